/*
 * Runs a product entry screen inside a host summary activity. The user picks a product from a
 * search dialog, a typed code, a barcode scan or a filtered product list, edits carton, loose,
 * total, weight and exchange quantities, price and discount, and adds the line to the local
 * sales-order product table. Text watchers recompute the line's totals only for the field the user
 * last touched. Which field that is lives in an eight-slot flag list that changeFalseorTrue keeps
 * to at most one true entry. A single reused SalesOrderAddProductDB draft is filled as fields
 * change. It is appended as the last entry of dummyList, and totalUpdate and the add path both
 * count on that position. The host activity's shared fields carry the cached search list, the
 * navigation mode, the bill discount and the running line count.
 */
package com.example.inventorynew.module.commonTransaction.invoice2GoSummary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.ProductListAdapter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.GetPdfReportResult;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.ProductListResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.ITransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.TransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.view.ITransactionAddProductView;
import com.example.inventorynew.module.commonTransaction.transactionFilter.view.FilterActivity;
import com.example.inventorynew.module.commonTransaction.transactionUpdateQuantityDialog.view.TransactionUpdateQuatityActivity;
import com.example.inventorynew.module.stockTake.stockTakeProduct.adapter.ProductSearchAdapter;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductDialogResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.google.android.material.textfield.TextInputLayout;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.CommonModel;
import com.daltarex.wincomlib.common.IMinimumPriceValidation;
import com.daltarex.wincomlib.common.ScanActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as the add-product view for the presenter, the touch and focus listener for the entry
 * fields, the row-click callback for the filtered product list (position), and the minimum-price
 * callback (changePrice and addDataInDBAfterConditionCheck).
 */
public class Invoice2GoAddProductFragment extends BaseFragment implements View.OnClickListener, ITransactionAddProductView, View.OnTouchListener, View.OnFocusChangeListener, CheckBoxPosition, IMinimumPriceValidation {
    private EditText productCodeEditText, produceDescriptionEditText, cartonQtyEditText, looseQtyEditText, qtyEditText, focQtyEditText, discountEditText, priceEditText, cartonQtyPriceEditText, exchangeQtyEditText, weightQtyEditText
            ,issuedQtyEditText,sellingPriceEditText,availableQtyEditText,actualQtyEditText;

    /**
     * Search field of the product dialog; alertDialogSearch replaces it each time the dialog is
     * rebuilt, and getProductDetail focuses it after a short delay.
     */
    private EditText editText;
    private LinearLayout uomLinearLayout, focQtyLinearLayout, sellingPriceLayout, cartonQtyPriceLayout, weightQtyLayout,filterLayout,filterHeader;
    private TextView uomTextView, pcsPerCartonTextView, taxTextView, totalTextView, netTotalTextView, priceTextView, loosePriceTextView, noRecord;
    private LinearLayout productDetailLayout;
    /**
     * Whether the UOM, FOC and selling-price rows are shown; viewGoneLayouts sets it, and the
     * arrow button passes it back in so that each tap flips the rows.
     */
    private boolean layoutView;
    private CardView qtyCardView, bottomCardView;
    private TextInputLayout looseQtyTextInputLayout,issuedQtyTextInputLayout;
    /**
     * True when the next touch on an enabled weight field should clear its pre-filled text; it is
     * set from the result of isVariableCalculation.
     */
    private boolean isFirstTimeTouchLooseWeightEditText;
    private ImageView batchImage,switchToProduct;
    private ArrayList<ProductListResponseModel> productListResponseModelArrayList = new ArrayList<>();
    /**
     * Records which quantity field's edit was held back pending the exchange-quantity confirmation
     * dialog, so the Yes button knows which field to restore.
     */
    public enum checkQty {
        CARTON_QTY,
        LOOSE_QTY,
        QTY
    }

    private ITransactionAddProductPresenter iSalesOrderAddProductPresenter;
    private MyAppDatabase myAppDatabase;
    /**
     * Guards the quantity watchers against their own reverting setText calls: it is set before a
     * programmatic change, and the nested watcher call clears it instead of reacting again.
     */
    private boolean programmaticallyChanged;
    /**
     * lastValue holds a field's text before the user's edit so that the edit can be reverted;
     * deletedValue holds the user's new text so that it can be reapplied if they confirm.
     */
    private String lastValue = "", deletedValue = "";
    private boolean isFilterProductClicked;
    /**
     * Set while the batch dialog activity is open, so that onResume keeps the form instead of
     * clearing it when the user returns with a batch result.
     */
    private boolean isBatchDialogOpened;
    private ImageView bottomArrowImage;
    private ProductListAdapter productAdapter;
    private RecyclerView productRecyclerView;
    /**
     * Request code for the department/category filter screen; its result triggers a filtered
     * product-list fetch.
     */
    private int FILTER_CODE = 25;

    /**
     * Request code for the quantity update screen opened from the filtered list; on its result
     * only the keyboard is hidden.
     */
    private int FILTER_PRODUCT_CLICKED = 30;
    private MenuItem menuItem;
    private checkQty checkQtyEnum;
    /**
     * Makes the first focus on the price field after a product loads select the whole value, so
     * that typing replaces the price.
     */
    private boolean isPriceClickedFirstTime;
    private double cartonQty = 0.0, piecePerCarton = 0.0, price = 0.0, discount = 0.0, looseQty = 0.0, cartonPrice = 0.0, taxPercentage = 0.0;
    /**
     * 0 for fixed-unit products and 1 for weight-variable ones; it is passed into every total and
     * weight calculation and stored on the draft.
     */
    private int isVariable = 0;
    /**
     * Read from the static settings when the fragment is constructed, so a tax-type change made
     * later is not seen by this instance.
     */
    private String taxType = DaltarexERP.getTaxTypePerCustomer();
    /**
     * One flag per watched field, in this order: carton qty, loose qty, qty, price, discount,
     * carton price, weight, exchange qty. A watcher recalculates only while its own flag is true,
     * so the fields that a calculation writes back do not start their own recalculation.
     */
    private ArrayList<Boolean> list = new ArrayList<>();
    private ArrayList<ProductDialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    /**
     * Product search dialog; it is built by alertDialogSearch, hidden rather than dismissed on
     * selection, and reopened by tapping the product code's right-hand icon.
     */
    private AlertDialog myalertDialog = null;
    private ArrayList<ProductDetailResponseModel.Product> itemArraylist1 = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.StockTake> itemArraylist4 = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarcodeDetailArrayList = new ArrayList<>();
    private ArrayList<ProductSearchResponseModel> productResponseModelArrayList = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.BatchStock> batchStockArrayList = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.CustomerPrice> customerPriceArrayList = new ArrayList<>();
    /**
     * The line being edited. This same instance is updated by every watcher and is appended to
     * dummyList, so it must keep matching the screen until the line is added.
     */
    SalesOrderAddProductDB salesOrderAddProductDB = new SalesOrderAddProductDB();
    /**
     * Saved lines reloaded from the database, plus the current draft as the last element;
     * totalUpdate treats every element but the last as already saved.
     */
    List<SalesOrderAddProductDB> dummyList = new ArrayList<>();
    /**
     * True from the moment a line is added until the next product loads; while it is set,
     * totalUpdate stores the extra total but leaves the displayed totals alone.
     */
    private boolean isAddClicked;
    /**
     * Request code for the batch/expiry dialog; its result carries the chosen batches and the
     * weight barcodes.
     */
    private int BATCH_CONCEPT = 1233;
    private ArrayList<HaveBatchListModelDB> batchList = new ArrayList<>();
    /**
     * productWeight is the per-unit weight read back from the weight field after
     * isVariableCalculation; newProductweight is the product's raw weight string, which the next
     * draft consumes once.
     */
    String productWeight = "", newProductweight = "";
    /**
     * Last extra total from a calculation; it is stored as the draft's total and used by the
     * bill-discount split.
     */
    private String newExtraTotal="0.00";

    /**
     * Request code for the runtime camera permission that the barcode scanner needs.
     */
    private final int MY_CAMERA_REQUEST_CODE = 100;
    private int QR_SCAN = 4;
    /**
     * Chooses how a re-added line joins an existing one with the same code and price: true merges
     * quantities through addWithExistingData, and false replaces the row once and then turns back
     * to true.
     */
    private boolean isFilterProductAddToCart = true;

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout, wires every listener, sets up the filtered product grid with one
        // column, and then either reuses the host's cached search list or asks the presenter to
        // fetch it.
        View view = inflater.inflate(R.layout.invoice2go_add_product, container, false);
        ((Invoice2GoSummaryActivity)getActivity()).isFromFragment = true;
        setHasOptionsMenu(true);
        iSalesOrderAddProductPresenter = new TransactionAddProductPresenter(this);
        myAppDatabase = MyAppDatabase.getDataBaseInstance();
        view.findViewById(R.id.parent_layout).setVisibility(View.VISIBLE);
        view.findViewById(R.id.close).setOnClickListener(this);
        view.findViewById(R.id.barcode_scanner_img).setOnClickListener(this);
        view.findViewById(R.id.txt_checkout).setOnClickListener(this);
        view.findViewById(R.id.img_filter).setVisibility(View.VISIBLE);

        view.findViewById(R.id.img_filter).setOnClickListener(this);
        qtyCardView = view.findViewById(R.id.qty_cardview);
        productRecyclerView = view.findViewById(R.id.product_recycler_view);
        filterLayout = view.findViewById(R.id.filter_layout);
        filterHeader = view.findViewById(R.id.filter_header);
        noRecord = view.findViewById(R.id.txt_no_record);
        productRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        productAdapter = new ProductListAdapter(getActivity(), productListResponseModelArrayList,this,"");
        productRecyclerView.setAdapter(productAdapter);

        focQtyLinearLayout = view.findViewById(R.id.foc_qty_parent_layout);
        uomLinearLayout = view.findViewById(R.id.uom_parent_layout);
        cartonQtyPriceLayout = view.findViewById(R.id.carton_qty_price_parent);
        weightQtyLayout = view.findViewById(R.id.weight_layout);
        sellingPriceLayout = view.findViewById(R.id.selling_prices_layout);

        switchToProduct = view.findViewById(R.id.switch_to_product);
        switchToProduct.setOnClickListener(this);

        uomTextView = view.findViewById(R.id.uom);
        pcsPerCartonTextView = view.findViewById(R.id.pcs_per_carton);

        totalTextView = view.findViewById(R.id.total);
        taxTextView = view.findViewById(R.id.tax);
        netTotalTextView = view.findViewById(R.id.net_total);
        priceTextView = view.findViewById(R.id.price_text);

        productCodeEditText = view.findViewById(R.id.product_code);
        produceDescriptionEditText = view.findViewById(R.id.product_description);
        cartonQtyEditText = view.findViewById(R.id.carton_qty);
        looseQtyEditText = view.findViewById(R.id.loose_qty);
        qtyEditText = view.findViewById(R.id.qty);
        focQtyEditText = view.findViewById(R.id.foc_qty);
        weightQtyEditText = view.findViewById(R.id.weight_qty);
        discountEditText = view.findViewById(R.id.discount);
        priceEditText = view.findViewById(R.id.price);
        cartonQtyPriceEditText = view.findViewById(R.id.carton_qty_price);
        exchangeQtyEditText = view.findViewById(R.id.exchange_qty);
        issuedQtyEditText = view.findViewById(R.id.issued_qty);
        sellingPriceEditText = view.findViewById(R.id.selling_price);
        availableQtyEditText = view.findViewById(R.id.available_qty);
        actualQtyEditText = view.findViewById(R.id.actual_qty);
        looseQtyTextInputLayout = view.findViewById(R.id.loose_qty_textinput_layout);
        issuedQtyTextInputLayout = view.findViewById(R.id.issued_qty_text_input_layout);


        bottomCardView = view.findViewById(R.id.bottom_card_view);
        bottomArrowImage = view.findViewById(R.id.bottom_arrow_img);
        batchImage = view.findViewById(R.id.batch_img);

        batchImage.setOnClickListener(this);

        Validationss.colorChanges(bottomArrowImage);
        productDetailLayout = view.findViewById(R.id.product_detail_layout);
        bottomCardView = view.findViewById(R.id.bottom_card_view);
        bottomArrowImage.setOnClickListener(this);
        view.findViewById(R.id.add_btn).setOnClickListener(this);
        cartonQtyEditText.setOnTouchListener(this);
        looseQtyEditText.setOnTouchListener(this);
        qtyEditText.setOnTouchListener(this);
        priceEditText.setOnTouchListener(this);
        discountEditText.setOnTouchListener(this);
        cartonQtyPriceEditText.setOnTouchListener(this);
        weightQtyEditText.setOnTouchListener(this);
        exchangeQtyEditText.setOnTouchListener(this);

        cartonQtyEditText.setOnFocusChangeListener(this);
        looseQtyEditText.setOnFocusChangeListener(this);
        qtyEditText.setOnFocusChangeListener(this);
        priceEditText.setOnFocusChangeListener(this);
        discountEditText.setOnFocusChangeListener(this);
        weightQtyEditText.setOnFocusChangeListener(this);
        exchangeQtyEditText.setOnFocusChangeListener(this);


        // Fills the eight watcher flags with false, so no watcher reacts until the user touches a
        // field; this must run before any programmatic setText below.
        list.clear();
        for (int i =  0; i <=7; i++) {
            list.add(false);
        }

        // Chooses between the carton-price row and the plain price label from the settings;
        // getParticularProductDetail later reads the label's visibility to decide whether to fill
        // the carton price.
        cartOtyShowAndHide();

        // A tap that ends over the right-hand compound drawable of the product code reopens the
        // search dialog and consumes the event; any other tap falls through to normal editing.
        productCodeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, since the array is
                // ordered left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Compares the raw screen X of the touch with the field's right edge minus the
                    // drawable width, treating the rightmost strip of the field as the icon.
                    if (event.getRawX() >= (productCodeEditText.getRight() - productCodeEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (myalertDialog != null)
                            myalertDialog.show();
                        return true;
                    }
                }
                return false;
            }
        });

        // Done, Next or the Enter key looks up the typed code with the fixed type "SO"; an empty
        // code only shows a toast. Returning true keeps the keyboard action from moving focus.
        productCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // Only a non-empty code is sent, so the presenter is never asked to look up
                    // blank text.
                    if (!productCodeEditText.getText().toString().isEmpty()) {
                        iSalesOrderAddProductPresenter.searchParticularProductDetail(productCodeEditText.getText().toString(), "SO");
                    } else
                        ToastMessage.toast("Product code is empty");

                    return true;
                }
                return false;
            }
        });

        // Pressing Next on carton qty arms the loose-qty watcher ahead of time, because focus
        // moves there without a touch event; returning false lets the focus move go ahead.
        cartonQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    changeFalseorTrue(1);
                    return false;
                }
                return false;
            }
        });

        // Pressing Next on loose qty arms the qty watcher in the same way.
        looseQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    changeFalseorTrue(2);
                    return false;
                }
                return false;
            }
        });

        // Carton-qty watcher: without an exchange quantity, an edit recomputes the total qty and
        // the totals. With an exchange quantity above zero, the edit is held back and the user is
        // asked to confirm, because changing the quantity clears the exchange.
        cartonQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Records the text before the edit only for user typing in the focused field, so
                // the revert below has the prior value and programmatic changes do not overwrite
                // it.
                if (cartonQtyEditText.hasFocus()) {
                    if (!programmaticallyChanged) {
                        lastValue = charSequence.toString();
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Acts only while carton qty is the active field.
                if (list.get(0)) {
                    // An exchange quantity above zero means issued and exchange figures exist and
                    // would be lost by a quantity change.
                    if (Validation.convertStringToDouble(exchangeQtyEditText.getText().toString()) > 0) {
                        // First pass for a user edit: remember the new text, put back the old one,
                        // and ask for confirmation. The setText here re-enters this watcher with
                        // the guard already set, and that nested call takes the else branch and
                        // clears the guard.
                        if (!programmaticallyChanged && cartonQtyEditText.hasFocus()) {
                            programmaticallyChanged = true;
                            checkQtyEnum = checkQty.CARTON_QTY;
                            deletedValue = editable.toString();
                            // Revert the text change
                            cartonQtyEditText.setText(lastValue);
                            // Keeps the cursor at the end after the revert.
                            cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
                            exchangeQtyDialog();
                        } else {
                            // Reached by the nested call from a programmatic setText; clearing the
                            // guard here lets the next real user edit be caught again.
                            programmaticallyChanged = false;
                        }
                    } else {
                        // No exchange quantity is pending, so the change is applied at once.
                        cartonQtyTextChanged();
                    }
                }
            }
        });

        looseQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (looseQtyEditText.hasFocus()) {
                    if (!programmaticallyChanged) {
                        lastValue = charSequence.toString();
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same hold-and-confirm flow as carton qty, for loose qty (flag index 1).
                if (list.get(1)) {
                    if (Validation.convertStringToDouble(exchangeQtyEditText.getText().toString()) > 0) {
                        if (!programmaticallyChanged && looseQtyEditText.hasFocus()) {
                            programmaticallyChanged = true;
                            checkQtyEnum = checkQty.LOOSE_QTY;
                            deletedValue = editable.toString();
                            // Revert the text change
                            looseQtyEditText.setText(lastValue);
                            looseQtyEditText.setSelection(looseQtyEditText.getText().toString().length());
                            exchangeQtyDialog();
                        } else {
                            programmaticallyChanged = false;
                        }
                    } else {
                        looseQtyTextChanged();
                    }
                }
            }
        });

        qtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (qtyEditText.hasFocus()) {
                    if (!programmaticallyChanged) {
                        lastValue = charSequence.toString();
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same hold-and-confirm flow for the total qty field (flag index 2); when there is
                // no exchange, the exchange and issued fields are also reset before recomputing.
                if (list.get(2)) {

                    if (Validation.convertStringToDouble(exchangeQtyEditText.getText().toString()) > 0) {
                        if (!programmaticallyChanged && qtyEditText.hasFocus()) {
                            programmaticallyChanged = true;
                            checkQtyEnum = checkQty.QTY;
                            deletedValue = editable.toString();
                            // Revert the text change
                            qtyEditText.setText(lastValue);
                            qtyEditText.setSelection(qtyEditText.getText().toString().length());
                            exchangeQtyDialog();
                        } else {
                            programmaticallyChanged = false;
                        }
                    } else {
                        // Clears a guard left set and zeroes the exchange and issued quantities,
                        // so the new qty does not keep a stale exchange split.
                        programmaticallyChanged = false;
                        goneIssueQty();
                        qtyTextChanged();
                    }
                }
            }
        });

        priceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Price watcher: stores the price on the draft, refreshes the cached inputs and
                // recomputes the totals with the edited price; the quantities themselves do not
                // change.
                if (list.get(3)) {
                    // An empty field is stored as "0" so that the draft always holds a number
                    // string.
                    salesOrderAddProductDB.setPrice(editable.toString().isEmpty() ? "0" : editable.toString());
                    cartonLoosePriceDiscountTextChange();
                    CommonModel commonModel = Validationss.calculateTotal(cartonQty, looseQty, cartonPrice, Validation.convertStringToDouble(editable.toString()), Validation.convertStringToDouble(qtyEditText.getText().toString()), taxPercentage, taxType, discount, new CommonModel(), isVariable,Validation.convertStringToDouble(weightQtyEditText.getText().toString()));
                    totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(),commonModel.getExtraTotal());
                }
            }
        });

        discountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (list.get(4)) {

                    salesOrderAddProductDB.setDiscount(editable.toString().isEmpty() ? "0" : editable.toString());
                    cartonLoosePriceDiscountTextChange();

                    // Discount watcher: recomputes with the discount just cached by
                    // cartonLoosePriceDiscountTextChange, so that call must stay before
                    // calculateTotal.
                    CommonModel commonModel = Validationss.calculateTotal(cartonQty, looseQty, cartonPrice, price, Validation.convertStringToDouble(qtyEditText.getText().toString()), taxPercentage, taxType, discount, new CommonModel(), isVariable,Validation.convertStringToDouble(weightQtyEditText.getText().toString()));
                    totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(),commonModel.getExtraTotal());
                }
            }
        });

        cartonQtyPriceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Carton-price watcher: a new carton price can change the derived total qty as
                // well as the totals, so it goes through the carton/loose path, which returns
                // both.
                if (list.get(5)) {
                    salesOrderAddProductDB.setCartonPrice(editable.toString().isEmpty() ? "0" : editable.toString());
                    cartonLoosePriceDiscountTextChange();

                    // Can return null, in which case neither the qty nor the totals are updated.
                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(cartonPrice, cartonQty, taxPercentage, piecePerCarton, price, looseQty, taxType, discount, isVariable,true);
                    if (commonModel != null) {
                        updateQty(commonModel.getQty());
                        totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(),commonModel.getExtraTotal());
                    }
                }
            }
        });

        weightQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Weight watcher for weight-variable lines: the totals are computed from the
                // weight and price alone, with carton, loose, carton price and qty passed as zero.
                if (list.get(6)) {

                    salesOrderAddProductDB.setWeight(editable.toString().isEmpty() ? "0" : editable.toString());

                    cartonLoosePriceDiscountTextChange();
                    // Passing zero quantities makes the weight argument the only quantity input to
                    // the calculation.
                    CommonModel commonModel = Validationss.calculateTotal(0, 0, 0, price, 0, taxPercentage, taxType, discount, new CommonModel(), isVariable,Validation.convertStringToDouble(editable.toString()));
                    totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());
                }
            }
        });


        // Exchange-qty watcher: for non-weight lines the exchange is taken out of the issued
        // quantity to give the net qty; for weight lines the value is only recorded on the draft.
        exchangeQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Records the previous text on every change, so an invalid exchange can be put
                // back.
                lastValue = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                Log.d("charSequence", s + "");

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Acts only while exchange qty is the active field, so the programmatic resets to
                // "0" from goneIssueQty do not come through here.
                if (list.get(7)) {
                    // The weight layout is hidden for fixed-unit products, and only those get the
                    // issued/exchange arithmetic.
                    if (weightQtyLayout.getVisibility() == View.GONE) {

                        // Rejects an exchange when qty is empty, when there is no issued quantity
                        // yet and the exchange exceeds qty, or when the exchange exceeds the
                        // issued quantity. For example, qty 5 with issued 0 rejects exchange 6;
                        // issued 10 with qty 7 still allows exchange 9.
                        if (!editable.toString().isEmpty() && (qtyEditText.getText().toString().isEmpty() ||
                                ((Validation.convertStringToDouble(issuedQtyEditText.getText().toString()).doubleValue() == 0 && Validation.convertStringToDouble(qtyEditText.getText().toString()) < Validation.convertStringToDouble(editable.toString()))
                                        || (Validation.convertStringToDouble(issuedQtyEditText.getText().toString()).doubleValue() != 0 && Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) < Validation.convertStringToDouble(editable.toString()))))) {
                            ToastMessage.toast("Exchange qty should be less than or equal to qty");
                            exchangeQtyEditText.setText(lastValue);
                            exchangeQtyEditText.setSelection(exchangeQtyEditText.getText().toString().length());
                            issuedQtyTextInputLayout.setVisibility(View.VISIBLE);
                        } else {
                            // A positive exchange turns the current qty into issued minus
                            // exchange. For example, with qty 10 and issued 0, exchange 3 first
                            // copies 10 into issued and then sets qty to "7.0".
                            if (Validation.convertStringToDouble(editable.toString()) > 0) {
                                issuedQtyTextInputLayout.setVisibility(View.VISIBLE);
                                // Issued is filled only once, from qty, so that later exchange
                                // edits subtract from the original quantity and not from the
                                // already reduced qty.
                                if(Validation.convertStringToDouble(issuedQtyEditText.getText().toString()).doubleValue() == 0){
                                    issuedQtyEditText.setText(qtyEditText.getText().toString());
                                }
                                // The qty watcher is inactive here because flag 7 is the active
                                // one, so qtyTextChanged is called directly after the setText.
                                double newQty = Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) - Validation.convertStringToDouble(exchangeQtyEditText.getText().toString());

                                qtyEditText.setText(String.valueOf(newQty));
                                qtyTextChanged();
                            } else {
                                // An exchange of zero gives the issued quantity back to qty and
                                // then clears issued. For example, issued 10 with qty 7 restores
                                // qty to 10.
                                if(Validation.convertStringToDouble(issuedQtyEditText.getText().toString())>0)
                                    qtyEditText.setText(issuedQtyEditText.getText().toString());
                                issuedQtyEditText.setText("0");
                                qtyTextChanged();
                            }
                        }
                    } else
                        salesOrderAddProductDB.setExchangeQty(editable.toString());
                }
            }
        });

        // Reuses the search list cached on the host activity when it is non-empty; otherwise the
        // presenter fetches it, and the list arrives later in getProductDetail.
        if (((Invoice2GoSummaryActivity) getActivity()).productResponseModelArrayList!=null && ((Invoice2GoSummaryActivity) getActivity()).productResponseModelArrayList.size() != 0)
            getProductDetail(((Invoice2GoSummaryActivity) getActivity()).productResponseModelArrayList);
        else
            iSalesOrderAddProductPresenter.getProductDetail(((Invoice2GoSummaryActivity) getActivity()).navigateString);

        hideTextView();

        return view;
    }

    /**
     * Makes the discount and FOC fields read-only when the settings hide them; the fields stay
     * visible but cannot be edited.
     */
    private void hideTextView() {
        if (!DaltarexERP.getShowItemDiscount()) {
            discountEditText.setEnabled(false);
        }

        if (!DaltarexERP.getShowFocQty()) {
            focQtyEditText.setEnabled(false);
        }
    }

    /**
     * Zeroes exchange and issued; any change to the carton, loose or total qty goes through this,
     * so an old exchange split is never kept with new quantities.
     */
    private void goneIssueQty() {
        exchangeQtyEditText.setText("0");
        issuedQtyEditText.setText("0");
    }

    /**
     * Applies a new total qty: splits it into carton and loose through qtyTextChangeListner,
     * refreshes the totals, and recomputes the line weight from qty and the per-unit
     * productWeight.
     */
    private void qtyTextChanged() {
        salesOrderAddProductDB.setQty(qtyEditText.getText().toString().isEmpty() ? "0" : qtyEditText.getText().toString());

        cartonLoosePriceDiscountTextChange();
        // Uses the cached doubles that were refreshed just above; when the result is null, the
        // carton/loose split and the totals are left as they were.
        CommonModel commonModel = Validationss.qtyTextChangeListner(cartonQty, looseQty, cartonPrice, price, Validation.convertStringToDouble(qtyEditText.getText().toString()), taxPercentage, taxType, discount, piecePerCarton, isVariable,true);
        if (commonModel != null) {
            updatecartonAndLosseQty(commonModel.getCartonQty(), commonModel.getLooseQty());
            totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(),commonModel.getExtraTotal());
        }

        // The weight field is rewritten on every qty change; since the weight watcher is inactive
        // at this point, only the draft below records the new value.
        weightQtyEditText.setText(Validationss.totalWeightCalculation(qtyEditText.getText().toString(), productWeight, isVariable));
        salesOrderAddProductDB.setWeight(weightQtyEditText.getText().toString().isEmpty() ? "0.00" : weightQtyEditText.getText().toString());
    }

    /**
     * Applies a loose-qty change: clears the exchange, then derives the total qty and the totals
     * from the carton and loose quantities.
     */
    private void looseQtyTextChanged() {
        // Runs first so that the exchange and issued zeros are already in place when
        // cartonLoosePriceDiscountTextChange copies them to the draft.
        goneIssueQty();
        salesOrderAddProductDB.setLooseQty(looseQtyEditText.getText().toString().isEmpty() ? "0" : looseQtyEditText.getText().toString());

        cartonLoosePriceDiscountTextChange();
        CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(cartonPrice, cartonQty, taxPercentage, piecePerCarton, price, looseQty, taxType, discount, isVariable,true);
        if (commonModel != null) {
            updateQty(commonModel.getQty());
            totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(),commonModel.getExtraTotal());
        }
    }

    /**
     * Applies a carton-qty change in the same way as looseQtyTextChanged.
     */
    private void cartonQtyTextChanged() {
        goneIssueQty();

        salesOrderAddProductDB.setCartonQty(cartonQtyEditText.getText().toString().isEmpty() ? "0" : cartonQtyEditText.getText().toString());
        cartonLoosePriceDiscountTextChange();
        CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(cartonPrice, cartonQty, taxPercentage, piecePerCarton, price, looseQty, taxType, discount, isVariable,true);
        if (commonModel != null) {
            updateQty(commonModel.getQty());
            totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(),commonModel.getExtraTotal());
        }
    }

    /**
     * When returning from anywhere other than the batch dialog, drops the loaded product and
     * clears the form; in every case it refreshes the list quantities from the database and hides
     * the keyboard.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Keeps the form when coming back from the batch dialog, so that its result can fill the
        // quantities into the same product.
        if (!isBatchDialogOpened) {
            itemArraylist1 = new ArrayList<>();
            clearAllText();
        }

        // Cleared on each resume, so the form is kept for only one return.
        isBatchDialogOpened = false;

        // Lines may have been added or changed on other screens, so the quantities on the list
        // rows are recomputed from the database.
        updateProductList();
        hideKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    /**
     * When carton prices are disabled, the price label is made INVISIBLE (it keeps its space) and
     * the carton-price row is removed; when they are enabled, the label is GONE and the row is
     * shown.
     */
    private void cartOtyShowAndHide() {
        if (!DaltarexERP.getIsCartonPriceEnable()) {
            priceTextView.setVisibility(View.INVISIBLE);
            cartonQtyPriceLayout.setVisibility(View.GONE);
        } else {
            priceTextView.setVisibility(View.GONE);
            cartonQtyPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes the screen's buttons: expanding the detail rows, adding the line, closing, opening
     * the batch dialog, scanning (with a runtime camera check on API 23 and above), opening the
     * filter screen, and switching from the filtered list back to single-product entry.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bottom_arrow_img) {
            viewGoneLayouts(layoutView);
        } else if (id == R.id.add_btn) {
            addSalesOrderProducetToDB();
            hideKeyboard();
        } else if (id == R.id.close || id == R.id.txt_checkout) {
            hideKeyboard();
            getActivity().onBackPressed();
        } else if (id == R.id.batch_img) {
            navigateToHaveBatchDialogActivity();
        } else if (id == R.id.barcode_scanner_img) {

            // Runtime permissions exist only from API 23; below that the camera permission is
            // granted at install, so the scanner opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
                } else {
                    startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
                }
            } else {
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
            }

        } else if (id == R.id.img_filter) {
            startActivityForResult(new Intent(getActivity(), FilterActivity.class), FILTER_CODE);
        }  else if (id == R.id.switch_to_product) {

            // Reverses getProductList: shows the entry panels again and hides the filtered list
            // and this switch button.
            productDetailLayout.setVisibility(View.VISIBLE);
            bottomCardView.setVisibility(View.VISIBLE);
            qtyCardView.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.GONE);
            switchToProduct.setVisibility(View.GONE);
        }

    }

    /**
     * true hides the UOM, FOC and selling-price rows and records them as hidden (layoutView
     * false); false shows them and records true.
     */
    public void viewGoneLayouts(boolean view) {
        if (view) {
            layoutView = false;
            uomLinearLayout.setVisibility(View.GONE);
            focQtyLinearLayout.setVisibility(View.GONE);
            sellingPriceLayout.setVisibility(View.GONE);
        } else {
            layoutView = true;
            uomLinearLayout.setVisibility(View.VISIBLE);
            focQtyLinearLayout.setVisibility(View.VISIBLE);
            sellingPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the calculated extra total on the draft and, unless a line has just been added,
     * spreads the bill discount over every line and shows the draft's share of subtotal, tax and
     * net total.
     */
    @Override
    public void totalUpdate(String newSubTotal, String newTax, String newNetTotal,String newExtraTotal) {
        this.newExtraTotal=newExtraTotal;
        salesOrderAddProductDB.setTotal(newExtraTotal);
        // Starts from the draft's subtotal and adds each saved line's total minus its discount.
        // For example, saved lines of 100 with discount 10 and of 50 with no discount, plus a
        // draft subtotal of 20, give 160.
        double itemTotal = Validation.convertStringToDouble(newSubTotal);

        // After an add, the draft has been merged or saved and dummyList no longer ends with an
        // editable line, so the displayed totals are left untouched.
        if (!isAddClicked) {
            // The last element is the draft itself, already counted through newSubTotal, so it is
            // skipped.
            for (int i = 0; i < dummyList.size(); i++) {
                if (i != dummyList.size() - 1) {
                    itemTotal += Validation.convertStringToDouble(dummyList.get(i).getTotal()) - Validation.convertStringToDouble(dummyList.get(i).getDiscount());
                }
            }

            // Needs at least the draft in the list; the returned list replaces dummyList and its
            // last element supplies the displayed figures.
            if (dummyList.size() > 0) {
                dummyList = Validationss.calculateBillAndItemDiscountForDialog(dummyList, (((Invoice2GoSummaryActivity) getActivity()).overAllBillDiscount), itemTotal, dummyList.size() - 1, discountEditText.getText().toString(), newExtraTotal);

                totalTextView.setText(dummyList.get(dummyList.size() - 1).getSubTotal());
                taxTextView.setText(dummyList.get(dummyList.size() - 1).getTax());
                netTotalTextView.setText(dummyList.get(dummyList.size() - 1).getNetTotal());
            }
        }


    }

    /**
     * Writes a derived total qty to the field and the draft and recomputes the weight from it, as
     * qtyTextChanged does for typed quantities.
     */
    @Override
    public void updateQty(String qty) {
        qtyEditText.setText(qty);
        salesOrderAddProductDB.setQty(qty);
        weightQtyEditText.setText(Validationss.totalWeightCalculation(qty, productWeight, isVariable));
        salesOrderAddProductDB.setWeight(weightQtyEditText.getText().toString().isEmpty() ? "0.00" : weightQtyEditText.getText().toString());
    }

    /**
     * Writes a derived carton/loose split to both fields and the draft; the watchers stay quiet
     * because qty is the active field.
     */
    @Override
    public void updatecartonAndLosseQty(String cartonQty, String looseQty) {
        cartonQtyEditText.setText(cartonQty);
        salesOrderAddProductDB.setCartonQty(cartonQty);

        looseQtyEditText.setText(looseQty);
        salesOrderAddProductDB.setLooseQty(looseQty);
    }

    /**
     * Copies every price and quantity field into the cached doubles and onto the draft. Every
     * calculation reads those cached doubles, so this must run before each Validationss call;
     * empty fields are stored on the draft as "0".
     */
    private void cartonLoosePriceDiscountTextChange() {
        cartonQty = Validation.convertStringToDouble(cartonQtyEditText.getText().toString());
        salesOrderAddProductDB.setCartonQty(cartonQtyEditText.getText().toString().isEmpty() ? "0" : cartonQtyEditText.getText().toString());

        piecePerCarton = Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString());


        price = Validation.convertStringToDouble(priceEditText.getText().toString());
        salesOrderAddProductDB.setPrice(priceEditText.getText().toString().isEmpty() ? "0" : priceEditText.getText().toString());

        looseQty = Validation.convertStringToDouble(looseQtyEditText.getText().toString());
        salesOrderAddProductDB.setLooseQty(looseQtyEditText.getText().toString().isEmpty() ? "0" : looseQtyEditText.getText().toString());

        discount = Validation.convertStringToDouble(discountEditText.getText().toString());
        salesOrderAddProductDB.setDiscount(discountEditText.getText().toString().isEmpty() ? "0" : discountEditText.getText().toString());

        cartonPrice = Validation.convertStringToDouble(cartonQtyPriceEditText.getText().toString());
        salesOrderAddProductDB.setCartonPrice(cartonQtyPriceEditText.getText().toString().isEmpty() ? "0" : cartonQtyPriceEditText.getText().toString());
        salesOrderAddProductDB.setExchangeQty(exchangeQtyEditText.getText().toString().isEmpty()?"0":exchangeQtyEditText.getText().toString());
        salesOrderAddProductDB.setInvoiceQty(!issuedQtyEditText.getText().toString().isEmpty()?issuedQtyEditText.getText().toString():"0");
    }

    /**
     * Arms the watcher of whichever field is touched; returning false lets the touch go on to
     * place the cursor and take focus.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int id = view.getId();
        if (id == R.id.carton_qty) {
            changeFalseorTrue(0);
        } else if (id == R.id.loose_qty) {
            changeFalseorTrue(1);
        } else if (id == R.id.qty) {
            changeFalseorTrue(2);
        } else if (id == R.id.price) {
            changeFalseorTrue(3);
        } else if (id == R.id.discount) {
            changeFalseorTrue(4);
        } else if (id == R.id.carton_qty_price) {
            changeFalseorTrue(5);
        } else if (id == R.id.weight_qty) {
            changeFalseorTrue(6);

            // The first touch on an enabled weight field after a product loads wipes the suggested
            // weight so that the user types a fresh one; the flag is cleared so that later touches
            // keep the text.
            if (isFirstTimeTouchLooseWeightEditText && weightQtyEditText.isEnabled()) {
                isFirstTimeTouchLooseWeightEditText = false;
                weightQtyEditText.setText("");
            }
        } else if (id == R.id.exchange_qty) {
            changeFalseorTrue(7);
        }
        return false;
    }

    /**
     * Sets only the given index to true and all others to false; an index outside 0 to 7, such as
     * the -1 used by clearAllText, turns every watcher off.
     */
    public void changeFalseorTrue(int trueVal) {
        for (int i = 0; i < list.size(); i++) {
            if (trueVal == i) {
                list.set(i, true);
            } else {
                list.set(i, false);
            }
        }
    }

    /**
     * Checks in order that a product is loaded, its code is present, qty (or weight for variable
     * items) and price are filled, and the settings quantity limit passes; the first failure shows
     * a toast and stops.
     */
    private void addSalesOrderProducetToDB() {
        if (itemArraylist1 == null || itemArraylist1.size() == 0)
            ToastMessage.toast("Select product");
        else if (productCodeEditText.getText().toString().isEmpty())
            ToastMessage.toast("Code field is empty");
        else if (isVariable == 0 && qtyEditText.getText().toString().isEmpty())
            ToastMessage.toast("Qty is empty");
        else if (isVariable == 1 && weightQtyEditText.getText().toString().isEmpty())
            ToastMessage.toast("Weight qty is empty");
        else if (priceEditText.getText().toString().isEmpty())
            ToastMessage.toast("Price is empty");
        else if (!Validationss.isQtyLessthanToSettingsQty(qtyEditText.getText().toString(), productCodeEditText.getText().toString(), getString(R.string.NAVIGATE_FROM_SALES_ORDER), priceEditText.getText().toString(), false))
            ToastMessage.toast("Check Qty");
        else if (Validation.minPriceValidation(getActivity(), this, priceEditText.getText().toString(), itemArraylist1.get(0).getMinWholesalePrice(), ((Invoice2GoSummaryActivity) getActivity()).navigateString))
            addDataInDBAfterConditionCheck();
    }

    /**
     * Adds the draft: fixes the FOC and the four-decimal price, merges it into an earlier line
     * with the same code and price if one exists, rewrites the whole table from dummyList, bumps
     * the host's line counter, and resets the form for the next product.
     */
    @Override
    public void addDataInDBAfterConditionCheck() {
        isAddClicked = true;
        salesOrderAddProductDB.setFocQty(focQtyEditText.getText().toString().isEmpty() ? "0" : focQtyEditText.getText().toString());
        // The price is written with four decimals before the comparison below, so an existing line
        // matches only if its saved price string is in the same form.
        salesOrderAddProductDB.setPrice(priceEditText.getText().toString().isEmpty() ? "0.0000" : Validation.getValueInFourDigit(Validation.convertStringToDouble(priceEditText.getText().toString())));

        // Looks for the first earlier line with the same code and price; the draft at the last
        // index always matches itself, and the index check skips it.
        for (int i = 0; i < dummyList.size(); i++) {
            SalesOrderAddProductDB salesOrderAddProductDB2 = dummyList.get(i);
            if (salesOrderAddProductDB2.getCode().equals(salesOrderAddProductDB.getCode()) && salesOrderAddProductDB2.getPrice().equals(salesOrderAddProductDB.getPrice())) {
                if (i != dummyList.size() - 1) {
                    // With the flag false, the draft replaces the existing row outright and the
                    // flag goes back to true; with the flag true (the default), the quantities are
                    // combined through addWithExistingData.
                    if (!isFilterProductAddToCart) {
                        dummyList.set(i, salesOrderAddProductDB);
                        isFilterProductAddToCart = !isFilterProductAddToCart;
                    } else
                        dummyList.set(i, Validationss.addWithExistingData(salesOrderAddProductDB2, salesOrderAddProductDB));

                    // The draft has been folded into the earlier row, so its own copy at the end
                    // is removed and the loop stops.
                    dummyList.remove(dummyList.size() - 1);
                    break;
                }
            }
        }
        // Deleting everything and inserting dummyList means dummyList must hold every line, since
        // any row missing from it is lost.
        myAppDatabase.iSalesOrderAddProductDB().deleteAllDataFromSalesOrderAddProductDB();
        myAppDatabase.iSalesOrderAddProductDB().insertAllSalesOrderAddProduct(dummyList);
        ((Invoice2GoSummaryActivity) getActivity()).listLastSize = ((Invoice2GoSummaryActivity) getActivity()).listLastSize + 1;
        updateProductList();
        clearAllText();
        Validation.setRequestFocusToProductCode(productCodeEditText);

        ((Invoice2GoSummaryActivity) getActivity()).updateList();
    }

    /**
     * Minimum-price callback: puts the product's minimum wholesale price into the price field with
     * the price watcher armed, so the totals are recomputed, and moves focus there.
     */
    @Override
    public void changePrice() {
        changeFalseorTrue(3);
        priceEditText.setText(itemArraylist1.get(0).getMinWholesalePrice());
        priceEditText.requestFocus();
    }

    /**
     * Builds the draft from the current fields and the loaded product (itemArraylist1 must be
     * non-empty), then reloads dummyList from the database and appends the draft as its last
     * element. Clears isAddClicked so totalUpdate shows totals again.
     */
    private SalesOrderAddProductDB addValuesInlocalData() {
        isAddClicked = false;
        salesOrderAddProductDB.setCode(productCodeEditText.getText().toString());
        salesOrderAddProductDB.setDescription(produceDescriptionEditText.getText().toString());
        salesOrderAddProductDB.setCartonQty(cartonQtyEditText.getText().toString().isEmpty() ? "0" : cartonQtyEditText.getText().toString());
        salesOrderAddProductDB.setLooseQty(looseQtyEditText.getText().toString().isEmpty() ? "0" : looseQtyEditText.getText().toString());
        salesOrderAddProductDB.setQty(qtyEditText.getText().toString().isEmpty() ? "0" : qtyEditText.getText().toString());
        salesOrderAddProductDB.setCartonPrice(cartonQtyPriceEditText.getText().toString().isEmpty() ? "0.00" : cartonQtyPriceEditText.getText().toString());
        salesOrderAddProductDB.setPrice(this.priceEditText.getText().toString().isEmpty() ? "0.00" : this.priceEditText.getText().toString());
        salesOrderAddProductDB.setFocQty(focQtyEditText.getText().toString().isEmpty() ? "0.00" : focQtyEditText.getText().toString());
        salesOrderAddProductDB.setExchangeQty(exchangeQtyEditText.getText().toString().isEmpty() ? "0.00" : exchangeQtyEditText.getText().toString());
        salesOrderAddProductDB.setDiscount(discountEditText.getText().toString().isEmpty() ? "0.00" : discountEditText.getText().toString());
        // Empty text fields get "0.00" as their default here, while the watchers use "0"; the tax
        // gets "0.0000".
        salesOrderAddProductDB.setUom(uomTextView.getText().toString().isEmpty() ? "0.00" : uomTextView.getText().toString());
        salesOrderAddProductDB.setPcsPerCarton(pcsPerCartonTextView.getText().toString().isEmpty() ? "0.00" : pcsPerCartonTextView.getText().toString());
        salesOrderAddProductDB.setSubTotal(totalTextView.getText().toString().isEmpty() ? "0.00" : totalTextView.getText().toString());
        salesOrderAddProductDB.setTotal(newExtraTotal);
        salesOrderAddProductDB.setTax(taxTextView.getText().toString().isEmpty() ? "0.0000" : taxTextView.getText().toString());
        salesOrderAddProductDB.setNetTotal(netTotalTextView.getText().toString().isEmpty() ? "0.00" : netTotalTextView.getText().toString());
        salesOrderAddProductDB.setWeight(!weightQtyEditText.getText().toString().isEmpty() ? weightQtyEditText.getText().toString() : "0.00");
        salesOrderAddProductDB.setInvoiceQty(!issuedQtyEditText.getText().toString().isEmpty()?issuedQtyEditText.getText().toString():"0");
        salesOrderAddProductDB.setUomCode(itemArraylist1.get(0).getSalesUomCode());
        salesOrderAddProductDB.setTaxType(taxType);
        salesOrderAddProductDB.setTaxPercentage(String.valueOf(taxPercentage));
        salesOrderAddProductDB.setCalcarton(isVariable);
        salesOrderAddProductDB.setProductConstantWeight(productWeight);
        salesOrderAddProductDB.setSellingPrice(sellingPriceEditText.getText().toString().isEmpty()?"0":sellingPriceEditText.getText().toString());
        salesOrderAddProductDB.setActualQty(actualQtyEditText.getText().toString().isEmpty()?"0": actualQtyEditText.getText().toString());
        salesOrderAddProductDB.setAvailableQty(!availableQtyEditText.getText().toString().isEmpty()?availableQtyEditText.getText().toString(): "0");

        salesOrderAddProductDB.setHaveBatch(itemArraylist1.get(0).getHaveBatch() == null ? "" : itemArraylist1.get(0).getHaveBatch());
        salesOrderAddProductDB.setHaveExpiry(itemArraylist1.get(0).getHaveExpiry() == null ? "" : itemArraylist1.get(0).getHaveExpiry());
        salesOrderAddProductDB.setHaveSerialNo(itemArraylist1.get(0).getHaveSerialNo() == null ? "" : itemArraylist1.get(0).getHaveSerialNo());
        salesOrderAddProductDB.setHavePackingDate(itemArraylist1.get(0).getHavePackingDate() == null ? "" : itemArraylist1.get(0).getHavePackingDate());
        salesOrderAddProductDB.setMinimumWholesalePrice(itemArraylist1.get(0).getMinWholesalePrice() == null ? "" : itemArraylist1.get(0).getMinWholesalePrice());
        // Ties the line to the host's running count, which addDataInDBAfterConditionCheck
        // increments after each add.
        salesOrderAddProductDB.setMainSoNumber(((Invoice2GoSummaryActivity) getActivity()).listLastSize);
        salesOrderAddProductDB.setPurchseUnitCost(itemArraylist1.get(0).getPurchaseUnitCost());
        salesOrderAddProductDB.setIsVariable(itemArraylist1.get(0).getIsVariable());
        salesOrderAddProductDB.setWeightBarCode(weightBarcodeDetailArrayList);
        salesOrderAddProductDB.setProductWeight(newProductweight);
        // The raw product weight is consumed once; a second call for the same product, as on the
        // filter path, stores an empty weight.
        newProductweight = "";

        salesOrderAddProductDB.setOriginalRetailPrice(itemArraylist1.get(0).getRetailPrice());

        // Original prices come from the first customer-specific price when there is one, and
        // otherwise from the product's own carton and wholesale prices.
        if (customerPriceArrayList != null && customerPriceArrayList.size() != 0) {
            salesOrderAddProductDB.setOriginalCartonPrice(customerPriceArrayList.get(0).getCartonPrice());
            salesOrderAddProductDB.setOriginalWholesalePrice(customerPriceArrayList.get(0).getWholesalePrice());
        } else {
            salesOrderAddProductDB.setOriginalCartonPrice(itemArraylist1.get(0).getCartonPrice());
            salesOrderAddProductDB.setOriginalWholesalePrice(itemArraylist1.get(0).getWholesalePrice());
        }


        // dummyList always ends with the current draft after this, which totalUpdate and the add
        // merge rely on.
        dummyList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
        dummyList.add(salesOrderAddProductDB);
        return salesOrderAddProductDB;
    }

    /**
     * Resets the form for a new product. Turning every watcher off first keeps the clearing from
     * recalculating or rewriting the draft. Also drops the batch selection and hides the edit menu
     * item.
     */
    @Override
    public void clearAllText() {

        changeFalseorTrue(-1);

        uomTextView.setText("");
        pcsPerCartonTextView.setText("");
        totalTextView.setText("0.00");
        taxTextView.setText("0.00");
        netTotalTextView.setText("0.00");
        issuedQtyEditText.setText("");
        productCodeEditText.setText("");
        produceDescriptionEditText.setText("");
        cartonQtyEditText.setText("");
        looseQtyEditText.setText("");
        qtyEditText.setText("");
        focQtyEditText.setText("");
        weightQtyEditText.setText("");
        discountEditText.setText("");
        priceEditText.setText("");
        priceEditText.clearFocus();
        cartonQtyPriceEditText.setText("");
        exchangeQtyEditText.setText("");
        sellingPriceEditText.setText("");
        actualQtyEditText.setText("");
        availableQtyEditText.setText("");
        // Without a batch list, navigateToHaveBatchDialogActivity only shows its "no records"
        // toast until a product with batches is loaded.
        batchList.clear();
        if (menuItem != null)
            menuItem.setVisible(false);
    }

    /**
     * Receives the product search list: sorts it by name, builds and shows a new search dialog,
     * and caches the sorted list on the host so that a later view creation can skip the fetch.
     */
    @Override
    public void getProductDetail(ArrayList<ProductSearchResponseModel> productResponseModelArrayList) {
        this.productResponseModelArrayList = productResponseModelArrayList;
        // Sorts in place by product name with String.compareTo, so the order is case-sensitive and
        // the host receives the same sorted list.
        Collections.sort(this.productResponseModelArrayList, new Comparator<ProductSearchResponseModel>() {
            public int compare(ProductSearchResponseModel v1, ProductSearchResponseModel v2) {
                return v1.getProductName().compareTo(v2.getProductName());
            }
        });
        // A new dialog is built every time, replacing myalertDialog and the search field.
        alertDialogSearch();
        myalertDialog.show();
        Validation.setRequestFocusToProductCode(productCodeEditText);
        ((Invoice2GoSummaryActivity)getActivity()).productResponseModelArrayList = productResponseModelArrayList;

        // After 300 ms, puts the cursor at the end of the dialog's search field, giving the dialog
        // time to be laid out before it takes focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideAlertDialog();
                if (editText != null) {
                    editText.requestFocus();
                    editText.setSelection(editText.getText().toString().length());
                }
            }
        }, 300);
    }

    /**
     * Loads one product's details into the form: fills the code, name, UOM and prices, chooses
     * fixed or weight handling, builds the draft, and opens the batch dialog or the quantity
     * screen when the mode and product call for it. An empty product list only shows a toast.
     */
    @Override
    public void getParticularProductDetail(ProductDetailResponseModel productDetailResponseModel) {
        qtyCardView.setVisibility(View.VISIBLE);
        // Clears first with the watchers off, so filling the fields below does not start
        // calculations on the old cached values.
        clearAllText();
        itemArraylist1 = productDetailResponseModel.getProduct();
        itemArraylist4 = productDetailResponseModel.getStockTake();
        weightBarcodeDetailArrayList = productDetailResponseModel.getWeightBarCode();
        customerPriceArrayList = productDetailResponseModel.getCustomerPrice();
        batchStockArrayList = productDetailResponseModel.getBatchStock();
        isPriceClickedFirstTime = true;

        if (itemArraylist1 != null && itemArraylist1.size() > 0) {
            productCodeEditText.setText(itemArraylist1.get(0).getProductCode());
            produceDescriptionEditText.setText(itemArraylist1.get(0).getProductName());
            pcsPerCartonTextView.setText(itemArraylist1.get(0).getPcsPerCarton());
            uomTextView.setText(itemArraylist1.get(0).getUOMName());
            // getProductPrice picks the price from the wholesale price and any customer-specific
            // prices.
            priceEditText.setText(Validationss.getProductPrice(itemArraylist1.get(0).getWholesalePrice(), customerPriceArrayList));
            // An INVISIBLE price label is how cartOtyShowAndHide marks carton prices as disabled,
            // so the carton price is left empty then.
            if (priceTextView.getVisibility() == View.INVISIBLE)
                cartonQtyPriceEditText.setText("");
            else {
                cartonQtyPriceEditText.setText(itemArraylist1.get(0).getCartonPrice());
            }

            // Purchase order and GRA modes take the product's own variable flag; every other mode
            // takes the sales UOM's variable flag.
            String uomSalesVariable = "false";

            if (((Invoice2GoSummaryActivity)getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))
                    || ((Invoice2GoSummaryActivity)getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_GRA)))
                uomSalesVariable = itemArraylist1.get(0).getIsVariable();
            else
                uomSalesVariable = itemArraylist1.get(0).getSalesUomIsVariable();

            sellingPriceEditText.setText(itemArraylist1.get(0).getWholesalePrice());

            if(productDetailResponseModel.getStock()!=null && productDetailResponseModel.getStock().size()>0){
                availableQtyEditText.setText(productDetailResponseModel.getStock().get(0).getQty());
            }

            // Moves focus to carton qty and forces the keyboard open, ready for the first
            // quantity.
            setRequestFocusToProductCode(cartonQtyEditText);

            // A null flag or "false" in any case means fixed units; anything else is treated as
            // weight-variable and shows the extra rows.
            if (uomSalesVariable == null || uomSalesVariable.equalsIgnoreCase("false")) {
                isVariable = 0;
                viewGoneLayouts(true);
            } else {
                isVariable = 1;
                viewGoneLayouts(false);
            }
            String weightString = itemArraylist1.get(0).getWeight();

            // The list order (qty, carton, loose, weight, then FOC twice) is passed positionally
            // to isVariableCalculation.
            ArrayList<EditText> arrayList = new ArrayList<>();
            arrayList.add(qtyEditText);
            arrayList.add(cartonQtyEditText);
            arrayList.add(looseQtyEditText);
            arrayList.add(weightQtyEditText);
            // The screen's one FOC field stands for both the carton and the loose FOC.
            arrayList.add(focQtyEditText);
            arrayList.add(focQtyEditText);

            // Returns the index of the field to arm and whether the first weight touch should
            // clear the field, which the next two lines apply.
            Object[] obj = Validationss.isVariableCalculation(arrayList, weightQtyLayout, itemArraylist1.get(0).getsWeightOnBarcode(), isVariable, weightString, itemArraylist1.get(0).getPcsPerCarton(), null, false,looseQtyTextInputLayout);
            changeFalseorTrue((Integer) obj[0]);
            isFirstTimeTouchLooseWeightEditText = (boolean) obj[1];
            // The tax rate goes through the static per-product setting and is read back as a
            // double for the calculations.
            DaltarexERP.setTaxPercentagePerProduct(itemArraylist1.get(0).getTaxPercentage());
            taxPercentage = Validation.convertStringToDouble(DaltarexERP.getTaxPercentagePerProduct());
            // Read from the weight field after isVariableCalculation has filled it, so it holds
            // what that call set as the unit weight.
            productWeight = weightQtyEditText.getText().toString();
            newProductweight = itemArraylist1.get(0).getWeight();

            // The draft must exist before the batch flags below, which are read from it.
            addValuesInlocalData();

            // Batch and expiry handling applies only in purchase order, GRA and invoice modes.
            if (((Invoice2GoSummaryActivity)getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                    ((Invoice2GoSummaryActivity)getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_GRA)) ||
                    ((Invoice2GoSummaryActivity)getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {

                // Any of the four tracking flags equal to "true", in any case, makes the
                // quantities come from the batch dialog instead of being typed.
                if (salesOrderAddProductDB.getHaveBatch().equalsIgnoreCase("true") ||
                        salesOrderAddProductDB.getHaveExpiry().equalsIgnoreCase("true") ||
                        salesOrderAddProductDB.getHaveSerialNo().equalsIgnoreCase("true") ||
                        salesOrderAddProductDB.getHavePackingDate().equalsIgnoreCase("true")) {

                    // In invoice mode the selectable batches come from the batch stock in the
                    // response; they are stored on the draft before the dialog opens.
                    if (((Invoice2GoSummaryActivity)getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
                        batchList = Validationss.updateBatchListFromInvoice(batchStockArrayList);
                        salesOrderAddProductDB.setBatchListModelDBArrayList(batchList);

                        if (weightBarcodeDetailArrayList != null && weightBarcodeDetailArrayList.size() > 0) {
                        }
                    }
                    // The quantity fields are disabled so the batch selection stays the only
                    // source of the quantities; the icon lets the user reopen the dialog.
                    navigateToHaveBatchDialogActivity();
                    enableBatchEditTexts(false);
                    batchImage.setVisibility(View.VISIBLE);
                } else {
                    // Weight-variable products without batch flags still get the batch icon, and
                    // in invoice mode they get the batch list as well.
                    if (salesOrderAddProductDB.getIsVariable().equalsIgnoreCase("true")){
                        if (((Invoice2GoSummaryActivity)getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))){
                            batchList = Validationss.updateBatchListFromInvoice(batchStockArrayList);
                            salesOrderAddProductDB.setBatchListModelDBArrayList(batchList);
                        }
                        batchImage.setVisibility(View.VISIBLE);
                    }else {
                        batchImage.setVisibility(View.GONE);
                    }
                }
            }

            // A product chosen from the filtered list is saved straight away at its default price
            // and opened in the quantity update screen at the new row's index, instead of being
            // edited here.
            if (isFilterProductClicked) {
                SalesOrderAddProductDB salesOrderAddProductDB = addValuesInlocalData();
                salesOrderAddProductDB.setPrice(Validationss.getProductPrice(itemArraylist1.get(0).getWholesalePrice(),customerPriceArrayList));
                // It is inserted directly, so the update screen finds it as the last database row.
                myAppDatabase.iSalesOrderAddProductDB().insertSalesOrderAddProduct(salesOrderAddProductDB);

                isFilterProductClicked = false;
                setRequstFocusFalse();
                Intent intent = new Intent(getActivity(), TransactionUpdateQuatityActivity.class);
                intent.putExtra("ISFROMFILTER", true);
                // The index is the new last row of the table after the insert above.
                intent.putExtra("position", (myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct().size() - 1));
                intent.putExtra(getString(R.string.NAVIGATE_FROM), ((Invoice2GoSummaryActivity)getActivity()).navigateString);
                intent.putExtra("billDiscount", "0.00");
                startActivityForResult(intent, FILTER_PRODUCT_CLICKED);
            }

            // The issued-qty field is shown only for fixed-unit products, matching the exchange
            // watcher's rule.
            if(weightQtyLayout.getVisibility()==View.GONE){
                issuedQtyTextInputLayout.setVisibility(View.VISIBLE);
            }else {
                issuedQtyTextInputLayout.setVisibility(View.GONE);
            }

        } else
            ToastMessage.toast("This Product not available");
    }


    /**
     * Drops the loaded product, so adding is refused, and reloads dummyList from the database
     * without a draft entry.
     */
    @Override
    public void failedToGetParticularProduct() {
        itemArraylist1 = new ArrayList<>();
        dummyList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
    }

    /**
     * Switches the screen to the filtered product list and hides the entry panels; an empty result
     * shows the no-record text and keeps the previous list data.
     */
    @Override
    public void getProductList(ArrayList<ProductListResponseModel> productListResponseModelArrayList) {
        switchToProduct.setVisibility(View.VISIBLE);
        productDetailLayout.setVisibility(View.GONE);
        bottomCardView.setVisibility(View.GONE);
        qtyCardView.setVisibility(View.GONE);
        filterLayout.setVisibility(View.VISIBLE);

        // Only a non-empty result replaces the list, and the quantities already saved are then
        // merged onto its rows.
        if (productListResponseModelArrayList.size() > 0) {
            filterHeader.setVisibility(View.VISIBLE);
            productRecyclerView.setVisibility(View.VISIBLE);
            noRecord.setVisibility(View.GONE);
            this.productListResponseModelArrayList = productListResponseModelArrayList;
            updateProductList();
        } else {
            filterHeader.setVisibility(View.GONE);
            productRecyclerView.setVisibility(View.GONE);
            noRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void productListFailure() {
        hideAlertDialog();
    }

    /**
     * Returns true when the stock-take part of the response has entries; otherwise shows a toast,
     * clears the form and returns false.
     */
    private boolean checkItem4() {
        if (itemArraylist4 != null && itemArraylist4.size() != 0) {
            return true;
        } else {
            ToastMessage.toast("This product not available for this stock take");
            clearAllText();
            return false;
        }
    }

    /**
     * Focuses the given field, forces the soft keyboard open and moves the cursor to the end of
     * the text.
     */
    private void setRequestFocusToProductCode(EditText editText) {
        final InputMethodManager imm = ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        editText.requestFocus(editText.getText().toString().length());
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * Builds the product search dialog: a search field above a list whose adapter shares
     * dialogResponseModelArrayList, which getArrayAdapter refills in place. Typing filters after a
     * pause, and tapping a row loads that product.
     */
    public void alertDialogSearch() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        editText = new EditText(getActivity());
        ListView listView = new ListView(getActivity());
        listView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        final ProductSearchAdapter dialogAdapter = new ProductSearchAdapter(getActivity(), dialogResponseModelArrayList);

        final LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable[] workRunnable = new Runnable[1];
        final String[] stringbuf = {""};

        alert.setTitle("Product");

        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        linearLayout.addView(editText);
        linearLayout.addView(listView);
        alert.setView(linearLayout);

        // Keeps the keyboard showing whenever the search field has focus inside the dialog window.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        // Fills the list with every product before the dialog is first shown.
        getArrayAdapter("");

        listView.setAdapter(dialogAdapter);
        // Clears the form, looks up the tapped product in the current navigation mode and hides
        // the dialog; hiding rather than dismissing lets the product code icon show it again.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clearAllText();

                iSalesOrderAddProductPresenter.searchParticularProductDetail(dialogResponseModelArrayList.get(position).getProductCode(), ((Invoice2GoSummaryActivity) getActivity()).navigateString);
                // Resetting the query afterwards also schedules a refilter with an empty query, so
                // the full list is back the next time the dialog opens.
                myalertDialog.hide();
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Debounce the search: filter only after typing pauses for 300 ms
                stringbuf[0] = charSequence.toString();
                if (workRunnable[0] != null) {
                    // The handler is local to this dialog and only posts search runnables, so
                    // clearing all its callbacks drops just the pending search.
                    handler.removeCallbacksAndMessages(null);
                }

                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getArrayAdapter(stringbuf[0]);
                        dialogAdapter.dataSetChanged(dialogResponseModelArrayList);
                    }
                };
                handler.postDelayed(workRunnable[0], 300);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Cancel dismisses the dialog and resets the query.
        alert.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                editText.setText("");
            }
        });

        // Created here but not shown; callers show it.
        myalertDialog = alert.create();

        myalertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
    }

    /**
     * Refills the shared dialog list with products whose code or name contains the query, ignoring
     * case; an empty query keeps every product. For example, "ab" matches code "XAB1" and name
     * "Tab".
     */
    private void getArrayAdapter(String string) {
        dialogResponseModelArrayList.clear();
        for (int i = 0; i < productResponseModelArrayList.size(); i++) {
            // The matching uses toUpperCase on both sides, so case does not matter; the order
            // follows the list sorted in getProductDetail.
            if (string.isEmpty() || productResponseModelArrayList.get(i).getProductCode().toUpperCase().contains(string.toUpperCase()) ||
                    productResponseModelArrayList.get(i).getProductName().toUpperCase().contains(string.toUpperCase())) {
                ProductDialogResponseModel productDialogResponseModel = new ProductDialogResponseModel();
                productDialogResponseModel.setProductCode(productResponseModelArrayList.get(i).getProductCode());
                productDialogResponseModel.setProductName(productResponseModelArrayList.get(i).getProductName());
                dialogResponseModelArrayList.add(productDialogResponseModel);
            }
        }
    }

    /**
     * Hides the keyboard for the fragment's view; any exception, such as one raised when the view
     * or activity is no longer there, is ignored.
     */
    private void hideKeyboard() {
        try {
            final InputMethodManager imm = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Any watched field that gains focus forces the keyboard visible; for price, the first focus
     * after a product loads arms select-all-on-focus, and later focuses still select the text but
     * without that setting.
     */
    @Override
    public void onFocusChange(View view, boolean b) {

        if (b) {

            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // Runs on both focus gain and focus loss, so the select-all also happens when the price
        // field loses focus.
        if (view.getId() == R.id.price) {
            if (isPriceClickedFirstTime) {
                priceEditText.setSelectAllOnFocus(true);
                priceEditText.selectAll();
                isPriceClickedFirstTime = false;
            } else {
                priceEditText.setSelectAllOnFocus(false);
                priceEditText.selectAll();
            }
        }

    }

    /**
     * Handles the results of the batch dialog, the scanner, the filter screen and the quantity
     * update screen; each is acted on only when it comes back with RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A batch result fills the quantities from the chosen batches and replaces the weight
        // barcode list.
        if (resultCode == Activity.RESULT_OK && requestCode == BATCH_CONCEPT) {

            // The batch list is read only when present; the weight barcode list further down is
            // handled separately.
            if (intent.<HaveBatchListModelDB>getParcelableArrayListExtra("BatchList") != null) {
                batchList = intent.getParcelableArrayListExtra("BatchList");
                salesOrderAddProductDB.setBatchListModelDBArrayList(batchList);
                // calculateBatchQty returns the carton qty, loose qty, total qty and weight, in
                // that order, which the four fields below depend on.
                String[] strings = Validationss.calculateBatchQty(batchList);

                // Batch quantities replace any issued/exchange split, so both are zeroed on the
                // screen and on the draft.
                issuedQtyEditText.setText("0");
                exchangeQtyEditText.setText("0");
                cartonQtyEditText.setText(strings[0]);
                looseQtyEditText.setText(strings[1]);
                qtyEditText.setText(strings[2]);
                weightQtyEditText.setText(strings[3]);

                salesOrderAddProductDB.setCartonQty(strings[0]);
                salesOrderAddProductDB.setLooseQty(strings[1]);
                salesOrderAddProductDB.setQty(strings[2]);
                salesOrderAddProductDB.setWeight(strings[3]);
                salesOrderAddProductDB.setInvoiceQty("0");
                salesOrderAddProductDB.setExchangeQty("0");

                // Focus and the active watcher move to price, since the quantities are now fixed
                // by the batches.
                priceEditText.requestFocus();
                changeFalseorTrue(3);

                // The totals use the batch quantities with a carton price of 0 and the cached
                // price and discount.
                CommonModel commonModel = Validationss.calculateTotal(Validation.convertStringToDouble(strings[0]), Validation.convertStringToDouble(strings[1]), 0, price, Validation.convertStringToDouble(strings[2]), taxPercentage, taxType, discount, new CommonModel(), isVariable,Validation.convertStringToDouble(strings[3]));
                totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(),commonModel.getExtraTotal());

            }

            // Replaces the contents of the existing list object, which the draft also refers to,
            // and then sets it on the draft again.
            if (intent.getSerializableExtra("weightBarcodeList") != null) {

                if (weightBarcodeDetailArrayList == null)
                    weightBarcodeDetailArrayList = new ArrayList<>();

                weightBarcodeDetailArrayList.clear();
                weightBarcodeDetailArrayList.addAll((ArrayList<ProductDetailResponseModel.WeightBarCode>) intent.getSerializableExtra("weightBarcodeList"));
                salesOrderAddProductDB.setWeightBarCode(weightBarcodeDetailArrayList);

            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == QR_SCAN) {
            // A missing scan value is reported as an error; otherwise the form is cleared and the
            // scanned code is looked up with the fixed type "SO".
            if (intent.getStringExtra("SCAN_RESULT") == null) {
                Log.d("MainActivity", "Cancelled scan");
                ToastMessage.toast("Error occurred while scanning");
            } else {
                Log.d("BarcodeResult: ", intent.getStringExtra("SCAN_RESULT"));
                String value = intent.getStringExtra("SCAN_RESULT");
                value.replace("\"", "\\\"");

                clearAllText();
                iSalesOrderAddProductPresenter.searchParticularProductDetail(value, "SO");
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == FILTER_CODE) {
            hideKeyboard();

            // The three filter codes go to the presenter's list API with empty first two
            // arguments; the result arrives in getProductList.
            String deptCode = intent.getStringExtra("deptCode");
            String categoryCode = intent.getStringExtra("categoryCode");
            String subCategoryCode = intent.getStringExtra("subCategoryCode");
            Log.e("DEPARTMENT CODE", "Department" + deptCode);
            Log.e("DEPARTMENT CODE", "Catagory" + categoryCode);
            Log.e("DEPARTMENT CODE", "Subcatagory" + subCategoryCode);

            iSalesOrderAddProductPresenter.getProductListAPI("", "", deptCode, categoryCode, subCategoryCode);
        } else if (resultCode == Activity.RESULT_OK && requestCode == FILTER_PRODUCT_CLICKED) {
            hideKeyboard();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /**
     * Opens the scanner as soon as the camera permission is granted; a denial or an empty result
     * only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
                ToastMessage.toast("camera permission granted");
            } else {
                ToastMessage.toast("camera permission denied");
            }
        }
    }

    /**
     * The edit-product item starts hidden, and clearAllText hides it again; nothing in this class
     * shows it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.edit_product_menu, menu);
        menuItem = menu.findItem(R.id.edit_product);
        menuItem.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The edit item opens the batch dialog; the scanner item repeats the toolbar scan flow with
     * its runtime permission check; anything else goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.edit_product) {
            navigateToHaveBatchDialogActivity();

        } else if (id == R.id.barcode_scanner) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
                } else {
                    startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
                }
            } else {
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
            }


        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Opens the batch dialog with the loaded product's details, the current weight, the tracking
     * flags, the batch list and the weight barcodes; it needs a non-empty batch list and a loaded
     * product.
     */
    private void navigateToHaveBatchDialogActivity() {
        // With no batches, only a toast is shown and the form is left as it is.
        if (batchList != null && batchList.size() != 0) {
            Intent intent = new Intent(getActivity(), HaveBatchDialogActivity.class);
            intent.putExtra("PcsPerCarton", itemArraylist1.get(0).getPcsPerCarton());
            intent.putExtra("productNameAndCode", itemArraylist1.get(0).getProductName() + " (" + itemArraylist1.get(0).getProductCode() + ")");
            intent.putExtra("productCode", itemArraylist1.get(0).getProductCode());
            intent.putExtra("weightQty", weightQtyEditText.getText().toString());
            intent.putExtra("haveBatch", salesOrderAddProductDB.getHaveBatch());
            intent.putExtra("haveExpiry", salesOrderAddProductDB.getHaveExpiry());
            intent.putExtra("haveSerialNo", salesOrderAddProductDB.getHaveSerialNo());
            intent.putExtra("havePackingDate", salesOrderAddProductDB.getHavePackingDate());
            intent.putExtra("isVariable", isVariable);
            intent.putExtra("weightString", itemArraylist1.get(0).getWeight());
            intent.putExtra("weightOnBarcode", itemArraylist1.get(0).getsWeightOnBarcode());
            intent.putParcelableArrayListExtra("BatchList", batchList);
            intent.putExtra("ListSize", ((Invoice2GoSummaryActivity) getActivity()).listLastSize);
            intent.putExtra("isFromDialog", false);
            intent.putExtra("constantProductWeight", productWeight);
            intent.putExtra("purchseUnitCost", itemArraylist1.get(0).getPurchaseUnitCost());
            intent.putExtra("weightBarcodeList", weightBarcodeDetailArrayList);
            intent.putExtra(getString(R.string.NAVIGATE_FROM), ((Invoice2GoSummaryActivity) getActivity()).navigateString);
            startActivityForResult(intent, BATCH_CONCEPT);
            // Set after the launch so that the resume on return keeps the form for the batch
            // result.
            isBatchDialogOpened = true;
        } else
            ToastMessage.toast("No Batch/Expiry Records For This Product");
    }

    /**
     * Turns the four quantity fields on or off together; batch-tracked products disable them so
     * that quantities come only from the batch dialog.
     */
    private void enableBatchEditTexts(boolean value) {
        cartonQtyEditText.setEnabled(value);
        looseQtyEditText.setEnabled(value);
        qtyEditText.setEnabled(value);
        weightQtyEditText.setEnabled(value);
    }

    /**
     * Recomputes the quantities on each filtered-list row from the saved lines, then always
     * refreshes the adapter.
     */
    private void updateProductList() {
        List<SalesOrderAddProductDB> salesOrderAddProductDB = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();

        // When either list is empty, the rows are left unchanged but the adapter is still notified
        // below.
        if (salesOrderAddProductDB != null && salesOrderAddProductDB.size() > 0
                && this.productListResponseModelArrayList != null && this.productListResponseModelArrayList.size() > 0) {
            int i = 0;
            // Every row is reset, so a product with no saved lines shows "0.0" for all four
            // quantities.
            while (i < this.productListResponseModelArrayList.size()) {

                double cartonQty = 0, looseQty = 0, qty = 0, weight = 0;

                // Adds up every saved line with the same code. For example, two lines of code A
                // with qty 3 and qty 2 give a temp qty of "5.0".
                for (int j = 0; j < salesOrderAddProductDB.size(); j++) {

                    if (this.productListResponseModelArrayList.get(i).getProductCode().equals(salesOrderAddProductDB.get(j).getCode())) {
                        cartonQty = cartonQty + Validation.convertStringToDouble(salesOrderAddProductDB.get(j).getCartonQty());
                        looseQty = looseQty + Validation.convertStringToDouble(salesOrderAddProductDB.get(j).getLooseQty());
                        qty = qty + Validation.convertStringToDouble(salesOrderAddProductDB.get(j).getQty());
                        weight = weight + Validation.convertStringToDouble(salesOrderAddProductDB.get(j).getWeight());
                        // With several matching lines, the row's price ends up as the last
                        // matching line's price, in four-decimal form.
                        this.productListResponseModelArrayList.get(i).setWholesalePrice(Validation.getValueInFourDigit(Validation.convertStringToDouble(salesOrderAddProductDB.get(j).getPrice())));
                    }
                }
                this.productListResponseModelArrayList.get(i).setCartonQty(String.valueOf(cartonQty));
                this.productListResponseModelArrayList.get(i).setLooseQty(String.valueOf(looseQty));
                this.productListResponseModelArrayList.get(i).setTempQty(String.valueOf(qty));
                this.productListResponseModelArrayList.get(i).setWeight(String.valueOf(weight));
                i++;
            }
        }
        // The adapter is given the current list even when nothing changed.
        productAdapter.notifyList(this.productListResponseModelArrayList);
    }

    /**
     * Row tap from the filtered list: a product already saved opens its first saved line in the
     * quantity update screen; a new product is fetched first, and getParticularProductDetail saves
     * it and then opens the screen.
     */
    @Override
    public void position(int position) {
        // Checks the database by code before deciding between editing an existing line and
        // creating a new one.
        if (myAppDatabase.iSalesOrderAddProductDB().getSingleProductByProductCode(productListResponseModelArrayList.get(position).getProductCode()) != null) {
            List<SalesOrderAddProductDB> salesOrderAddProduct = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
            int productPosition = 0;
            // Finds the index of the first saved line with this code, which the update screen
            // takes as its position; it stays 0 if nothing matches.
            for (int i = 0; i < salesOrderAddProduct.size(); i++) {
                if (salesOrderAddProduct.get(i).getCode().equals(productListResponseModelArrayList.get(position).getProductCode())) {
                    productPosition = i;
                    break;
                }
            }
            setRequstFocusFalse();
            Intent intent = new Intent(getActivity(), TransactionUpdateQuatityActivity.class);
            intent.putExtra("position", productPosition);
            intent.putExtra("ISFROMFILTER", true);
            intent.putExtra(getString(R.string.NAVIGATE_FROM), ((Invoice2GoSummaryActivity) getActivity()).navigateString);
            intent.putExtra("billDiscount", "0.00");
            startActivityForResult(intent, FILTER_PRODUCT_CLICKED);
            return;
        }
        // The flag makes the coming getParticularProductDetail call save the product and open the
        // update screen instead of leaving it in the form.
        isFilterProductClicked = true;
        iSalesOrderAddProductPresenter.searchParticularProductDetail(productListResponseModelArrayList.get(position).getProductCode(), ((Invoice2GoSummaryActivity) getActivity()).navigateString);
    }

    /**
     * Asks whether to go ahead with a quantity change that clears the exchange quantity; No leaves
     * the reverted value, and Yes puts the held-back value back and applies it.
     */
    private void exchangeQtyDialog() {

        new AlertDialog.Builder(getActivity())
                .setMessage("Change quantity will clear exchange quantity also. Do you want to continue")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Set before the setText so the watcher's nested call takes its guard
                        // branch, clears the flag and does not open this dialog again.
                        programmaticallyChanged = true;
                        if (checkQtyEnum == checkQty.CARTON_QTY) {
                            cartonQtyEditText.setText(deletedValue);
                            cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
                            cartonQtyTextChanged();
                        } else if (checkQtyEnum == checkQty.LOOSE_QTY) {
                            looseQtyEditText.setText(deletedValue);
                            looseQtyEditText.setSelection(looseQtyEditText.getText().toString().length());
                            looseQtyTextChanged();
                        } else if (checkQtyEnum == checkQty.QTY) {
                            qtyEditText.setText(deletedValue);
                            qtyEditText.setSelection(qtyEditText.getText().toString().length());
                            goneIssueQty();
                            qtyTextChanged();
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * Takes focus off every entry field before the quantity update screen opens; the quantity
     * watchers check hasFocus before they hold an edit for confirmation.
     */
    void setRequstFocusFalse() {
        weightQtyEditText.clearFocus();
        qtyEditText.clearFocus();
        cartonQtyEditText.clearFocus();
        looseQtyEditText.clearFocus();
        focQtyEditText.clearFocus();
        priceEditText.clearFocus();
        exchangeQtyEditText.clearFocus();
    }

    private void hideAlertDialog() {
    }

    @Override
    public void getPdfReportsucess(GetPdfReportResult result) {
    }
}
