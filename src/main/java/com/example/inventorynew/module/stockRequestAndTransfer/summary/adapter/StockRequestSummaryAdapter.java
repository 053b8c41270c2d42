/*
 * Shows stock request, transfer or adjustment lines as rows in an Android list, one
 * StockRequestAndTransferDB per row. getView inflates a row once, caches its views in a
 * ViewHolder, then fills them on each bind. The row's edit and delete icons report the row
 * position back through the EditDeleteImageOnClick callback. navigateString decides whether the
 * stock-adjustment columns exist. setDataChanged swaps in a new list and the goneLayouts flag, and
 * then makes the list rebind.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.summary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.database.StockRequestAndTrasnfer.StockRequestAndTransferDB;

import java.util.List;

public class StockRequestSummaryAdapter extends BaseAdapter {
    private Context context;
    private List<StockRequestAndTransferDB> list;
    /**
     * Starts false, so the stock-adjustment columns are visible until setDataChanged passes true.
     */
    private boolean goneLayouts;
    private EditDeleteImageOnClick editDeleteImageOnClick;
    /**
     * Compared on each bind against the NAVIGATE_FROM_STOCK_ADJUSTMENT string resource. It must be
     * non-null, because equals is called on it.
     */
    private String navigateString;

    public StockRequestSummaryAdapter(Context context, List<StockRequestAndTransferDB> list,EditDeleteImageOnClick editDeleteImageOnClick,String navigateString) {
        this.context = context;
        this.list = list;
        this.editDeleteImageOnClick=editDeleteImageOnClick;
        this.navigateString=navigateString;

    }

    /**
     * Replaces the list reference rather than copying it. notifyDataSetChanged makes the ListView
     * call getCount and getView again with the new data and flag.
     */
    public void setDataChanged(List<StockRequestAndTransferDB> list, boolean goneLayouts) {
        this.list = list;
        this.goneLayouts = goneLayouts;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // The list must not be null, because size() is called on it directly.
        return list.size();
    }

    @Override
    public StockRequestAndTransferDB getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row: inflate the layout and cache every findViewById
        // result in a ViewHolder tag, so recycled rows skip the lookups.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.stock_request_summary_list_item, parent, false);
            holder = new ViewHolder();
            holder.productName = convertView.findViewById(R.id.st_req_prodname);
            holder.productCode = convertView.findViewById(R.id.st_req_prodcode);
            holder.sNo = convertView.findViewById(R.id.st_Req_sno);
            holder.carton = convertView.findViewById(R.id.st_req_carton);
            holder.loose = convertView.findViewById(R.id.st_req_loose);
            holder.qty = convertView.findViewById(R.id.st_req_qty);
            holder.weightQty = convertView.findViewById(R.id.st_req_weight);
            holder.editImage = convertView.findViewById(R.id.edit_image);
            holder.deleteImage = convertView.findViewById(R.id.delete_image);
            // The stock-in-hand and add/deduct views are looked up only in adjustment mode.
            // Otherwise those holder fields stay null, which is why each later use repeats this
            // same check.
            if(navigateString.equals(context.getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT))){
                holder.stockInhand=convertView.findViewById(R.id.st_adjust_stockinhand);
                holder.addDetect=convertView.findViewById(R.id.st_adjust_add_detect);
                holder.stockInhand.setVisibility(View.VISIBLE);
                holder.addDetect.setVisibility(View.VISIBLE);
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StockRequestAndTransferDB item = getItem(position);
        // With goneLayouts true this is GONE; with false it is VISIBLE. It is applied only to the
        // two adjustment columns below.
        int layoutVisibility = goneLayouts ? View.GONE : View.VISIBLE; // Determine visibility

        // The weight and quantity columns are mutually exclusive: exactly one is visible, per
        // DaltarexERP.getWeightShow().
        holder.weightQty.setVisibility(DaltarexERP.getWeightShow() ? View.VISIBLE : View.GONE);
        holder.qty.setVisibility(DaltarexERP.getWeightShow() ? View.GONE : View.VISIBLE);
        if(navigateString.equals(context.getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT))){
            holder.stockInhand.setVisibility(layoutVisibility);
            holder.addDetect.setVisibility(layoutVisibility);
        }



        // Both branches fill the same shared columns. Only this branch writes stock and add/deduct
        // text, so when goneLayouts is true those hidden views keep whatever text a recycled row
        // last had.
        if (!goneLayouts) {
            holder.productName.setText(item.getDescription());
            holder.productCode.setText(item.getCode());
            holder.carton.setText(item.getCartonQty());
            holder.loose.setText(item.getLooseQty());
            holder.qty.setText(item.getQty());
            holder.weightQty.setText(item.getWeightQty());

            // The serial number is one-based: position 0 shows "1" and position 4 shows "5".
            holder.sNo.setText(String.valueOf(position + 1));
            if(navigateString.equals(context.getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT))) {
                holder.stockInhand.setText(item.getStock());
                holder.addDetect.setText(item.getAddDetect());
            }

        } else {
            holder.sNo.setText(String.valueOf(position + 1));
            holder.productName.setText(item.getDescription());
            holder.productCode.setText(item.getCode());
            holder.carton.setText(item.getCartonQty());
            holder.loose.setText(item.getLooseQty());
            holder.qty.setText(item.getQty());
            holder.weightQty.setText(item.getWeightQty());

        }
        // The listeners are set again on every bind, so a recycled row reports its current
        // position rather than the one it was inflated for.
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDeleteImageOnClick.deleteButtonClick(position);
            }
        });
        holder.editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDeleteImageOnClick.editButtonClick(position);
            }
        });

        return convertView;

    }
    /**
     * Caches the row's child views for one inflated row. The stockInhand and addDetect fields are
     * set only in adjustment mode.
     */
    private class ViewHolder {
        TextView productName, productCode, sNo, carton, loose, qty, weightQty,stockInhand,addDetect;
        LinearLayout hideAdapterLayout;
        ImageView editImage, deleteImage;
    }
}
