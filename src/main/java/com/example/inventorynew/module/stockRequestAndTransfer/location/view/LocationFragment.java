/*
 * Drives the location step of a stock request or stock transfer inside TransactionActivity, which
 * it casts its host to everywhere. onCreate builds a LocationPresenter and asks it for locations,
 * which come back through locationList. That method fills the from- and to-spinners, with a
 * "Select Location" entry at position 0, and selects the last login location in the from-spinner.
 * The spinner listeners write the chosen codes, names and positions into public fields of the
 * activity, and remarks go to DaltarexERP. The Add button checks those fields, whose rules depend
 * on navigateString, and then moves the activity to tab 1; onResume rebuilds the spinners from the
 * cached list and restores the to-selection.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.location.view;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.stockRequestAndTransfer.location.presenter.ILocationPresenter;
import com.example.inventorynew.module.stockRequestAndTransfer.location.presenter.LocationPresenter;
import com.daltarex.wincomlib.common.ToastMessageCommon;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The type Location fragment.
 */
public class LocationFragment extends BaseFragment implements ILocationView {

    /**
     * The Location list.
     */
    private ArrayList<LocationResponseModel> locationList = new ArrayList<>();
    /**
     * The i location presenter.
     */
    ILocationPresenter iLocationPresenter;
    /**
     * The Location list adapter.
     */
    /**
     * The From location text view.
     */
    TextView fromLocationTextView;
    /**
     * The To location text view.
     */
    TextView toLocationTextView;
    /**
     * The Date text view.
     */
    TextView dateTextView;
    /**
     * The Add button.
     */
    Button addButton;
    /**
     * The From location spinner.
     */
    Spinner fromLocationSpinner;
    /**
     * The To location spinner.
     */
    Spinner toLocationSpinner;
    /**
     * Labels last given to both adapters, with the "Select Location" entry at index 0, so label n
     * stands for locationList entry n-1.
     */
    private List<String> spinnertemplist = new ArrayList<>();
    /**
     * Spinner positions in the same offset scheme, where 0 is the unselected header; the Add
     * button and isFromToLocSsame compare them directly.
     */
    private int fromLocPos, toLocPos;
    private int fromlocPosition;
    private String date;
    private EditText remarksTextView;
    /**
     * The C.
     */
    Calendar c = Calendar.getInstance();
    /**
     * The M year.
     */
    int mYear = c.get(Calendar.YEAR);
    /**
     * The M month.
     */
    int mMonth = c.get(Calendar.MONTH);
    /**
     * The M day.
     */
    int mDay = c.get(Calendar.DAY_OF_MONTH);
    /**
     * Until a date is picked, onResume shows the date captured in mYear/mMonth/mDay when the
     * fragment was created; after that it shows the stored date string.
     */
    private boolean isDateFirstClick = true;
    /**
     * Becomes true once the edit-mode to-location has been preset from a loaded list.
     */
    private boolean isToLocationPreset = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter holds this view, so the result of getLocation arrives through
        // locationList.
        iLocationPresenter = new LocationPresenter(this);
        iLocationPresenter.getLocation();
        // Remarks are shared through DaltarexERP, so they are cleared here and then overwritten on
        // every edit by afterTextChanged.
        DaltarexERP.setRemarks("");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reuses the customer_fragment layout: contraint_group is hidden, erp_group is shown, and
        // the delivery-method and store widgets are relabeled as from and to location.
        View rootview = inflater.inflate(R.layout.customer_fragment, container, false);

        rootview.findViewById(R.id.contraint_group).setVisibility(View.GONE);
        rootview.findViewById(R.id.erp_group).setVisibility(View.VISIBLE);

        fromLocationTextView = rootview.findViewById(R.id.deliver_method_textView);
        fromLocationTextView.setText("From Location");


        toLocationTextView = rootview.findViewById(R.id.choose_store_textView);
        toLocationTextView.setText("To Location");


        addButton = rootview.findViewById(R.id.add_product_btn);
        dateTextView = rootview.findViewById(R.id.date);
        remarksTextView = rootview.findViewById(R.id.remarks);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_REQUEST))) {

                    // isCheckLocationSelected holds the to-spinner position, so 0 means the header
                    // is still selected.
                    if (((TransactionActivity) getActivity()).isCheckLocationSelected == 0) {

                        ToastMessageCommon.toast(getContext(), "Please Select Location");

                    } else if (((TransactionActivity) getActivity()).toLocation.equalsIgnoreCase(DaltarexERP.getLastLoginLocation())) {

                        ToastMessageCommon.toast(getContext(), "Stock request not allowed for same location");

                    } else {

                        navigateToProductTab();
                    }


                } else if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {

                    // Equal positions are checked first, so with both spinners on the header (0 ==
                    // 0) the "different location" message wins. Example: from at 2 and to at 0
                    // pass this check, then fail the isCheckLocationSelected check with "Please
                    // Select Location".
                    if (fromLocPos == toLocPos) {

                        ToastMessageCommon.toast(getContext(), "Please Select Different Location");

                    } else if (((TransactionActivity) getActivity()).isCheckLocationSelected == 0) {

                        ToastMessageCommon.toast(getContext(), "Please Select Location");

                    } else {

                        navigateToProductTab();
                    }
                }

            }
        });

        // Returns true for every touch, so the field consumes all touches. Index 2 of
        // getCompoundDrawables is the right-hand drawable, which the layout must supply or the
        // width lookup fails.
        dateTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("SOCKREQUEST", "TOUCHCHECK");
                // Open the picker only when the touch ends on the right-hand drawable
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (dateTextView.getRight() - dateTextView.getCompoundDrawables()[2].getBounds().width())) {

                        datePicker();
                    }
                }
                return true;
            }
        });


        fromLocationSpinner = rootview.findViewById(R.id.deliver_method);
        toLocationSpinner = rootview.findViewById(R.id.choose_store);

        // A stock request hides the from-location row. A transfer keeps it but disables it, so it
        // stays on the last login location chosen in locationList.
        if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_REQUEST))) {
            fromLocationTextView.setVisibility(View.GONE);
            rootview.findViewById(R.id.deliver_method_layout).setVisibility(View.GONE);
        } else {
            fromLocationSpinner.setEnabled(false);
        }


        // Position 0 clears the activity's to-location; position n takes entry n-1, e.g. position
        // 3 reads locationList.get(2).
        toLocationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ((TransactionActivity) getActivity()).isCheckLocationSelected = position;
                if (position == 0) {

                    ((TransactionActivity) getActivity()).toLocation = "";
                    ((TransactionActivity) getActivity()).toLocationName = "";

                } else {

                    ((TransactionActivity) getActivity()).toLocation = locationList.get(position - 1).getLocationCode();
                    ((TransactionActivity) getActivity()).toLocationName = locationList.get(position - 1).getLocationName();

                }

                toLocPos = position;
                isFromToLocSsame(fromLocPos, toLocPos);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Uses the same offset mapping as the to-spinner. fromlocPosition and fromLocPos both
        // receive the position.
        fromLocationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                fromlocPosition = position;
                fromLocPos = position;

                if (position == 0) {

                    ((TransactionActivity) getActivity()).fromLocation = "";
                    ((TransactionActivity) getActivity()).fromLocationName = "";

                } else {

                    ((TransactionActivity) getActivity()).fromLocation = locationList.get(position - 1).getLocationCode();
                    ((TransactionActivity) getActivity()).fromLocationName = locationList.get(position - 1).getLocationName();

                }

                isFromToLocSsame(fromLocPos, toLocPos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        remarksTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so DaltarexERP always holds the full current remarks text.
                DaltarexERP.setRemarks(s.toString());
            }
        });

        return rootview;
    }

    @Override
    public void locationList(@NotNull ArrayList<LocationResponseModel> locationList) {
        this.locationList = locationList;
        spinnertemplist.clear();
        // Stays 0, the header, when no code matches the last login location. Example: codes [A, B,
        // C] with last login b gives labels [Select Location, A, B, C] and position 2, because the
        // match ignores case.
        int lastloginLocpos = 0;
        List<String> locations = new ArrayList<>();
        locations.add("Select Location");

        for (int i = 0; i < locationList.size(); i++) {

            locations.add(this.locationList.get(i).getLocationName());

            if (DaltarexERP.getLastLoginLocation().equalsIgnoreCase(this.locationList.get(i).getLocationCode())) {


                lastloginLocpos = i + 1;

            }
        }

        spinnertemplist = locations;

        // Both adapters wrap the same label list, and only the to-adapter gets an explicit
        // drop-down layout.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, locations);
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, locations);

        dataAdapter2.setDropDownViewResource(android.R.layout.simple_list_item_1);
        fromLocationSpinner.setAdapter(dataAdapter);
        toLocationSpinner.setAdapter(dataAdapter2);

        // The resulting selection change is reported through the from-spinner listener, which
        // fills fromLocation and fromLocationName on the activity.
        fromLocationSpinner.setSelection(lastloginLocpos);

        // When editing, the to-spinner is preset once to tempToLocationCode. If that code is not
        // found, toLocPos keeps its previous value.
        if (getActivity().getIntent().getBooleanExtra(getString(R.string.SALES_EDITSO), false) && !isToLocationPreset) {

            // Matches tempToLocationCode case-sensitively, unlike the last-login match above.
            for (int i = 0; i < locationList.size(); i++) {
                if (this.locationList.get(i).getLocationCode().equals(((TransactionActivity) getActivity()).tempToLocationCode)) {

                    toLocPos = i + 1;
                    break;
                }

            }

            ((TransactionActivity) getActivity()).toLocation = ((TransactionActivity) getActivity()).tempToLocationCode;
            ((TransactionActivity) getActivity()).isCheckLocationSelected = toLocPos;
            toLocationSpinner.setSelection(toLocPos);
            // The flag is only set for a non-empty list, so an empty call, such as onResume before
            // the presenter answers, leaves the preset to be tried again on a later call.
            isToLocationPreset = !locationList.isEmpty();

        }

    }

    /**
     * The dialog always opens on the creation-time date, not on the last picked one. The text is
     * day-month-year without padding and with the zero-based month shifted by one, e.g. day 5 with
     * monthOfYear 2 gives "5-3-" followed by the year.
     */
    private void datePicker() {

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                dateTextView.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                isDateFirstClick = false;

            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds both adapters from the cached list, which resets the to-spinner and makes the
        // restore below necessary.
        locationList(locationList);

        // The to-selection is restored from the activity, except in edit mode before the preset,
        // where locationList has already set it.
        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.SALES_EDITSO), false) || isToLocationPreset) {
            // Reselects the position the to-listener last stored on the activity; in edit mode
            // before the preset, locationList has already chosen it.
            toLocationSpinner.setSelection(((TransactionActivity) getActivity()).isCheckLocationSelected);
        }

        if (isDateFirstClick) {
            dateTextView.setText(mDay + "-" + (mMonth + 1) + "-" + mYear);
        } else {
            dateTextView.setText(date);
        }

    }


    /**
     * Compares the fields rather than the arguments; at both call sites they hold the same values.
     * Two header positions also count as the same location.
     */
    private void isFromToLocSsame(int fromLocPos, int toLocPos) {

        if (this.fromLocPos == this.toLocPos) {

            ((TransactionActivity) getActivity()).fromToLocationCheck = true;

        } else {

            ((TransactionActivity) getActivity()).fromToLocationCheck = false;

        }
    }

    /**
     * Switches the host activity to its tab at index 1.
     */
    private void navigateToProductTab() {

        ((TransactionActivity) getActivity()).seletedPosition(1);
    }


}
