package com.example.inventorynew.module.commonTransaction.invoice2GoSummary;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.model.CurrencyResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick invoice: the invoice's lines (the local cart) with the customer on top; the customer and
 * the product screens open over it and hand their choices back through the fields and methods
 * below. Nothing in the app opens this screen.
 */
public class Invoice2GoSummaryActivity extends BaseActivity implements EditDeleteImageOnClick {

    public String navigateString = "", date = "", deliveryDate = "", remarks = "", overAllBillDiscount = "0";
    public boolean isFromFragment;
    public int listLastSize;
    public ArrayList<CurrencyResponseModel> currencyResponseModelArrayList = new ArrayList<>();
    public ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList = new ArrayList<>();
    public ArrayList<ProductSearchResponseModel> productResponseModelArrayList = new ArrayList<>();
    public ArrayList<CustomerDetailResponseModel> selectedCustomer = new ArrayList<>();

    private Invoice2GoSummaryAdapter adapter;
    private List<SalesOrderAddProductDB> list = new ArrayList<>();
    private TextView customerTextView, totalTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice2go_summary);
        navigateString = getString(R.string.NAVIGATE_FROM_INVOICE);
        customerTextView = findViewById(R.id.customer_name);
        totalTextView = findViewById(R.id.net_total);
        RecyclerView recyclerView = findViewById(R.id.summary_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Invoice2GoSummaryAdapter(list, this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.customer_btn).setOnClickListener(v -> show(new Invoice2GoCustomerFragment()));
        findViewById(R.id.add_product_btn).setOnClickListener(v -> moveToProductFragment());
        updateList();
        show(new Invoice2GoCustomerFragment());
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).addToBackStack(null).commit();
    }

    public void moveToProductFragment() {
        getSupportFragmentManager().popBackStack();
        show(new Invoice2GoAddProductFragment());
    }

    public void updateCustomer() {
        customerTextView.setText(selectedCustomer.isEmpty() ? "" : selectedCustomer.get(0).getContactName());
    }

    public void updateList() {
        list = MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().getSalesOrderAddProduct();
        double total = 0;
        for (SalesOrderAddProductDB row : list) {
            total += Validation.convertStringToDouble(row.getNetTotal());
        }
        totalTextView.setText(Validation.getValueInTwoDigit(total));
        adapter.notifySummaryAdapter(list);
    }

    @Override
    public void deleteButtonClick(int position) {
        MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().deleteRowFromSalesOrderAddProductDB(list.get(position));
        updateList();
    }

    @Override
    public void editButtonClick(int position) {
        moveToProductFragment();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            isFromFragment = false;
            updateList();
        } else {
            finish();
        }
    }
}
