/*
 * Screen that lists new customers, price changes or new products, chosen by the "mode" intent
 * extra. onCreate sets the action bar title from the mode and wires an initially empty adapter to
 * a one-column RecyclerView. It then asks the presenter for the list. The presenter calls back
 * into getDetail, which either swaps the fetched list into the adapter or shows the no-record
 * text. The same mode string is passed to both the presenter and the adapter, so they stay in
 * step.
 */
package com.daltarex.wincomlib.module.newUpdate.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.module.newUpdate.adapter.NewUpdateAdapter;
import com.daltarex.wincomlib.module.newUpdate.model.NewUpdateResponseModel;
import com.daltarex.wincomlib.module.newUpdate.presenter.INewUpdatePresenter;
import com.daltarex.wincomlib.module.newUpdate.presenter.NewUpdatePresenter;

import java.util.ArrayList;

public class NewUpdateActivity extends BaseActivity implements INewUpdateView {
    private INewUpdatePresenter iNewUpdatePresenter;
    private RecyclerView recyclerView;
    private NewUpdateAdapter newUpdateAdapter;
    /**
     * Given to the adapter at creation so the list starts empty until getDetail replaces it.
     */
    ArrayList<NewUpdateResponseModel> newUpdateResponseModelArrayList = new ArrayList<>();
    private TextView noRecordTxt;
    private String mode = "";
    private ActionBar actionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_update);
        // The rest of onCreate compares this against "Customer" and "ProductPrice". Any other
        // value is treated as new products.
        mode = getIntent().getStringExtra("mode");
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (mode.equals("Customer")) {
                actionBar.setTitle("New Customer");
            } else if (mode.equals("ProductPrice")) {
                actionBar.setTitle("Price Modify");
            } else {
                actionBar.setTitle("New Product");
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        iNewUpdatePresenter = new NewUpdatePresenter(this);
        recyclerView = findViewById(R.id.list);
        newUpdateAdapter = new NewUpdateAdapter(newUpdateResponseModelArrayList, this, mode);
        // A span count of 1 lays the rows out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(newUpdateAdapter);
        noRecordTxt = (TextView) findViewById(R.id.no_record_text);
        // Must run after the adapter and views are set up, because the callbacks touch them.
        iNewUpdatePresenter.getList(mode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up/Home closes this screen. The event is still passed on to the superclass
                // afterwards.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getDetail(ArrayList<NewUpdateResponseModel> list) {
        // Hides the list and shows the no-record text. A non-empty list replaces the adapter's
        // data and leaves visibility unchanged.
        if (list == null || list.size() == 0) {
            noRecordTxt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else
            newUpdateAdapter.notifyData(list);
    }
}
