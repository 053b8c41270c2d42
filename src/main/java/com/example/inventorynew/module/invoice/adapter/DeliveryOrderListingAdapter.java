/*
 * Fills a list with delivery orders held as InvoiceListingResponseModel rows. It reuses the
 * invoice row layout but hides the balance, date and net-total sections and always shows the tick
 * column. Each row shows contact, transaction number, net and sub totals, the day and month-year
 * of the transaction date, an In-Progress or Completed badge taken from the signature flag, and a
 * tick with a tinted background when selected. Selection lives only in the model's isImageSelect
 * flag. Tapping the selection area just forwards the position to the hosting context as a
 * CheckBoxPosition, so the look changes only after that flag is changed and the list refreshed.
 */
package com.example.inventorynew.module.invoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;

import java.util.ArrayList;

public class DeliveryOrderListingAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<InvoiceListingResponseModel> list;
    /**
     * The context inflates rows and must also implement CheckBoxPosition, or the first tap on a
     * selection area throws ClassCastException.
     */
    public DeliveryOrderListingAdapter(Context context, ArrayList<InvoiceListingResponseModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps in a new list and then calls BaseAdapter's no-argument refresh, whose name this
     * overload shares.
     */
    public void notifyDataSetChanged(ArrayList<InvoiceListingResponseModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list throws here, so the adapter must always be given a list, even an empty one.
        return list.size();
    }

    @Override
    public InvoiceListingResponseModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so rows can be told apart only by position.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row's child views are looked up once and cached in a ViewHolder stored as the view's
        // tag. Recycled views take the else branch and reuse the cached holder.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.invoice_listing_row, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.customerCode = view.findViewById(R.id.customer_name);
            viewHolder.tranNumber = view.findViewById(R.id.transaction_id);
            viewHolder.total = view.findViewById(R.id.net_balance);
            viewHolder.tickImageLayout = view.findViewById(R.id.tick_image_layout);
            viewHolder.tickImage = view.findViewById(R.id.hit_list_tick_image);
            viewHolder.linearLayout = view.findViewById(R.id.listing_row_layout);
            viewHolder.date = view.findViewById(R.id.date_day);
            viewHolder.day = view.findViewById(R.id.date);
            viewHolder.status = view.findViewById(R.id.paid_status);
            viewHolder.subTotal = view.findViewById(R.id.balance);
            viewHolder.selectionLayout = view.findViewById(R.id.selection_layout);
            viewHolder.balanceLayout = view.findViewById(R.id.balance_layout);
            viewHolder.netTotalLayout = view.findViewById(R.id.net_total_layout);
            viewHolder.dateLayout = view.findViewById(R.id.date_layout);

            // Section visibility is fixed for each layout instance, so it is set only when the row
            // is created, not on every bind.
            viewHolder.balanceLayout.setVisibility(View.GONE);
            viewHolder.dateLayout.setVisibility(View.GONE);
            viewHolder.netTotalLayout.setVisibility(View.GONE);
            viewHolder.tickImageLayout.setVisibility(View.VISIBLE);
            // This green background is always replaced further down by one of the two status
            // drawables.
            viewHolder.status.setBackground(context.getResources().getDrawable(R.color.green));
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();
        InvoiceListingResponseModel item = getItem(position);
        viewHolder.customerCode.setText(item.getContactName());
        viewHolder.tranNumber.setText(item.getTranNo());
        viewHolder.total.setText(item.getNetTotal());
        // A row without a signature reads In-Progress on paid_bg. A row with one reads Completed
        // on not_paid_bg.
        if(!item.getGotSignature()){
            viewHolder.status.setText("In-Progress");
            viewHolder.status.setBackground(context.getResources().getDrawable(R.drawable.paid_bg));

        }
        else{
            viewHolder.status.setText("Completed");
            viewHolder.status.setBackground(context.getResources().getDrawable(R.drawable.not_paid_bg));

        }
        viewHolder.subTotal.setText(item.getSubTotal());
        // The day and month-year strings come from Validation helpers given the raw transaction
        // date.
        viewHolder.date.setText(Validation.getDayFromDate(item.getTranDate()));
        viewHolder.day.setText(Validation.getMonthAndYearFromDate(item.getTranDate()));
        // Both branches reset the tick image and the background, so recycled rows never keep
        // another row's selection look.
        if (item.isImageSelect()) {
            viewHolder.tickImage.setImageResource(R.drawable.select_enable);
            viewHolder.linearLayout.setBackground(context.getResources().getDrawable(R.color.alpha_green));
        } else {
            viewHolder.tickImage.setImageResource(R.drawable.select_disable);
            viewHolder.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.list_box));
        }
        // A new listener is attached on each bind, so the captured position is the row now shown,
        // not the one the recycled view was first built for.
        viewHolder.selectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CheckBoxPosition) context).position(position);
            }
        });
        return view;
    }

    public class ViewHolder {
        TextView tranNumber, customerCode, total, date, day,status,subTotal;
        ImageView tickImage;
        LinearLayout tickImageLayout, linearLayout,selectionLayout,balanceLayout,netTotalLayout,dateLayout;
    }
}
