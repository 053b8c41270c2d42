/*
 * Lists a sales order's product lines, held as SalesOrderAddProductDB rows, as RecyclerView cards.
 * Each card shows code and description, the ordered quantity as total, carton and loose, and the
 * updated quantities beside them. The card colour shows how the batch count compares with the
 * carton quantity. A header label appears above rows that carry header text, and an arrow expands
 * or collapses the detail group. Tapping a card passes its position to the context, which must
 * implement IRecyclerViewClick; the adapter only reads the models and never changes them.
 */
package com.example.inventorynew.module.invoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.List;

public class InvoiceUpdateQtyAdapter extends RecyclerView.Adapter<InvoiceUpdateQtyAdapter.MyViewHolder> {
    private Context context;
    private List<SalesOrderAddProductDB> list;

    public InvoiceUpdateQtyAdapter(Context context, List<SalesOrderAddProductDB> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference, which is kept rather than copied, and redraws every card.
     */
    public void notifyDataSetChanged(List<SalesOrderAddProductDB> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public InvoiceUpdateQtyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                   int viewType)
    {
        // Inflating against the parent with attach set to false gives the card the RecyclerView's
        // layout params without adding it to the parent here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_invoice_qty_update_row, parent,
                false);
        return new InvoiceUpdateQtyAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final InvoiceUpdateQtyAdapter.MyViewHolder holder, final int position)
    {
        final SalesOrderAddProductDB model = list.get(position);

        // Shown as '[code] description'. For code ABC12 and description Rice 5kg the text is
        // '[ABC12] Rice 5kg'.
        holder.productCodeAndName.setText(String.format("[%s] %s", model.getCode(), model.getDescription()));

        holder.orderedQty.setText(model.getQty());
        holder.orderedCQty.setText(model.getCartonQty());
        holder.orderedLQty.setText(model.getLooseQty());

        // Updated quantities fall back to "0" when null or empty, so a line not yet updated shows
        // zeros instead of a blank.
        holder.updatedQty.setText(model.getUpdatedQty() != null && !model.getUpdatedQty().isEmpty() ? model.getUpdatedQty() : "0");
        holder.updatedCQty.setText(model.getUpdatedCartonQty() != null && !model.getUpdatedCartonQty().isEmpty() ? model.getUpdatedCartonQty() : "0");
        holder.updatedLQty.setText(model.getUpdatedLooseQty() != null && !model.getUpdatedLooseQty().isEmpty() ? model.getUpdatedLooseQty() : "0");

        // A missing batch list counts as zero batches, which selects the white card.
        int sizeOfArray = model.getBatchListModelDBArrayList() != null ? model.getBatchListModelDBArrayList().size() : 0;

        // The carton quantity is parsed from its string by Validation.convertStringToInteger
        // before the comparison.
        changeSelectedColor(holder.cardView, Validation.convertStringToInteger(model.getCartonQty()), sizeOfArray);

        // The click listener is set on each bind so it carries this row's position.
        holder.cardView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
               ((IRecyclerViewClick) context).clickPosition(position);
            }
        });

        // The else branch clears and hides the header so a recycled card does not keep a header
        // from an earlier row.
        if (model.getHeaderText() != null && !model.getHeaderText().isEmpty()) {
            holder.headerText.setText(model.getHeaderText());
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setText("");
            holder.headerText.setVisibility(View.GONE);
        }

        holder.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read from the group's own visibility, not from the model. Collapsed
                // shows the arrow turned 180 degrees, and expanded shows it at 0.
                if (holder.constraintGroup.getVisibility() == View.VISIBLE) {
                    holder.constraintGroup.setVisibility(View.GONE);
                    holder.arrow.setRotation(180);
                } else {
                    holder.constraintGroup.setVisibility(View.VISIBLE);
                    holder.arrow.setRotation(0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so one must always be supplied.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView productCodeAndName, orderedQty, orderedCQty, orderedLQty, updatedQty, updatedCQty, updatedLQty, headerText;
        ImageView arrow;
        CardView cardView;
        Group constraintGroup;

        MyViewHolder(View itemView)
        {
            super(itemView);

            productCodeAndName = itemView.findViewById(R.id.product_name);
            cardView = itemView.findViewById(R.id.card_view);
            arrow = itemView.findViewById(R.id.right_arrow);
            constraintGroup = itemView.findViewById(R.id.constraint_group);
            orderedQty = itemView.findViewById(R.id.ordered_qty);
            orderedCQty = itemView.findViewById(R.id.ordered_carton_qty);
            orderedLQty = itemView.findViewById(R.id.ordered_loose_qty);
            updatedQty = itemView.findViewById(R.id.update_qty);
            updatedCQty = itemView.findViewById(R.id.update_carton_qty);
            updatedLQty = itemView.findViewById(R.id.update_loose_qty);
            headerText = itemView.findViewById(R.id.header_text);

        }
    }

    /**
     * Compares the carton quantity with the batch count. No batches gives white, a carton quantity
     * at or below the batch count gives green, and a higher one gives light yellow. With 3
     * batches, a carton quantity of 2 or 3 is green and 5 is yellow. With 0 batches the quantity
     * is not looked at.
     */
    private void changeSelectedColor(CardView cardView, int quantity, int sizeOfBatchArray) {

        if (sizeOfBatchArray == 0) {
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        } else if (quantity <= sizeOfBatchArray) {
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.stock_update_green));
        } else {
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.yellow_light));
        }
    }
}
