/*
 * Shows each catalog product as a card with its name, price, stock, unit and image, and lets the
 * user change the order quantity as a total, as cartons and loose pieces, or as a FOC quantity.
 * The plus and minus buttons go through countValues, which steps the value and stores it on the
 * product model at that row. Carton, loose and total fields are kept in step: editing cartons or
 * loose pieces recomputes the total, and editing the total splits it back into cartons and loose
 * pieces. After each change the holder reports the current carton, loose, quantity and FOC text
 * for the row to the listener, which is the fragment passed to the constructor. Which layouts show
 * depends on the view-only flag, the carton-price flag and the mobile settings.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.view.TransactionCatalogFragment;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.MobileSettingsSetterGetter;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;

import java.util.List;

/**
 * The list given to the constructor, or later to notifyDataSetChange or notifyByPosition, is used
 * and changed in place, because countValues writes counts back onto its items.
 */
public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.MyViewHolder> {

    /**
     * Backing data for every row. Holder callbacks index it with getAdapterPosition, so it must
     * stay aligned with what the RecyclerView is showing.
     */
    private List<CatalogProductResponseModel> catalogProductResponseModelList;
    private Context context;
    /**
     * isViewCatalog turns the card into a read-only view with every quantity editor hidden.
     * isCartonPriceEnable switches between carton-based and piece-based editing and price display.
     */
    private boolean isGrid, isCartonPriceEnable, isViewCatalog;
    /**
     * Receives image taps and every quantity change. It is set from the fragment argument, so the
     * fragment must implement this interface.
     */
    private IProductListClickListner iProductListClickListner;
    private byte[] companyLogo;

    /**
     * Finds every child view once and attaches the listeners once. Each listener works on whatever
     * row the holder is bound to when it fires, by reading getAdapterPosition at that moment.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView cartonBox, cartonMinusButton, cartonPlusButton, categoryImage,
                qtyMinusButton, qtyPlusButton, looseMinusButton, loosePlusButton, focQtyMinusButton, focQtyPlusButton;
        TextView title, price, stockHint, pcsHint, unitPriceHint, uomHint, cartonPriceHint, availableCQty,
                availableLQty, uom, cartonPrice;
        private LinearLayout cartonQtyLayout, looseQtyLayout, qtyLayout, priceLayout, cartonPriceLayout,
                uomLayout, pcsPerCartonLayout, availableQtyLayout, bottomLayout, focQtyLayout;
        EditText carton, loose, qty, focQty;

        MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.category_name);
            price = view.findViewById(R.id.category_price);
            cartonBox = view.findViewById(R.id.carton_box);
            cartonQtyLayout = view.findViewById(R.id.carton_layout);
            looseQtyLayout = view.findViewById(R.id.loose_layout);
            qtyLayout = view.findViewById(R.id.qty_layout);
            priceLayout = view.findViewById(R.id.price_layout);
            cartonPriceLayout = view.findViewById(R.id.carton_price_layout);
            uomLayout = view.findViewById(R.id.uom_layout);
            pcsPerCartonLayout = view.findViewById(R.id.pcs_per_carton_layout);
            availableQtyLayout = view.findViewById(R.id.available_qty_layout);
            focQtyLayout = view.findViewById(R.id.foc_layout);
            bottomLayout = view.findViewById(R.id.bottom_layout);
            stockHint = view.findViewById(R.id.stock_hint);
            pcsHint = view.findViewById(R.id.pcs_hint);
            unitPriceHint = view.findViewById(R.id.unit_price_hint);
            uomHint = view.findViewById(R.id.uom_hint);
            cartonPriceHint = view.findViewById(R.id.carton_price_hint);
            carton = view.findViewById(R.id.category_count);
            loose = view.findViewById(R.id.loose_count);
            qty = view.findViewById(R.id.qty_count);
            focQty = view.findViewById(R.id.foc_count);
            cartonPrice = view.findViewById(R.id.carton_price);
            uom = view.findViewById(R.id.uom);
            availableCQty = view.findViewById(R.id.pcs_per_carton);
            availableLQty = view.findViewById(R.id.available_qty);
            categoryImage = view.findViewById(R.id.category_image);
            cartonMinusButton = view.findViewById(R.id.minus_btn);
            cartonPlusButton = view.findViewById(R.id.plus_btn);
            looseMinusButton = view.findViewById(R.id.loose_minus_btn);
            loosePlusButton = view.findViewById(R.id.loose_plus_btn);
            qtyMinusButton = view.findViewById(R.id.qty_minus_btn);
            qtyPlusButton = view.findViewById(R.id.qty_plus_btn);
            focQtyMinusButton = view.findViewById(R.id.foc_minus_btn);
            focQtyPlusButton = view.findViewById(R.id.foc_plus_btn);

            // The button sets the text first. If the field has focus, its TextWatcher sees the
            // change and recalculates. If not, the watcher ignores the change, so the
            // recalculation is called here directly. This way it runs exactly once either way.
            qtyMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qty.setText(countValues(true, qty.getText().toString(), getAdapterPosition(), false));
                    if (!qty.isFocused())
                        qtyTextChanged();
                }
            });

            qtyPlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qty.setText(countValues(false, qty.getText().toString(), getAdapterPosition(), false));
                    if (!qty.isFocused()) {
                        qtyTextChanged();
                    }
                }
            });

            // Carton and loose buttons both lead to cartonTextChanged, because either value
            // changes the total quantity.
            cartonMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carton.setText(countValues(true, carton.getText().toString(), getAdapterPosition(), false));
                    if (!carton.isFocused())
                        cartonTextChanged();
                }
            });

            cartonPlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carton.setText(countValues(false, carton.getText().toString(), getAdapterPosition(), false));
                    if (!carton.isFocused())
                        cartonTextChanged();
                }
            });

            // Loose pieces are stepped with isFocQty false, so countValues writes the new value
            // through setCount, just as it does for the total and carton buttons.
            looseMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loose.setText(countValues(true, loose.getText().toString(), getAdapterPosition(), false));
                    if (!loose.isFocused())
                        cartonTextChanged();
                }
            });

            loosePlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loose.setText(countValues(false, loose.getText().toString(), getAdapterPosition(), false));
                    if (!loose.isFocused())
                        cartonTextChanged();
                }
            });

            // FOC buttons pass true so that countValues stores the value with setFocQty. The FOC
            // value does not affect cartons, loose pieces or the total.
            focQtyMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    focQty.setText(countValues(true, focQty.getText().toString(), getAdapterPosition(), true));
                    if (!focQty.isFocused())
                        focQtyTextChanged();

                }
            });

            focQtyPlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    focQty.setText(countValues(false, focQty.getText().toString(), getAdapterPosition(), true));
                    if (!focQty.isFocused())
                        focQtyTextChanged();

                }
            });


            // The watchers react only while their field has focus, that is, only to typing. Values
            // set in code on a field without focus, such as those written by qtyTextChanged or
            // cartonTextChanged, do not set off another recalculation in a loop.
            qty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (qty.isFocused()) {
                        qtyTextChanged();
                    }
                }
            });


            // Typing in the carton field recomputes the total from cartons and loose pieces.
            carton.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (carton.isFocused()) {
                        cartonTextChanged();
                    }
                }
            });


            // The loose field shares the carton handler, because the total depends on both.
            loose.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (loose.isFocused()) {
                        cartonTextChanged();
                    }
                }
            });

            // FOC edits only forward the current values and change no other field.
            focQty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (focQty.isFocused()) {
                        focQtyTextChanged();
                    }

                }
            });

            // A tap on the product image reports only the row position. The listener decides what
            // to do with it.
            categoryImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iProductListClickListner.productListClick(getAdapterPosition());
                }
            });

        }

        // Total quantity = cartons * pieces per carton + loose pieces.
        private void cartonTextChanged() {
            // Focus is cleared before the total is written. Otherwise, if the total field still
            // had focus, setting its text would fire its watcher, which would split the total and
            // overwrite the carton and loose values just entered.
            qty.clearFocus();
            double qtyValue;
            // Cartons and loose pieces are read as integers and pieces per carton as a double. For
            // example, 2 cartons at 12 pieces with 5 loose gives 2 * 12 + 5 = 29.
            qtyValue = Validation.convertStringToInteger(carton.getText().toString()) *
                    Validation.convertStringToDouble(catalogProductResponseModelList.get(getAdapterPosition()).getPcsPerCarton()) +
                    Validation.convertStringToInteger(loose.getText().toString());

            // The total is floored and formatted with no decimals, so a fractional
            // pieces-per-carton value cannot leave a fraction in the field.
            qty.setText(Validation.getValueInZeroDigit(Math.floor(qtyValue)));
            // The listener gets the field texts after the update, so the total passed is the newly
            // computed one.
            iProductListClickListner.productQtyClick(true, carton.getText().toString(),
                    loose.getText().toString(), qty.getText().toString(), getAdapterPosition(), focQty.getText().toString());

        }

        // Splits the total quantity into full cartons and loose pieces.
        private void qtyTextChanged() {
            // Both carton and loose lose focus first so that the setText calls below don't reach
            // their watchers and recompute the total while it is being edited.
            carton.clearFocus();
            loose.clearFocus();
            double cartonValue, looseValue;
            String qtyValue = qty.getText().toString();
            cartonValue = 0.0;
            looseValue = 0.0;
            // The split is done only when pieces per carton is above zero. This avoids dividing by
            // zero. When the value is zero or negative, cartons and loose pieces both show 0.
            if (Validation.convertStringToDouble(catalogProductResponseModelList.get(getAdapterPosition()).getPcsPerCarton()) > 0.0) {
                // The quotient is floored below to give whole cartons, and the remainder gives
                // loose pieces. For example, a total of 29 at 12 pieces per carton gives
                // floor(2.41) = 2 cartons and 29 % 12 = 5 loose.
                cartonValue = Validation.convertStringToInteger(qtyValue) /
                        Validation.convertStringToDouble(catalogProductResponseModelList.get(getAdapterPosition()).getPcsPerCarton());

                looseValue = Validation.convertStringToInteger(qtyValue) %
                        Validation.convertStringToDouble(catalogProductResponseModelList.get(getAdapterPosition()).getPcsPerCarton());

            }

            carton.setText(Validation.getValueInZeroDigit(Math.floor(cartonValue)));
            loose.setText(Validation.getValueInZeroDigit(Math.floor(looseValue)));
            // The total sent is the text read before the split, exactly as the user typed it. It
            // is not reformatted.
            iProductListClickListner.productQtyClick(true, carton.getText().toString(),
                    loose.getText().toString(), qtyValue, getAdapterPosition(), focQty.getText().toString());
        }

        /**
         * Reports the row's current values whenever the FOC quantity changes. Carton, loose and
         * total are sent as they stand.
         */
        private void focQtyTextChanged() {
            iProductListClickListner.productQtyClick(true, carton.getText().toString(),
                    loose.getText().toString(), qty.getText().toString(), getAdapterPosition(), focQty.getText().toString());

        }

    }

    public CatalogAdapter(List<CatalogProductResponseModel> catalogProductResponseModelList, TransactionCatalogFragment transactionCatalogFragment, boolean isGrid, Context context, boolean isCartonPriceEnable, boolean isViewCatalog) {
        this.catalogProductResponseModelList = catalogProductResponseModelList;
        this.isGrid = isGrid;
        this.context = context;
        this.isCartonPriceEnable = isCartonPriceEnable;
        this.isViewCatalog = isViewCatalog;
        this.iProductListClickListner = transactionCatalogFragment;
        // Decodes the Base64 logo from the DaltarexERP settings with flag 0 (Base64.DEFAULT) when
        // the adapter is built. A malformed string makes Base64.decode throw at this point.
        companyLogo = Base64.decode(DaltarexERP.getCompanyLogo(), 0);

    }


    /**
     * Replaces the whole list and the grid flag, then rebinds every row.
     */
    public void notifyDataSetChange(List<CatalogProductResponseModel> catalogProductResponseModelList, boolean isGrid) {
        this.catalogProductResponseModelList = catalogProductResponseModelList;
        this.isGrid = isGrid;
        notifyDataSetChanged();
    }

    /**
     * Swaps in the list but rebinds only the given row. The new list must keep the same order and
     * size as the rows already on screen, or the other rows will show stale positions.
     */
    public void notifyByPosition(List<CatalogProductResponseModel> catalogProductResponseModelList, int position) {
        this.catalogProductResponseModelList = catalogProductResponseModelList;
        notifyItemChanged(position);
    }

    // Steps the value down (not below zero) or up and stores it on the item as count or FOC quantity.
    private String countValues(boolean isMinus, String value, int position, boolean isFocQty) {
        // The text goes through double parsing and zero-digit formatting before the integer
        // conversion, so input such as "3.0" is read as 3. What empty or non-numeric text turns
        // into depends on the Validation helpers.
        int count = Validation.convertStringToInteger(Validation.getValueInZeroDigit(Validation.convertStringToDouble(value)));
        String strenterCount;
        // A decrement happens only above zero. A minus press at 0 falls to the final branch, which
        // keeps 0 and still stores it on the model.
        if (isMinus && count > 0) {
            count -= 1;
            strenterCount = String.valueOf(count);
            if (!isFocQty) {
                catalogProductResponseModelList.get(position).setCount(strenterCount);
            } else {
                catalogProductResponseModelList.get(position).setFocQty(strenterCount);
            }
        } else if (!isMinus) {
            // Increments have no upper limit here. For example, "7" with a plus press gives "8",
            // which is stored and returned.
            count += 1;
            strenterCount = String.valueOf(count);

            if (!isFocQty) {
                catalogProductResponseModelList.get(position).setCount(strenterCount);
            } else {
                catalogProductResponseModelList.get(position).setFocQty(strenterCount);
            }
        } else {
            strenterCount = String.valueOf(count);
            if (!isFocQty) {
                catalogProductResponseModelList.get(position).setCount(strenterCount);
            } else {
                catalogProductResponseModelList.get(position).setFocQty(strenterCount);
            }
        }


        // The caller puts this string into the field, so the field and the model item hold the
        // same value after each press.
        return strenterCount;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Every row uses the same product_grid_row layout, whatever the view type or grid flag.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_grid_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // A bind resets every field of the recycled holder from this item. Anything not set here
        // would carry over from the last product shown in the holder.
        final CatalogProductResponseModel catalogProductResponseModel = catalogProductResponseModelList.get(position);

        // The plus and minus icons are tinted for the current theme on every bind.
        holder.qtyPlusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_plus_round));
        holder.qtyMinusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_minus_round));
        holder.loosePlusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_plus_round));
        holder.looseMinusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_minus_round));
        holder.cartonPlusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_plus_round));
        holder.cartonMinusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_minus_round));
        holder.focQtyPlusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_plus_round));
        holder.focQtyMinusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_minus_round));

        holder.title.setText(catalogProductResponseModel.getProductName() + " ");

        // Validationss.getProductPrice picks the price from the wholesale and customer prices. A
        // null or empty result shows the currency symbol followed by 0. Otherwise the price is
        // shown with two decimals.
        String stPrice = Validationss.getProductPrice(catalogProductResponseModel.getWholesalePrice(), catalogProductResponseModel.getCustomerPrice());
        if (stPrice == null || stPrice.isEmpty()) {
            holder.price.setText(String.format("%s0", DaltarexERP.getCurrencySymbol()));
        } else {
            holder.price.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), Validation.getValueInTwoDigit(Validation.convertStringToDouble(stPrice))));
        }


        // Each editable count falls back to "0" when the model has none. These setText calls reach
        // the watchers, but the watchers only act when a field has focus.
        if (catalogProductResponseModel.getCount() == null || catalogProductResponseModel.getCount().isEmpty()) {
            holder.qty.setText("0");
        } else {
            holder.qty.setText(catalogProductResponseModel.getCount());

        }

        if (catalogProductResponseModel.getLooseCount() == null || catalogProductResponseModel.getLooseCount().isEmpty()) {
            holder.loose.setText("0");
        } else {
            holder.loose.setText(catalogProductResponseModel.getLooseCount());

        }
        if (catalogProductResponseModel.getCartonCount() == null || catalogProductResponseModel.getCartonCount().isEmpty()) {
            holder.carton.setText("0");
        } else {
            holder.carton.setText(catalogProductResponseModel.getCartonCount());
        }

        if (catalogProductResponseModel.getFocQty() == null || catalogProductResponseModel.getFocQty().isEmpty()) {
            holder.focQty.setText("0");
        } else {
            holder.focQty.setText(catalogProductResponseModel.getFocQty());

        }

        if (catalogProductResponseModel.getUOMName() == null || catalogProductResponseModel.getUOMName().isEmpty()) {
            holder.uom.setText("-");
        } else {
            holder.uom.setText(catalogProductResponseModel.getUOMName());
        }

        // CQty is shown in the pieces-per-carton view and LQty in the available-quantity view,
        // each rounded to whole numbers.
        if (catalogProductResponseModel.getCQty() == null || catalogProductResponseModel.getCQty().isEmpty()) {
            holder.availableCQty.setText("0");
        } else {
            holder.availableCQty.setText(Validation.getValueInZeroDigit(Validation.convertStringToDouble(catalogProductResponseModel.getCQty())));
        }
        // The carton price is always formatted, with no null check, so an empty value shows
        // whatever the conversion helper returns for it.
        holder.cartonPrice.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), Validation.getValueInTwoDigit(Validation.convertStringToDouble(catalogProductResponseModel.getCartonPrice()))));

        if (catalogProductResponseModel.getLQty() == null || catalogProductResponseModel.getLQty().isEmpty()) {
            holder.availableLQty.setText("0");
        } else {
            holder.availableLQty.setText(Validation.getValueInZeroDigit(Validation.convertStringToDouble(catalogProductResponseModel.getLQty())));
        }

        // The footer is green when available quantity is above zero and red otherwise, including
        // when the value is zero, missing or can't be parsed to a positive number.
        if (Validation.convertStringToDouble(catalogProductResponseModel.getAvailableQty()) > 0.0) {
            holder.bottomLayout.setBackgroundColor(context.getResources().getColor(R.color.green_new));
        } else {
            holder.bottomLayout.setBackgroundColor(context.getResources().getColor(R.color.catalog_red));

        }

        // With no product image, a configured placeholder image is loaded centred. If no
        // placeholder is set either, the bundled no_image drawable is stretched to fit.
        if (catalogProductResponseModel.getProductImage() == null || catalogProductResponseModel.getProductImage().isEmpty()) {
            if(DaltarexERP.getPlaceHolderImage() == null || DaltarexERP.getPlaceHolderImage().isEmpty()){
                holder.categoryImage.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context).load(R.drawable.no_image).into(holder.categoryImage);
            }else{
                holder.categoryImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(context).load(DaltarexERP.getPlaceHolderImage()).into(holder.categoryImage);
            }
        } else {
            holder.categoryImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // In offline mode the product image field holds Base64 image data, which is decoded
            // and loaded as a bitmap. Online, the same field is handed to Glide as an image
            // location.
            if (DaltarexERP.getIsOffline()) {
                byte[] companyLogo = Base64.decode(catalogProductResponseModel.getProductImage(), 0);
                Glide.with(context).load(companyLogo).asBitmap().into(holder.categoryImage);
            } else {
                Glide.with(context).load(catalogProductResponseModel.getProductImage()).into(holder.categoryImage);
            }
        }

        // The carton icon appears only for products that have at least one UOM detail entry.
        if (catalogProductResponseModel.getProductUomDetail() != null && catalogProductResponseModel.getProductUomDetail().size() > 0) {
            holder.cartonBox.setVisibility(View.VISIBLE);
        } else {
            holder.cartonBox.setVisibility(View.GONE);
        }

        // Name, hints and values all use the catalog text size from the settings, and the title
        // also uses the catalog text style.
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, DaltarexERP.getCatalogTextSize());
        holder.title.setTypeface(holder.title.getTypeface(), DaltarexERP.getCatalogTextStyle());
        holder.stockHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, DaltarexERP.getCatalogTextSize());
        holder.pcsHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, DaltarexERP.getCatalogTextSize());
        holder.unitPriceHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, DaltarexERP.getCatalogTextSize());
        holder.uomHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, DaltarexERP.getCatalogTextSize());
        holder.cartonPriceHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, DaltarexERP.getCatalogTextSize());
        holder.availableCQty.setTextSize(TypedValue.COMPLEX_UNIT_SP, DaltarexERP.getCatalogTextSize());
        holder.availableLQty.setTextSize(TypedValue.COMPLEX_UNIT_SP, DaltarexERP.getCatalogTextSize());
        holder.price.setTextSize(TypedValue.COMPLEX_UNIT_SP, DaltarexERP.getCatalogTextSize());
        holder.uom.setTextSize(TypedValue.COMPLEX_UNIT_SP, DaltarexERP.getCatalogTextSize());
        holder.cartonPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, DaltarexERP.getCatalogTextSize());

        // Catalog view only displays products. All four quantity editors are hidden, and the
        // catalog settings control price, UOM and name visibility.
        if (isViewCatalog) {

            holder.cartonQtyLayout.setVisibility(View.GONE);
            holder.looseQtyLayout.setVisibility(View.GONE);
            holder.qtyLayout.setVisibility(View.GONE);
            holder.focQtyLayout.setVisibility(View.GONE);

            // With carton pricing on, unit price and carton price are shown or hidden together.
            // With it off, the carton price is always hidden and only the unit price follows the
            // setting.
            if (isCartonPriceEnable) {
                if (MobileSettingsSetterGetter.isCatalogProductListShowPrice()) {
                    holder.cartonPriceLayout.setVisibility(View.VISIBLE);
                    holder.priceLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.cartonPriceLayout.setVisibility(View.GONE);
                    holder.priceLayout.setVisibility(View.GONE);
                }
            } else {
                holder.cartonPriceLayout.setVisibility(View.GONE);
                holder.priceLayout.setVisibility(MobileSettingsSetterGetter.isCatalogProductListShowPrice() ? View.VISIBLE : View.GONE);
            }
            holder.uomLayout.setVisibility(MobileSettingsSetterGetter.isCatalogProductListShowUOM() ? View.VISIBLE : View.GONE);
            holder.title.setVisibility(MobileSettingsSetterGetter.isCatalogProductListShowProductName() ? View.VISIBLE : View.GONE);
            // When pieces per carton is not shown, the UOM block is aligned to the start so that
            // it doesn't sit centred in the freed space.
            if (!MobileSettingsSetterGetter.isCatalogProductListShowPcsPerCarton()) {
                holder.uomLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
            if (!MobileSettingsSetterGetter.isCatalogProductListShowPcsPerCarton()) {
                holder.uomLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
            // Visibility is read back after it has been set above, so the stock block moves to the
            // start whenever the price block is hidden.
            if (holder.priceLayout.getVisibility() == View.GONE) {
                holder.availableQtyLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
        } else {
            // Outside catalog view, the isSoProductList settings decide the same price, UOM and
            // name visibility.
            if (isCartonPriceEnable) {
                if (MobileSettingsSetterGetter.isSoProductListShowPrice()) {
                    holder.cartonPriceLayout.setVisibility(View.VISIBLE);
                    holder.priceLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.cartonPriceLayout.setVisibility(View.GONE);
                    holder.priceLayout.setVisibility(View.GONE);
                }
            } else {
                holder.cartonPriceLayout.setVisibility(View.GONE);
                holder.priceLayout.setVisibility(MobileSettingsSetterGetter.isSoProductListShowPrice() ? View.VISIBLE : View.GONE);
            }
            holder.uomLayout.setVisibility(MobileSettingsSetterGetter.isSoProductListShowUOM() ? View.VISIBLE : View.GONE);
            holder.title.setVisibility(MobileSettingsSetterGetter.isSoProductListShowProductName() ? View.VISIBLE : View.GONE);
            if (!MobileSettingsSetterGetter.isSoProductListShowPcsPerCarton()) {
                holder.uomLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
            if (holder.priceLayout.getVisibility() == View.GONE) {
                holder.availableQtyLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
            // When adding quantity is allowed, carton pricing shows the carton editor and hides
            // the total editor, and without it the total editor is shown instead. The loose and
            // FOC editors stay hidden in every branch of this method.
            if (MobileSettingsSetterGetter.isSoProductListShowAddQty()) {
                holder.cartonQtyLayout.setVisibility(View.GONE);
                holder.looseQtyLayout.setVisibility(View.GONE);
                if (isCartonPriceEnable) {
                    holder.qtyLayout.setVisibility(View.GONE);
                    holder.cartonQtyLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.qtyLayout.setVisibility(View.VISIBLE);
                    holder.cartonQtyLayout.setVisibility(View.GONE);
                }
                holder.focQtyLayout.setVisibility(View.GONE);
            } else {
                holder.cartonQtyLayout.setVisibility(View.GONE);
                holder.looseQtyLayout.setVisibility(View.GONE);
                holder.qtyLayout.setVisibility(View.GONE);
                holder.focQtyLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count always follows the list most recently passed in, so an adapter built with a
        // null list fails here.
        return catalogProductResponseModelList.size();
    }
}
