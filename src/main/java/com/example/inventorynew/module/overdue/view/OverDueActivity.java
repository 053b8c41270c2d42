/*
 * Shows invoices that still have a positive balance and positive overdue days. They are fetched
 * through the invoice listing presenter for the last login location, with an optional date range,
 * a customer, a user and a day-sort order. onCreate wires the search form and fires a first query
 * with empty dates, customer "0" and the logged-in user. The search button repeats the query with
 * whatever the form then holds, and successInvoiceListing filters the result into the list the
 * adapter shows. The customer field opens a filterable dialog over customers fetched once through
 * the sales-order presenter, and admins can pick another user from a list fetched once through the
 * user-list presenter.
 */
package com.example.inventorynew.module.overdue.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.ISalesOrderListingPresenter;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.SalesOrderListingPresenter;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ISalesOrderListingView;
import com.example.inventorynew.module.invoice.model.UserListResponseModel;
import com.example.inventorynew.module.invoice.presenter.IUserListPresenter;
import com.example.inventorynew.module.invoice.presenter.UserListPresenter;
import com.example.inventorynew.module.invoice.view.IGetUserList;
import com.example.inventorynew.module.overdue.adapter.OverDueAdapter;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonAdapter.DialogAdapter;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSingleDetailModel;
import com.daltarex.wincomlib.commonPresenter.invoicePresenter.IInvoiceListingPresenter;
import com.daltarex.wincomlib.commonPresenter.invoicePresenter.IInvoiceListingView;
import com.daltarex.wincomlib.commonPresenter.invoicePresenter.InvoiceListingPresenter;

import java.util.ArrayList;
import java.util.Calendar;

public class OverDueActivity extends BaseActivity implements IInvoiceListingView, ISalesOrderListingView, View.OnClickListener, IGetUserList {

    /**
     * Today's date, read once when the activity is built. mYear, mMonth (0-based) and mDay are the
     * date both pickers open on.
     */
    private final Calendar c = Calendar.getInstance();
    private int mYear = c.get(Calendar.YEAR);
    private int mMonth = c.get(Calendar.MONTH);
    private int mDay = c.get(Calendar.DAY_OF_MONTH);
    private IInvoiceListingPresenter iInvoiceListingPresenter;
    private ActionBar actionBar;
    private LinearLayout searchLayout, recyclerLayout, tabLayout, mobileLayout;
    private RecyclerView overDueRecyclerView;
    private OverDueAdapter overDueAdapter;
    private EditText edStartDate, edEndDate, edCustomerCode;
    private Button btnSearch;
    private TextView noRecordText;
    /**
     * overDueList keeps the raw server result. overDueFilteredList is the object handed to the
     * adapter, and it is cleared and refilled in place on each result.
     */
    private ArrayList<InvoiceListingResponseModel> overDueList = new ArrayList<>(), overDueFilteredList = new ArrayList<>();
    /**
     * Rows currently shown in the customer dialog. getArrayAdapter rebuilds this list in place, so
     * the DialogAdapter built on it keeps working on the same object.
     */
    private ArrayList<DialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    private ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList = new ArrayList<>();
    private IUserListPresenter iUserListPresenter;
    private AlertDialog myalertDialog = null;
    private EditText editText, userText;
    /**
     * contactIDString "0" is the value sent until a customer is picked. userID and userName start
     * as the logged-in user and change only through the user picker.
     */
    private String contactIDString = "0", userID = DaltarexERP.getUserId_2(), userName = DaltarexERP.getUserName();
    private ISalesOrderListingPresenter iSalesOrderPresenter;
    private ArrayList<UserListResponseModel> userListResponseModelArrayList = new ArrayList<>();
    /**
     * Spinner labels. Index 0 maps to "DaysAsc" and index 1 to "DaysDesc", which is the value sent
     * as the sort order.
     */
    private String[] sortOrderList = {"Days Ascending", "Days Descending"};
    private String sortOrder = "DaysDesc";
    private Spinner sortOrderSpinner;
    /**
     * Set in onCreate from the screen-size check and passed to the adapter, so phone and tablet
     * rows show different sections.
     */
    private boolean isTab = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Orientation is requested before super.onCreate and before the layout is inflated.
        // Tablets are locked to landscape and phones to portrait.
        if (Validation.isTabletScreen(this)) {
            isTab = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.overdue_header);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Overdue");
        }
        iUserListPresenter = new UserListPresenter(this);

        overDueRecyclerView = (RecyclerView) findViewById(R.id.overdue_list);
        noRecordText = (TextView) findViewById(R.id.no_record_text);
        edStartDate = (EditText) findViewById(R.id.starteditTextDate);
        edEndDate = (EditText) findViewById(R.id.endeditTextDate);
        edCustomerCode = (EditText) findViewById(R.id.ed_custcode);
        btnSearch = (Button) findViewById(R.id.btn_search);
        recyclerLayout = (LinearLayout) findViewById(R.id.recycler_layout);
        searchLayout = (LinearLayout) findViewById(R.id.searchlayout);
        tabLayout = (LinearLayout) findViewById(R.id.tab_layout);
        mobileLayout = (LinearLayout) findViewById(R.id.mobile_layout);

        // The header layout holds both a tablet and a phone version of the search form, and only
        // the one matching the screen is shown.
        if (isTab) {
            tabLayout.setVisibility(View.VISIBLE);
            mobileLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.GONE);
            mobileLayout.setVisibility(View.VISIBLE);
        }

        edStartDate.setOnClickListener(this);
        edEndDate.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        edCustomerCode.setOnClickListener(this);

        sortOrderSpinner = (Spinner) findViewById(R.id.sort_order_spinner);
        ArrayAdapter<String> setydata = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, sortOrderList);
        setydata.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sortOrderSpinner.setAdapter(setydata);
        sortOrderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sortOrder = position == 0 ? "DaysAsc" : "DaysDesc";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Selects "Days Descending" so the spinner shows the same order as the field's default,
        // which is what the first query below sends.
        sortOrderSpinner.setSelection(1);

        overDueRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        iInvoiceListingPresenter = new InvoiceListingPresenter(this);
        iSalesOrderPresenter = new SalesOrderListingPresenter(this);
        Validation.calenderOneMonthBeforDateSlashFormat();
        Validation.calenderCurrentDateSlashFormat();
        // Both dates are emptied, so the first query, sent right below, goes out without a date
        // range. The date pickers fill them in later.
        edStartDate.setText("");
        edEndDate.setText("");
        iInvoiceListingPresenter.invoiceListAPI(DaltarexERP.getLastLoginLocation(), edStartDate.getText().toString(), edEndDate.getText().toString(),
                contactIDString, userID, sortOrder);
        // The adapter starts on overDueList. successInvoiceListing later hands it
        // overDueFilteredList through notifyData.
        overDueAdapter = new OverDueAdapter(overDueList, OverDueActivity.this, isTab);
        overDueRecyclerView.setAdapter(overDueAdapter);
        userText = (EditText) findViewById(R.id.user_search_txt);
        userText.setText(userName);

        // Only admins can change the user. A touch-down either fetches the user list the first
        // time, after which usersList opens the picker, or reopens the picker on the cached list.
        // Returning true consumes the touch, so the field does not go on to handle it itself.
        if (DaltarexERP.getIsAdmin()) {
            userText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {

                        if (userListResponseModelArrayList == null || userListResponseModelArrayList.size() == 0) {
                            iUserListPresenter.getUsersList();
                        } else {
                            iUserListPresenter.userSearchSearch(OverDueActivity.this, userListResponseModelArrayList);
                        }

                        return true;
                    }

                    return false;
                }
            });
        } else {
            // Non-admin users get a plain field background, and its compound drawables are
            // removed, since the field cannot be changed.
            userText.setBackground(getResources().getDrawable(R.drawable.edit_text_bg));
            userText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.search:
                // The search menu item toggles the search form between shown and hidden. The
                // method returns true for every item.
                if (searchLayout.getVisibility() == View.VISIBLE) {
                    searchLayout.setVisibility(View.GONE);
                } else {
                    searchLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
        return true;
    }

    @Override
    public void successInvoiceListing(ArrayList<InvoiceListingResponseModel> overDueList) {
        // Clearing before reassigning empties the list the adapter was built with. The filtered
        // list is cleared and refilled as the same object, so the adapter, once handed it, keeps
        // pointing at it.
        this.overDueList.clear();
        this.overDueFilteredList.clear();
        this.overDueList = overDueList;
        for (int i = 0; i < this.overDueList.size(); i++) {
            // Keeps rows whose balance converts to more than zero and whose overdue days exceed
            // zero. For example, a balance of "150.00" with 3 days stays, while a balance of "0"
            // or a row with 0 days is dropped.
            if (Validation.convertStringToDouble(this.overDueList.get(i).getBalanceAmount()) > 0 && this.overDueList.get(i).getOverDuedays() > 0) {
                this.overDueFilteredList.add(this.overDueList.get(i));
            }
        }

        // With no rows left, the adapter is not notified. Instead, the recycler section is hidden
        // and the no-record text is shown.
        if (overDueFilteredList != null && overDueFilteredList.size() > 0) {
            noRecordText.setVisibility(View.GONE);
            recyclerLayout.setVisibility(View.VISIBLE);
            overDueAdapter.notifyData(overDueFilteredList);
        } else {
            noRecordText.setVisibility(View.VISIBLE);
            recyclerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks from the listing interfaces that this screen does not act on are left empty.
     */
    @Override
    public void salesDeleteSuccess() {

    }

    @Override
    public void invoiceDeleteSuccess() {

    }

    @Override
    public void purchaseChangeStatusResult(String msg) {

    }

    @Override
    public void locationList(ArrayList<LocationResponseModel> locationResponseModelArrayList) {

    }

    @Override
    public void getDeliveryOrderSingleDetail(ArrayList<SalesOrderSingleRowResponseModel> orderList1) {

    }

    @Override
    public void getStockRequestSingleDetail(ArrayList<StockRequestSingleDetailModel> orderList1) {

    }

    /**
     * s picks the target field: true writes the start date and false writes the end date. The date
     * is written as day/month/year with no zero padding. The picker's month is 0-based, so day 7
     * with monthOfYear 0 becomes "7/1/" followed by the year.
     */
    private void datePicker(final boolean s) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (s) {
                            edStartDate.setText((dayOfMonth) + "/" + (monthOfYear + 1) + "/" + year);
                        } else {
                            edEndDate.setText((dayOfMonth) + "/" + (monthOfYear + 1) + "/" + year);
                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    public void getCustomerID(ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList) {
        this.customerSearchResponseModelArrayList = customerSearchResponseModelArrayList;

        alertDialogSearch();
    }

    /**
     * Builds the customer picker: a search box above a list whose rows come from getArrayAdapter.
     * Single-element arrays let the listener classes below replace the pending Runnable and the
     * typed text, which captured locals could not do. The cancel button and a row click hide the
     * dialog instead of dismissing it, so onClick can show the same instance again.
     */
    public void alertDialogSearch() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        editText = new EditText(this);
        ListView lv = new ListView(this);


        final DialogAdapter[] dialogAdapter = {new DialogAdapter(this, dialogResponseModelArrayList)};
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable[] runnable = new Runnable[1];
        final String[] s = {""};
        dialog.setTitle("Customer");
        editText.setCompoundDrawablesWithIntrinsicBounds(com.example.user.wincomcategory.R.drawable.search, 0, 0, 0);
        layout.addView(editText);
        layout.addView(lv);
        dialog.setView(layout);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // myalertDialog is assigned before the dialog is shown below, so it is set by
                    // the time the box can gain focus.
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        // Fills the list with every customer before the adapter is attached, since an empty filter
        // matches all.
        getArrayAdapter("");
        lv.setAdapter(dialogAdapter[0]);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the filtered rows the dialog is showing. The code shown in the
                // form comes from the productCode field, and the id later sent to the server comes
                // from contactID.
                edCustomerCode.setText(dialogResponseModelArrayList.get(position).getProductCode());
                contactIDString = dialogResponseModelArrayList.get(position).getContactID();
                myalertDialog.hide();
                // Clearing the search box also fires the text watcher, which restores the full
                // list 300 ms later, ready for the next opening.
                editText.setText("");
            }
        });
        editText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence cs, int start, int before, int count) {
                        // Each keystroke cancels anything pending on this dialog's handler and
                        // schedules a new filter 300 ms later, so typing "abc" quickly filters
                        // only once, on "abc".
                        s[0] = cs.toString();
                        if (runnable[0] != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        runnable[0] = new Runnable() {
                            @Override
                            public void run() {
                                getArrayAdapter(s[0]);
                                // The rows are rebuilt first, and then the adapter is told about
                                // the changed list.
                                dialogAdapter[0].dataSetChanged(dialogResponseModelArrayList);

                            }
                        };
                        handler.postDelayed(runnable[0], 300);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
        dialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myalertDialog.hide();
                editText.setText("");
            }
        });

        myalertDialog = dialog.create();
        myalertDialog.show();
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing when the keyboard opens. Focus
        // on the search box later asks for the keyboard to stay visible.
        myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * Rebuilds the dialog rows in place from the stored customers. An empty text keeps every
     * customer; otherwise a customer stays when its name or code contains the text, ignoring case,
     * so "ab" matches "CABIN". The code and name are stored in the productCode and productName
     * fields, and the row click reads the code back from productCode.
     */
    private void getArrayAdapter(String enteredText) {
        dialogResponseModelArrayList.clear();
        for (int i = 0; i < customerSearchResponseModelArrayList.size(); i++) {
            if (enteredText.isEmpty() || customerSearchResponseModelArrayList.get(i).getContactName().toUpperCase().contains(enteredText.toUpperCase())
                    || customerSearchResponseModelArrayList.get(i).getContactCode().toUpperCase().contains(enteredText.toUpperCase())) {
                DialogResponseModel obj = new DialogResponseModel();
                obj.setProductCode(customerSearchResponseModelArrayList.get(i).getContactCode());
                obj.setProductName(customerSearchResponseModelArrayList.get(i).getContactName());
                obj.setContactID(customerSearchResponseModelArrayList.get(i).getContactID());
                obj.setAddress1(customerSearchResponseModelArrayList.get(i).getAddress1());
                dialogResponseModelArrayList.add(obj);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The search button re-queries with the current form, and the date fields open their
        // pickers. The customer field fetches customers the first time, after which getCustomerID
        // builds the dialog. On later clicks it builds the dialog only if none exists, then shows
        // it.
        if (view.getId() == R.id.btn_search) {
            iInvoiceListingPresenter.invoiceListAPI(DaltarexERP.getLastLoginLocation(), edStartDate.getText().toString(), edEndDate.getText().toString(),
                    contactIDString, userID, sortOrder);
        } else if (view.getId() == R.id.starteditTextDate) {
            datePicker(true);
        } else if (view.getId() == R.id.endeditTextDate) {
            datePicker(false);
        } else if (view.getId() == R.id.ed_custcode) {
            if (customerSearchResponseModelArrayList.size() == 0) {
                iSalesOrderPresenter.getCustomerID("");
            } else {

                if (myalertDialog == null) {
                    alertDialogSearch();
                }
                myalertDialog.show();
            }
        }
    }

    @Override
    public void getDetailList(ArrayList<SalesOrderSingleRowResponseModel> orderList) {

    }

    @Override
    public void getDetailListFailure() {

    }

    @Override
    public void getHeaderList(ArrayList<SalesOrderHeaderResponseModel> salesOrderHeaderResponseModelArrayList) {

    }

    @Override
    public void getHeaderListFailure() {

    }

    @Override
    public void usersList(ArrayList<UserListResponseModel> userListResponseModels) {
        // The first fetched user list is cached, so later touches reopen the picker without
        // another request.
        userListResponseModelArrayList = userListResponseModels;
        iUserListPresenter.userSearchSearch(OverDueActivity.this, userListResponseModelArrayList);
    }

    @Override
    public void userListClickResult(String userName, String userID) {

        // The chosen user replaces userID for the next query. The list on screen is not refreshed
        // until the search button is pressed.
        userText.setText(userName);
        this.userID = userID;
        this.userName = userName;
    }
}
