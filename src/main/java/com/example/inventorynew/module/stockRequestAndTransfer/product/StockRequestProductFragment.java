/*
 * Runs the product entry form that TransactionActivity shows for stock request, transfer and stock
 * adjustment. The user picks a product by typed code, the search dialog, a camera scan or the
 * department filter grid, then fills the carton, loose, quantity and weight fields, and the row is
 * saved to the local StockRequestAndTransferDB table. The presenter loads the data and calls back
 * getProductDetail, getParticularProductDetail and getProductList, and each of these redraws part
 * of the form. State is shared through fields on the activity (navigateString, isEditCheck,
 * summaryitemposition, listLastSize) and through the stockRequestAndTransferDBHaveBatch working
 * copy, which carries batch flags, quantities and the batch list between this form, the batch
 * dialog and onResume. A one-hot list of flags lets only the quantity field the user is editing
 * recompute the others.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.product;

import android.Manifest;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.FilterListAdapter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.ProductListAdapter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.GetPdfReportResult;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.ProductListResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.ITransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.TransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.view.ITransactionAddProductView;
import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionFilter.view.FilterActivity;
import com.example.inventorynew.module.stockRequestAndTransfer.stockRequestAddProductDilaog.StockRequestAddProductUpdateDialog;
import com.example.inventorynew.module.stockTake.stockTakeProduct.adapter.ProductSearchAdapter;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductDialogResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.FilterListClickListner;
import com.google.android.material.textfield.TextInputLayout;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.CommonModel;
import com.daltarex.wincomlib.common.ScanActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.StockRequestAndTrasnfer.StockRequestAndTransferDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the presenter's view and as the listener for its own touches, clicks and focus changes.
 * Through CheckBoxPosition it receives taps on the product grid in position(), and through
 * FilterListClickListner it receives taps on the department strip in filterItemClick.
 */
public class StockRequestProductFragment extends BaseFragment implements ITransactionAddProductView, View.OnTouchListener,
        View.OnClickListener , View.OnFocusChangeListener , CheckBoxPosition ,FilterListClickListner {


    /**
     * The product search dialog. alertDialogSearch builds it once the product list arrives, and it
     * stays null until then. The drawable touch on the code field shows it, and an item tap hides
     * it so it can be shown again.
     */
    private AlertDialog myalertDialog = null;


    /**
     * Holds the rows the search dialog shows. getArrayAdapter rebuilds it in place rather than
     * replacing it, because the dialog adapter was handed this same list object.
     */
    private ArrayList<ProductDialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    private ITransactionAddProductPresenter iSalesOrderAddProductPresenter;
    /**
     * Holds the product rows and the stock rows (next field) from the last product detail reply.
     * Each reply replaces both, and the code only ever reads index 0.
     */
    private ArrayList<ProductDetailResponseModel.Product> itemArraylist1 = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.Stock> itemArraylist4 = new ArrayList<>();
    private MyAppDatabase myAppDatabase;
    private TextInputLayout looseQtyTextinput;
    /**
     * Active-field flags for the quantity watchers: index 0 is carton, 1 is loose, 2 is quantity
     * and 3 belongs to no field. After changeFalseorTrue exactly one flag is set, and a watcher
     * recomputes the other fields only while its own flag is true.
     */
    private ArrayList<Boolean> list = new ArrayList<>();
    private MenuItem menuItem;
    /**
     * The full product list behind the search dialog. getProductDetail sorts it by name, and
     * getArrayAdapter filters it into dialogResponseModelArrayList.
     */
    private ArrayList<ProductSearchResponseModel> productResponseModelArrayList = new ArrayList<>();
    private EditText productcodeEditText, stockTextView, uomTextView, produceDescriptionTextView, cartonQtyEditText, looseQtyEditText, qtyEditText,
            pcsPerCartEditText;
    /**
     * The cart index of the row being edited, copied from the activity in onCreateView.
     * addStockRequestAndTrasnferProducetToDB uses it to load that row when isEditCheck is set.
     */
    private int summaryitempos = 0;
    /**
     * The activity's navigate string. It is compared with NAVIGATE_FROM_STOCK_ADJUSTMENT to pick
     * the extra adjustment layout, and with NAVIGATE_FROM_TRANSFER to turn on the batch handling.
     */
    private String checkNaviagteString = "";
    private LinearLayout uomlayout;
    private TextView addButon;
    /**
     * Numeric copies of the carton, pieces-per-carton and loose fields.
     * cartonLoosePriceDiscountTextChange refreshes them just before each Validationss
     * recomputation in the watchers.
     */
    private double cartonQty = 0, piecePerCarton = 0, looseQty = 0;
    /**
     * Holds 1 when the product's sales UOM flag is anything other than null or "false", otherwise
     * 0. cartonWeightCalculation uses it to choose the weight layout, and it is the final
     * IsVariable written on a saved row.
     */
    private int isVariable = 0;
    /**
     * The sign of a stock adjustment: "1" for the plus button and "-1" for the minus button. It is
     * saved on the row as AddDetect, and onResume uses it to restore the button highlight.
     */
    private String isAddOrdetect = "1";
    StockRequestAndTransferDB stockRequestAndTransferDB;
    /**
     * Request code for ScanActivity. onActivityResult matches it with the literal case 4, so the
     * two must change together.
     */
    private int QR_SCAN = 4;
    private String qrString = "";
    private Button stockadjustaddbtn;
    private final int MY_CAMERA_REQUEST_CODE = 100;
    /**
     * Totals from the last batch dialog result, stored as carton, loose, quantity and weight.
     * onResume puts them back into the fields when it edits a batch row after the dialog returned
     * HAVEBATCHEDIT as true.
     */
    private String haveBatchCartonQty, haveBatchLooseQty, haveBatchQty, haveBatchweightQty;
    LinearLayout stockadjustlayout;
    ImageView stockadjustdownarrow;
    TextInputLayout weightQtyLayout,uomlaypoutStockadjust;
    EditText weightQty;
    TextView stockadjuststockinhand;
    TextView stAdjustplus, stAdjustMinus;
    /**
     * The working copy of the product being entered, kept for the fragment's whole life.
     * addValuesInlocalData fills it from the form and the product reply. The watchers and the
     * batch result update its quantities, and its batch flags, batch list and weight barcodes are
     * copied onto every row that is saved.
     */
    StockRequestAndTransferDB stockRequestAndTransferDBHaveBatch = new StockRequestAndTransferDB();
    /**
     * The batch rows for the current product. They come from the existing cart row, the batch
     * stock in the reply, or the batch dialog result. navigateToHaveBatchDialogActivity opens the
     * dialog only when this list is non-empty.
     */
    ArrayList<HaveBatchListModelDB> batchList = new ArrayList<>();
    ArrayList<ProductDetailResponseModel.BatchStock> batchStockArrayList = new ArrayList<>();
    private ProductListAdapter productAdapter;
    /**
     * Set whenever the weight field is prefilled. The first touch on the enabled weight field then
     * empties it, so the user types a fresh value instead of editing the default.
     */
    private boolean isFirstTimeTouchLooseWeightEditText;
    private TextView noRecord;
    private ScrollView productDetailLayout;
    private RecyclerView productRecyclerView;
    private RecyclerView departmentRecyclerView;
    private LinearLayout filterLayout, filterHeader;
    /**
     * Request code for HaveBatchDialogActivity. onActivityResult matches it with the literal case
     * 1233.
     */
    private  int BATCH_CONCEPT=1233;
    private double taxPercentage=0;
    private ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarcodeDetailArrayList =new ArrayList<>();
    private String newExtraTotal="0.00";
    private boolean isFirstTimeFromTransfer=true;
    /**
     * Set from the batch dialog's HAVEBATCHEDIT extra. In edit mode, onResume then shows the
     * dialog's totals instead of the stored quantity and clears this flag.
     */
    private boolean isFromBatchEdit;
    private boolean isBatchDialogOpened;
    private boolean isAddClicked;
    /**
     * The products of the chosen department or category, shown in the grid. updateProductList
     * writes cart totals into each entry, and position() reads an entry by the tapped grid index.
     */
    private ArrayList<ProductListResponseModel> productListResponseModelArrayList = new ArrayList<>();
    private FilterListAdapter salesFilterListAdapter;
    /**
     * Request code for FilterActivity. onActivityResult matches it with the literal case 25.
     */
    private int FILTER_CODE = 25;
    private MenuItem switchToProduct;
    /**
     * True between a grid tap on a product that is not yet in the cart and the product detail
     * reply. That reply then inserts a zero-quantity row and opens the update dialog instead of
     * only filling the form.
     */
    private boolean isFilterProductClicked = false;
    /**
     * Chooses how a new entry whose code is already in the cart is stored. When true, the two rows
     * are merged through Validationss.addWithExistingData. When false, the stored quantities are
     * replaced and this flag is flipped.
     */
    private boolean isFilterProductAddToCart = true;
    /**
     * Request code for StockRequestAddProductUpdateDialog. onActivityResult matches it with the
     * literal case 30.
     */
    private int FILTER_PRODUCT_CLICKED = 30;
    /**
     * Set when the filter screen or the update dialog returns. The next onResume then does not
     * move focus to the code field, and it resets this flag.
     */
    private boolean isFromFilter=false;
    /**
     * Set by cartonWeightCalculation when a new variable-weight product carries a carton barcode
     * weight. getParticularProductDetail reads it to keep the batch dialog from opening by itself.
     */
    private boolean isCartonBarcodeFound=false;
    private ArrayList<ProductFilterResponseModel.Categories> filterList = new ArrayList<>();
    /**
     * The index in filterList of the highlighted department, taken from the filter screen result.
     * It is -1 until then, and filterItemClick ignores taps while it is -1.
     */
    private int departmentLastSelectedPosition = -1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Creates the presenter and opens the database before asking for the product list. The
        // reply, getProductDetail, later writes to productcodeEditText, which onCreateView
        // assigns.
        super.onCreate(savedInstanceState);
        iSalesOrderAddProductPresenter = new TransactionAddProductPresenter(this);
        myAppDatabase = MyAppDatabase.getDataBaseInstance();
        // Requests the whole product list for this navigate mode. The reply builds the search
        // dialog.
        iSalesOrderAddProductPresenter.getProductDetail(((TransactionActivity) getActivity()).navigateString);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stock_request_product, container, false);
        // Needed so that onCreateOptionsMenu runs. That method creates menuItem and
        // switchToProduct, which other methods show and hide.
        setHasOptionsMenu(true);
        productcodeEditText = view.findViewById(R.id.item_code);
        addButon = (TextView) view.findViewById(R.id.add_btn_txt);
        stockTextView = view.findViewById(R.id.stock_take_qty);
        uomTextView = view.findViewById(R.id.uom);
        produceDescriptionTextView = view.findViewById(R.id.item_description);
        cartonQtyEditText = view.findViewById(R.id.carton_quantity);
        looseQtyEditText = view.findViewById(R.id.loose_quantity);
        qtyEditText = view.findViewById(R.id.quantity);
        pcsPerCartEditText = view.findViewById(R.id.pieces_per_carton);
        // The edit position and the navigate mode are read from the activity each time the view is
        // created. They stay fixed until the view is created again.
        summaryitempos = ((TransactionActivity) getActivity()).summaryitemposition;
        checkNaviagteString = ((TransactionActivity) getActivity()).navigateString;
        uomlayout = view.findViewById(R.id.Uom_stock_layout);
        looseQtyTextinput = view.findViewById(R.id.text_input_layout_second_top);
        productRecyclerView = view.findViewById(R.id.product_recycler_view);
        filterLayout = view.findViewById(R.id.filter_layout);
        filterHeader = view.findViewById(R.id.filter_header);
        noRecord = view.findViewById(R.id.txt_no_record);
        productDetailLayout = view.findViewById(R.id.main);
        // Shows the filtered products in a one-column grid. getProductList replaces the list
        // reference, so updateProductList passes the current list back through notifyList.
        productRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        productAdapter = new ProductListAdapter(getActivity(), productListResponseModelArrayList, this,  getString(R.string.NAVIGATE_FROM_TRANSFER));
        productRecyclerView.setAdapter(productAdapter);
        departmentRecyclerView =view.findViewById(R.id.department_recycler_view);
        // Department strip shown above the grid. FilterActivity fills filterList, and taps on it
        // come back through filterItemClick.
        salesFilterListAdapter = new FilterListAdapter( filterList, this,getActivity());
        departmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        departmentRecyclerView.setAdapter(salesFilterListAdapter);

        view.findViewById(R.id.add_buttonn).setOnClickListener(this);
        Log.e("EDITHCECK", "value " + ((TransactionActivity) getActivity()).isEditCheck);
        // A touch on a quantity field makes that field the active one in onTouch, before any typed
        // text reaches its watcher.
        cartonQtyEditText.setOnTouchListener(this);
        looseQtyEditText.setOnTouchListener(this);
        qtyEditText.setOnTouchListener(this);


        // Starts with four false flags, so no watcher recomputes anything until a field is touched
        // or changeFalseorTrue runs.
        list.clear();
        for (int i = 0; i <= 3; i++) {
            list.add(false);
        }

        // The stock adjustment mode swaps in its own weight field, stock-in-hand text, add button
        // and plus/minus toggle, and hides the usual UOM block and add button.
        if (checkNaviagteString.equals(getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT))) {
            view.findViewById(R.id.third_text_input_layout).setVisibility(View.GONE);
            weightQty = view.findViewById(R.id.stock_Adjust_weightqty_stock_take_qty);
            weightQtyLayout = view.findViewById(R.id.stock_Adjust_weightqty_input_layout);
            weightQtyLayout.setVisibility(View.VISIBLE);
            stockadjustlayout = view.findViewById(R.id.stock_adjust_product_linear);
            stockadjustdownarrow = view.findViewById(R.id.stock_adjust_down_arrow);
            stockadjustaddbtn = view.findViewById(R.id.stock_adjust_prod_add_btn);
            uomlaypoutStockadjust = view.findViewById(R.id.third_text_input_layout);
            stockadjuststockinhand = view.findViewById(R.id.stockadjust_stocktext);
            stAdjustplus = view.findViewById(R.id.stadj_plus);
            stAdjustMinus = view.findViewById(R.id.stadj_minus);
            weightQtyLayout.setVisibility(View.GONE);
            stAdjustplus.setBackgroundResource(R.drawable.button_focus);

            stockadjustlayout.setVisibility(View.VISIBLE);
            uomlayout.setVisibility(View.GONE);
            addButon.setVisibility(View.GONE);
            uomlaypoutStockadjust.setVisibility(View.GONE);

            // The down arrow shows or hides the UOM block, which starts hidden in this mode.
            stockadjustdownarrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (uomlayout.getVisibility() == View.VISIBLE) {
                        uomlayout.setVisibility(View.GONE);
                    } else {
                        uomlayout.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Saves the entry the same way as the main add button. In edit mode, a successful save
            // clears isEditCheck and calls seletedPosition(1), while the main add button calls
            // seletedPosition(2).
            stockadjustaddbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isAddClicked = addStockRequestAndTrasnferProducetToDB();
                    updateProductList();
                    if (isAddClicked) {
                        if (!((TransactionActivity) getActivity()).isEditCheck) {
                            clearAllText();
                            Validation.setRequestFocusToProductCode(productcodeEditText);
                        } else {
                            ((TransactionActivity) getActivity()).isEditCheck = false;
                            ((TransactionActivity) getActivity()).seletedPosition(1);

                        }
                    }
                    hideKeyboard(getActivity());
                }
            });

            // Plus and minus act as a two-way toggle. Each sets the sign and swaps the two button
            // backgrounds, and plus is preselected above.
            stAdjustplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isAddOrdetect = "1";
                    stAdjustplus.setBackgroundResource(R.drawable.button_focus);
                    stAdjustMinus.setBackgroundResource(R.drawable.button_normal);
                }
            });

            stAdjustMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isAddOrdetect = "-1";
                    stAdjustplus.setBackgroundResource(R.drawable.button_normal);
                    stAdjustMinus.setBackgroundResource(R.drawable.button_focus);
                }
            });

        } else {
            // The other modes use the regular weight field from the shared layout.
            weightQty = view.findViewById(R.id.weight_qty_edittext);
            weightQtyLayout = view.findViewById(R.id.weight_qty_textinput);


        }


        productcodeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("SOCKREQUEST", "TOUCHCHECK");

                // Only the finger lift is handled. Returning true consumes it, so the EditText
                // does not also react to a touch on its drawable.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // Touch on the right-hand drawable opens the product search dialog
                    if (event.getRawX() >= (productcodeEditText.getRight() - productcodeEditText.getCompoundDrawables()[2].getBounds().width())) {
                        // Before getProductDetail has built the dialog, a touch on the drawable is
                        // consumed but opens nothing.
                        if (myalertDialog != null) {
                            Log.e("SOCKREQUEST", "TOUCHCHECKINSIDE");
                            myalertDialog.show();
                        }
                        return true;
                    }
                }

                return false;

            }
        });


        // Focus on a quantity or weight field asks for the soft keyboard through onFocusChange.
        cartonQtyEditText.setOnFocusChangeListener(this);
        qtyEditText.setOnFocusChangeListener(this);
        weightQty.setOnFocusChangeListener(this);

        cartonQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable createOrderItemCartonQty) {
                // Runs only while carton is the active field. It refreshes the numeric copies,
                // stores the carton text on the working copy with empty text saved as "0", then
                // asks Validationss for the matching total and writes it through updateQty.
                // Because quantity is not active, that setText does not feed back into the
                // quantity watcher.
                if (list.get(0)) {

                    cartonLoosePriceDiscountTextChange();

                    stockRequestAndTransferDBHaveBatch.setCartonQty(createOrderItemCartonQty.toString().isEmpty() ? "0" : createOrderItemCartonQty.toString());

                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(0.0, cartonQty, 0.0, piecePerCarton, 0.0, looseQty, null, 0.0
                            , 0, false);
                    if (commonModel != null)
                        updateQty(commonModel.getQty());


                }

            }


        });

        looseQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is the loose counterpart of the carton watcher. It makes the same
                // Validationss call but passes true as the last argument, where the carton watcher
                // passes false.
                if (list.get(1)) {
                    stockRequestAndTransferDBHaveBatch.setLooseQty(s.toString().isEmpty() ? "0" : s.toString());

                    cartonLoosePriceDiscountTextChange();


                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(0.0, cartonQty, 0.0, piecePerCarton, 0.0, looseQty, null, 0.0
                            , 0, true);
                    if (commonModel != null)
                        updateQty(commonModel.getQty());


                }

            }
        });

        productcodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // IME actions can arrive with a null KeyEvent, so the event is checked for null
                // before its key code is read. Done, Next or the Enter key all trigger a search.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        event != null &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    if (!productcodeEditText.getText().toString().isEmpty()) {
                        // Keeps the typed code in qrString so that addBatchList can preselect the
                        // batch whose weight barcode equals it.
                        qrString = productcodeEditText.getText().toString();
                        iSalesOrderAddProductPresenter.searchParticularProductDetail(productcodeEditText.getText().toString(), "SO");

                    } else {
                        ToastMessage.toast("Product code is empty");
                    }


                    return true;
                }
                return false;
            }
        });

        qtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only while quantity is the active field. It asks Validationss to split the
                // total into carton and loose and writes both through updatecartonAndLosseQty.
                // Those setText calls do not retrigger the carton and loose watchers, because
                // their flags are false.
                if (list.get(2)) {

                    stockRequestAndTransferDBHaveBatch.setQty(s.toString().isEmpty() ? "0" : s.toString());


                    cartonLoosePriceDiscountTextChange();
                    CommonModel commonModel = Validationss.qtyTextChangeListner(cartonQty, looseQty, 0.00, 0.00, Validation.convertStringToDouble(s.toString()),
                            0.00, null, 0.0, piecePerCarton, 0,
                            false);

                    if (commonModel != null) {
                        updatecartonAndLosseQty(commonModel.getCartonQty(), commonModel.getLooseQty());
                    }
                }
            }
        });


        view.findViewById(R.id.add_buttonn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Saves first, then pushes the new cart totals into the grid. A new entry clears
                // the form and refocuses the code field, while an edit leaves edit mode and
                // switches the activity to tab 2.
                boolean isAddClicked = addStockRequestAndTrasnferProducetToDB();
                updateProductList();
                if (isAddClicked) {
                    if (!((TransactionActivity) getActivity()).isEditCheck) {
                        clearAllText();
                        Validation.setRequestFocusToProductCode(productcodeEditText);
                    } else {
                        ((TransactionActivity) getActivity()).isEditCheck = false;
                        ((TransactionActivity) getActivity()).seletedPosition(2);
                    }
                }
                // Reset so that the next onResume does not restore old batch dialog totals over a
                // finished entry.
                isFromBatchEdit = false;
                hideKeyboard(getActivity());

            }
        });

        weightQty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Clears the prefilled weight only on the first touch, and only when the field is
                // enabled. A fixed-weight product keeps its value, because that field is disabled.
                if (isFirstTimeTouchLooseWeightEditText && weightQty.isEnabled()) {
                    isFirstTimeTouchLooseWeightEditText = false;
                    weightQty.setText("");
                }

                return false;
            }
        });

        return view;
    }

    /**
     * Builds the search dialog once from code: a search box above a list. The single-element
     * arrays let the anonymous listeners swap the pending runnable and the latest text, since
     * captured locals must be effectively final.
     */
    public void alertDialogSearch() {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable[] workRunnable = new Runnable[1];
        final String[] textString = {""};
        final String customer_key = "";
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final EditText editText = new EditText(getActivity());
        ListView listView = new ListView(getActivity());
        final ProductSearchAdapter dialogAdapter = new ProductSearchAdapter(getActivity(), dialogResponseModelArrayList);

        final LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        builder.setTitle("Product");

        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        layout.addView(editText);
        layout.addView(listView);

        builder.setView(layout);

        // When the search box gains focus, the dialog window is told to keep the keyboard visible.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });

        // An empty filter matches every product, so the dialog opens showing the full sorted list.
        getArrayAdapter(customer_key);
        listView.setAdapter(dialogAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Clears the form and qrString so that no batch is preselected by an earlier code.
                // It then requests the tapped product's details, and hide keeps the dialog built
                // for the next search.
                clearAllText();

                qrString = "";
                iSalesOrderAddProductPresenter.searchParticularProductDetail(dialogResponseModelArrayList.get(position).getProductCode(), "SO");
                myalertDialog.hide();
            }


        });


        // Filters the list 300 ms after the last keystroke
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textString[0] = s.toString();
                if (workRunnable[0] != null) {
                    // removeCallbacksAndMessages(null) drops every pending runnable on this
                    // dialog's own handler. Typing "a" and then "b" within 300 ms therefore
                    // filters once, for "ab".
                    handler.removeCallbacksAndMessages(null);
                }
                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        // The handler runs on the main looper, so the list is refiltered and the
                        // adapter refreshed on the UI thread.
                        getArrayAdapter(textString[0]);

                        dialogAdapter.dataSetChanged(dialogResponseModelArrayList);
                    }


                };
                handler.postDelayed(workRunnable[0], 300);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                // Clearing the text goes through the watcher above, so 300 ms later the list shows
                // all products again.
                editText.setText("");

            }
        });

        // The dialog is only created here, not shown. The drawable touch on the code field shows
        // it.
        myalertDialog = builder.create();
    }


    @Override
    public void updateQty(String qty) {
        qtyEditText.setText(qty);
    }

    @Override
    public void clearAllText() {
        // Also clears the weight field and, in adjustment mode, the stock-in-hand text. It hides
        // the batch edit menu item, which is null until the options menu exists.
        uomTextView.setText("");
        productcodeEditText.setText("");
        produceDescriptionTextView.setText("");
        cartonQtyEditText.setText("");
        looseQtyEditText.setText("");
        qtyEditText.setText("");
        stockTextView.setText("");
        pcsPerCartEditText.setText("");
        weightQty.setText("");

        if (checkNaviagteString.equals(getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT)))
            stockadjuststockinhand.setText("");

        if (menuItem != null)
            menuItem.setVisible(false);


    }

    @Override
    public void getProductDetail(ArrayList<ProductSearchResponseModel> productResponseModelArrayList) {
        // This is the reply to the list request made in onCreate. Sorting uses String.compareTo,
        // which is case-sensitive, so "Apple" and "Banana" both come before "apple".
        this.productResponseModelArrayList = productResponseModelArrayList;


        Collections.sort(this.productResponseModelArrayList, new Comparator<ProductSearchResponseModel>() {
            @Override
            public int compare(ProductSearchResponseModel first, ProductSearchResponseModel second) {

                return first.getProductName().compareTo(second.getProductName());
            }
        });


        // requireNonNull throws if the fragment is no longer attached. When the activity holds a
        // pending transaction, this fragment is added to its back stack under the activity's
        // fragment name.
        FragmentTransaction ft = ((TransactionActivity) Objects.requireNonNull(getActivity())).ft;
        if (ft != null) {
            ft.addToBackStack(
                    ((TransactionActivity) getActivity()).fragmentName);
        }
        // The dialog is built only now, because it needs the sorted list this reply just
        // delivered.
        alertDialogSearch();
        Validation.setRequestFocusToProductCode(productcodeEditText);
    }

    @Override
    public void getParticularProductDetail(ProductDetailResponseModel productDetailResponseModel) {
        // Clears the form and the batch list first, so values from the previous product do not
        // survive into this one.
        clearAllText();
        batchList.clear();
        itemArraylist1 = productDetailResponseModel.getProduct();// Every time of new response this item list will reinitialized
        itemArraylist4 = productDetailResponseModel.getStock(); // Every time of new response this item list will reinitialized
        batchStockArrayList =productDetailResponseModel.getBatchStock();
        weightBarcodeDetailArrayList=productDetailResponseModel.getWeightBarCode();
        // Reset for every reply. cartonWeightCalculation sets it again only when this product
        // carries a carton barcode weight.
        isCartonBarcodeFound=false;

        if (itemArraylist1 != null && itemArraylist1.size() > 0) {

            productcodeEditText.setText(itemArraylist1.get(0).getProductCode());
            produceDescriptionTextView.setText(itemArraylist1.get(0).getProductName());
            // Pieces per carton is filled before cartonWeightCalculation, which reads this field
            // to decide whether carton and loose can be edited.
            pcsPerCartEditText.setText(itemArraylist1.get(0).getPcsPerCarton());
            uomTextView.setText(itemArraylist1.get(0).getSalesUom());

            if (itemArraylist4 != null && itemArraylist4.size() > 0) {
                stockTextView.setText(itemArraylist4.get(0).getQty());
                if (checkNaviagteString.equals(getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT)))
                    stockadjuststockinhand.setText(itemArraylist4.get(0).getQty());
            }

            final String isVariableChecking = itemArraylist1.get(0).getSalesUomIsVariable();
            // For example, a null or "False" flag gives 0, while "true" or any other text gives 1.
            if (isVariableChecking != null && !isVariableChecking.equalsIgnoreCase("false")) {
                isVariable = 1;
            } else {
                isVariable = 0;
            }


            String weightFromProductResponse = itemArraylist1.get(0).getWeight();
            cartonWeightCalculation(isVariable,itemArraylist1.get(0).getsWeightOnBarcode() ,weightFromProductResponse,itemArraylist1.get(0).getCartonBarcodeWeight());
            // The product's tax rate is stored globally and read back as a number. The batch
            // result later passes it to Validationss.calculateTotal.
            DaltarexERP.setTaxPercentagePerProduct(itemArraylist1.get(0).getTaxPercentage());
            taxPercentage=Validation.convertStringToDouble(DaltarexERP.getTaxPercentagePerProduct());
            if(checkNaviagteString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {

                // Only transfers use batches. The working copy is filled first, because
                // isFromBatch reads its flags.
                addValuesInlocalData();
                if (isFromBatch()){
                    addBatchList();
                    if ( weightBarcodeDetailArrayList != null && weightBarcodeDetailArrayList.size() >0){

                        }
                    // The batch dialog opens by itself unless the product came from a grid tap or
                    // a carton barcode weight was already applied. The quantity fields stay
                    // locked, and the menu item lets the user reopen the dialog.
                    if (!isFilterProductClicked && !isCartonBarcodeFound)
                        navigateToHaveBatchDialogActivity();
                    enableBatchEditTexts(false);
                    menuItem.setVisible(true);
                }
                else {
                    // A variable-weight product without batch flags still gets its batch list and
                    // the menu item, but its quantity fields stay editable.
                    if (stockRequestAndTransferDBHaveBatch.getIsVariable()==1){
                        addBatchList();
                        menuItem.setVisible(true);
                        enableBatchEditTexts(true);
                    }else {
                        menuItem.setVisible(false);
                        enableBatchEditTexts(true);
                    }

                }

            }

            if (isFilterProductClicked) {
                // addValuesInlocalData returns the shared working copy itself, so the values set
                // below are written onto that same object before it is inserted.
                StockRequestAndTransferDB stockRequestAndTransferDB = addValuesInlocalData();
                stockRequestAndTransferDB.setCode(productDetailResponseModel.getProduct().get(0).getProductCode());
                stockRequestAndTransferDB.setProductWeight(productDetailResponseModel.getProduct().get(0).getWeight());
                stockRequestAndTransferDB.setPcsPerCarton(productDetailResponseModel.getProduct().get(0).getPcsPerCarton());
                stockRequestAndTransferDB.setUOM(productDetailResponseModel.getProduct().get(0).getSalesUom());
                stockRequestAndTransferDB.setCartonQty("0");
                stockRequestAndTransferDB.setLooseQty("0");
                stockRequestAndTransferDB.setQty("0");
                stockRequestAndTransferDB.setDescription(productDetailResponseModel.getProduct().get(0).getProductName());
                // In transfer mode the batch flags were already copied onto the working copy with
                // nulls turned into "". Other modes take them straight from the product row.
                if (checkNaviagteString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                    stockRequestAndTransferDB.setHaveBatch(stockRequestAndTransferDBHaveBatch.getHaveBatch());
                    stockRequestAndTransferDB.setHaveExpiry(stockRequestAndTransferDBHaveBatch.getHaveExpiry());
                    stockRequestAndTransferDB.setHavePackingDate(stockRequestAndTransferDBHaveBatch.getHavePackingDate());
                    stockRequestAndTransferDB.setHaveSerialNo(stockRequestAndTransferDBHaveBatch.getHaveSerialNo());
                } else {
                    stockRequestAndTransferDB.setHaveBatch(productDetailResponseModel.getProduct().get(0).getHaveBatch());
                    stockRequestAndTransferDB.setHaveExpiry(productDetailResponseModel.getProduct().get(0).getHaveExpiry());
                    stockRequestAndTransferDB.setHavePackingDate(productDetailResponseModel.getProduct().get(0).getHavePackingDate());
                    stockRequestAndTransferDB.setHaveSerialNo(productDetailResponseModel.getProduct().get(0).getHaveSerialNo());
                }
                stockRequestAndTransferDB.setIsVariable(isVariable);
                stockRequestAndTransferDB.setBatchListModelDBArrayList(batchList);
                stockRequestAndTransferDB.setPurchseUnitCost(productDetailResponseModel.getProduct().get(0).getPurchaseUnitCost());
                stockRequestAndTransferDB.setWeightBarCode(productDetailResponseModel.getWeightBarCode());
                // Inserts the tapped product with zero quantities. The update dialog opened below
                // edits that stored row.
                myAppDatabase.intStockRequestAndTransferDB().insertStockREquestAndTrasnfer(stockRequestAndTransferDB);
                isFilterProductClicked=false;
                setRequstFocusFalse();
                Intent intent = new Intent(getActivity(), StockRequestAddProductUpdateDialog.class);

                intent.putExtra("ISFROMFILTER", true);
                intent.putExtra("ListSize", ((TransactionActivity) getActivity()).listLastSize);
                intent.putExtra("WEIGHTONBARCODE",itemArraylist1.get(0).getsWeightOnBarcode());
                // The position is the last index of the cart list as read back after the insert.
                intent.putExtra("position", myAppDatabase.intStockRequestAndTransferDB().getStockREqAndTransfer().size() - 1);
                intent.putExtra(getString(R.string.NAVIGATE_FROM), ((TransactionActivity) getActivity()).navigateString);
                intent.putExtra("billDiscount", "0.00");
                // The dialog's result arrives in onActivityResult as case 30.
                startActivityForResult(intent, FILTER_PRODUCT_CLICKED);



            }

        } else {
            // Shown when the reply holds no product row. The form stays cleared.
            ToastMessage.toast("This product not available");
        }

    }

    private void addBatchList(){
        // Looks up the cart row by the code now in the form. A product already in the cart keeps
        // its earlier batch selections, and a new one builds its list from the batch stock in the
        // reply.
        StockRequestAndTransferDB stockRequestAndTransferDB = myAppDatabase.intStockRequestAndTransferDB().getSingleProduct(productcodeEditText.getText().toString());
        if (stockRequestAndTransferDB != null && stockRequestAndTransferDB.getBatchListModelDBArrayList() !=null && stockRequestAndTransferDB.getBatchListModelDBArrayList().size()>0){
            batchList=stockRequestAndTransferDB.getBatchListModelDBArrayList();

        }else {
            batchList = Validationss.updateBatchListFromInvoice(batchStockArrayList);
        }

        for (int i = 0; i < batchList.size(); i++) {
            batchList.get(i).setCQty(batchList.get(i).getCQty());
            batchList.get(i).setLQty(batchList.get(i).getLQty());
            // When the scanned or typed code equals a batch's weight barcode, that batch is
            // selected with its whole available quantity and weight and a carton count of "1".
            // Other batches keep their own quantity and weight.
            if (qrString!= null && !qrString.isEmpty() && batchList.get(i).getBarcode() !=null && qrString.equalsIgnoreCase(batchList.get(i).getWeightBarcode())){
                batchList.get(i).setWeightQty(batchList.get(i).getAvailableWeightQty());
                batchList.get(i).setQty(batchList.get(i).getAvailableQty());
                batchList.get(i).setCQty("1");
                batchList.get(i).setSelect(true);
            }
            else {
                batchList.get(i).setWeightQty(batchList.get(i).getWeightQty());
                batchList.get(i).setQty(batchList.get(i).getQty());
            }
        }
        // Cleared after one use, so a later reload of this product does not preselect the batch
        // again.
        qrString="";
        stockRequestAndTransferDBHaveBatch.setBatchListModelDBArrayList(batchList);
    }

    private void cartonWeightCalculation(int isVariable ,String sWeightOnBarcode,String weightFromProductResponse,String  cartonWeight){
        // In edit mode the fields were loaded from the stored row, so the defaults below are
        // applied only to new entries. The layout and enabled states are set either way.
        boolean isFromEdit = ((TransactionActivity) getActivity()).isEditCheck;
        if (isVariable == 1) {

              // The weight on the barcode is divided by 1000, so "1250" becomes 1.25. For a new
              // entry, a carton barcode weight above zero replaces it as is and sets the carton
              // qty to 1. It also
              // sets isCartonBarcodeFound, so the batch dialog does not open by itself for this
              // load.
              String weightString =String.valueOf(Validation.convertStringToDouble(sWeightOnBarcode)/1000);
              if (!isFromEdit && Validation.convertStringToDouble(cartonWeight)>0){
                  cartonQtyEditText.setText("1");
                  weightString = String.valueOf(Validation.convertStringToDouble(cartonWeight));
                  isCartonBarcodeFound=true;
              }
            // A variable-weight product is entered by weight only. Carton and loose are locked,
            // the weight field takes focus, and its first touch clears the prefilled value.
            weightQtyLayout.setVisibility(View.VISIBLE);
            weightQty.setEnabled(true);
            cartonQtyEditText.setEnabled(false);
            looseQtyEditText.setEnabled(false);
            if (!isFromEdit)
            weightQty.setText(weightString);
            Validationss.requestFocus(weightQty);
            uomlayout.setVisibility(View.VISIBLE);
            isFirstTimeTouchLooseWeightEditText = true;


        } else {


            // A fixed-weight product shows its weight but locks that field, and quantity defaults
            // to "1" for a new entry. With pieces per carton above 0, for example "12", carton and
            // loose become editable and carton becomes the active field. Otherwise, quantity keeps
            // focus.
            if ( Validation.convertStringToDouble(weightFromProductResponse) >0) {
                weightQtyLayout.setVisibility(View.VISIBLE);
                looseQtyEditText.setVisibility(View.VISIBLE);

                if (!isFromEdit)
                weightQty.setText(weightFromProductResponse);
                weightQty.setEnabled(false);
                changeFalseorTrue(2);


                   if (!isFromEdit)
                    qtyEditText.setText("1");
                isFirstTimeTouchLooseWeightEditText = true;
                if (Validation.convertStringToDouble(pcsPerCartEditText.getText().toString()) > 0) {
                    cartonQtyEditText.setEnabled(true);
                    looseQtyEditText.setEnabled(true);
                    changeFalseorTrue(0);
                    cartonQtyEditText.setOnClickListener(null);
                    Validationss.requestFocus(cartonQtyEditText);
                } else {

                    cartonQtyEditText.setEnabled(false);
                    looseQtyEditText.setEnabled(false);
                    Validationss.requestFocus(qtyEditText);
                    qtyEditText.setOnClickListener(null);
                }

            } else {

                // Without any product weight the weight field is hidden, and the same
                // carton-or-quantity choice is made from pieces per carton.
                weightQtyLayout.setVisibility(View.GONE);
                if (Validation.convertStringToDouble(pcsPerCartEditText.getText().toString()) > 0) {
                    cartonQtyEditText.setEnabled(true);
                    looseQtyEditText.setEnabled(true);
                    changeFalseorTrue(0);
                    cartonQtyEditText.setOnClickListener(null);
                    Validationss.requestFocus(cartonQtyEditText);
                } else {

                    cartonQtyEditText.setEnabled(false);
                    Validationss.requestFocus(qtyEditText);
                    qtyEditText.setOnClickListener(null);
                    changeFalseorTrue(2);
                }
            }

        }
    }

    @Override
    public void getProductList(ArrayList<ProductListResponseModel> productListResponseModelArrayList1) {
        // Switches the screen from the entry form to the filter grid and offers the menu item that
        // switches back.
        switchToProduct.setVisible(true);
        productDetailLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.VISIBLE);
        if (productListResponseModelArrayList1.size() > 0) {
            filterHeader.setVisibility(View.VISIBLE);
            productRecyclerView.setVisibility(View.VISIBLE);
            noRecord.setVisibility(View.GONE);
            // An empty result keeps the old list and shows the no-record text instead of the grid.
            this.productListResponseModelArrayList = productListResponseModelArrayList1;
            updateProductList();
        }
        else
        {
            filterHeader.setVisibility(View.GONE);
            productRecyclerView.setVisibility(View.GONE);
            noRecord.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public void getPdfReportsucess(GetPdfReportResult getPdfReportResult) {
        // ignore
    }

    private void getArrayAdapter(String text) {

        // Keeps products whose code or name contains the text, ignoring case. For example, "ab"
        // matches the code "XAB1" and the name "Cabbage".
        dialogResponseModelArrayList.clear();
        for (int i = 0; i < productResponseModelArrayList.size(); i++) {

            if (text.isEmpty() || (productResponseModelArrayList.get(i).getProductCode().toUpperCase()).contains(text.toUpperCase()) ||
                    (productResponseModelArrayList.get(i).getProductName().toUpperCase()).contains(text.toUpperCase())) {


                ProductDialogResponseModel productDialogResponseModel = new ProductDialogResponseModel();
                productDialogResponseModel.setProductCode(productResponseModelArrayList.get(i).getProductCode());
                productDialogResponseModel.setProductName(productResponseModelArrayList.get(i).getProductName());

                dialogResponseModelArrayList.add(productDialogResponseModel);
            }

        }


    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void totalUpdate(String subTotal, String tax, String netTotal, String extraTotal) {

    }

    @Override
    public void updatecartonAndLosseQty(String cQty, String lQty) {
        // Each field is stored on the working copy as it is shown, so the next save or batch
        // dialog sees the recomputed split.
        cartonQtyEditText.setText(cQty);
        stockRequestAndTransferDBHaveBatch.setCartonQty(cQty);

        looseQtyEditText.setText(lQty);
        stockRequestAndTransferDBHaveBatch.setLooseQty(lQty);
    }

    @Override
    public void productListFailure() {
        // ignore
    }


    @Override
    public void failedToGetParticularProduct() {
        // ignore
    }
    @Override
    public void onResume() {
        super.onResume();
        // Outside edit mode, a batch or variable-weight product is coming back from the batch
        // dialog. Its values are restored from the working copy rather than cleared.
        if (!((TransactionActivity)getActivity()).isEditCheck) {
            if (isFromBatch() || stockRequestAndTransferDBHaveBatch.getIsVariable()==1){
                productcodeEditText.setText(stockRequestAndTransferDBHaveBatch.getCode());
                produceDescriptionTextView.setText(stockRequestAndTransferDBHaveBatch.getDescription());
                cartonQtyEditText.setText(stockRequestAndTransferDBHaveBatch.getCartonQty());
                looseQtyEditText.setText(stockRequestAndTransferDBHaveBatch.getLooseQty());
                qtyEditText.setText(stockRequestAndTransferDBHaveBatch.getQty());
                uomTextView.setText(stockRequestAndTransferDBHaveBatch.getUOM());
                weightQty.setText(stockRequestAndTransferDBHaveBatch.getWeightQty());
                pcsPerCartEditText.setText(stockRequestAndTransferDBHaveBatch.getPcsPerCarton());
                stockTextView.setText(stockRequestAndTransferDBHaveBatch.getStock());

                hideKeyboard(getActivity());
            }else {
                // Any other return starts a new entry. The code field gets focus unless the screen
                // is coming back from the filter or the update dialog.
                clearAllText();
                if (!isFromFilter)
                    Validation.setRequestFocusToProductCode(productcodeEditText);
                else isFromFilter=false;

            }

        } else {

            // In edit mode the code cannot be changed, and the form is loaded from the cart row at
            // the activity's summary position.
            productcodeEditText.setEnabled(false);
            try {
                StockRequestAndTransferDB stockRequestAndTransferDB = MyAppDatabase.getDataBaseInstance().intStockRequestAndTransferDB().getStockREqAndTransfer().get(((TransactionActivity) getActivity()).summaryitemposition);
                productcodeEditText.setText(stockRequestAndTransferDB.getCode());
                produceDescriptionTextView.setText(stockRequestAndTransferDB.getDescription());
                cartonQtyEditText.setText(stockRequestAndTransferDB.getCartonQty());
                looseQtyEditText.setText(stockRequestAndTransferDB.getLooseQty());
                qtyEditText.setText(stockRequestAndTransferDB.getQty());
                uomTextView.setText(stockRequestAndTransferDB.getUOM());
                pcsPerCartEditText.setText(stockRequestAndTransferDB.getPcsPerCarton());
                stockTextView.setText(stockRequestAndTransferDB.getStock());
                weightQty.setText(stockRequestAndTransferDB.getWeightQty());
                // Adjustment rows also show their stock-in-hand, relabel the add button as
                // "Update" and highlight minus when the sign is "-1".
                if (checkNaviagteString.equals(getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT))) {
                    stockadjustlayout.setVisibility(View.VISIBLE);
                    stockadjuststockinhand.setText(stockRequestAndTransferDB.getStock());

                    stockadjustaddbtn.setText("Update");

                    if (isAddOrdetect.equals("-1")) {
                        stAdjustplus.setBackgroundResource(R.drawable.button_normal);
                        stAdjustMinus.setBackgroundResource(R.drawable.button_focus);
                    }
                }

                addButon.setText("Update");
                // The stored weight is passed for all three weight arguments. With isEditCheck
                // set, only the layout and enabled states change, and no field is overwritten.
                cartonWeightCalculation(stockRequestAndTransferDB.getIsVariable(),stockRequestAndTransferDB.getWeightQty(),stockRequestAndTransferDB.getWeightQty(),stockRequestAndTransferDB.getWeightQty());

                // A row with no batch flag set clears the working copy's flags and marks it not
                // variable, so isFromBatch returns false afterwards.
                if (!stockRequestAndTransferDB.getHaveBatch().equalsIgnoreCase("true")
                        && !stockRequestAndTransferDB.getHaveExpiry().equalsIgnoreCase("true")
                        && !stockRequestAndTransferDB.getHaveSerialNo().equalsIgnoreCase("true")
                        && !stockRequestAndTransferDB.getHavePackingDate().equalsIgnoreCase("true")
                        ) {
                    stockRequestAndTransferDBHaveBatch.setHaveExpiry("");
                    stockRequestAndTransferDBHaveBatch.setHavePackingDate("");
                    stockRequestAndTransferDBHaveBatch.setHaveBatch("");
                    stockRequestAndTransferDBHaveBatch.setHaveSerialNo("");
                    stockRequestAndTransferDBHaveBatch.setIsVariable(0);

                } else {
                    // A batch row locks its quantity fields, shows the batch menu item and copies
                    // its flags and batch list onto the working copy, so the dialog can be
                    // reopened from here.
                    enableBatchEditTexts(false);
                    if (menuItem != null)
                        menuItem.setVisible(true);
                    stockRequestAndTransferDBHaveBatch.setHaveExpiry(stockRequestAndTransferDB.getHaveExpiry());
                    stockRequestAndTransferDBHaveBatch.setHavePackingDate(stockRequestAndTransferDB.getHavePackingDate());
                    stockRequestAndTransferDBHaveBatch.setHaveBatch(stockRequestAndTransferDB.getHaveBatch());
                    stockRequestAndTransferDBHaveBatch.setHaveSerialNo(stockRequestAndTransferDB.getHaveSerialNo());
                    stockRequestAndTransferDBHaveBatch.setIsVariable(stockRequestAndTransferDB.getIsVariable());
                    batchList = stockRequestAndTransferDB.getBatchListModelDBArrayList();
                    // After a batch edit, the dialog's totals replace the stored values.
                    // Otherwise, only the stored quantity is shown again.
                    if (isFromBatchEdit) {
                        isFromBatchEdit = false;

                        cartonQtyEditText.setText(haveBatchCartonQty);
                        looseQtyEditText.setText(haveBatchLooseQty);
                        qtyEditText.setText(haveBatchQty);
                        weightQty.setText(haveBatchweightQty);
                        hideKeyboard(getActivity());
                    } else {
                        qtyEditText.setText(stockRequestAndTransferDB.getQty());
                    }
                }


            }catch (Exception e)
            {
               // ignore
            }

        }

        // Refreshes the grid's cart totals each time the screen returns.
        updateProductList();
        hideKeyboard(getActivity());
    }

    private void navigateToHaveBatchDialogActivity() {
        // The dialog needs at least one batch row. Otherwise the user only gets a toast, worded
        // for weight or for batch records depending on the working copy's variable marker.
        if (batchList!=null && batchList.size() != 0) {
            // In edit mode the cart row being edited names the product, as no product need have
            // been searched since, or another one was.
            StockRequestAndTransferDB editedRow = ((TransactionActivity) getActivity()).isEditCheck ? myAppDatabase.intStockRequestAndTransferDB().getStockREqAndTransfer().get(((TransactionActivity) getActivity()).summaryitemposition) : null;
            Intent intent = new Intent(getActivity(), HaveBatchDialogActivity.class);
            intent.putExtra("PcsPerCarton", editedRow != null ? editedRow.getPcsPerCarton() : itemArraylist1.get(0).getPcsPerCarton());
            intent.putExtra("productNameAndCode", editedRow != null ? editedRow.getDescription() + " (" + editedRow.getCode() + ")" : itemArraylist1.get(0).getProductName()
                    + " (" + itemArraylist1.get(0).getProductCode() + ")");
            intent.putExtra("productCode", editedRow != null ? editedRow.getCode() : itemArraylist1.get(0).getProductCode());
            // The current weight field text goes out twice, as the weight quantity and as the
            // constant product weight.
            intent.putExtra("weightQty", weightQty.getText().toString());
            intent.putExtra("haveBatch", stockRequestAndTransferDBHaveBatch.getHaveBatch());
            intent.putExtra("haveExpiry", stockRequestAndTransferDBHaveBatch.getHaveExpiry());
            intent.putExtra("haveSerialNo", stockRequestAndTransferDBHaveBatch.getHaveSerialNo());
            intent.putExtra("havePackingDate", stockRequestAndTransferDBHaveBatch.getHavePackingDate());
            intent.putExtra("isVariable", stockRequestAndTransferDBHaveBatch.getIsVariable());
            intent.putExtra("weightString", editedRow != null ? editedRow.getWeightQty() : itemArraylist1.get(0).getWeight());
            intent.putExtra("weightOnBarcode", editedRow != null ? "" : itemArraylist1.get(0).getsWeightOnBarcode());
            intent.putParcelableArrayListExtra("BatchList", batchList);
            intent.putExtra("ListSize", ((TransactionActivity) getActivity()).listLastSize);
            intent.putExtra("isFromDialog", false);
            intent.putExtra("constantProductWeight", weightQty.getText().toString());
            intent.putExtra("purchseUnitCost", editedRow != null ? editedRow.getPurchseUnitCost() : itemArraylist1.get(0).getPurchaseUnitCost());
            intent.putExtra("isFromTransferEdit", ((TransactionActivity) getActivity()).isEditCheck);
            intent.putExtra("weightBarcodeList",weightBarcodeDetailArrayList);
            intent.putExtra(getString(R.string.NAVIGATE_FROM), ((TransactionActivity) getActivity()).navigateString);
            // The result arrives in onActivityResult as case 1233. Its batch list and totals then
            // replace the form's values.
            startActivityForResult(intent, BATCH_CONCEPT);
            isBatchDialogOpened = true;
        } else {
            if (stockRequestAndTransferDBHaveBatch.getIsVariable()==1){
                ToastMessage.toast("No Weight Records For This Product");
            }else {
                ToastMessage.toast("No Batch/Expiry Records For This Product");
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {


        // Makes the touched quantity field the active one. Returning false lets the EditText still
        // take focus and place its cursor.
        int id = v.getId();
        if (id == R.id.carton_quantity) {
            changeFalseorTrue(0);
        } else if (id == R.id.loose_quantity) {
            changeFalseorTrue(1);
        } else if (id == R.id.quantity) {
            changeFalseorTrue(2);
        }

        return false;
    }

    private void cartonLoosePriceDiscountTextChange() {
        // The watchers call this before each Validationss call, so those calls work from what the
        // fields show right now.
        cartonQty = Validation.convertStringToDouble(cartonQtyEditText.getText().toString());
        piecePerCarton = Validation.convertStringToDouble(pcsPerCartEditText.getText().toString());
        looseQty = Validation.convertStringToDouble(looseQtyEditText.getText().toString());
    }

    public void changeFalseorTrue(int pos) {
        // For example, changeFalseorTrue(1) leaves [false, true, false, false], and only the loose
        // watcher stays active.
        for (int i = 0; i < list.size(); i++) {

            if (pos == i) {
                list.set(i, true);
            } else {
                list.set(i, false);
            }
        }
    }

    private boolean addStockRequestAndTrasnferProducetToDB() {

        // Saves the form as a cart row and returns true. It returns false, after a toast, when the
        // code is empty or the quantity check fails. Callers use the result to decide whether to
        // clear the form or leave edit mode.
        if (productcodeEditText.getText().toString().isEmpty()) {
            ToastMessage.toast("Code fiels is empty");
            return false;
        }
        // The quantity check always uses the stock request navigate string, whatever the current
        // mode, and passes the edit flag.
        if (!Validationss.isQtyLessthanToSettingsQty(qtyEditText.getText().toString(), productcodeEditText.getText().toString(), getString(R.string.NAVIGATE_FROM_STOCK_REQUEST),"",((TransactionActivity) getActivity()).isEditCheck))
        {
            ToastMessage.toast("Check Qty");
            return false;
        } else {
            // An edit overwrites the stored row at summaryitempos. A new entry starts from an
            // empty row object.
            if (((TransactionActivity) getActivity()).isEditCheck) {
                stockRequestAndTransferDB = myAppDatabase.intStockRequestAndTransferDB().getStockREqAndTransfer().get(summaryitempos);
            } else {
                stockRequestAndTransferDB = new StockRequestAndTransferDB();
            }
            Log.e("PRODUCTDBCHECK", "elseVALues");

            // Empty quantity fields are stored as "0", and an empty weight is also stored as "0".
            stockRequestAndTransferDB.setCartonQty(cartonQtyEditText.getText().toString().isEmpty() ? "0" : cartonQtyEditText.getText().toString());
            stockRequestAndTransferDB.setLooseQty(looseQtyEditText.getText().toString().isEmpty() ? "0" : looseQtyEditText.getText().toString());
            stockRequestAndTransferDB.setCode(productcodeEditText.getText().toString());
            stockRequestAndTransferDB.setDescription(produceDescriptionTextView.getText().toString());
            stockRequestAndTransferDB.setQty(qtyEditText.getText().toString().isEmpty() ? "0" : qtyEditText.getText().toString());
            stockRequestAndTransferDB.setUOM(uomTextView.getText().toString());
            stockRequestAndTransferDB.setPcsPerCarton(pcsPerCartEditText.getText().toString());
            stockRequestAndTransferDB.setStock(stockTextView.getText().toString());

            stockRequestAndTransferDB.setWeightQty(!weightQty.getText().toString().isEmpty()?weightQty.getText().toString():"0");


            // Batch flags, the batch list, weight barcodes and the variable marker come from the
            // working copy, not from the form.
            stockRequestAndTransferDB.setHaveBatch(stockRequestAndTransferDBHaveBatch.getHaveBatch());
            stockRequestAndTransferDB.setHaveExpiry(stockRequestAndTransferDBHaveBatch.getHaveExpiry());
            stockRequestAndTransferDB.setHavePackingDate(stockRequestAndTransferDBHaveBatch.getHavePackingDate());
            stockRequestAndTransferDB.setHaveSerialNo(stockRequestAndTransferDBHaveBatch.getHaveSerialNo());
            stockRequestAndTransferDB.setBatchListModelDBArrayList(stockRequestAndTransferDBHaveBatch.getBatchListModelDBArrayList());
            stockRequestAndTransferDB.setWeightBarCode(stockRequestAndTransferDBHaveBatch.getWeightBarCode());
            stockRequestAndTransferDB.setIsVariable(stockRequestAndTransferDBHaveBatch.getIsVariable());
            // Adjustment rows also carry the stock-in-hand, the plus or minus sign and, when a
            // stock row exists, the on-hand weight, the on-hand quantity and the product weight.
            if (checkNaviagteString.equals(getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT))) {
                stockRequestAndTransferDB.setStock(stockadjuststockinhand.getText().toString());
                stockRequestAndTransferDB.setAddDetect(isAddOrdetect);
                if (itemArraylist4!= null && itemArraylist4.size()>0){
                    stockRequestAndTransferDB.setWeightQtyOnHand(itemArraylist4.get(0).getWeightQty());
                    stockRequestAndTransferDB.setQtyOnHand(itemArraylist4.get(0).getQty());
                    stockRequestAndTransferDB.setProductWeight(itemArraylist1.get(0).getWeight());
                }
            }
            // This runs after the working copy's marker was copied, so the row finally stores the
            // form's isVariable value.
            stockRequestAndTransferDB.setIsVariable(isVariable);
            if (!((TransactionActivity) getActivity()).isEditCheck) {
                List<StockRequestAndTransferDB> allReadCapsList = myAppDatabase.intStockRequestAndTransferDB().getStockREqAndTransfer();
                // When a new entry's code is already in the cart, the existing row is updated and
                // no second row is inserted. Only the first row with that code is touched.
                for (int i = 0; i < allReadCapsList.size(); i++) {

                    StockRequestAndTransferDB stockRequestAndTransferDB1 = allReadCapsList.get(i);

                    if (stockRequestAndTransferDB1.getCode().equals(stockRequestAndTransferDB.getCode())) {


                        if (!isFilterProductAddToCart) {
                            // Replaces the stored quantities, each formatted to two digits, then
                            // flips the flag so the next duplicate entry is merged instead.
                            stockRequestAndTransferDB1.setCartonQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(stockRequestAndTransferDB.getCartonQty())));
                            stockRequestAndTransferDB1.setLooseQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(stockRequestAndTransferDB.getLooseQty())));
                            stockRequestAndTransferDB1.setQty(Validation.getValueInTwoDigit(Validation.convertStringToDouble(stockRequestAndTransferDB.getQty())));
                            stockRequestAndTransferDB1.setDescription(stockRequestAndTransferDB.getDescription());
                            stockRequestAndTransferDB1.setCode(stockRequestAndTransferDB.getCode());
                            myAppDatabase.intStockRequestAndTransferDB().updateAllDataFromStockREqAndTransferDB(stockRequestAndTransferDB1);
                            isFilterProductAddToCart = !isFilterProductAddToCart;
                        } else {
                            // Validationss.addWithExistingData combines the stored row with the
                            // new entry, and the result is written back over the stored row.
                            stockRequestAndTransferDB1 = Validationss.addWithExistingData(stockRequestAndTransferDB1, stockRequestAndTransferDB);
                            myAppDatabase.intStockRequestAndTransferDB().updateAllDataFromStockREqAndTransferDB(stockRequestAndTransferDB1);
                        }

                        return true;
                    }
                }
                // Reached only when no cart row had the same code.
                myAppDatabase.intStockRequestAndTransferDB().insertStockREquestAndTrasnfer(stockRequestAndTransferDB);
            } else {
                MyAppDatabase.getDataBaseInstance().intStockRequestAndTransferDB().updateAllDataFromStockREqAndTransferDB(stockRequestAndTransferDB);
            }

        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

            // Hides the keyboard whenever the fragment pauses, using this fragment's own view
            // token.
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(this.getView().getWindowToken(), 0);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.stock_take_product_menu, menu);
        // Keeps the batch edit item and the switch-to-product item so that other methods can show
        // or hide them later. The filter item is always visible.
        menuItem = menu.findItem(R.id.edit_product);
        MenuItem filterItem = menu.findItem(R.id.ic_filter);
        filterItem.setVisible(true);
        switchToProduct = menu.findItem(R.id.switch_to_product);

        // When the working copy describes a batch or variable-weight product, the keyboard is
        // hidden and the batch item is shown. A new entry clears the form, while an edit locks the
        // quantity fields.
        if (isFromBatch() || stockRequestAndTransferDBHaveBatch.getIsVariable()==1) {
            hideKeyboard(getActivity());
            menuItem.setVisible(true);
            if (!((TransactionActivity) getActivity()).isEditCheck) {
                clearAllText();
            } else {
                enableBatchEditTexts(false);
            }

        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int itemId = item.getItemId();
        if (itemId == R.id.barcode_scanner) {
            // From Android M the camera needs a runtime grant. The scan starts here only if the
            // grant already exists, and otherwise from onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (getActivity().checkSelfPermission(
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.CAMERA},
                            MY_CAMERA_REQUEST_CODE);
                } else {
                    startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
                }
            } else {
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
            }
            return true;
        } else if (itemId == R.id.edit_product) {
            // Lets the user reopen the batch dialog for the product now in the form.
            navigateToHaveBatchDialogActivity();
            return true;

        } else if (itemId == R.id.ic_filter) {
            hideKeyboard(getActivity());
            // The chosen codes come back in onActivityResult as case 25.
            Intent intent = new Intent(getActivity(), FilterActivity.class);
            startActivityForResult(intent, FILTER_CODE);
            return true;

        } else if (itemId == R.id.switch_to_product) {
            // Leaves the filter grid for the entry form and hides this menu item again until
            // getProductList shows it.
            productDetailLayout.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.GONE);
            switchToProduct.setVisible(false);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // On a grant the scanner starts straight away.
            case MY_CAMERA_REQUEST_CODE:
                // A denied or empty result only shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
                    ToastMessage.toast("camera permission granted");
                } else {
                    ToastMessage.toast("camera permission denied");
                }

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Each case literal must match its request code field: 4 is QR_SCAN, 1233 is
        // BATCH_CONCEPT, 25 is FILTER_CODE and 30 is FILTER_PRODUCT_CLICKED. A cancelled result is
        // ignored in every case.
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    if (intent.getStringExtra("SCAN_RESULT") == null) {
                        Log.d("MainActivity", "Cancelled scan");
                        ToastMessage.toast("Error occurred while scanning");
                    } else {
                        Log.d("BarcodeResult: ", intent.getStringExtra("SCAN_RESULT"));
                        // The scanned text stays in qrString, so that addBatchList can select the
                        // batch whose weight barcode equals it.
                        qrString = intent.getStringExtra("SCAN_RESULT");
                        qrString.replace("\"", "\\\"");
                        iSalesOrderAddProductPresenter.searchParticularProductDetail(qrString, "SO");
                    }
                }
                break;

            case 1233:
                if (resultCode == Activity.RESULT_OK) {

                    ArrayList<HaveBatchListModelDB> listFromDialog = intent.getParcelableArrayListExtra("BatchList");
                    if (listFromDialog != null) {
                        // The returned list replaces the batch list on the fragment and on the
                        // working copy.
                        batchList = intent.getParcelableArrayListExtra("BatchList");
                        stockRequestAndTransferDBHaveBatch.setBatchListModelDBArrayList(batchList);

                        // The returned array is read in the order carton, loose, quantity, weight.
                        // Each value goes to its field, to the working copy and to the haveBatch
                        // copies that onResume uses in edit mode.
                        String[] value = Validationss.calculateBatchQty(batchList);
                        cartonQtyEditText.setText(value[0]);
                        looseQtyEditText.setText(value[1]);
                        qtyEditText.setText(value[2]);
                        weightQty.setText(value[3]);
                        stockRequestAndTransferDBHaveBatch.setCartonQty(value[0]);
                        stockRequestAndTransferDBHaveBatch.setLooseQty(value[1]);
                        stockRequestAndTransferDBHaveBatch.setQty(value[2]);
                        stockRequestAndTransferDBHaveBatch.setWeightQty(value[3]);
                        haveBatchCartonQty = value[0];
                        haveBatchLooseQty = value[1];
                        haveBatchQty = value[2];
                        haveBatchweightQty = value[3];

                        // Index 3 belongs to no field, so all three quantity watchers stay idle
                        // until the user touches a field again.
                        changeFalseorTrue(3);

                        // Recomputes totals from the batch quantities and weight with the
                        // product's tax rate and the customer's tax type, then hands them to
                        // totalUpdate.
                        CommonModel commonModel = Validationss.calculateTotal(
                                Validation.convertStringToDouble(value[0]),
                                Validation.convertStringToDouble(value[1]),
                                0.00,
                                0.00,
                                Validation.convertStringToDouble(value[2]),
                                taxPercentage,
                                DaltarexERP.getTaxTypePerCustomer(),
                                0.00,
                                new CommonModel(),
                                isVariable,
                                Validation.convertStringToDouble(value[3]));

                        totalUpdate(commonModel.getSubTotal(),commonModel.getTax(),commonModel.getNetTotal(),commonModel.getExtraTotal());

                    }
                    // The dialog's weight barcode list replaces the current one in place. The list
                    // is created first if the product reply had none.
                    if (intent.getSerializableExtra("weightBarcodeList")!=null) {
                        if ( weightBarcodeDetailArrayList == null)
                            weightBarcodeDetailArrayList = new ArrayList<>();

                        weightBarcodeDetailArrayList.clear();
                        weightBarcodeDetailArrayList.addAll((ArrayList<ProductDetailResponseModel.WeightBarCode>) intent.getSerializableExtra("weightBarcodeList"));

                        stockRequestAndTransferDBHaveBatch.setWeightBarCode(weightBarcodeDetailArrayList);
                    }
                    // Read even when no batch list came back. onResume uses it to choose between
                    // the dialog totals and the stored quantity.
                    isFromBatchEdit = intent.getBooleanExtra("HAVEBATCHEDIT", false);


                }

                break;

            case 25:if (resultCode == Activity.RESULT_OK) {
                // Marks the return so that onResume skips refocusing the code field. It then
                // stores the highlighted department and the filter list, and asks the presenter
                // for matching products, which arrive in getProductList.
                isFromFilter=true;
                hideKeyboard(getActivity());
                String categoryCode = intent.getStringExtra("categoryCode");
                String subCategoryCode = intent.getStringExtra("subCategoryCode");
                String deptCode = intent.getStringExtra("deptCode");

                Log.e("DEPARTMENT CODE","Department"+deptCode);
                Log.e("DEPARTMENT CODE","Catagory"+categoryCode);
                Log.e("DEPARTMENT CODE","Subcatagory"+subCategoryCode);
                departmentLastSelectedPosition = intent.getIntExtra("filterPosition", -1);
                filterList = (ArrayList<ProductFilterResponseModel.Categories>) intent.getSerializableExtra("filterList");
                salesFilterListAdapter.notifyDataSetChange(filterList);
                iSalesOrderAddProductPresenter.getProductListAPI("", "", deptCode, categoryCode, subCategoryCode);
            }
            break;
                case 30:if (resultCode == Activity.RESULT_OK) {
                // Returning from the update dialog also skips refocusing the code field, and the
                // window is told to keep the keyboard hidden.
                isFromFilter=true;
                hideKeyboard(getActivity());
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
            break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard to show once the host activity is created.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus matters: the window is then told to keep the keyboard visible.
        if (hasFocus) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void enableBatchEditTexts(boolean isEnable) {
        // Turns all four quantity and weight fields on or off together. Batch products lock them,
        // because their values come from the batch dialog.
        cartonQtyEditText.setEnabled(isEnable);
        looseQtyEditText.setEnabled(isEnable);
        qtyEditText.setEnabled(isEnable);
       weightQty.setEnabled(isEnable);

    }

    private StockRequestAndTransferDB addValuesInlocalData() {
        // Copies the form and the first product row onto the shared working copy and returns that
        // same object. It reads itemArraylist1.get(0), so it needs a non-empty product reply.
        // Every empty form field, the UOM included, is stored as "0.00".
        isAddClicked = false;

        stockRequestAndTransferDBHaveBatch.setCode(productcodeEditText.getText().toString());
        stockRequestAndTransferDBHaveBatch.setDescription(produceDescriptionTextView.getText().toString());
        stockRequestAndTransferDBHaveBatch.setCartonQty(cartonQtyEditText.getText().toString().isEmpty() ? "0.00" : cartonQtyEditText.getText().toString());
        stockRequestAndTransferDBHaveBatch.setLooseQty(looseQtyEditText.getText().toString().isEmpty() ? "0.00" : looseQtyEditText.getText().toString());
        stockRequestAndTransferDBHaveBatch.setQty(qtyEditText.getText().toString().isEmpty() ? "0.00" : qtyEditText.getText().toString());
        stockRequestAndTransferDBHaveBatch.setUOM(uomTextView.getText().toString().isEmpty() ? "0.00" : uomTextView.getText().toString());
        stockRequestAndTransferDBHaveBatch.setPcsPerCarton(pcsPerCartEditText.getText().toString().isEmpty() ? "0.00" : pcsPerCartEditText.getText().toString());
        stockRequestAndTransferDBHaveBatch.setStock(stockTextView.getText().toString().isEmpty() ? "0.00" : stockTextView.getText().toString());
        stockRequestAndTransferDBHaveBatch.setWeightQty(!weightQty.getText().toString().isEmpty()?weightQty.getText().toString():"0.00");

        stockRequestAndTransferDBHaveBatch.setProductConstantWeight(qtyEditText.getText().toString());

                // Null batch flags become "", so that isFromBatch and onResume can call
                // equalsIgnoreCase on them.
                stockRequestAndTransferDBHaveBatch.setHaveBatch(itemArraylist1.get(0).getHaveBatch() == null ? "" :
                        itemArraylist1.get(0).getHaveBatch());
                stockRequestAndTransferDBHaveBatch.setHaveExpiry(itemArraylist1.get(0).getHaveExpiry() == null ? "" :
                        itemArraylist1.get(0).getHaveExpiry());
                stockRequestAndTransferDBHaveBatch.setHaveSerialNo(itemArraylist1.get(0).getHaveSerialNo() == null ? "" :
                        itemArraylist1.get(0).getHaveSerialNo());
                stockRequestAndTransferDBHaveBatch.setHavePackingDate(itemArraylist1.get(0).getHavePackingDate() != null ?
                        itemArraylist1.get(0).getHavePackingDate() : "");
                // The activity's listLastSize is stored as the main SO number.
                stockRequestAndTransferDBHaveBatch.setMainSoNumber(((TransactionActivity) getActivity()).listLastSize);
                stockRequestAndTransferDBHaveBatch.setPurchseUnitCost(itemArraylist1.get(0).getPurchaseUnitCost());

                // The variable marker here comes from the product's IsVariable flag, which must
                // equal "true" ignoring case. The isVariable field, by contrast, comes from the
                // sales UOM flag.
                if (itemArraylist1.get(0).getIsVariable().equalsIgnoreCase("true"))
                    stockRequestAndTransferDBHaveBatch.setIsVariable(1);
                    else  stockRequestAndTransferDBHaveBatch.setIsVariable(0);

                stockRequestAndTransferDBHaveBatch.setWeightBarCode(weightBarcodeDetailArrayList);

        return stockRequestAndTransferDBHaveBatch;
    }

    boolean isFromBatch(){
        // True when any one of the four flags on the working copy equals "true", ignoring case.
        return stockRequestAndTransferDBHaveBatch.getHaveBatch().equalsIgnoreCase("true")
                || stockRequestAndTransferDBHaveBatch.getHaveExpiry().equalsIgnoreCase("true")
                || stockRequestAndTransferDBHaveBatch.getHaveSerialNo().equalsIgnoreCase("true")
                || stockRequestAndTransferDBHaveBatch.getHavePackingDate().equalsIgnoreCase("true");
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void position(int position) {
        // A grid tap on a product already in the cart opens the update dialog on the first cart
        // row with that code. If no row matches, position 0 is used.
        if (myAppDatabase.intStockRequestAndTransferDB().getSingleProduct(productListResponseModelArrayList.get(position).getProductCode())!= null){
            List<StockRequestAndTransferDB> products = new ArrayList<>();
            products=myAppDatabase.intStockRequestAndTransferDB().getStockREqAndTransfer();
            int tPosition=0;
            for (int i=0;i<products.size();i++){
                if (products.get(i).getCode().equals(productListResponseModelArrayList.get(position).getProductCode())){
                    tPosition=i;
                    break;
                }

            }
            setRequstFocusFalse();
            Intent intent = new Intent(getActivity(), StockRequestAddProductUpdateDialog.class);
            intent.putExtra("position", tPosition);
            intent.putExtra("ISFROMFILTER", true);
            intent.putExtra("ListSize", ((TransactionActivity) getActivity()).listLastSize);
            // Only the last searched product's own barcode weight applies; a tap reads none.
            intent.putExtra("WEIGHTONBARCODE", itemArraylist1 != null && !itemArraylist1.isEmpty() && itemArraylist1.get(0).getProductCode().equals(productListResponseModelArrayList.get(position).getProductCode()) ? itemArraylist1.get(0).getsWeightOnBarcode() : "");
            intent.putExtra(getString(R.string.NAVIGATE_FROM), ((TransactionActivity) getActivity()).navigateString);
            intent.putExtra("billDiscount", "0.00");
            startActivityForResult(intent, FILTER_PRODUCT_CLICKED);
        }

        else {
            // A product not yet in the cart is fetched first. Its reply then inserts a zero row
            // and opens the update dialog, and qrString is cleared so no batch is preselected.
            isFilterProductClicked=true;
            qrString="";
            iSalesOrderAddProductPresenter.searchParticularProductDetail(productListResponseModelArrayList.get(position).getProductCode(), ((TransactionActivity) getActivity()).navigateString);
        }
    }

    private void updateProductList(){
        // Writes per-product cart totals into the grid models, then refreshes the adapter and the
        // activity's count text.
        List<StockRequestAndTransferDB> products = myAppDatabase.intStockRequestAndTransferDB().getStockREqAndTransfer();
        if (products  != null && products.size() > 0 ){
            if (productListResponseModelArrayList != null && productListResponseModelArrayList.size() > 0){
                for ( int i=0;productListResponseModelArrayList.size() > i;i++){
                    double carton=0.0;
                    double loose=0.0;
                    double tempQty = 0.0;
                    double weight = 0.0;
                    for (int j=0;j<products.size();j++){
                        // All cart rows with the same code are summed. For example, two rows with
                        // quantity "2" and "3" give the grid a temporary quantity of "5.0", the
                        // String.valueOf form of the double.
                        if (productListResponseModelArrayList.get(i).getProductCode().equals(products.get(j).getCode())){
                            carton=carton+Validation.convertStringToDouble(products.get(j).getCartonQty());
                            loose=loose+Validation.convertStringToDouble(products.get(j).getLooseQty());
                            tempQty=tempQty+Validation.convertStringToDouble(products.get(j).getQty());
                            weight=weight+Validation.convertStringToDouble(products.get(j).getWeightQty());
                        }
                    }
                    productListResponseModelArrayList.get(i).setCartonQty(String.valueOf(carton));
                    productListResponseModelArrayList.get(i).setLooseQty(String.valueOf(loose));
                    productListResponseModelArrayList.get(i).setTempQty(String.valueOf(tempQty));
                    productListResponseModelArrayList.get(i).setWeight(String.valueOf(weight));

                }
            }
        }

        if (products != null && products.size() >0){
            ((TransactionActivity)getActivity()).totalCountTextView.setVisibility(View.GONE);
            ((TransactionActivity)getActivity()).totalCountTextView.setText(String.valueOf(products.size()));
        }

        // Called even when the cart is empty, so the adapter always receives the current list
        // reference.
        productAdapter.notifyList(productListResponseModelArrayList);
    }
    void setRequstFocusFalse() {
        // Clears focus from every input and hides the keyboard before the update dialog opens over
        // this screen.
        weightQty.clearFocus();
        qtyEditText.clearFocus();
        cartonQtyEditText.clearFocus();
        looseQtyEditText.clearFocus();
        productcodeEditText.clearFocus();
        hideKeyboard(getActivity());
    }

    @Override
    public void filterItemClick(int position) {
        // Acts only after the filter screen has set a highlighted department and a different one
        // is tapped. The highlight moves, and the product list is requested by department code
        // alone.
        if ( departmentLastSelectedPosition != -1 && position != departmentLastSelectedPosition){
            filterList.get(departmentLastSelectedPosition).setSelect(false);
            filterList.get(position).setSelect(true);
            departmentLastSelectedPosition=position;
            salesFilterListAdapter.notifyDataSetChange(filterList);

            iSalesOrderAddProductPresenter.getProductListAPI("", "", filterList.get(position).getDepartmentCode(), "", "");

        }



    }



}
