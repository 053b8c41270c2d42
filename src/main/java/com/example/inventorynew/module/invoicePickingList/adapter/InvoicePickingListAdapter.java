/*
 * Shows picking-list invoices as RecyclerView rows. Each row splits the date into day and
 * month/year and shows the customer name and transaction number. A status bar's layout weight and
 * drawable reflect the scan state. A tap on a row is forwarded as an adapter position to the
 * hosting Context, which must implement IRecyclerViewClick. notifyPickList swaps the whole list
 * and redraws.
 */
package com.example.inventorynew.module.invoicePickingList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;

import java.util.ArrayList;
import java.util.List;

public class InvoicePickingListAdapter extends RecyclerView.Adapter<InvoicePickingListAdapter.ItemRowHolder> {

    /**
     * Reassigned wholesale by the constructor and notifyPickList; a null list yields zero rows.
     */
    private List<InvoiceListingResponseModel> dataList = new ArrayList<>();
    /**
     * Used to load drawables and cast to IRecyclerViewClick for row taps, so it must be the
     * hosting activity.
     */
    private Context mContext;

    /**
     * constructor
     * @param Context context
     * @param dataList list
     */
    public InvoicePickingListAdapter(Context Context, List<InvoiceListingResponseModel> dataList) {
        this.dataList = dataList;
        this.mContext = Context;
    }

    /**
     * updating current list to adapter
     * @param dataList list
     */
    public void notifyPickList(List<InvoiceListingResponseModel> dataList) {
        this.dataList = dataList;
        // Every row is redrawn, since the new list may differ in size and order.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return (null != dataList ? dataList.size() : 0);
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.picking_listing_row, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, final int position) {
        final InvoiceListingResponseModel singleItem = dataList.get(position);
        holder.day.setText(Validation.getDayFromDate(singleItem.getTranDate()));
        holder.date.setText(Validation.getMonthAndYearFromDate(singleItem.getTranDate()));
        holder.customerName.setText(singleItem.getContactName());
        holder.tranNumber.setText(singleItem.getTranNo());
        // Both status views are made visible on every bind because holders are recycled.
        holder.status.setVisibility(View.VISIBLE);
        holder.statusView.setVisibility(View.VISIBLE);
        // The cast requires status_view to sit inside a LinearLayout; the params are changed and
        // then set back so the new weight is applied.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.statusView.getLayoutParams();

        // The bar grows with scan state: 0 gives weight 0 and no background, 1 gives weight 1.2
        // with a half-green drawable, and any other value, such as 2 or -1, gives weight 2 with
        // full green.
        if(singleItem.getIsScan() == 0){
            layoutParams.weight = 0;
            holder.statusView.setBackground(null);
            holder.statusView.setLayoutParams(layoutParams);
        } else if(singleItem.getIsScan() == 1){
            layoutParams.weight = 1.2f;
            holder.statusView.setBackground(mContext.getResources().getDrawable(R.drawable.pick_list_status_half_green));
            holder.statusView.setLayoutParams(layoutParams);
        } else {
            layoutParams.weight = 2;
            holder.statusView.setBackground(mContext.getResources().getDrawable(R.drawable.pick_list_status_green));
            holder.statusView.setLayoutParams(layoutParams);
        }


    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        private TextView  day, date,tranNumber,customerName,status;
        private View statusView;

        /**
         * constructor
         * @param view pass the view
         */
        public ItemRowHolder(View view) {
            super(view);

            this.day = view.findViewById(R.id.date_day);
            this.date = view.findViewById(R.id.date);
            this.tranNumber = view.findViewById(R.id.transaction_id);
            this.customerName = view.findViewById(R.id.customer_name);
            this.status = view.findViewById(R.id.status);
            this.statusView = view.findViewById(R.id.status_view);

            // getAdapterPosition is read at click time, so the reported index follows the row's
            // current place in the list.
            view.findViewById(R.id.listing_row_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((IRecyclerViewClick) mContext).clickPosition(getAdapterPosition());
                }
            });
        }

    }
}
