/*
 * Binds a list of catalog product models to RecyclerView rows. Each row shows a name, price, unit,
 * stock figures and an image, plus stepper fields for total quantity, cartons, loose pieces and
 * foc quantity. Binding reads the model at a position, together with settings from DaltarexERP and
 * MobileSettingsSetterGetter, to decide the text, colours and which layouts are visible. Plus and
 * minus buttons step a field through countValues, which also writes the new value into the model,
 * and typing in a field is handled by a text watcher. Carton and loose counts are converted into a
 * total quantity, and a total is split back into cartons and loose pieces using the product's
 * pieces per carton; every change goes to the IProductListClickListner with the row position.
 * Focus decides which way the conversion runs, so writing the derived field does not start the
 * reverse conversion.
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

import com.example.inventorynew.R;
import com.squareup.picasso.Picasso;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.MobileSettingsSetterGetter;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;

import java.util.List;

/**
 * The list is kept by reference, read on every bind, and its model objects are changed in place by
 * the stepper buttons, so anyone holding the same list sees those updates.
 */
public class CatalogAdapterTest extends RecyclerView.Adapter<CatalogAdapterTest.MyViewHolder> {
    private List<CatalogProductResponseModel> catalogProductResponseModelList;
    private boolean isGrid;
    private Context context;
    /**
     * When true, the carton price may be shown next to the unit price, and in order entry the
     * carton stepper takes the place of the total-quantity stepper.
     */
    private boolean isCartonPriceEnable;
    /**
     * True selects the catalog browsing settings and hides every quantity entry layout; false
     * selects the isSoProductList settings and allows quantity entry.
     */
    private boolean isViewCatalog;
    private byte[] companyLogo;

    /**
     * Receives the image tap and every quantity change, each together with the row's adapter
     * position.
     */
    private IProductListClickListner iProductListClickListner;


    /**
     * isCartonPriceEnable and isViewCatalog are fixed for the adapter's lifetime; only the list
     * and isGrid can be replaced later, through notifyDataSetChange.
     */
    public CatalogAdapterTest(List<CatalogProductResponseModel> catalogProductResponseModelList, IProductListClickListner iProductListClickListner, boolean isGrid, Context context, boolean isCartonPriceEnable, boolean isViewCatalog) {
        this.catalogProductResponseModelList = catalogProductResponseModelList;
        this.isGrid = isGrid;
        this.context = context;
        this.isCartonPriceEnable = isCartonPriceEnable;
        this.isViewCatalog = isViewCatalog;
        this.iProductListClickListner = iProductListClickListner;
        // Decodes the Base64 company logo once, when the adapter is built; Base64.decode throws
        // IllegalArgumentException on a malformed string, so construction would fail.
        companyLogo = Base64.decode(DaltarexERP.getCompanyLogo(), Base64.DEFAULT);
    }

    /**
     * Replaces the list and the grid flag and rebinds every row, which is the call to use when
     * items are added, removed or reordered.
     */
    public void notifyDataSetChange(List<CatalogProductResponseModel> catalogProductResponseModelList, boolean isGrid) {
        this.catalogProductResponseModelList = catalogProductResponseModelList;
        this.isGrid = isGrid;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list but rebinds only the row at position; other visible rows keep what they
     * showed until they are next bound, so this suits a new list that differs from the old one
     * only at that position.
     */
    public void notifyByPosition(List<CatalogProductResponseModel> catalogProductResponseModelList, int position) {
        this.catalogProductResponseModelList = catalogProductResponseModelList;
        notifyItemChanged(position);
    }

    /**
     * Finds one row's views and wires its buttons and watchers once per holder; the handlers read
     * getAdapterPosition() when they fire, so they follow the holder as it is reused for other
     * products.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title, price, stockHint, pcsHint, unitPriceHint, uomHint, cartonPriceHint;
        EditText qty, loose, carton, focQty;
        TextView uom, cartonPrice, availableLQty, availableCQty;
        ImageView categoryImage, qtyMinusButton, qtyPlusButton;
        ImageView looseMinusButton, loosePlusButton, cartonPlusButton, cartonMinusButton;
        ImageView cartonBox;
        private LinearLayout cartonQtyLayout, looseQtyLayout, qtyLayout, priceLayout, cartonPriceLayout, uomLayout, pcsPerCartonLayout;
        private LinearLayout availableQtyLayout,focQtyLayout, bottomLayout;
        private ImageView focQtyPlusButton, focQtyMinusButton;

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

            // Each stepper sets its field through countValues. If the field has focus, setText
            // already fires its watcher, which runs the recompute, so the button calls the
            // recompute itself only when the field is unfocused and the work happens once per
            // click.
            qtyMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String counts = countValues(true, qty.getText().toString(), getAdapterPosition(), false);
                    qty.setText(counts);
                    if (!qty.isFocused()) {
                        qtyTextChanged();
                    }
                }
            });

            qtyPlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String counts = countValues(false, qty.getText().toString(), getAdapterPosition(), false);
                    qty.setText(counts);
                    if (!qty.isFocused()) {
                        qtyTextChanged();
                    }
                }
            });

            // Carton buttons rebuild the total quantity from the carton and loose fields together.
            cartonMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String counts = countValues(true, carton.getText().toString(), getAdapterPosition(), false);
                    carton.setText(counts);
                    if (!carton.isFocused()) {
                        cartonTextChanged();
                    }
                }
            });

            cartonPlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String counts = countValues(false, carton.getText().toString(), getAdapterPosition(), false);
                    carton.setText(counts);
                    if (!carton.isFocused()) {
                        cartonTextChanged();
                    }
                }
            });


            // Loose buttons also use cartonTextChanged, because the total depends on both the
            // carton count and the loose count.
            looseMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String counts = countValues(true, loose.getText().toString(), getAdapterPosition(), false);
                    loose.setText(counts);
                    if (!loose.isFocused()) {
                        cartonTextChanged();
                    }
                }
            });

            loosePlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String counts = countValues(false, loose.getText().toString(), getAdapterPosition(), false);
                    loose.setText(counts);
                    if (!loose.isFocused()) {
                        cartonTextChanged();
                    }
                }
            });


            // Foc steppers pass true to countValues so the value is stored with setFocQty; foc
            // quantity takes no part in the carton conversion and is only reported.
            focQtyMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String counts = countValues(true, focQty.getText().toString(), getAdapterPosition(), true);
                    focQty.setText(counts);
                    if (!focQty.isFocused()) {
                        focQtyTextChanged();
                    }
                }
            });

            focQtyPlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String counts = countValues(false, focQty.getText().toString(), getAdapterPosition(), true);
                    focQty.setText(counts);
                    if (!focQty.isFocused()) {
                        focQtyTextChanged();
                    }
                }
            });

            // The watchers act only while their own field has focus, which means while the user is
            // typing. Text written into an unfocused field, by binding or by the opposite
            // conversion, is ignored, and this keeps qty and carton/loose from rewriting each
            // other in a loop.
            qty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (qty.isFocused()) {
                        qtyTextChanged();
                    }
                }
            });

            // A typed carton count recomputes the total the same way a carton button does.
            carton.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (carton.isFocused()) {
                        cartonTextChanged();
                    }
                }
            });

            // A typed loose count goes through cartonTextChanged, because the total is built from
            // both fields.
            loose.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (loose.isFocused()) {
                        cartonTextChanged();
                    }
                }
            });

            // A typed foc quantity is only reported and leaves the other fields unchanged.
            focQty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (focQty.isFocused()) {
                        focQtyTextChanged();
                    }
                }
            });

            // A tap on the product image forwards the current position to productListClick; the
            // listener decides what follows.
            categoryImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iProductListClickListner.productListClick(getAdapterPosition());
                }
            });

        }

        /**
         * Builds the total as floor(cartons × pieces per carton + loose) and reports all four
         * fields. Clearing focus on qty first stops the qty watcher from reacting when qty is
         * rewritten below. Example: 2 cartons, pcsPerCarton "12" and 5 loose give 29; with
         * pcsPerCarton "2.5", 3 cartons and 0 loose give 7.5, which is floored to 7.
         */
        private void cartonTextChanged() {
            qty.clearFocus();
            String cartonCount = carton.getText().toString();
            String pcsPerCartonCount = catalogProductResponseModelList.get(getAdapterPosition()).getPcsPerCarton();
            String looseCount = loose.getText().toString();
            Integer cartons = Validation.convertStringToInteger(cartonCount);
            Double pcsPerCarton = Validation.convertStringToDouble(pcsPerCartonCount);
            Integer looses = Validation.convertStringToInteger(looseCount);
            Double total = (cartons * pcsPerCarton) + looses;
            Double finalTotal = Math.floor(total);
            qty.setText(Validation.getValueInZeroDigit(finalTotal));
            // Reads qty back after it has been written, so the listener receives the derived total
            // and not the previous one.
            iProductListClickListner.productQtyClick(true,
                    carton.getText().toString(),
                    loose.getText().toString(),
                    qty.getText().toString(),
                    getAdapterPosition(),
                    focQty.getText().toString());
        }

        /**
         * Splits a total into whole cartons and leftover pieces, then reports them. Focus on
         * carton and loose is cleared first so that their watchers skip the writes below and
         * cartonTextChanged does not run. Example: qty 29 with pcsPerCarton 12 gives 29 / 12 =
         * 2.42, floored to 2 cartons, and 29 % 12 = 5 loose.
         */
        private void qtyTextChanged() {
            carton.clearFocus();
            loose.clearFocus();
            String qtyCount = qty.getText().toString();
            Double totalCarton = 0.0;
            Double pcs_per_carton_1 = 0.0;
            Double convertPcsPerCarton = Validation.convertStringToDouble(catalogProductResponseModelList.get(getAdapterPosition()).getPcsPerCarton());
            // When pieces per carton is zero or below, the division is skipped, so the row shows 0
            // cartons and 0 loose whatever the total is, and no infinite or NaN value reaches the
            // fields.
            if (convertPcsPerCarton > 0.0) {
                totalCarton = Validation.convertStringToInteger(qtyCount) / Validation.convertStringToDouble(catalogProductResponseModelList.get(getAdapterPosition()).getPcsPerCarton());
                // This is a remainder on doubles, so it can be fractional before flooring; for
                // example, qty 8 with 2.5 per carton gives 3 cartons and 0.5 pieces, shown as 0
                // loose.
                pcs_per_carton_1 = Validation.convertStringToInteger(qtyCount) % Validation.convertStringToDouble(catalogProductResponseModelList.get(getAdapterPosition()).getPcsPerCarton());

            }
            Double finalCartons = Math.floor(totalCarton);
            Double finalLooses = Math.floor(pcs_per_carton_1);
            carton.setText(Validation.getValueInZeroDigit(finalCartons));
            loose.setText(Validation.getValueInZeroDigit(finalLooses));
            // Reports qtyCount exactly as typed, together with the carton and loose text just
            // written.
            iProductListClickListner.productQtyClick(true, carton.getText().toString(),
                    loose.getText().toString(),
                    qtyCount,
                    getAdapterPosition(), focQty.getText().toString());
        }

        /**
         * Changes nothing else in the row and sends the current carton, loose, qty and foc text to
         * the listener.
         */
        private void focQtyTextChanged() {
            iProductListClickListner.productQtyClick(true, carton.getText().toString(),
                    loose.getText().toString(),
                    qty.getText().toString(),
                    getAdapterPosition(), focQty.getText().toString());
        }
    }

    /**
     * Reads the number in text through a double, a zero-digit format and back to an int, then
     * steps it by one. Minus stops at 0 (so "0" stays "0") and plus has no upper limit (so "4"
     * becomes "5"). The result is stored in the model at position, with setFocQty when isFocQty is
     * true and with setCount for every other stepper, and is returned for the field.
     */
    private String countValues(boolean isMinus, String text, int position, boolean isFocQty) {
        int val = Validation.convertStringToInteger(Validation.getValueInZeroDigit(Validation.convertStringToDouble(text)));
        if (isMinus && val > 0) {
            val = val - 1;
        } else if (!isMinus) {
            val = val + 1;
        }
        String stringValue = String.valueOf(val);
        if (!isFocQty)
            catalogProductResponseModelList.get(position).setCount(stringValue);
        else
            catalogProductResponseModelList.get(position).setFocQty(stringValue);
        return stringValue;
    }

    /**
     * Every row is inflated from product_grid_row_test, whatever the viewType or isGrid;
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_grid_row_test, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Sets every view, visibility, colour, size and image again on each bind, because holders are
     * reused across products and would otherwise keep a previous product's state.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CatalogProductResponseModel catalogProductResponseModel = catalogProductResponseModelList.get(position);
        // The plus and minus icons are resolved through Validation.themeDrawable with the
        // adapter's context on each bind.
        holder.qtyPlusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_plus_round));
        holder.qtyMinusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_minus_round));
        holder.loosePlusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_plus_round));
        holder.looseMinusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_minus_round));
        holder.cartonPlusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_plus_round));
        holder.cartonMinusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_minus_round));
        holder.focQtyPlusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_plus_round));
        holder.focQtyMinusButton.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_minus_round));

        String title = catalogProductResponseModel.getProductName() + " ";
        holder.title.setText(title);
        // The displayed price is the value Validationss.getProductPrice returns from the wholesale
        // and customer prices; a null or empty result shows the currency symbol followed by 0, and
        // any other value is shown with two decimals.
        String price = Validationss.getProductPrice(catalogProductResponseModel.getWholesalePrice(), catalogProductResponseModel.getCustomerPrice());
        if (price != null && !price.isEmpty()) {
            holder.price.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), Validation.getValueInTwoDigit(Validation.convertStringToDouble(price))));
        } else {
            holder.price.setText(String.format("%s0", DaltarexERP.getCurrencySymbol()));
        }
        // Null or blank counts are shown as "0", so the steppers and conversions start from a
        // number.
        if (catalogProductResponseModel.getCount() != null && !catalogProductResponseModel.getCount().isEmpty()) {
            holder.qty.setText(catalogProductResponseModel.getCount());
        } else {
            holder.qty.setText("0");
        }

        if (catalogProductResponseModel.getLooseCount() != null && !catalogProductResponseModel.getLooseCount().isEmpty()) {
            holder.loose.setText(catalogProductResponseModel.getLooseCount());
        } else {
            holder.loose.setText("0");
        }

        if (catalogProductResponseModel.getCartonCount() != null && !catalogProductResponseModel.getCartonCount().isEmpty()) {
            holder.carton.setText(catalogProductResponseModel.getCartonCount());
        } else {
            holder.carton.setText("0");
        }

        if (catalogProductResponseModel.getFocQty() != null && !catalogProductResponseModel.getFocQty().isEmpty()) {
            holder.focQty.setText(catalogProductResponseModel.getFocQty());
        } else {
            holder.focQty.setText("0");
        }

        // A missing unit name is shown as "-".
        holder.uom.setText(
                catalogProductResponseModel.getUOMName() != null && !catalogProductResponseModel.getUOMName().isEmpty() ?
                        catalogProductResponseModel.getUOMName() : "-");

        // CQty and LQty are parsed and shown with zero decimals, or as "0" when missing; the
        // carton price is converted and shown with two decimals after the currency symbol.
        holder.availableCQty.setText(
                catalogProductResponseModel.getCQty() != null && !catalogProductResponseModel.getCQty().isEmpty() ?
                        Validation.getValueInZeroDigit(Validation.convertStringToDouble(catalogProductResponseModel.getCQty()))
                        : "0");
        holder.cartonPrice.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(),
                Validation.getValueInTwoDigit(Validation.convertStringToDouble(catalogProductResponseModel.getCartonPrice()))));

        if (catalogProductResponseModel.getLQty() != null && !catalogProductResponseModel.getLQty().isEmpty()) {
            holder.availableLQty.setText(Validation.getValueInZeroDigit(Validation.convertStringToDouble(catalogProductResponseModel.getLQty())));
        } else {
            holder.availableLQty.setText("0");
        }

        // The bottom strip is green when available quantity parses above 0, and red for zero or
        // negative stock.
        if (Validation.convertStringToDouble(catalogProductResponseModel.getAvailableQty()) > 0) {
            holder.bottomLayout.setBackgroundColor(context.getResources().getColor(R.color.green_new));
        } else {
            holder.bottomLayout.setBackgroundColor(context.getResources().getColor(R.color.catalog_red));
        }

        // The product's own image fills a 270 by 270 box. Without one, the DaltarexERP placeholder
        // is fitted centred at 180 by 270, and without that, the bundled no_image drawable is
        // used. The scale type is set in each branch because a reused image view keeps its last
        // one.
        if (catalogProductResponseModel.getProductImage() != null && !catalogProductResponseModel.getProductImage().isEmpty()) {
            holder.categoryImage.setScaleType(ImageView.ScaleType.FIT_XY);
            Picasso.with(context).load(catalogProductResponseModel.getProductImage()).resize(270, 270).into(holder.categoryImage);
        } else if (DaltarexERP.getPlaceHolderImage() != null && !DaltarexERP.getPlaceHolderImage().isEmpty()) {
            holder.categoryImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Picasso.with(context).load(DaltarexERP.getPlaceHolderImage()).resize(180, 270).into(holder.categoryImage);
        } else {
            holder.categoryImage.setScaleType(ImageView.ScaleType.FIT_XY);
            Picasso.with(context).load(R.drawable.no_image).resize(180, 270).into(holder.categoryImage);
        }

        // The carton box icon is shown only when the product has at least one UOM detail entry.
        if ((catalogProductResponseModel.getProductUomDetail() != null) && (catalogProductResponseModel.getProductUomDetail().size() > 0)) {
            holder.cartonBox.setVisibility(View.VISIBLE);
        } else {
            holder.cartonBox.setVisibility(View.GONE);
        }

        // Text size in sp and the title style come from the DaltarexERP catalog settings; the
        // style is applied on top of the title's current typeface.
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

        // In catalog browsing, all four quantity layouts are hidden, and price, unit and name
        // follow the catalog settings. The carton price appears only when isCartonPriceEnable and
        // the show-price setting are both on, and then alongside the unit price.
        if (isViewCatalog) {
            holder.cartonQtyLayout.setVisibility(View.GONE);
            holder.looseQtyLayout.setVisibility(View.GONE);
            holder.qtyLayout.setVisibility(View.GONE);
            holder.focQtyLayout.setVisibility(View.GONE);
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

            // When pieces per carton is switched off by setting, the unit block is aligned to the
            // start.
            if (!MobileSettingsSetterGetter.isCatalogProductListShowPcsPerCarton()) {
                holder.uomLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }

            if (!MobileSettingsSetterGetter.isCatalogProductListShowPcsPerCarton()) {
                holder.uomLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
            // This reads the price visibility set just above, so it must stay after those lines; a
            // hidden price moves the available quantity block to the start.
            if (holder.priceLayout.getVisibility() == View.GONE) {
                holder.availableQtyLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }

        } else {
            // Order entry applies the same price, unit and name rules, but uses the
            // isSoProductList settings.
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
            // Like the catalog branch, this depends on the price visibility already having been
            // set for this bind.
            if (holder.priceLayout.getVisibility() == View.GONE) {
                holder.availableQtyLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }


            // With the add-qty setting on, exactly one entry layout is shown: the carton stepper
            // when isCartonPriceEnable, otherwise the total-quantity stepper. With it off, all
            // four are hidden. In every branch of this method the loose and foc layouts end up
            // hidden.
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

    /**
     * Counts the list currently held, so after notifyDataSetChange it reflects the replacement
     * list.
     */
    @Override
    public int getItemCount() {
        return catalogProductResponseModelList.size();
    }
}
