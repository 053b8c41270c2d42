/*
 * Binds customer search results to RecyclerView rows and lets a fast-scroll index jump by first
 * letter. Each row shows the contact name, its first address line or "-", and the name's first
 * character in a round badge. The row layout, landscape or portrait, is chosen once at
 * construction. Taps are reported by position to the hosting context, which must implement
 * IRecyclerViewClick. getSections builds the letter index and records where each letter starts,
 * and getPositionForSection reads those starts.
 */
package com.example.inventorynew.module.customerList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> implements SectionIndexer {
    /**
     * Cast to IRecyclerViewClick on every row tap, so a context lacking that interface fails at
     * the first click.
     */
    private Context context;
    private List<CustomerSearchResponseModel> mDataArray;
    /**
     * First row index of each section, in the same order as the array getSections returns; it is
     * rebuilt on every getSections call.
     */
    private ArrayList<Integer> mSectionPositions;
    private boolean isLandscape;

    /**
     * constructor
     *
     * @param mDataArray
     * @param context
     * @param isLandscape
     */
    public CustomerListAdapter(List<CustomerSearchResponseModel> mDataArray, Context context, boolean isLandscape) {
        this.mDataArray = mDataArray;
        this.context = context;
        this.isLandscape = isLandscape;
    }

    /**
     * to notify adapter
     *
     * @param model
     */
    public void notifyData(List<CustomerSearchResponseModel> model) {
        // Replaces the list reference and redraws every row; a null list shows zero rows.
        this.mDataArray = model;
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (isLandscape) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_list_landscape_row, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_list_row, parent, false);
        }

        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, id, roundText;
        RelativeLayout parentLayout;
        View bottomView;

        /**
         * binds the row views
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.product_name);
            id = itemView.findViewById(R.id.product_code);
            roundText = itemView.findViewById(R.id.round_text_view);
            bottomView = itemView.findViewById(R.id.bottom_view);
            // The divider is made visible for every row, whatever the layout sets.
            bottomView.setVisibility(View.VISIBLE);
            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(mDataArray.get(position).getContactName());
        if (mDataArray.get(position).getAddress1() != null && !mDataArray.get(position).getAddress1().isEmpty()) {
            holder.id.setText(mDataArray.get(position).getAddress1());
        } else {
            holder.id.setText("-");
        }
        if (mDataArray.get(position).getContactName() != null && !mDataArray.get(position).getContactName().isEmpty()) {
            // Only the first character is used, in its original case, so "acme" shows "a" even
            // though its section letter is "A".
            holder.roundText.setText(String.valueOf(mDataArray.get(position).getContactName().charAt(0)));
        }
        // The listener reports the position captured when this row was bound.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IRecyclerViewClick) context).clickPosition(position);
            }
        });
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        // Sections follow the order in which letters first appear, so the index runs
        // alphabetically only when the list is sorted by name. Example: names "apple", "Avocado",
        // "bob" and "" give sections A, B and "", starting at rows 0, 2 and 3.
        for (int i = 0, size = mDataArray.size(); i < size; i++) {
            String section;
            // Null and empty names all share one "" section.
            if (mDataArray.get(i).getContactName() == null || mDataArray.get(i).getContactName().isEmpty()) {
                section = "";
            } else {
                section = String.valueOf(mDataArray.get(i).getContactName().charAt(0)).toUpperCase();
            }

            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Needs getSections to have run first, since that call fills mSectionPositions; in the
        // example above, section 1 returns row 2.
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position is reported as belonging to section 0.
        return 0;
    }
}
