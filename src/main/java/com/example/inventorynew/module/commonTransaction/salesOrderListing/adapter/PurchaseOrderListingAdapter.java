/*
 * Fills a ListView with order header rows, each showing the transaction number, the day and the
 * month-year of its date, the contact name, the net total and a coloured status badge. getView
 * reuses recycled row views: it creates a ViewHolder only when inflating and otherwise recovers it
 * from the view's tag. The caller replaces the data through notifyDataSetChanged(ArrayList), which
 * stores the new list and redraws the rows.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;

import java.util.ArrayList;

public class PurchaseOrderListingAdapter extends BaseAdapter {

    private Context context;
    /**
     * The empty list is replaced by the constructor argument, so the adapter shows exactly the
     * list it was given.
     */
    private ArrayList<SalesOrderHeaderResponseModel> list = new ArrayList<>();


    public PurchaseOrderListingAdapter(Context context, ArrayList<SalesOrderHeaderResponseModel> data) {
        Log.e("STOCKREQUESTADAPTER", "CONSTRUCTOR");
        this.context = context;
        this.list = data;
    }

    /**
     * Overloads the base refresh: it swaps the list reference first, so that the no-argument
     * notifyDataSetChanged redraws from the new data.
     */
    public void notifyDataSetChanged(ArrayList<SalesOrderHeaderResponseModel> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count comes straight from the list, so the list passed in must not be null.
        return list.size();
    }

    @Override
    public SalesOrderHeaderResponseModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Log.e("STOCKREQUESTADAPTER", "VIEWCALLEd");
        // Only a fresh inflation looks up views and applies one-time settings such as centred date
        // gravity and the hidden balance label. Recycled views keep these settings.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.invoice_listing_row, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.Date = (TextView) convertView.findViewById(R.id.date_day);
            viewHolder.tranno = (TextView) convertView.findViewById(R.id.transaction_id);
            viewHolder.poDate = (TextView) convertView.findViewById(R.id.date);
            viewHolder.poDate.setGravity(Gravity.CENTER);
            viewHolder.ContactName = (TextView) convertView.findViewById(R.id.customer_name);
            viewHolder.netTotal = (TextView) convertView.findViewById(R.id.net_balance);
            viewHolder.poStatus = (TextView) convertView.findViewById(R.id.paid_status);
            viewHolder.linearLayout = (LinearLayout) convertView.findViewById(R.id.listing_row_layout);
            viewHolder.balanceText = (TextView) convertView.findViewById(R.id.balance_text_View);
            viewHolder.balanceText.setVisibility(View.GONE);
            Log.e("STOCKREQUESTADAPTER", "CAlled");
            // Storing the holder as the tag lets the recycle branch below recover every view
            // without further findViewById calls.
            convertView.setTag(viewHolder);
        } else {
            Log.e("STOCKREQUESTADAPTER", "ELSeCAlled");
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SalesOrderHeaderResponseModel model = getItem(position);
        viewHolder.tranno.setText(model.getTranNo());
        // The server date is parsed once per view: the day view gets its day part and poDate gets
        // its month and year.
        viewHolder.Date.setText(Validation.getDayFromDate(Validationss.serverDate(model.getTranDate())));
        viewHolder.poDate.setText(Validation.getMonthAndYearFromDate(Validationss.serverDate(model.getTranDate())));

        // Status codes map as 0 to Open, 1 to In Progress, 2 to Closed and 3 to Canceled, with
        // Closed and Canceled sharing the overdue background. Any other value matches no branch
        // and leaves the badge as the recycled row had it.
        int statusSwapCase = Validation.convertStringToInteger(model.getStatus());
        if (statusSwapCase == 0) {
            viewHolder.poStatus.setText("Open");
            viewHolder.poStatus.setBackground(context.getResources().getDrawable(R.drawable.outstanding_bg));
        } else if (statusSwapCase == 1) {
            viewHolder.poStatus.setText("In Progress");
            viewHolder.poStatus.setBackground(context.getResources().getDrawable(R.drawable.paid_bg));
        } else if (statusSwapCase == 2) {
            viewHolder.poStatus.setText("Closed");
            viewHolder.poStatus.setBackground(context.getResources().getDrawable(R.drawable.overdue_bg));

        } else if (statusSwapCase == 3) {
            viewHolder.poStatus.setText("Canceled");
            viewHolder.poStatus.setBackground(context.getResources().getDrawable(R.drawable.overdue_bg));
        }

        // Contact name and net total are set on every bind, so a recycled row never shows the
        // previous row's values.
        viewHolder.ContactName.setText(model.getContactName());
        viewHolder.netTotal.setText(model.getNetTotal());
        return convertView;
    }

    /**
     * Caches the row's views between binds through the convertView tag.
     */
    public class ViewHolder {
        TextView Date, tranno, poDate, ContactName, netTotal, poStatus, remarkstextview;
        TextView status, balanceText;
        TextView toloc;
        LinearLayout linearLayout;


    }
}
