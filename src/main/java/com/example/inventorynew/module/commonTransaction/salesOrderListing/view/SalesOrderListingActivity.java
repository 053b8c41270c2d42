/*
 * Lists order headers for one document type: sales orders, delivery orders, sales returns, or
 * regular and warehouse purchase orders. The type comes from the NAVIGATE_FROM intent extra read
 * in onCreate, and nearly every method branches on that value. Filters for date range, status
 * spinner, contact, location and user go to the listing presenter, which answers through
 * getHeaderList to fill the list adapter. Tapping a row opens an action dialog. Each choice sets
 * flags (navigateString, isReOrder, isConvertOrder, isEditWeight, isPrint) and then asks the
 * presenter for that order's detail. getDetailList reads those flags to print, open a print
 * preview, or copy the detail rows into the local add-product table and start the transaction or
 * weight screen for result. onActivityResult then refreshes or patches the shared list field,
 * using the row indexes kept in editSelectedPosition and lastSelectedPosition.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.adapter.PurchaseOrderListingAdapter;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.adapter.SalesOrderListingAdapter;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.ISalesOrderListingPresenter;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.SalesOrderListingPresenter;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.view.UpdateWeightQtyActivity;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.invoice.model.UserListResponseModel;
import com.example.inventorynew.module.invoice.presenter.IUserListPresenter;
import com.example.inventorynew.module.invoice.presenter.UserListPresenter;
import com.example.inventorynew.module.invoice.view.IGetUserList;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.CommonModel;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonAdapter.DialogAdapter;
import com.daltarex.wincomlib.commonAdapter.ListEditDialogAdapter;
import com.daltarex.wincomlib.commonAdapter.LocationAdapter;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;
import com.daltarex.wincomlib.commonModelClass.EditDialogResponseModel;
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSingleDetailModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;
import com.daltarex.wincomlib.module.capturedImage.sharedPreference.SharedPreference;
import com.daltarex.wincomlib.printPreview.view.TransactionPrintPreview;
import com.daltarex.wincomlib.printcube.printcube.CubePrint;
import com.daltarex.wincomlib.printer.Printer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SalesOrderListingActivity extends BaseActivity implements ISalesOrderListingView, CheckBoxPosition, View.OnClickListener, AdapterView.OnItemClickListener, IGetUserList {
    private ISalesOrderListingPresenter iSalesOrderPresenter;
    private IUserListPresenter iUserListPresenter;
    /**
     * Header rows currently shown. getHeaderList replaces this list, and delete, status change and
     * onActivityResult edit it in place, so its indexes must keep matching the adapter rows and
     * the two saved positions below.
     */
    private ArrayList<SalesOrderHeaderResponseModel> list = new ArrayList<>();
    /**
     * lastSelectedPosition is the row ticked for printing, and editSelectedPosition is the row
     * whose action dialog was last opened. Both start at -1, meaning none, and asynchronous
     * presenter callbacks use them to find their row again.
     */
    private int lastSelectedPosition = -1, editSelectedPosition = -1;
    private ListView listView;
    /**
     * onCreate creates only one of the two adapters, depending on whether the screen is in one of
     * the purchase-order modes, so the other one stays null.
     */
    PurchaseOrderListingAdapter purchaseOrderListAdapter;
    /**
     * navigateFrom is the screen mode taken from the intent. navigateString is the action picked
     * for the next detail request, and getDetailList and onActivityResult branch on it.
     */
    private String navigateString = "", navigateFrom = "";
    private SalesOrderListingAdapter salesOrderAdapter;
    private AlertDialog.Builder dialog;
    private Menu optionMenu;
    private final Calendar c = Calendar.getInstance();
    /**
     * The date picker always opens on the date captured when the activity was created.
     * spinnerSelectedPosition is the status code sent to the presenter, and -1 stands for the "all
     * statuses" entry in both spinner lists.
     */
    private int mYear = c.get(Calendar.YEAR), mMonth = c.get(Calendar.MONTH), mDay = c.get(Calendar.DAY_OF_MONTH), spinnerSelectedPosition = -1;
    private TextView startDate, endDate, noRecordTextView, customerName, overAllNetTotal, userText;
    private Spinner spinner;
    private EditText locationEditText, codeEditText, editText;
    /**
     * Filtered rows shown by the customer search dialog. getArrayAdapter rebuilds this list in
     * place, so the adapter built on it keeps the same instance.
     */
    private ArrayList<DialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    private ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList = new ArrayList<>();
    /**
     * locationList holds every location returned by the presenter, and locationListTemp holds the
     * subset that matches the location dialog's search text.
     */
    private ArrayList<LocationResponseModel> locationList = new ArrayList<>(), locationListTemp = new ArrayList<>();
    /**
     * Both dialogs are built once, by the presenter callbacks or the touch listeners, and are
     * later reused through show and hide.
     */
    private AlertDialog myalertDialog = null, locationAlertDialog = null;
    /**
     * The location filter starts at the last login location. contactIDString "0" means no contact
     * filter, and the code field's touch listener also treats null or empty as no contact.
     * salesOrderNmber carries the order number only for convert-to-invoice.
     */
    private String locationCodeString = DaltarexERP.getLastLoginLocation(), contactIDString = "0", salesOrderNmber = "", userID = DaltarexERP.getUserId_2(), userName = DaltarexERP.getUserName();
    private ConstraintLayout searchLayout;
    /**
     * One-shot flags that the action dialog and the print menu item set before a detail request,
     * and that getDetailList, getDetailListFailure and onActivityResult read afterwards.
     */
    private boolean editSO, isReOrder, isConvertOrder, isPrint, isEditWeight;
    private ArrayList<UserListResponseModel> userListResponseModelArrayList = new ArrayList<>();
    /**
     * Contact copied from the first detail row just before a generic print; twoThreeInchPrint
     * reads these two fields.
     */
    private String printContactId = "", printContactName = "";

    private LinearLayout listHeaderLinearLayout, bottomLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The mode is read before super.onCreate so the orientation can be requested first. Only
        // sales-order mode on a tablet screen gets landscape; every other mode is portrait.
        navigateFrom = getIntent().getStringExtra(getResources().getString(R.string.NAVIGATE_FROM));
        if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)) && Validation.isTabletScreen(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_order);
        // Both presenters take this activity as their view and report back through the interface
        // methods further down.
        iSalesOrderPresenter = new SalesOrderListingPresenter(this);
        iUserListPresenter = new UserListPresenter(this);

        listView = findViewById(R.id.sales_order_list);
        codeEditText = findViewById(R.id.customer_code);
        // Both purchase modes use the purchase adapter and a supplier hint. Every other mode uses
        // the sales adapter, which also receives the mode.
        if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER))) {
            codeEditText.setHint("Search supplier");
            purchaseOrderListAdapter = new PurchaseOrderListingAdapter(this, list);
            listView.setAdapter(purchaseOrderListAdapter);
        } else {
            salesOrderAdapter = new SalesOrderListingAdapter(this, list, navigateFrom);
            listView.setAdapter(salesOrderAdapter);
        }

        // The title is set for the five known modes. Any other mode keeps the default title but
        // still gets the up arrow.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)))
                actionBar.setTitle("Sales Order");
            else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER)))
                actionBar.setTitle("Delivery Order");
            else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_RETURN)))
                actionBar.setTitle("Sales Return");
            else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)))
                actionBar.setTitle("Purchase Order");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        locationEditText = findViewById(R.id.location);
        startDate = findViewById(R.id.start_date);
        endDate = findViewById(R.id.end_date);
        noRecordTextView = findViewById(R.id.no_record_text);
        customerName = findViewById(R.id.description);
        overAllNetTotal = findViewById(R.id.net_total);
        searchLayout = findViewById(R.id.search_layout);
        listHeaderLinearLayout = findViewById(R.id.list_header_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        listHeaderLinearLayout.setVisibility(View.GONE);

        spinner = findViewById(R.id.spinner);
        // The two modes use different spinner entries. The listener below turns a spinner index
        // into the status code for the request.
        List<String> spinnerList = new ArrayList<>();
        if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER))) {
            spinnerList.add("Select All status");
            spinnerList.add("Open");
            spinnerList.add("In-Progress");
            spinnerList.add("Closed");
            spinnerList.add("Cancel");
        } else {
            spinnerList.add("Open");
            spinnerList.add("InProgress");
            spinnerList.add("Closed");
            spinnerList.add("All");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // In purchase modes, index 0 to 4 becomes -1, 0, 1, 2, 3. In sales modes, index 0
                // to 3 becomes 0, 1, 2, -1. So "Open" maps to 0 in both lists, and each "all"
                // entry maps to -1.
                if (position == 0) {
                    spinnerSelectedPosition = navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                            navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)) ? -1 : 0;
                } else if (position == 1) {
                    spinnerSelectedPosition = navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                            navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)) ? 0 : 1;
                } else if (position == 2) {
                    spinnerSelectedPosition = navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                            navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)) ? 1 : 2;
                } else if (position == 3) {
                    spinnerSelectedPosition = navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                            navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)) ? 2 : -1;
                } else {
                    spinnerSelectedPosition = navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                            navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)) ? 3 : -1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The default is Open for purchase orders and All for the other modes. The field is also
        // set directly, because the selection listener fires only after layout, and the request a
        // few lines below must already use the matching code.
        if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER))) {
            spinner.setSelection(1);
            spinnerSelectedPosition = 0;
        } else {
            spinner.setSelection(3);
            spinnerSelectedPosition = -1;
        }

        // Pushes the still-empty list into the sales adapter before the first response arrives.
        if (!navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) && !navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)))
            salesOrderAdapter.dataSetChanged(list);
        startDate.setOnClickListener(this);
        endDate.setOnClickListener(this);
        findViewById(R.id.search_btn).setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The default range runs from one month back to today. The same strings are written into
        // the date fields, which later searches read back.
        final String startDateString = Validation.calenderOneMonthBeforDateSlashFormat();
        final String endDateString = Validation.calenderCurrentDateSlashFormat();

        // Purchase modes always send the logged-in user id. Other modes send userID, which starts
        // as that user and can be changed by an admin through the user picker.
        iSalesOrderPresenter.salesOrderHeaderApiCall(startDateString, endDateString, spinnerSelectedPosition, contactIDString, locationCodeString, navigateFrom, navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)) ?
                DaltarexERP.getUserId_2() : userID);
        startDate.setText(startDateString);
        endDate.setText(endDateString);
        // The left compound drawable works as a toggle. With no contact chosen it opens the
        // search; otherwise it clears the chosen contact. Index 0 of getCompoundDrawables is the
        // left drawable and must be set for this check to work.
        codeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (codeEditText.getLeft() - codeEditText.getCompoundDrawables()[0].getBounds().width())) {
                        if (contactIDString == null || contactIDString.isEmpty() || contactIDString.equals("0")) {
                            // Contacts are fetched only on the first tap. The presenter's reply
                            // goes to getCustomerID, which builds and shows the dialog, and later
                            // taps reuse the cached list and the same dialog.
                            if (customerSearchResponseModelArrayList.size() == 0)
                                iSalesOrderPresenter.getCustomerID(navigateFrom);
                            else {
                                if (myalertDialog == null) {
                                    alertDialogSearch();
                                }
                                myalertDialog.show();
                            }
                        } else {
                            // Clearing restores "0", so the next search sends no contact filter,
                            // and switches the icon back to search so the next tap opens the
                            // dialog again.
                            codeEditText.setText("");
                            customerName.setText("");
                            contactIDString = "0";
                            codeEditText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_customer_search), null, null, null);
                        }
                        // Returning true consumes the touch, so the field does not take focus or
                        // show a keyboard for typing.
                        return true;
                    }
                }
                return false;
            }
        });

        locationEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // Same lazy pattern as the contact field. The first tap asks the presenter,
                    // whose reply in locationList builds and shows the dialog.
                    if (locationList.size() == 0)
                        iSalesOrderPresenter.getLocation();
                    else {
                        if (locationAlertDialog == null) {
                            locationDialogSearch();
                        }
                        locationAlertDialog.show();
                    }

                    return true;
                }
                return false;
            }
        });

        // Relabels the list's column headers for sales returns, and hides the status column and
        // renames the code column for purchase orders.
        if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
            TextView amtTextView = findViewById(R.id.amt_textView);
            TextView statusTextView = findViewById(R.id.status_textView);
            amtTextView.setText("Sub Total");
            statusTextView.setText("Net Total");
        } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER))) {
            findViewById(R.id.status_textView).setVisibility(View.GONE);
            TextView docNoTextView = findViewById(R.id.customer_code_textView);
            docNoTextView.setText("Tran No");
        }
        userText = findViewById(R.id.user_search_txt);
        // The user selector appears only in sales order and delivery order modes, and is hidden
        // for sales returns. Only admins can tap it to pick another user; for everyone else it
        // gets a plain background and no icon.
        if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_RETURN)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
            findViewById(R.id.user_hint).setVisibility(View.GONE);
            userText.setVisibility(View.GONE);
            userText.setText(userName);
            if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER)))
                userText.setVisibility(View.VISIBLE);
            if (DaltarexERP.getIsAdmin()) {
                userText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // The user list is fetched once; usersList then opens the picker.
                            // Later taps open the picker straight from the cached list.
                            if (userListResponseModelArrayList == null || userListResponseModelArrayList.size() == 0)
                                iUserListPresenter.getUsersList();
                            else
                                iUserListPresenter.userSearchSearch(SalesOrderListingActivity.this, userListResponseModelArrayList);
                            return true;
                        }
                        return false;
                    }
                });
            } else {
                userText.setBackground(getResources().getDrawable(R.drawable.edit_text_bg));
                userText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }


    @Override
    public void getHeaderList(ArrayList<SalesOrderHeaderResponseModel> headerList) {

        // A fresh list always arrives with nothing selected. The selection index is reset, every
        // row's tick is cleared and the print item is hidden to match; the menu may not exist yet
        // on the first call.
        list = headerList;
        lastSelectedPosition = -1;
        if (optionMenu != null)
            optionMenu.findItem(R.id.print_btn).setVisible(false);
        if (list != null && list.size() != 0) {
            for (SalesOrderHeaderResponseModel headerResponseModel : list)
                headerResponseModel.setImageSelect(false);
            listView.setVisibility(View.VISIBLE);
            noRecordTextView.setVisibility(View.GONE);
            // The purchase adapter refreshes through notifyDataSetChanged(list), the sales adapter
            // through dataSetChanged(list). Both receive the new list reference because the field
            // was just replaced.
            if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)))
                purchaseOrderListAdapter.notifyDataSetChanged(list);
            else
                salesOrderAdapter.dataSetChanged(list);

            // Only sales and delivery orders show a grand total. Net totals "10.50" and "4.25" sum
            // to 14.75 and are shown with two decimals, while other modes never make the bottom
            // bar visible here.
            if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
                double total = 0;

                for (SalesOrderHeaderResponseModel headerResponseModel : headerList)
                    total += Validation.convertStringToDouble(headerResponseModel.getNetTotal());
                bottomLayout.setVisibility(View.VISIBLE);
                overAllNetTotal.setText(Validation.getValueInTwoDigit(total));
            }
        } else {
            // A null or empty response hides the list and the total bar and shows the no-record
            // text instead.
            listView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            noRecordTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getHeaderListFailure() {

    }

    /**
     * Prints one sales order on the generic printer. The printed date is today's date in
     * dd/MM/yyyy, not the order's own date.
     */
    private void twoThreeInchPrint(final ArrayList<SalesOrderSummaryHeaderRequestModel> salesOrderSummaryHeaderRequestModelArrayList,
                                   final ArrayList<SalesOrderSummaryDetailRequestModel> salesOrderSummaryDetailRequestModelArrayList, final String tran_no) {

        String arrivalDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

        try {
            // Printing starts only from the init callback, because the printer must finish
            // initialising first. Any exception is only logged. The contact printed comes from the
            // order's first row.
            final String contactId = printContactId, contactName = printContactName;
            final CubePrint print = new CubePrint(this, DaltarexERP.getPrinterAddress());
            print.initGenericPrinter();
            print.setInitCompletionListener(new CubePrint.InitCompletionListener() {
                @Override
                public void initCompleted() {
                    print.printSalesOrder(tran_no, arrivalDate, contactId, contactName, salesOrderSummaryHeaderRequestModelArrayList, salesOrderSummaryDetailRequestModelArrayList, 1);
                    print.setOnCompletedListener(new CubePrint.OnCompletedListener() {
                        @Override
                        public void onCompleted() {

                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDetailList(final ArrayList<SalesOrderSingleRowResponseModel> list) {

        // isPrint is cleared first so the next detail response is not treated as a print request.
        // The job runs only when the printer configuration check passes, and the printer type
        // picks between the Printer class and the generic path.
        if (isPrint) {
            isPrint = false;
            if (Validationss.checkPrinterConfiguration()) {
                // For the first printer type, the header and detail request models are built from
                // the first element of the response, and navigateString is passed as the single
                // extra entry.
                if (DaltarexERP.getPrinterType().equals(getString(R.string.zebra_3inch_print)))
                    new Printer(this, DaltarexERP.getPrinterAddress())
                            .printSalesOrderFromSummaryPrint(list.get(0).getTranNo(), list.get(0).getTranDate(),
                                    list.get(0).getContactCode(), list.get(0).getContactName(),
                                    Validationss.getSalesOrderHeaderRequestModel(list),
                                    Validationss.getSalesOrderDetailRequestModel(list.get(0).getDetail(), ""), 1,
                                    new ArrayList<>(Collections.singletonList(navigateString)), true, null, null);
                else if ((navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) && (DaltarexERP.getPrinterType().equals(getString(R.string.generic_3inch)) ||
                        DaltarexERP.getPrinterType().equals(getString(R.string.generic_70mm)))) {
                    // The generic path applies only to sales and delivery order modes. It stores
                    // the contact first because twoThreeInchPrint reads it from the fields.
                    printContactId = list.get(0).getContactID();
                    printContactName = list.get(0).getContactName();
                    twoThreeInchPrint(Validationss.getSalesOrderHeaderRequestModel(list),
                            Validationss.getSalesOrderDetailRequestModel(list.get(0).getDetail(), ""), list.get(0).getTranNo());
                } else
                    ToastMessage.toast("Printer not integrate");
            }
        } else if (navigateString.equals(getString(R.string.NAVIGATE_TO_PRINT_PREVIEW))) {

            // Print preview receives the whole detail response and the current mode, and this
            // screen stores nothing locally.
            Intent intent = new Intent(this, TransactionPrintPreview.class);
            intent.putExtra(getString(R.string.SALES_EDITSO_MODEL), list);
            intent.putExtra(getString(R.string.NAVIGATE_FROM), navigateFrom);
            startActivity(intent);

        } else {

            // Re-order and convert-to-invoice blank the transaction number of the first element
            // before it is passed on, so the copied order carries no number.
            if (isReOrder || navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
                list.get(0).setTranNo("");
            }
            // The add-product table and several app-wide values are wiped before the rows are
            // copied in, so the next screen sees only this order's lines. The contact id and code
            // are kept only for the weight update.
            MyAppDatabase myAppDatabase = MyAppDatabase.getDataBaseInstance();
            myAppDatabase.iSalesOrderAddProductDB().deleteAllDataFromSalesOrderAddProductDB();
            DaltarexERP.setProductImage("");
            new SharedPreference(this).setSaveImage("");
            DaltarexERP.setSignatureImage("");
            DaltarexERP.setInvoiceNo("");
            DaltarexERP.setContactId(isEditWeight ? list.get(0).getContactID() : "");
            DaltarexERP.setContactCode(isEditWeight ? list.get(0).getContactCode() : "");

            // Only the first element of the response is used. Each of its detail rows becomes one
            // SalesOrderAddProductDB, and calcarton is 1 when isVariable equals "true" ignoring
            // case, otherwise 0.
            ArrayList<SalesOrderSingleRowResponseModel.Detail> detail = list.get(0).getDetail();
            for (int i = 0; i < detail.size(); i++) {
                SalesOrderSingleRowResponseModel.Detail detailData = detail.get(i);
                SalesOrderAddProductDB salesOrderAddProductDB = new SalesOrderAddProductDB();
                salesOrderAddProductDB.setCode(detailData.getProductCode());
                salesOrderAddProductDB.setDescription(detailData.getProductName());
                salesOrderAddProductDB.setCartonQty(detailData.getCQty());
                salesOrderAddProductDB.setLooseQty(detailData.getLQty());
                salesOrderAddProductDB.setQty(detailData.getQty());
                salesOrderAddProductDB.setCartonPrice(detailData.getCartonPrice());
                salesOrderAddProductDB.setFocQty(detailData.getFocQty());
                salesOrderAddProductDB.setExchangeQty(detailData.getExchangeQty());
                salesOrderAddProductDB.setDiscount(detailData.getItemDiscount());
                salesOrderAddProductDB.setBillDiscount(detailData.getBillDiscount());
                salesOrderAddProductDB.setTotalDiscount(detailData.getTotalDiscount());
                salesOrderAddProductDB.setUom(detailData.getUOMName());
                salesOrderAddProductDB.setPcsPerCarton(detailData.getPcsPerCarton());
                salesOrderAddProductDB.setSubTotal(detailData.getSubTotal());
                salesOrderAddProductDB.setTotal(detailData.getTotal());
                salesOrderAddProductDB.setTax(detailData.getTax());
                salesOrderAddProductDB.setNetTotal(detailData.getNetTotal());
                salesOrderAddProductDB.setWeight(detailData.getWeightQty());
                salesOrderAddProductDB.setUomCode(detailData.getUOMCode());
                salesOrderAddProductDB.setTaxType(detailData.getTaxType());
                salesOrderAddProductDB.setTaxPercentage(detailData.getTaxPercentage());
                salesOrderAddProductDB.setIsVariable(detailData.getIsVariable());
                salesOrderAddProductDB.setCalcarton(detailData.getIsVariable().equalsIgnoreCase("true") ? 1 : 0);
                salesOrderAddProductDB.setTaxPercentage(detailData.getTaxPercentage());
                salesOrderAddProductDB.setIsVariable(detailData.getIsVariable());
                salesOrderAddProductDB.setDepartmentCode(detailData.getDepartmentCode());
                salesOrderAddProductDB.setDepartmentName(detailData.getDepartmentName());
                salesOrderAddProductDB.setHavePackingDate(detailData.getHavePackingDate());
                salesOrderAddProductDB.setHaveBatch(detailData.getHaveBatch());
                salesOrderAddProductDB.setHaveSerialNo(detailData.getHaveSerialNo());
                salesOrderAddProductDB.setHaveExpiry(detailData.getHaveExpiry());
                // Purchase rows use the wholesale price and keep the received quantity, row
                // number, weight barcode and fixed product weight for the goods-receipt screen.
                if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER))) {
                    salesOrderAddProductDB.setPrice(detailData.getWholesalePrice());
                    salesOrderAddProductDB.setReceiverQty(detailData.getReceivedQty());
                    salesOrderAddProductDB.setMainSoNumber(Validation.convertStringToInteger(detailData.getSlNo()));
                    salesOrderAddProductDB.setWeightBarCode(detailData.getWeightbarCode());
                    salesOrderAddProductDB.setProductConstantWeight(detailData.getProductWeight());

                    // Only the quantity still to receive is carried over. Ordered 10 and received
                    // 4 gives pendingQty 6, stored as "6.0", and cartons and loose units are
                    // recomputed from it with pcsPerCarton.
                    double pendingQty = Validation.convertStringToDouble(detailData.getQty()) - Validation.convertStringToDouble(detailData.getReceivedQty());
                    if (pendingQty > 0) {
                        CommonModel cmModel = Validationss.qtyTextChangeListner(0.0, 0.0, 0.0, 0.0, pendingQty, 0.0, "", 0.0,
                                Validation.convertStringToDouble(detailData.getPcsPerCarton()), 0, false);
                        salesOrderAddProductDB.setQty(String.valueOf(pendingQty));
                        // If the recomputation returns null, the carton and loose quantities
                        // copied from the order line are kept.
                        if (cmModel != null) {
                            salesOrderAddProductDB.setCartonQty(cmModel.getCartonQty());
                            salesOrderAddProductDB.setLooseQty(cmModel.getLooseQty());
                        }
                        myAppDatabase.iSalesOrderAddProductDB().insertSalesOrderAddProduct(salesOrderAddProductDB);
                    } else {
                        // A fully received line is inserted only if it is a variable-weight item
                        // with a weight above zero; any other fully received line is skipped.
                        if (detailData.getIsVariable().equalsIgnoreCase("true") && Validation.convertStringToDouble(detailData.getWeightQty()) > 0)
                            myAppDatabase.iSalesOrderAddProductDB().insertSalesOrderAddProduct(salesOrderAddProductDB);
                    }
                } else {
                    // Sales-side rows use the normal price. Outside weight editing, every line is
                    // inserted unchanged.
                    salesOrderAddProductDB.setPrice(detailData.getPrice());
                    // add weight item's into db
                    if (isEditWeight) {
                        // Each batch line is copied with its expiry and packing dates reformatted
                        // through changeUpdateFromatter and its sales row number parsed to an
                        // integer, then attached to the product row.
                        ArrayList<SalesOrderSingleRowResponseModel.Detail.BatchDetail> batchDetailArrayList = detailData.getBatchDetail();
                        if (batchDetailArrayList != null && batchDetailArrayList.size() > 0) {
                            ArrayList<HaveBatchListModelDB> batchListModelDBArrayList = new ArrayList<>();
                            for (int j = 0; j < batchDetailArrayList.size(); j++) {
                                SalesOrderSingleRowResponseModel.Detail.BatchDetail batchDetail = batchDetailArrayList.get(j);
                                HaveBatchListModelDB listModelDB = new HaveBatchListModelDB();
                                listModelDB.setWeightBarcode(batchDetail.getWeightBarcode());
                                listModelDB.setExpiryDate(Validation.changeUpdateFromatter(batchDetail.getExpiryDate()));
                                listModelDB.setPackingDate(Validation.changeUpdateFromatter(batchDetail.getPackingDate()));
                                listModelDB.setCQty(batchDetail.getCQty());
                                listModelDB.setLQty(batchDetail.getLQty());
                                listModelDB.setQty(batchDetail.getQty());
                                listModelDB.setWeightQty(batchDetail.getWeightQty());
                                listModelDB.setPurchaseUnitCost(batchDetail.getPurchaseUnitCost());
                                listModelDB.setRemarks(batchDetail.getRemarks());
                                listModelDB.setBatchNo(batchDetail.getBatchNo());
                                listModelDB.setProductCode(batchDetail.getProductCode());
                                listModelDB.setFocQty(batchDetail.getFocQty());
                                listModelDB.setSalesSlNo(Validation.convertStringToInteger(batchDetail.getSalesSlNo()));
                                listModelDB.setAvailableQty(batchDetail.getAvlQty());
                                listModelDB.setAvailableWeightQty(batchDetail.getAvlWQty());
                                batchListModelDBArrayList.add(listModelDB);
                            }
                            if (batchListModelDBArrayList.size() > 0) salesOrderAddProductDB.setBatchListModelDBArrayList(batchListModelDBArrayList);
                        }
                        // For a weight update, only variable-weight lines go into the table,
                        // tagged with their row number. Fixed-weight lines are left out.
                        if (detailData.getIsVariable() != null && detailData.getIsVariable().equalsIgnoreCase("true")) {
                            salesOrderAddProductDB.setMainSoNumber(Validation.convertStringToInteger(detailData.getSlNo()));
                            myAppDatabase.iSalesOrderAddProductDB().insertSalesOrderAddProduct(salesOrderAddProductDB);
                        }
                    } else {
                        myAppDatabase.iSalesOrderAddProductDB().insertSalesOrderAddProduct(salesOrderAddProductDB);
                    }
                }
            }

            // editSO tells the next screen it is editing, and lets onActivityResult replace the
            // edited row instead of adding a new one at the top.
            editSO = true;

            // The source order number is kept only for convert-to-invoice; every other action
            // sends an empty number.
            if (!navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
                salesOrderNmber = "";
            }

            if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER))) {
                // Purchase orders open the transaction screen only if at least one line survived
                // the pending-quantity filter. Request code 1 is matched in onActivityResult.
                if (myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct() != null && myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct().size() > 0) {
                    Intent intent = new Intent(this, TransactionActivity.class);
                    intent.putExtra(getString(R.string.NAVIGATE_FROM), navigateFrom);
                    intent.putExtra(getString(R.string.ISCONVERTORDER), isConvertOrder);
                    intent.putExtra(getString(R.string.SALES_EDITSO_MODEL), list);
                    intent.putExtra(getString(R.string.SALES_EDITSO), editSO);
                    startActivityForResult(intent, 1);
                } else {
                    ToastMessage.toast("No Item available");
                }
            } else {
                Intent intent = new Intent(this, TransactionActivity.class);
                // Sales returns always pass the sales-return mode. Other modes pass
                // navigateString, so the next screen sees the chosen action (sales order, delivery
                // order or invoice) rather than the listing mode.
                if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
                    intent.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_SALES_RETURN));
                } else {
                    if (isEditWeight && navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) { // navigate to update weight page
                        // The weight page opens only when some variable-weight line was inserted.
                        // If none was, a toast is shown and nothing is started.
                        if (myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct() != null && myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct().size() != 0) {
                            // isEditWeight is cleared here, and the weight page receives the
                            // transaction number in place of the transaction screen.
                            isEditWeight = false;
                            intent = new Intent(this, UpdateWeightQtyActivity.class);
                            intent.putExtra(getString(R.string.TRANS_NO), list.get(0).getTranNo());
                        } else {
                            ToastMessage.toast("Weight product not available");
                            return;
                        }
                    }
                    intent.putExtra(getString(R.string.NAVIGATE_FROM), navigateString);
                }
                intent.putExtra(getString(R.string.ISCONVERTORDER), isConvertOrder);
                intent.putExtra(getString(R.string.SALES_EDITSO_MODEL), list);
                intent.putExtra(getString(R.string.SALES_EDITSO), editSO);
                intent.putExtra(getString(R.string.CONVERT_TO_INVOICE_SALESORDER_NUMBER), salesOrderNmber);
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public void getDetailListFailure() {
        // Clearing both flags stops a later detail response from being taken as a print, and makes
        // a later result from the transaction screen add a new row instead of replacing one.
        editSO = false;
        isPrint = false;
    }

    @Override
    public void getDeliveryOrderSingleDetail(ArrayList<SalesOrderSingleRowResponseModel> list) {

    }

    @Override
    public void getStockRequestSingleDetail(ArrayList<StockRequestSingleDetailModel> list) {

    }

    @Override
    public void purchaseChangeStatusResult(String status) {
        // Writes the returned status into the row whose dialog offered the close or cancel entry;
        // editSelectedPosition was saved in onItemClick. Those entries appear only in purchase
        // modes, so the purchase adapter exists here.
        list.get(editSelectedPosition).setStatus(status);
        purchaseOrderListAdapter.notifyDataSetChanged(list);
        ToastMessage.toast("Status changed successfully");

    }

    @Override
    public void salesDeleteSuccess() {
        ToastMessage.toast("Data deleted successfully");
        // Removes the row picked in the dialog. getHeaderList then re-renders the list, clears the
        // selection and recomputes the total, or shows the empty text if this was the last row.
        list.remove(editSelectedPosition);
        getHeaderList(list);
    }

    @Override
    public void getCustomerID(ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList) {
        // Caches the contacts for later taps and builds a new search dialog, which
        // alertDialogSearch also shows.
        this.customerSearchResponseModelArrayList = customerSearchResponseModelArrayList;
        alertDialogSearch();
    }

    @Override
    public void locationList(ArrayList<LocationResponseModel> locationList) {
        // Caches the locations and builds and shows the location dialog with all of them.
        this.locationList = locationList;
        locationDialogSearch();
    }

    /**
     * Initialises the generic printer and, after its init callback, registers a completion
     * listener that shows the printed-successfully toast. Any exception is only logged.
     */
    private void bluetoothPrinters() {
        try {
            final CubePrint print = new CubePrint(this, DaltarexERP.getPrinterAddress());
            print.initGenericPrinter();
            print.setInitCompletionListener(new CubePrint.InitCompletionListener() {
                @Override
                public void initCompleted() {
                    print.setOnCompletedListener(new CubePrint.OnCompletedListener() {
                        @Override
                        public void onCompleted() {
                            ToastMessage.toast(getResources().getString(R.string.printed_successfully));
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void position(int position) {
        Log.e("", "position: ");
        if (lastSelectedPosition != -1) {
            if (lastSelectedPosition == position) {
                boolean isImageSelect = list.get(position).isImageSelect();
                list.get(position).setImageSelect(!isImageSelect);
                optionMenu.findItem(R.id.print_btn).setVisible(!isImageSelect);
            } else {
                list.get(lastSelectedPosition).setImageSelect(false);
                list.get(position).setImageSelect(true);
                lastSelectedPosition = position;
                optionMenu.findItem(R.id.print_btn).setVisible(true);
            }
        } else {
            lastSelectedPosition = position;
            list.get(position).setImageSelect(true);
            optionMenu.findItem(R.id.print_btn).setVisible(true);
        }
        // Only the sales adapter is refreshed here; in purchase modes the ticks are not redrawn by
        // this method.
        if (!navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) && !navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)))
            salesOrderAdapter.dataSetChanged(list);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Both date fields share one picker, and the boolean picks which field receives the
            // date.
            case R.id.start_date:
                datePicker(true);
                break;

            case R.id.end_date:
                datePicker(false);
                break;

            // Reruns the header query from the current field text and filters, using the same user
            // rule as onCreate.
            case R.id.search_btn:
                iSalesOrderPresenter.salesOrderHeaderApiCall(startDate.getText().toString(),
                        endDate.getText().toString(), spinnerSelectedPosition, contactIDString, locationCodeString,
                        navigateFrom, navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                                navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)) ?
                                DaltarexERP.getUserId_2() : userID);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                finish();

                break;

            // Starts a blank document. The edit flag, the app-wide image, invoice and contact
            // values and the add-product table are cleared so nothing from an earlier order leaks
            // in, and the result comes back with request code 1.
            case R.id.plus_btn:
                editSO = false;
                MyAppDatabase myAppDatabase = MyAppDatabase.getDataBaseInstance();

                DaltarexERP.setProductImage("");
                new SharedPreference(this).setSaveImage("");
                DaltarexERP.setSignatureImage("");
                DaltarexERP.setInvoiceNo("");
                DaltarexERP.setContactId("");
                DaltarexERP.setContactCode("");

                myAppDatabase.iSalesOrderAddProductDB().deleteAllDataFromSalesOrderAddProductDB();

                // Delivery order mode keeps its own action and every other mode uses the
                // sales-order action, which onActivityResult later compares against.
                if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER)))
                    navigateString = getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER);
                else
                    navigateString = getString(R.string.NAVIGATE_FROM_SALES_ORDER);
                Intent intent = new Intent(this, TransactionActivity.class);
                intent.putExtra(getString(R.string.NAVIGATE_FROM), navigateFrom);
                intent.putExtra(getString(R.string.SALES_EDITSO), editSO);
                startActivityForResult(intent, 1);
                break;

            case R.id.print_btn:

                // Two printer types are refused with a toast. Otherwise isPrint makes the next
                // getDetailList print the ticked row. The item is visible only while a row is
                // ticked, so lastSelectedPosition is set.
                if (DaltarexERP.getPrinterType().equals(getString(R.string.generic_70mm)) || DaltarexERP.getPrinterType().equals("4 Inch Bluetooth"))
                    ToastMessage.toast(DaltarexERP.getPrinterType() + "printer option not available");
                else {
                    isPrint = true;
                    iSalesOrderPresenter.salesOrderDetailApiCall(list.get(lastSelectedPosition).getTranNo(), navigateFrom);
                }
                break;

            // This menu item shares its id with the in-layout search button handled in onClick.
            // Here it only shows or hides the filter panel.
            case R.id.search_btn:
                searchLayout.setVisibility((searchLayout.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu is kept so that getHeaderList and position can show or hide the print item. New
        // documents are not offered in purchase modes, and print stays hidden until a row is
        // ticked.
        getMenuInflater().inflate(R.menu.sales_order_listing_menu, menu);
        this.optionMenu = menu;
        if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)))
            menu.findItem(R.id.plus_btn).setVisible(false);
        menu.findItem(R.id.print_btn).setVisible(false);

        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // In purchase modes, only rows whose status parses to 0 or 1 open the action dialog, and
        // other rows ignore taps. Every other mode always opens it. The row index is saved for the
        // asynchronous callbacks.
        if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER))) {
            if (Validation.convertStringToInteger(list.get(position).getStatus()) == 0 || Validation.convertStringToInteger(list.get(position).getStatus()) == 1) {
                editSelectedPosition = position;
                dialog(list.get(position).getTranNo(), list.get(position).getContactName());
            }
        } else {
            editSelectedPosition = position;
            dialog(list.get(position).getTranNo(), list.get(position).getContactName());
        }
    }

    private void datePicker(final boolean isFlag) {

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Months from the picker are zero-based, so monthOfYear 2 is written as 3. Day and
                // month are not zero-padded, giving d/M/yyyy text that later searches send as-is.
                if (isFlag)
                    startDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                else
                    endDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            }
        }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }


    private void dialog(String tranNo, String contactName) {

        dialog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.customer_search_dialog, null);
        dialog.setView(view);
        AlertDialog alertDialogg = dialog.create();

        ArrayList<EditDialogResponseModel> listItem = new ArrayList<>();

        if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)))
            listItem.add(new EditDialogResponseModel(getString(R.string.Convert_to_GRA), R.drawable.ic_convert));
        else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
            // A sales return can be edited only if edit is enabled and its final total equals its
            // balance amount as numbers: 100 and 100 shows Edit, while 100 and 40 does not. Print
            // preview is always offered.
            if (DaltarexERP.getShowEditOption() && Validation.convertStringToDouble(list.get(editSelectedPosition).getFinalTotal())
                    .equals(Validation.convertStringToDouble(list.get(editSelectedPosition).getBalanceAmount())))
                listItem.add(new EditDialogResponseModel(getString(R.string.Inventory_Edit), R.drawable.ic_edit));
            listItem.add(new EditDialogResponseModel(getString(R.string.Inventory_Print_Preview), R.drawable.ic_print_preview));
        } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
            // Delivery orders with status "0" get edit and delete (each subject to its setting)
            // plus convert to invoice. Status "1" gets only convert, and any other status gets no
            // entries.
            if (list.get(editSelectedPosition).getStatus() != null && list.get(editSelectedPosition).getStatus().equals("0")) {
                if (DaltarexERP.getShowEditOption())
                    listItem.add(new EditDialogResponseModel(getString(R.string.Inventory_Edit_DO), R.drawable.ic_edit));
                if (DaltarexERP.getShowDeleteOption() )
                    listItem.add(new EditDialogResponseModel(getString(R.string.Inventory_Delete_DO), R.drawable.ic_delete));
                listItem.add(new EditDialogResponseModel(getString(R.string.Convert_To_Invoice), R.drawable.ic_convert));
            } else if (list.get(editSelectedPosition).getStatus() != null && list.get(editSelectedPosition).getStatus().equals("1"))
                listItem.add(new EditDialogResponseModel(getString(R.string.Convert_To_Invoice), R.drawable.ic_convert));
        } else {
            // Sales orders follow the same status rule, but also offer convert to delivery order.
            // Print preview and re-order are always added, and Update Weight appears only in
            // sales-order mode with weight enabled and when getIsScanned() is not 2.
            if (list.get(editSelectedPosition).getStatus() != null && list.get(editSelectedPosition).getStatus().equals("0")) {
                if (DaltarexERP.getShowEditOption())
                    listItem.add(new EditDialogResponseModel(getString(R.string.Inventory_Edit_SO), R.drawable.ic_edit));
                if (DaltarexERP.getShowDeleteOption())
                    listItem.add(new EditDialogResponseModel(getString(R.string.Inventory_Delete_SO), R.drawable.ic_delete));
                listItem.add(new EditDialogResponseModel(getString(R.string.Convert_To_Invoice), R.drawable.ic_convert));
                listItem.add(new EditDialogResponseModel(getString(R.string.Convert_To_DO), R.drawable.ic_convert));
            } else if (list.get(editSelectedPosition).getStatus() != null && list.get(editSelectedPosition).getStatus().equals("1")) {
                listItem.add(new EditDialogResponseModel(getString(R.string.Convert_To_Invoice), R.drawable.ic_convert));
                listItem.add(new EditDialogResponseModel(getString(R.string.Convert_To_DO), R.drawable.ic_convert));
            }
            listItem.add(new EditDialogResponseModel(getString(R.string.Inventory_Print_Preview), R.drawable.ic_print_preview));
            listItem.add(new EditDialogResponseModel(getString(R.string.Inventory_Re_Order), R.drawable.ic_reorder));
            if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)) && DaltarexERP.getWeightShow() && list.get(editSelectedPosition).getIsScanned() != 2)
                listItem.add(new EditDialogResponseModel(getString(R.string.Update_Weight_Qty), R.drawable.ic_edit));
        }

        // An open purchase order can also be closed or canceled (the statuses its row shows).
        if ((navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)))
                && "0".equals(list.get(editSelectedPosition).getStatus())) {
            listItem.add(new EditDialogResponseModel(getString(R.string.Change_Status_Closed), R.drawable.ic_edit));
            listItem.add(new EditDialogResponseModel(getString(R.string.Change_Status_Canceled), R.drawable.ic_delete));
        }

        // The search box is hidden and the header shows the row's contact name and transaction
        // number.
        SearchView searchView = view.findViewById(R.id.dialog_search);
        searchView.setVisibility(View.GONE);
        view.findViewById(R.id.new_layout).setVisibility(View.VISIBLE);
        TextView customerName = view.findViewById(R.id.name);
        customerName.setText(contactName);
        TextView tranNoTextView = view.findViewById(R.id.tran_number);
        tranNoTextView.setText(tranNo);
        ListView dialogListView = view.findViewById(R.id.dialog_list);
        ListEditDialogAdapter listEditDialogAdapter = new ListEditDialogAdapter(this, listItem);
        dialogListView.setAdapter(listEditDialogAdapter);

        dialogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // These are reset on every choice so a convert, re-order or weight flag from an
                // earlier action does not carry into this one.
                salesOrderNmber = "";
                isReOrder = false;
                isEditWeight = false;
                isConvertOrder = false;

                // All edit entries, and convert-to-GRA in purchase modes, fetch the detail with
                // the matching mode in navigateString; getDetailList then loads the lines and
                // opens the transaction screen.
                if (listItem.get(position).getText().equals(getString(R.string.Convert_to_GRA)) || listItem.get(position).getText().equals(getString(R.string.Inventory_Edit))
                        || listItem.get(position).getText().equals(getString(R.string.Inventory_Edit_SO)) || listItem.get(position).getText().equals(getString(R.string.Inventory_Edit_DO))) {

                    if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER)))
                        navigateString = getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER);
                    else
                        navigateString = getString(R.string.NAVIGATE_FROM_SALES_ORDER);
                    isReOrder = false;
                    iSalesOrderPresenter.salesOrderDetailApiCall(tranNo, navigateFrom);

                } else if (listItem.get(position).getText().equals(getString(R.string.Inventory_Print_Preview)) && navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
                    isReOrder = false;
                    navigateString = getString(R.string.NAVIGATE_TO_PRINT_PREVIEW);
                    iSalesOrderPresenter.salesOrderDetailApiCall(tranNo, navigateFrom);
                } else if (listItem.get(position).getText().equals(getString(R.string.Inventory_Delete_SO))) {
                    // Delete asks for confirmation first and passes "SO" or "DO" so the presenter
                    // knows which document type to remove.
                    deleteRow(tranNo, "SO");
                } else if (listItem.get(position).getText().equals(getString(R.string.Inventory_Delete_DO))) {
                    deleteRow(tranNo, "DO");
                } else if (listItem.get(position).getText().equals(getString(R.string.Convert_To_Invoice))) {
                    // Convert to invoice keeps the source number. getDetailList then blanks the
                    // copy's own number, and onActivityResult skips its list update for this
                    // action.
                    salesOrderNmber = tranNo;
                    isConvertOrder = true;
                    navigateString = getString(R.string.NAVIGATE_FROM_INVOICE);
                    iSalesOrderPresenter.salesOrderDetailApiCall(tranNo, navigateFrom);
                } else if (listItem.get(position).getText().equals(getString(R.string.Convert_To_DO))) {
                    isConvertOrder = true;
                    navigateString = getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER);
                    iSalesOrderPresenter.salesOrderDetailApiCall(tranNo, navigateFrom);
                }  else if (listItem.get(position).getText().equals(getString(R.string.Inventory_Print_Preview)) && navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                    isReOrder = false;
                    navigateString = getString(R.string.NAVIGATE_TO_PRINT_PREVIEW);
                    iSalesOrderPresenter.salesOrderDetailApiCall(tranNo, navigateFrom);
                } else if (listItem.get(position).getText().equals(getString(R.string.Inventory_Re_Order))) {
                    navigateString = getString(R.string.NAVIGATE_FROM_SALES_ORDER);
                    isReOrder = true;
                    iSalesOrderPresenter.salesOrderDetailApiCall(tranNo, navigateFrom);
                } else if (listItem.get(position).getText().equals(getString(R.string.Change_Status_Closed))) {
                    // Close sends status "2" and cancel sends "3"; the reply arrives in
                    // purchaseChangeStatusResult for the saved row.
                    iSalesOrderPresenter.purchaseOrderChangeStatus("2", tranNo);
                } else if (listItem.get(position).getText().equals(getString(R.string.Change_Status_Canceled))) {
                    iSalesOrderPresenter.purchaseOrderChangeStatus("3", tranNo);
                } else if (listItem.get(position).getText().equals(getString(R.string.Update_Weight_Qty))) {
                    isEditWeight = true;
                    navigateString = getString(R.string.NAVIGATE_FROM_SALES_ORDER);
                    iSalesOrderPresenter.salesOrderDetailApiCall(tranNo, navigateFrom);
                }

                // The dialog is only hidden. A new one is built on every row tap, so hidden
                // instances are not reused.
                alertDialogg.hide();
            }
        });

        alertDialogg.getWindow().setBackgroundDrawableResource(R.color.white);
        alertDialogg.show();
    }

    /**
     * Builds the contact search dialog from code: a search field above a list. It is titled
     * Supplier in purchase modes and Customer otherwise, and it is stored in myalertDialog for
     * reuse.
     */
    public void alertDialogSearch() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        editText = new EditText(this);
        ListView listView = new ListView(this);
        DialogAdapter dialogAdapter = new DialogAdapter(this, dialogResponseModelArrayList);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Typing is debounced. Each change removes this handler's pending work and posts a new
        // filter 300 ms later, so quickly typing "abc" filters only once, for "abc". The
        // one-element arrays give the listeners a mutable holder they can capture.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable[] workRunnable = new Runnable[1];
        String[] work = {""};

        if (navigateFrom.equals(DaltarexERP.getApplicationInstance().getResources().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)))
            builder.setTitle("Supplier");
        else
            builder.setTitle("Customer");

        editText.setCompoundDrawablesWithIntrinsicBounds(com.example.user.wincomcategory.R.drawable.search, 0, 0, 0);

        linearLayout.addView(editText);
        linearLayout.addView(listView);
        builder.setView(linearLayout);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When the search field gains focus the keyboard is forced visible, which
                // overrides the adjust-nothing mode set after the dialog is shown.
                if (b)
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
        // The list is filled with every cached contact before the adapter is attached, so the
        // dialog opens unfiltered.
        getArrayAdapter("");
        listView.setAdapter(dialogAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Choosing a contact copies its code, name and id into the filter fields, and
                // swaps the field icon to a clear button so the next tap removes the filter.
                codeEditText.setText(dialogResponseModelArrayList.get(position).getProductCode());
                customerName.setText(dialogResponseModelArrayList.get(position).getProductName());
                contactIDString = dialogResponseModelArrayList.get(position).getContactID();
                myalertDialog.hide();
                editText.setText("");
                codeEditText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_clear_btn), null, null, null);

            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                work[0] = s.toString();

                if (workRunnable[0] != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getArrayAdapter(work[0]);
                        dialogAdapter.dataSetChanged(dialogResponseModelArrayList);

                    }
                };
                handler.postDelayed(workRunnable[0], 300 /*delay*/);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                myalertDialog.hide();
                editText.setText("");
            }
        });

        // The dialog is created, kept for later taps, and shown at once.
        myalertDialog = builder.create();
        myalertDialog.show();
        myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    private void getArrayAdapter(String name) {

        // Rebuilds the shown list in place from the cached contacts, matching the text
        // case-insensitively against name or code. Empty text keeps everyone, and "ab" matches
        // code "AB01".
        dialogResponseModelArrayList.clear();

        for (int i = 0; i < customerSearchResponseModelArrayList.size(); i++) {
            if (name.isEmpty() || customerSearchResponseModelArrayList.get(i).getContactName().toUpperCase().contains(name.toUpperCase()) ||
                    customerSearchResponseModelArrayList.get(i).getContactCode().toUpperCase().contains(name.toUpperCase())) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setProductCode(customerSearchResponseModelArrayList.get(i).getContactCode());
                dialogResponseModel.setProductName(customerSearchResponseModelArrayList.get(i).getContactName());
                dialogResponseModel.setContactID(customerSearchResponseModelArrayList.get(i).getContactID());
                dialogResponseModel.setAddress1(customerSearchResponseModelArrayList.get(i).getAddress1());
                dialogResponseModelArrayList.add(dialogResponseModel);
            }
        }
    }

    /**
     * Same layout and 300 ms debounce as the contact dialog, backed by locationListTemp. It is
     * stored in locationAlertDialog for reuse.
     */
    public void locationDialogSearch() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        editText = new EditText(this);
        ListView listView = new ListView(this);
        LocationAdapter locationAdapter = new LocationAdapter(this, locationListTemp);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        Handler handler = new Handler(Looper.getMainLooper());
        Runnable[] workRunnable = new Runnable[1];
        String[] work = {""};

        builder.setTitle("Location");

        editText.setCompoundDrawablesWithIntrinsicBounds(com.example.user.wincomcategory.R.drawable.search, 0, 0, 0);

        linearLayout.addView(editText);
        linearLayout.addView(listView);
        builder.setView(linearLayout);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    locationAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
        locationGetArrayAdapter("");
        listView.setAdapter(locationAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The chosen location's name is shown and its code becomes the filter for the next
                // search or refresh.
                locationEditText.setText(locationListTemp.get(position).getLocationName());
                locationCodeString = locationListTemp.get(position).getLocationCode();
                locationAlertDialog.hide();
                editText.setText("");

            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                work[0] = s.toString();

                if (workRunnable[0] != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        locationGetArrayAdapter(work[0]);
                        locationAdapter.dataSetChanged(locationListTemp);

                    }
                };
                handler.postDelayed(workRunnable[0], 300 /*delay*/);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                locationAlertDialog.hide();
                editText.setText("");
            }
        });

        locationAlertDialog = builder.create();
        locationAlertDialog.show();
        locationAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    private void locationGetArrayAdapter(String name) {

        // Filters the cached locations into locationListTemp by case-insensitive name or code,
        // keeping the same objects; empty text keeps all of them.
        locationListTemp.clear();

        for (int i = 0; i < locationList.size(); i++) {
            if (name.isEmpty() || locationList.get(i).getLocationName().toUpperCase().contains(name.toUpperCase()) ||
                    locationList.get(i).getLocationCode().toUpperCase().contains(name.toUpperCase())) {
                locationListTemp.add(locationList.get(i));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only results for request code 1 with RESULT_OK are handled. Sales and delivery order
        // modes simply re-query with the current filters.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
                iSalesOrderPresenter.salesOrderHeaderApiCall(startDate.getText().toString(), endDate.getText().toString(), spinnerSelectedPosition, contactIDString, locationCodeString,
                        navigateFrom, userID);
            } else if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))|| navigateString.equals(getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
                // do nothing
            } else {
                // For other modes, the updated header must come back in the result extra.
                SalesOrderHeaderResponseModel listItem = (SalesOrderHeaderResponseModel) intent.getSerializableExtra(getString(R.string.SEND_DATA_TO_SALES_ORDER_LISTING));

                // After an edit that is not a re-order, purchase rows take only the returned
                // status, and sales return rows are replaced whole. New documents and re-orders
                // are added at the top, and getHeaderList then re-renders.
                if (editSO && !isReOrder && editSelectedPosition != -1) {
                    if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER))) {
                        SalesOrderHeaderResponseModel model = list.get(editSelectedPosition);
                        model.setStatus(listItem.getStatus());
                        list.set(editSelectedPosition, model);
                    } else
                        list.set(editSelectedPosition, listItem);
                } else
                    list.add(0, listItem);
                getHeaderList(list);
            }
        }
    }

    private void deleteRow(String tranNo, final String flag) {
        // Asks for confirmation. Only Yes calls the presenter, whose success ends in
        // salesDeleteSuccess.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure to delete?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        iSalesOrderPresenter.salesOrderDelete(tranNo, flag);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void usersList(ArrayList<UserListResponseModel> userListResponseModelArrayList) {
        // Caches the fetched users so later taps skip the request, then opens the picker.
        this.userListResponseModelArrayList = userListResponseModelArrayList;
        iUserListPresenter.userSearchSearch(this, this.userListResponseModelArrayList);
    }

    @Override
    public void userListClickResult(String userName, String userID) {
        // The chosen user becomes the user filter for the next search, offline load and
        // post-result refresh in the sales modes.
        userText.setText(userName);
        this.userID = userID;
        this.userName = userName;
    }


    @Override
    public void onLineOffLineClickListener(boolean toOffLine) {
        // The base class handles the switch first. Going online asks the presenter to restore
        // online data; going offline reloads offline data with the current filters and the same
        // user rule as the online search.
        super.onLineOffLineClickListener(toOffLine);

        if (!toOffLine) {
            iSalesOrderPresenter.setONLineSalesOrderData();
        } else {

            iSalesOrderPresenter.setOffLineSalesOrderData(startDate.getText().toString(), endDate.getText().toString(), spinnerSelectedPosition,
                    contactIDString, locationCodeString, navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)) ? DaltarexERP.getUserId_2() : userID);
        }
    }

    @Override
    public void onLineOffLineCancelClickListener() {
        // After the base cancel handling, offline data is reloaded only when the device is flagged
        // offline and the offline mode is OFFLINE or BOTH.
        super.onLineOffLineCancelClickListener();

        if ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) ||
                (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline())) {
            iSalesOrderPresenter.setOffLineSalesOrderData(startDate.getText().toString(), endDate.getText().toString(), spinnerSelectedPosition,
                    contactIDString, locationCodeString, navigateFrom.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_PURCHASE_ORDER)) ? DaltarexERP.getUserId_2() : userID);

        }
    }
}
