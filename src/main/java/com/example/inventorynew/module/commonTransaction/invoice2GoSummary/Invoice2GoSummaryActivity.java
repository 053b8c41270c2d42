/*
 * Builds the invoice screen around the device's cart table. onCreate blanks the transaction
 * number, creates the presenter, binds an adapter to the list and opens the customer screen.
 * updateList rereads every cart row, shows the summed net total and refreshes the adapter;
 * deletions and back navigation call it so that the screen and the table stay in step. Saving is a
 * two-step exchange: the first call passes no mode, the presenter asks, and
 * onLineOffLineClickListener or its cancel re-enters save with an explicit online or offline
 * choice. onSuccess empties the cart table and closes the screen, while onFailure leaves the rows
 * for another try.
 */
package com.example.inventorynew.module.commonTransaction.invoice2GoSummary;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.model.CurrencyResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionSummary.presenter.ITransactionSummaryPresenter;
import com.example.inventorynew.module.commonTransaction.transactionSummary.presenter.TransactionSummaryPresenter;
import com.example.inventorynew.module.commonTransaction.transactionSummary.view.ITransactionSummaryView;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick invoice: the invoice's lines (the local cart) with the customer on top; the customer and
 * the product screens open over it and hand their choices back through the fields and methods
 * below. It has a launcher entry of its own; Save sends the customer and lines as an invoice
 * through the transaction flow's save.
 */
public class Invoice2GoSummaryActivity extends BaseActivity implements EditDeleteImageOnClick, ITransactionSummaryView {

    /**
     * Every save sends date and deliveryDate as they stand, and navigateString, set in onCreate,
     * tells the presenter the document is an invoice.
     */
    public String navigateString = "", date = "", deliveryDate = "", remarks = "", overAllBillDiscount = "0";
    /**
     * onBackPressed resets this to false whenever it pops an open screen.
     */
    public boolean isFromFragment;
    public int listLastSize;
    public ArrayList<CurrencyResponseModel> currencyResponseModelArrayList = new ArrayList<>();
    public ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList = new ArrayList<>();
    public ArrayList<ProductSearchResponseModel> productResponseModelArrayList = new ArrayList<>();
    /**
     * Only the first element is shown as the customer's name; an empty list shows a blank name.
     */
    public ArrayList<CustomerDetailResponseModel> selectedCustomer = new ArrayList<>();

    private Invoice2GoSummaryAdapter adapter;
    /**
     * Holds the rows last read from the cart table, replaced on every updateList; adapter
     * positions index into it, so it must match what the adapter shows.
     */
    private List<SalesOrderAddProductDB> list = new ArrayList<>();
    private TextView customerTextView, totalTextView;
    private ITransactionSummaryPresenter iTransactionSummaryPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice2go_summary);
        navigateString = getString(R.string.NAVIGATE_FROM_INVOICE);
        // A new invoice: the save sends no number of its own.
        DaltarexERP.setTranNo("");
        iTransactionSummaryPresenter = new TransactionSummaryPresenter(this);
        customerTextView = findViewById(R.id.customer_name);
        totalTextView = findViewById(R.id.net_total);
        RecyclerView recyclerView = findViewById(R.id.summary_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Invoice2GoSummaryAdapter(list, this);
        recyclerView.setAdapter(adapter);
        // The customer and product buttons open their screens over the summary, and Save passes
        // null so the presenter chooses the route.
        findViewById(R.id.customer_btn).setOnClickListener(v -> show(new Invoice2GoCustomerFragment()));
        findViewById(R.id.add_product_btn).setOnClickListener(v -> moveToProductFragment());
        findViewById(R.id.save_btn).setOnClickListener(v -> save(null));
        // Runs after the adapter exists, because updateList notifies it.
        updateList();
        // A new invoice opens on the customer screen.
        show(new Invoice2GoCustomerFragment());
    }

    private void show(Fragment fragment) {
        // Adding to the back stack lets onBackPressed pop the screen and return to the summary
        // list.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).addToBackStack(null).commit();
    }

    public void moveToProductFragment() {
        // Pops the open screen first, so the product screen takes its place instead of stacking on
        // top of it; from the customer screen, back then returns straight to the summary. With an
        // empty stack the pop does nothing.
        getSupportFragmentManager().popBackStack();
        show(new Invoice2GoAddProductFragment());
    }

    public void updateCustomer() {
        customerTextView.setText(selectedCustomer.isEmpty() ? "" : selectedCustomer.get(0).getContactName());
    }

    public void updateList() {
        // The adapter gets the freshly read list each time, so a row added or removed elsewhere
        // shows after the next call.
        list = MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().getSalesOrderAddProduct();
        double total = 0;
        for (SalesOrderAddProductDB row : list) {
            // Only net totals are summed for display; for example, rows of "10.50" and "4.25" give
            // 14.75, shown in two-digit form.
            total += Validation.convertStringToDouble(row.getNetTotal());
        }
        totalTextView.setText(Validation.getValueInTwoDigit(total));
        adapter.notifySummaryAdapter(list);
    }

    /**
     * Sends the lines with their summed totals (no bill discount) as the transaction summary does:
     * onLine null lets the presenter route the save, true saves online, false on the device.
     */
    private void save(Boolean onLine) {
        // An empty cart sends nothing, and the user sees a toast.
        if (list.isEmpty()) {
            ToastMessage.toast("Product list is empty");
            return;
        }
        double total = 0, itemDiscount = 0, subTotal = 0, tax = 0, netTotal = 0;
        for (SalesOrderAddProductDB row : list) {
            total += Validation.convertStringToDouble(row.getTotal());
            itemDiscount += Validation.convertStringToDouble(row.getDiscount());
            subTotal += Validation.convertStringToDouble(row.getSubTotal());
            tax += Validation.convertStringToDouble(row.getTax());
            netTotal += Validation.convertStringToDouble(row.getNetTotal());
        }
        // Order matters for the presenter calls below: total, item discount, subtotal, tax and net
        // total. Tax alone keeps four digits, so row taxes of 0.125 and 0.0625 give "0.1875".
        String[] totals = {Validation.getValueInTwoDigit(total), Validation.getValueInTwoDigit(itemDiscount), Validation.getValueInTwoDigit(subTotal),
                Validation.getValueInFourDigit(tax), Validation.getValueInTwoDigit(netTotal)};
        // All three calls take the same arguments, with the bill discount slot always "".
        if (onLine == null) {
            iTransactionSummaryPresenter.salesOrderSummarySaveAPI(navigateString, totals[0], totals[1], "", totals[2], totals[3], totals[4], list, deliveryDate, "", "", date, false);
        } else if (onLine) {
            iTransactionSummaryPresenter.saveDataInOnLine(navigateString, totals[0], totals[1], "", totals[2], totals[3], totals[4], list, deliveryDate, "", "", date, false);
        } else {
            iTransactionSummaryPresenter.saveDataInOffLine(navigateString, totals[0], totals[1], "", totals[2], totals[3], totals[4], list, deliveryDate, "", "", date, false);
        }
    }

    /** The presenter's question whether to go online (or, with no network, offline), answered as the transaction summary does. */
    @Override
    public void onLineOffLineClickListener(boolean toOffLine) {
        // toOffLine true saves on the device (save(false)); false saves online.
        save(!toOffLine);
    }

    @Override
    public void onLineOffLineCancelClickListener() {
        // On cancel the stored offline setting decides: when it is set to offline, the save goes
        // to the device.
        save(!DaltarexERP.getIsOffline());
    }

    @Override
    public void onSuccess(String message, ArrayList<SalesOrderSummaryHeaderRequestModel> salesOrderSummaryHeaderRequestModels, ArrayList<SalesOrderSummaryDetailRequestModel> salesOrderSummaryDetailRequestModels) {
        hideProgress();
        ToastMessage.toast("Data saved successfully");
        // Clearing the cart table means the next invoice starts empty; this happens only after a
        // confirmed save.
        MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().deleteAllDataFromSalesOrderAddProductDB();
        DaltarexERP.setRemarks("");
        finish();
    }

    @Override
    public void onFailure() {
        // The cart rows are left untouched, so Save can be pressed again.
        ToastMessage.toast("Data not saved try again");
    }

    /**
     * Nothing to refresh here: the only figure shown is the net total, recomputed in updateList.
     */
    @Override
    public void updateBottomTextView() {
    }

    @Override
    public void updateBillDiscountValues(String discountType, String billDiscount, String finalBillDiscount, String discount, Double subTotal, Double totalTaxAmount, Double totalNetAmount) {
    }

    @Override
    public void deleteButtonClick(int position) {
        // Deletes the row at that adapter position from the table, then reloads so that the list,
        // the total and the adapter agree.
        MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().deleteRowFromSalesOrderAddProductDB(list.get(position));
        updateList();
    }

    @Override
    public void editButtonClick(int position) {
        // Editing opens the product screen, as adding does.
        moveToProductFragment();
    }

    @Override
    public void onBackPressed() {
        // With a screen open over the summary, back closes it and reloads the list so that lines
        // added there appear; otherwise back closes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            isFromFragment = false;
            updateList();
        } else {
            finish();
        }
    }
}
