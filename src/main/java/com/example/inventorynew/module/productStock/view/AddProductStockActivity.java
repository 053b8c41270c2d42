/*
 * Hosts a two-tab product stock screen that swaps one fragment container between
 * ProductStockFragment (tab 0) and BarcodeFrgament (tab 1). onCreate builds the tabs first, then
 * attaches the selection listener, then places the starting fragment itself, because tab
 * selections made while building happen before any listener exists. The ISADDBARCODE intent extra
 * picks barcode mode, which selects tab 1 and stores the incoming product code. textViewsList and
 * lastSelectedTextViewPosition together track which tab label is drawn highlighted.
 */
package com.example.inventorynew.module.productStock.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.example.inventorynew.R;
import com.example.inventorynew.module.productStock.fragment.BarcodeFrgament;
import com.example.inventorynew.module.productStock.fragment.ProductStockFragment;
import com.google.android.material.tabs.TabLayout;
import com.daltarex.wincomlib.common.BaseActivity;

import java.util.ArrayList;

public class AddProductStockActivity extends BaseActivity {

    private TabLayout tabLayout;
    /**
     * Tab label views indexed by tab position (0 then 1), so tabBackgroundColorChanges can look
     * them up with the same index the listener receives.
     */
    private ArrayList<TextView> textViewsList = new ArrayList<>();
    /**
     * Starts at 0 because tab 0's label is first drawn in the accent color.
     */
    private int lastSelectedTextViewPosition = 0;
    private ActionBar actionBar;
    /**
     * Stays empty unless the activity was opened in barcode mode; then it holds the
     * PRODUCT_STOCK_PRODUCTCODE extra, which is null if that extra is absent.
     */
    public String productCode = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_stock_layout);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Product Stock");

        tabLayout =  findViewById(R.id.product_stock_tab);
        // Must run before the listener is attached, so the select() calls inside it do not also
        // trigger a fragment replacement.
        setupTabIcons();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        tabBackgroundColorChanges(0);
                        getSupportFragmentManager().beginTransaction().replace(R.id.product_stock_fragmets, new ProductStockFragment()).commit();

                        break;
                    case 1:
                        tabBackgroundColorChanges(1);
                        getSupportFragmentManager().beginTransaction().replace(R.id.product_stock_fragmets, new BarcodeFrgament()).commit();
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The listener missed the initial tab selection, so the first fragment is placed here,
        // chosen by the same extra setupTabIcons used to pick the tab.
        if (getIntent().getBooleanExtra(getString(R.string.ISADDBARCODE),false)){
            getSupportFragmentManager().beginTransaction().replace(R.id.product_stock_fragmets, new BarcodeFrgament()).commit();
        }else {
            getSupportFragmentManager().beginTransaction().replace(R.id.product_stock_fragmets, new ProductStockFragment()).commit();
        }
    }

    private void setupTabIcons() {
        textViewsList.clear();

        tabLayout.addTab(tabLayout.newTab().setText("With Balance"));
        // Each tab gets an inflated custom view whose TextView is recolored on selection, with a
        // left or right background drawable per side.
        View inflatePriceView = LayoutInflater.from(this).inflate(R.layout.custom_view_tab_layout, null);
        TextView mPriceTab =  inflatePriceView.findViewById(R.id.tab_text_view);
        mPriceTab.setText("New Product");
        mPriceTab.setTextColor(getResources().getColor(R.color.colorAccent));
        textViewsList.add(mPriceTab);
        inflatePriceView.setBackground(getResources().getDrawable(R.drawable.new_tab_bg_left));
        tabLayout.getTabAt(0).setCustomView(inflatePriceView);

        tabLayout.addTab(tabLayout.newTab().setText("Barcode"));
        View inflateQtyView = LayoutInflater.from(this).inflate(R.layout.custom_view_tab_layout, null);
        TextView mQtyTab =  inflateQtyView.findViewById(R.id.tab_text_view);
        mQtyTab.setText("Barcode");
        mQtyTab.setTextColor(getResources().getColor(R.color.colorPrimary));
        textViewsList.add(mQtyTab);
        inflateQtyView.setBackground(getResources().getDrawable(R.drawable.new_tab_bg_right));
        tabLayout.getTabAt(1).setCustomView(inflateQtyView);
        // Example in barcode mode: tabBackgroundColorChanges(1) sees last=0, paints label 1 accent
        // and label 0 primary, and sets last to 1.
        if (getIntent().getBooleanExtra(getString(R.string.ISADDBARCODE),false)){
            tabBackgroundColorChanges(1);
            productCode =  getIntent().getStringExtra(getString(R.string.PRODUCT_STOCK_PRODUCTCODE));
            tabLayout.getTabAt(1).select();
        }else {
            tabLayout.getTabAt(0).select();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            finish();
        }else if (item.getItemId()==R.id.plus_btn){

        }
        return super.onOptionsItemSelected(item);
    }

    private void tabBackgroundColorChanges(int selectedTextViewPosition){
        // Selecting the position already highlighted changes nothing; otherwise the new label
        // takes the accent color and the previous one reverts to primary.
        if (lastSelectedTextViewPosition!=selectedTextViewPosition){
            textViewsList.get(selectedTextViewPosition).setTextColor(getResources().getColor(R.color.colorAccent));
            textViewsList.get(lastSelectedTextViewPosition).setTextColor(getResources().getColor(R.color.colorPrimary));
            lastSelectedTextViewPosition =selectedTextViewPosition;
        }

    }
}
