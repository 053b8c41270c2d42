/*
 * Lists ordered products on an invoice picking screen, showing "[code] description", the ordered
 * total, carton and loose quantities, and the quantity picked so far. Each card is tinted by
 * comparing the ordered with the updated quantity. Taps go to the hosting Context, the card as
 * IRecyclerViewClick and the arrow as CheckBoxPosition, so the Context must implement both. The
 * overloaded notifyDataSetChanged swaps in a new list and redraws.
 */
package com.example.inventorynew.module.invoicePickingList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.List;

public class InvoicePickingListingUpdateQtyAdapter extends RecyclerView.Adapter<InvoicePickingListingUpdateQtyAdapter.MyViewHolder> {

    /**
     * Must be non-null, since getItemCount calls size() on it directly.
     */
    private List<SalesOrderAddProductDB> list;

    private Context context;

    /**
     * constructor
     * @param context context
     * @param list list
     */
    public InvoicePickingListingUpdateQtyAdapter(Context context,  List<SalesOrderAddProductDB> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * updating new data to adapter
     * @param list list
     */
    public void notifyDataSetChanged(List<SalesOrderAddProductDB> list) {
        // The list is replaced wholesale, then every row is redrawn.
        this.list = list;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView productCodeAndName, orderedQty, orderedCQty, orderedLQty, updatedQty;

        CardView cardView;

        ImageView arrow;

        MyViewHolder(View itemView) {
            super(itemView);
            productCodeAndName = itemView.findViewById(R.id.product_name);
            cardView = itemView.findViewById(R.id.card_view);
            arrow = itemView.findViewById(R.id.right_arrow);
            orderedQty = itemView.findViewById(R.id.ordered_qty);
            orderedCQty = itemView.findViewById(R.id.ordered_carton_qty);
            orderedLQty = itemView.findViewById(R.id.ordered_loose_qty);
            updatedQty = itemView.findViewById(R.id.update_qty);
        }
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Inflating against the parent without attaching keeps the row's XML layout params while
        // RecyclerView adds the view itself.
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_invoice_picking_update_qty_row,
                        parent,
                        false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

                // to set product name

        final SalesOrderAddProductDB orders = list.get(holder.getAdapterPosition());
        // A product with code A100 and description Soap shows as "[A100] Soap".
        holder.productCodeAndName.setText(String.format("[%s] %s", orders.getCode(), orders.getDescription()));
        // to set product ordered qty

        holder.orderedQty.setText(orders.getQty());
        holder.orderedCQty.setText(orders.getCartonQty());
        holder.orderedLQty.setText(orders.getLooseQty());
        // A null or empty updated quantity is shown as "0".
        holder.updatedQty.setText(orders.getUpdatedQty() != null && !orders.getUpdatedQty().isEmpty() ? orders.getUpdatedQty() : "0");

        if (orders.getBatchListModelDBArrayList() != null && orders.getBatchListModelDBArrayList().size() > 0) {

        }

        // Both quantities are converted from their string form; the card colour and arrow depend
        // only on these two numbers.
        changeSelectedColor(holder.cardView,
                Validation.convertStringToDouble(orders.getQty()),
                Validation.convertStringToDouble(orders.getUpdatedQty()),
                holder.arrow);

        // getAdapterPosition is read at click time, so the index follows later inserts or moves.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IRecyclerViewClick) context).clickPosition(holder.getAdapterPosition());
            }
        });

        // The arrow reports through a separate interface from the card, so the activity can tell
        // the two taps apart.
        holder.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CheckBoxPosition) context).position(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Three states: nothing picked (0) gives white with a disabled arrow; at least the ordered
     * amount, such as 5 or 6 of 5, gives green with an enabled arrow; partial, such as 3 of 5,
     * gives light yellow with a disabled arrow. Zero is checked first, so an order of 0 with 0
     * picked stays white.
     */
    private void changeSelectedColor(CardView cardView, double quantity, double updatedQuantity, ImageView arrow) {
        if (updatedQuantity == 0) {
            arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.select_disable));
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        } else if (quantity <= updatedQuantity) {
            arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.select_enable));
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.stock_update_green));
        } else{
            arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.select_disable));
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.yellow_light));
        }

    }
}
