/*
 * Shows the catalogue's sort options in Android's single-choice list row, one CheckedTextView per
 * SortModel. The checked option comes only from each model's isSelect flag, not from the
 * ListView's own choice state. A new choice therefore shows only once the flags change and the
 * adapter is notified through notifyDataSetChanged(list).
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.SortModel;

import java.util.ArrayList;

/**
 * The sort choices of the catalogue, the chosen one checked.
 */
public class SortAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<SortModel> list;

    public SortAdapter(Context context, ArrayList<SortModel> list) {
        this.context = context;
        this.list = list;
    }

    public void notifyDataSetChanged(ArrayList<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of this platform layout is a CheckedTextView, which the cast below relies
            // on.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        CheckedTextView text = (CheckedTextView) convertView;
        text.setText(list.get(position).getSortName());
        // Set on every call so a reused row drops the check of the option it showed before.
        text.setChecked(list.get(position).isSelect());
        return convertView;
    }
}
