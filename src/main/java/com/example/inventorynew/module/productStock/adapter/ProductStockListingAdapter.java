/*
 * Binds product stock records to a RecyclerView: one row per ProductStockListingModel, showing the
 * name, wholesale price, carton and loose quantities, code, pieces per carton and total quantity.
 * The isLandScape flag, set at construction, picks one of two row layouts for every row. Both
 * layouts must contain each view ID that the ViewHolder looks up. A tap on a row passes only its
 * position to IProductStockItemClick, and the receiver resolves it against its own copy of the
 * list.
 */
package com.example.inventorynew.module.productStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.productStock.view.IProductStockItemClick;
import com.daltarex.wincomlib.commonModelClass.ProductStockListingModel;

import java.util.ArrayList;

public class ProductStockListingAdapter extends RecyclerView.Adapter<ProductStockListingAdapter.ViewHolder> {

    private ArrayList<ProductStockListingModel> list;
    private Context context;
    private IProductStockItemClick iProductStockItemClick;
    /**
     * Fixed at construction; a change of orientation needs a new adapter to switch layouts.
     */
    private boolean isLandScape;

    public ProductStockListingAdapter(Context context, ArrayList<ProductStockListingModel> list, IProductStockItemClick iProductStockItemClick, boolean isLandScape) {

        this.context = context;
        this.list = list;
        this.iProductStockItemClick = iProductStockItemClick;
        this.isLandScape = isLandScape;
    }

    /**
     * Swaps in the given list and asks the RecyclerView to rebind every visible row.
     */
    public void notifyDatasetChanged(ArrayList<ProductStockListingModel> list) {

        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data
        // arrives.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        View view;
        // The view type is ignored; only the landscape flag decides which layout is inflated.
        if (isLandScape) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.productstock_landscape_list_item, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.productstock_list_item, viewGroup, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProductStockListingModel object = list.get(position);

        holder.productname.setText(object.getProductName());
        holder.Price.setText(object.getWholesalePrice());
        holder.carton.setText(object.getCartonQty());
        holder.loose.setText(object.getLooseQty());
        holder.prodCode.setText(object.getProductCode());
        holder.PcsPerCarton.setText(object.getPcsPerCarton());
        holder.Qty.setText(object.getQty());

        // The position is captured when the row is bound. notifyDatasetChanged rebinds every row,
        // so after each full refresh the position matches the current list.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                iProductStockItemClick.listItemlClicked(position);
            }
        });
    }

    /**
     * Looks up each child view once per inflated row. Being static, it holds no reference to the
     * adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView productname;
        TextView Price;
        TextView carton;
        TextView loose;
        TextView prodCode;
        TextView PcsPerCarton;
        TextView Qty;
        LinearLayout mainLayout;

        ViewHolder(View view) {
            super(view);
            productname = (TextView) view.findViewById(R.id.productName);
            Price = (TextView) view.findViewById(R.id.stock_wholesaleprice);
            carton = (TextView) view.findViewById(R.id.carqty);
            loose = (TextView) view.findViewById(R.id.looqty);
            prodCode = (TextView) view.findViewById(R.id.pro_code);
            PcsPerCarton = (TextView) view.findViewById(R.id.pcs);
            Qty = (TextView) view.findViewById(R.id.Quantity);
            mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
        }
    }
}
