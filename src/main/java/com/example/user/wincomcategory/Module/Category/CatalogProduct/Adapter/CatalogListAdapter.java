/*
 * Binds CatalogProductResponseModel items to cart_row_new rows in a RecyclerView, either in list
 * mode with the product code or in grid mode without it. Each row's plus and minus buttons change
 * the count in both the model and the row, then report the new count to a
 * RecyclerViewClickListner. notifyDataSetChange swaps both the list and the mode and redraws every
 * row.
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;
import com.example.user.wincomcategory.R;

import java.util.List;

/**
 * The catalogue's products (as a list or a grid) with their price, picture and a count that the
 * plus / minus buttons step; each change goes to the listener.
 */
public class CatalogListAdapter extends RecyclerView.Adapter<CatalogListAdapter.MyViewHolder> {
    private List<CatalogProductResponseModel> list;
    private final RecyclerViewClickListner listener;
    private boolean isList;
    private final Context context;

    public CatalogListAdapter(List<CatalogProductResponseModel> list, RecyclerViewClickListner listener, boolean isList, Context context) {
        this.list = list;
        this.listener = listener;
        this.isList = isList;
        this.context = context;
    }

    public void notifyDataSetChange(List<CatalogProductResponseModel> list, boolean isList) {
        this.list = list;
        this.isList = isList;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, description, price, count;
        ImageView image;

        MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.category_name);
            description = view.findViewById(R.id.category_description);
            price = view.findViewById(R.id.category_price);
            count = view.findViewById(R.id.category_count);
            image = view.findViewById(R.id.category_image);
            // Click handlers are set once per holder and look up the row by adapter position at
            // tap time, so they follow the holder as it is recycled.
            view.findViewById(R.id.minus_btn).setOnClickListener(v -> step(true));
            view.findViewById(R.id.plus_btn).setOnClickListener(v -> step(false));
        }

        private void step(boolean isMinus) {
            // The shown text is the source of the current count; binding sets it to "0" when the
            // model has none.
            int value = Validation.convertStringToInteger(count.getText().toString());
            // Minus stops at zero: "3" becomes "2", while "0" stays "0" but is still written back
            // and reported with isMinus true. Plus has no upper bound.
            if (isMinus && value > 0) {
                value--;
            } else if (!isMinus) {
                value++;
            }
            String sum = String.valueOf(value);
            // Writing into the model keeps the count when the row is bound again after scrolling.
            list.get(getAdapterPosition()).setCount(sum);
            count.setText(sum);
            // The listener's first argument is true for minus and false for plus.
            listener.buttonClick(isMinus, sum, getAdapterPosition());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_row_new, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CatalogProductResponseModel model = list.get(position);
        holder.title.setText(model.getProductName());
        holder.description.setText(model.getProductCode());
        holder.description.setVisibility(isList ? View.VISIBLE : View.GONE);
        holder.price.setText("$" + Validation.getValueInTwoDigit(Validation.convertStringToDouble(model.getRetailPrice())));
        // A null or empty count shows as "0", which step then reads back as its starting value.
        holder.count.setText(model.getCount() == null || model.getCount().isEmpty() ? "0" : model.getCount());
        if (model.getProductImage() != null && !model.getProductImage().isEmpty()) {
            Glide.with(context).load(model.getProductImage()).into(holder.image);
        } else {
            // The placeholder is set explicitly so a recycled holder never keeps the previous
            // product's picture.
            holder.image.setImageResource(R.drawable.no_image);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
