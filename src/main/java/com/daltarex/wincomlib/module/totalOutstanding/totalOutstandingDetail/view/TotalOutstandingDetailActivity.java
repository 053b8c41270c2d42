/*
 * Shows one customer's invoices that still carry a balance and opens a print preview for a tapped
 * invoice. onCreate reads the ContactID extra and asks the presenter for the customer's
 * transactions. getOutstandingDetailList then refills the shared list with the rows whose balance
 * is above zero. A tap on a row sends that row's TranNo back to the presenter. getDetailList
 * stores the first row's balance in DaltarexERP and starts TransactionPrintPreview with the rows.
 */
package com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.adapter.TotalOutstandingDetailAdapter;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.presenter.ITotalOutstandingDetailPresenter;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.presenter.TotalOutstandingDetailPresenter;
import com.daltarex.wincomlib.printPreview.view.TransactionPrintPreview;

import java.util.ArrayList;

public class TotalOutstandingDetailActivity extends BaseActivity implements ITotalOutstandingDetailView, IRecyclerViewClick {

    private ITotalOutstandingDetailPresenter iTotalOutstandingDetailPresenter;
    private RecyclerView recyclerView;
    private TotalOutstandingDetailAdapter totalOutstandingDetailAdapter;
    /**
     * The same list instance is given to the adapter and indexed by clickPosition, so tapped
     * positions map onto the filtered rows.
     */
    private ArrayList<CashCollectionDB> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.totaloutstanding_detail);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Invoice Outstanding");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        recyclerView = findViewById(R.id.outstanding_detail_list);
        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        totalOutstandingDetailAdapter = new TotalOutstandingDetailAdapter(list, this);
        recyclerView.setAdapter(totalOutstandingDetailAdapter);

        // Creating Presenter
        iTotalOutstandingDetailPresenter = new TotalOutstandingDetailPresenter(this);
        // If the extra is absent, getStringExtra returns null and the request carries ContactID as
        // null.
        iTotalOutstandingDetailPresenter.outstandingListAPI(getIntent().getStringExtra("ContactID"));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled by returning true, while only the home/up arrow
        // closes the screen.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void getOutstandingDetailList(ArrayList<CashCollectionDB> list) {

        // The list is cleared first so that a repeated response replaces the rows instead of
        // appending to them.
        if (this.list != null) {
            this.list.clear();
        }

        if (list == null || list.size() == 0) {
            //show no record text
            findViewById(R.id.no_record_text).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < list.size(); i++) {
                // Only rows with a positive balance are kept. For example, "150.50" is kept and
                // "0.00" is dropped. If every row is dropped, the header still shows over an empty
                // list.
                if (Validation.convertStringToDouble(list.get(i).getBalanceAmount())>0){
                    this.list.add(list.get(i));
                }
            }

            //show header layout
            findViewById(R.id.header_layout).setVisibility(View.VISIBLE);
        }

        // The adapter is refreshed in both branches, so an empty response also clears any rows
        // shown before.
        totalOutstandingDetailAdapter.notifyData(this.list);
    }

    @Override
    public void getDetailList(ArrayList<SalesOrderSingleRowResponseModel> list) {

        // Index 0 always exists because the presenter calls this method only with a non-empty
        // list.
        DaltarexERP.setInvoiceCustomerOutstanding(list.get(0).getBalanceAmount());
        Intent webViewActivity = new Intent(this, TransactionPrintPreview.class);
        webViewActivity.putExtra(getString(R.string.SALES_EDITSO_MODEL), list);
        webViewActivity.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_INVOICE));
        startActivity(webViewActivity);

    }

    @Override
    public void getDetailListFailure() {

    }

    @Override
    public void clickPosition(int pos) {

        // pos indexes the filtered list held by this activity, not the raw server response.
        iTotalOutstandingDetailPresenter.salesOrderDetailApiCall(list.get(pos).getTranNo());

    }
}
