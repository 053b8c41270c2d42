/*
 * Feeds a ListView picker from a list of ProductStockBinListModel and shows one bin name per row
 * in the shared dialog_adapter_row layout, with its code field hidden. The list is held by
 * reference and replaced whole through dataSetChanged, after which every visible row is bound
 * again.
 */
package com.example.inventorynew.module.productStockDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.productStockDetail.model.ProductStockBinListModel;

import java.util.ArrayList;

/** Rows of the bin picker: the bin's name (the shape of CurrencyDialogAdapter). */
public class BinDialogAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<ProductStockBinListModel> list;

    public BinDialogAdapter(Context context, ArrayList<ProductStockBinListModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference instead of copying into it, so later changes to the caller's
     * list show on the next redraw.
     */
    public void dataSetChanged(ArrayList<ProductStockBinListModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ProductStockBinListModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The code field is hidden only when a row is first inflated; reused rows keep it
            // hidden because nothing here shows it again.
            view = LayoutInflater.from(context).inflate(R.layout.dialog_adapter_row, viewGroup, false);
            view.findViewById(R.id.product_code).setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.product_name)).setText(getItem(i).getBinName());
        return view;
    }
}
