/*
 * Shows one row per customer with the name and outstanding amount, and forwards row taps to the
 * hosting context through IRecyclerViewClick. Row styling alternates by position between an even
 * and an odd background and text colour. The adapter keeps the caller's list reference rather than
 * a copy. notifyDataSetChanged(List) swaps in a new list and redraws every row.
 */
package com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;

import java.util.List;

public class TotalOutstandingSummaryAdapter extends RecyclerView.Adapter<TotalOutstandingSummaryAdapter.MyViewHolder> {

    private List<CustomerSearchResponseModel> list;
    private Context context;

    /**
     * The context must implement IRecyclerViewClick, because the click handler casts it without
     * checking.
     */
    public TotalOutstandingSummaryAdapter(Context context, List<CustomerSearchResponseModel> moviesList) {
        this.list = moviesList;
        this.context = context;
    }

    //Replace the list and refresh the view
    public void notifyDataSetChanged(List<CustomerSearchResponseModel> list) {
        // The new list is stored by reference, and the no-argument base method then rebinds all
        // rows.
        this.list = list;
        this.notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView customerName;
        TextView outstandingAmount;
        LinearLayout parentLayout;

        MyViewHolder(View view) {
            super(view);
            customerName = view.findViewById(R.id.customer_name);
            outstandingAmount = view.findViewById(R.id.outanding_amt);
            parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.totaloutstanding_summary_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        CustomerSearchResponseModel model = list.get(position);

        holder.customerName.setText(model.getContactName());
        // The amount string is shown exactly as the model holds it, with no formatting.
        holder.outstandingAmount.setText(model.getOutStandingAmount());

        // Rows 0, 2, 4 and so on take the even style. Both branches set the background and both
        // text colours, so a recycled holder never keeps the previous row's style.
        if (position % 2 == 0) {
            holder.parentLayout.setBackgroundResource(R.drawable.list_item_even_bg);
            holder.customerName.setTextColor(Color.parseColor("#035994"));
            holder.outstandingAmount.setTextColor(Color.parseColor("#035994"));
        } else {
            holder.parentLayout.setBackgroundResource(R.drawable.list_item_odd_bg);
            holder.customerName.setTextColor(Color.parseColor("#646464"));
            holder.outstandingAmount.setTextColor(Color.parseColor("#646464"));
        }

        // The listener captures the position at bind time and is replaced on each bind.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((IRecyclerViewClick) context).clickPosition(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null, otherwise counting the items throws.
        return list.size();
    }
}
