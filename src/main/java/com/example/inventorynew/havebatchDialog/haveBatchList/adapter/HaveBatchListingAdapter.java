/*
 * Binds batch rows into a RecyclerView list. Each row shows a serial number, the batch number or
 * weight barcode, and carton, loose and quantity values. In the four matching navigation modes, a
 * row is highlighted and ticked when its weight quantity equals a positive available quantity, and
 * that result is written back onto the model. Row, delete and tick taps go to the supplied
 * callbacks with the row position. Callers replace the whole list through setDataChanged or
 * notifyByIndex.
 */
package com.example.inventorynew.havebatchDialog.haveBatchList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.List;

public class HaveBatchListingAdapter extends RecyclerView.Adapter<HaveBatchListingAdapter.SingleItemRowHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows; it is swapped wholesale rather
     * than edited in place.
     */
    private List<HaveBatchListModelDB> itemModels;
    private Context mContext;
    private EditDeleteImageOnClick editDeleteImageOnClick;
    /**
     * True shows the qty view and hides currentQty, false the reverse; it also picks which
     * available value fills the availableQty column.
     */
    private boolean isAvailableQty;
    private boolean isShowAvailableORWeightQty;
    /**
     * May be null; tick taps are then ignored.
     */
    private CheckBoxPosition checkBoxPosition;
    /**
     * Compared with string resources on every bind, so it must not be null.
     */
    private String navigateString;

    public HaveBatchListingAdapter(Context context, List<HaveBatchListModelDB> itemModels, EditDeleteImageOnClick editDeleteImageOnClick, boolean isShowAvailableORWeightQty, boolean isAvailableQty, CheckBoxPosition checkBoxPosition, String navigateString) {
        this.itemModels = itemModels;
        this.mContext = context;
        this.editDeleteImageOnClick = editDeleteImageOnClick;
        this.isShowAvailableORWeightQty = isShowAvailableORWeightQty;
        this.isAvailableQty = isAvailableQty;
        this.checkBoxPosition = checkBoxPosition;
        this.navigateString = navigateString;
    }

    public void setDataChanged(List<HaveBatchListModelDB> itemModels) {
        this.itemModels = itemModels;
        notifyDataSetChanged();
    }
    /**
     * Replaces the list but redraws only the row at index; other rows keep their old views until
     * something rebinds them.
     */
    public void notifyByIndex(List<HaveBatchListModelDB> itemModels, int index) {
        this.itemModels = itemModels;
        notifyItemChanged(index);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.batch_list_row, null);
        return(new SingleItemRowHolder(v));
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        HaveBatchListModelDB singleItem = itemModels.get(position);
        // One-based serial number with trailing padding, so position 0 shows "1   ".
        holder.sNo.setText(String.format("%s   ", String.valueOf(position + 1)));
        if(navigateString.equals(mContext.getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT)))
            holder.productName.setText(singleItem.getWeightBarcode());
        else
            holder.productName.setText(singleItem.getBatchNo());
        holder.carton.setText(singleItem.getCQty());
        // A null or empty loose quantity shows as "0.0000" instead of a blank cell.
        if(singleItem.getLQty() != null && !singleItem.getLQty().isEmpty())
            holder.loose.setText(singleItem.getLQty());
        else
            holder.loose.setText("0.0000");
        holder.qty.setText(singleItem.getQty());
        if(singleItem.getWeightQty() != null && !singleItem.getWeightQty().isEmpty())
            holder.currentQty.setText(Validation.getValueInFourDigit(Validation.convertStringToDouble(singleItem.getWeightQty())));
        else
            holder.currentQty.setText("0.0000");
        // The listeners capture the position from bind time, so any change to the list needs a
        // notify call that rebinds the affected rows, or callbacks get a stale index.
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeleteImageOnClick.deleteButtonClick(position);
            }
        });
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDeleteImageOnClick.editButtonClick(position);
            }
        });
        holder.tickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkBoxPosition != null)
                    checkBoxPosition.position(position);
            }
        });
        // The qty and currentQty views are mutually exclusive and share the same slot in the row.
        holder.currentQty.setVisibility(isAvailableQty ? View.GONE : View.VISIBLE);
        holder.qty.setVisibility(isAvailableQty ? View.VISIBLE : View.GONE);

        // Selection highlighting and the tick only apply for these four navigation sources; any
        // other source removes the tick entirely with GONE.
        if(navigateString.equals(mContext.getString(R.string.NAVIGATE_FROM_INVOICE))
                || navigateString.equals(mContext.getString(R.string.NAVIGATE_FROM_TRANSFER))
                || navigateString.equals(mContext.getString(R.string.NAVIGATE_FROM_STOCK_TAKE))
                || navigateString.equals(mContext.getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT))) {
            // Selected when the weight quantity equals the available weight quantity or the
            // available quantity, each counted only if positive. For example, weight 3 with
            // available weight 3 selects the row, while an available weight of 0 never matches
            // through that branch, even when the weight is also 0. The comparison uses
            // Double.equals, so the values must be exactly equal.
            if(( Validation.convertStringToDouble(singleItem.getAvailableWeightQty()) > 0 && Validation.convertStringToDouble(singleItem.getWeightQty()).equals(Validation.convertStringToDouble(singleItem.getAvailableWeightQty())) )  ||
                          ( Validation.convertStringToDouble(singleItem.getAvailableQty()) > 0 && Validation.convertStringToDouble(singleItem.getWeightQty()).equals(Validation.convertStringToDouble(singleItem.getAvailableQty())) )) {
                holder.relativeLayout.setBackgroundResource(R.color.alpha_green_light);
                holder.tickImage.setImageResource(R.drawable.ic_checkbox_active);
                // The flag is stored on the model and recomputed on every bind, so it always
                // follows the current quantities.
                singleItem.setSelect(true);
            }else {
                singleItem.setSelect(false);
                holder.relativeLayout.setBackgroundResource(R.color.white);
                holder.tickImage.setImageResource(R.drawable.select_disable_tab);
            }

            // In sales-order weight editing, a row with sales serial number 0 and no available
            // weight hides the tick with INVISIBLE, which keeps its space in the layout.
            if(navigateString.equals(mContext.getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT))
                    && singleItem.getSalesSlNo() == 0 && Validation.convertStringToDouble(singleItem.getAvailableWeightQty()) == 0)
                holder.tickImage.setVisibility(View.INVISIBLE);
            else
                holder.tickImage.setVisibility(View.VISIBLE);
        } else {
            holder.tickImage.setVisibility(View.GONE);
        }

        // The availableQty column is optional; its value comes from the available quantity or the
        // available weight quantity, formatted to four digits.
        if(isShowAvailableORWeightQty){
            holder.availableQty.setVisibility(View.VISIBLE);
            holder.availableQty.setText(isAvailableQty ?
                    Validation.getValueInFourDigit(Validation.convertStringToDouble(singleItem.getAvailableQty())) :
                    Validation.getValueInFourDigit(Validation.convertStringToDouble(singleItem.getAvailableWeightQty())));
        }else {
            holder.availableQty.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return (null != itemModels ? itemModels.size() : 0);
    }

    /**
     * Declared as an inner class so it can read mContext for resource colours.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView sNo, productName, productCode, carton, loose, qty, currentQty;
        RelativeLayout relativeLayout;
        ImageView deleteImage, tickImage;
        TextView availableQty;

        public SingleItemRowHolder(View view) {
            super(view);
            productName = (TextView) view.findViewById(R.id.product_name);
            sNo = (TextView) view.findViewById(R.id.sno);
            carton = (TextView) view.findViewById(R.id.carton_qty);
            loose = (TextView) view.findViewById(R.id.loose_qty);
            qty = (TextView) view.findViewById(R.id.qty);
            currentQty = (TextView) view.findViewById(R.id.current_qty);
            deleteImage = (ImageView)view.findViewById(R.id.delete_image);
            relativeLayout = (RelativeLayout)view.findViewById(R.id.relative_layout);
            availableQty = (TextView)view.findViewById(R.id.available_qty);
            tickImage = (ImageView)view.findViewById(R.id.tick_image);

            // Text colours are set once when the holder is created and are not changed on bind.
            carton.setTextColor(mContext.getResources().getColor(R.color.black));
            loose.setTextColor(mContext.getResources().getColor(R.color.black));
            qty.setTextColor(mContext.getResources().getColor(R.color.black));
            currentQty.setTextColor(mContext.getResources().getColor(R.color.black));
            availableQty.setTextColor(mContext.getResources().getColor(R.color.black));
        }


    }

}
