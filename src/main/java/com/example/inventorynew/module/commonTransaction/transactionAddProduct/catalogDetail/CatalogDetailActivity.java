/*
 * Shows one product received through the "productDetail" intent extra, lets the user enter carton,
 * loose, total and FOC quantities and optionally switch the product to another UOM, then hands the
 * entered values back to the calling screen as a result. onCreate first snapshots the intent's
 * price and pack fields, then may overwrite them with the last saved cart row for the same product
 * from the local database, binds the views, and finally calls cartonPriceCondition, which fills
 * every label, computes totals and sets visibility. Carton and loose edits and total quantity
 * edits are kept consistent by cartonTextChanged and qtyTextChanged, each of which writes the
 * counts back to the model and recomputes totals. The UOM dialog rewrites the model's prices and
 * pieces per carton through changeUomValue, and the clear button restores the snapshot.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.catalogDetail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.UOMAdapter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.CatalogDetailModel;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.GetPdfReportResult;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.ProductListResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.ITransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.TransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.view.ITransactionAddProductView;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.google.android.material.tabs.TabLayout;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.CommonModel;
import com.daltarex.wincomlib.common.MobileSettingsSetterGetter;
import com.daltarex.wincomlib.common.TouchImageView;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Product detail screen working in two modes, chosen by the "isViewCatalog" extra: a read-only
 * catalog view, or an order entry view with quantity controls and an add to cart button that
 * returns the values through setResult.
 */
public class CatalogDetailActivity extends BaseActivity implements ITransactionAddProductView, View.OnClickListener , EditText.OnFocusChangeListener {

    private Button addToCartBtn;
    private ImageView minusButton, plusButton, looseMinusButton, loosePlusButton, qtyMinusButton, qtyPlusButton, focQtyMinusButton, focQtyPlusButton;
    private EditText carton, loose, focQty, qty;
    private ActionBar actionBar;
    private LinearLayout priceLayout,
            uomLayout,
            specificationLayout,
            cartonPriceWithGSTLayout,
            availableQtyLayout,
            cartonQtyLayout,
            looseQtyLayout,
            qtyLayout,
            focQtyLayout,
            qtyParentLayout,
            bottomLayout,
            parentLayout,
            gstLayout,
            cartonPriceLayout,
            productImageLayout,
            commonPriceLayout;

    private TextView cartonPrice,
            price,
            specification,
            productName2,
            productName,
            uom,
            hideShowFocHint,
            cartonPriceWithGST,
            gst,
            subTotal,
            tax,
            netTotal,
            availabilityHint,
            availability,
            retailPrice,
            pcsHint,
            availableQtyHint,
            availableLooseQtyHint,
            uomHin,
            purchaseUnitCostTxt,
            availableQty,
            availableLooseQty,
            description;
    /**
     * Created in onCreate with this activity as its view; the view callbacks it can invoke are the
     * empty overrides at the end of the class.
     */
    private ITransactionAddProductPresenter iSalesOrderAddProductPresenter;
    /**
     * Single model instance mutated in place by the database lookup, the UOM change, the clear
     * button and addValueToModel; its pcs per carton and prices drive all quantity and total
     * arithmetic.
     */
    private CatalogDetailModel product;
    /**
     * isCartonPriceEnable is reread from the global setting on every cartonPriceCondition call;
     * isViewCatalog comes once from the intent and defaults to false when the extra is absent.
     */
    private boolean isCartonPriceEnable, isViewCatalog;
    private LinearLayout purchaseUnitCostLayout, qtyHintLayout;
    private View purchaseUnitCostView, cartonLooseView;
    private ScrollView scrollView;
    private TabLayout tabLayout;
    /**
     * priceString is the unit price fed to calculateTotal; uomUnitPrice and uomCartonPrice hold
     * the prices of a chosen UOM until cartonPriceCondition shows them; the product* strings are
     * the snapshot that the clear UOM button restores.
     */
    private String priceString = "", uomUnitPrice = "", uomCartonPrice = "", productUOM = "", productRetailPrice = "",
            productWholeSalesPrice = "", productPcsPerCarton = "", productCartonPrice = "", productCQty = "", productLQty = "";
    /**
     * Set by changeUomValue and reset only by the clear UOM button; while true,
     * cartonPriceCondition shows the UOM prices instead of the model's carton and customer price.
     */
    private boolean isUomChanged = false;
    private RelativeLayout changeUomLayout;
    /**
     * Backing list for the UOM dialog; the adapter is built over this same list, and
     * getArrayAdapter refills it in place on every search.
     */
    private ArrayList<CatalogProductResponseModel.ProductUomDetail> dialogResponseModelArrayList = new ArrayList<>();
    /**
     * Kept as a field so the search box's focus listener and the confirm dialog can reach the UOM
     * list dialog after it is created.
     */
    private AlertDialog myalertDialog = null;
    private TextView changeUomTxt;
    private TouchImageView categoryImage;

    private ImageView potraitProductImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate and setContentView, so tablets get the
        // landscape layout and phones the portrait layout from the start.
        if (Validation.isTabletScreen(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        if (Validation.isTabletScreen(this)) {
            setContentView(R.layout.activity_catalog_detail);
            scrollView = findViewById(R.id.scroll_view_layout);
            scrollView.smoothScrollBy(0,0);
        } else {
            setContentView(R.layout.activity_catalog_detail_potrait);
            scrollView = findViewById(R.id.scroll_view_layout);
            scrollView.smoothScrollBy(0,0);
            // The down arrow exists only in the portrait layout, so its listener is attached only
            // in that branch.
            findViewById(R.id.down_arrow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Product Detail");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        iSalesOrderAddProductPresenter = new TransactionAddProductPresenter(this);
        isViewCatalog = getIntent().getBooleanExtra("isViewCatalog", isViewCatalog);
        // Later code dereferences product without a check, so the activity requires this extra to
        // be present.
        product = (CatalogDetailModel) getIntent().getSerializableExtra("productDetail");
        // Must run before updateProductData, so the snapshot holds the values the caller passed in
        // and not the ones copied from a saved cart row; clearing the UOM returns to these.
        updateProductUomAndPriceDetail();
        specificationLayout = findViewById(R.id.specification_layout);
        purchaseUnitCostView = findViewById(R.id.purchase_unit_cost_view);
        purchaseUnitCostLayout = findViewById(R.id.purchase_unit_cost_layout);
        purchaseUnitCostTxt = findViewById(R.id.purchase_unit_cost);
        productName2 = findViewById(R.id.product_name);
        specification = findViewById(R.id.specification);
        productImageLayout = findViewById(R.id.product_img_layout);
        changeUomLayout = findViewById(R.id.change_uom_layout);
        changeUomTxt = findViewById(R.id.change_uom);
        productName = findViewById(R.id.txt_prodname);
        price = findViewById(R.id.category_price);
        cartonPrice = findViewById(R.id.carton_price);
        uom = findViewById(R.id.uom);
        cartonPriceWithGST = findViewById(R.id.carton_price_with_gst);
        availableQty = findViewById(R.id.available_qty);
        availableLooseQty = findViewById(R.id.available_loose_qty);
        description = findViewById(R.id.txt_description);
        hideShowFocHint = findViewById(R.id.hide_show_foc_hint);
        pcsHint = findViewById(R.id.pcs_hint);
        uomHin = findViewById(R.id.uom_hin);
        subTotal = findViewById(R.id.sub_total);
        tax = findViewById(R.id.tax);
        netTotal = findViewById(R.id.net_total);
        availability = findViewById(R.id.availability);
        availabilityHint = findViewById(R.id.availability_hint);
        retailPrice = findViewById(R.id.retail_price);
        cartonLooseView = findViewById(R.id.carton_loose_view);
        availableQtyHint = findViewById(R.id.available_qty_txt_hint);
        availableLooseQtyHint = findViewById(R.id.available_loose_qty_hint);
        uomLayout = findViewById(R.id.uom_layout);
        cartonPriceWithGSTLayout = findViewById(R.id.carton_price_with_gst_layout);
        availableQtyLayout = findViewById(R.id.available_qty_hint);
        cartonQtyLayout = findViewById(R.id.carton_layout);
        looseQtyLayout = findViewById(R.id.loose_layout);
        qtyLayout = findViewById(R.id.qty_layout);
        priceLayout = findViewById(R.id.price_layout);
        cartonPriceLayout = findViewById(R.id.carton_price_layout);
        focQtyLayout = findViewById(R.id.foc_layout);
        qtyParentLayout = findViewById(R.id.qty_parent_layout);
        commonPriceLayout = findViewById(R.id.common_price_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        parentLayout = findViewById(R.id.parent_layout);
        gstLayout = findViewById(R.id.gst_layout);
        carton = findViewById(R.id.category_count);
        loose = findViewById(R.id.loose_count);
        qty = findViewById(R.id.qty_count);
        focQty = findViewById(R.id.foc_count);
        gst = findViewById(R.id.gst);
        categoryImage = findViewById(R.id.product_img);
        potraitProductImage = findViewById(R.id.product_img_portrait);
        addToCartBtn = findViewById(R.id.add_to_cart);
        minusButton = findViewById(R.id.minus_btn);
        plusButton = findViewById(R.id.plus_btn);
        looseMinusButton = findViewById(R.id.loose_minus_btn);
        loosePlusButton = findViewById(R.id.loose_plus_btn);
        qtyMinusButton = findViewById(R.id.qty_minus_btn);
        qtyPlusButton = findViewById(R.id.qty_plus_btn);
        focQtyMinusButton = findViewById(R.id.foc_minus_btn);
        focQtyPlusButton = findViewById(R.id.foc_plus_btn);

        // On focus, a field showing zero is emptied so typing replaces it instead of appending to
        // "0".
        carton.setOnFocusChangeListener(this);
        loose.setOnFocusChangeListener(this);
        qty.setOnFocusChangeListener(this);
        focQty.setOnFocusChangeListener(this);

        // Must run after changeUomTxt is bound, because a matching saved UOM is applied through
        // changeUomValue, which writes that view.
        updateProductData();
        tabLayout = findViewById(R.id.detail_tab);
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The first tab shows the main details; any other tab swaps them for the second
                // name and specification panel.
                if (tab.getPosition() == 0) {
                    specificationLayout.setVisibility(View.GONE);
                    parentLayout.setVisibility(View.VISIBLE);
                } else {
                    specificationLayout.setVisibility(View.VISIBLE);
                    parentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        if (product.getProductImage() != null && !product.getProductImage().isEmpty()) {
            // In offline mode the image string is Base64 data decoded to bytes before loading;
            // online it is passed to Glide as is.
            if (DaltarexERP.getIsOffline()) {
                byte[] decodedString = Base64.decode(product.getProductImage(), Base64.DEFAULT);
                Glide.with(this)
                        .load(decodedString)
                        .asBitmap()
                        .into(categoryImage);
                Glide.with(this)
                        .load(decodedString)
                        .asBitmap()
                        .into(potraitProductImage);
            } else {
                // The landscape image goes through a SimpleTarget that sets the loaded drawable on
                // the TouchImageView directly, while the portrait ImageView is loaded the ordinary
                // way.
                Glide.with(this)
                        .load(product.getProductImage())
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                categoryImage.setImageDrawable(resource);
                            }
                        });

                Glide.with(this)
                        .load(product.getProductImage())
                        .into(potraitProductImage);
            }
        } else {
            Glide.with(this)
                    .load(R.drawable.no_image)
                    .into(categoryImage);
            Glide.with(this)
                    .load(R.drawable.no_image)
                    .into(potraitProductImage);
        }

        // Chosen from the actual display dimensions rather than the tablet check, so it follows
        // the current width and height of the screen.
        if (getResources().getDisplayMetrics().widthPixels < getResources().getDisplayMetrics().heightPixels) {
            potraitProductImage.setVisibility(View.VISIBLE);
            categoryImage.setVisibility(View.GONE);
            productImageLayout.setVisibility(View.GONE);
            parentLayout.setPadding(0, 0, 0, 0);
        } else {
            potraitProductImage.setVisibility(View.GONE);
            categoryImage.setVisibility(View.VISIBLE);
            productImageLayout.setVisibility(View.VISIBLE);
            // Padding values are converted from dp to pixels before being applied to the detail
            // panel next to the landscape image.
            int padding = Validation.convertIntToDp(15);
            int paddingTop = Validation.convertIntToDp(10);
            int paddingBottom = Validation.convertIntToDp(25);
            parentLayout.setPadding(padding, paddingTop, padding, paddingBottom);
        }

        qty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher reacts only while its own field has focus, so text set in code by
                // the other handler does not start a second round; the handlers clear focus on the
                // fields they write for the same reason.
                if (qty.isFocused()) {
                    qtyTextChanged();
                }
            }
        });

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

        loose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A loose change shares the carton handler because the total is derived from
                // carton and loose together.
                if (loose.isFocused()) {
                    cartonTextChanged();
                }
            }
        });

        // The carton and loose plus and minus buttons are not wired here; itemVisibility wires
        // them only when carton entry is possible.
        qtyMinusButton.setOnClickListener(this);
        qtyPlusButton.setOnClickListener(this);
        focQtyMinusButton.setOnClickListener(this);
        focQtyPlusButton.setOnClickListener(this);
        hideShowFocHint.setOnClickListener(this);
        addToCartBtn.setOnClickListener(this);
        findViewById(R.id.clear_uom).setOnClickListener(this);
        findViewById(R.id.uom_txt_layout).setOnClickListener(this);
        // cartonPriceCondition calls itemVisibility, which makes the FOC row visible in order
        // mode; on phones the following toggle then hides it and sets the hint to "Show Foc
        // Quantity", so the row starts collapsed.
        cartonPriceCondition();
        hideShowFocLayout();
    }

    private void updateProductData() {
        // Only products with UOM details are prefilled from the cart; the last row stored for the
        // product code supplies counts, pack size, prices and UOM name.
        if (product.getProductUomDetail() != null && product.getProductUomDetail().size() > 0) {
            List<SalesOrderAddProductDB> salesOrderAddProductDBList
                    = MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().getListOfProductByProductCode(product.getProductCode());
            if (salesOrderAddProductDBList.size() > 0) {
                product.setCount(salesOrderAddProductDBList.get(salesOrderAddProductDBList.size() - 1).getQty());
                product.setLooseCount(salesOrderAddProductDBList.get(salesOrderAddProductDBList.size() - 1).getLooseQty());
                product.setCartonCount(salesOrderAddProductDBList.get(salesOrderAddProductDBList.size() - 1).getCartonQty());
                product.setFocQty(salesOrderAddProductDBList.get(salesOrderAddProductDBList.size() - 1).getFocQty());
                product.setPcsPerCarton(salesOrderAddProductDBList.get(salesOrderAddProductDBList.size() - 1).getPcsPerCarton());
                product.setCartonPrice(salesOrderAddProductDBList.get(salesOrderAddProductDBList.size() - 1).getCartonPrice());
                product.setWholesalePrice(salesOrderAddProductDBList.get(salesOrderAddProductDBList.size() - 1).getPrice());
                product.setUOMName(salesOrderAddProductDBList.get(salesOrderAddProductDBList.size() - 1).getUom());
                for (CatalogProductResponseModel.ProductUomDetail productUomDetail : product.getProductUomDetail()) {
                    // Pieces per carton are compared as numbers to find the saved UOM; the first
                    // match is applied and its prices override the saved prices just set. Without
                    // a match the saved prices stay and isUomChanged remains false.
                    if (Validation.convertStringToDouble(salesOrderAddProductDBList.get(salesOrderAddProductDBList.size() - 1).getPcsPerCarton()).equals(Validation.convertStringToDouble(productUomDetail.getPcsPerCarton()))) {
                        changeUomValue(productUomDetail);
                        break;
                    }
                }
            }
        }
    }

    private void itemVisibility() {
        // The purchase unit cost row follows the global setting in both modes.
        if (DaltarexERP.getIsShowPurchaseUnitCost()) {
            purchaseUnitCostLayout.setVisibility(View.VISIBLE);
        } else {
            purchaseUnitCostLayout.setVisibility(View.GONE);
        }
        // The change UOM row is only ever made visible here, when the product has UOM entries.
        if (product.getProductUomDetail() != null && product.getProductUomDetail().size() > 0) {
            changeUomLayout.setVisibility(View.VISIBLE);
        }
        // Catalog view hides the quantity block and bottom bar and reads the catalog show price
        // and show UOM settings; order mode reads the SO settings instead.
        if (isViewCatalog) {
            qtyParentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            purchaseUnitCostView.setVisibility(View.VISIBLE);
            if (isCartonPriceEnable) {
                // The common price block is only ever hidden here, never shown again, when prices
                // are turned off.
                if (!MobileSettingsSetterGetter.isCatalogProductDetailShowPrice()) {
                    commonPriceLayout.setVisibility(View.GONE);
                }
                if (MobileSettingsSetterGetter.isCatalogProductDetailShowPrice()) {
                    priceLayout.setVisibility(View.VISIBLE);
                    cartonPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    priceLayout.setVisibility(View.GONE);
                    cartonPriceLayout.setVisibility(View.GONE);
                }
            } else {
                if (!MobileSettingsSetterGetter.isCatalogProductDetailShowPrice()) {
                    commonPriceLayout.setVisibility(View.GONE);
                }
                cartonPriceLayout.setVisibility(View.GONE);
                priceLayout.setVisibility(MobileSettingsSetterGetter.isCatalogProductDetailShowPrice() ? View.VISIBLE : View.GONE);
            }
            if (MobileSettingsSetterGetter.isCatalogProductDetailShowUOM()) {
                uom.setVisibility(View.VISIBLE);
                uomLayout.setVisibility(View.VISIBLE);
                // When the UOM is shown but pieces per carton are not, the UOM hint is centred
                // vertically.
                if (!MobileSettingsSetterGetter.isCatalogProductDetailShowPcsPerCarton()) {
                    uomHin.setGravity(Gravity.CENTER_VERTICAL);
                }
            } else {
                uom.setVisibility(View.GONE);
                uomLayout.setVisibility(View.GONE);
            }
        } else {
            qtyParentLayout.setVisibility(View.VISIBLE);
            purchaseUnitCostView.setVisibility(View.GONE);
            if (isCartonPriceEnable) {
                if (!MobileSettingsSetterGetter.isSoProductDetailShowPrice()) {
                    commonPriceLayout.setVisibility(View.GONE);
                }
                if (MobileSettingsSetterGetter.isSoProductDetailShowPrice()) {
                    priceLayout.setVisibility(View.VISIBLE);
                    cartonPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    priceLayout.setVisibility(View.GONE);
                    cartonPriceLayout.setVisibility(View.GONE);
                }
            } else {
                if (!MobileSettingsSetterGetter.isSoProductDetailShowPrice()) {
                    commonPriceLayout.setVisibility(View.GONE);
                }
                cartonPriceLayout.setVisibility(View.GONE);
                priceLayout.setVisibility(MobileSettingsSetterGetter.isSoProductDetailShowPrice() ? View.VISIBLE : View.GONE);
            }
            if (MobileSettingsSetterGetter.isSoProductDetailShowUOM()) {
                uom.setVisibility(View.VISIBLE);
                uomLayout.setVisibility(View.VISIBLE);
            } else {
                uom.setVisibility(View.GONE);
                uomLayout.setVisibility(View.GONE);
            }
            // Carton and loose entry is offered when the product has a positive pack size or
            // carton pricing is on; otherwise both fields are disabled and their buttons greyed
            // out with no click listener attached.
            if (Validation.convertStringToDouble(product.getPcsPerCarton()) > 0 || isCartonPriceEnable) {
                cartonQtyLayout.setVisibility(View.VISIBLE);
                looseQtyLayout.setVisibility(View.VISIBLE);
                cartonLooseView.setVisibility(View.VISIBLE);
                qtyLayout.setVisibility(View.VISIBLE);
                minusButton.setOnClickListener(this);
                plusButton.setOnClickListener(this);
                looseMinusButton.setOnClickListener(this);
                loosePlusButton.setOnClickListener(this);
            } else {
                carton.setEnabled(false);
                loose.setEnabled(false);
                minusButton.setBackgroundColor(getResources().getColor(R.color.dark_gray));
                plusButton.setBackgroundColor(getResources().getColor(R.color.dark_gray));
                looseMinusButton.setBackgroundColor(getResources().getColor(R.color.dark_gray));
                loosePlusButton.setBackgroundColor(getResources().getColor(R.color.dark_gray));
            }
            // The FOC row is made visible in order mode; hideShowFocLayout decides afterwards
            // whether phones keep it open.
            focQtyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void cartonPriceCondition() {
        // The carton price setting is read here, before itemVisibility uses it further down.
        isCartonPriceEnable = DaltarexERP.getIsCartonPriceEnable();
        if (product.getPurchaseUnitCost() != null && !product.getPurchaseUnitCost().isEmpty()) {
            purchaseUnitCostTxt.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), Validation.getValueInTwoDigit(Validation.convertStringToDouble(product.getPurchaseUnitCost()))));
        } else {
            purchaseUnitCostTxt.setText(String.format("%s0", DaltarexERP.getCurrencySymbol()));
        }
        if (product != null) {
            if (product.getUOMName() != null && !product.getUOMName().isEmpty()) {
                uom.setText(product.getUOMName());
            } else {
                uom.setText("-");
            }
            // The tabs appear only when there is a second name or an e-commerce description to
            // show on the second tab.
            if ((product.getProductName2() != null && !product.getProductName2().isEmpty()) || (product.getEcommerceDescription() != null && !product.getEcommerceDescription().isEmpty())) {
                tabLayout.setVisibility(View.VISIBLE);
                productName2.setText(product.getProductName2());
                specification.setText(product.getEcommerceDescription());
            } else {
                tabLayout.setVisibility(View.GONE);
            }
            productName.setText(product.getProductName());
            if (isUomChanged) {
                // After a UOM change the carton price is that UOM's wholesale price, shown with
                // the currency symbol but not reformatted.
                cartonPrice.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), uomCartonPrice));
            } else {
                // Without a UOM change, Validationss.getProductCartonPrice picks from the carton
                // and customer prices; an empty result shows zero.
                String cartonPriceString = Validationss.getProductCartonPrice(product.getCartonPrice(), product.getCustomerPrice());
                if (cartonPriceString != null && !cartonPriceString.isEmpty()) {
                    cartonPrice.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol()
                            , Validation.getValueInTwoDigit(Validation.convertStringToDouble(cartonPriceString))));
                } else {
                    cartonPrice.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), "0"));
                }
            }
            // priceString is always computed first; after a UOM change it is replaced by the
            // derived unit price, and uomUnitPrice is cleared so that value is consumed once.
            priceString = Validationss.getProductPrice(product.getWholesalePrice(), product.getCustomerPrice());
            if (isUomChanged) {
                price.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), Validation.getValueInTwoDigit(Validation.convertStringToDouble(uomUnitPrice))));
                priceString = uomUnitPrice;
                uomUnitPrice = "";
            } else {
                if (priceString != null && !priceString.isEmpty()) {
                    price.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), Validation.getValueInTwoDigit(Validation.convertStringToDouble(priceString))));
                } else {
                    price.setText(String.format("%s0", DaltarexERP.getCurrencySymbol()));
                }
            }
            if (product.getAvailableQty() != null && !product.getAvailableQty().isEmpty()) {
                availability.setText(Validation.getValueInZeroDigit(Validation.convertStringToDouble(product.getAvailableQty())));
            } else {
                availability.setText("0");
            }
            if (product.getCQty() != null && !product.getCQty().isEmpty()) {
                availableQty.setText(Validation.getValueInZeroDigit(Validation.convertStringToDouble(product.getCQty())));
            } else {
                availableQty.setText("0");
            }
            if (product.getLQty() != null && !product.getLQty().isEmpty()) {
                availableLooseQty.setText(Validation.getValueInTwoDigit(Validation.convertStringToDouble(product.getLQty())));
            } else {
                availableLooseQty.setText("0");
            }
            if (product.getRetailPrice() != null && !product.getRetailPrice().isEmpty()) {
                retailPrice.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), Validation.getValueInTwoDigit(Validation.convertStringToDouble(product.getRetailPrice()))));
            } else {
                retailPrice.setText(String.format("%s0", DaltarexERP.getCurrencySymbol()));
            }
            // Colours are decided from the text just displayed: green when the parsed amount is
            // above zero, red for zero or less.
            if (Validation.convertStringToDouble(availability.getText().toString()) > 0) {
                availabilityHint.setTextColor(getResources().getColor(R.color.green_new));
                availability.setTextColor(getResources().getColor(R.color.green_new));
            } else {
                availabilityHint.setTextColor(getResources().getColor(R.color.red_new));
                availability.setTextColor(getResources().getColor(R.color.red_new));
            }
            if (Validation.convertStringToDouble(availableQty.getText().toString()) > 0) {
                availableQtyHint.setTextColor(getResources().getColor(R.color.green_new));
                availableQty.setTextColor(getResources().getColor(R.color.green_new));
            } else {
                availableQtyHint.setTextColor(getResources().getColor(R.color.red_new));
                availableQty.setTextColor(getResources().getColor(R.color.red_new));
            }
            if (Validation.convertStringToDouble(availableLooseQty.getText().toString()) > 0) {
                availableLooseQtyHint.setTextColor(getResources().getColor(R.color.green_new));
                availableLooseQty.setTextColor(getResources().getColor(R.color.green_new));
            } else {
                availableLooseQtyHint.setTextColor(getResources().getColor(R.color.red_new));
                availableLooseQty.setTextColor(getResources().getColor(R.color.red_new));
            }
            // These setText calls run while no quantity field has focus, so the watchers skip them
            // and the totals are computed once, by the next call.
            carton.setText(product.getCartonCount());
            loose.setText(product.getLooseCount());
            qty.setText(product.getCount());
            focQty.setText(product.getFocQty());
            calculateTotal();
            itemVisibility();
            // For tax type "E" the shown unit and carton prices get a tax-inclusive variant from
            // the global tax percentage; for example, a price of 10.00 with 7% tax gives 10 + 10 ×
            // 7 / 100 = 10.70.
            if (DaltarexERP.getTaxType().equals("E")) {
                gstLayout.setVisibility(View.VISIBLE);
                cartonPriceWithGSTLayout.setVisibility(View.VISIBLE);
                double priceDoubleValue = Validation.convertStringToDouble(price.getText().toString().replace(DaltarexERP.getCurrencySymbol(), ""));
                double priceWithGST = priceDoubleValue + ((priceDoubleValue * Validation.convertStringToDouble(DaltarexERP.getTaxPercentage())) / 100);
                gst.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), Validation.getValueInTwoDigit(priceWithGST)));
                double cartonPriceDoubleValue = Validation.convertStringToDouble(cartonPrice.getText().toString().replace(DaltarexERP.getCurrencySymbol(), ""));
                double cartonPriceWithGstValue = cartonPriceDoubleValue + ((cartonPriceDoubleValue * Validation.convertStringToDouble(DaltarexERP.getTaxPercentage())) / 100);
                cartonPriceWithGST.setText(String.format("%s%s", DaltarexERP.getCurrencySymbol(), Validation.getValueInTwoDigit(cartonPriceWithGstValue)));
            } else {
                // INVISIBLE rather than GONE keeps the space of the tax rows in the layout.
                gstLayout.setVisibility(View.INVISIBLE);
                cartonPriceWithGSTLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // When the field has focus its watcher already reacts to setText, so the handler is called
        // here only when it does not, which keeps it from running twice.
        if (id == R.id.minus_btn) {
            carton.setText(countValues(true, carton.getText().toString()));
            if (!carton.isFocused()) {
                cartonTextChanged();
            }
        } else if (id == R.id.plus_btn) {
            carton.setText(countValues(false, carton.getText().toString()));
            if (!carton.isFocused()) {
                cartonTextChanged();
            }
        } else if (id == R.id.loose_minus_btn) {
            loose.setText(countValues(true, loose.getText().toString()));
            if (!loose.isFocused()) {
                cartonTextChanged();
            }
        } else if (id == R.id.loose_plus_btn) {
            loose.setText(countValues(false, loose.getText().toString()));
            if (!loose.isFocused()) {
                cartonTextChanged();
            }
        } else if (id == R.id.qty_minus_btn) {
            qty.setText(countValues(true, qty.getText().toString()));
            if (!qty.isFocused()) {
                qtyTextChanged();
            }
        } else if (id == R.id.qty_plus_btn) {
            qty.setText(countValues(false, qty.getText().toString()));
            if (!qty.isFocused()) {
                qtyTextChanged();
            }
        } else if (id == R.id.foc_minus_btn) {
            focQty.setText(countValues(true, focQty.getText().toString()));
        } else if (id == R.id.foc_plus_btn) {
            focQty.setText(countValues(false, focQty.getText().toString()));
        } else if (id == R.id.hide_show_foc_hint) {
            hideShowFocLayout();
        } else if (id == R.id.add_to_cart) {
            returnResult();
        } else if (id == R.id.uom_txt_layout) {
            changeUOMDialogSearch();
        } else if (id == R.id.clear_uom) {
            // Restores the snapshot, clears the UOM label and pending UOM prices, refreshes the
            // display, then recomputes the total from the current carton and loose counts using
            // the restored pieces per carton.
            if (isUomChanged) {
                isUomChanged = false;
                changeUomTxt.setText("");
                product.setRetailPrice(productRetailPrice);
                product.setWholesalePrice(productWholeSalesPrice);
                product.setPcsPerCarton(productPcsPerCarton);
                product.setCartonPrice(productCartonPrice);
                product.setUOMName(productUOM);
                product.setCQty(productCQty);
                product.setLQty(productLQty);
                uomCartonPrice = "";
                uomUnitPrice = "";
                cartonPriceCondition();
                cartonTextChanged();
            }
        }
    }

    private void hideShowFocLayout() {
        // Tablets always keep the FOC row open; phones toggle it and scroll to the top or bottom
        // to follow it.
        if (Validation.isTabletScreen(this)) {
            focQtyLayout.setVisibility(View.VISIBLE);
        } else {
            if (focQtyLayout.getVisibility() == View.VISIBLE) {
                focQtyLayout.setVisibility(View.GONE);
                hideShowFocHint.setText("Show Foc Quantity");
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            } else {
                focQtyLayout.setVisibility(View.VISIBLE);
                hideShowFocHint.setText("Hide Foc Quantity");
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }
    }

    private String countValues(boolean isSubtract, String getQty) {
        // The text is parsed as a double, formatted with zero decimals and parsed back to an int,
        // so any numeric text can be stepped. Decrements stop at zero: "3" gives "2", "0" stays
        // "0".
        int qty = Validation.convertStringToInteger(Validation.getValueInZeroDigit(Validation.convertStringToDouble(getQty)));
        if (isSubtract && qty > 0) {
            qty--;
        } else if (!isSubtract) {
            qty++;
        }
        return String.valueOf(qty);
    }

    private void cartonTextChanged() {
        // Clearing focus on qty stops its watcher from reacting to the text written below and
        // running qtyTextChanged back.
        qty.clearFocus();
        // Total = carton × pieces per carton + loose. For example, 2 cartons of 12 and 5 loose
        // give 29. Carton and loose are parsed as integers, and the sum is floored before display.
        double totalCount = (Validation.convertStringToInteger(carton.getText().toString()) * Validation.convertStringToDouble(product.getPcsPerCarton()))
                + Validation.convertStringToInteger(loose.getText().toString());
        qty.setText(Validation.getValueInZeroDigit(Math.floor(totalCount)));
        addValueToModel();
        calculateTotal();
    }

    private void qtyTextChanged() {
        // Carton and loose lose focus first so their watchers ignore the values written below.
        carton.clearFocus();
        loose.clearFocus();
        String getQty = qty.getText().toString();
        double cartonQty = 0, looseQty = 0;
        // Splits the total into whole cartons and the remainder: 29 with 12 per carton gives 29 /
        // 12 = 2.41…, floored to 2 cartons, and 29 % 12 = 5 loose. With no positive pack size both
        // become 0 and the total is left as typed.
        if (Validation.convertStringToDouble(product.getPcsPerCarton()) > 0) {
            cartonQty = Validation.convertStringToInteger(getQty) / Validation.convertStringToDouble(product.getPcsPerCarton());
            looseQty = Validation.convertStringToInteger(getQty) % Validation.convertStringToDouble(product.getPcsPerCarton());
        }
        carton.setText(Validation.getValueInZeroDigit(Math.floor(cartonQty)));
        loose.setText(Validation.getValueInZeroDigit(Math.floor(looseQty)));
        addValueToModel();
        calculateTotal();
    }

    /**
     * Keeps the model's counts in step with the fields; FOC is not copied here.
     */
    private void addValueToModel() {
        product.setCartonCount(carton.getText().toString());
        product.setLooseCount(loose.getText().toString());
        product.setCount(qty.getText().toString());
    }

    private void calculateTotal() {
        // Totals come from Validationss.calculateTotal, using the field quantities, the model's
        // carton price, tax percentage, variable flag and weight, the customer tax type, and
        // priceString as the unit price.
        CommonModel commonModel = Validationss.calculateTotal(
                Validation.convertStringToDouble(carton.getText().toString()),
                Validation.convertStringToDouble(loose.getText().toString()),
                Validation.convertStringToDouble(product.getCartonPrice()),
                Validation.convertStringToDouble(priceString),
                Validation.convertStringToDouble(qty.getText().toString()),
                Validation.convertStringToDouble(product.getTaxPerc()),
                DaltarexERP.getTaxTypePerCustomer(),
                Validation.convertStringToDouble("0"),
                new CommonModel(),
                Validation.convertStringToInteger(product.getIsVariable()),
                Validation.convertStringToDouble(product.getWeight())
        );
        // The returned model supplies the already formatted subtotal, tax and net total strings.
        subTotal.setText(commonModel.getSubTotal());
        tax.setText(commonModel.getTax());
        netTotal.setText(commonModel.getNetTotal());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Going up finishes without setResult, so the caller receives the default cancelled
        // result; the method reports every item as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Returns the entered quantities, the displayed prices with the currency symbol removed, and the possibly
     * changed pcs per carton and UOM name to the caller.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("cartonQty", carton.getText().toString());
        intent.putExtra("looseQty", loose.getText().toString());
        intent.putExtra("qty", qty.getText().toString());
        intent.putExtra("focQty", focQty.getText().toString());
        intent.putExtra("uomCartonPrice", cartonPrice.getText().toString().replace(DaltarexERP.getCurrencySymbol(), ""));
        intent.putExtra("uomPrice", price.getText().toString().replace(DaltarexERP.getCurrencySymbol(), ""));
        intent.putExtra("newPcsPerCarton", product.getPcsPerCarton());
        intent.putExtra("uomName", product.getUOMName());
        // RESULT_OK is sent only from here, which is reached through the add to cart button.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds a dialog with a search box above a list of the product's UOM entries; picking an
     * entry opens a confirmation before the UOM is applied.
     */
    public void changeUOMDialogSearch() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText edittext = new EditText(this);
        ListView listView = new ListView(this);
        listView.setBackgroundColor(getResources().getColor(R.color.white));
        final UOMAdapter dialogAdapter = new UOMAdapter(
                this,
                dialogResponseModelArrayList,
                false);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Handler handler = new Handler(Looper.getMainLooper());
        // One-element arrays let the anonymous watcher and lambda replace the pending task and the
        // search text.
        Runnable[] workRunnable = new Runnable[1];
        final String[] sortName = {""};
        builder.setTitle("UOM");
        edittext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        layout.addView(edittext);
        layout.addView(listView);
        builder.setView(layout);
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // myalertDialog is assigned before show, so it is set by the time the search
                    // box can gain focus.
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        // Fills the shared list with all entries before the adapter is attached.
        getArrayAdapter("");
        listView.setAdapter(dialogAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position refers to the filtered list, which changePcsDialog reads back from
                // the same field.
                changePcsDialog(i);
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                sortName[0] = s.toString();
                // Debounce the filtering so it runs once typing pauses
                if (workRunnable[0] != null) {
                    // The handler belongs to this dialog, so clearing all its callbacks drops only
                    // an earlier pending search.
                    handler.removeCallbacksAndMessages(null);
                }
                workRunnable[0] = () -> {
                    getArrayAdapter(sortName[0]);
                    dialogAdapter.dataSetChanged(dialogResponseModelArrayList);
                };
                // The filter runs 300 ms after the latest keystroke and then pushes the refilled
                // list into the adapter.
                handler.postDelayed(workRunnable[0], 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
                // Clearing the text after dismissal triggers the watcher, so the list goes back to
                // all entries shortly after.
                edittext.setText("");
            }
        });
        myalertDialog = builder.create();
        myalertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        myalertDialog.show();
    }

    private void getArrayAdapter(String value) {
        // Refills the shared list in place; an empty query keeps every entry, otherwise an entry
        // stays when its description or barcode contains the query, ignoring case.
        dialogResponseModelArrayList.clear();
        for (int i = 0; i < product.getProductUomDetail().size(); i++) {
            if (value.isEmpty() || product.getProductUomDetail().get(i).getUOMDescription().toUpperCase().contains(value.toUpperCase()) || product.getProductUomDetail().get(i).getBarcode().toUpperCase().contains(value.toUpperCase())) {
                dialogResponseModelArrayList.add(product.getProductUomDetail().get(i));
            }
        }
    }

    void changePcsDialog(int position) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Change UOM");
        builder.setMessage("Do you want to update pieces per carton?");
        builder.setCancelable(true);
        // On Yes the chosen UOM is applied, the display refreshed and the total recomputed from
        // carton and loose with the new pack size; the list dialog is hidden rather than
        // dismissed.
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                CatalogProductResponseModel.ProductUomDetail productUomDetail = dialogResponseModelArrayList.get(position);
                changeUomValue(productUomDetail);
                cartonPriceCondition();
                cartonTextChanged();
                myalertDialog.hide();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Copies the chosen UOM into the model: its retail price becomes both retail and wholesale
     * price, and its wholesale price becomes the carton price.
     */
    private void changeUomValue(CatalogProductResponseModel.ProductUomDetail productUomDetail) {
        isUomChanged = true;
        changeUomTxt.setText(productUomDetail.getUOMDescription());
        product.setUOMName(productUomDetail.getUOMDescription());
        product.setRetailPrice(productUomDetail.getRetailPrice());
        product.setWholesalePrice(productUomDetail.getRetailPrice());
        product.setPcsPerCarton(productUomDetail.getPcsPerCarton());
        product.setCartonPrice(productUomDetail.getWholesalePrice());
        product.setCQty(productUomDetail.getCQty());
        product.setLQty(productUomDetail.getLQty());
        uomCartonPrice = productUomDetail.getWholesalePrice();
        // The unit price is the carton price divided by pieces per carton, formatted to two
        // decimals; for example, 24.00 with 12 per carton gives 2.00.
        uomUnitPrice = Validation.getValueInTwoDigit(Validation.convertStringToDouble(productUomDetail.getWholesalePrice())
                / Validation.convertStringToDouble(productUomDetail.getPcsPerCarton()));
    }

    /**
     * Snapshot of the fields that a UOM change overwrites, used later by the clear UOM button.
     */
    private void updateProductUomAndPriceDetail() {
        productRetailPrice = product.getRetailPrice();
        productWholeSalesPrice = product.getWholesalePrice();
        productPcsPerCarton = product.getPcsPerCarton();
        productCartonPrice = product.getCartonPrice();
        productUOM = product.getUOMName();
        productCQty = product.getCQty();
        productLQty = product.getLQty();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Emptying the focused field while its watcher is active makes the matching handler
        // recompute from an empty value; the FOC field has no watcher, so it is only cleared.
        if (hasFocus) {
            if (v instanceof EditText) {
                EditText et = (EditText) v;
                if (Validation.convertStringToDouble(et.getText().toString()) == 0) {
                    et.setText("");
                    Validation.setRequestFocusToProductCode(et);
                }
            }
        }
    }

    /**
     * These ITransactionAddProductView callbacks have empty bodies; quantity and total updates on
     * this screen come from the local handlers above.
     */
    @Override
    public void failedToGetParticularProduct() {

    }

    @Override
    public void getProductDetail(ArrayList<ProductSearchResponseModel> salesOrderAddProductModel) {

    }

    @Override
    public void getProductList(ArrayList<ProductListResponseModel> salesOrderAddProductModel) {

    }

    @Override
    public void productListFailure() {

    }

    @Override
    public void getPdfReportsucess(GetPdfReportResult getPdfReportResponseModel) {

    }

    @Override
    public void getParticularProductDetail(ProductDetailResponseModel productDetailResponseModel) {

    }

    @Override
    public void updatecartonAndLosseQty(String cartonQty, String looseQty) {

    }

    @Override
    public void updateQty(String qty) {

    }

    @Override
    public void totalUpdate(String subTotal, String tax, String netTotal, String extraTotal) {

    }

    @Override
    public void clearAllText() {

    }
}
