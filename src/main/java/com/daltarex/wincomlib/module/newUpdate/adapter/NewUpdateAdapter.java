/*
 * Shows new-update records as list rows, and the string passed in as mode decides which fields
 * appear. "Customer" rows show contact name, code and a joined address. "ProductPrice" rows show
 * product name, code, new and old price and a formatted log date. Any other mode shows only
 * product name and code. The owning screen builds the adapter with a list, then swaps in fetched
 * data through notifyData, which rebinds every row.
 */
package com.daltarex.wincomlib.module.newUpdate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.module.newUpdate.model.NewUpdateResponseModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class NewUpdateAdapter extends RecyclerView.Adapter<NewUpdateAdapter.ItemRowHolder> {
    private Context mContext;
    private ArrayList<NewUpdateResponseModel> dataList;
    /**
     * Compared by exact, case-sensitive match against "Customer" and "ProductPrice" on every bind.
     */
    private String mode;

    public NewUpdateAdapter(ArrayList<NewUpdateResponseModel> dataList, Context mContext, String mode) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.mode=mode;
    }

    /**
     * Replaces the list reference and redraws all rows. Passing null makes getItemCount report
     * zero.
     */
    public void notifyData(ArrayList<NewUpdateResponseModel> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's XML layout params are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_update_row, null);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ItemRowHolder holder, int position) {
        // The address and price views are only ever made visible here. Their hidden or shown
        // default comes from the row layout.
        if (mode.equals("Customer")){
            holder.name.setText(dataList.get(position).getContactName());
            holder.code.setText(dataList.get(position).getContactCode());
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(makeAddress(dataList.get(position)));
        } else if (mode.equals("ProductPrice")){
            holder.name.setText(dataList.get(position).getProductName());
            holder.code.setText(dataList.get(position).getProductCode());
            holder.price.setText(dataList.get(position).getNewPrice());
            holder.oldPrice.setText(dataList.get(position).getOldPrice());
            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(Validation.newUpdateDateFormat(dataList.get(position).getLogDate()));
        }
        else {
            holder.name.setText(dataList.get(position).getProductName());
            holder.code.setText(dataList.get(position).getProductCode());
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty so the RecyclerView shows nothing.
        return (dataList != null ? dataList.size() : 0);
    }

    /**
     * Caches the row's views once per inflated row so binding does not search the view tree again.
     */
    class ItemRowHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView code;
        private TextView address;
        private TextView price;
        private TextView oldPrice;
        private LinearLayout priceLayout;

        private ItemRowHolder(View view) {
            super(view);
            name = view.findViewById(R.id.customer_name);
            code = view.findViewById(R.id.code);
            price=view.findViewById(R.id.price);
            oldPrice=view.findViewById(R.id.old_price);
            priceLayout=view.findViewById(R.id.price_layout);
            address=view.findViewById(R.id.address);

        }
    }

    /**
     * Joins the non-empty address lines in order with ", " between them and skips null or empty
     * parts. For example, Address1 "12 Main St", Address2 null and Address3 "Springfield" gives
     * "12 Main St, Springfield".
     */
    private String makeAddress(NewUpdateResponseModel search) {
        String address = "";

        if (search != null) {
            if (search.getAddress1() != null && !search.getAddress1().isEmpty()) {
                address = search.getAddress1();
            }
            if (search.getAddress2() != null && !search.getAddress2().isEmpty()) {
                if (address.isEmpty()) {
                    address = search.getAddress2();
                } else {
                    address = address + ", " + search.getAddress2();
                }
            }
            if (search.getAddress3() != null && !search.getAddress3().isEmpty()) {
                if (address.isEmpty()) {
                    address = search.getAddress3();
                } else {
                    address = address + ", " + search.getAddress3();
                }
            }
        }

        // A null record, or one whose three lines are all null or empty, shows "-" in place of a
        // blank line.
        return (address.isEmpty() ? "-" : address);
    }

}
