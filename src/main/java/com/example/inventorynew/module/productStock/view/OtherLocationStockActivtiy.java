/*
 * Shows the stock held at other locations for one product, identified by the code, name and
 * pieces-per-carton passed as intent extras. onCreate reuses a layout that also holds a tab bar
 * and search row, hides both, labels the four column headers, asks ProductStockListingPresenter
 * for the other-location stock of the code, and binds an adapter to an initially empty list.
 * Results come back through successOtherLocationStockLListing, the only IProductStockListingView
 * callback this screen acts on.
 */
package com.example.inventorynew.module.productStock.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.module.productStock.adapter.OtherLocationStockAdapter;
import com.example.inventorynew.module.productStock.model.BarcodeListModel;
import com.example.inventorynew.module.productStock.model.CategoryListModel;
import com.example.inventorynew.module.productStock.model.OtherLocationStockListModel;
import com.example.inventorynew.module.productStock.model.SubCategoryModel;
import com.example.inventorynew.module.productStock.model.UOMModel;
import com.example.inventorynew.module.productStock.presenter.IProductStockListingPresenter;
import com.example.inventorynew.module.productStock.presenter.ProductStockListingPresenter;
import com.google.android.material.tabs.TabLayout;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.commonModelClass.ProductStockListingModel;

import java.util.ArrayList;

public class OtherLocationStockActivtiy extends BaseActivity implements IProductStockListingView {
    private LinearLayout topLayout;
    private TabLayout tabLayout;
    private LinearLayout productStockLayout;
    private EditText edProductCode;
    private EditText edProductName;
    private TextView txtLocation;
    private TextView txtCarton;
    private TextView txtLoose;
    private TextView txtUnits;
    private ListView productStockListView;
    private String productCode = "";
    private String productName = "";
    /**
     * Starts empty so the adapter can be bound before results arrive; each result delivery
     * replaces it wholesale.
     */
    private ArrayList<OtherLocationStockListModel> stockList = new ArrayList<>();
    private OtherLocationStockAdapter otherLocationStockAdapter;
    /**
     * Passed unchanged to the adapter along with the list.
     */
    private String pcsPerCarton = "";
    private IProductStockListingPresenter intProductStockListingPresenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_location_stock);
        topLayout =  findViewById(R.id.other_loaction_stock_layout);
        tabLayout =  findViewById(R.id.product_stock_tab);
        productStockLayout =  findViewById(R.id.search_linear);
        edProductCode =  findViewById(R.id.ed_product_code);
        edProductName =  findViewById(R.id.ed_product_name);
        txtLocation =  findViewById(R.id.st_Req_first);
        txtCarton =  findViewById(R.id.st_Req_second);
        txtLoose =  findViewById(R.id.st_Req_third);
        txtUnits =  findViewById(R.id.st_Req_fourth);
        productStockListView =  findViewById(R.id.prod_stock_listview);
        txtLocation.setText("Location Code");
        txtUnits.setText("Units");
        txtLoose .setText("Loose");
        txtCarton.setText("Carton");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Other Location");
        // Only the top layout is shown; the tab bar and search row of the shared layout are
        // hidden.
        tabLayout.setVisibility(View.GONE);
        productStockLayout.setVisibility(View.GONE);
        topLayout.setVisibility(View.VISIBLE);
        // Read with plain string keys; a missing extra yields null here.
        productCode = getIntent().getStringExtra("PRODUCTCODE");
        productName = getIntent().getStringExtra("PRODUCTNAME");
        pcsPerCarton = getIntent().getStringExtra("PCSPERCARTON");
        edProductName.setText(productName);
        edProductCode.setText(productCode);
        intProductStockListingPresenter = new ProductStockListingPresenter(this);
        // The request is issued before the adapter below is created, and the result callback
        // dereferences otherLocationStockAdapter, so results must arrive after it is set.
        intProductStockListingPresenter.getOtherLocationStock(productCode);
        otherLocationStockAdapter = new OtherLocationStockAdapter(this,stockList,pcsPerCarton);
        productStockListView.setAdapter(otherLocationStockAdapter);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            // Up behaves like the back button; the superclass handler still runs afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void successProductStockList(ArrayList<ProductStockListingModel> arrayList) {
    }

    @Override
    public void successCategoryList(ArrayList<CategoryListModel> arrayList) {

    }

    @Override
    public void successUOMList(ArrayList<UOMModel> arrayList) {

    }

    @Override
    public void successSubCategoryList(ArrayList<SubCategoryModel> arrayList) {

    }

    @Override
    public void successBarcodeListing(ArrayList<BarcodeListModel> arrayList) {

    }

    @Override
    public void successOtherLocationStockLListing(ArrayList<OtherLocationStockListModel> arrayList) {
        // Points the field at the new list and hands that same list to the adapter's
        // notifyDatasetChanged to refresh the rows.
        stockList  = arrayList;
        otherLocationStockAdapter.notifyDatasetChanged(stockList);

    }

    @Override
    public void successNewProductSave() {

    }

    @Override
    public void successBarcodeSave() {

    }

    @Override
    public void successImageSave() {

    }
}
