/*
 * Binds a list of sales order product rows to a RecyclerView, showing each product's description,
 * weight, carton quantity and updated carton quantity. Each row is tinted by how many batches it
 * holds against its carton quantity. Row taps go to the hosting context through
 * IRecyclerViewClick, so the adapter must be built with a context that implements that interface,
 * or a tap throws a ClassCastException. Callers replace the whole list through the overloaded
 * notifyDataSetChanged, which rebinds every row.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.List;

public class UpdateWeightQtyAdapter extends RecyclerView.Adapter<UpdateWeightQtyAdapter.MyViewHolder> {
    private List<SalesOrderAddProductDB> list;
    private Context context;

    public UpdateWeightQtyAdapter(Context context, List<SalesOrderAddProductDB> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps in the new list reference and redraws all rows; no per-item diffing is done.
     */
    public void notifyDataSetChanged(List<SalesOrderAddProductDB> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_edit_weight_qty_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Each row reads straight from the current list, so the list must not be null and must
        // hold at least getItemCount entries.
        SalesOrderAddProductDB model = list.get(position);
        holder.productCodeAndName.setText(model.getDescription());
        holder.scannedQty.setText(model.getWeight());
        holder.orderQty.setText(model.getCartonQty());
        holder.scannedCartonQty.setText(model.getUpdatedCartonQty());

        // A null batch list and an empty one both count as zero batches, which leaves the row
        // white.
        int batchSize = 0;
        if (model.getBatchListModelDBArrayList() != null && model.getBatchListModelDBArrayList().size() > 0) {
            batchSize = model.getBatchListModelDBArrayList().size();
        }
        // The carton quantity is parsed from text. With a carton quantity of "4", two batches give
        // yellow and four or more give green.
        changeSelectedColor(
                holder.relativeLayout,
                Validation.convertStringToInteger(model.getCartonQty()),
                batchSize);

        // The click reports the position captured at bind time, not the holder's current adapter
        // position.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IRecyclerViewClick) context).clickPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once per inflated layout, so binding avoids repeated lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView productCodeAndName, scannedQty, orderQty, scannedCartonQty;
        RelativeLayout relativeLayout;

        MyViewHolder(View itemView) {
            super(itemView);
            productCodeAndName = itemView.findViewById(R.id.product_name);
            orderQty = itemView.findViewById(R.id.ordered_qty);
            relativeLayout = itemView.findViewById(R.id.relative_layout);
            scannedQty = itemView.findViewById(R.id.scanned_qty);
            scannedCartonQty = itemView.findViewById(R.id.scanned_carton_qty);
        }
    }

    // White when no batches are scanned, green once they cover the carton quantity, yellow otherwise.
    private void changeSelectedColor(RelativeLayout layout, int A, int B) {
        if (B == 0) {
            layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else if (A <= B) {
            layout.setBackgroundColor(context.getResources().getColor(R.color.stock_update_green));
        } else {
            layout.setBackgroundColor(context.getResources().getColor(R.color.yellow_light));
        }
    }
}
