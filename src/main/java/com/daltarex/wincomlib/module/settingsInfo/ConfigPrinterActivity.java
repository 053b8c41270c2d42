/*
 * Edits printer settings: printer type from a radio group, printer address, copy count, a
 * print-by-default switch and a delivery-order-on-invoice switch. onCreate loads the saved values
 * and the save menu item persists all of them together. Tapping the address field opens
 * DeviceListActivity instead of the keyboard. The chosen address comes back as a local broadcast,
 * whose receiver is registered in onCreate and unregistered in onDestroy. printerType is the
 * shared state: selectRadioButton seeds it from the saved setting, the radio listener changes it,
 * and save writes it as it stands.
 */
package com.daltarex.wincomlib.module.settingsInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.printer.DeviceListActivity;

public class ConfigPrinterActivity extends BaseActivity implements View.OnClickListener {
    private EditText printerAddress;
    private RadioGroup radioGroup;
    private TextView numberTextView;
    private Switch enablePrintSwitch;
    private ActionBar actionBar;
    /**
     * Pending printer type string; it must match the strings selectRadioButton compares against,
     * because any unmatched saved value is shown as the wifi option.
     */
    private String printerType;
    private Switch deliveryOrderOnInvoiceSwitch;

    /**
     * Copies the broadcast's "message" extra into the address field; it only receives between
     * registration in onCreate and unregistration in onDestroy.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            String message = intent.getStringExtra("message");
            printerAddress.setText(message);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (Validation.isTabletScreen(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_printer);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Config Printer");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        printerAddress = findViewById(R.id.printer_address);
        numberTextView = findViewById(R.id.no_text);
        // The copy count is read and saved as text, so whatever format is stored round-trips
        // unchanged.
        numberTextView.setText(DaltarexERP.getPrintCopies());
        enablePrintSwitch = findViewById(R.id.enable_print_switch);
        enablePrintSwitch.setChecked(DaltarexERP.getEnablePrintByDefault());
        deliveryOrderOnInvoiceSwitch = findViewById(R.id.delivery_order_invoice_print_switch);
        deliveryOrderOnInvoiceSwitch.setChecked(DaltarexERP.getDeliveryOrderOnInvoice());
        radioGroup = findViewById(R.id.radio_group);

        // Runs before the change listener is attached, so the initial check does not reach
        // onCheckedChanged; that is why selectRadioButton hides the address field itself for wifi.
        selectRadioButton();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("", "onCheckedChanged: ");
                // Each option sets the type string that will be saved; only the wifi option hides
                // the address field, and every other option shows it again.
                if (checkedId == R.id.zebra_imz320) {
                    printerType = getResources().getString(R.string.zebra_3inch_print);
                    printerAddressVisibleGone(false);
                } else if (checkedId == R.id.zebra_imz320_4inch) {
                    printerType = getResources().getString(R.string.generic_70mm);
                    printerAddressVisibleGone(false);
                } else if (checkedId == R.id.inch4_bluetooth) {
                    printerType = "4 Inch Bluetooth";
                    printerAddressVisibleGone(false);
                } else if (checkedId == R.id.inch3_bluetooth_generic) {
                    printerType = getResources().getString(R.string.generic_3inch);
                    printerAddressVisibleGone(false);
                } else if (checkedId == R.id.wifi_direct) {
                    printerType = "wifi";
                    printerAddressVisibleGone(true);
                }
            }
        });

        printerAddress.setText(DaltarexERP.getPrinterAddress());
        printerAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming the release turns the field into a button that launches the device
                // picker, and every other touch action is passed on.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startActivity(new Intent(ConfigPrinterActivity.this, DeviceListActivity.class));
                    return true;
                }
                return false;
            }
        });

        findViewById(R.id.add_btn).setOnClickListener(this);
        findViewById(R.id.minus_btn).setOnClickListener(this);

        // The action comes from a string resource, so the device picker must broadcast with that
        // same action for the address to arrive.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter(getResources().getString(R.string.SETTINGS_BROADCAST)));

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.add_btn) {
            numberTextView.setText(plusMinusValidation(numberTextView.getText().toString(), true));
        } else if (id == R.id.minus_btn) {
            numberTextView.setText(plusMinusValidation(numberTextView.getText().toString(), false));
        }
    }

    /**
     * Add always increments, and minus decrements only while the value is above 1. For example,
     * "3" minus gives "2", "1" minus stays "1", and "5" plus gives "6".
     */
    private String plusMinusValidation(String edittxt, boolean isAdd) {
        int value = Validation.convertStringToInteger(edittxt);
        if (value > 1 || isAdd) {
            if (isAdd) {
                value = value + 1;
            } else {
                value = value - 1;
            }
        }
        return String.valueOf(value);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.cart_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.save_btn) {
            // save settings in preference key : value
            DaltarexERP.setPrinterType(printerType);
            DaltarexERP.setPrinterAddress(printerAddress.getText().toString());
            DaltarexERP.setEnablePrintByDefault(enablePrintSwitch.isChecked());
            DaltarexERP.setPrintCopies(numberTextView.getText().toString());
            DaltarexERP.setDeliveryOrderOnInvoice(deliveryOrderOnInvoiceSwitch.isChecked());
            ToastMessage.toast("Settings saved successfully");
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    // select Radio button based on saved data
    private void selectRadioButton() {
        // The saved type is compared against three resource strings and one literal; anything
        // else, including a value never set to a known option, checks wifi.
        printerType = DaltarexERP.getPrinterType();

        if (printerType.equals(getString(R.string.zebra_3inch_print))) {
            radioGroup.check(R.id.zebra_imz320);
        } else if (printerType.equals(getString(R.string.generic_70mm))) {
            radioGroup.check(R.id.zebra_imz320_4inch);
        } else if (printerType.equals("4 Inch Bluetooth")) {
            radioGroup.check(R.id.inch4_bluetooth);
        } else if (printerType.equals(getString(R.string.generic_3inch))) {
            radioGroup.check(R.id.inch3_bluetooth_generic);
        } else {
            radioGroup.check(R.id.wifi_direct);
            printerAddressVisibleGone(true);
        }
    }

    private void printerAddressVisibleGone(boolean b) {
        // True hides the field with GONE, so it takes no space; false makes it visible.
        printerAddress.setVisibility((b) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops broadcasts from writing into the view of a destroyed
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }
}
