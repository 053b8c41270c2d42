/*
 * Feeds overdue invoice rows into a RecyclerView using one row layout that holds both a phone
 * section and a tablet section, and shows only the section that matches the flag fixed at
 * construction. The rows come from whatever list was last passed to the constructor or to
 * notifyData. Each bind reads the invoice at that position and fills both sections. It also tints
 * the row's colour strip according to the position.
 */
package com.example.inventorynew.module.overdue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;

import java.util.ArrayList;

public class OverDueAdapter extends RecyclerView.Adapter<OverDueAdapter.ViewHolder> {

    /**
     * Held by reference, since assignment does not copy it, so changes the caller makes to this
     * list show up on the next bind or notify.
     */
    private ArrayList<InvoiceListingResponseModel> overDueList;
    private Context context;
    /**
     * True on tablet screens. It picks which half of every row is visible, and it cannot change
     * after construction.
     */
    private boolean isFromTab;

    public OverDueAdapter(ArrayList<InvoiceListingResponseModel> overDueList, Context context, boolean isFromTab) {
        this.context = context;
        this.overDueList = overDueList;
        this.isFromTab = isFromTab;
    }

    /**
     * Swaps in the given list and redraws every row. The caller may pass the same list object
     * again after changing it, as the activity does with its filtered list.
     */
    public void notifyData(ArrayList<InvoiceListingResponseModel> overDueList) {
        this.overDueList = overDueList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OverDueAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.overdue_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OverDueAdapter.ViewHolder holder, int position) {

        // The row layout carries both sections. Visibility is set on each bind so that a recycled
        // holder always shows only the section that matches the flag.
        if (isFromTab) {
            holder.tabLayout.setVisibility(View.VISIBLE);
            holder.mainLayout.setVisibility(View.GONE);
        } else {
            holder.tabLayout.setVisibility(View.GONE);
            holder.mainLayout.setVisibility(View.VISIBLE);
        }
        // The colour strip cycles through four colours by position. For example, position 6 gives
        // 6 % 4 = 2, which is the red tint. The same colour goes on both the phone strip and the
        // tablet strip, so either section looks alike.
        if (position % 4 == 0) {
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.overdue_blue_light));
            holder.tabView.setBackgroundColor(context.getResources().getColor(R.color.overdue_blue_light));
        } else if (position % 4 == 1) {
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.alpha_green_light));
            holder.tabView.setBackgroundColor(context.getResources().getColor(R.color.alpha_green_light));
        } else if (position % 4 == 2) {
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.not_paid_red));
            holder.tabView.setBackgroundColor(context.getResources().getColor(R.color.not_paid_red));
        } else if (position % 4 == 3) {
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.orange));
            holder.tabView.setBackgroundColor(context.getResources().getColor(R.color.orange));
        }

        // The balance is set as the model returns it. Overdue days and invoice number pass through
        // String.valueOf, because an int given straight to setText would be read as a resource id.
        // The transaction date is reformatted by the library's date formatter.
        holder.customerName.setText(overDueList.get(position).getContactName());
        holder.overdueAmount.setText(overDueList.get(position).getBalanceAmount());
        holder.overdueDays.setText(String.valueOf(overDueList.get(position).getOverDuedays()));
        holder.tranDate.setText(Validationss.dateFromatter(overDueList.get(position).getTranDate()));
        holder.invoiceNumber.setText(String.valueOf(overDueList.get(position).getTranNo()));

        // For Tab

        holder.tabCustomerName.setText(overDueList.get(position).getContactName());
        // The tablet section repeats the same values and is filled even when hidden, so visibility
        // alone decides which copy the user sees.
        holder.tabOverDueAmount.setText(overDueList.get(position).getBalanceAmount());
        holder.tabOverDueDays.setText(String.valueOf(overDueList.get(position).getOverDuedays()));
        holder.tabTranDate.setText(Validationss.dateFromatter(overDueList.get(position).getTranDate()));
        holder.tabInvoiceNumber.setText(String.valueOf(overDueList.get(position).getTranNo()));
    }

    @Override
    public int getItemCount() {
        return overDueList.size();
    }

    /**
     * Looks up every view of both sections once per inflated row, so a bind only sets text, colour
     * and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view, tabView;
        private TextView customerName, overdueDays, overdueAmount, tranDate, invoiceNumber, tabCustomerName, tabOverDueDays, tabOverDueAmount, tabTranDate, tabInvoiceNumber;
        private LinearLayout mainLayout, tabLayout;

        private ViewHolder(View view) {
            super(view);
            this.view = view.findViewById(R.id.view);
            this.customerName = (TextView) view.findViewById(R.id.txt_customer_name);
            this.overdueDays = (TextView) view.findViewById(R.id.txt_overdue_days);
            this.overdueAmount = (TextView) view.findViewById(R.id.txt_overdue_amount);
            this.tranDate = (TextView) view.findViewById(R.id.txt_date);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
            this.invoiceNumber = (TextView) view.findViewById(R.id.invoice_number);

            // FOR TAB

            this.tabLayout = (LinearLayout) view.findViewById(R.id.tab_layout);
            this.tabView = view.findViewById(R.id.tab_view);
            this.tabCustomerName = (TextView) view.findViewById(R.id.tab_customer_name);
            this.tabOverDueDays = (TextView) view.findViewById(R.id.txt_tab_overdue_days);
            this.tabOverDueAmount = (TextView) view.findViewById(R.id.txt_tab_overdue_amount);
            this.tabTranDate = (TextView) view.findViewById(R.id.txt_tab_date);
            this.tabInvoiceNumber = (TextView) view.findViewById(R.id.invoice_tab_number);
        }
    }
}
