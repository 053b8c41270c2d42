/*
 * Fills a ListView with sales transaction header rows whose rows can be selected. The navigateFrom
 * string is compared with string resources to decide whether sales-order extras appear: the weight
 * status and the creator name after the transaction number. Each row's selected state comes from
 * the model's isImageSelect flag and sets both the tick image and the row background. A tap on the
 * selection area sends the row position to the host context as a CheckBoxPosition, and the host
 * replaces the data through dataSetChanged to redraw. getView reuses recycled views through a
 * ViewHolder kept in each view's tag.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;

import java.util.ArrayList;

public class SalesOrderListingAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<SalesOrderHeaderResponseModel> list = new ArrayList<>();
    private String navigateFrom;


    /**
     * navigateFrom is later compared with equals on every bind, so it must not be null.
     */
    public SalesOrderListingAdapter(Context context, ArrayList<SalesOrderHeaderResponseModel> data, String navigateFrom) {
        this.list = data;
        this.context = context;
        this.navigateFrom = navigateFrom;

    }

    /**
     * Stores the caller's list reference and redraws, so any selection change the host makes in
     * its models shows after this call.
     */
    public void dataSetChanged(ArrayList<SalesOrderHeaderResponseModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up once per inflation. The tick layout is made visible and the balance
        // label hidden here, and recycled rows keep those settings.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.invoice_listing_row, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.date = (TextView) convertView.findViewById(R.id.date_day);
            viewHolder.day = (TextView) convertView.findViewById(R.id.date);
            viewHolder.custCode = (TextView) convertView.findViewById(R.id.transaction_id);
            viewHolder.custCodeTextView = (TextView) convertView.findViewById(R.id.balance_text_View);
            viewHolder.subtotal = (TextView) convertView.findViewById(R.id.balance);
            viewHolder.weightStaus = (TextView) convertView.findViewById(R.id.weight_status);
            viewHolder.weightStatusLayout = (LinearLayout) convertView.findViewById(R.id.weight_status_layout);
            // The balance label is hidden so that only the transaction number appears in that
            // position.
            viewHolder.custCodeTextView.setVisibility(View.GONE);

            viewHolder.amount = (TextView) convertView.findViewById(R.id.net_balance);
            viewHolder.status = (TextView) convertView.findViewById(R.id.paid_status);
            viewHolder.tickImage = (ImageView) convertView.findViewById(R.id.hit_list_tick_image);
            viewHolder.linearLayout = (LinearLayout) convertView.findViewById(R.id.listing_row_layout);
            viewHolder.custName = (TextView) convertView.findViewById(R.id.customer_name);
            viewHolder.tickLayout = (LinearLayout) convertView.findViewById(R.id.tick_image_layout);
            viewHolder.tickLayout.setVisibility(View.VISIBLE);
            viewHolder.selectionLayout = convertView.findViewById(R.id.selection_layout);
            viewHolder.address = (TextView) convertView.findViewById(R.id.address);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SalesOrderHeaderResponseModel model = getItem(position);

        // Any "/-" in the stored date is collapsed to "-" before parsing, so "12/-05" is read as
        // "12-05". The day view gets the day part and the other view gets the month and year.
        viewHolder.date.setText(Validation.getDayFromDate(Validationss.serverDate(model.getTranDate().replace("/-", "-"))));
        viewHolder.day.setText(Validation.getMonthAndYearFromDate(Validationss.serverDate(model.getTranDate().replace("/-", "-"))));
        // Sales-return listings and all other listings both show the net total in the amount view.
        if (navigateFrom.equals(context.getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
            viewHolder.amount.setText(model.getNetTotal());
        } else {
            viewHolder.amount.setText(model.getNetTotal());
        }

        // Status 0 shows Open and 1 shows In-Progress. Every other value, including codes above 1,
        // shows Closed with the overdue background.
        if (Validation.convertStringToInteger(model.getStatus()) == 0) {
            viewHolder.status.setText("Open");
            viewHolder.status.setBackground(context.getResources().getDrawable(R.drawable.outstanding_bg));
        } else if (Validation.convertStringToInteger(model.getStatus()) == 1) {
            viewHolder.status.setText("In-Progress");
            viewHolder.status.setBackground(context.getResources().getDrawable(R.drawable.paid_bg));
        } else {
            viewHolder.status.setText("Closed");
            viewHolder.status.setBackground(context.getResources().getDrawable(R.drawable.overdue_bg));
        }


        // The plain transaction number is set on every bind first, so a recycled row cannot keep
        // an earlier row's creator suffix when the suffix branch below is skipped.
        viewHolder.custCode.setText(model.getTranNo());
        // Only the sales-order listing shows the weight status and the creator name. Other sources
        // leave the weight layout's visibility untouched here.
        if (navigateFrom.equals(context.getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {

            // The weight section appears only when the library's global weight flag is on.
            // getIsScanned 0 shows Open in blue, 1 shows In-Progress in green, and anything else
            // shows Closed in red.
            if (DaltarexERP.getWeightShow()) {
                viewHolder.weightStatusLayout.setVisibility(View.VISIBLE);
                if (model.getIsScanned() == 0) {
                    viewHolder.weightStaus.setText("Open");
                    viewHolder.weightStaus.setTextColor(context.getResources().getColor(R.color.overdue_blue));
                } else if (model.getIsScanned() == 1) {
                    viewHolder.weightStaus.setText("In-Progress");
                    viewHolder.weightStaus.setTextColor(context.getResources().getColor(R.color.paid_green));
                } else {
                    viewHolder.weightStaus.setText("Closed");
                    viewHolder.weightStaus.setTextColor(context.getResources().getColor(R.color.red));
                }
            } else {
                viewHolder.weightStatusLayout.setVisibility(View.GONE);
            }
            // The creator is appended only when the name is non-null and non-empty, so transaction
            // "SO1" with creator "admin" reads "SO1 - admin".
            if (model.getCreateUserName() != null && !model.getCreateUserName().isEmpty()) {
                viewHolder.custCode.setText(model.getTranNo() +
                        " - " +
                        model.getCreateUserName());
            }
        }
        viewHolder.custName.setText(model.getContactName());
        // Both branches set the tick image and the background, so a recycled row always reflects
        // the current model's selection and not the previous row's.
        if (model.isImageSelect()) {
            viewHolder.tickImage.setImageResource(R.drawable.select_enable);
            viewHolder.linearLayout.setBackground(context.getResources().getDrawable(R.color.alpha_green));
        } else {
            viewHolder.tickImage.setImageResource(R.drawable.select_disable);
            viewHolder.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.list_box));

        }
        // The context is cast when the area is tapped, so a host that is not a CheckBoxPosition
        // fails only at that moment. The position sent is the one captured at bind time.
        viewHolder.selectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CheckBoxPosition) context).position(position);
            }
        });
        return convertView;
    }

    /**
     * Caches every view of one row, including the weight-status and selection views that only some
     * listings use.
     */
    private class ViewHolder {
        TextView date, custCode, status, amount, custName, address,
                subtotal, day, custCodeTextView, weightStaus;
        ImageView tickImage;
        LinearLayout linearLayout, tickLayout, selectionLayout, weightStatusLayout;


    }
}
