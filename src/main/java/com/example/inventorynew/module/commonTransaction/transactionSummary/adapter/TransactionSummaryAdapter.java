/*
 * Binds SalesOrderAddProductDB rows into a transaction summary list whose column widths and
 * meanings depend on three switches: tablet layout, the global weight and carton-price settings
 * read from DaltarexERP, and a compact mode set through setDataChanged. getView first sizes the
 * columns, then decides which TextViews are visible and what each one shows. It then colours the
 * whole row by the sign of its net total and wires the edit and delete icons to
 * EditDeleteImageOnClick with the row position. Full mode gives each value its own named column;
 * compact mode reuses a few generic views for different values depending on the setting.
 */
package com.example.inventorynew.module.commonTransaction.transactionSummary.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.List;

public class TransactionSummaryAdapter extends BaseAdapter {
    private Context context;
    private List<SalesOrderAddProductDB> list;
    private EditDeleteImageOnClick editDeleteImageOnClick;
    /**
     * Compared with the purchase-order navigation string to decide how rows are numbered; it must
     * be non-null because equals is called on it.
     */
    private String navigateString;
    /**
     * When true, full mode shows the return-quantity columns and compact mode reads the updated
     * quantities instead of the original ones.
     */
    private boolean isConvertToSalesReturn;
    /**
     * Tablet layout adds four column slots to the width split, shows separate serial, name and UOM
     * views, and lays the edit/delete icons out horizontally.
     */
    private boolean isTab;
    /**
     * False until setDataChanged sets it; true selects the compact layout, which hides the price
     * and tax columns and derives column widths from the screen width.
     */
    private boolean goneLayouts;

    public TransactionSummaryAdapter(Context context, List<SalesOrderAddProductDB> list, EditDeleteImageOnClick
            editDeleteImageOnClick, String navigateString, boolean isConvertToSalesReturn, boolean isTab) {
        this.context = context;
        this.list = list;
        this.editDeleteImageOnClick = editDeleteImageOnClick;
        this.navigateString = navigateString;
        this.isConvertToSalesReturn = isConvertToSalesReturn;
        this.isTab = isTab;
    }

    /**
     * Swaps in the new list and the layout mode together and triggers a rebind, so every visible
     * row is redrawn with the new widths and visibilities.
     */
    public void setDataChanged(List<SalesOrderAddProductDB> list, boolean goneLayouts) {
        this.list = list;
        this.goneLayouts = goneLayouts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives an empty summary.
        return list.size();
    }

    @Override
    public SalesOrderAddProductDB getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot distinguish items; callers identify rows by the
        // position passed to the edit and delete callbacks.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Views are looked up once per inflated row and cached in the tag. Recycled rows reuse
        // that holder, which is why every bind below sets visibility and text explicitly in both
        // branches instead of relying on layout defaults.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.fragment_transaction_summary_row, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.productName = (TextView) view.findViewById(R.id.product_name);
            viewHolder.productCode = (TextView) view.findViewById(R.id.product_code_row);
            viewHolder.sNo = (TextView) view.findViewById(R.id.serial_count);
            viewHolder.carton = (TextView) view.findViewById(R.id.carton_row);
            viewHolder.loose = (TextView) view.findViewById(R.id.loose_row);
            viewHolder.qty = (TextView) view.findViewById(R.id.qty_row);
            viewHolder.weightQty = (TextView) view.findViewById(R.id.weight_qty);
            viewHolder.foc = (TextView) view.findViewById(R.id.foc_row);
            viewHolder.price = (TextView) view.findViewById(R.id.price_row);
            viewHolder.total = (TextView) view.findViewById(R.id.total_row);
            viewHolder.itemDisc = (TextView) view.findViewById(R.id.item_disc_row);
            viewHolder.subTotal = (TextView) view.findViewById(R.id.sub_total_row);
            viewHolder.tax = (TextView) view.findViewById(R.id.tax_row);
            viewHolder.netTotal = (TextView) view.findViewById(R.id.net_total_row);
            viewHolder.editImage = (ImageView) view.findViewById(R.id.edit_image);
            viewHolder.deleteImage = (ImageView) view.findViewById(R.id.delete_image);
            viewHolder.newWeightText = (TextView) view.findViewById(R.id.new_weight_row);
            viewHolder.newSub = (TextView) view.findViewById(R.id.sub_row);
            viewHolder.cartonPrice = (TextView) view.findViewById(R.id.carton_price_row);
            viewHolder.returnCQty = (TextView) view.findViewById(R.id.return_cqty);
            viewHolder.returnLQty = (TextView) view.findViewById(R.id.return_lqty);
            viewHolder.returnQty = (TextView) view.findViewById(R.id.return_qty);
            viewHolder.tabSerialCount = (TextView) view.findViewById(R.id.tab_serial_count);
            viewHolder.tabProductName = (TextView) view.findViewById(R.id.tab_product_name);
            viewHolder.uom = (TextView) view.findViewById(R.id.uom);
            viewHolder.focBeforeHide = (TextView) view.findViewById(R.id.foc_before_hide_row);
            viewHolder.imageLayout = (LinearLayout) view.findViewById(R.id.image_layout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Counts the slots that share the row width: 4 when weight is shown, otherwise 6 with
        // carton price or 5 without, plus 4 on tablets. The divisor is therefore never below 4, so
        // it is never zero.
        int sizeofVisibility = 0;
        int value = 0;
        if (isTab) {
            value = 4;
        }
        if (!DaltarexERP.getWeightShow()) {
            sizeofVisibility = DaltarexERP.getIsCartonPriceEnable() ? 6 : 5;
        } else {
            sizeofVisibility = 4;
        }
        sizeofVisibility += value;
        // Width per slot in dp, from the screen width less a fixed margin (73 on tablets, 40
        // otherwise); the division is done on integers before widening to float. Example: a 360 dp
        // phone with weight hidden and carton price off gives (360 - 40) / 5 = 64 dp. An 800 dp
        // tablet with weight hidden and carton price on gives 727 / 10 = 72 dp.
        float sizeofinDp = isTab ? (context.getResources().getConfiguration().screenWidthDp - 73) / sizeofVisibility
                : (context.getResources().getConfiguration().screenWidthDp - 40) / sizeofVisibility;
        int size = 0;
        // Only compact mode uses the computed width, scaled to pixels by the screen density (64 dp
        // at density 2.0 is 128 before Validation.convertFloatToInteger). Full mode takes the
        // fixed sales_order_summary_header_width dimension instead.
        if (goneLayouts) {
            float pixelDensity = context.getResources().getDisplayMetrics().density;
            size = Validation.convertFloatToInteger(sizeofinDp * pixelDensity);
        } else {
            size = context.getResources().getDimensionPixelSize(R.dimen.sales_order_summary_header_width);
        }
        // On tablets each column gives up an equal share of the serial-number column's width, in
        // both modes; that share is also integer-divided by the slot count.
        if (isTab) size = size - context.getResources().getDimensionPixelSize(R.dimen
                .summary_serial_number_width) / sizeofVisibility;
        // The edit/delete icon container gets its own fixed width, with a different dimension for
        // tablet and phone.
        int widthOfArrowButtonInTab = isTab ? context.getResources().getDimensionPixelSize(R.dimen
                .sales_order_summary_arrow_width) :
                context.getResources().getDimensionPixelSize(R.dimen.sales_order_summary_arrow_width_1);
        // Layout params are changed in place and then set back on each view so the new widths take
        // effect. The tablet product name spans two slots, and every other sized view spans one.
        ViewGroup.LayoutParams layoutParams = viewHolder.imageLayout.getLayoutParams();
        layoutParams.width = widthOfArrowButtonInTab;
        viewHolder.imageLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams sizeCartonUom = viewHolder.carton.getLayoutParams();
        sizeCartonUom.width = size;
        ViewGroup.LayoutParams sizeLooseUom = viewHolder.loose.getLayoutParams();
        sizeLooseUom.width = size;
        ViewGroup.LayoutParams sizeQtyUom = viewHolder.qty.getLayoutParams();
        sizeQtyUom.width = size;
        ViewGroup.LayoutParams sizeWeightUom = viewHolder.newWeightText.getLayoutParams();
        sizeWeightUom.width = size;
        ViewGroup.LayoutParams sizeTotal = viewHolder.newSub.getLayoutParams();
        sizeTotal.width = size;
        ViewGroup.LayoutParams sizeCodeName = viewHolder.productCode.getLayoutParams();
        sizeCodeName.width = size;
        ViewGroup.LayoutParams sizeTabProductName = viewHolder.tabProductName.getLayoutParams();
        sizeTabProductName.width = size + size;
        ViewGroup.LayoutParams sizeUomName = viewHolder.uom.getLayoutParams();
        sizeUomName.width = size;
        ViewGroup.LayoutParams sizeFocBeforeHide = viewHolder.focBeforeHide.getLayoutParams();
        sizeFocBeforeHide.width = size;
        viewHolder.carton.setLayoutParams(sizeCartonUom);
        viewHolder.loose.setLayoutParams(sizeLooseUom);
        viewHolder.qty.setLayoutParams(sizeQtyUom);
        viewHolder.newWeightText.setLayoutParams(sizeWeightUom);
        viewHolder.newSub.setLayoutParams(sizeTotal);
        viewHolder.productCode.setLayoutParams(sizeCodeName);
        viewHolder.tabProductName.setLayoutParams(sizeTabProductName);
        viewHolder.uom.setLayoutParams(sizeUomName);
        viewHolder.focBeforeHide.setLayoutParams(sizeFocBeforeHide);

        // Purchase-order summaries number each row by its main SO number; every other navigation
        // source numbers rows 1, 2, 3… from position + 1.
        SalesOrderAddProductDB productTable = getItem(position);
        if (navigateString.equals(context.getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))) {
            viewHolder.sNo.setText(String.valueOf(productTable.getMainSoNumber()));
            viewHolder.tabSerialCount.setText(String.valueOf(productTable.getMainSoNumber()));
        } else {
            viewHolder.sNo.setText(String.valueOf(position + 1));
            viewHolder.tabSerialCount.setText(String.valueOf(position + 1));
        }
        viewHolder.productName.setText(productTable.getDescription());
        viewHolder.tabProductName.setText(productTable.getDescription());
        viewHolder.uom.setText(productTable.getUom());
        // value is reused here as a visibility flag: the detailed columns are hidden in compact
        // mode and shown in full mode.
        value = goneLayouts ? View.GONE : View.VISIBLE;
        viewHolder.foc.setVisibility(value);
        viewHolder.price.setVisibility(value);
        viewHolder.total.setVisibility(value);
        viewHolder.itemDisc.setVisibility(value);
        viewHolder.subTotal.setVisibility(value);
        viewHolder.tax.setVisibility(value);
        viewHolder.netTotal.setVisibility(value);
        // The weight and carton-price columns also need their global setting; with the setting off
        // they stay hidden in either mode.
        viewHolder.weightQty.setVisibility(DaltarexERP.getWeightShow() ? value : View.GONE);
        viewHolder.cartonPrice.setVisibility(DaltarexERP.getIsCartonPriceEnable() ? value : View.GONE);
        // Return-quantity columns appear only when converting to a sales return, and then only in
        // full mode.
        if (!isConvertToSalesReturn) {
            viewHolder.returnCQty.setVisibility(View.GONE);
            viewHolder.returnLQty.setVisibility(View.GONE);
            viewHolder.returnQty.setVisibility(View.GONE);
        } else {
            viewHolder.returnCQty.setVisibility(value);
            viewHolder.returnLQty.setVisibility(value);
            viewHolder.returnQty.setVisibility(value);
        }
        // Tablet rows use the separate serial, name and UOM views with a horizontal icon strip.
        // Phone rows use the single product-name view and stack the icons vertically.
        if (isTab) {
            viewHolder.tabSerialCount.setVisibility(View.VISIBLE);
            viewHolder.tabProductName.setVisibility(View.VISIBLE);
            viewHolder.uom.setVisibility(View.VISIBLE);
            viewHolder.productName.setVisibility(View.GONE);
            viewHolder.imageLayout.setOrientation(LinearLayout.HORIZONTAL);
            viewHolder.imageLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            viewHolder.tabSerialCount.setVisibility(View.GONE);
            viewHolder.tabProductName.setVisibility(View.GONE);
            viewHolder.uom.setVisibility(View.GONE);
            viewHolder.productName.setVisibility(View.VISIBLE);
            viewHolder.imageLayout.setOrientation(LinearLayout.VERTICAL);
            viewHolder.imageLayout.setGravity(Gravity.CENTER);
        }
        // Compact-mode quantities; they stay empty in full mode, which writes values straight from
        // the row object.
        String newCQty = "";
        String newLQty = "";
        String newQty = "";
        // Full mode: each value goes to its own column, the product code is hidden on tablets, and
        // the compact-only views are hidden. Price is reformatted to two decimals, while the other
        // amounts are shown as stored.
        if (!goneLayouts) {
            if (isTab) {
                viewHolder.productCode.setVisibility(View.GONE);
            } else {
                viewHolder.productCode.setVisibility(View.VISIBLE);
            }
            viewHolder.focBeforeHide.setVisibility(View.GONE);
            viewHolder.carton.setVisibility(View.VISIBLE);
            viewHolder.newWeightText.setVisibility(View.GONE);
            viewHolder.newSub.setVisibility(View.GONE);
            viewHolder.loose.setVisibility(View.VISIBLE);
            viewHolder.carton.setText(productTable.getCartonQty());
            viewHolder.loose.setText(productTable.getLooseQty());
            viewHolder.qty.setText(productTable.getQty());
            viewHolder.weightQty.setText(productTable.getWeight());
            viewHolder.foc.setText(productTable.getFocQty());
            viewHolder.price.setText(Validation.getValueInTwoDigit(Validation.convertStringToDouble(productTable.getPrice())));
            viewHolder.total.setText(productTable.getTotal());
            viewHolder.itemDisc.setText(productTable.getDiscount());
            viewHolder.subTotal.setText(productTable.getSubTotal());
            viewHolder.tax.setText(productTable.getTax());
            viewHolder.netTotal.setText(productTable.getNetTotal());
            viewHolder.productCode.setText(productTable.getCode());
            viewHolder.cartonPrice.setText(productTable.getCartonPrice());
            viewHolder.returnCQty.setText(productTable.getUpdatedCartonQty());
            viewHolder.returnLQty.setText(productTable.getUpdatedLooseQty());
            viewHolder.returnQty.setText(productTable.getUpdatedQty());
        } else {
            viewHolder.newSub.setVisibility(View.VISIBLE);
            // In compact mode a sales-return conversion shows the updated quantities in place of
            // the originals.
            if (!isConvertToSalesReturn) {
                newCQty = productTable.getCartonQty();
                newLQty = productTable.getLooseQty();
                newQty = productTable.getQty();
            } else {
                newCQty = productTable.getUpdatedCartonQty();
                newLQty = productTable.getUpdatedLooseQty();
                newQty = productTable.getUpdatedQty();
            }
            // Weight setting: carton and code are hidden. The weight view shows weight, loose
            // shows total quantity and qty shows the two-decimal price. The FOC view is visible
            // only on tablets.
            if (DaltarexERP.getWeightShow()) {
                viewHolder.productCode.setVisibility(View.GONE);
                viewHolder.carton.setVisibility(View.GONE);
                if (isTab) {
                    viewHolder.focBeforeHide.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.focBeforeHide.setVisibility(View.GONE);
                }

                viewHolder.newWeightText.setVisibility(View.VISIBLE);
                viewHolder.newWeightText.setText(productTable.getWeight());
                viewHolder.loose.setText(newQty);
                viewHolder.qty.setText(Validation.getValueInTwoDigit(Validation.convertStringToDouble(productTable.getPrice())));
                viewHolder.newSub.setText(productTable.getSubTotal());
                viewHolder.focBeforeHide.setText(productTable.getFocQty());
            } else if (DaltarexERP.getIsCartonPriceEnable()) {
                if (isTab) {
                    viewHolder.loose.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.loose.setVisibility(View.GONE);
                }
                viewHolder.focBeforeHide.setVisibility(View.VISIBLE);
                viewHolder.productCode.setText(newCQty);
                viewHolder.productCode.setVisibility(View.VISIBLE);
                viewHolder.newWeightText.setVisibility(View.VISIBLE);
                viewHolder.newWeightText.setText(newQty);
                viewHolder.carton.setText(newLQty);
                viewHolder.focBeforeHide.setText(Validation.getValueInTwoDigit(Validation.convertStringToDouble
                        (productTable.getCartonPrice())));
                viewHolder.loose.setText(productTable.getFocQty());
                viewHolder.qty.setText(Validation.getValueInTwoDigit(Validation.convertStringToDouble(productTable.getPrice())));
                viewHolder.newSub.setText(productTable.getSubTotal());

            } else {
                // Default setting: carton shows carton quantity, the weight view shows loose
                // quantity, loose shows total quantity and qty shows price. FOC appears only on
                // tablets, and the product code is hidden.
                if (isTab) {
                    viewHolder.focBeforeHide.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.focBeforeHide.setVisibility(View.GONE);
                }
                viewHolder.productCode.setVisibility(View.GONE);
                viewHolder.newWeightText.setVisibility(View.VISIBLE);
                viewHolder.newWeightText.setText(newLQty);
                viewHolder.carton.setText(newCQty);
                viewHolder.loose.setText(newQty);
                viewHolder.qty.setText(Validation.getValueInTwoDigit(Validation.convertStringToDouble(productTable.getPrice())));
                viewHolder.focBeforeHide.setText(productTable.getFocQty());
                viewHolder.newSub.setText(productTable.getSubTotal());
            }
        }
        // The whole row turns red when net total parses below zero, including in compact mode
        // where the net-total column itself is hidden; zero or positive uses the normal text
        // colour.
        int colorValue;
        if (Validation.convertStringToDouble(productTable.getNetTotal()) < 0) {
            colorValue = context.getResources().getColor(R.color.red);
        } else {
            colorValue = context.getResources().getColor(R.color.credit_limit_text_color);
        }
        viewHolder.carton.setTextColor(colorValue);
        viewHolder.loose.setTextColor(colorValue);
        viewHolder.qty.setTextColor(colorValue);
        viewHolder.weightQty.setTextColor(colorValue);
        viewHolder.foc.setTextColor(colorValue);
        viewHolder.price.setTextColor(colorValue);
        viewHolder.total.setTextColor(colorValue);
        viewHolder.itemDisc.setTextColor(colorValue);
        viewHolder.subTotal.setTextColor(colorValue);
        viewHolder.tax.setTextColor(colorValue);
        viewHolder.netTotal.setTextColor(colorValue);
        viewHolder.sNo.setTextColor(colorValue);
        viewHolder.productName.setTextColor(colorValue);
        viewHolder.productCode.setTextColor(colorValue);
        viewHolder.newWeightText.setTextColor(colorValue);
        viewHolder.newSub.setTextColor(colorValue);
        viewHolder.cartonPrice.setTextColor(colorValue);
        viewHolder.tabProductName.setTextColor(colorValue);
        viewHolder.tabSerialCount.setTextColor(colorValue);
        viewHolder.uom.setTextColor(colorValue);
        // Listeners are reattached on every bind, so a recycled row reports its current position
        // rather than the one it was inflated for.
        viewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDeleteImageOnClick.deleteButtonClick(position);
            }
        });
        viewHolder.editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDeleteImageOnClick.editButtonClick(position);
            }
        });
        return view;
    }

    /**
     * Caches every view a row may use. In compact mode several of them show different values
     * depending on the global settings, so their names describe their content only in full mode.
     */
    private class ViewHolder {
        TextView sNo;
        TextView tabSerialCount;
        TextView productName;
        TextView tabProductName;
        TextView productCode;
        TextView carton;
        TextView loose;

        TextView uom;
        TextView qty;
        TextView focBeforeHide;
        TextView weightQty;
        TextView foc;
        TextView price;
        TextView total;
        TextView itemDisc;
        TextView subTotal;
        TextView tax;
        TextView netTotal;
        TextView newWeightText;
        TextView newSub;
        TextView cartonPrice;
        TextView returnCQty;
        TextView returnLQty;
        TextView returnQty;

        ImageView editImage;
        ImageView deleteImage;
        LinearLayout imageLayout;
    }
}
