/*
 * Binds a list of goods receipt rows to a ListView row layout, recycling row views through a
 * ViewHolder kept as each view's tag. getView inflates and caches the child views on first use. On
 * every call it then fills the date, contact, transaction number, totals, a status badge and a
 * selection highlight from the row's model. Taps on a row's selection area are reported back by
 * position to the hosting Context. notifyDataSetChanged(list) swaps in a new list and triggers a
 * redraw.
 */
package com.example.inventorynew.module.goodsReceipt.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.goodsReceipt.model.GoodsReceiptListingModel;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.Validation;

import java.util.ArrayList;

public class GoodsReceiptAdapter extends BaseAdapter {
    /**
     * Replaced wholesale by notifyDataSetChanged(list). getCount and getItem read it directly, so
     * positions must stay within its current size.
     */
    private ArrayList<GoodsReceiptListingModel> list;
    private Context context;

    public GoodsReceiptAdapter(Context context, ArrayList<GoodsReceiptListingModel> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {

        return list.size();

    }


    @Override
    public GoodsReceiptListingModel getItem(int position) {

        return list.get(position);

    }

    /**
     * Rows carry no distinct id; every position reports 0.
     */
    @Override
    public long getItemId(int position) {

        return 0;

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ViewHolder viewHolder;
        // Inflation and the findViewById lookups happen only when no recycled view is supplied.
        // The holder is stored as the tag so later binds of the same view skip both steps.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.invoice_listing_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.balanceTextView=convertView.findViewById(R.id.balance_text_View);
            // The label is the same for every row, so it is set once at inflation rather than on
            // each bind.
            viewHolder.balanceTextView.setText("Sub Total");
            viewHolder.dateDayTextView = convertView.findViewById(R.id.date_day);
            viewHolder.dateTextView = convertView.findViewById(R.id.date);
            viewHolder.customerNameTextView = convertView.findViewById(R.id.customer_name);
            viewHolder.customerIDTextView = convertView.findViewById(R.id.transaction_id);
            viewHolder.SubtotalTextView = convertView.findViewById(R.id.balance);
            viewHolder.netTotalTextView = convertView.findViewById(R.id.net_balance);
            viewHolder.paidStatusTextView = convertView.findViewById(R.id.paid_status);
            Log.e("STOCKREQUESTADAPTER","F");
            viewHolder.tickLayout = convertView.findViewById(R.id.tick_image_layout);
            viewHolder.tickImage = convertView.findViewById(R.id.hit_list_tick_image);
            viewHolder.linearLayout = convertView.findViewById(R.id.listing_row_layout);

            viewHolder.selectionLayout = convertView.findViewById(R.id.selection_layout);
            viewHolder.balanceLayout = convertView.findViewById(R.id.balance_layout);

            // The tick layout is hidden here and nothing below makes it visible again, so the tick
            // image stays out of sight whatever the selection state.
            viewHolder.tickLayout.setVisibility(View.GONE);
            convertView.setTag(viewHolder);

        } else {
            Log.e("STOCKREQUESTADAPTER","ESLE");
            viewHolder = (ViewHolder) convertView.getTag();

        }
        final GoodsReceiptListingModel goodsReceiptListingModel = getItem(position);
        // TranDate is split into two pieces of text by the library helpers: the day for one view
        // and the month with year for the other.
        viewHolder.dateDayTextView.setText(Validation.getDayFromDate(goodsReceiptListingModel.getTranDate()));
        viewHolder.dateTextView.setText(Validation.getMonthAndYearFromDate(goodsReceiptListingModel.getTranDate()));
        viewHolder.customerNameTextView.setText(goodsReceiptListingModel.getContactName());

        viewHolder.customerIDTextView.setText(goodsReceiptListingModel.getTranNo());
        viewHolder.SubtotalTextView.setText(goodsReceiptListingModel.getSubTotal());
        viewHolder.netTotalTextView.setText(goodsReceiptListingModel.getNetTotal());
        // Status codes map to badges: "0" Open on outstanding_bg, "1" In Progress on paid_bg, "2"
        // Closed and "3" Cancel both on closed_bg.
        if (goodsReceiptListingModel.getStatus().equals("0")) {
            viewHolder.paidStatusTextView.setText("Open");
            viewHolder. paidStatusTextView.setBackground(context.getResources().getDrawable(R.drawable.outstanding_bg));
        }
        else if (goodsReceiptListingModel.getStatus().equals("1")) {
            viewHolder.paidStatusTextView.setText("In Progress");
            viewHolder.paidStatusTextView.setBackground(context.getResources().getDrawable(R.drawable.paid_bg));
        }
        else if (goodsReceiptListingModel.getStatus().equals("2")) {
            viewHolder.paidStatusTextView.setText("Closed");
            viewHolder.paidStatusTextView.setBackground(context.getResources().getDrawable(R.drawable.closed_bg));
        }
        else if (goodsReceiptListingModel.getStatus().equals("3")) {
            viewHolder.paidStatusTextView.setText("Cancel");
            viewHolder.paidStatusTextView.setBackground(context.getResources().getDrawable(R.drawable.closed_bg));
        }
        // Both branches set the image and the background, so a recycled view never keeps the
        // highlight of the row it showed before.
        if (goodsReceiptListingModel.isImageSelect()) {
            viewHolder.tickImage.setImageResource(R.drawable.select_enable);
            viewHolder.linearLayout.setBackground(context.getResources().getDrawable(R.color.alpha_green));
        } else {
            viewHolder.tickImage.setImageResource(R.drawable.select_disable);
            viewHolder.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.list_box));
        }
        // The listener is attached again on every bind so it captures this call's position rather
        // than the position the recycled view first held. The Context passed to the constructor
        // must implement CheckBoxPosition or the cast throws ClassCastException on the first tap.
        viewHolder.selectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CheckBoxPosition) context).position(position);
            }
        });

        Log.e("STOCKREQUESTADAPTER","NORMAL");
        // INVISIBLE keeps the balance layout's space in the row, unlike GONE.
        viewHolder.balanceLayout.setVisibility(View.INVISIBLE);
        return convertView;

    }
    /**
     * Overloads the base method. It swaps the list reference, then the no-argument call makes the
     * ListView query getCount and getView again against the new list.
     */
    public void notifyDataSetChanged(ArrayList<GoodsReceiptListingModel> goodsReceiptListingModels) {
        this.list= goodsReceiptListingModels;
        notifyDataSetChanged();
    }
    /**
     * Caches one row's child views so binding only sets values on them.
     */
    public class ViewHolder {
        TextView customerNameTextView, dateDayTextView, dateTextView, customerIDTextView, SubtotalTextView, netTotalTextView, paidStatusTextView,balanceTextView;
        LinearLayout tickLayout, linearLayout, selectionLayout, balanceLayout;
        ImageView tickImage;
    }
}
