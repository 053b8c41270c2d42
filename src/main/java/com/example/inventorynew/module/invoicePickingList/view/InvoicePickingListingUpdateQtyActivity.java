package com.example.inventorynew.module.invoicePickingList.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.view.IUpdateWeightQtyView;
import com.example.inventorynew.module.invoicePickingList.adapter.InvoicePickingListingUpdateQtyAdapter;
import com.example.inventorynew.module.invoicePickingList.popup.InvoicePickingListEditQtyDialog;
import com.example.inventorynew.module.invoicePickingList.presenter.IInvoicePickingListPresenter;
import com.example.inventorynew.module.invoicePickingList.presenter.InvoicePickingListPresenter;

import java.util.List;

/**
 * The lines of one invoice to pick (put in the local product table by the picking list; extras
 * TRANS_NO, customerName, date). A line opens the quantity dialog, its tick picks it whole (or
 * clears it); save sends the picked quantities.
 */
public class InvoicePickingListingUpdateQtyActivity extends BaseActivity implements IRecyclerViewClick, CheckBoxPosition, IUpdateWeightQtyView {

    private static final int EDIT_QTY = 1;

    private List<SalesOrderAddProductDB> list;
    private InvoicePickingListingUpdateQtyAdapter adapter;
    private IInvoicePickingListPresenter presenter;
    private TextView orderedTotal, pickedTotal;
    private int selectedPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_picking_update_qty);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(getString(R.string.TRANS_NO)));
        ((TextView) findViewById(R.id.customer_name)).setText(getIntent().getStringExtra("customerName"));
        ((TextView) findViewById(R.id.date)).setText(getIntent().getStringExtra("date"));
        orderedTotal = findViewById(R.id.total_ordered_qty);
        pickedTotal = findViewById(R.id.total_picked_qty);
        list = MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().getSalesOrderAddProduct();
        adapter = new InvoicePickingListingUpdateQtyAdapter(this, list);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter = new InvoicePickingListPresenter(this);
        findViewById(R.id.save_layout).setOnClickListener(v -> presenter.saveInvoicePickList(list, getIntent().getStringExtra(getString(R.string.TRANS_NO))));
        totals();
    }

    private void totals() {
        double ordered = 0, picked = 0;
        for (SalesOrderAddProductDB line : list) {
            ordered += Validation.convertStringToDouble(line.getQty());
            picked += Validation.convertStringToDouble(line.getUpdatedQty());
        }
        orderedTotal.setText(Validation.getValueInTwoDigit(ordered));
        pickedTotal.setText(Validation.getValueInTwoDigit(picked));
    }

    private void update(SalesOrderAddProductDB line) {
        MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().updateAllDataFromSalesOrderAddProductDB(line);
        adapter.notifyDataSetChanged(list);
        totals();
    }

    @Override
    public void clickPosition(int position) {
        selectedPosition = position;
        SalesOrderAddProductDB line = list.get(position);
        startActivityForResult(new Intent(this, InvoicePickingListEditQtyDialog.class)
                .putExtra("PcsPerCarton", line.getPcsPerCarton())
                .putExtra("productNameAndCode", line.getDescription() + " (" + line.getCode() + ")")
                .putExtra("productCode", line.getCode())
                .putExtra("isVariable", line.getCalcarton())
                .putExtra("orderedCarton", line.getCartonQty())
                .putExtra("orderedLoose", line.getLooseQty())
                .putExtra("orderedQty", line.getQty())
                .putExtra(getString(R.string.carton_qty), line.getUpdatedCartonQty())
                .putExtra(getString(R.string.loose_qty), line.getUpdatedLooseQty())
                .putExtra(getString(R.string.qty), line.getUpdatedQty()), EDIT_QTY);
    }

    /** The tick picks the whole ordered quantity, or clears a line already picked. */
    @Override
    public void position(int position) {
        SalesOrderAddProductDB line = list.get(position);
        boolean picked = Validation.convertStringToDouble(line.getUpdatedQty()) >= Validation.convertStringToDouble(line.getQty());
        line.setUpdatedQty(picked ? "0" : line.getQty());
        line.setUpdatedCartonQty(picked ? "0" : line.getCartonQty());
        line.setUpdatedLooseQty(picked ? "0" : line.getLooseQty());
        update(line);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_QTY && resultCode == RESULT_OK && data != null) {
            SalesOrderAddProductDB line = list.get(selectedPosition);
            line.setUpdatedCartonQty(data.getStringExtra(getString(R.string.carton_qty)));
            line.setUpdatedLooseQty(data.getStringExtra(getString(R.string.loose_qty)));
            line.setUpdatedQty(data.getStringExtra(getString(R.string.qty)));
            update(line);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess() {
        ToastMessage.toast("Data saved successfully");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure() {
        ToastMessage.toast("Data not saved try again");
    }
}
