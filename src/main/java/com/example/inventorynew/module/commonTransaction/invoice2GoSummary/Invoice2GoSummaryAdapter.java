/*
 * Shows the product lines of an order as RecyclerView rows, each giving the quantity, the price
 * prefixed by a currency symbol, the line total and the description. A tap on a row's delete icon
 * or on the row itself is passed back to the hosting context, which acts as an
 * EditDeleteImageOnClick, together with that row's position. The host swaps in a new list through
 * notifySummaryAdapter, which redraws every row.
 */
package com.example.inventorynew.module.commonTransaction.invoice2GoSummary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.List;

public class Invoice2GoSummaryAdapter extends RecyclerView.Adapter<Invoice2GoSummaryAdapter.ItemRowHolder> {

    private List<SalesOrderAddProductDB> dataList;
    private Context mContext;
    private EditDeleteImageOnClick editDeleteImageOnClick;

    public Invoice2GoSummaryAdapter(List<SalesOrderAddProductDB> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
        // The context is cast here, so a context that does not implement EditDeleteImageOnClick
        // makes construction throw a ClassCastException rather than failing later on a tap.
        editDeleteImageOnClick = (EditDeleteImageOnClick) context;
    }

    /**
     * Keeps the caller's list reference as the new backing data, then calls notifyDataSetChanged
     * so all visible rows are bound again from it.
     */
    public void notifySummaryAdapter(List<SalesOrderAddProductDB> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice2go_summary_row, null);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemRowHolder holder, final int position) {
        final SalesOrderAddProductDB model = dataList.get(position);
        holder.qty.setText(model.getQty());
        // The symbol and price are joined with no separator, so a symbol "$" and a price "12.50"
        // show as "$12.50".
        holder.priceTextView.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), model.getPrice()));
        holder.totalPerItem.setText(model.getTotal());
        holder.itemName.setText(model.getDescription());

        // The position captured at bind time is what the host receives, so the host resolves it
        // against its own copy of the list.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDeleteImageOnClick.deleteButtonClick(position);
            }
        });

        // A tap anywhere on the row layout, not on a dedicated icon, is sent to the host as an
        // edit request for that position.
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDeleteImageOnClick.editButtonClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        return (null != dataList ? dataList.size() : 0);
    }


    /**
     * Holds each row's views, looked up once when the row is inflated, so binding only sets text
     * and listeners.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {

        private TextView itemName;
        private TextView qty;
        private TextView priceTextView;
        private TextView totalPerItem;
        private ImageView deleteIcon;
        private RelativeLayout rowLayout;

        private ItemRowHolder(View view) {
            super(view);
            itemName = view.findViewById(R.id.item_name);
            qty = view.findViewById(R.id.qty);
            totalPerItem = view.findViewById(R.id.total_per_item);
            deleteIcon = view.findViewById(R.id.delete_icon);
            rowLayout = view.findViewById(R.id.items);
            priceTextView = view.findViewById(R.id.price);
        }
    }

}
