/*
 * Lists DialogResponseModel items in a dialog, one row per item, and shows only each item's
 * product-name text. The adapter holds the caller's list itself, not a copy, and dataSetChanged
 * swaps that list and tells the attached view to redraw.
 */
package com.example.user.wincomcategory.Module.Category.CatalogCustomer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.user.wincomcategory.R;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;

import java.util.ArrayList;

public class CatalogCurrencyDialogAdapter extends BaseAdapter {
    private ArrayList<DialogResponseModel> list;
    private Context context;

    public CatalogCurrencyDialogAdapter(Context context, ArrayList<DialogResponseModel> result) {
        this.list = result;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must not be null, because the count is read straight from it.
        return list.size();
    }

    @Override
    public DialogResponseModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart by position through getItem, not by id.
        return 0;
    }

    public void dataSetChanged(ArrayList<DialogResponseModel> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // The code view is hidden and padding is set only when a row is first inflated; recycled
        // rows keep those settings and reuse the holder stored in their tag.
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.dialog_adapter_row, parent, false);
            holder = new ViewHolder();

            holder.code = convertView.findViewById(R.id.product_code);
            holder.code.setVisibility(View.GONE);
            holder.name = convertView.findViewById(R.id.product_name);
            holder.name.setPadding(12, 12, 0, 12);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DialogResponseModel item = getItem(position);
        holder.name.setText(item.getProductName());

        return convertView;
    }

    private class ViewHolder {
        TextView code;
        TextView name;
    }
}
