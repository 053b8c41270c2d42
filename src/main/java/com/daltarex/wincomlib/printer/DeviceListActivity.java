/*
 * Shows a pick list of Bluetooth devices, first the paired ones and then those that discovery
 * finds, each row once. Tapping a row sends the text after its last newline, the device address,
 * as a local broadcast and closes the screen. Discovery and the found-device receiver start only
 * when an adapter exists and is enabled, and the searching flag records this so that onDestroy
 * undoes only what onCreate set up.
 */
package com.daltarex.wincomlib.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;

import java.util.ArrayList;

/**
 * Bluetooth printer picker: lists the paired devices and those found by discovery as
 * "name\naddress". The chosen address goes back to the settings screen that opened it through the
 * SETTINGS_BROADCAST local broadcast ("message" extra).
 */
public class DeviceListActivity extends BaseActivity {

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Backs the ArrayAdapter directly, so rows added here show after notifyDataSetChanged; the
     * "name\naddress" string is also the key used to skip duplicates.
     */
    private final ArrayList<String> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * True only once the receiver is registered and discovery has started.
     */
    private boolean searching;

    private final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_FOUND broadcasts carry the device in EXTRA_DEVICE; a missing extra is
            // ignored.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null) {
                addDevice(device);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Select Printer");
        ListView listView = new ListView(this);
        setContentView(listView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, devices);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String row = devices.get(position);
            Intent intent = new Intent(getString(R.string.SETTINGS_BROADCAST));
            // Cutting at the last newline keeps the address even if a name contains a newline,
            // e.g. row "P\n1\nAB" sends "AB".
            intent.putExtra("message", row.substring(row.lastIndexOf('\n') + 1));
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            finish();
        });

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Returning here leaves the list empty and searching false, so onDestroy neither cancels
        // discovery nor unregisters a receiver that was never registered.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            ToastMessage.toast("Turn on Bluetooth to find the printer");
            return;
        }
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            addDevice(device);
        }
        registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        searching = true;
        bluetoothAdapter.startDiscovery();
    }

    private void addDevice(BluetoothDevice device) {
        // A null name becomes the text "null"; a device is skipped only when both name and address
        // match an existing row.
        String row = device.getName() + "\n" + device.getAddress();
        if (!devices.contains(row)) {
            devices.add(row);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Without this guard, unregisterReceiver would throw for a receiver never registered, and
        // bluetoothAdapter may be null.
        if (searching) {
            bluetoothAdapter.cancelDiscovery();
            unregisterReceiver(foundReceiver);
        }
        super.onDestroy();
    }
}
