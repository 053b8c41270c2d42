/*
 * Binds StockTakeListingResponseModel rows into the reused invoice_listing_row layout for a
 * ListView: the count date split into day and month-year, the count number, the remarks, the user
 * name and an Open/Closed badge. A green row background from isImageSelect marks selection. Taps
 * on the selection area go to the hosting Context, which must implement CheckBoxPosition.
 * dataSetChanged swaps in a new list and redraws.
 */
package com.example.inventorynew.module.stockTake.stockTakeListing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.Validation;
import com.example.inventorynew.R;
import com.example.inventorynew.module.stockTake.stockTakeListing.model.StockTakeListingResponseModel;

import java.util.ArrayList;

/**
 * Rows of the stock take listing (the invoice listing row): count date, number, remarks, user and
 * status. Tapping the tick area reports the row to the context (a CheckBoxPosition).
 */
public class StockTakeAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<StockTakeListingResponseModel> list;

    public StockTakeAdapter(Context context, ArrayList<StockTakeListingResponseModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public StockTakeListingResponseModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.invoice_listing_row, parent, false);
            // The balance area is hidden once, at inflation; reused rows keep it hidden because
            // nothing here shows it.
            convertView.findViewById(R.id.balance_layout).setVisibility(View.INVISIBLE);
        }
        StockTakeListingResponseModel item = getItem(position);
        ((TextView) convertView.findViewById(R.id.date_day)).setText(Validation.getDayFromDate(item.getStockCountDate()));
        ((TextView) convertView.findViewById(R.id.date)).setText(Validation.getMonthAndYearFromDate(item.getStockCountDate()));
        ((TextView) convertView.findViewById(R.id.transaction_id)).setText(item.getStockCountNo());
        ((TextView) convertView.findViewById(R.id.customer_name)).setText(item.getRemarks());
        ((TextView) convertView.findViewById(R.id.net_balance)).setText(item.getUserName());
        ((TextView) convertView.findViewById(R.id.paid_status)).setText("1".equals(item.getStockTakeStatus()) ? "Closed" : "Open");
        // A status of "1" gives Closed on closed_bg. Any other value, null included, gives Open on
        // outstanding_bg, since "1".equals never throws on null.
        convertView.findViewById(R.id.paid_status).setBackgroundResource("1".equals(item.getStockTakeStatus()) ? R.drawable.closed_bg : R.drawable.outstanding_bg);
        // Both backgrounds are set on every bind, so a recycled row never keeps the previous
        // item's highlight.
        convertView.findViewById(R.id.listing_row_layout).setBackgroundResource(item.isImageSelect() ? R.color.alpha_green : R.drawable.list_box);
        // The listener is replaced on each bind, so a recycled row reports its current position;
        // the cast throws if the Context is not a CheckBoxPosition.
        convertView.findViewById(R.id.selection_layout).setOnClickListener(v -> ((CheckBoxPosition) context).position(position));
        return convertView;
    }

    public void dataSetChanged(ArrayList<StockTakeListingResponseModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
