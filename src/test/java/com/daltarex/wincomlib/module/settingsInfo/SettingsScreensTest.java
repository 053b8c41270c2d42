/*
 * Drives the settings screens reached from the landing screen's menu through Robolectric: values
 * are changed and saved, then each screen is reopened to check that the values were stored and
 * read back. Every test logs in first. open walks the menu, the Settings list and one row,
 * following each started activity, so a second open builds a fresh screen that must load its state
 * from storage. save presses the save menu item and idles so the result and its toast exist before
 * the test checks them. findList looks through a view tree for the first ListView, used for
 * dialogs and the device list.
 */
package com.daltarex.wincomlib.module.settingsInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.printer.DeviceListActivity;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/** The settings screens the landing screen's settings menu opens (offline mode: OfflineSalesOrderTest). */
public class SettingsScreensTest extends AppTest {

    /**
     * Set in logIn before each test; open starts every walk from this screen.
     */
    private LandingScreen landing;

    @Before
    public void logIn() {
        landing = Host.login("admin", "admin123");
    }

    /** Opens Settings from the landing screen's menu, then the row's screen. */
    private Activity open(int row) {
        shadowOf(landing).clickMenuItem(com.pellezo.seabizerp.R.id.action_settings);
        // The first follow picks up the Settings activity the menu click started; the row click
        // then starts the screen that the second follow returns.
        Activity settings = Host.follow(landing);
        settings.findViewById(row).performClick();
        return Host.follow(settings);
    }

    private static void save(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.save_btn);
        // Idling after the click lets main-looper work queued by the save run, so the toast and
        // stored values are in place when the caller asserts.
        Host.idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void printerSettingsAreStoredAndShownAgain() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is enabled and one bonded device is registered, so the device list has exactly
        // one entry to show and pick.
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("Counter printer");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));

        Activity config = open(R.id.config_printer);
        config.findViewById(R.id.inch3_bluetooth_generic).performClick();
        // The expected "1" after a minus press means the copies count does not go below 1; two add
        // presses then take it to 3, which the reopened screen must show.
        config.findViewById(R.id.minus_btn).performClick();
        assertEquals("1", text(config, R.id.no_text));
        config.findViewById(R.id.add_btn).performClick();
        config.findViewById(R.id.add_btn).performClick();
        config.findViewById(R.id.enable_print_switch).performClick();

        // The address field is opened with a raw ACTION_UP touch event rather than performClick;
        // the next line expects this to start the device list activity.
        config.findViewById(R.id.printer_address).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Activity devices = Host.follow(config);
        assertTrue(devices instanceof DeviceListActivity);
        ListView list = findList(devices.getWindow().getDecorView());
        // Each bonded device is listed as its name, a newline, then its address.
        assertEquals("Counter printer\n00:11:22:33:44:55", list.getAdapter().getItem(0));
        // Picking row 0 must finish the device list and hand the address back to the config
        // screen, as the next asserts check.
        list.performItemClick(null, 0, 0);
        Host.idle();
        assertTrue(devices.isFinishing());
        assertEquals("00:11:22:33:44:55", text(config, R.id.printer_address));
        save(config);
        assertEquals("Settings saved successfully", Host.latestToast());

        // Reopening through the menu builds a new screen, so each assert here checks a stored
        // value rather than leftover view state.
        Activity again = open(R.id.config_printer);
        assertEquals(R.id.inch3_bluetooth_generic, ((RadioGroup) again.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        assertEquals("3", text(again, R.id.no_text));
        assertTrue(((CompoundButton) again.findViewById(R.id.enable_print_switch)).isChecked());
        assertEquals("00:11:22:33:44:55", text(again, R.id.printer_address));
    }

    /**
     * Depth-first in child order; returns the view itself if it is a ListView, else the first
     * ListView among its descendants, or null when the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void loginLocationTemplateAndCatalogueSourceAreStored() {
        Activity info = open(R.id.info);
        assertEquals("HQ", text(info, R.id.location_name_original));
        info.findViewById(R.id.location_name_original).performClick();
        // A one-element array lets the lambda keep the list it finds, since a captured local must
        // stay effectively final.
        ListView[] found = {null};
        // The location dialog and its list appear asynchronously, so the search repeats until a
        // ListView is present in the latest dialog.
        Host.waitFor(() -> (found[0] = findList(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView())) != null);
        ListView locations = found[0];
        assertEquals(3, locations.getAdapter().getCount());
        // Row 1 of the three locations is picked; the test expects it to be WH1 and a confirmation
        // dialog to follow.
        locations.performItemClick(null, 1, 1);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> text(info, R.id.location_name_original).equals("WH1"));
        assertEquals("WH1", DaltarexERP.getLastLoginLocation());
        // The choice must reach both the app's last-login location and the user's row in the
        // server store.
        assertEquals("WH1", Store.str(server.store.find("Users", "UserName", "admin"), "LastLoginLocation"));

        info.findViewById(R.id.select_template).performClick();
        Host.idle();
        View templates = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        ViewPager pager = templates.findViewById(R.id.slide_image);
        // Jumps to the second page without animation, so the following idle is enough for the
        // heading to change.
        pager.setCurrentItem(1, false);
        Host.idle();
        assertEquals("Listing Template", ((TextView) templates.findViewById(R.id.heading)).getText().toString());
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The visible page is the child whose left edge equals the pager's scroll offset; a
            // child's index need not match its page index.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).findViewById(R.id.imageView).performClick();
                break;
            }
        }
        templates.findViewById(R.id.save).performClick();
        assertEquals("Listing Template", text(info, R.id.select_template));
        info.findViewById(R.id.sales_radio_btn).performClick();
        save(info);

        Activity again = open(R.id.info);
        assertEquals("WH1", text(again, R.id.location_name_original));
        assertEquals("Listing Template", text(again, R.id.select_template));
        assertTrue(((CompoundButton) again.findViewById(R.id.sales_radio_btn)).isChecked());
    }

    @Test
    public void catalogueDisplaySettingsAreStoredWithinTheirBounds() {
        Activity catalog = open(R.id.catalog_info);
        // Three add presses on the column count are expected to end at 4.
        for (int i = 0; i < 3; i++) {
            catalog.findViewById(R.id.column_add_btn).performClick();
        }
        assertEquals("4", text(catalog, R.id.column_no_text));
        // One minus press on the item count gives 12; five add presses from there end at 16, not
        // 17, so the count is expected to stop at 16.
        catalog.findViewById(R.id.minus_btn).performClick();
        assertEquals("12", text(catalog, R.id.no_text));
        for (int i = 0; i < 5; i++) {
            catalog.findViewById(R.id.add_btn).performClick();
        }
        assertEquals("16", text(catalog, R.id.no_text));
        ((Spinner) catalog.findViewById(R.id.text_style)).setSelection(1);
        // Spinner position 1 must read back as Bold on the reopened screen.
        Host.idle();
        catalog.findViewById(R.id.available_stock_switch).performClick();
        save(catalog);
        assertEquals("Catalog information saved successfully", Host.latestToast());

        Activity again = open(R.id.catalog_info);
        assertEquals("4", text(again, R.id.column_no_text));
        assertEquals("16", text(again, R.id.no_text));
        assertEquals("Bold", ((Spinner) again.findViewById(R.id.text_style)).getSelectedItem());
        assertTrue(((CompoundButton) again.findViewById(R.id.available_stock_switch)).isChecked());
    }
}
