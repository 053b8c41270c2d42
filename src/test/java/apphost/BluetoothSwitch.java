/*
 * Replaces Robolectric's Bluetooth adapter shadow, so the app's enable and disable calls change
 * nothing and report false, while tests still switch the adapter through setEnabled.
 */
package apphost;

import android.bluetooth.BluetoothAdapter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/**
 * The phone's Bluetooth switch as Android 13 and later gives it to this app (it targets API 34):
 * the app may not switch Bluetooth on or off itself, enable() and disable() are refused and
 * return false; the user switches it (a test: setEnabled). Robolectric's own adapter lets the app
 * switch it off, so after one Zebra job (Printer turns Bluetooth off when done) the next job
 * waited for Bluetooth to come on again. Registered in robolectric.properties.
 */
@Implements(BluetoothAdapter.class)
public class BluetoothSwitch extends ShadowBluetoothAdapter {

    @Implementation
    @Override
    protected boolean enable() {
        return false;
    }

    @Implementation
    @Override
    protected boolean disable() {
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Sets the shadow's state directly, so a test can turn Bluetooth on or off while the app's
        // own enable and disable remain refused.
        setState(enabled ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
    }
}
