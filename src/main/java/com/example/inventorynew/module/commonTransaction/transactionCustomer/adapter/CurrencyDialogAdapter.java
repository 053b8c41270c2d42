/*
 * Supplies DialogResponseModel rows to a list widget and shows only each row's product name, with
 * the code view hidden. Rows are recycled through a ViewHolder stored as the row's tag.
 * dataSetChanged swaps in a new list and requests a redraw.
 */
package com.example.inventorynew.module.commonTransaction.transactionCustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;

import java.util.ArrayList;

public class CurrencyDialogAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, not copied, and getCount calls size() on it, so it must not
     * be null.
     */
    private ArrayList<DialogResponseModel> list;
    private Context context;

    public CurrencyDialogAdapter(Context context, ArrayList<DialogResponseModel> responseModel) {
        this.list = responseModel;
        this.context = context;
    }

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
        // Every row reports id 0, so only the position tells rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View rowView = view;
        ViewHolder viewHolder;
        // Inflation and view lookup run only for a new row. A recycled row reuses the holder from
        // its tag, which avoids repeated findViewById calls.
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.dialog_adapter_row, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.code = rowView.findViewById(R.id.product_code);
            // Hiding the code view and padding the name run only at inflation. Recycled rows keep
            // these settings, so each row needs only its text reset.
            viewHolder.code.setVisibility(View.GONE);
            viewHolder.name = rowView.findViewById(R.id.product_name);
            viewHolder.name.setPadding(12, 12, 0, 12);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        DialogResponseModel dialogResponseModel = getItem(i);
        // The text is set on every call, because a recycled row still shows the name from its
        // previous position.
        viewHolder.name.setText(dialogResponseModel.getProductName());
        return rowView;
    }
    private class ViewHolder {
        TextView code, name;
    }
}
