/*
 * Shows a list of products, one row each with its code and name, from a list of
 * ProductDialogResponseModel that the adapter holds by reference. getView inflates
 * dialog_adapter_row only when no recycled row is offered and caches the row's two TextViews in a
 * ViewHolder stored as its tag. dataSetChanged swaps in a new list and asks the attached list
 * widget to redraw.
 */
package com.example.inventorynew.module.stockTake.stockTakeProduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductDialogResponseModel;

import java.util.ArrayList;

public class ProductSearchAdapter extends BaseAdapter {


    private ArrayList<ProductDialogResponseModel> list;
    private Context context;

    public  ProductSearchAdapter(Context context, ArrayList<ProductDialogResponseModel> list) {
        this.list =list;
        this.context = context;
    }

    /**
     * The list must not be null, since getCount calls size on it during the redraw this triggers.
     */
    public void dataSetChanged(ArrayList<ProductDialogResponseModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ProductDialogResponseModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers that need to tell rows apart must use the position or
        // getItem.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.dialog_adapter_row, parent, false);
            holder = new ViewHolder();

            holder.code = convertView.findViewById(R.id.product_code);
            holder.name = convertView.findViewById(R.id.product_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ProductDialogResponseModel model = getItem(position);
        holder.code.setText(model.getProductCode());
        holder.name.setText(model.getProductName());
        return convertView;
    }

    private class ViewHolder {
        TextView code,name;
    }
}
