/*
 * Lists customers for a search dialog in a RecyclerView and supports fast scrolling by first
 * letter through SectionIndexer. Each row shows the model's product-name field as the name and its
 * first address line beneath it, and a tap passes the row position to the host context as an
 * IRecyclerViewClick. getSections builds the section labels and records the first index of each in
 * mSectionPositions, and getPositionForSection reads that record. getSections must therefore run
 * after every data change and before any section lookup.
 */
package com.example.inventorynew.module.commonTransaction.invoice2GoSummary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;

import java.util.ArrayList;
import java.util.List;

public class Invoice2GoCustomerSearchAdapter extends RecyclerView.Adapter<Invoice2GoCustomerSearchAdapter.ViewHolder> implements SectionIndexer {

    private List<DialogResponseModel> mDataArray;
    private Context context;
    private ArrayList<Integer> mSectionPositions;

    public Invoice2GoCustomerSearchAdapter(List<DialogResponseModel> mDataArray, Context context) {
        this.mDataArray = mDataArray;
        this.context = context;
    }

    /**
     * Swaps in the new list reference and redraws all rows. Section data stays stale until
     * getSections runs again.
     */
    public void notifyData(List<DialogResponseModel> mDataArray) {
        this.mDataArray = mDataArray;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (mDataArray == null)
            return 0;
        else
            return mDataArray.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // create a new view
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_adapter_row, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The name view is filled from getProductName and the code view from getAddress1, so this
        // row shows a customer's name and address.
        viewHolder.name.setText(mDataArray.get(position).getProductName());
        viewHolder.code.setText(mDataArray.get(position).getAddress1());
        // The context is cast only when a row is tapped, so a host that is not an
        // IRecyclerViewClick fails at click time, not at construction.
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((IRecyclerViewClick) context).clickPosition(position);
            }
        });
    }

    @Override
    public Object[] getSections() {

        // Labels are the upper-cased first characters of each name. The 26 is only an initial
        // capacity, and digits or other letters simply add further entries.
        List<String> sections = new ArrayList<String>(26);
        mSectionPositions = new ArrayList<Integer>(26);
        // Names "apple", "Avocado", "", "banana" give the sections "A", "", "B" at positions 0, 2,
        // 3. Only the first index of each label is kept, so a label appears once however often it
        // recurs.
        for (int i = 0, size = mDataArray.size(); i < size; i++) {
            String section;
            // An empty name gets the empty label, which avoids charAt(0) on an empty string.
            if (mDataArray.get(i).getProductName().isEmpty()) {
                section = "";
            } else {
                section = String.valueOf(mDataArray.get(i).getProductName().charAt(0)).toUpperCase();
            }

            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        // The labels come out in order of first appearance, so they are alphabetical only when the
        // list is already sorted by name.
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int i) {
        // Section index i maps to the first list index stored for label i by the most recent
        // getSections call.
        return mSectionPositions.get(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    /**
     * Caches the name, code and clickable parent views of one dialog row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView code;
        LinearLayout parentLayout;

        ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.product_name);
            code = v.findViewById(R.id.product_code);
            parentLayout = v.findViewById(R.id.parent_layout);
        }
    }

}
