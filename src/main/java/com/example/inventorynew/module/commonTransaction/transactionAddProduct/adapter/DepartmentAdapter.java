/*
 * RecyclerView adapter that shows one row per department category, with its name, a bracketed
 * product count and a selected or unselected background. The highlight is read from each model's
 * isSelect flag, so the caller changes those flags and then calls notifyDataSetChange to repaint.
 * A tap on a row only reports its adapter position to the FilterListClickListner and changes
 * nothing itself.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.FilterListClickListner;

import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.MyViewHolder> {

    /**
     * Rows are bound straight from this list, which must be non-null because getItemCount reads
     * its size.
     */
    private List<? extends ProductFilterResponseModel.Categories> moviesList;
    private boolean isLandscape;
    private FilterListClickListner filterListClickListner;
    private Context context;


    /**
     * method to notifyDataSetchange list
     *
     * @param moviesList list of Department list
     */
    public void notifyDataSetChange(List<? extends ProductFilterResponseModel.Categories> moviesList, boolean isLandscape) {
        this.moviesList = moviesList;
        this.isLandscape = isLandscape;
        notifyDataSetChanged();
    }

    /**
     * constructor to filteClickListner
     *
     * @param moviesList             departmentList deatils
     * @param filterListClickListner listener of filter adapter
     * @param isLandscape            check if view are landscape or not
     */
    public DepartmentAdapter(List<? extends ProductFilterResponseModel.Categories> moviesList, FilterListClickListner filterListClickListner, boolean isLandscape, Context context) {
        this.moviesList = moviesList;
        this.isLandscape = isLandscape;
        this.filterListClickListner = filterListClickListner;
        this.context = context;
    }


    /**
     * method to create viewhoder and inflalting layout
     *
     * @param parent   parent viewgroup
     * @param viewType type of view
     * @return viewHoder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same portrait layout whatever the view type.
        View row =LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_row_portrait, parent, false);
        return new MyViewHolder(row);
    }

    /**
     * method set value to textview
     *
     * @param holder   viewhoder of each row
     * @param position position of the row
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        ProductFilterResponseModel.Categories movies = moviesList.get(position);
        holder.title.setText(movies.getDepartmentName());

        // A null or empty count falls back to "0", so the row shows "(0)"; a count of "12" shows
        // "(12)".
        String productCount = "0";
        if (movies.getProductCount() != null && !movies.getProductCount().isEmpty()) {
            productCount = movies.getProductCount();
        }

        holder.count.setText("(" + productCount + ")");
        // Both branches set a background, which matters because a recycled holder would otherwise
        // keep the previous row's highlight.
        if (movies.isSelect()) {
            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.filter_select_bg));
        } else {
            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.filter_unselect_bg));
        }
    }

    /*
     get the size of the Department list
     */
    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView filterImage;
        ConstraintLayout orLayout;
        LinearLayout parentLayout;
        TextView count;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.filter_title);
            orLayout = view.findViewById(R.id.or_layout);
            parentLayout = view.findViewById(R.id.parent_layout);
            count = view.findViewById(R.id.count);

            // The listener is set once per holder and reads getAdapterPosition at click time, so
            // it reports the row's current position even after the holder is rebound; while
            // updates are pending that value can be RecyclerView.NO_POSITION, which is passed on
            // unchanged.
            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterListClickListner.filterItemClick(getAdapterPosition());
                }
            });
        }
    }
}
