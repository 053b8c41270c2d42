package com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.FilterListClickListner;
import com.example.user.wincomcategory.R;

import java.util.List;

/**
 * adapter of filter list
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.MyViewHolder> {

  private List<ProductFilterResponseModel.Categories> filterList;
  private FilterListClickListner filterListClickListner;
  private Context context;

  /**
   * constructor to filteClickListner
   *
   * @param filterList             filterList deatils
   * @param filterListClickListner listener of filter adapter
   */
  public FilterListAdapter(List<ProductFilterResponseModel.Categories> filterList, FilterListClickListner filterListClickListner, Context context) {
    this.filterList = filterList;
    this.filterListClickListner = filterListClickListner;
    this.context = context;
  }

  /**
   * method to notifyDataSetchange list
   *
   * @param filterList list of filter list
   */
  public void notifyDataSetChange(List<ProductFilterResponseModel.Categories> filterList) {
    // Replaces the list reference without copying it and rebinds every row.
    this.filterList = filterList;
    notifyDataSetChanged();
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
    // Layout and the title and or_layout ids come from the imported wincomcategory R, but
    // parent_layout and count come from inventorynew's R. All four must name views in this
    // inflated layout, or findViewById returns null.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_row_portrait, parent, false);

    return new MyViewHolder(itemView);
  }

  /**
   * method set value to textview
   *
   * @param holder   viewhoder of each row
   * @param position position of the row
   */
  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    // filterList and each element must be non-null, or binding throws.
    final ProductFilterResponseModel.Categories categories = filterList.get(position);


    // A null or empty count shows as "(0)"; otherwise the string is shown as given, e.g. "7" gives
    // "(7)".
    String productCount = "0";
    if (categories.getProductCount() != null && !categories.getProductCount().isEmpty()) {
      productCount = categories.getProductCount();
    }

    holder.title.setText(categories.getDepartmentName());
    holder.count.setText("(" + productCount + ")");

    // Both branches are needed so a recycled row never keeps another row's selected background.
    if (categories.isSelect()) {
      holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.filter_select_bg));
    } else {
      holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.filter_unselect_bg));
    }
  }

  /*
   get the size of the filter list
   */
  @Override
  public int getItemCount() {
    return filterList.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    ConstraintLayout orLayout;
    LinearLayout parentLayout;
    TextView count;

    public MyViewHolder(View view) {
      super(view);
      title = view.findViewById(R.id.filter_title);
      orLayout = view.findViewById(R.id.or_layout);
      parentLayout = view.findViewById(com.example.inventorynew.R.id.parent_layout);
      count = view.findViewById(com.example.inventorynew.R.id.count);

      parentLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          // Position is read at click time and may be NO_POSITION (-1) during a pending update; it
          // is passed on unchecked.
          filterListClickListner.filterItemClick(getAdapterPosition());
        }
      });
    }
  }
}
