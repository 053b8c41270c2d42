/*
 * Shows stock adjustment records, held as StockRequestResponseModel rows, in a list. Each row
 * gives the adjustment number, a reformatted adjustment date and the location code. New data comes
 * in through either of two refresh methods, which do the same thing apart from logging. Row views
 * are reused through a ViewHolder cached in each view's tag.
 */
package com.example.inventorynew.module.invoice.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.invoice.model.StockRequestResponseModel;
import com.daltarex.wincomlib.common.Validation;

import java.util.ArrayList;

public class StockAdjustmentListingAdapter extends BaseAdapter
{
    private Context context;
    private ArrayList<StockRequestResponseModel> list;
    public StockAdjustmentListingAdapter(Context context, ArrayList<StockRequestResponseModel> list)
    {
        Log.e("STOCKREQUESTADAPTER","CONSTRUCTOR");
        this.context = context;
        this.list = list;
    }
    /**
     * Replaces the list reference and redraws. dataSetChanged below has the same effect.
     */
    public void notifyDataSetChanged(ArrayList<StockRequestResponseModel> list)
    {
        this.list = list;
        notifyDataSetChanged();

    }
    public void dataSetChanged(ArrayList<StockRequestResponseModel> list)
    {
        this.list = list;
        Log.e("LISTCHECK","values");
        notifyDataSetChanged();

    }
    @Override
    public int getCount()
    {
        // A null list throws here, so callers must pass a list, even an empty one.
        return list.size();
    }
    @Override
    public StockRequestResponseModel getItem(int i)
    {
        return list.get(i);
    }
    @Override
    public long getItemId(int i)
    {
        // All rows share id 0, so rows are told apart by position.
        return 0;
    }
    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        Log.e("Transfer","VIEWCALLEd");
        ViewHolder viewHolder;
        // Only three child views are looked up and cached in the tag, and recycled rows reuse
        // them.
        if (view == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.stock_adjust_list, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.stockaadjustno =  view.findViewById(R.id.stockadjustno);
            viewHolder.location = view.findViewById(R.id.stockadjustlocation);
            viewHolder.date =  view.findViewById(R.id.stockadjustdate);

            Log.e("Transfer","CAlled");
            view.setTag(viewHolder);
        }
        else
        {
            Log.e("Transfer","ELSeCAlled");
            viewHolder = (ViewHolder) view.getTag();
        }
        StockRequestResponseModel item = getItem(position);
        viewHolder.stockaadjustno.setText(item.getoStockAdjNo());
        // Validation.updateFromatter turns the stored adjustment date into the form shown on
        // screen.
        viewHolder.date.setText(Validation.updateFromatter(item.getStockAdjDate()));
        viewHolder.location.setText(item.getLocationCode());
        return view;
    }

    public class ViewHolder
    {
        TextView date,day,stockaadjustno, fromLoc,fromLocTextview,locationTextView,location;

    }
}
