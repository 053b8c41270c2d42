/*
 * Fills a RecyclerView with outstanding cash-collection entries, one row per CashCollectionDB
 * item, showing contact name, balance, invoice number, transaction date and the days elapsed since
 * that date. Row backgrounds cycle through four colours by position. A row tap is passed to the
 * hosting context, which must implement IRecyclerViewClick. notifyData swaps in a new list and
 * redraws every row.
 */
package com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TotalOutstandingDetailAdapter extends
        RecyclerView.Adapter<TotalOutstandingDetailAdapter.ViewHolder> {
    private Context context;
    private ArrayList<CashCollectionDB> overDueList;

    /**
     * Replaces the list reference rather than merging into it, and notifyDataSetChanged rebinds
     * all rows.
     */
    public void notifyData(ArrayList<CashCollectionDB> overDueList) {
        this.overDueList = overDueList;
        notifyDataSetChanged();
    }

    public TotalOutstandingDetailAdapter(ArrayList<CashCollectionDB> overDueList, Context context) {
        this.context = context;
        this.overDueList = overDueList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowItem =
                LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.totaloutstanding_detail_row, parent, false);
        return new ViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The remainder of position divided by 4 picks the colour, so positions 0, 4 and 8 are
        // blue, 1 and 5 green, 2 and 6 red, and 3 and 7 orange.
        if (position % 4 == 0) {
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.overdue_blue_light));
        } else if (position % 4 == 1) {
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.alpha_green_light));
        } else if (position % 4 == 2) {
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.not_paid_red));
        } else if (position % 4 == 3) {
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.orange));
        }
        holder.customerName.setText(overDueList.get(position).getContactName());
        holder.overdueAmount.setText(overDueList.get(position).getBalanceAmount());
        // Both dates are parsed as dd/MM/yyyy, and if either string does not match, the catch
        // below shows 0 days.
        String tranDate = (Validation.dateFromatter(overDueList.get(position).getTranDate()));
        String end_date = (Validation.calenderCurrentDateSlashFormat());
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date startDate;
        try {
            startDate = sdf.parse(tranDate);
            Date endDate = sdf.parse(end_date);
            long difference = endDate.getTime() - startDate.getTime();
            // The millisecond difference is divided by 86,400,000, and integer division drops
            // partial days: 950,400,000 ms gives 11. A transaction dated after today gives a
            // negative count.
            long noOfDays = (difference / (1000 * 60 * 60 * 24));
            holder.overdueDays.setText(String.valueOf(noOfDays));
        } catch (Exception e) {
            holder.overdueDays.setText("0");
            e.printStackTrace();
        }
        holder.invoiceNumber.setText(String.valueOf(overDueList.get(position).getTranNo()));
        holder.tranDate.setText(Validation.dateFromatter(overDueList.get(position).getTranDate()));

        // The listener captures the bind-time position and casts the context on each tap, so a
        // context that does not implement IRecyclerViewClick throws ClassCastException at click
        // time.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IRecyclerViewClick)context).clickPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {

        // The list must be non-null from construction onward, since its size is read directly.
        return overDueList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView customerName;
        private TextView overdueDays;
        private TextView overdueAmount;
        private TextView tranDate;
        private View view;
        private LinearLayout mainLayout;
        private TextView invoiceNumber;

        /**
         * Looks up each row view once when the holder is created, so binding only sets values.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.view);
            customerName = itemView.findViewById(R.id.txt_customer_name);
            overdueDays = itemView.findViewById(R.id.txt_overdue_days);
            overdueAmount = itemView.findViewById(R.id.txt_overdue_amount);
            tranDate = itemView.findViewById(R.id.txt_date);
            mainLayout = itemView.findViewById(R.id.main_layout);
            invoiceNumber = itemView.findViewById(R.id.invoice_number);
        }
    }
}
