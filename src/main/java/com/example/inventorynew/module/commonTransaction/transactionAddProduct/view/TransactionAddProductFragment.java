/*
 * Lets the user pick a product by typed code, a searchable dialog, a barcode scan or a
 * department-filtered product grid, then edit its quantities, price and discount and add it as a
 * line to the shared add-product table in the local database. Each quantity or price field has a
 * text watcher that recomputes the related fields and totals through the Validationss helpers. An
 * eleven-slot flag list, set by touch or IME actions, marks the field being edited, so values
 * written by code into other fields do not trigger their own recalculation. salesOrderAddProductDB
 * is the working row: it is appended to dummyList when a product loads, and the whole table is
 * rewritten when the user adds it.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.view;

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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.module.commonTransaction.invoice2GoSummary.Invoice2GoAddProductFragment;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.FilterListAdapter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.ProductListAdapter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.UOMAdapter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.GetPdfReportResult;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.ProductListResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.ITransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.TransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionFilter.presenter.FilterPresenter;
import com.example.inventorynew.module.commonTransaction.transactionFilter.view.FilterActivity;
import com.example.inventorynew.module.commonTransaction.transactionFilter.view.IFilterView;
import com.example.inventorynew.module.commonTransaction.transactionUpdateQuantityDialog.view.TransactionUpdateQuatityActivity;
import com.example.inventorynew.module.stockTake.stockTakeProduct.adapter.ProductSearchAdapter;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductDialogResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.FilterListClickListner;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.CommonModel;
import com.daltarex.wincomlib.common.IMinimumPriceValidation;
import com.daltarex.wincomlib.common.ScanActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own listener for clicks, touches, focus, grid taps, filter chips, minimum-price
 * checks and presenter callbacks, so every one of those events returns into this class.
 */
public class TransactionAddProductFragment extends BaseFragment implements View.OnClickListener,
        ITransactionAddProductView, View.OnTouchListener, View.OnFocusChangeListener, CheckBoxPosition, IMinimumPriceValidation, FilterListClickListner, IFilterView {
    private LinearLayout changeUomLayout;
    private LinearLayout focQtyLinearLayout;
    private LinearLayout uomLinearLayout;
    private LinearLayout cartonQtyPriceLayout;
    private LinearLayout weightQtyLayout;
    private LinearLayout sellingPriceLayout;
    private LinearLayout remarksLayout;
    /**
     * Created in onCreate with this fragment as the view; lookups come back through
     * getProductDetail, getParticularProductDetail, getProductList and
     * failedToGetParticularProduct.
     */
    private ITransactionAddProductPresenter iSalesOrderAddProductPresenter;
    private MyAppDatabase myAppDatabase;
    private EditText productCodeEditText;
    private TextView produceDescriptionEditText, uomTextView, pcsPerCartonTextView,
            totalTextView, taxTextView, netTotalTextView, priceTextView, sellingPriceHint, changeUomTxt;
    private EditText cartonQtyEditText, looseQtyEditText, qtyEditText, discountEditText, focQtyEditText,
            focCartonEditText, focLooseEditText, priceEditText, cartonQtyPriceEditText, exchangeQtyEditText,
            weightQtyEditText, issuedQtyEditText, sellingPriceEditText, availableQtyEditText, actualQtyEditText, remarksText;
    /**
     * Most recent extraTotal from a calculation, stored on the working row as its total; it stays
     * "0.00" until the first totalUpdate.
     */
    private String newExtraTotal = "0.00";
    /**
     * True while the optional UOM, free-quantity and selling-price sections are expanded;
     * viewGoneLayouts flips it.
     */
    private boolean layoutView;
    /**
     * Full product catalogue used by the search dialog; getProductDetail replaces it and sorts it
     * by product name.
     */
    private ArrayList<ProductSearchResponseModel> productResponseModelArrayList = new ArrayList<>();
    /**
     * Numeric copies of the form fields that the Validationss calculations read;
     * cartonLoosePriceDiscountTextChange refreshes them, so it must run before each calculation or
     * stale values are used.
     */
    private double cartonQty = 0, piecePerCarton = 0, price = 0, discount = 0, looseQty = 0, cartonPrice = 0;
    private double taxPercentage = 0;
    /**
     * 1 for a weight-based product and 0 otherwise; updateTxt sets it from the product's variable
     * flag.
     */
    private int isVariable = 0;
    /**
     * Read once when the fragment is constructed, so a later change to the customer's tax type
     * does not reach this form.
     */
    private String taxType = DaltarexERP.getTaxTypePerCustomer();
    private LinearLayout filterLayout, filterHeader;
    private CardView qtyCardView, bottomCardView;
    private ScrollView productDetailLayout;
    private TextView noRecord;
    private RecyclerView departmentRecyclerView;
    private FilterListAdapter salesFilterListAdapter;
    /**
     * Records which field (carton, loose or total quantity) raised the exchange-quantity warning,
     * so the dialog's Yes handler knows which field to re-apply.
     */
    private Invoice2GoAddProductFragment.checkQty checkQtyEnum;
    /**
     * Guard used when a watcher reverts its own field: it marks the nested setText call so that
     * call only resets the guard and does nothing else.
     */
    private boolean programmaticallyChanged;
    /**
     * Field text captured just before the latest user edit; the carton, loose, quantity and
     * exchange watchers all share it and restore it when an edit is rejected.
     */
    private String lastValue = "";
    /**
     * New text the user typed into a quantity field, held while the exchange warning dialog is
     * open and written back only if they answer Yes.
     */
    private String deletedValue = "";
    /**
     * One flag per editable field: 0 carton, 1 loose, 2 qty, 3 price, 4 discount, 5 carton price,
     * 6 weight, 7 exchange, 8 free carton, 9 free loose, 10 free qty. A watcher only recalculates
     * when its own flag is set or its field has focus.
     */
    private ArrayList<Boolean> list = new ArrayList<>();
    /**
     * Filtered rows shown in the search dialog. getArrayAdapter refills this same list object, so
     * the adapter built over it sees every refill.
     */
    private ArrayList<ProductDialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    /**
     * Holds whichever dialog was built last, the product search or the UOM picker; both dialogs'
     * focus listeners and item clicks act on this field.
     */
    private AlertDialog myalertDialog = null;
    /**
     * Detail rows of the selected product; only index 0 is read. An empty or null list means no
     * product is loaded, and the add button refuses to add.
     */
    private ArrayList<ProductDetailResponseModel.Product> itemArraylist1 = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.CustomerPrice> customerPriceArrayList = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarcodeDetailArrayList = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.StockTake> itemArraylist4 = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.Stock> stockArrayList = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.BatchStock> batchStockArrayList = new ArrayList<>();
    private ArrayList<CatalogProductResponseModel.ProductUomDetail> uomArrayList = new ArrayList<>();
    private boolean isPriceClickedFirstTime;
    private MenuItem menuItem, switchToProduct;
    private Switch salesReturnSwitch;
    /**
     * Working row for the product being edited; setters across the class keep it in step with the
     * form, and the same object sits at the end of dummyList.
     */
    SalesOrderAddProductDB salesOrderAddProductDB = new SalesOrderAddProductDB();
    /**
     * Stored rows from the database plus the working row as the last element; totalUpdate treats
     * that last entry as the line being edited.
     */
    List<SalesOrderAddProductDB> dummyList = new ArrayList<>();
    private int BATCH_CONCEPT = 1233;
    /**
     * Batch, expiry or weight records for the current product, sent to and returned from the batch
     * dialog.
     */
    private ArrayList<HaveBatchListModelDB> batchList = new ArrayList<>();
    /**
     * productWeight is the weight-field text right after a product loads and feeds every later
     * weight calculation; newProductweight is the product's raw weight, written to the row once
     * and then cleared.
     */
    String productWeight = "", newProductweight = "";
    private LinearLayout issuedQtyTextInputLayout, looseQtyTextInputLayout;
    /**
     * isAddClicked stops totalUpdate from recomputing dummyList after an add until the next
     * product loads; isBatchDialogOpened stops onResume from clearing the form when the batch
     * dialog returns; isSalesReturn mirrors the return switch.
     */
    private boolean isAddClicked, isBatchDialogOpened, isSalesReturn;
    /**
     * When false, an add that matches an existing row replaces that row instead of merging into
     * it.
     */
    private boolean isFilterProductAddToCart = true;
    /**
     * Set from isVariableCalculations; while true, the first touch on the weight field clears its
     * prefilled value.
     */
    private boolean isFirstTimeTouchLooseWeightEditText;
    private final int MY_CAMERA_REQUEST_CODE = 100;
    private int QR_SCAN = 4;
    private int FILTER_CODE = 25;
    private int FILTER_PRODUCT_CLICKED = 30;
    /**
     * Grid of products listed by department; each card shows cart totals that updateProductList
     * gathers from the stored rows.
     */
    private RecyclerView productRecyclerView;
    private ArrayList<ProductListResponseModel> productListResponseModelArrayList = new ArrayList<>();
    private ProductListAdapter productAdapter;
    private ImageView bottomArrowImage;
    /**
     * Set when a grid product that is not yet in the cart is tapped; updateTxt then inserts the
     * product at once and opens the quantity editor.
     */
    private boolean isFilterProductClicked = false;
    private String catalogueCode = "";
    /**
     * Department chips; index 0 is always the "All" entry built by getAllInDept.
     */
    private ArrayList<ProductFilterResponseModel.Categories> filterList = new ArrayList<>();
    /**
     * Index of the selected chip, or -1 when none is selected.
     */
    private int departmentLastSelectedPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sales orders on template position 0 or -1 load the full product list for the search
        // dialog; position 1 loads department categories instead, which come back through
        // getFilterDetails. Every other entry point loads the product list.
        super.onCreate(savedInstanceState);
        iSalesOrderAddProductPresenter = new TransactionAddProductPresenter(this);
        myAppDatabase = MyAppDatabase.getDataBaseInstance();
        if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
            if (DaltarexERP.getTemplateSelectedPosition() == 0 || DaltarexERP.getTemplateSelectedPosition() == -1) {
                iSalesOrderAddProductPresenter.getProductDetail(((TransactionActivity) getActivity()).navigateString);
            } else if (DaltarexERP.getTemplateSelectedPosition() == 1) {
                new FilterPresenter(this).getFilterDetails();
            }
        } else {
            iSalesOrderAddProductPresenter.getProductDetail(((TransactionActivity) getActivity()).navigateString);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every getActivity() cast in this class assumes the host is TransactionActivity, whose
        // navigateString picks the transaction type.
        View view = inflater.inflate(R.layout.common_product_fragment, container, false);
        setHasOptionsMenu(true);
        changeUomLayout = view.findViewById(R.id.change_uom_layout);
        focQtyLinearLayout = view.findViewById(R.id.foc_qty_parent_layout);
        uomLinearLayout = view.findViewById(R.id.uom_parent_layout);
        cartonQtyPriceLayout = view.findViewById(R.id.carton_qty_price_parent);
        weightQtyLayout = view.findViewById(R.id.weight_layout);
        sellingPriceLayout = view.findViewById(R.id.selling_prices_layout);
        remarksLayout = view.findViewById(R.id.remarks_layout);
        qtyCardView = view.findViewById(R.id.qty_cardview);
        changeUomTxt = view.findViewById(R.id.change_uom);
        uomTextView = view.findViewById(R.id.uom);
        pcsPerCartonTextView = view.findViewById(R.id.pcs_per_carton);
        totalTextView = view.findViewById(R.id.total);
        taxTextView = view.findViewById(R.id.tax);
        netTotalTextView = view.findViewById(R.id.net_total);
        priceTextView = view.findViewById(R.id.price_text);
        sellingPriceHint = view.findViewById(R.id.selling_price_hint);
        // Purchase-side flows relabel this field, since updateTxt puts the product's wholesale
        // price there while the purchase cost fills the price field.
        if (((TransactionActivity) getActivity()).isGoodsReceiptORPurchaseOrder) {
            sellingPriceHint.setText("Selling Price");
        }
        productCodeEditText = view.findViewById(R.id.product_code);
        produceDescriptionEditText = view.findViewById(R.id.product_description);
        cartonQtyEditText = view.findViewById(R.id.carton_qty);
        looseQtyEditText = view.findViewById(R.id.loose_qty);
        qtyEditText = view.findViewById(R.id.qty);
        focQtyEditText = view.findViewById(R.id.foc_qty);
        focCartonEditText = view.findViewById(R.id.foc_cqty);
        focLooseEditText = view.findViewById(R.id.foc_lqty);
        weightQtyEditText = view.findViewById(R.id.weight_qty);
        discountEditText = view.findViewById(R.id.discount);
        priceEditText = view.findViewById(R.id.price);
        cartonQtyPriceEditText = view.findViewById(R.id.carton_qty_price);
        exchangeQtyEditText = view.findViewById(R.id.exchange_qty);
        issuedQtyEditText = view.findViewById(R.id.issued_qty);
        sellingPriceEditText = view.findViewById(R.id.selling_price);
        availableQtyEditText = view.findViewById(R.id.available_qty);
        actualQtyEditText = view.findViewById(R.id.actual_qty);
        remarksText = view.findViewById(R.id.remarks);
        looseQtyTextInputLayout = view.findViewById(R.id.loose_qty_textinput_layout);
        issuedQtyTextInputLayout = view.findViewById(R.id.issued_qty_text_input_layout);
        productRecyclerView = view.findViewById(R.id.product_recycler_view);
        filterLayout = view.findViewById(R.id.filter_layout);
        filterHeader = view.findViewById(R.id.filter_header);
        // A grid with one column gives a single-column product list.
        productRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        productAdapter = new ProductListAdapter(getActivity(), productListResponseModelArrayList, this, "");
        productRecyclerView.setAdapter(productAdapter);
        noRecord = view.findViewById(R.id.txt_no_record);
        departmentRecyclerView = view.findViewById(R.id.department_recycler_view);
        // Passing this as listener routes chip taps to filterItemClick.
        salesFilterListAdapter = new FilterListAdapter(filterList, this, getActivity());
        departmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        departmentRecyclerView.setAdapter(salesFilterListAdapter);
        productDetailLayout = view.findViewById(R.id.scroll_view);
        bottomCardView = view.findViewById(R.id.bottom_layout_card_view);
        bottomArrowImage = view.findViewById(R.id.bottom_arrow_img);
        Validationss.colorChanges(bottomArrowImage);
        salesReturnSwitch = view.findViewById(R.id.sales_return_switch);
        // The return switch is offered only on invoices.
        if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
            salesReturnSwitch.setVisibility(View.VISIBLE);
        }
        // Toggling return mode recolours the fields, empties the quantity fields and reruns the
        // quantity calculation on the empty value, so the shown totals match the cleared
        // quantities.
        salesReturnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSalesReturn = isChecked;
                changeEditTextBg();
                clearEditText();
                qtyTextChanged();
            }
        });
        bottomArrowImage.setOnClickListener(this);
        view.findViewById(R.id.add_btn).setOnClickListener(this);
        view.findViewById(R.id.qr_img).setOnClickListener(this);
        view.findViewById(R.id.search_img).setOnClickListener(this);
        view.findViewById(R.id.change_uom_layout).setOnClickListener(this);
        // Touch listeners only record which field is being edited (see onTouch); they return
        // false, so the normal touch handling still runs.
        cartonQtyEditText.setOnTouchListener(this);
        looseQtyEditText.setOnTouchListener(this);
        qtyEditText.setOnTouchListener(this);
        priceEditText.setOnTouchListener(this);
        discountEditText.setOnTouchListener(this);
        cartonQtyPriceEditText.setOnTouchListener(this);
        weightQtyEditText.setOnTouchListener(this);
        exchangeQtyEditText.setOnTouchListener(this);
        focQtyEditText.setOnTouchListener(this);
        focCartonEditText.setOnTouchListener(this);
        focLooseEditText.setOnTouchListener(this);
        // Focus listeners force the soft keyboard to stay visible while one of these fields has
        // focus.
        cartonQtyEditText.setOnFocusChangeListener(this);
        looseQtyEditText.setOnFocusChangeListener(this);
        qtyEditText.setOnFocusChangeListener(this);
        priceEditText.setOnFocusChangeListener(this);
        discountEditText.setOnFocusChangeListener(this);
        weightQtyEditText.setOnFocusChangeListener(this);
        exchangeQtyEditText.setOnFocusChangeListener(this);

        // Eleven flags, all false, so no watcher recalculates until a field is touched or picked
        // by a product load.
        list.clear();
        for (int i = 0; i <= 10; i++) {
            list.add(false);
        }
        cartOtyShowAndHide();

        productCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

                // IME next, IME done or a hardware Enter all look up the typed code; returning
                // true consumes the action so focus stays on the code field.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (!productCodeEditText.getText().toString().isEmpty()) {
                        iSalesOrderAddProductPresenter.searchParticularProductDetail(productCodeEditText.getText().toString(), ((TransactionActivity) getActivity()).navigateString);
                    } else {
                        ToastMessage.toast("Product code is empty");
                    }
                    return true; // consume.
                }
                return false; // pass on to other listeners.
            }
        });
        cartonQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

                // Moving on from the carton field selects the loose-quantity flag in advance;
                // returning false lets the default focus move happen.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    changeFalseorTrue(1);
                }

                return false;
            }
        });

        looseQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

                // Moving on from the loose field selects the total-quantity flag the same way.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    changeFalseorTrue(2);
                }

                return false;
            }
        });

        cartonQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only user edits on the focused field are captured, and not the revert write, so
                // lastValue always holds the value to restore.
                if (cartonQtyEditText.hasFocus() && !programmaticallyChanged) {
                    lastValue = charSequence.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Validation.addMinusInEditText is applied with the return flag before the value
                // is used.
                Validation.addMinusInEditText(cartonQtyEditText, isSalesReturn);
                if (list.get(0) || cartonQtyEditText.hasFocus()) {
                    // With an exchange quantity already entered, a carton edit is held back.
                    // Example: exchange 2, carton "1" edited to "12": deletedValue becomes "12",
                    // the field goes back to "1", the nested watcher call only resets the guard,
                    // and the warning dialog opens.
                    if (Validation.convertStringToDouble(exchangeQtyEditText.getText().toString()) > 0) {
                        if (!programmaticallyChanged && cartonQtyEditText.hasFocus()) {
                            programmaticallyChanged = true;
                            checkQtyEnum = Invoice2GoAddProductFragment.checkQty.CARTON_QTY;
                            deletedValue = editable.toString();
                            cartonQtyEditText.setText(lastValue);
                            cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
                            exchangeQtyDialog();
                        } else {
                            programmaticallyChanged = false;
                        }
                    } else {
                        // With no exchange quantity, the carton value is applied straight away.
                        cartonQtyTextChanged();
                    }
                }

            }
        });

        looseQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (looseQtyEditText.hasFocus() && !programmaticallyChanged) {
                    lastValue = charSequence.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                Validation.addMinusInEditText(looseQtyEditText, isSalesReturn);
                if (list.get(1) || looseQtyEditText.hasFocus()) {
                    // Same hold-and-confirm flow as the carton field, for loose quantity.
                    if (Validation.convertStringToDouble(exchangeQtyEditText.getText().toString()) > 0) {
                        if (!programmaticallyChanged && looseQtyEditText.hasFocus()) {
                            programmaticallyChanged = true;
                            checkQtyEnum = Invoice2GoAddProductFragment.checkQty.LOOSE_QTY;
                            deletedValue = editable.toString();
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
                if (qtyEditText.hasFocus() && !programmaticallyChanged) {
                    // The saved value goes through changeValueIntoMinus with the return flag, so a
                    // reverted quantity keeps the sign used in return mode.
                    lastValue = Validation.changeValueIntoMinus(charSequence.toString(), isSalesReturn);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Validation.addMinusInEditText(qtyEditText, isSalesReturn);
                if (list.get(2) || qtyEditText.hasFocus()) {
                    if (Validation.convertStringToDouble(exchangeQtyEditText.getText().toString()) > 0) {
                        if (!programmaticallyChanged && qtyEditText.hasFocus()) {
                            programmaticallyChanged = true;
                            checkQtyEnum = Invoice2GoAddProductFragment.checkQty.QTY;
                            deletedValue = editable.toString();
                            qtyEditText.setText(lastValue);
                            qtyEditText.setSelection(qtyEditText.getText().toString().length());
                            exchangeQtyDialog();
                        } else {
                            programmaticallyChanged = false;
                        }
                    } else {
                        // Before applying a new total quantity, exchange and issued are reset to 0
                        // and the guard is cleared, so the next edit starts from a clean state.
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
                // A price edit records the price, refreshes the cached values, and recomputes
                // totals from the current carton, loose, quantity and weight fields, with the
                // price taken straight from the edited text.
                if (list.get(3) || priceEditText.hasFocus()) {
                    salesOrderAddProductDB.setPrice(editable.toString().isEmpty() ? "0" : editable.toString());
                    cartonLoosePriceDiscountTextChange();
                    CommonModel model = Validationss.calculateTotal(cartonQty, looseQty, cartonPrice, Validation.convertStringToDouble(editable.toString()),
                            Validation.convertStringToDouble(qtyEditText.getText().toString()), taxPercentage,
                            taxType, discount, new CommonModel(), isVariable, Validation.convertStringToDouble(weightQtyEditText.getText().toString()));
                    totalUpdate(model.getSubTotal(), model.getTax(), model.getNetTotal(), model.getExtraTotal());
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
                // A discount edit goes through the same refresh; the refreshed cache supplies the
                // discount used in the total.
                if (list.get(4) || discountEditText.hasFocus()) {
                    salesOrderAddProductDB.setDiscount(editable.toString().isEmpty() ? "0" : editable.toString());
                    cartonLoosePriceDiscountTextChange();
                    CommonModel model = Validationss.calculateTotal(cartonQty, looseQty, cartonPrice, price, Validation.convertStringToDouble(qtyEditText.getText().toString()),
                            taxPercentage, taxType, discount, new CommonModel(), isVariable, Validation.convertStringToDouble(weightQtyEditText.getText().toString()));
                    totalUpdate(model.getSubTotal(), model.getTax(), model.getNetTotal(), model.getExtraTotal());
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
                // A carton price edit recomputes the total quantity from the cartons and loose
                // pieces, then the totals. updateQty writes the quantity field without starting
                // its recalculation, because the carton-price flag is the selected one.
                if (list.get(5) || cartonQtyPriceEditText.hasFocus()) {
                    salesOrderAddProductDB.setCartonPrice(editable.toString().isEmpty() ? "0" : editable.toString());
                    cartonLoosePriceDiscountTextChange();
                    CommonModel model = Validationss.cartonORlooseQtyTextChange(cartonPrice, cartonQty, taxPercentage, piecePerCarton, price,
                            looseQty, taxType, discount, isVariable, true);
                    if (model != null) {
                        updateQty(model.getQty());
                        totalUpdate(model.getSubTotal(), model.getTax(), model.getNetTotal(), model.getExtraTotal());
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
                Validation.addMinusInEditText(weightQtyEditText, isSalesReturn);
                // In return mode, a non-empty weight without a minus sign stops here; only empty
                // or negative weights go on to the total.
                if (isSalesReturn) {
                    if (editable.toString().isEmpty() || editable.toString().contains("-")) {

                    } else {
                        return;
                    }
                }
                if (list.get(6) || weightQtyEditText.hasFocus()) {
                    salesOrderAddProductDB.setWeight(editable.toString().isEmpty() ? "0" : editable.toString());
                    cartonLoosePriceDiscountTextChange();
                    // Carton, loose and quantity are passed as 0, so the total comes from weight
                    // times price alone.
                    CommonModel model = Validationss.calculateTotal(0, 0, 0, price, 0,
                            taxPercentage, taxType, discount, new CommonModel(), isVariable, Validation.convertStringToDouble(editable.toString()));
                    totalUpdate(model.getSubTotal(), model.getTax(), model.getNetTotal(), model.getExtraTotal());
                }
            }
        });

        exchangeQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Captured on every change, whether or not the field has focus, so a rejected
                // exchange value can be put back.
                lastValue = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("charSequence", charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (list.get(7) || exchangeQtyEditText.hasFocus()) {

                    if (!isSalesReturn) {
                        // For quantity-based items (weight section hidden), an exchange value is
                        // rejected when the quantity is empty, or is larger than the quantity (no
                        // issued quantity yet) or than the issued quantity. Example: qty 5, issued
                        // 0, typing 7 shows the toast and restores the earlier value, or blanks
                        // the field if that was 0.
                        if (weightQtyLayout.getVisibility() == View.GONE) {
                            if (!editable.toString().isEmpty() &&
                                    (qtyEditText.getText().toString().isEmpty() ||
                                            (Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) == 0 && Validation.convertStringToDouble(qtyEditText.getText().toString()) < Validation.convertStringToDouble(editable.toString())) ||
                                            (Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) != 0 && Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) < Validation.convertStringToDouble(editable.toString())))) {
                                ToastMessage.toast("Exchange qty should be less than or equal to qty");
                                exchangeQtyEditText.setText(Validation.convertStringToDouble(lastValue) == 0 ? "" : lastValue);
                                exchangeQtyEditText.setSelection(exchangeQtyEditText.getText().toString().length());
                                issuedQtyTextInputLayout.setVisibility(View.GONE);
                            } else if (Validation.convertStringToDouble(editable.toString()) > 0) {
                                issuedQtyTextInputLayout.setVisibility(View.GONE);
                                if (Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) == 0) {
                                    issuedQtyEditText.setText(qtyEditText.getText().toString());
                                }
                                double newQty = Validation.convertStringToDouble(issuedQtyEditText.getText().toString())
                                        - Validation.convertStringToDouble(exchangeQtyEditText.getText().toString());
                                qtyEditText.setText(String.valueOf(newQty));
                                qtyTextChanged();
                            } else {
                                // Clearing the exchange, or setting it to 0, restores the quantity
                                // from issued and resets issued to 0.
                                if (Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) > 0) {
                                    qtyEditText.setText(issuedQtyEditText.getText().toString());
                                }
                                issuedQtyEditText.setText("0");
                                qtyTextChanged();
                            }
                        } else {
                            // Weight-based items skip the quantity arithmetic and only record the
                            // exchange on the row.
                            salesOrderAddProductDB.setExchangeQty(editable.toString());
                        }
                    }
                }
            }
        });

        focCartonEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Validation.addMinusInEditText(focCartonEditText, isSalesReturn);
                // Same return-mode sign gate as the weight field.
                if (isSalesReturn) {
                    if (editable.toString().isEmpty() || editable.toString().contains("-")) {

                    } else {
                        return;
                    }
                }
                if (list.get(8) || focCartonEditText.hasFocus()) {
                    // The free carton and loose pieces are turned into a free total quantity using
                    // the product's pieces per carton; the final false argument is passed, and
                    // only the quantity from the result is used.
                    CommonModel model = Validationss.cartonORlooseQtyTextChange(cartonPrice,
                            Validation.convertStringToDouble(editable.toString()), taxPercentage, piecePerCarton, price,
                            Validation.convertStringToDouble(focLooseEditText.getText().toString()), taxType, discount, isVariable, false);
                    if (model != null) {
                        focQtyEditText.setText(model.getQty());
                    }
                }
            }
        });

        focLooseEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Validation.addMinusInEditText(focLooseEditText, isSalesReturn);
                if (isSalesReturn) {
                    if (editable.toString().isEmpty() || editable.toString().contains("-")) {

                    } else {
                        return;
                    }
                }
                if (list.get(9) || focLooseEditText.hasFocus()) {
                    CommonModel model = Validationss.cartonORlooseQtyTextChange(cartonPrice,
                            Validation.convertStringToDouble(focCartonEditText.getText().toString()), taxPercentage, piecePerCarton, price,
                            Validation.convertStringToDouble(editable.toString()), taxType, discount, isVariable, false);
                    if (model != null) {
                        focQtyEditText.setText(model.getQty());
                    }
                }
            }
        });

        focQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Validation.addMinusInEditText(focQtyEditText, isSalesReturn);
                // A free total quantity is split back into free cartons and loose pieces; writing
                // those fields does not loop back, because flag 10 stays the selected one.
                if (list.get(10) || focQtyEditText.hasFocus()) {
                    CommonModel model = Validationss.qtyTextChangeListner(Validation.convertStringToDouble(focCartonEditText.getText().toString()),
                            Validation.convertStringToDouble(focLooseEditText.getText().toString()), cartonPrice, price,
                            Validation.convertStringToDouble(editable.toString()), taxPercentage, taxType, discount, piecePerCarton, isVariable, false);
                    if (model != null) {
                        focCartonEditText.setText(model.getCartonQty());
                        focLooseEditText.setText(model.getLooseQty());
                    }
                }
            }
        });

        remarksText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Remarks are copied onto the row on every change.
                salesOrderAddProductDB.setRemarks(editable.toString());
            }
        });

        hideTextView();

        // Template position 1 on a sales order opens straight onto the department grid.
        if (DaltarexERP.getTemplateSelectedPosition() == 1 && ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
            visibleFilterLayoutData();
        }
        return view;
    }

    private void hideTextView() {
        // Fields turned off in settings are disabled and get the plain text-view background, so
        // they look read-only.
        if (!DaltarexERP.getShowFocQty()) {
            focQtyEditText.setEnabled(false);
            focCartonEditText.setEnabled(false);
            focLooseEditText.setEnabled(false);
            focQtyEditText.setBackground(getResources().getDrawable(R.drawable.textview_bg));
            focCartonEditText.setBackground(getResources().getDrawable(R.drawable.textview_bg));
            focLooseEditText.setBackground(getResources().getDrawable(R.drawable.textview_bg));
        }


        if (!DaltarexERP.getShowItemDiscount()) {
            discountEditText.setEnabled(false);
            discountEditText.setBackground(getResources().getDrawable(R.drawable.textview_bg));
        }

        // The price is locked only on invoices, and only when showing the price is turned off.
        if (!DaltarexERP.getShowPriceInInvoice() && ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
            priceEditText.setEnabled(false);
            priceEditText.setBackground(getResources().getDrawable(R.drawable.textview_bg));
        }

        if ((((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_RETURN)))) {
            remarksLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Zeroes exchange and issued; any direct quantity edit runs this first, because an exchange
     * only holds against the quantity it was entered for.
     */
    private void goneIssueQty() {
        exchangeQtyEditText.setText("0");
        issuedQtyEditText.setText("0");
    }

    /**
     * Records the quantity, refreshes the cache, splits the quantity into cartons and loose
     * pieces, writes those without triggering their watchers, then updates the totals and the
     * weight derived from quantity and productWeight.
     */
    private void qtyTextChanged() {
        salesOrderAddProductDB.setQty(qtyEditText.getText().toString().isEmpty() ? "0" : qtyEditText.getText().toString());
        cartonLoosePriceDiscountTextChange();
        CommonModel model = Validationss.qtyTextChangeListner(cartonQty, looseQty, cartonPrice, price, Validation.convertStringToDouble(qtyEditText.getText().toString()),
                taxPercentage, taxType, discount, piecePerCarton, isVariable, true);
        if (model != null) {
            updatecartonAndLosseQty(model.getCartonQty(), model.getLooseQty());
            totalUpdate(model.getSubTotal(), model.getTax(), model.getNetTotal(), model.getExtraTotal());
        }
        weightQtyEditText.setText(Validationss.totalWeightCalculation(qtyEditText.getText().toString(), productWeight, isVariable));
        salesOrderAddProductDB.setWeight(weightQtyEditText.getText().toString().isEmpty() ? "0.00" : weightQtyEditText.getText().toString());
    }

    /**
     * Loose and carton edits both zero the exchange, record their value, and recompute the total
     * quantity and totals from cartons, loose pieces and prices.
     */
    private void looseQtyTextChanged() {
        goneIssueQty();
        salesOrderAddProductDB.setLooseQty(looseQtyEditText.getText().toString().isEmpty() ? "0" : looseQtyEditText.getText().toString());
        cartonLoosePriceDiscountTextChange();
        CommonModel model = Validationss.cartonORlooseQtyTextChange(cartonPrice, cartonQty, taxPercentage, piecePerCarton, price,
                looseQty, taxType, discount, isVariable, true);
        if (model != null) {
            updateQty(model.getQty());
            totalUpdate(model.getSubTotal(), model.getTax(), model.getNetTotal(), model.getExtraTotal());

        }
    }

    private void cartonQtyTextChanged() {
        goneIssueQty();
        salesOrderAddProductDB.setCartonQty(cartonQtyEditText.getText().toString().isEmpty() ? "0" : cartonQtyEditText.getText().toString());
        cartonLoosePriceDiscountTextChange();
        CommonModel model = Validationss.cartonORlooseQtyTextChange(cartonPrice, cartonQty, taxPercentage, piecePerCarton, price,
                looseQty, taxType, discount, isVariable, true);
        if (model != null) {
            updateQty(model.getQty());
            totalUpdate(model.getSubTotal(), model.getTax(), model.getNetTotal(), model.getExtraTotal());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isBatchDialogOpened) {
            itemArraylist1 = new ArrayList<>();
            productUomDetailArrayList = new ArrayList<>();
            clearAllText();
        }
        isBatchDialogOpened = false;
        updateProductList();
        hideKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    private void cartOtyShowAndHide() {
        // The price label is made INVISIBLE when carton pricing is off, and updateTxt reads that
        // state to decide whether to fill in a carton price.
        if (!DaltarexERP.getIsCartonPriceEnable()) {
            priceTextView.setVisibility(View.INVISIBLE);
            cartonQtyPriceLayout.setVisibility(View.GONE);
        } else {
            priceTextView.setVisibility(View.GONE);
            cartonQtyPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bottom_arrow_img) {
            viewGoneLayouts(layoutView);
        } else if (id == R.id.add_btn) {
            addSalesOrderProducetToDB();
            hideKeyboard();
        } else if (id == R.id.search_img) {
            // The search dialog is rebuilt from the current catalogue before showing; the icon
            // does nothing until getProductDetail has built the first one.
            if (myalertDialog != null) {
                alertDialogSearch();
                myalertDialog.show();
            }
        } else if (id == R.id.qr_img) {
            qrScanner();
        } else if (id == R.id.change_uom_layout) {
            changeUOMDialogSearch();
        }

    }


    /**
     * The argument is the current expanded state and the sections flip to the opposite; passing
     * false always expands them.
     */
    public void viewGoneLayouts(boolean layoutView) {
        if (layoutView) {
            this.layoutView = false;
            uomLinearLayout.setVisibility(View.GONE);
            focQtyLinearLayout.setVisibility(View.GONE);
            sellingPriceLayout.setVisibility(View.GONE);
            bottomArrowImage.setRotation(0);

        } else {
            this.layoutView = true;
            uomLinearLayout.setVisibility(View.VISIBLE);
            focQtyLinearLayout.setVisibility(View.VISIBLE);
            sellingPriceLayout.setVisibility(View.VISIBLE);
            bottomArrowImage.setRotation(180);
        }
    }

    @Override
    public void totalUpdate(String subTotal, String taxTotal, String netTotal, String extraTotal) {
        newExtraTotal = extraTotal;
        salesOrderAddProductDB.setTotal(newExtraTotal);
        double newSubTotal = Validation.convertStringToDouble(subTotal);
        if (!isAddClicked) {
            for (int i = 0; i < dummyList.size(); i++) {
                // The last index is skipped because it is the working row, whose subtotal already
                // started the sum.
                if (i != dummyList.size() - 1) {
                    newSubTotal = newSubTotal + Validation.convertStringToDouble(dummyList.get(i).getTotal()) - Validation.convertStringToDouble(dummyList.get(i).getDiscount());
                }
            }
            if (dummyList.size() > 0) {
                dummyList = Validationss.calculateBillAndItemDiscountForDialog(dummyList, ((TransactionActivity) getActivity()).overAllBillDiscount, newSubTotal,
                        dummyList.size() - 1, discountEditText.getText().toString(), newExtraTotal);
                totalTextView.setText(dummyList.get(dummyList.size() - 1).getSubTotal());
                taxTextView.setText(dummyList.get(dummyList.size() - 1).getTax());
                netTotalTextView.setText(dummyList.get(dummyList.size() - 1).getNetTotal());
            }
        }
    }


    @Override
    public void updateQty(String qty) {
        qtyEditText.setText(qty);
        salesOrderAddProductDB.setQty(qty);
        weightQtyEditText.setText(Validationss.totalWeightCalculation(qty, productWeight, isVariable));
        salesOrderAddProductDB.setWeight(weightQtyEditText.getText().toString().isEmpty() ? "0.00" : weightQtyEditText.getText().toString());

    }

    @Override
    public void updatecartonAndLosseQty(String cartonQty, String looseQty) {
        cartonQtyEditText.setText(cartonQty);
        salesOrderAddProductDB.setCartonQty(cartonQty);
        looseQtyEditText.setText(looseQty);
        salesOrderAddProductDB.setLooseQty(looseQty);
    }

    private void cartonLoosePriceDiscountTextChange() {
        // Reads every pricing field into the numeric cache and mirrors it onto the row, using "0"
        // for empty text; exchange and issued quantities are copied too.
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
        salesOrderAddProductDB.setExchangeQty(exchangeQtyEditText.getText().toString().isEmpty() ? "0" : exchangeQtyEditText.getText().toString());
        salesOrderAddProductDB.setInvoiceQty(issuedQtyEditText.getText().toString().isEmpty() ? "0" : issuedQtyEditText.getText().toString());
    }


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
            // When a product opens with a prefilled weight, the first touch on the enabled field
            // clears it once so a new weight can be typed.
            if (isFirstTimeTouchLooseWeightEditText && weightQtyEditText.isEnabled()) {
                isFirstTimeTouchLooseWeightEditText = false;
                weightQtyEditText.setText("");
            }
        } else if (id == R.id.exchange_qty) {
            changeFalseorTrue(7);
        } else if (id == R.id.foc_cqty) {
            changeFalseorTrue(8);
        } else if (id == R.id.foc_lqty) {
            changeFalseorTrue(9);
        } else if (id == R.id.foc_qty) {
            changeFalseorTrue(10);
        }


        return false;
    }

    public void changeFalseorTrue(int position) {

        for (int i = 0; i < list.size(); i++) {

            if (position == i) {
                list.set(i, true);

            } else {
                list.set(i, false);
            }

        }

    }


    private void addSalesOrderProducetToDB() {
        // The checks run in order and stop at the first failure: product loaded, code, quantity
        // (or weight for variable items), price, the settings quantity limit, then the minimum
        // price. Only when minPriceValidation returns true is the line added here; this fragment
        // is passed to it as the listener.
        if (itemArraylist1 == null || itemArraylist1.size() == 0) {
            ToastMessage.toast("Select product");
        } else {
            if (productCodeEditText.getText().toString().isEmpty()) {
                ToastMessage.toast("Code field is empty");
            } else if (isVariable == 0 && qtyEditText.getText().toString().isEmpty()) {
                ToastMessage.toast("Qty is empty");
            } else if (isVariable == 1 && weightQtyEditText.getText().toString().isEmpty()) {
                ToastMessage.toast("Weight qty is empty");
            } else if (priceEditText.getText().toString().isEmpty()) {
                ToastMessage.toast("Price is empty");
            } else if (!Validationss.isQtyLessthanToSettingsQty(qtyEditText.getText().toString(),
                    productCodeEditText.getText().toString(),
                    getString(R.string.NAVIGATE_FROM_SALES_ORDER), priceEditText.getText().toString(), false)) {
                ToastMessage.toast("Check Qty");
            } else if (Validation.minPriceValidation(getActivity(), this, priceEditText.getText().toString(),
                    itemArraylist1.get(0).getMinWholesalePrice(), ((TransactionActivity) getActivity()).navigateString)) {
                addDataInDBAfterConditionCheck();
            }
        }
    }

    @Override
    public void addDataInDBAfterConditionCheck() {

        try {
            // Set first, so totals computed during the rewrite below do not recompute dummyList.
            isAddClicked = true;
            salesOrderAddProductDB.setFocQty(focQtyEditText.getText().toString().isEmpty() ? "0" : focQtyEditText.getText().toString());
            for (int i = 0; i < dummyList.size(); i++) {
                SalesOrderAddProductDB salesOrderAddProductDBList = dummyList.get(i);
                // Looks for an earlier row with the same code and price, skipping the working row,
                // in non-return mode and with a non-negative net total. On a match the working row
                // is merged into it, or replaces it when isFilterProductAddToCart is false, and
                // the trailing working row is removed, so the cart keeps one row per code and
                // price.
                if (salesOrderAddProductDBList.getCode().equals(salesOrderAddProductDB.getCode()) &&
                        salesOrderAddProductDBList.getPrice().equals(salesOrderAddProductDB.getPrice())
                        && i != dummyList.size() - 1 && !isSalesReturn && Validation.convertStringToDouble(salesOrderAddProductDBList.getNetTotal()) >= 0) {
                    if (!isFilterProductAddToCart) {
                        dummyList.set(i, salesOrderAddProductDB);
                        isFilterProductAddToCart = !isFilterProductAddToCart ? true : false;
                    } else {
                        dummyList.set(i, Validationss.addWithExistingData(salesOrderAddProductDBList, salesOrderAddProductDB));
                    }
                    dummyList.remove(dummyList.size() - 1);
                    break;
                }
            }
            // The table is cleared and rewritten from dummyList, so the stored order is the list
            // order.
            myAppDatabase.iSalesOrderAddProductDB().deleteAllDataFromSalesOrderAddProductDB();
            myAppDatabase.iSalesOrderAddProductDB().insertAllSalesOrderAddProduct(dummyList);
            ((TransactionActivity) getActivity()).listLastSize = ((TransactionActivity) getActivity()).listLastSize + 1;
            updateProductList();
            clearAllText();
            Validation.setRequestFocusToProductCode(productCodeEditText);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private SalesOrderAddProductDB addValuesInlocalData() {
        // Copies the whole form onto the working row, using "0.00" for empty amounts ("0.0000" for
        // tax, "0" for a few counts) and "" for missing product flags. It then reloads the stored
        // rows and appends the working row to the end of dummyList. It returns the row, or null if
        // an exception is thrown.
        try {
            isAddClicked = false;
            salesOrderAddProductDB.setCode(productCodeEditText.getText().toString());
            salesOrderAddProductDB.setDescription(produceDescriptionEditText.getText().toString());
            salesOrderAddProductDB.setCartonQty(cartonQtyEditText.getText().toString().isEmpty() ? "0.00" : cartonQtyEditText.getText().toString());
            salesOrderAddProductDB.setLooseQty(looseQtyEditText.getText().toString().isEmpty() ? "0.00" : looseQtyEditText.getText().toString());
            salesOrderAddProductDB.setQty(qtyEditText.getText().toString().isEmpty() ? "0.00" : qtyEditText.getText().toString());
            salesOrderAddProductDB.setCartonPrice(cartonQtyPriceEditText.getText().toString().isEmpty() ? "0.00" : cartonQtyPriceEditText.getText().toString());
            salesOrderAddProductDB.setPrice(priceEditText.getText().toString().isEmpty() ? "0.00" : priceEditText.getText().toString());
            salesOrderAddProductDB.setFocQty(focQtyEditText.getText().toString().isEmpty() ? "0.00" : focQtyEditText.getText().toString());
            salesOrderAddProductDB.setExchangeQty(exchangeQtyEditText.getText().toString().isEmpty() ? "0.00" : exchangeQtyEditText.getText().toString());
            salesOrderAddProductDB.setDiscount(discountEditText.getText().toString().isEmpty() ? "0.00" : discountEditText.getText().toString());
            salesOrderAddProductDB.setUom(uomTextView.getText().toString().isEmpty() ? "0.00" : uomTextView.getText().toString());
            salesOrderAddProductDB.setPcsPerCarton(pcsPerCartonTextView.getText().toString().isEmpty() ? "0.00" : pcsPerCartonTextView.getText().toString());
            salesOrderAddProductDB.setSubTotal(totalTextView.getText().toString().isEmpty() ? "0.00" : totalTextView.getText().toString());
            salesOrderAddProductDB.setTotal(newExtraTotal);
            salesOrderAddProductDB.setTax(taxTextView.getText().toString().isEmpty() ? "0.0000" : taxTextView.getText().toString());
            salesOrderAddProductDB.setNetTotal(netTotalTextView.getText().toString().isEmpty() ? "0.00" : netTotalTextView.getText().toString());
            salesOrderAddProductDB.setWeight(weightQtyEditText.getText().toString().isEmpty() ? "0.00" : weightQtyEditText.getText().toString());
            salesOrderAddProductDB.setInvoiceQty(issuedQtyEditText.getText().toString().isEmpty() ? "0" : issuedQtyEditText.getText().toString());
            salesOrderAddProductDB.setUomCode(itemArraylist1.get(0).getSalesUomCode());
            salesOrderAddProductDB.setTaxType(taxType);
            salesOrderAddProductDB.setTaxPercentage(String.valueOf(taxPercentage));
            salesOrderAddProductDB.setCalcarton(isVariable);
            salesOrderAddProductDB.setProductConstantWeight(productWeight);
            salesOrderAddProductDB.setSellingPrice(sellingPriceEditText.getText().toString().isEmpty() ? "0" : sellingPriceEditText.getText().toString());
            salesOrderAddProductDB.setActualQty(actualQtyEditText.getText().toString().isEmpty() ? "0" : actualQtyEditText.getText().toString());
            salesOrderAddProductDB.setAvailableQty(availableQtyEditText.getText().toString().isEmpty() ? "0" : availableQtyEditText.getText().toString());
            salesOrderAddProductDB.setHaveBatch(itemArraylist1.get(0).getHaveBatch() == null ? "" : itemArraylist1.get(0).getHaveBatch());
            salesOrderAddProductDB.setHaveExpiry(itemArraylist1.get(0).getHaveExpiry() == null ? "" : itemArraylist1.get(0).getHaveExpiry());
            salesOrderAddProductDB.setHaveSerialNo(itemArraylist1.get(0).getHaveSerialNo() == null ? "" : itemArraylist1.get(0).getHaveSerialNo());
            salesOrderAddProductDB.setHavePackingDate(itemArraylist1.get(0).getHavePackingDate() == null ? "" : itemArraylist1.get(0).getHavePackingDate());
            salesOrderAddProductDB.setMinimumWholesalePrice(itemArraylist1.get(0).getMinWholesalePrice() == null ? "" : itemArraylist1.get(0).getMinWholesalePrice());
            salesOrderAddProductDB.setMainSoNumber(((TransactionActivity) getActivity()).listLastSize);
            salesOrderAddProductDB.setPurchseUnitCost(itemArraylist1.get(0).getPurchaseUnitCost());
            salesOrderAddProductDB.setIsVariable(itemArraylist1.get(0).getIsVariable());
            salesOrderAddProductDB.setWeightBarCode(weightBarcodeDetailArrayList);
            salesOrderAddProductDB.setRemarks(remarksText.getText().toString());
            salesOrderAddProductDB.setProductWeight(newProductweight);
            // Cleared after use, so only the first fill after a product load records the raw
            // product weight.
            newProductweight = "";
            salesOrderAddProductDB.setOriginalRetailPrice(itemArraylist1.get(0).getRetailPrice());
            // Original carton and wholesale prices come from the first customer-specific price
            // when one exists, and otherwise from the product.
            if (customerPriceArrayList == null || customerPriceArrayList.size() == 0) {
                salesOrderAddProductDB.setOriginalCartonPrice(itemArraylist1.get(0).getCartonPrice());
                salesOrderAddProductDB.setOriginalWholesalePrice(itemArraylist1.get(0).getWholesalePrice());
            } else {
                salesOrderAddProductDB.setOriginalCartonPrice(customerPriceArrayList.get(0).getCartonPrice());
                salesOrderAddProductDB.setOriginalWholesalePrice(customerPriceArrayList.get(0).getWholesalePrice());
            }
            dummyList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
            dummyList.add(salesOrderAddProductDB);
            return salesOrderAddProductDB;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void clearAllText() {
        clearEditText();
        uomTextView.setText("");
        pcsPerCartonTextView.setText("");
        totalTextView.setText("");
        taxTextView.setText("");
        netTotalTextView.setText("");
        productCodeEditText.setText("");
        produceDescriptionEditText.setText("");
        priceEditText.setText("");
        priceEditText.clearFocus();
        cartonQtyPriceEditText.setText("");
        sellingPriceEditText.setText("");
        actualQtyEditText.setText("");
        availableQtyEditText.setText("");
        remarksText.setText("");
        batchList.clear();
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        salesReturnSwitch.setChecked(false);
    }

    private void clearEditText() {
        // All flags are cleared first, so the watchers stay idle while these fields are emptied.
        changeFalseorTrue(-1);
        exchangeQtyEditText.setText("");
        issuedQtyEditText.setText("");
        cartonQtyEditText.setText("");
        looseQtyEditText.setText("");
        qtyEditText.setText("");
        remarksText.setText("");
        focQtyEditText.setText("");
        // A focused free field loses focus before it is emptied, so its watcher's focus check
        // fails; focus and the caret are then restored.
        if (focLooseEditText.hasFocus()) {
            focLooseEditText.clearFocus();
            focLooseEditText.setText("");
            focLooseEditText.requestFocus();
            focLooseEditText.setSelection(focLooseEditText.getText().toString().length());
        } else {
            focLooseEditText.setText("");
        }

        if (focCartonEditText.hasFocus()) {
            focCartonEditText.clearFocus();
            focCartonEditText.setText("");
            focCartonEditText.requestFocus();
            focCartonEditText.setSelection(focCartonEditText.getText().toString().length());
        } else {
            focCartonEditText.setText("");
        }
        weightQtyEditText.setText("");
        discountEditText.setText("");

    }

    private void changeEditTextBg() {
        // Return mode draws the quantity fields red; price, discount and free fields are
        // recoloured only when settings leave them editable, matching hideTextView.
        int drawable = (isSalesReturn ? R.drawable.qty_bg_red : R.drawable.qty_bg);
        produceDescriptionEditText.setTextColor(isSalesReturn ? getActivity().getResources().getColor(R.color.red) : getActivity().getResources().getColor(R.color.credit_limit_text_color));
        productCodeEditText.setTextColor(isSalesReturn ? getActivity().getResources().getColor(R.color.red) : getActivity().getResources().getColor(R.color.credit_limit_text_color));
        cartonQtyEditText.setBackgroundResource(drawable);
        looseQtyEditText.setBackgroundResource(drawable);
        qtyEditText.setBackgroundResource(drawable);
        weightQtyEditText.setBackgroundResource(drawable);
        exchangeQtyEditText.setBackgroundResource(drawable);
        issuedQtyEditText.setBackgroundResource(drawable);
        remarksText.setBackgroundResource(drawable);
        if (DaltarexERP.getShowPriceInInvoice()) {
            priceEditText.setBackgroundResource(drawable);
        }
        if (DaltarexERP.getShowItemDiscount()) {
            discountEditText.setBackgroundResource(drawable);
        }

        if (DaltarexERP.getShowFocQty()) {
            focCartonEditText.setBackgroundResource(drawable);
            focLooseEditText.setBackgroundResource(drawable);
            focQtyEditText.setBackgroundResource(drawable);
        }
    }

    /*
     *
     * Code for productDetailAPI
     */

    @Override
    public void getProductDetail(ArrayList<ProductSearchResponseModel> productResponseModelArrayList) {
        // The catalogue is sorted by name so the search dialog lists products alphabetically.
        this.productResponseModelArrayList = productResponseModelArrayList;
        Collections.sort(this.productResponseModelArrayList, new Comparator<ProductSearchResponseModel>() {
            public int compare(ProductSearchResponseModel obj1, ProductSearchResponseModel obj2) {
                return obj1.getProductName().compareTo(obj2.getProductName());
            }
        });
        // If the activity holds a pending fragment transaction, it is added to the back stack
        // under the activity's fragment name.
        FragmentTransaction ft = ((TransactionActivity) Objects.requireNonNull(getActivity())).ft;
        if (ft != null) {
            ft.addToBackStack(((TransactionActivity) getActivity()).fragmentName);
        }
        alertDialogSearch();
        Validation.setRequestFocusToProductCode(productCodeEditText);
    }

    @Override
    public void getParticularProductDetail(ProductDetailResponseModel productDetailResponseModel) {
        try {
            itemArraylist1 = productDetailResponseModel.getProduct();
            itemArraylist4 = productDetailResponseModel.getStockTake();
            uomArrayList = productDetailResponseModel.getUom();
            stockArrayList = productDetailResponseModel.getStock();
            customerPriceArrayList = productDetailResponseModel.getCustomerPrice();
            weightBarcodeDetailArrayList = productDetailResponseModel.getWeightBarCode();
            batchStockArrayList = productDetailResponseModel.getBatchStock();
            updateTxt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTxt() {
        try {
            qtyCardView.setVisibility(View.VISIBLE);
            // Clearing first removes the previous product's values and flags before the new ones
            // are written.
            clearAllText();
            isPriceClickedFirstTime = true;
            // This local string shadows the numeric field; the field is set below through
            // this.isVariable.
            String isVariable;
            if ((itemArraylist1 != null) && (itemArraylist1.size() > 0)) {
                productCodeEditText.setText(itemArraylist1.get(0).getProductCode());
                produceDescriptionEditText.setText(itemArraylist1.get(0).getProductName());
                pcsPerCartonTextView.setText(itemArraylist1.get(0).getPcsPerCarton());
                if (priceTextView.getVisibility() == View.INVISIBLE) {
                    cartonQtyPriceEditText.setText("");
                } else {
                    cartonQtyPriceEditText.setText(itemArraylist1.get(0).getCartonPrice());
                }
                // Purchase flows price the line at the purchase unit cost with the base UOM. Sales
                // flows use a loose price set by the UOM picker, once and then cleared, or else
                // the wholesale price resolved against customer prices.
                if (((TransactionActivity) getActivity()).isGoodsReceiptORPurchaseOrder) {
                    isVariable = itemArraylist1.get(0).getIsVariable();
                    priceEditText.setText(itemArraylist1.get(0).getPurchaseUnitCost());
                    sellingPriceEditText.setText(itemArraylist1.get(0).getWholesalePrice());
                    uomTextView.setText(itemArraylist1.get(0).getUOMName());
                } else {
                    isVariable = itemArraylist1.get(0).getSalesUomIsVariable();
                    String price = ((TransactionActivity) getActivity()).uomPrice != null && !((TransactionActivity) getActivity()).uomPrice.isEmpty()
                            ? ((TransactionActivity) getActivity()).uomPrice
                            : Validationss.getProductPrice(itemArraylist1.get(0).getWholesalePrice(), customerPriceArrayList);
                    ((TransactionActivity) getActivity()).uomPrice = "";
                    priceEditText.setText(price);
                    sellingPriceEditText.setText(itemArraylist1.get(0).getWholesalePrice());
                    uomTextView.setText(itemArraylist1.get(0).getSalesUom());
                }
                setRequestFocusToProductCode(cartonQtyEditText);
                // A missing or "false" flag means a quantity item; any other value makes it
                // weight-based and expands the optional sections.
                if (isVariable == null || isVariable.equalsIgnoreCase("false")) {
                    this.isVariable = 0;
                } else {
                    this.isVariable = 1;
                    viewGoneLayouts(false);
                }
                if (stockArrayList != null && stockArrayList.size() > 0) {
                    // Available stock shows the first stock entry's quantity, or its weight
                    // quantity for weight-based items.
                    availableQtyEditText.setText(this.isVariable == 0 ? stockArrayList.get(0).getQty() : stockArrayList.get(0).getWeightQty());
                }
                String productConstantWeight = itemArraylist1.get(0).getWeight();
                ArrayList<EditText> editTextArrayList = new ArrayList<>();
                editTextArrayList.add(qtyEditText);
                editTextArrayList.add(cartonQtyEditText);
                editTextArrayList.add(looseQtyEditText);
                editTextArrayList.add(weightQtyEditText);
                editTextArrayList.add(focCartonEditText);
                editTextArrayList.add(focLooseEditText);
                // Configures the quantity fields for the product's weighting. Element 0 of the
                // result is the flag index to select and element 1 is the first-touch weight
                // clearing switch.
                Object[] object = Validationss.isVariableCalculations(editTextArrayList, weightQtyLayout, itemArraylist1.get(0).getsWeightOnBarcode(),
                        this.isVariable, productConstantWeight, itemArraylist1.get(0).getPcsPerCarton(), null, false, looseQtyTextInputLayout);

                // A positive carton barcode weight prefills the weight field.
                if (Validation.convertStringToDouble(itemArraylist1.get(0).getCartonBarcodeWeight()) > 0) {
                    weightQtyEditText.setText(itemArraylist1.get(0).getCartonBarcodeWeight());
                }

                changeFalseorTrue((int) object[0]);
                isFirstTimeTouchLooseWeightEditText = (boolean) object[1];
                // The product's tax rate is stored in the app-wide settings and read back as the
                // rate for this line.
                DaltarexERP.setTaxPercentagePerProduct(itemArraylist1.get(0).getTaxPercentage());
                taxPercentage = Validation.convertStringToDouble(DaltarexERP.getTaxPercentagePerProduct());
                // Captured after the weight field is set, so productWeight holds whatever the
                // setup above left there.
                productWeight = weightQtyEditText.getText().toString();
                newProductweight = itemArraylist1.get(0).getWeight();
                // The working row joins dummyList as soon as the product loads; later setters
                // change that same object, so totalUpdate always sees current values.
                addValuesInlocalData();
                // Changing the unit of measure is offered only on sales orders, and only when the
                // product has alternative UOMs.
                if ((uomArrayList != null) && (uomArrayList.size() > 0) && ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                    changeUomLayout.setVisibility(View.VISIBLE);
                }
                if (((TransactionActivity) getActivity()).isGoodsReceiptORPurchaseOrder || ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) ||
                        ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_ROUTE_ORDER))) {
                    // If any batch, expiry, serial or packing-date flag is "true", the batch
                    // dialog opens and the quantity fields are locked. Invoices and route orders
                    // first build the batch list from batch stock. The flags are never null here,
                    // because addValuesInlocalData stored "" in their place.
                    if ((salesOrderAddProductDB.getHaveBatch().equalsIgnoreCase("true") || salesOrderAddProductDB.getHaveExpiry().equalsIgnoreCase("true")
                            || salesOrderAddProductDB.getHaveSerialNo().equalsIgnoreCase("true") || salesOrderAddProductDB.getHavePackingDate().equalsIgnoreCase("true"))) {
                        if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) || ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_ROUTE_ORDER))) {
                            batchList = Validationss.updateBatchListFromInvoice(batchStockArrayList);
                            salesOrderAddProductDB.setBatchListModelDBArrayList(batchList);
                        }
                        navigateToHaveBatchDialogActivity();
                        enableBatchEditTexts(false);
                        menuItem.setVisible(true);
                    } else {
                        // Weight-based items without batch flags still get the edit menu for
                        // weight records; on invoices their records come from batch stock.
                        if (salesOrderAddProductDB.getIsVariable().equalsIgnoreCase("true")) {
                            if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
                                batchList = Validationss.updateBatchListFromInvoice(batchStockArrayList);
                                salesOrderAddProductDB.setBatchListModelDBArrayList(batchList);
                            }
                            menuItem.setVisible(true);
                        } else {
                            menuItem.setVisible(false);
                        }
                    }
                }
                // A grid tap on a product not yet in the cart inserts the row directly at the
                // plain product price, then opens the quantity editor on the last stored row.
                if (isFilterProductClicked) {
                    SalesOrderAddProductDB db = addValuesInlocalData();
                    db.setPrice(Validationss.getProductPrice(itemArraylist1.get(0).getWholesalePrice(), customerPriceArrayList));
                    myAppDatabase.iSalesOrderAddProductDB().insertSalesOrderAddProduct(db);
                    isFilterProductClicked = false;
                    setRequstFocusFalse();
                    Intent intent = new Intent(getActivity(), TransactionUpdateQuatityActivity.class);
                    intent.putExtra("ISFROMFILTER", true);
                    intent.putExtra("position", myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct().size() - 1);
                    intent.putExtra(getString(R.string.NAVIGATE_FROM), ((TransactionActivity) getActivity()).navigateString);
                    intent.putExtra("billDiscount", "0.00");
                    startActivityForResult(intent, FILTER_PRODUCT_CLICKED);
                }
                if (weightQtyLayout.getVisibility() == View.GONE) {
                    issuedQtyTextInputLayout.setVisibility(View.GONE);
                } else {
                    issuedQtyTextInputLayout.setVisibility(View.GONE);
                }
            } else {
                // An empty product section leaves the form cleared and shows a toast.
                ToastMessage.toast("This Product not available");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void failedToGetParticularProduct() {
        // A failed lookup drops the product, so the add button refuses, and reloads the stored
        // rows.
        itemArraylist1 = new ArrayList<>();
        productUomDetailArrayList = new ArrayList<>();
        dummyList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
    }

    @Override
    public void productListFailure() {

    }

    @Override
    public void getProductList(ArrayList<ProductListResponseModel> productListResponseModelArrayList) {
        // An empty result is replaced by a fresh list before the grid is shown.
        if (productListResponseModelArrayList.size() > 0) {
            this.productListResponseModelArrayList = productListResponseModelArrayList;
        } else {
            this.productListResponseModelArrayList = new ArrayList<>();
        }
        visibleFilterLayoutData();
    }

    private void visibleFilterLayoutData() {
        // The "switch to product" menu item appears everywhere except on template-1 sales orders,
        // where the grid is the main screen.
        if (!(DaltarexERP.getTemplateSelectedPosition() == 1 && ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)))) {
            switchToProduct.setVisible(true);
        }
        productDetailLayout.setVisibility(View.GONE);
        bottomCardView.setVisibility(View.GONE);
        qtyCardView.setVisibility(View.GONE);
        filterLayout.setVisibility(View.VISIBLE);
        if (list.size() > 0) {
            filterHeader.setVisibility(View.VISIBLE);
            productRecyclerView.setVisibility(View.VISIBLE);
            noRecord.setVisibility(View.GONE);
            updateProductList();
        } else {
            filterHeader.setVisibility(View.GONE);
            productRecyclerView.setVisibility(View.GONE);
            noRecord.setVisibility(View.VISIBLE);
        }
    }

    private void updateProductList() {
        // For each grid product, sums carton, loose, total quantity and weight over the stored
        // rows with the same code. The card price becomes the last matching row's price to four
        // digits. Example: rows for one code with qty 2 and 3 give a temp qty of "5.0". With no
        // stored rows the grid values stay as they are.
        try {
            List<SalesOrderAddProductDB> salesOrderAddProductDBList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
            if (salesOrderAddProductDBList != null && salesOrderAddProductDBList.size() > 0) {
                if (productListResponseModelArrayList != null && productListResponseModelArrayList.size() > 0) {
                    for (int i = 0; productListResponseModelArrayList.size() > i; i++) {
                        double cartonQtyInt = 0, looseQtyInt = 0, qtyInt = 0, weightInt = 0;
                        for (int j = 0; j < salesOrderAddProductDBList.size(); j++) {
                            if (productListResponseModelArrayList.get(i).getProductCode()
                                    .equals(salesOrderAddProductDBList.get(j).getCode())) {
                                cartonQtyInt += Validation.convertStringToDouble(salesOrderAddProductDBList.get(j).getCartonQty());
                                looseQtyInt += Validation.convertStringToDouble(salesOrderAddProductDBList.get(j).getLooseQty());
                                qtyInt += Validation.convertStringToDouble(salesOrderAddProductDBList.get(j).getQty());
                                weightInt += Validation.convertStringToDouble(salesOrderAddProductDBList.get(j).getWeight());
                                productListResponseModelArrayList.get(i).setWholesalePrice(Validation.getValueInFourDigit(Validation.convertStringToDouble(salesOrderAddProductDBList.get(j).getPrice())));
                            }
                        }
                        productListResponseModelArrayList.get(i).setCartonQty(String.valueOf(cartonQtyInt));
                        productListResponseModelArrayList.get(i).setLooseQty(String.valueOf(looseQtyInt));
                        productListResponseModelArrayList.get(i).setTempQty(String.valueOf(qtyInt));
                        productListResponseModelArrayList.get(i).setWeight(String.valueOf(weightInt));
                    }
                }
            }
            if (salesOrderAddProductDBList != null && salesOrderAddProductDBList.size() > 0) {
                ((TransactionActivity) getActivity()).totalCountTextView.setVisibility(View.GONE);
                ((TransactionActivity) getActivity()).totalCountTextView.setText(String.valueOf(salesOrderAddProductDBList.size()));
            }
            // The adapter is refreshed even when there are no stored rows.
            productAdapter.notifyList(productListResponseModelArrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getPdfReportsucess(GetPdfReportResult getPdfReportResult) {

    }

    @Override
    public void changePrice() {

    }

    private boolean checkItem4() {
        if (itemArraylist4 != null && itemArraylist4.size() != 0) {
            return true;
        } else {
            ToastMessage.toast("This product not available for this stock take");
        }
        clearAllText();
        return false;
    }

    private void setRequestFocusToProductCode(EditText editText) {
        // Focuses the field, forces the soft keyboard open and puts the caret at the end of the
        // text.
        InputMethodManager imgr = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        editText.requestFocus(editText.getText().toString().length());
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        editText.setSelection(editText.getText().toString().length());

    }

    /*
     *
     * Dialog for code searching
     */

    public void alertDialogSearch() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        final EditText editText = new EditText(getActivity());
        ListView listBox = new ListView(getActivity());
        listBox.setBackgroundColor(getResources().getColor(R.color.white));
        final ProductSearchAdapter dialogAdapter = new ProductSearchAdapter(getActivity(), dialogResponseModelArrayList);
        LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.VERTICAL);
        Handler handler = new Handler(Looper.getMainLooper());
        // One-element arrays let the anonymous listeners replace the pending task and the filter
        // text.
        Runnable[] workRunnable = new Runnable[1];
        final String[] filterString = {""};
        dialog.setTitle("Product");
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        ll.addView(editText);
        ll.addView(listBox);
        dialog.setView(ll);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        // Starts with the whole catalogue listed.
        getArrayAdapter("");
        listBox.setAdapter(dialogAdapter);
        listBox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a product clears the form, cancels any grid-tap flow and looks the code
                // up; hide keeps the dialog object for reuse.
                clearAllText();
                isFilterProductClicked = false;
                iSalesOrderAddProductPresenter.searchParticularProductDetail(dialogResponseModelArrayList.get(i).getProductCode(), ((TransactionActivity) getActivity()).navigateString);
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
                // Debounce: each keystroke cancels whatever is queued on this dialog's handler and
                // queues a new filter, so filtering runs once typing pauses for 300 ms.
                filterString[0] = charSequence.toString();
                if (workRunnable[0] != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getArrayAdapter(filterString[0]);
                        dialogAdapter.dataSetChanged(dialogResponseModelArrayList);
                    }
                };
                handler.postDelayed(workRunnable[0], 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                editText.setText("");
            }
        });
        myalertDialog = dialog.create();
        myalertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
    }

    private void getArrayAdapter(String charSequence) {
        // Case-insensitive substring match on code or name; an empty query lists everything.
        // Example: "ab" matches code "XAB1".
        dialogResponseModelArrayList.clear();
        for (int i = 0; i < productResponseModelArrayList.size(); i++) {
            if (charSequence.isEmpty()) {
                ProductDialogResponseModel productDialogResponseModel = new ProductDialogResponseModel();
                productDialogResponseModel.setProductCode(productResponseModelArrayList.get(i).getProductCode());
                productDialogResponseModel.setProductName(productResponseModelArrayList.get(i).getProductName());
                dialogResponseModelArrayList.add(productDialogResponseModel);
            } else if ((productResponseModelArrayList.get(i).getProductCode().toUpperCase().contains(charSequence.toUpperCase()) ||
                    productResponseModelArrayList.get(i).getProductName().toUpperCase().contains(charSequence.toUpperCase()))) {
                ProductDialogResponseModel productDialogResponseModel = new ProductDialogResponseModel();
                productDialogResponseModel.setProductCode(productResponseModelArrayList.get(i).getProductCode());
                productDialogResponseModel.setProductName(productResponseModelArrayList.get(i).getProductName());
                dialogResponseModelArrayList.add(productDialogResponseModel);
            }
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Any of the registered fields gaining focus keeps the keyboard pinned open for the
        // window.
        if (hasFocus) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A confirmed batch selection returns a list whose calculateBatchQty result gives carton,
        // loose, total and weight at indexes 0–3. Those go into the fields and the row, with
        // exchange and issued reset, then totals are computed with carton price 0.
        if (resultCode == Activity.RESULT_OK && requestCode == BATCH_CONCEPT) {

            if (data.<HaveBatchListModelDB>getParcelableArrayListExtra("BatchList") != null) {
                batchList = data.<HaveBatchListModelDB>getParcelableArrayListExtra("BatchList");
                salesOrderAddProductDB.setBatchListModelDBArrayList(batchList);
                String[] qty = Validationss.calculateBatchQty(batchList);
                issuedQtyEditText.setText("0");
                exchangeQtyEditText.setText("0");
                cartonQtyEditText.setText(qty[0]);
                looseQtyEditText.setText(qty[1]);
                qtyEditText.setText(qty[2]);
                weightQtyEditText.setText(qty[3]);
                salesOrderAddProductDB.setCartonQty(qty[0]);
                salesOrderAddProductDB.setLooseQty(qty[1]);
                salesOrderAddProductDB.setQty(qty[2]);
                salesOrderAddProductDB.setWeight(qty[3]);
                salesOrderAddProductDB.setInvoiceQty("0");
                salesOrderAddProductDB.setExchangeQty("0");

                // Focus moves to the price, when it is editable, so the user can go on with
                // pricing.
                if (priceEditText.isEnabled()) {
                    priceEditText.requestFocus();
                    changeFalseorTrue(3);
                }

                CommonModel model = Validationss.calculateTotal(Validation.convertStringToDouble(qty[0]), Validation.convertStringToDouble(qty[1]), 0, price, Validation.convertStringToDouble(qty[2]),
                        taxPercentage, taxType, discount, new CommonModel(), isVariable, Validation.convertStringToDouble(qty[3]));
                totalUpdate(model.getSubTotal(), model.getTax(), model.getNetTotal(), model.getExtraTotal());
            }
            // Weight barcodes from the dialog replace the list's contents in place and are set on
            // the row.
            if (data.getSerializableExtra("weightBarcodeList") != null) {
                if (weightBarcodeDetailArrayList == null) {
                    weightBarcodeDetailArrayList = new ArrayList<>();
                }
                weightBarcodeDetailArrayList.clear();
                weightBarcodeDetailArrayList.addAll((ArrayList<ProductDetailResponseModel.WeightBarCode>) data.getSerializableExtra("weightBarcodeList"));
                salesOrderAddProductDB.setWeightBarCode(weightBarcodeDetailArrayList);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == QR_SCAN) {
            //getting scanned barcode
            if (data.getStringExtra("SCAN_RESULT") == null) {
                Log.d("MainActivity", "Cancelled scan");
                ToastMessage.toast("Error occurred while scanning");
            } else {
                Log.d("BarcodeResult: ", data.getStringExtra("SCAN_RESULT"));
                String barcodeResult = data.getStringExtra("SCAN_RESULT");
                barcodeResult.replace("\"", "\\\"");
                clearAllText();
                iSalesOrderAddProductPresenter.searchParticularProductDetail(barcodeResult,
                        ((TransactionActivity) getActivity()).navigateString);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == FILTER_CODE) {
            hideKeyboard();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Empty department, category and sub-category codes are sent as "0". The returned
            // position is shifted by one because chip 0 is "All": position 2 selects chip 3, and
            // -1 stays -1.
            String deptCode = data.getStringExtra("deptCode");
            String catCode = data.getStringExtra("categoryCode");
            String subCatCode = data.getStringExtra("subCategoryCode");
            departmentLastSelectedPosition = data.getIntExtra("filterPosition", -1);
            departmentLastSelectedPosition = departmentLastSelectedPosition == -1 ? -1 : departmentLastSelectedPosition + 1;
            // Read as (sales order and template not 1) or not a sales order: in these cases the
            // chips come from the filter result with "All" in front; template-1 sales orders keep
            // the chips from getFilterDetails.
            if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)) &&
                    DaltarexERP.getTemplateSelectedPosition() != 1 || !((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                filterList = (ArrayList<ProductFilterResponseModel.Categories>) data.getSerializableExtra("filterList");
                filterList.add(0, getAllInDept());
            }
            if (filterList != null && filterList.size() > 0) {
                for (int i = 0; i < filterList.size(); i++) {
                    // Selects the matching chip, or chip 0 when nothing was chosen, and records
                    // the index actually selected.
                    if (i == departmentLastSelectedPosition || i == 0 && departmentLastSelectedPosition == -1) {
                        departmentLastSelectedPosition = i;
                        filterList.get(i).setSelect(true);
                    } else {
                        filterList.get(i).setSelect(false);
                    }
                }
            }
            salesFilterListAdapter.notifyDataSetChange(filterList);
            iSalesOrderAddProductPresenter.getProductListAPI("", "", deptCode.isEmpty() ? "0" : deptCode,
                    catCode.isEmpty() ? "0" : catCode, subCatCode.isEmpty() ? "0" : subCatCode);
        } else if (resultCode == Activity.RESULT_OK && requestCode == FILTER_PRODUCT_CLICKED) {
            hideKeyboard();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case MY_CAMERA_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent barcode = new Intent(getActivity(), ScanActivity.class);
                    startActivityForResult(barcode, QR_SCAN);
                    ToastMessage.toast("camera permission granted");
                } else {
                    ToastMessage.toast("camera permission denied");
                }
                return;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The batch edit item starts hidden until a batch or weight product loads; switchToProduct
        // is captured for the grid and form switching.
        inflater.inflate(R.menu.edit_product_menu, menu);
        menuItem = menu.findItem(R.id.edit_product);
        menuItem.setVisible(false);
        menu.findItem(R.id.filter).setVisible(true);
        switchToProduct = menu.findItem(R.id.switch_to_product);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.edit_product) {
            navigateToHaveBatchDialogActivity();
        } else if (itemId == R.id.barcode_scanner) {
            qrScanner();
        } else if (itemId == R.id.filter) {
            Intent intent = new Intent(getActivity(), FilterActivity.class);
            startActivityForResult(intent, FILTER_CODE);
        } else if (itemId == R.id.switch_to_product) {
            swapMenuClick();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    private void swapMenuClick() {
        // Shows the product form and hides the department grid.
        productDetailLayout.setVisibility(View.VISIBLE);
        bottomCardView.setVisibility(View.VISIBLE);
        qtyCardView.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.GONE);
        switchToProduct.setVisible(false);
    }

    private void qrScanner() {
        // From Android M onward the camera permission is requested first, and the scanner opens
        // from onRequestPermissionsResult; older versions open it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        MY_CAMERA_REQUEST_CODE);
            } else {
                Intent barcode = new Intent(getActivity(), ScanActivity.class);
                startActivityForResult(barcode, QR_SCAN);
            }
        } else {
            Intent barcode = new Intent(getActivity(), ScanActivity.class);
            startActivityForResult(barcode, QR_SCAN);
        }
    }

    private void navigateToHaveBatchDialogActivity() {
        // Outside purchase flows the dialog needs existing records; without them a toast names
        // weight or batch records, depending on the item type.
        if (!((TransactionActivity) getActivity()).isGoodsReceiptORPurchaseOrder) {
            if (batchList == null || batchList.size() == 0) {
                if (isVariable == 1) {
                    ToastMessage.toast("No Weight Records For This Product");
                } else {
                    ToastMessage.toast("No Batch/Expiry Records For This Product");
                }
                return;
            }
        }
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
        intent.putExtra("ListSize", ((TransactionActivity) getActivity()).listLastSize);
        intent.putExtra("isFromDialog", false);
        intent.putExtra("constantProductWeight", productWeight);
        intent.putExtra("purchseUnitCost", itemArraylist1.get(0).getPurchaseUnitCost());
        intent.putExtra("weightBarcodeList", weightBarcodeDetailArrayList);
        intent.putExtra(getString(R.string.NAVIGATE_FROM), ((TransactionActivity) getActivity()).navigateString);
        startActivityForResult(intent, BATCH_CONCEPT);
        // Set so that onResume, which runs when the dialog returns, keeps the form.
        isBatchDialogOpened = true;
    }

    private void enableBatchEditTexts(boolean isEnabled) {
        // Locks or unlocks the four quantity fields together; batch products use the batch dialog
        // totals instead of typed values.
        cartonQtyEditText.setEnabled(isEnabled);
        looseQtyEditText.setEnabled(isEnabled);
        qtyEditText.setEnabled(isEnabled);
        weightQtyEditText.setEnabled(isEnabled);
    }

    @Override
    public void position(int i) {
        // Tapping a product already in the cart opens the quantity editor on the first stored row
        // with that code; otherwise the product is looked up and updateTxt adds it.
        SalesOrderAddProductDB salesOrderAddProductDB = myAppDatabase.iSalesOrderAddProductDB().getSingleProductByProductCode(productListResponseModelArrayList.get(i).getProductCode());

        if (salesOrderAddProductDB != null) {
            List<SalesOrderAddProductDB> newList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
            int postion = 0;

            for (int j = 0; j < newList.size(); j++) {
                if (newList.get(j).getCode().equals(productListResponseModelArrayList.get(i).getProductCode())) {
                    postion = j;
                    break;
                }
            }
            setRequstFocusFalse();
            Intent intent = new Intent(getActivity(), TransactionUpdateQuatityActivity.class);
            intent.putExtra("position", postion);
            intent.putExtra("ISFROMFILTER", true);
            intent.putExtra(getString(R.string.NAVIGATE_FROM), ((TransactionActivity) getActivity()).navigateString);
            intent.putExtra("billDiscount", "0.00");
            startActivityForResult(intent, FILTER_PRODUCT_CLICKED);
        } else {
            isFilterProductClicked = true;
            iSalesOrderAddProductPresenter.searchParticularProductDetail(productListResponseModelArrayList.get(i).getProductCode(), ((TransactionActivity) getActivity()).navigateString);
        }
    }

    private void exchangeQtyDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage("Change quantity will clear exchange quantity also. Do you want to continue")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The guard is set so the setText below only resets it; the recompute
                        // after it zeroes the exchange, which the user has just agreed to.
                        programmaticallyChanged = true;

                        if (checkQtyEnum == Invoice2GoAddProductFragment.checkQty.CARTON_QTY) {
                            cartonQtyEditText.setText(deletedValue);
                            cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
                            cartonQtyTextChanged();
                        } else if (checkQtyEnum == Invoice2GoAddProductFragment.checkQty.LOOSE_QTY) {
                            looseQtyEditText.setText(deletedValue);
                            looseQtyEditText.setSelection(looseQtyEditText.getText().toString().length());
                            looseQtyTextChanged();
                        } else if (checkQtyEnum == Invoice2GoAddProductFragment.checkQty.QTY) {
                            qtyEditText.setText(deletedValue);
                            qtyEditText.setSelection(qtyEditText.getText().toString().length());
                            goneIssueQty();
                            qtyTextChanged();
                        }
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    /**
     * Clears focus from every input, so no watcher's focus check can pass while the quantity
     * editor is open.
     */
    void setRequstFocusFalse() {
        weightQtyEditText.clearFocus();
        qtyEditText.clearFocus();
        cartonQtyEditText.clearFocus();
        looseQtyEditText.clearFocus();
        focQtyEditText.clearFocus();
        focCartonEditText.clearFocus();
        focLooseEditText.clearFocus();
        priceEditText.clearFocus();
        exchangeQtyEditText.clearFocus();
        productCodeEditText.clearFocus();
    }

    @Override
    public void filterItemClick(int position) {
        // Ignores taps on the chip already selected, or when nothing is selected. Otherwise the
        // selection moves and products are requested for that department only; the "All" chip's
        // code "0" lists every department.
        if (departmentLastSelectedPosition != -1 && position != departmentLastSelectedPosition) {
            filterList.get(departmentLastSelectedPosition).setSelect(false);
            filterList.get(position).setSelect(true);
            departmentLastSelectedPosition = position;
            salesFilterListAdapter.notifyDataSetChange(filterList);
            iSalesOrderAddProductPresenter.getProductListAPI("", "", filterList.get(departmentLastSelectedPosition).getDepartmentCode(),
                    "0", "0");
        }
    }

    @Override
    public void getFilterDetails(ProductFilterResponseModel productFilterResponseModel) {
        // Requests the full product list, then puts "All" in front of the categories and selects
        // it. If the response has no categories, the previous chips stay and get another "All"
        // entry.
        iSalesOrderAddProductPresenter.getProductListAPI("", ((TransactionActivity) getActivity()).navigateString, "0", "0", "0");
        if (productFilterResponseModel.getCategories() != null) {
            filterList = productFilterResponseModel.getCategories();
        }
        filterList.add(0, getAllInDept());
        filterList.get(0).setSelect(true);
        departmentLastSelectedPosition = 0;
        salesFilterListAdapter.notifyDataSetChange(filterList);
    }

    private ProductFilterResponseModel.Categories getAllInDept() {
        // The "All" count is the sum of the chips' product counts, for example 4 and 6 give "10";
        // it must be built before it is inserted, or it would count itself.
        ProductFilterResponseModel.Categories categories = new ProductFilterResponseModel.Categories();
        categories.setDepartmentCode("0");
        categories.setDepartmentName("All");
        int count = 0;
        for (int i = 0; i < filterList.size(); i++) {
            count += Validation.convertStringToInteger(filterList.get(i).getProductCount());
        }
        categories.setProductCount(String.valueOf(count));
        return categories;
    }

    /**
     * Filtered UOM rows shown in the UOM dialog; onResume and a failed lookup reset it.
     */
    private ArrayList<CatalogProductResponseModel.ProductUomDetail> productUomDetailArrayList = new ArrayList<>();

    /**
     * Builds and shows the UOM picker each time; it reuses myalertDialog, replacing any search
     * dialog held there.
     */
    public void changeUOMDialogSearch() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        final EditText editText = new EditText(getActivity());
        ListView listBox = new ListView(getActivity());
        listBox.setBackgroundColor(getResources().getColor(R.color.white));
        final UOMAdapter dialogAdapter = new UOMAdapter(getActivity(), productUomDetailArrayList, true);//pull UOM List
        LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.VERTICAL);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable[] workRunnable = new Runnable[1];
        final String[] filterString = {""};
        dialog.setTitle("UOM");
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        ll.addView(editText);
        ll.addView(listBox);
        dialog.setView(ll);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        searchProduct("");
        listBox.setAdapter(dialogAdapter);
        listBox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                changeUomTxt.setText(productUomDetailArrayList.get(i).getUOMDescription());

                // The chosen UOM overwrites the loaded product's prices; the carton price ends as
                // the wholesale price, since the second write wins.
                itemArraylist1.get(0).setRetailPrice(productUomDetailArrayList.get(i).getRetailPrice());
                itemArraylist1.get(0).setWholesalePrice(productUomDetailArrayList.get(i).getWholesalePrice());
                itemArraylist1.get(0).setCartonPrice(productUomDetailArrayList.get(i).getPurchaseUnitCost());
                itemArraylist1.get(0).setPcsPerCarton(productUomDetailArrayList.get(i).getPcsPerCarton());
                itemArraylist1.get(0).setPurchaseUnitCost(productUomDetailArrayList.get(i).getPurchaseUnitCost());
                itemArraylist1.get(0).setCartonPrice(productUomDetailArrayList.get(i).getWholesalePrice());//whole sale price = carton price
                ((TransactionActivity) getActivity()).uomPrice = Validation.getValueInTwoDigit(Validation.convertStringToDouble(productUomDetailArrayList.get(i).getWholesalePrice())
                        / Validation.convertStringToDouble(productUomDetailArrayList.get(i).getPcsPerCarton()));//loose price
                updateTxt();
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
                filterString[0] = charSequence.toString();
                if (workRunnable[0] != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        searchProduct(filterString[0]);
                        dialogAdapter.dataSetChanged(productUomDetailArrayList);
                    }
                };
                handler.postDelayed(workRunnable[0], 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                editText.setText("");
            }
        });
        myalertDialog = dialog.create();
        myalertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        myalertDialog.show();
    }

    private void searchProduct(String charSequence) {
        // Refills the shared list in place, matching UOM description or barcode
        // case-insensitively; an empty query lists every UOM.
        productUomDetailArrayList.clear();
        for (int i = 0; i < uomArrayList.size(); i++) {
            if (charSequence.isEmpty()) {
                productUomDetailArrayList.add(uomArrayList.get(i));
            } else if ((uomArrayList.get(i).getUOMDescription().toUpperCase().contains(charSequence.toUpperCase()) ||
                    uomArrayList.get(i).getBarcode().toUpperCase().contains(charSequence.toUpperCase()))) {
                productUomDetailArrayList.add(uomArrayList.get(i));
            }
        }
    }
}
