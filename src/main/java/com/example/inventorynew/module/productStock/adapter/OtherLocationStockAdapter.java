/*
 * Lists stock held at other locations, one row per model, with the location code, the total
 * quantity, and that quantity split into whole cartons and loose pieces. The carton size is given
 * once as text to the constructor and applies to every row. That size and each row's quantity are
 * parsed with Double.parseDouble on each bind, so both must be numeric strings. Rows are reused
 * through a ViewHolder kept in the view's tag.
 */
package com.example.inventorynew.module.productStock.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.productStock.model.OtherLocationStockListModel;
import com.daltarex.wincomlib.common.Validation;

import java.util.ArrayList;

public class OtherLocationStockAdapter extends BaseAdapter
{
    private Context context;
    private ArrayList<OtherLocationStockListModel> list;
    /**
     * Pieces per carton, as text; getView parses it for each row, so it must hold a number.
     */
    private String pcsPerCarton="";

    public OtherLocationStockAdapter(Context context, ArrayList<OtherLocationStockListModel> list,String pcsPerCarton)
    {
        this.context = context;
        this.list    = list;
        this.pcsPerCarton=pcsPerCarton;
    }

    /**
     * Replaces the backing list with the given one and redraws all rows.
     */
    public void notifyDatasetChanged(ArrayList<OtherLocationStockListModel> list) {

        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OtherLocationStockListModel getItem(int position) {
        return list.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;

        // With no reusable row, a new one is inflated and its four text views are cached in the
        // holder; otherwise the holder comes back from the tag.
        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView             = inflater.inflate(R.layout.other_location_stock_list_item ,parent,false);
            holder = new ViewHolder();

            holder.locationCode     = (TextView)convertView.findViewById(R.id.txt_location_code);
            holder.units            = (TextView)convertView.findViewById(R.id.txt_units);
            holder.carton           = (TextView)convertView.findViewById(R.id.txt_carton_qty);
            holder.loose            = (TextView)convertView.findViewById(R.id.txt_loose_qty);

            convertView.setTag(holder);
        }
        else
        {
            Log.e("STOCKREQUESTADAPTER","ELSeCAlled");
            holder = (ViewHolder) convertView.getTag();
        }
        OtherLocationStockListModel object = getItem(position);

        holder.locationCode.setText(object.getLocationCode());

        // The units column shows the whole quantity, formatted by Validation.getValueInTwoDigit.
        holder.units.setText(Validation.getValueInTwoDigit(Double.parseDouble(object.getQty())));

        // Split the quantity into cartons and loose pieces when a carton size is known
        if(Double.parseDouble(pcsPerCarton)>0){
            // With qty 25 and 12 per carton, loose is 25 % 12 = 1 and carton is (25 - 1) / 12 = 2,
            // both before the two-digit formatting.
            holder.loose.setText(String.valueOf(Validation.getValueInTwoDigit(Double.parseDouble(object.getQty())%Double.parseDouble(pcsPerCarton))));
            // Subtracting the remainder before dividing gives a whole number of cartons, even
            // though the arithmetic is done in doubles.
            holder.carton.setText(String.valueOf(Validation.getValueInTwoDigit((Double.parseDouble(object.getQty())-Double.parseDouble(object.getQty())%Double.parseDouble(pcsPerCarton))/Double.parseDouble(pcsPerCarton))));
        }else{
            // When the carton size is zero or negative, cartons show 0 and the whole quantity is
            // shown as loose. This branch also avoids the NaN that a double modulo by zero would
            // give.
            holder.carton.setText("0");
            holder.loose.setText(Validation.getValueInTwoDigit(Double.parseDouble(object.getQty())));
        }

        return convertView;
    }


    private class ViewHolder
    {
        LinearLayout mainLayout;
        TextView locationCode;
        TextView units;
        TextView carton;
        TextView loose;
    }
}
