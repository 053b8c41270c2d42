/*
 * RecyclerView adapter that lists products with code, name, wholesale price and temporary, carton
 * and loose quantities, each converted from a string by Validation.convertStringToDouble and
 * reformatted. Row background and text colours are chosen from the temporary quantity and the
 * weight, the price is hidden when the list was opened from a transfer, and a row tap reports its
 * bound position to the CheckBoxPosition callback. notifyList swaps in a new list and redraws
 * every row.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.ProductListResponseModel;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.Validation;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    private Context context;
    private CheckBoxPosition recyclerViewClick;
    private ArrayList<ProductListResponseModel> list;
    /**
     * Compared against the NAVIGATE_FROM_TRANSFER string in onBindViewHolder; it is set at
     * construction, so the choice applies to every row.
     */
    private String navigateString = "";

    /**
     * adapter constructor to context and arrayList
     *
     * @param list           Product List
     * @param navigateString     name from which activity we got these product list
     */
    public ProductListAdapter(Context context, ArrayList<ProductListResponseModel> list,CheckBoxPosition recyclerViewClick, String navigateString) {
        this.context = context;
        this.list = list;
        this.recyclerViewClick = recyclerViewClick;
        this.navigateString = navigateString;
    }

    /**
     * function to add list in adapter and notify dataset
     *
     * @param list product list
     */
    public void notifyList(ArrayList<ProductListResponseModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_product_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.productCode.setText(list.get(position).getProductCode());
        holder.productName.setText(list.get(position).getProductName());
        // The price goes through getValueInFourDigit and the three quantities through
        // getValueInZeroDigit, each after string-to-double conversion.
        holder.productPrice.setText(Validation.getValueInFourDigit(Validation.convertStringToDouble(list.get(position).getWholesalePrice())));
        holder.productQty.setText(Validation.getValueInZeroDigit(Validation.convertStringToDouble(list.get(position).getTempQty())));
        holder.cartonQty.setText(Validation.getValueInZeroDigit(Validation.convertStringToDouble(list.get(position).getCartonQty())));
        holder.looseQty.setText(Validation.getValueInZeroDigit(Validation.convertStringToDouble(list.get(position).getLooseQty())));

        // Only a row whose temporary quantity and weight both convert to 0 gets the plain
        // list_item_bg; for example tempQty "0" with weight "1.5" gets the light green background.
        if (Validation.convertStringToDouble(list.get(position).getTempQty()) == 0 && Validation.convertStringToDouble(list.get(position).getWeight()) == 0) {
            holder.parentLayout.setBackgroundResource(R.drawable.list_item_bg);
        } else {
            holder.parentLayout.setBackgroundResource(R.color.alpha_green_light);
        }

        int qtyColor, priceColor;

        // A negative temporary quantity or weight turns all six texts red; otherwise code and name
        // are black and price and quantities use dollor_color, since priceColor is applied to code
        // and name and qtyColor to price and the quantities.
        if (Validation.convertStringToDouble(list.get(position).getTempQty()) < 0 || Validation.convertStringToDouble(list.get(position).getWeight()) < 0) {
            priceColor = context.getResources().getColor(R.color.red);
            qtyColor = context.getResources().getColor(R.color.red);
        } else {
            priceColor = context.getResources().getColor(R.color.black);
            qtyColor = context.getResources().getColor(R.color.dollor_color);
        }

        holder.productCode.setTextColor(priceColor);
        holder.productName.setTextColor(priceColor);

        holder.productPrice.setTextColor(qtyColor);
        holder.productQty.setTextColor(qtyColor);
        holder.cartonQty.setTextColor(qtyColor);
        holder.looseQty.setTextColor(qtyColor);

        // navigateString does not change per row, so the price is hidden on every row of a
        // transfer list alike.
        if (navigateString.equals(context.getString(R.string.NAVIGATE_FROM_TRANSFER))) {
            holder.productPrice.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind and captures the position passed to this bind,
        // which is the value the callback receives.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerViewClick.position(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches the row's views once per inflated item so binding only sets text, colour and
     * background.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView productCode;
        TextView productName;
        TextView productPrice;
        TextView productQty;
        private LinearLayout parentLayout;
        TextView cartonQty;
        TextView looseQty;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productCode = itemView.findViewById(R.id.txt_code);
            productName = itemView.findViewById(R.id.txt_name);
            productPrice = itemView.findViewById(R.id.txt_price);
            productQty = itemView.findViewById(R.id.txt_qty);
            parentLayout = itemView.findViewById(R.id.parent_layout);
            cartonQty = itemView.findViewById(R.id.carton_qty);
            looseQty = itemView.findViewById(R.id.loose_qty);
        }
    }
}
