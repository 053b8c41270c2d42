/*
 * Backs a RecyclerView of stock filter options, one text row per StockFilterResponseModel,
 * highlighted yellow with black text when its isSelect flag is true and white otherwise. A tap on
 * a row reports that row's adapter position to the Context, which must implement
 * IStockClickListner. After the flags change, the two notify methods refresh the rows.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionFilter.model.StockFilterResponseModel;

import java.util.ArrayList;

public class FilterStockAdapter extends RecyclerView.Adapter<FilterStockAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<StockFilterResponseModel> brandResponseModelArrayList;

    public FilterStockAdapter(Context context, ArrayList<StockFilterResponseModel> brandResponseModelArrayList) {
        this.context = context;
        this.brandResponseModelArrayList = brandResponseModelArrayList;
    }

    /**
     * Full refresh: every visible row rebinds against the new list.
     */
    public void notifyRatingItem (ArrayList<StockFilterResponseModel> brandResponseModelArrayList) {
        this.brandResponseModelArrayList = brandResponseModelArrayList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list but rebinds only the row at position, which fits only when no other row's
     * selection changed; other rows keep the highlight from their last bind.
     */
    public void notifyRatingItemByPosition (ArrayList<StockFilterResponseModel> brandResponseModelArrayList, int position) {
        this.brandResponseModelArrayList = brandResponseModelArrayList;
        notifyItemChanged(position);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View brandItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_stock_row, parent, false);
        return new MyViewHolder(brandItem);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.stockName.setText(brandResponseModelArrayList.get(position).getStockName());
        // Both branches set color and background because holders are reused for other positions.
        if (brandResponseModelArrayList.get(position).isSelect()) {
            holder.stockName.setTextColor(context.getResources().getColor(R.color.black));
            holder.stockName.setBackground(context.getResources().getDrawable(R.drawable.btn_yellow_filter));
        } else {
            holder.stockName.setTextColor(context.getResources().getColor(R.color.toolbar_bottom));
            holder.stockName.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return brandResponseModelArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView stockName;
        public MyViewHolder(View view) {
            super(view);
            stockName = (TextView)view.findViewById(R.id.stock_name);
            // Set once per holder; getAdapterPosition is read at tap time, so it reports the
            // position currently bound rather than the one at creation.
            stockName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((IStockClickListner) context).stockClickPosition(getAdapterPosition());
                }
            });
        }
    }
}
