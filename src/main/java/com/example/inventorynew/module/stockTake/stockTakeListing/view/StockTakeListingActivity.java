/*
 * Shows the stock take entries for the current login location and lets the user open one. onCreate
 * clears the local stock take add-product table, wires an adapter around the list field and asks
 * the presenter to load. The presenter's callback filters entries into that list by location and
 * refreshes the adapter. Tapping a row opens a dialog whose one option starts
 * StockTakeFragmentActivity with the row's StockCountNo. position toggles which row is
 * highlighted.
 */
package com.example.inventorynew.module.stockTake.stockTakeListing.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.example.inventorynew.R;
import com.example.inventorynew.module.stockTake.stockTakeFragmentActivity.StockTakeFragmentActivity;
import com.example.inventorynew.module.stockTake.stockTakeListing.adapter.StockTakeAdapter;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.example.inventorynew.module.stockTake.stockTakeListing.model.StockTakeListingResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeListing.presenter.IStockTakePresenter;
import com.example.inventorynew.module.stockTake.stockTakeListing.presenter.StockTakePresenter;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.database.MyAppDatabase;

import java.util.ArrayList;

public class StockTakeListingActivity extends BaseActivity implements IStockTakeListingView, CheckBoxPosition, AdapterView.OnItemClickListener {
    private MyAppDatabase myAppDatabase;
    private TextView noRecordText;
    private StockTakeAdapter stockTakeAdapter;
    private ListView listView;
    /**
     * filterDate clears and refills this list in place and never replaces it, so it stays the
     * instance handed to the adapter in onCreate.
     */
    private ArrayList<StockTakeListingResponseModel> list = new ArrayList<>();
    /**
     * Index of the highlighted row, or -1 until a row is first reported; it is not reset when the
     * list is refilled.
     */
    private int lastSelectedPosition = -1;
    private IStockTakePresenter iStockTakePresenter;
    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_take_listing);
        myAppDatabase = MyAppDatabase.getDataBaseInstance();
        // Deletes every row of the stock take add-product table each time this screen is created,
        // before any listing is loaded.
        myAppDatabase.iStockTakeAddProductDB().deleteAllDataFromStockTakeAddProductDB();


        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle("Stock Take");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        stockTakeAdapter = new StockTakeAdapter(this, list);
        iStockTakePresenter = new StockTakePresenter(this);

        noRecordText = findViewById(R.id.no_record_text);
        listView = findViewById(R.id.stock_take_list);
        listView.setAdapter(stockTakeAdapter);
        listView.setOnItemClickListener(this);

        // Called last because the response callback touches noRecordText and listView, which are
        // assigned just above.
        iStockTakePresenter.stockTakeList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void position(int position) {
        // Trace: with -1, reporting 2 sets last to 2 and marks row 2. Reporting 5 then unmarks 2,
        // marks 5 and sets last to 5. Reporting 5 again flips row 5 off while last stays 5, so a
        // fourth report of 5 turns it back on.
        if (lastSelectedPosition != -1) {
            if (lastSelectedPosition == position) {
                boolean status = !list.get(position).isImageSelect();
                list.get(position).setImageSelect(status);
            } else {
                list.get(lastSelectedPosition).setImageSelect(false);
                list.get(position).setImageSelect(true);
                lastSelectedPosition = position;
            }
        } else {
            lastSelectedPosition = position;
            list.get(position).setImageSelect(true);
        }
        stockTakeAdapter.dataSetChanged(list);
    }

    @Override
    public void getStockTakeDetail(ArrayList<StockTakeListingResponseModel> list) {
        // The argument is only a source; the results land in this.list, so the emptiness check
        // applies to the filtered entries. A response whose entries all belong to other locations
        // therefore shows the no-record text.
        filterDate(list);
        if (this.list != null && this.list.size() > 0) {

            noRecordVisible(false);
            stockTakeAdapter.dataSetChanged(this.list);
        } else {
            noRecordVisible(true);
        }
    }

    @Override
    public void noRecordVisible(boolean visibility) {
        if (visibility) {
            noRecordText.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            noRecordText.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new Dialog on each row tap, reusing the customer search layout with its search box
     * hidden and a single option.
     */
    private void dialog(final String transNoString) {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.customer_search_dialog);
        dialog.setTitle(transNoString);

        ArrayList<String> dialogOptions = new ArrayList<>();
        dialogOptions.add("Continue to Stock Take");


        SearchView searchView = dialog.findViewById(R.id.dialog_search);

        searchView.setVisibility(View.GONE);
        ListView dialogList = dialog.findViewById(R.id.dialog_list);
        dialogList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, dialogOptions));
        dialogList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the only option in dialogOptions; the dialog is hidden after any
                // click, whether or not the activity was started.
                if (position == 0) {

                    Intent intent = new Intent(StockTakeListingActivity.this, StockTakeFragmentActivity.class);
                    intent.putExtra(getString(R.string.TRANS_NO), transNoString);
                    startActivity(intent);
                }
                dialog.hide();

            }
        });
        dialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes this.list, the filtered entries, which is the list passed to the
        // adapter.
        dialog(list.get(position).getStockCountNo());
    }

    // Keeps only the entries that belong to the last login location.
    private void filterDate(ArrayList<StockTakeListingResponseModel> list) {

        if (this.list != null) {
            this.list.clear();
        }

        // A null argument leaves this.list empty, which getStockTakeDetail then shows as no
        // records.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Entries with a null location are skipped; the match ignores case, so "abc"
                // equals "ABC".
                if (list.get(i).getLocationCode() != null) {
                    if (list.get(i).getLocationCode().equalsIgnoreCase(DaltarexERP.getLastLoginLocation())) {
                        this.list.add(list.get(i));
                    }
                }
            }
        }
    }
}
