/*
 * Lists invoices for picking, filtered by a date range, transaction number, picking status and an
 * optional customer, and lets the user open one invoice to record picked quantities. The status
 * spinner and the customer search dialog update filter fields. onCreate, the search button and a
 * successful return from the quantity screen read those fields and send them to the picking-list
 * presenter, whose result replaces the adapter's rows. Tapping a row requests its details through
 * the sales-order presenter. When getDetailList receives detail rows, it copies their lines into
 * the local add-product table and starts InvoicePickingListingUpdateQtyActivity with request code
 * 1. Customers are fetched while the cached list is empty, then filtered locally in a debounced
 * dialog.
 */
package com.example.inventorynew.module.invoicePickingList.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.ISalesOrderListingPresenter;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.SalesOrderListingPresenter;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView;
import com.example.inventorynew.module.invoicePickingList.adapter.InvoicePickingListAdapter;
import com.example.inventorynew.module.invoicePickingList.presenter.IInvoicePickingListPresenter;
import com.example.inventorynew.module.invoicePickingList.presenter.InvoicePickingListPresenter;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonAdapter.DialogAdapter;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSingleDetailModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.module.capturedImage.sharedPreference.SharedPreference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InvoicePickingListingActivity extends BaseActivity implements View.OnClickListener,
        ICustomerAndLocationView, IInvoicePickingView, IRecyclerViewClick
{
    private RecyclerView recyclerView;
    private InvoicePickingListAdapter invoicePickingListAdapter;
    private ConstraintLayout searchLayout;
    private TextView startDate, endDate,customerName;
    private Spinner spinner;
    private EditText tranNumberEditText,codeEditText;
    /**
     * c is read once when the activity is constructed, so mYear, mMonth and mDay set the date
     * every picker opens on, whatever date is already chosen.
     */
    private final Calendar c = Calendar.getInstance();
    private int mYear = c.get(Calendar.YEAR);
    private int mMonth = c.get(Calendar.MONTH);
    private int mDay = c.get(Calendar.DAY_OF_MONTH);
    /**
     * The default range runs from one month before today to today, as slash-formatted strings
     * passed to the presenter as they are. Picking a date overwrites them.
     */
    private String StarDateString = Validation.calenderOneMonthBeforDateSlashFormat();
    private String EndDateString = Validation.calenderCurrentDateSlashFormat();
    /**
     * Holds the status value sent to the presenter, not the spinner index. Spinner position 0
     * ("All") maps to 3 and positions 1 to 3 map to 0 to 2, so the starting value 3 matches the
     * initial "All" selection.
     */
    private int spinnerSelectedPosition = 3;
    /**
     * "0" means no customer is chosen. The code field's touch handler and the dialog's item click
     * switch this between "0" and a selected contact ID.
     */
    private String contactIDString = "0";
    private EditText editText;
    private ISalesOrderListingPresenter iSalesOrderPresenter;
    /**
     * Holds the filtered rows shown in the customer dialog. getArrayAdapter rebuilds it in place,
     * so the dialog adapter and the item-click handler index the same list.
     */
    private ArrayList<DialogResponseModel> dialogResponseModelArrayList = new ArrayList<DialogResponseModel>();
    /**
     * Full customer list from the presenter. While it is empty, tapping the search icon fetches it
     * instead of opening the dialog.
     */
    private ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList = new ArrayList<>();
    private ActionBar actionBar;
    private IInvoicePickingListPresenter iInvoicePickListPresenter;
    /**
     * Holds the most recently built customer dialog. The dialog's own listeners reach it through
     * this field to hide it or change its keyboard mode.
     */
    private AlertDialog myalertDialog = null;
    /**
     * Rows currently shown by the adapter. clickPosition indexes this list, so it must be replaced
     * together with the adapter's data.
     */
    private List<InvoiceListingResponseModel> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picking_listing);
        // The sales-order presenter serves customer lookup and invoice detail requests, and the
        // picking-list presenter loads the listing.
        iSalesOrderPresenter = new SalesOrderListingPresenter(this);
        iInvoicePickListPresenter = new InvoicePickingListPresenter(this);
        actionBar = getSupportActionBar();
        if (actionBar!=null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Invoice Picking");
        }

        recyclerView = findViewById(R.id.picking_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        invoicePickingListAdapter = new InvoicePickingListAdapter(this,dataList);
        recyclerView.setAdapter(invoicePickingListAdapter);

        searchLayout = (ConstraintLayout) findViewById(R.id.search_layout);
        startDate = findViewById(R.id.start_date);
        startDate.setText(StarDateString);
        endDate = findViewById(R.id.end_date);
        endDate.setText(EndDateString);
        customerName = findViewById(R.id.description);
        // The layout is shared: the spinner block and location field are hidden and the status row
        // is shown. The from_location field becomes the transaction number filter, with its icons
        // removed.
        findViewById(R.id.spinner_layout).setVisibility(View.GONE);
        findViewById(R.id.location).setVisibility(View.GONE);
        findViewById(R.id.stock_update_linear).setVisibility(View.VISIBLE);
        ((TextView)(findViewById(R.id.stock_update_hint))).setText("Status");
        tranNumberEditText = findViewById(R.id.from_location);
        tranNumberEditText.setVisibility(View.VISIBLE);
        tranNumberEditText.setHint("Tran Number");
        tranNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        startDate.setOnClickListener(this);
        endDate.setOnClickListener(this);
        findViewById(R.id.search_btn).setOnClickListener(this);
        spinner = findViewById(R.id.spinner_stock_updates);
        ArrayList<String> spinnerArrayList = new ArrayList<>();
        spinnerArrayList.add("All");
        spinnerArrayList.add("Read To Picking");
        spinnerArrayList.add("Picking InProgress");
        spinnerArrayList.add("Picked");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.invoice_picking_list_spinner_item, spinnerArrayList);
        arrayAdapter.setDropDownViewResource(R.layout.invoice_picking_list_spinner_item);
        spinner.setAdapter(arrayAdapter);
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // "All" is sent as 3 rather than its index, and the other entries shift down by
                // one. For example, choosing "Picked" at position 3 sends 2.
                if (position ==0)
                {
                    spinnerSelectedPosition = 3;
                }
                else
                    spinnerSelectedPosition = position-1;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        codeEditText = findViewById(R.id.customer_code);
        codeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up event is handled. Any other action returns false, so the
                // field keeps its normal touch behaviour.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A touch counts as on the left icon when its raw X is at or past the field's
                    // left edge minus the icon width. Reading index 0 needs a left compound
                    // drawable to be set on the field.
                    if (event.getRawX() >= (codeEditText.getLeft() - codeEditText.getCompoundDrawables()[0].getBounds().width())) {
                        // With a customer selected, the icon acts as a clear button: code, name
                        // and contact ID are reset and the search icon is restored.
                        if (contactIDString !=null && !contactIDString.isEmpty() && !contactIDString.equals("0"))
                        {
                            codeEditText.setText("");
                            customerName.setText("");
                            contactIDString = "0";
                            codeEditText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_customer_search), null, null, null);
                        }
                        else {
                            // An empty cache triggers a fetch with an empty search. The
                            // getCustomerID callback then stores the result and opens the dialog,
                            // so later taps open it directly.
                            if (customerSearchResponseModelArrayList.size()==0)
                                iSalesOrderPresenter.getCustomerID("");
                            else
                                alertDialogSearch();
                        }
                        // Returning true consumes the event, so the EditText does not also handle
                        // the icon tap.
                        return true;
                    }
                }
                return false;
            }
        });

        // The first load uses the default one-month range, an empty transaction number, status 3
        // for "All" and contact "0".
        iInvoicePickListPresenter.getInvoicePickList(StarDateString,EndDateString,tranNumberEditText.getText().toString(),spinnerSelectedPosition,contactIDString);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.sales_order_listing_menu, menu);
        // Only the search item is shown, and it toggles the filter panel rather than running a
        // search.
        menu.findItem(R.id.search_btn).setVisible(true);
        menu.findItem(R.id.plus_btn).setVisible(false);
        menu.findItem(R.id.print_btn).setVisible(false);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every item returns true, which marks it as handled even for ids not matched below.
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.search_btn:
                // Toggles the filter panel between visible and gone.
                int i = (searchLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                searchLayout.setVisibility(i);
                break;
            default:
                break;
        }
        return true;
    }
    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        // Both date fields share one picker method. The flag decides which text view and which
        // filter string receive the chosen date.
        if (id == R.id.start_date)
            datePicker(true,false);
        else if (id == R.id.end_date)
            datePicker(false,false);
        else if (id == R.id.search_btn)
        {
            // The transaction number is read from the field's text at click time. Dates, status
            // and contact come from fields updated earlier by their own handlers.
            iInvoicePickListPresenter.getInvoicePickList(StarDateString,EndDateString,tranNumberEditText.getText().toString(),spinnerSelectedPosition,contactIDString);
        }
    }
    /**
     * The picker opens on the date captured when the activity was created, not on the date already
     * shown. When minMaxDate is true it is limited to two months either side of today, but both
     * calls in this class pass false.
     */
    private void datePicker(final boolean fromStartDate, boolean minMaxDate)
    {
        /* Int DatePicker Reference */
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        /* Display date on textView */
                        if (fromStartDate) {
                            // monthOfYear is zero-based, so 1 is added. The values are joined
                            // unpadded as day/month/year, so a picked month index of 0 is written
                            // as 1.
                            startDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            StarDateString = dayOfMonth+"/"+(monthOfYear + 1)+"/"+year;

                        } else {
                            endDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            EndDateString = dayOfMonth+"/"+(monthOfYear + 1)+"/"+year;

                        }
                    }
                }, mYear, mMonth, mDay);
        if (minMaxDate) {
            /* Max date is 2 months after current date */
            Calendar newCal = Calendar.getInstance();
            newCal.add(Calendar.MONTH, 2);
            /* Min date is 2 months before current date */
            Calendar newCal2 = Calendar.getInstance();
            newCal2.add(Calendar.MONTH, -2);
            datePickerDialog.getDatePicker().setMinDate(
                    newCal2.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(
                    newCal.getTimeInMillis());
        }
        /* Display datePickerDialog */
        datePickerDialog.show();
    }
    /**
     * Builds a new dialog on each call: a search field over a list of cached customers, filtered
     * 300 ms after typing stops. Choosing a customer fills the code field, the name and
     * contactIDString, and turns the field's icon into a clear button.
     */
    public void alertDialogSearch()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        editText = new EditText(this);
        ListView listView = new ListView(this);
        dialogResponseModelArrayList.clear();
        // The adapter receives the shared list that getArrayAdapter refills. It is told of changes
        // through dataSetChanged after each filter pass.
        DialogAdapter dialogAdapter = new DialogAdapter(this,dialogResponseModelArrayList);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        Handler handler = new Handler(Looper.getMainLooper());
        // One-element arrays let the anonymous listeners replace the pending runnable and the
        // latest text, because captured locals must be effectively final.
        Runnable[] workRunnable = new Runnable[1];
        String[] searchText = {""};

        builder.setTitle("Customer");
        editText.setCompoundDrawablesWithIntrinsicBounds(com.example.user.wincomcategory.R.drawable.search, 0, 0, 0);
        linearLayout.addView(editText);
        linearLayout.addView(listView);
        builder.setView(linearLayout);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)  // shows the keyboard when the search field gets focus
                {
                    // myalertDialog is assigned before show is called, so it is already set by the
                    // time the search field can gain focus.
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        // An empty search fills the list with every cached customer before the list view is given
        // its adapter.
        getArrayAdapter("");
        listView.setAdapter(dialogAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes dialogResponseModelArrayList, the filtered list the adapter
                // shows, not the full customer cache.
                codeEditText.setText(dialogResponseModelArrayList.get(position).getProductCode());
                customerName.setText(dialogResponseModelArrayList.get(position).getProductName());
                contactIDString = dialogResponseModelArrayList.get(position).getContactID();
                editText.setText("");
                codeEditText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_clear_btn), null, null, null);
                // The dialog is hidden, not dismissed. The next open builds a fresh dialog.
                myalertDialog.hide();
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {
                searchText[0] = charSequence.toString();
                // removeCallbacksAndMessages(null) drops every pending task on this handler. For
                // example, typing A then B within 300 ms posts a task for "A", cancels it on B and
                // posts one for "AB", so filtering runs once.
                if (workRunnable[0] != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                workRunnable[0] = new Runnable() {
                    @Override
                    public void run()
                    {
                        // The task runs on the main looper, so the list is rebuilt and the adapter
                        // refreshed on the UI thread.
                        getArrayAdapter(searchText[0]);
                        dialogAdapter.dataSetChanged(dialogResponseModelArrayList);
                    }
                };
                handler.postDelayed(workRunnable[0], 300 /*delay*/);
            }
            @Override
            public void afterTextChanged(Editable editable) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Clearing the text fires onTextChanged, which schedules one more filter pass with
                // an empty search.
                myalertDialog.hide();
                editText.setText("");
            }
        });
        if ( myalertDialog != null) {
            myalertDialog = null;
        }
        myalertDialog = builder.create();
        myalertDialog.show();
        // The keyboard mode starts as adjust-nothing. The focus listener switches it to
        // always-visible once the search field gains focus.
        myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
    /**
     * Rebuilds dialogResponseModelArrayList from the cache using a case-insensitive substring
     * match on contact name or code, and an empty search keeps every customer. For example, "ab"
     * matches the name "Abc" and the code "XAB1". Each match copies code, name, contact ID and
     * first address line. toUpperCase is called on name and code, so both must be non-null.
     */
    private void getArrayAdapter(String search)
    {
        dialogResponseModelArrayList.clear();
        for(int lenghtOfstockRequestViewDetails = 0; lenghtOfstockRequestViewDetails< customerSearchResponseModelArrayList.size(); lenghtOfstockRequestViewDetails++) {
            if (search.isEmpty() || customerSearchResponseModelArrayList.get(lenghtOfstockRequestViewDetails).getContactName().toUpperCase().contains(search.toUpperCase())
                    || customerSearchResponseModelArrayList.get(lenghtOfstockRequestViewDetails).getContactCode().toUpperCase().contains(search.toUpperCase()))
            {
                final DialogResponseModel dialogResponseModelObj = new DialogResponseModel();
                dialogResponseModelObj.setProductCode(customerSearchResponseModelArrayList.get(lenghtOfstockRequestViewDetails).getContactCode());
                dialogResponseModelObj.setProductName(customerSearchResponseModelArrayList.get(lenghtOfstockRequestViewDetails).getContactName());
                dialogResponseModelObj.setContactID(customerSearchResponseModelArrayList.get(lenghtOfstockRequestViewDetails).getContactID());
                dialogResponseModelObj.setAddress1(customerSearchResponseModelArrayList.get(lenghtOfstockRequestViewDetails).getAddress1());
                dialogResponseModelArrayList.add(dialogResponseModelObj);
            }
        }
    }
    /**
     * Replaces the cache with the presenter's list and opens the dialog at once, so a fetch
     * started from the code field ends in the dialog.
     */
    @Override
    public void getCustomerID(ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList) {
        this.customerSearchResponseModelArrayList = customerSearchResponseModelArrayList;
        alertDialogSearch();
    }
    @Override
    public void getInvoicePickList(ArrayList<InvoiceListingResponseModel> list) {
        dataList = list;
        invoicePickingListAdapter.notifyPickList(dataList);
    }

    @Override
    public void getDetailList(ArrayList<SalesOrderSingleRowResponseModel> list) {
        if(list !=null && list.size()>0)
        {
            DaltarexERP.setInvoiceCustomerOutstanding(list.get(0).getBalanceAmount());
            MyAppDatabase myAppDatabase = MyAppDatabase.getDataBaseInstance();

            myAppDatabase.iSalesOrderAddProductDB().deleteAllDataFromSalesOrderAddProductDB();
            DaltarexERP.setProductImage("");
            SharedPreference sharedPreference = new SharedPreference(this);
            sharedPreference.setSaveImage("");
            DaltarexERP.setSignatureImage("");
            DaltarexERP.setInvoiceNo("");

            // Each detail line becomes one add-product row, with quantities, prices, discounts and
            // tax copied field by field. The scanned quantity becomes the updated quantity, and
            // SlNo, converted to an integer, becomes the main SO number.
            ArrayList<SalesOrderSingleRowResponseModel.Detail> salesOrderDetailArrayList = list.get(0).getDetail();
            for(int i=0; i< salesOrderDetailArrayList.size(); i++)
            {
                SalesOrderSingleRowResponseModel.Detail detailObj = salesOrderDetailArrayList.get(i);
                SalesOrderAddProductDB salesOrderAddProductObj = new SalesOrderAddProductDB();
                salesOrderAddProductObj.setCode(detailObj.getProductCode());
                salesOrderAddProductObj.setDescription(detailObj.getProductName());
                salesOrderAddProductObj.setCartonQty(detailObj.getCQty());
                salesOrderAddProductObj.setLooseQty(detailObj.getLQty());
                salesOrderAddProductObj.setQty(detailObj.getQty());
                salesOrderAddProductObj.setUpdatedQty(detailObj.getScannedQty());
                salesOrderAddProductObj.setCartonPrice(detailObj.getCartonPrice());
                salesOrderAddProductObj.setFocQty(detailObj.getFocQty());
                salesOrderAddProductObj.setExchangeQty(detailObj.getExchangeQty());
                salesOrderAddProductObj.setDiscount(detailObj.getItemDiscount());
                salesOrderAddProductObj.setBillDiscount(detailObj.getBillDiscount());
                salesOrderAddProductObj.setTotalDiscount(detailObj.getTotalDiscount());
                salesOrderAddProductObj.setUom(detailObj.getUOMCode());
                salesOrderAddProductObj.setPcsPerCarton(detailObj.getPcsPerCarton());
                salesOrderAddProductObj.setSubTotal(detailObj.getSubTotal());
                salesOrderAddProductObj.setTotal(detailObj.getTotal());
                salesOrderAddProductObj.setTax(detailObj.getTax());
                salesOrderAddProductObj.setNetTotal(detailObj.getNetTotal());
                salesOrderAddProductObj.setWeight(detailObj.getWeightQty());
                salesOrderAddProductObj.setUomCode(detailObj.getUOMCode());
                salesOrderAddProductObj.setTaxType(detailObj.getTaxType());
                salesOrderAddProductObj.setTaxPercentage(detailObj.getTaxPercentage());
                salesOrderAddProductObj.setCalcarton("true".equalsIgnoreCase(detailObj.getIsVariable()) ? 1 : 0);
                salesOrderAddProductObj.setPrice(detailObj.getPrice());
                salesOrderAddProductObj.setMainSoNumber(Validation.convertStringToInteger(detailObj.getSlNo()));
                salesOrderAddProductObj.setHaveSerialNo(detailObj.getHaveSerialNo());
                salesOrderAddProductObj.setHaveBatch(detailObj.getHaveBatch());
                salesOrderAddProductObj.setHavePackingDate(detailObj.getHavePackingDate());
                salesOrderAddProductObj.setHaveExpiry(detailObj.getHaveExpiry());
                detailObj.getBatchDetail();

                // variant products are not stored for picking
                if(detailObj.getIsVariable() ==null||!detailObj.getIsVariable().equalsIgnoreCase("true"))
                {
                    myAppDatabase.iSalesOrderAddProductDB().insertSalesOrderAddProduct(salesOrderAddProductObj);
                }
            }
            // The first row's contact ID and code are kept in the global state after the loop.
            DaltarexERP.setContactId(list.get(0).getContactID());
            DaltarexERP.setContactCode(list.get(0).getContactCode());


            // The quantity screen opens only if at least one line was stored. If every line was
            // skipped, a toast is shown instead. Request code 1 is the value onActivityResult
            // checks.
            if (myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct()!=null && myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct().size()!=0) {
                Intent intent = new Intent(this, InvoicePickingListingUpdateQtyActivity.class);
                intent.putExtra(getString(R.string.TRANS_NO), list.get(0).getTranNo());
                intent.putExtra("customerName", list.get(0).getContactName());
                intent.putExtra("date", list.get(0).getTranDate());
                startActivityForResult(intent, 1);
            }
              else
                  ToastMessage.toast("Quantity product not available");
        }


    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK reloads the list. The status resets to "All" (3), while dates,
        // transaction number and customer keep their values; any other result leaves the list as
        // it was.
        if (requestCode == 1) {
            if(resultCode == Activity.RESULT_OK){
                spinner.setSelection(0);
                spinnerSelectedPosition = 3;
                iInvoicePickListPresenter.getInvoicePickList(StarDateString,EndDateString,tranNumberEditText.getText().toString(),spinnerSelectedPosition,contactIDString);
            }
        }
    }

    /**
     * This interface callback is left empty, so it has no effect on this screen.
     */
    @Override
    public void getDeliveryOrderSingleDetail(ArrayList<SalesOrderSingleRowResponseModel> list) {

    }

    /**
     * This interface callback is left empty, so it has no effect on this screen.
     */
    @Override
    public void locationList(ArrayList<LocationResponseModel> list) {

    }

    /**
     * This interface callback is left empty, so it has no effect on this screen.
     */
    @Override
    public void getStockRequestSingleDetail(ArrayList<StockRequestSingleDetailModel> list) {

    }

    /**
     * Left empty, so a failed detail request leaves the screen unchanged.
     */
    @Override
    public void getDetailListFailure() {

    }
    @Override
    public void clickPosition(int position)
    {
        iSalesOrderPresenter.salesOrderDetailApiCall(dataList.get(position).getTranNo(), getString(R.string.NAVIGATE_FROM_INVOICE));

    }
}
