/*
 * Activity that lists customers with a positive outstanding amount and opens a detail screen for
 * the one tapped. onCreate wires a one-column grid to an adapter that shares the list field, then
 * asks a new presenter to fetch. The presenter calls back into getOutStandingList, which refills
 * that same list, and clickPosition reads it by position to pass the ContactID on.
 */
package com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.view.TotalOutstandingDetailActivity;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.adapter.TotalOutstandingSummaryAdapter;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.presenter.TotalOutstandingSummaryPresenter;

import java.util.ArrayList;

public class TotalOutstandingSummary extends BaseActivity implements ITotalOutstandingSummaryView, IRecyclerViewClick {

    private RecyclerView recyclerView;
    /**
     * This is the same instance handed to the adapter, and it is cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<CustomerSearchResponseModel> list = new ArrayList<>();
    private TotalOutstandingSummaryAdapter totalOutstandingSummaryAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.totaloutstanding_summary);

        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setTitle("Total Outstanding Summary");
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        recyclerView = findViewById(R.id.outstanding_list);
        // A span count of 1 makes the grid behave as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        totalOutstandingSummaryAdapter = new TotalOutstandingSummaryAdapter(this, list);
        recyclerView.setAdapter(totalOutstandingSummaryAdapter);
        TotalOutstandingSummaryPresenter presenter = new TotalOutstandingSummaryPresenter(this);
        // The fetch starts at once; results arrive later through the Retrofit callback.
        presenter.getOutstandingList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super result is ignored and true is returned for every item, so each selection
        // counts as handled.
        super.onOptionsItemSelected(item);

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:    // action bar back button click
                finish();
                break;
        }
        return true;
    }

    @Override
    public void getOutStandingList(ArrayList<CustomerSearchResponseModel> responseModels) {
        if (list != null) {
            list.clear();
        }

        // A null or empty reply shows the no-record text and hides the list; the header keeps its
        // current visibility.
        if (responseModels == null || responseModels.size() == 0) {
            findViewById(R.id.no_record_text).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < responseModels.size(); i++) {
                // Only rows whose amount converts to more than zero are kept. For amounts 120 and
                // 0, only the first row is added. If every row is zero, the list ends up empty,
                // yet the header still shows and the no-record text does not.
                if (Validation.convertStringToDouble(responseModels.get(i).getOutStandingAmount()) > 0) {
                    list.add(responseModels.get(i));
                }
            }
            // The header is shown for any non-empty reply, even when filtering leaves no rows.
            findViewById(R.id.header_layout).setVisibility(View.VISIBLE);
        }
        // This runs on both branches, so the adapter redraws after the clear even when the reply
        // was empty.
        totalOutstandingSummaryAdapter.notifyDataSetChanged(list);
    }

    @Override
    public void clickPosition(int position) {
        // The position indexes the filtered list, not the raw reply.
        startActivity(new Intent(this, TotalOutstandingDetailActivity.class)
                .putExtra("ContactID", list.get(position).getContactID()));
    }
}
