/*
 * Shows and edits the app's settings screen, reading each stored value from the DaltarexERP static
 * accessors in onCreate and writing them back only when the save menu item is chosen. The printer
 * radio group keeps printerType current and shows or hides the printer address field, which is
 * filled either by a local broadcast or through the device list the field opens. Tapping the
 * location name loads locations through the location presenter, whose getLocationList callback
 * builds a searchable dialog. Picking a location asks for confirmation before the presenter
 * updates it, and the updateLocation callback then refreshes the label.
 */
package com.pellezo.seabizerp.module.settings.view;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pellezo.seabizerp.R;
import com.daltarex.wincomlib.module.editURL.view.EditURLActivity;
import com.pellezo.seabizerp.module.settings.presenter.ISettingsPresenter;
import com.pellezo.seabizerp.module.settings.presenter.SettingsPresenter;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonAdapter.DialogAdapter;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;
import com.daltarex.wincomlib.commonPresenter.locationPresenter.ILocationChangePresenter;
import com.daltarex.wincomlib.commonPresenter.locationPresenter.ILocationChangeView;
import com.daltarex.wincomlib.commonPresenter.locationPresenter.LocationChangePresenter;
import com.daltarex.wincomlib.printer.DeviceListActivity;

import java.util.ArrayList;

public class SettingsActivity extends BaseActivity implements View.OnClickListener, ISettingsView, ILocationChangeView {
    private TextView numberTextView;
    private Switch enablePrintSwitch;
    private TextView baseUrlTextView;
    private Switch deliveryOrderOnInvoiceSwitch;
    /**
     * Sales and invoice radio buttons choose where catalogs are created from; only salesRadioBtn's
     * state is saved, so invoice means "not sales".
     */
    private RadioButton salesRadioBtn, invoiceRadioBtn;
    private RadioGroup radioGroup;
    private ISettingsPresenter iSettingsPresenter;
    private TextView locationNameTextView, loginUserTextView, companyNameTextView;
    private ILocationChangePresenter iLocationChangePresenter;
    private ActionBar actionBar;
    private EditText printerAddress;
    /**
     * Current printer choice, set from storage by selectRadioButton and then by the radio
     * listener; saved as is on save.
     */
    private String printerType;
    /**
     * Locations from the presenter, cached so the dialog can be rebuilt or reshown without another
     * load.
     */
    private ArrayList<LocationResponseModel> locationResponseModelArrayList = new ArrayList<>();
    public EditText editText;
    /**
     * Filtered rows shown in the location dialog; this one list instance is passed to the adapter
     * and refilled in place by getArrayAdapter.
     */
    private ArrayList<DialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    /**
     * Stays null until the first location dialog is built, after which onClick reshows the same
     * dialog.
     */
    public AlertDialog myalertDialog = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate so the activity starts in the layout
        // meant for the screen size.
        if (Validation.isTabletScreen(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        iSettingsPresenter = new SettingsPresenter(this);
        iLocationChangePresenter = new LocationChangePresenter(this);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Settings");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        printerAddress = findViewById(R.id.printer_address);
        companyNameTextView = findViewById(R.id.company_name_original);
        locationNameTextView = findViewById(R.id.location_name_original);
        loginUserTextView = findViewById(R.id.login_user_original);
        numberTextView = findViewById(R.id.no_text);
        // Copy count is kept as text and changed only through the plus and minus buttons.
        numberTextView.setText(DaltarexERP.getPrintCopies());
        baseUrlTextView = findViewById(R.id.base_url);
        baseUrlTextView.setText(DaltarexERP.getBaseUrl());
        enablePrintSwitch = findViewById(R.id.enable_print_switch);
        enablePrintSwitch.setChecked(DaltarexERP.getEnablePrintByDefault());
        deliveryOrderOnInvoiceSwitch = findViewById(R.id.delivery_order_invoice_print_switch);
        deliveryOrderOnInvoiceSwitch.setChecked(DaltarexERP.getDeliveryOrderOnInvoice());
        invoiceRadioBtn = findViewById(R.id.invoice_radio_btn);
        salesRadioBtn = findViewById(R.id.sales_radio_btn);
        if (DaltarexERP.getCatalogCreateFromSales()) {
            salesRadioBtn.setChecked(true);
        } else {
            invoiceRadioBtn.setChecked(true);
        }
        radioGroup = findViewById(R.id.radio_group);
        // Runs before the checked-change listener is attached, so the listener does not fire for
        // the stored value and selectRadioButton has to set the address field visibility itself.
        selectRadioButton();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("", "onCheckedChanged: ");
                // Each branch maps one radio id to the stored printer type string; true hides the
                // address field only for the wifi option.
                if (checkedId == R.id.zebra_imz320) {
                    printerType = getString(R.string.zebra_3inch_print);
                    printerAddressVisibleGone(false);
                } else if (checkedId == R.id.zebra_imz320_4inch) {
                    printerType = getString(R.string.generic_70mm);
                    printerAddressVisibleGone(false);
                } else if (checkedId == R.id.inch4_bluetooth) {
                    printerType = "4 Inch Bluetooth";
                    printerAddressVisibleGone(false);
                } else if (checkedId == R.id.inch3_bluetooth_generic) {
                    printerType = getString(R.string.generic_3inch);
                    printerAddressVisibleGone(false);
                } else if (checkedId == R.id.wifi_direct) {
                    printerType = "wifi";
                    printerAddressVisibleGone(true);
                }
            }
        });
        companyNameTextView.setText(DaltarexERP.getCompanyName());
        loginUserTextView.setText(DaltarexERP.getUserName());
        printerAddress.setText(DaltarexERP.getPrinterAddress());
        locationNameTextView.setText(DaltarexERP.getLastLoginLocation());
        findViewById(R.id.add_btn).setOnClickListener(this);
        findViewById(R.id.minus_btn).setOnClickListener(this);
        locationNameTextView.setOnClickListener(this);
        baseUrlTextView.setOnClickListener(this);
        // Consuming ACTION_UP stops the EditText's own touch handling, so tapping the field opens
        // the device list instead of editing the text.
        printerAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    startActivity(new Intent(SettingsActivity.this, DeviceListActivity.class));
                    return true;
                }
                return false;
            }
        });
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter(getResources().getString(R.string.SETTINGS_BROADCAST)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so a URL changed while EditURLActivity was on top is shown on
        // return.
        baseUrlTextView.setText(DaltarexERP.getBaseUrl());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cart_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.save_btn) {
            // Nothing is persisted until this branch runs; the home button or back leaves storage
            // unchanged.
            DaltarexERP.setPrinterType(printerType);
            DaltarexERP.setPrinterAddress(printerAddress.getText().toString());
            DaltarexERP.setPrintCopies(numberTextView.getText().toString());
            DaltarexERP.setEnablePrintByDefault(enablePrintSwitch.isChecked());
            DaltarexERP.setCatalogCreateFromSales(salesRadioBtn.isChecked());
            DaltarexERP.setDeliveryOrderOnInvoice(deliveryOrderOnInvoiceSwitch.isChecked());
            ToastMessage.toast("Data Saves");
            finish();
        }
        // Reached after finish as well; the superclass result is returned for either item.
        return super.onOptionsItemSelected(item);
    }

    private void selectRadioButton() {
        // Any stored type that matches none of the known strings falls to the wifi branch and
        // hides the address field.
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

    /**
     * True gives GONE and false gives VISIBLE; for example, choosing wifi_direct passes true and
     * the address field disappears.
     */
    private void printerAddressVisibleGone(boolean visibleGone) {
        int state;
        if (visibleGone) {
            state = View.GONE;
        } else {
            state = View.VISIBLE;
        }
        printerAddress.setVisibility(state);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.add_btn) {
            // The presenter takes the current text and a direction and returns the new text to
            // show.
            numberTextView.setText(iSettingsPresenter.plusMinusValidation(numberTextView.getText().toString(), true));
        } else if (viewId == R.id.minus_btn) {
            numberTextView.setText(iSettingsPresenter.plusMinusValidation(numberTextView.getText().toString(), false));
        } else if (viewId == R.id.base_url) {
            startActivity(new Intent(this, EditURLActivity.class));
        } else if (viewId == R.id.location_name_original) {
            // First tap with no cached locations only starts the load; the dialog appears later
            // from the getLocationList callback.
            if (locationResponseModelArrayList == null || locationResponseModelArrayList.size() == 0) {
                iLocationChangePresenter.getLocationList();
            } else {
                if (myalertDialog == null)
                    alertDialogSearch();
                else {
                    myalertDialog.show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    public void getLocationList(ArrayList<LocationResponseModel> locationResponseModelArrayList) {
        // Replaces the cache with the presenter's list before building the dialog, because
        // getArrayAdapter reads this field.
        this.locationResponseModelArrayList = locationResponseModelArrayList;
        alertDialogSearch();
    }

    @Override
    public void updateLocation() {
        // Re-reads the stored location rather than using the chosen code, so the label shows what
        // was saved.
        locationNameTextView.setText(DaltarexERP.getLastLoginLocation());
    }

    public void alertDialogSearch() {
        // The handler and the one-element arrays are locals captured by the anonymous listeners;
        // arrays let those listeners replace the pending runnable and the latest text.
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable[] runnable = new Runnable[1];
        final String[] finalWord = {""};
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        editText = new EditText(this);
        ListView listView = new ListView(this);
        // The adapter holds dialogResponseModelArrayList itself, so refilling that list and
        // calling dataSetChanged is enough to refresh rows.
        DialogAdapter dialogAdapter = new DialogAdapter(this, dialogResponseModelArrayList);
        LinearLayout ll = new LinearLayout(this);
        ll.setBackgroundColor(this.getResources().getColor(R.color.white));
        ll.setOrientation(LinearLayout.VERTICAL);
        alert.setTitle("Location");
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        ll.addView(editText);
        ll.addView(listView);
        alert.setView(ll);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus the dialog window is asked to keep the soft keyboard shown;
                // myalertDialog is already set by the time the user can focus the field.
                if (b)
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
        // Empty search fills the list with every cached location before the adapter is attached.
        getArrayAdapter("");
        listView.setAdapter(dialogAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The row's product code holds the location code, copied there by getArrayAdapter.
                conformPopUp(dialogResponseModelArrayList.get(position).getProductCode());
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {
                finalWord[0] = charSequence.toString();
                if (runnable[0] != null) {
                    // Clears every pending callback on this handler, dropping the filter queued by
                    // the previous keystroke.
                    handler.removeCallbacksAndMessages(null);
                }
                // The runnable reads finalWord when it runs, so the filter uses the text as of the
                // last keystroke: typing "n", "o", "r" within 300 ms each leaves one filter run
                // for "nor".
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getArrayAdapter(finalWord[0]);
                        dialogAdapter.dataSetChanged(dialogResponseModelArrayList);
                    }
                };
                // Debounce filtering until typing pauses
                handler.postDelayed(runnable[0], 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        alert.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                // Clearing the search also resets the list to all locations after the debounce
                // delay, ready for the next time the dialog is shown.
                editText.setText("");
            }
        });
        myalertDialog = alert.create();
        myalertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        // Outside taps do not close it; only cancel or a confirmed choice hides the dialog.
        myalertDialog.setCanceledOnTouchOutside(false);
        myalertDialog.show();
    }

    private void getArrayAdapter(String search) {
        // Clears and refills the shared list in place instead of making a new one, keeping the
        // adapter's reference valid.
        dialogResponseModelArrayList.clear();
        for (int i = 0; i < locationResponseModelArrayList.size(); i++) {
            // Match is case-insensitive substring on name or code; for example search "nor"
            // upper-cases to "NOR" and matches a name "North Yard", while an empty search keeps
            // every location.
            if (search.isEmpty() || locationResponseModelArrayList.get(i).getLocationName().toUpperCase().contains(search.toUpperCase()) || locationResponseModelArrayList.get(i).getLocationCode().toUpperCase().contains(search.toUpperCase())) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                // Location code and name are placed in the product code and product name fields
                // the dialog adapter displays.
                dialogResponseModel.setProductCode(locationResponseModelArrayList.get(i).getLocationCode());
                dialogResponseModel.setProductName(locationResponseModelArrayList.get(i).getLocationName());
                dialogResponseModelArrayList.add(dialogResponseModel);
            }
        }
    }

    public void conformPopUp(final String locationCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialog);
        builder.setTitle("Change Location");
        builder.setMessage("Are you sure want to change location?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Starts the update through the presenter; the visible label changes only
                        // when the updateLocation callback runs.
                        iLocationChangePresenter.updateLocation(locationCode);
                        // hide keeps the dialog object alive so onClick can call show on it again
                        // without rebuilding.
                        myalertDialog.hide();
                        // Clearing the search text triggers the watcher, so the list is reset to
                        // all locations before the dialog is shown again.
                        editText.setText("");
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            String message = intent.getStringExtra("message");
            // Puts the broadcast's message extra into the address field; it is saved only when the
            // user taps save.
            printerAddress.setText(message);
        }
    };
}
