/*
 * Hosts one stock count. It puts the count number from the TRANS_NO intent extra into the title
 * and swaps a product fragment and a summary fragment into frame_layout as the two tabs are
 * chosen. Each tab choice builds a new fragment instance and replaces the current one without a
 * back-stack entry, so a tab reloads every time it is shown and Back leaves the activity.
 */
package com.example.inventorynew.module.stockTake.stockTakeFragmentActivity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daltarex.wincomlib.common.BaseActivity;
import com.example.inventorynew.R;
import com.example.inventorynew.module.stockTake.stockTakeProduct.view.StockTakeProductFragment;
import com.example.inventorynew.module.stockTake.stockTakeSummary.view.StockTakeSummaryFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Host of one stock count (number under TRANS_NO): a product tab to count products and a summary
 * tab listing what was counted.
 */
public class StockTakeFragmentActivity extends BaseActivity {

    public String transNoString;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_take_fragment);
        // getStringExtra yields null when the extra is missing, and the title then reads "Stock
        // Take null".
        transNoString = getIntent().getStringExtra(getString(R.string.TRANS_NO));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Stock Take " + transNoString);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TabLayout tabLayout = findViewById(R.id.simpleTabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("Product"));
        tabLayout.addTab(tabLayout.newTab().setText("Summary"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition() == 0 ? new StockTakeProductFragment() : new StockTakeSummaryFragment());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Needed because the first added tab is selected before the listener exists, so no
        // onTabSelected call would show the product tab.
        show(new StockTakeProductFragment());
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Up finishes the activity, and the item is still passed on to the base class.
        return super.onOptionsItemSelected(item);
    }
}
