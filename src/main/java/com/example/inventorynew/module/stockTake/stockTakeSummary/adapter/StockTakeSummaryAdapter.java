/*
 * Binds a list of saved stock-take product rows to an Android list widget, one
 * stock_take_summary_row layout per entry. getView inflates a row only when no recycled view is
 * passed in and keeps the looked-up child views in a ViewHolder tag. Each bind writes a 1-based
 * serial number, the product name and the quantity texts, with "0.0000" standing in for a missing
 * loose quantity or weight. The weight column is shown or hidden by a static flag. Taps on the
 * edit and delete icons pass the row position to the EditDeleteImageOnClick callback supplied at
 * construction.
 */
package com.example.inventorynew.module.stockTake.stockTakeSummary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.database.StockTakeAddProduct.StockTakeAddProductDB;

import java.util.List;

public class StockTakeSummaryAdapter extends BaseAdapter {

  private Context context;
  /**
   * Held by reference, not copied, so changes the caller makes to this list show up on the next
   * redraw. setDataChanged replaces it as a whole.
   */
  private List<StockTakeAddProductDB> list;
  private EditDeleteImageOnClick editDeleteImageOnClick;


  public StockTakeSummaryAdapter(Context context, List<StockTakeAddProductDB> list,
                                 EditDeleteImageOnClick editDeleteImageOnClick) {
    this.context = context;
    this.list = list;
    this.editDeleteImageOnClick = editDeleteImageOnClick;
  }


  /**
   * Swaps in the new list and then notifies the widget, which asks again for getCount and getView.
   * Without the notify call the screen keeps drawing the old rows.
   */
  public void setDataChanged(List<StockTakeAddProductDB> list) {
    this.list = list;
    this.notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return list.size();
  }

  @Override
  public StockTakeAddProductDB getItem(int pos) {
    return list.get(pos);
  }

  @Override
  public long getItemId(int pos) {
    return 0;
  }

  @Override
  public View getView(final int pos, View view, ViewGroup parent) {
    ViewHolder holder;

    // A null view means no recycled row is available, so a new one is inflated and its children
    // are looked up once. Otherwise the holder saved in the tag is reused.
    if (view == null) {
      LayoutInflater inflater = (LayoutInflater) context
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      view = inflater.inflate(R.layout.stock_take_summary_row, parent,
          false);

      // Set up the ViewHolder.
      holder = new ViewHolder();
      holder.productName = (TextView) view.findViewById(R.id.product_name);
      holder.sNo = (TextView) view.findViewById(R.id.sno);
      holder.carton = (TextView) view.findViewById(R.id.carton_qty);
      holder.loose = (TextView) view.findViewById(R.id.loose_qty);
      holder.qty = (TextView) view.findViewById(R.id.qty);
      holder.currentQty = (TextView) view.findViewById(R.id.current_qty);
      holder.editImage = (ImageView) view.findViewById(R.id.edit_image);
      holder.deleteImage = (ImageView) view.findViewById(R.id.delete_image);

      // Storing the holder in the tag lets later binds of this recycled view skip the findViewById
      // calls.
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    final StockTakeAddProductDB stockTakeAddProductDB = getItem(pos);
    // Positions start at 0, so the first row shows "1".
    holder.sNo.setText(String.valueOf(pos + 1));
    holder.productName.setText(stockTakeAddProductDB.getProductName());
    holder.carton.setText(stockTakeAddProductDB.getNewCQty());
    // Only the loose quantity gets a fallback: a null or empty value shows "0.0000". Carton and
    // total quantity are set exactly as stored.
    if (stockTakeAddProductDB.getNewLQty() != null && !stockTakeAddProductDB.getNewLQty().isEmpty()) {
      holder.loose.setText(stockTakeAddProductDB.getNewLQty());
    } else {
      holder.loose.setText("0.0000");
    }
    holder.qty.setText(stockTakeAddProductDB.getNewQty());
    if (stockTakeAddProductDB.getNewWeightQty() != null &&
        !stockTakeAddProductDB.getNewWeightQty().isEmpty()) {
      // The stored weight text is converted to a double, then formatted by
      // Validation.getValueInFourDigit before it is shown.
      holder.currentQty.setText(Validation.getValueInFourDigit(Validation.convertStringToDouble(stockTakeAddProductDB.getNewWeightQty())));
    } else {
      holder.currentQty.setText("0.0000");
    }

    // Set on every bind, not only at inflation, so a recycled row always follows the current flag.
    holder.currentQty.setVisibility(DaltarexERP.getWeightShow() ? View.VISIBLE : View.GONE);

    // Listeners are replaced on each bind because a recycled view may last have shown a different
    // row. Each listener captures this call's final pos, so the callback receives a position,
    // which it must resolve against the list the adapter currently holds.
    holder.deleteImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        editDeleteImageOnClick.deleteButtonClick(pos);
      }
    });

    holder.editImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        editDeleteImageOnClick.editButtonClick(pos);
      }
    });

    return view;
  }

  /**
   * Caches the row's child views so each bind after the first avoids searching the view tree.
   */
  private class ViewHolder {
    TextView productName, sNo, carton, loose, qty, currentQty, productCode;
    ImageView deleteImage, editImage;
  }
}
