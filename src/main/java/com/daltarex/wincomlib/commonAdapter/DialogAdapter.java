/*
 * Adapts a list of DialogResponseModel to recycled dialog_adapter_row views. It binds the name and
 * shows the code view only when the code has text.
 */
package com.daltarex.wincomlib.commonAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;

import java.util.ArrayList;

/**
 * Rows of a pick-list dialog: the name, with the code beside it when there is one.
 */
public class DialogAdapter extends BaseAdapter {
    private ArrayList<DialogResponseModel> list;
    private Context context;

    public DialogAdapter(Context context, ArrayList<DialogResponseModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps in the caller's new list by reference and redraws; the old list is no longer read.
     */
    public void dataSetChanged(ArrayList<DialogResponseModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DialogResponseModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it does not follow an item when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when there is no recycled view to reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_adapter_row, viewGroup, false);
        }
        TextView code = view.findViewById(R.id.product_code);
        TextView name = view.findViewById(R.id.product_name);
        DialogResponseModel model = getItem(i);
        name.setText(model.getProductName());
        boolean hasCode = model.getProductCode() != null && !model.getProductCode().isEmpty();
        // Visibility is set on every bind, so a recycled row that hid its code shows it again for
        // a row that has one. A null or empty code hides it.
        code.setVisibility(hasCode ? View.VISIBLE : View.GONE);
        code.setText(model.getProductCode());
        return view;
    }
}
