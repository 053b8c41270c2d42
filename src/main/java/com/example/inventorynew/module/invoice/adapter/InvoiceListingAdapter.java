/*
 * Fills a list with invoices, showing per row the transaction day and month-year, contact name,
 * transaction number, balance, net total and paid amount. A status badge of Overdue, Paid or
 * Outstanding is derived from the balance amount and the overdue days. The isPaidTabClick flag
 * decides whether the paid-amount section or the net-total section is shown, and the other is
 * hidden. Selection works through the model's isImageSelect flag, which drives the tick and
 * background, and taps on the selection area go to the context as a CheckBoxPosition. Callers
 * refresh data and tab mode together through the two-argument notifyDataSetChanged.
 */
package com.example.inventorynew.module.invoice.adapter;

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
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;

import java.util.ArrayList;

public class InvoiceListingAdapter extends BaseAdapter
{
    private Context context;
    private ArrayList<InvoiceListingResponseModel> list;
    /**
     * When true, every row shows paid amount in place of net total. It applies to the whole
     * adapter, not to single items.
     */
    private boolean isPaidTabClick;
    public InvoiceListingAdapter(Context context, ArrayList<InvoiceListingResponseModel> list, boolean isPaidTabClick)
    {
        this.context = context;
        this.list = list;
        this.isPaidTabClick = isPaidTabClick;
    }
    /**
     * List and tab flag are replaced together so rows never pair one tab's data with the other
     * tab's sections.
     */
    public void notifyDataSetChanged(ArrayList<InvoiceListingResponseModel> list,boolean  isPaidTabClick)
    {
        this.list = list;
        this.isPaidTabClick = isPaidTabClick;
        notifyDataSetChanged();
    }
    @Override
    public int getCount()
    {
        // A null list throws here, so a list must always be supplied.
        return list.size();
    }
    @Override
    public InvoiceListingResponseModel getItem(int i)
    {
        return list.get(i);
    }
    @Override
    public long getItemId(int i)
    {
        // All rows share id 0, so positions are what identify them.
        return 0;
    }
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup)
    {
        ViewHolder viewHolder;
        // Child views are looked up once per inflated row and cached in the tag. The tick and
        // balance sections are made visible at creation and never hidden later.
        if (view == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.invoice_listing_row, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.dateDayTextView = view.findViewById(R.id.date_day);
            viewHolder.dateTextView = view.findViewById(R.id.date);
            viewHolder.customerNameTextView = view.findViewById(R.id.customer_name);
            viewHolder.customerIDTextView = view.findViewById(R.id.transaction_id);
            viewHolder.balanceTextView = view.findViewById(R.id.balance);
            viewHolder.netTotalTextView = view.findViewById(R.id.net_balance);
            viewHolder.paidStatusTextView = view.findViewById(R.id.paid_status);
            viewHolder.balanceText = view.findViewById(R.id.balance_text_View);
            viewHolder.tickImage = view.findViewById(R.id.hit_list_tick_image);
            viewHolder.linearLayout = view.findViewById(R.id.listing_row_layout);
            viewHolder.tickLayout = view.findViewById(R.id.tick_image_layout);
            viewHolder.selectionLayout = view.findViewById(R.id.selection_layout);
            viewHolder.address = view.findViewById(R.id.address);
            viewHolder.balanceLayout = view.findViewById(R.id.balance_layout);
            viewHolder.paidAmountLayout = view.findViewById(R.id.paid_amt_layout);
            viewHolder.paidAmountTextView = view.findViewById(R.id.paid_amt);
            viewHolder.netTotalLayout = view.findViewById(R.id.net_total_layout);
            viewHolder.tickLayout.setVisibility(View.VISIBLE);
            viewHolder.balanceLayout.setVisibility(View.VISIBLE);
            Log.e("STOCKREQUESTADAPTER","F");
            view.setTag(viewHolder);
        }
        else
        {
            Log.e("STOCKREQUESTADAPTER","ESLE");
            viewHolder = (ViewHolder) view.getTag();
        }

        InvoiceListingResponseModel item = getItem(position);

            viewHolder.dateDayTextView.setText(Validation.getDayFromDate(item.getTranDate()));
            viewHolder.dateTextView.setText(Validation.getMonthAndYearFromDate(item.getTranDate()));
            viewHolder.customerNameTextView.setText(item.getContactName());
            viewHolder.customerIDTextView.setText(item.getTranNo());
            viewHolder.balanceTextView.setText(item.getBalanceAmount());
            viewHolder.netTotalTextView.setText(item.getNetTotal());
            viewHolder.paidAmountTextView.setText(item.getPaidAmount());


            // Java binds && tighter than ||, so the outer test reads: balance present and not
            // above zero, or overdue days above zero. Traced cases: a balance parsing to 150 with
            // 3 overdue days gives Overdue. 0 with 0 days gives Paid. 150 with 0 days gives
            // Outstanding. A null balance with 5 overdue days enters this branch but fails the
            // inner null check and gives Paid. A null balance with 0 days gives Outstanding.
            if(item.getBalanceAmount() != null && !(Validation.convertStringToDouble(item.getBalanceAmount()) > 0) || item.getOverDuedays() > 0)
            {

                // Overdue needs all three: positive overdue days, a present balance and a positive
                // balance. Anything else reaching this point is labelled Paid.
                if(item.getOverDuedays() > 0 && item.getBalanceAmount() != null && Validation.convertStringToDouble(item.getBalanceAmount()) > 0){
                    viewHolder.paidStatusTextView.setText("Overdue");
                    viewHolder.paidStatusTextView.setBackground(context.getResources().getDrawable(R.drawable.overdue_bg));
                }else  {
                    viewHolder.paidStatusTextView.setText("Paid");
                    viewHolder.paidStatusTextView.setBackground(context.getResources().getDrawable(R.drawable.paid_bg));
                }
            }
            else
            {
                viewHolder.paidStatusTextView.setText("Outstanding");
                viewHolder.paidStatusTextView.setBackground(context.getResources().getDrawable(R.drawable.outstanding_bg));
            }

            // Both branches reset tick and background, so recycled rows drop another row's
            // selection look.
            if (item.isImageSelect())
            {
                viewHolder.tickImage.setImageResource(R.drawable.select_enable);
                viewHolder.linearLayout.setBackground(context.getResources().getDrawable(R.color.alpha_green));
            }
            else
            {
                viewHolder.tickImage.setImageResource(R.drawable.select_disable);
                viewHolder.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.list_box));
            }
          // Exactly one of the two sections is visible per row, chosen by the adapter-wide tab
          // flag and applied again on every bind.
          viewHolder.paidAmountLayout.setVisibility(isPaidTabClick ? View.VISIBLE : View.GONE);
          viewHolder.netTotalLayout.setVisibility(isPaidTabClick ? View.GONE : View.VISIBLE);

        // The listener is rebound each time so the click carries the row's current position. The
        // context must implement CheckBoxPosition or the cast throws.
        viewHolder.selectionLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ((CheckBoxPosition) context).position(position);
            }
        });
        Log.e("STOCKREQUESTADAPTER","NORMAL");
        return view;
    }
    public class ViewHolder
    {
        TextView dateDayTextView, dateTextView, customerNameTextView, customerIDTextView, paidAmountTextView, balanceTextView, netTotalTextView, paidStatusTextView, balanceText,address;

        ImageView tickImage;
        LinearLayout tickLayout, linearLayout, selectionLayout,balanceLayout,paidAmountLayout,netTotalLayout;
    }
}
