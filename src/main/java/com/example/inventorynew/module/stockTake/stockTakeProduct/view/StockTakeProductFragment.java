/*
 * Runs the screen where a user records the counted quantity of one product during a stock take. A
 * product code comes in three ways: typed into the code field, picked from a searchable dialog
 * built from the product list the presenter loads in onCreate, or scanned with the camera. Each
 * path clears the form and asks the presenter for that product's detail, and
 * getParticularProductDetail then decides which quantity and weight fields are shown, enabled and
 * focused. Carton, loose and total quantities are kept in step through presenter callbacks, and a
 * three-flag list decides which field's edits start a recalculation. Add sends a save request; on
 * saveSuccess the counted values are merged into the local stock take table, and products with
 * batch, expiry, serial or packing-date tracking go through a batch dialog whose result refills
 * the fields.
 */
package com.example.inventorynew.module.stockTake.stockTakeProduct.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.module.stockTake.stockTakeFragmentActivity.StockTakeFragmentActivity;
import com.example.inventorynew.module.stockTake.stockTakeProduct.adapter.ProductSearchAdapter;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductDialogResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.SaveSTRequestModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.presenter.IStockTakeProductPresenter;
import com.example.inventorynew.module.stockTake.stockTakeProduct.presenter.StockTakeProductPresenter;
import com.example.inventorynew.module.stockTake.stockTakeSummary.model.StockTakeSummaryResponseModel;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.ScanActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.StockTakeAddProduct.StockTakeAddProductDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view the presenter calls back into, such as updateQty and
 * getParticularProductDetail. It also listens for touches on the three quantity fields, so
 * touching a field marks it as the one being edited.
 */
public class StockTakeProductFragment extends BaseFragment implements IStockTakeProductView, View.OnTouchListener {
    /**
     * Holds the product code text as it was just before each change, so onTextChanged clears the
     * quantity fields only when the text really differs.
     */
    private String productEditTextString;
    private TextView uomTextView, pcsPerCartonTextView, balanceWeightTextView, balanceQtyTextView, totalQtyTextView,
            totalWeightTextView, totalWeightTextViewSample, stockTakeQty, produceDescriptionEditText;
    private IStockTakeProductPresenter iStockTakeProductPresenter;
    /**
     * Flags for carton (index 0), loose (1) and total qty (2). After changeFalseorTrue, at most
     * one is true. Each quantity watcher recalculates only while its own flag is set, so text the
     * presenter writes into the other fields does not start a second calculation back the other
     * way.
     */
    private ArrayList<Boolean> list = new ArrayList<>();
    private ArrayList<ProductSearchResponseModel> tempProductResponseModelArrayList = new ArrayList<>();
    private ArrayList<ProductSearchResponseModel> productResponseModelArrayList = new ArrayList<>();
    /**
     * Stock take rows for the current product. Null or empty means the product is not part of this
     * stock take, and checkItem4 then refuses both filling the form and saving.
     */
    private ArrayList<ProductDetailResponseModel.StockTake> itemArraylist4 = new ArrayList<>();
    /**
     * Product rows from the detail response. Every use reads only the first element.
     */
    private ArrayList<ProductDetailResponseModel.Product> itemArraylist1 = new ArrayList<>();
    /**
     * The filtered rows shown in the search dialog. The same instance is handed to the adapter and
     * refilled in place by getArrayAdapter, so the adapter sees each new filter result.
     */
    private ArrayList<ProductDialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    /**
     * Stays null until the product list arrives through getProductDetail. Until then, touching the
     * search icon does nothing.
     */
    private AlertDialog myalertDialog = null;
    /**
     * cartonQty, piecePerCarton and looseQty are snapshots parsed from the fields by
     * cartonLoosePriceDiscountTextChange just before a presenter call. weight is the product's
     * fixed weight and feeds every calculateWeight call.
     */
    private double cartonQty = 0, piecePerCarton = 0, looseQty = 0, weight = 0;
    private LinearLayout balanceWeightLayout;
    /**
     * Set to 1 when the product's sales UOM is variable, otherwise 0. It is passed to the
     * presenter and to the batch dialog.
     */
    private int isVariable = 0;
    private final int MY_CAMERA_REQUEST_CODE = 100;
    private MyAppDatabase myAppDatabase;
    private EditText productCodeEditText, cartonQtyEditText, looseQtyEditText, qtyEditText, looseWeightEditText;
    /**
     * Request code that routes the scanner's result to the scan branch of onActivityResult.
     * BATCH_CONCEPT plays the same role for the batch dialog.
     */
    private int QR_SCAN = 4;
    /**
     * qrString holds the last typed or scanned code. It is compared with the UOM barcodes and
     * parsed by calculateWeight, and it is set to empty when a product is picked from the dialog.
     * looseWeightQtyString holds the weight text cut out of that code.
     */
    private String qrString = "", looseWeightQtyString = "";
    /**
     * Set to 1 only for a camera scan. In that case getParticularProductDetail takes pcs per
     * carton from the UOM entry whose barcode matches the scanned text.
     */
    private int needUOM = 0;
    private ImageView search_img;
    private MenuItem menuItem;
    /**
     * Set to true after a weighted product loads, so that the first touch on the prefilled loose
     * weight field clears it.
     */
    private boolean isFirstTimeTouchLooseWeightEditText;

    /**
     * Carton and loose counts that are written into the summary table. The presenter refreshes
     * them through updatecartonAndLosseQty. They start at "0".
     */
    private String catonQtyString = "0", looseQtyString = "0";
    /**
     * The loose weight field text as captured at the end of getParticularProductDetail. It is sent
     * as the weight in the save request and passed to the batch dialog as the constant weight.
     */
    private String productWeight = "";
    private View addLayoutView;
    /**
     * Set when the batch dialog is started, so the onResume that follows the return keeps the
     * filled form instead of clearing it.
     */
    private boolean isBatchDialogOpened;
    /**
     * Batch rows sent with each save and handed to the batch dialog. The dialog's result replaces
     * this list.
     */
    private ArrayList<HaveBatchListModelDB> batchList = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarcodeDetailArrayList = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.BatchStock> batchStockArrayList = new ArrayList<>();
    private int BATCH_CONCEPT = 1233;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the product list request is sent. The transaction number
        // is read from the host, so this fragment only works inside StockTakeFragmentActivity, and
        // the cast throws otherwise.
        iStockTakeProductPresenter = new StockTakeProductPresenter(this);
        iStockTakeProductPresenter.getProductDetail(((StockTakeFragmentActivity) getActivity()).transNoString);
        myAppDatabase = MyAppDatabase.getDataBaseInstance();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.stock_take_product, container, false);
        // Without this call onCreateOptionsMenu never runs. menuItem is assigned there and later
        // shown or hidden by getParticularProductDetail.
        setHasOptionsMenu(true);
        uomTextView = v.findViewById(R.id.uom);
        pcsPerCartonTextView = v.findViewById(R.id.pcs_per_carton);
        balanceWeightTextView = v.findViewById(R.id.balance_weight);
        balanceQtyTextView = v.findViewById(R.id.balance_qty);
        totalQtyTextView = v.findViewById(R.id.total_qty);
        totalWeightTextView = v.findViewById(R.id.total_weight);
        totalWeightTextViewSample = v.findViewById(R.id.total_weight_sample);
        stockTakeQty = v.findViewById(R.id.stock_take_qty);
        search_img = v.findViewById(R.id.search_img);
        productCodeEditText = v.findViewById(R.id.product_code);
        produceDescriptionEditText = v.findViewById(R.id.product_description);
        cartonQtyEditText = v.findViewById(R.id.carton_qty);
        looseQtyEditText = v.findViewById(R.id.loose_qty);
        qtyEditText = v.findViewById(R.id.qty);
        looseWeightEditText = v.findViewById(R.id.loose_weight);
        addLayoutView = v.findViewById(R.id.add_layout_view);
        balanceWeightLayout = v.findViewById(R.id.balance_weight_layout);
        // Touching a quantity field runs onTouch below, which makes that field the active one for
        // recalculation.
        cartonQtyEditText.setOnTouchListener(this);
        looseQtyEditText.setOnTouchListener(this);
        qtyEditText.setOnTouchListener(this);

        // Three initial false flags: no quantity field recalculates until the user touches one or
        // moves into it with Next.
        list.add(false);
        list.add(false);
        list.add(false);

        // Rebuilds the dialog on every touch, so it opens with an empty search box and the full
        // list. Returning false lets the touch go on to the view.
        search_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (myalertDialog != null) {
                    alertDialogSearch();
                    myalertDialog.show();
                }
                return false;
            }
        });

        productCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Reacts to keyboard Next, Done or a hardware Enter. keyEvent is null for IME
                // actions, so it is checked before its key code is read.
                if ((actionId == EditorInfo.IME_ACTION_NEXT) || (actionId == EditorInfo.IME_ACTION_DONE) ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (!productCodeEditText.getText().toString().isEmpty()) {
                        // clearAllText empties the code field, so the code is copied into qrString
                        // first. Typed codes use needUOM 0, meaning the product's own pcs per
                        // carton is used.
                        qrString = productCodeEditText.getText().toString();
                        needUOM = 0;
                        clearAllText();
                        iStockTakeProductPresenter.searchParticularProductDetail(calculateProductCode(), "ST", ((StockTakeFragmentActivity) getActivity()).transNoString, needUOM);
                    } else {
                        ToastMessage.toast("Product code is empty");
                    }
                    // Returning true consumes the action, so focus stays put while the lookup
                    // runs.
                    return true;
                }
                return false;
            }
        });

        cartonQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Next from carton makes loose the active field before moving focus there. Edits
                // in loose then recalculate the total. Returning false keeps the default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    changeFalseorTrue(1);
                    looseQtyEditText.requestFocus();
                    looseQtyEditText.setSelection(looseQtyEditText.getText().toString().length());
                    looseQtyEditText.selectAll();
                }
                return false;
            }
        });


        looseQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Next from loose makes the total qty field active and selects its text, so typing
                // replaces it.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    changeFalseorTrue(2);
                    qtyEditText.requestFocus();
                    qtyEditText.setSelection(qtyEditText.getText().toString().length());
                    qtyEditText.selectAll();
                }
                return false;
            }
        });


        // Clears the quantity fields whenever the code text changes. This includes
        // getParticularProductDetail writing the returned code into an emptied field, which is why
        // that method writes any quantity defaults after setting the code.
        productCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                productEditTextString = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!productEditTextString.equals(charSequence.toString())) {
                    clearQtyFields();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cartonQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs only while carton is the active field. It refreshes the snapshots and hands
                // them to the presenter. The result comes back through updateQty into the qty
                // field, whose flag is false, so that write only refreshes the weight.
                if (list.get(0)) {
                    cartonLoosePriceDiscountTextChange();
                    iStockTakeProductPresenter.cartonORlooseQtyTextChange(cartonQty, piecePerCarton, looseQty, isVariable);
                }
            }
        });


        looseQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same as the carton watcher, but active only while the loose field is being
                // edited.
                if (list.get(1)) {
                    cartonLoosePriceDiscountTextChange();
                    iStockTakeProductPresenter.cartonORlooseQtyTextChange(cartonQty, piecePerCarton, looseQty, isVariable);
                }
            }
        });


        qtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While qty is the active field, the total is split back into carton and loose
                // through the presenter. This is done only when pcs per carton is neither 0 nor 1.
                // Total qty mirrors the typed value whenever this field is active.
                if (list.get(2)) {
                    if (!pcsPerCartonTextView.getText().toString().isEmpty()){
                        if (Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString())!=0 && Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString())!=1){
                            cartonLoosePriceDiscountTextChange();
                            iStockTakeProductPresenter.qtyTextChangeListner(getQty(), piecePerCarton, isVariable);
                        }
                    }
                    totalQtyTextView.setText(editable.toString());
                }
                // Total weight is recomputed on every qty change, whichever field is active,
                // including values written by the presenter or by the batch result.
                double weightQty = iStockTakeProductPresenter.calculateWeight(editable.toString(), weight, looseWeightEditText.getText().toString());
                totalWeightTextView.setText(Validation.getValueInFourDigit(weightQty));
            }
        });

        looseWeightEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A loose weight change recomputes total weight against the current qty text.
                double weightQty = iStockTakeProductPresenter.calculateWeight(qtyEditText.getText().toString(), weight, editable.toString());
                totalWeightTextView.setText(Validation.getValueInFourDigit(weightQty));
            }
        });

        looseWeightEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Clears the prefilled weight only on the first touch after a product loads, and
                // only while the field is editable, which is the variable-weight case. Returns
                // false so the field still takes focus.
                if (isFirstTimeTouchLooseWeightEditText && looseWeightEditText.isEnabled()) {
                    isFirstTimeTouchLooseWeightEditText = false;
                    looseWeightEditText.setText("");
                }
                return false;
            }
        });


        v.findViewById(R.id.stock_take_add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkItem4 runs first and, when the product is not in this stock take, shows a
                // toast and clears the whole form. Only then are the empty code and the settings
                // quantity limit checked.
                if (checkItem4()) {
                    if (productCodeEditText.getText().toString().isEmpty()) {
                        ToastMessage.toast("Product code is empty");
                    } else {
                        if (Validationss.isQtyLessthanToSettingsQty(qtyEditText.getText().toString(), productCodeEditText.getText().toString(), getString(R.string.NAVIGATE_FROM_STOCK_TAKE), "",false)) {
                            double totalWeight = 0;
                            if (weight > 0) {
                                totalWeight = iStockTakeProductPresenter.calculateWeight(qtyEditText.getText().toString(), weight, looseWeightEditText.getText().toString());
                            }
                            SaveSTRequestModel saveSTRequestModel = new SaveSTRequestModel();
                            saveSTRequestModel.setProductcode(productCodeEditText.getText().toString());
                            saveSTRequestModel.setProductName(produceDescriptionEditText.getText().toString());
                            saveSTRequestModel.setCartonQty(cartonQtyEditText.getText().toString());
                            saveSTRequestModel.setLooseQty(looseQtyEditText.getText().toString());
                            saveSTRequestModel.setModeChar(getString(R.string.SAVE_MODE));
                            saveSTRequestModel.setWeight(productWeight);
                            // Empty loose weight is sent as "0", and an empty total weight as 0.
                            // This keeps the request numeric.
                            saveSTRequestModel.setNewLooseWeight(looseWeightEditText.getText().toString().isEmpty() ? "0" : looseWeightEditText.getText().toString());
                            saveSTRequestModel.setNewWeightQty(totalWeightTextView.getText().toString().isEmpty() ? 0 : Validation.convertStringToDouble(totalWeightTextView.getText().toString()));
                            saveSTRequestModel.setPcsPerCarton(pcsPerCartonTextView.getText().toString());
                            saveSTRequestModel.setQty(qtyEditText.getText().toString());
                            saveSTRequestModel.setUom(uomTextView.getText().toString());
                            saveSTRequestModel.setStockCountNumber(((StockTakeFragmentActivity) getActivity()).transNoString);
                            // The current batchList goes with the request. A successful save comes
                            // back through saveSuccess, which writes the local summary.
                            iStockTakeProductPresenter.saveStockTakeProduct(saveSTRequestModel, batchList);
                        } else {
                            ToastMessage.toast("Check Qty");
                        }
                    }
                }
            }
        });

        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!isBatchDialogOpened) {
            clearAllText();
            setRequestFocusToProductCode(productCodeEditText);
        }
        isBatchDialogOpened = false;
    }

    private Double getQty() {
        return Validation.convertStringToDouble(qtyEditText.getText().toString());
    }


    /**
     * Parses the carton, pcs per carton and loose texts into the snapshot fields with
     * Validation.convertStringToDouble. Each presenter recalculation in this class is preceded by
     * this call.
     */
    private void cartonLoosePriceDiscountTextChange() {
        cartonQty = Validation.convertStringToDouble(cartonQtyEditText.getText().toString());
        piecePerCarton = Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString());
        looseQty = Validation.convertStringToDouble(looseQtyEditText.getText().toString());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.carton_qty) {
            changeFalseorTrue(0);
        } else if (id == R.id.loose_qty) {
            changeFalseorTrue(1);
        } else if (id == R.id.qty) {
            changeFalseorTrue(2);
        }
        return false;
    }

    /**
     * Sets only the flag at the given index. For example, changeFalseorTrue(1) gives [false, true,
     * false], and an index outside 0..2 leaves all three false.
     */
    private void changeFalseorTrue(int salesFoc) {
        for (int i = 0; i < list.size(); i++) {
            if (salesFoc == i) {
                list.set(i, true);
            } else {
                list.set(i, false);
            }
        }
    }

    @Override
    public void updateQty(String qtyString) {
        qtyEditText.setText(qtyString);
        totalQtyTextView.setText(qtyString);
    }

    @Override
    public void updatecartonAndLosseQty(String catonQtyString, String losseQtyString) {
        cartonQtyEditText.setText(catonQtyString);
        looseQtyEditText.setText(losseQtyString);
        this.catonQtyString = catonQtyString;
        this.looseQtyString = losseQtyString;
    }

    @Override
    public void clearAllText() {
        productCodeEditText.setText("");
        produceDescriptionEditText.setText("");
        uomTextView.setText("");
        pcsPerCartonTextView.setText("");
        balanceWeightTextView.setText("");
        productCodeEditText.setText("");
        produceDescriptionEditText.setText("");
        looseWeightEditText.setText("");
        stockTakeQty.setText("");
        balanceQtyTextView.setText("");

        looseWeightQtyString = "";
        clearQtyFields();
        itemArraylist1.clear();
        // itemArraylist4 is replaced by the response's stock take list, so it can be null here.
        if (itemArraylist4 != null) {
            itemArraylist4.clear();
        }
    }

    private void clearQtyFields() {
        // Leaves the loose weight field as it is. Only the three quantity fields and total weight
        // are emptied.
        qtyEditText.setText("");
        cartonQtyEditText.setText("");
        looseQtyEditText.setText("");
        totalWeightTextView.setText("");
    }

    @Override
    public void getProductDetail(ArrayList<ProductSearchResponseModel> productResponseModelArrayList) {
        this.productResponseModelArrayList = productResponseModelArrayList;
        alertDialogSearch();
    }

    @Override
    public void getParticularProductDetail(ProductDetailResponseModel productDetailResponseModel) {
        itemArraylist1 = productDetailResponseModel.getProduct();
        itemArraylist4 = productDetailResponseModel.getStockTake();
        /**
         * Storing batch list and weight barcode list local arraylist
         */
        batchStockArrayList = productDetailResponseModel.getBatchStock();
        weightBarcodeDetailArrayList = productDetailResponseModel.getWeightBarCode();
        boolean isInItem4 = checkItem4();
        ArrayList<ProductDetailResponseModel.Stock> stockArrayList = productDetailResponseModel.getStock();
        if (stockArrayList != null && stockArrayList.size() > 0) {
            balanceWeightTextView.setText(stockArrayList.get(0).getWeightQty());
            balanceQtyTextView.setText(stockArrayList.get(0).getQty());
        }

        ArrayList<ProductDetailResponseModel.StockTake> stockTakeArrayList = productDetailResponseModel.getStockTake();
        if (stockTakeArrayList != null && stockTakeArrayList.size() > 0)
            stockTakeQty.setText(stockTakeArrayList.get(0).getNewQty());

        if (itemArraylist1 != null && itemArraylist1.size() > 0 && isInItem4) {
            ArrayList<CatalogProductResponseModel.ProductUomDetail> productUomDetailArrayList = productDetailResponseModel.getUom();
            // For a scan with UOM data, a single UOM is used directly. With several, the one whose
            // barcode equals the scanned text is used. If none matches, pcs per carton stays
            // empty, and the later checks then treat it as 0.
            if (needUOM == 1 && productUomDetailArrayList != null && productUomDetailArrayList.size() > 0) {
                if (productUomDetailArrayList.size() == 1) {
                    pcsPerCartonTextView.setText(productUomDetailArrayList.get(0).getPcsPerCarton());
                } else {
                    for (CatalogProductResponseModel.ProductUomDetail productUomDetail : productUomDetailArrayList) {
                        if (productUomDetail.getBarcode() != null && productUomDetail.getBarcode().equals(qrString)) {
                            pcsPerCartonTextView.setText(productUomDetail.getPcsPerCarton());
                            break;
                        }
                    }
                }
            } else {
                pcsPerCartonTextView.setText(itemArraylist1.get(0).getPcsPerCarton());
            }
            productCodeEditText.setText(itemArraylist1.get(0).getProductCode());
            produceDescriptionEditText.setText(itemArraylist1.get(0).getProductName());
            uomTextView.setText(itemArraylist1.get(0).getUOMName());
            String isVariableString = itemArraylist1.get(0).getSalesUomIsVariable();
            // Focuses the carton field and forces the keyboard open. The branches below may move
            // focus again, and hideKeyboard closes it 100 ms after setup ends.
            setRequestFocus();
            // Any non-null value other than "false" (ignoring case) counts as variable. For
            // example, "True" gives 1, while "false" or null give 0.
            if (isVariableString != null && !isVariableString.equalsIgnoreCase("false")) {
                isVariable = 1;
            } else {
                isVariable = 0;
            }
            // Must follow the isVariable decision because it branches on it. For a non-variable
            // product with a typed or scanned code it sets qty to "0".
            calculateWeight();
            String productWeightQty = itemArraylist1.get(0).getWeight();
            // When Validationss.checkNullEmpty does not accept the product weight text, weight
            // becomes 0.0, and calculateWeight then works with no fixed weight.
            weight = (Validationss.checkNullEmpty(productWeightQty)) ? Validation.convertStringToDouble(productWeightQty) : 0.0;

            // Variable weight: only the loose weight field is editable, the quantity fields are
            // disabled and loose qty is hidden. The prefilled weight is sWeightOnBarcode / 1000,
            // so 1500 gives 1.5, unless a carton barcode weight above 0 replaces it, for example
            // 2.25.
            if (isVariable == 1) {
                looseWeightEditText.setVisibility(View.VISIBLE);
                totalWeightTextView.setVisibility(View.VISIBLE);
                totalWeightTextViewSample.setVisibility(View.VISIBLE);
                balanceWeightLayout.setVisibility(View.VISIBLE);
                looseQtyEditText.setVisibility(View.GONE);
                double weightQty = Validation.convertStringToDouble(itemArraylist1.get(0).getsWeightOnBarcode()) / 1000;
                if (Validation.convertStringToDouble(itemArraylist1.get(0).getCartonBarcodeWeight()) > 0) {
                    weightQty = Validation.convertStringToDouble(itemArraylist1.get(0).getCartonBarcodeWeight());
                }
                looseWeightEditText.setText(Validationss.getValueInThreeDigit(weightQty));
                looseWeightEditText.setEnabled(true);
                cartonQtyEditText.setEnabled(false);
                looseQtyEditText.setEnabled(false);
                qtyEditText.setEnabled(false);
                selectAllInEditText(looseWeightEditText);
                isFirstTimeTouchLooseWeightEditText = true;
            } else {
                // Fixed positive weight: the weight views are shown, but loose weight is read-only
                // and holds the product weight. Pcs per carton then decides between the carton
                // path and the qty-only path.
                if (Validation.convertStringToDouble(productWeightQty) > 0) {
                    looseWeightEditText.setVisibility(View.VISIBLE);
                    totalWeightTextView.setVisibility(View.VISIBLE);
                    totalWeightTextViewSample.setVisibility(View.VISIBLE);
                    balanceWeightLayout.setVisibility(View.VISIBLE);
                    looseQtyEditText.setVisibility(View.VISIBLE);
                    looseWeightEditText.setText(productWeightQty);
                    looseWeightEditText.setEnabled(false);
                    // Total qty is made active first, and the carton branch below overrides this
                    // with index 0 when pcs per carton is above 0.
                    changeFalseorTrue(2);
                    selectAllInEditText(qtyEditText);
                    isFirstTimeTouchLooseWeightEditText = true;
                    if (Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString()) > 0) {
                        cartonQtyEditText.setEnabled(true);
                        looseQtyEditText.setEnabled(true);
                        qtyEditText.setEnabled(true);
                        changeFalseorTrue(0);
                        setRequestFocusToProductCode(cartonQtyEditText);
                        cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
                        selectAllInEditText(cartonQtyEditText);
                    } else {
                        // With no carton size, only qty is editable, it starts at "0", and it
                        // stays the active field set just above.
                        cartonQtyEditText.setEnabled(false);
                        looseQtyEditText.setEnabled(false);
                        qtyEditText.setEnabled(true);
                        qtyEditText.setText("0");
                        setRequestFocusToProductCode(qtyEditText);
                        selectAllInEditText(qtyEditText);
                    }
                } else {
                    // No fixed weight: the weight views become INVISIBLE rather than GONE, so the
                    // layout keeps their space.
                    looseWeightEditText.setVisibility(View.INVISIBLE);
                    totalWeightTextView.setVisibility(View.INVISIBLE);
                    totalWeightTextViewSample.setVisibility(View.INVISIBLE);
                    balanceWeightLayout.setVisibility(View.INVISIBLE);
                    looseQtyEditText.setVisibility(View.VISIBLE);
                    // Same carton/qty choice as the weighted branch. Here the active flag is set
                    // explicitly in both cases because no earlier flag was set.
                    if (Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString()) > 0) {
                        cartonQtyEditText.setEnabled(true);
                        looseQtyEditText.setEnabled(true);
                        qtyEditText.setEnabled(true);
                        setRequestFocusToProductCode(cartonQtyEditText);
                        changeFalseorTrue(0);
                        selectAllInEditText(cartonQtyEditText);
                    } else {
                        cartonQtyEditText.setEnabled(false);
                        looseQtyEditText.setEnabled(false);
                        qtyEditText.setEnabled(true);
                        setRequestFocusToProductCode(qtyEditText);
                        changeFalseorTrue(2);
                        selectAllInEditText(qtyEditText);
                    }
                }
            }
            // Taken after the branches, so it holds either the barcode-derived weight, the product
            // weight or empty text.
            productWeight = looseWeightEditText.getText().toString();
            // Products tracked by batch, expiry, serial or packing date get a batch list built
            // from the batch stock, open the batch dialog straight away, and show the edit menu.
            // Variable-only products get the list and the menu but no dialog. All other products
            // hide the menu.
            if (itemArraylist1.get(0).getHaveBatch().equalsIgnoreCase("true") || itemArraylist1.get(0).getHaveExpiry().equalsIgnoreCase("true") || itemArraylist1.get(0).getHaveSerialNo().equalsIgnoreCase("true") || itemArraylist1.get(0).getHavePackingDate().equalsIgnoreCase("true")) {
                batchList = Validationss.updateBatchListFromInvoice(batchStockArrayList);
                navigateToHaveBatchDialogActivity();
                menuItem.setVisible(true);
            } else if (itemArraylist1.get(0).getIsVariable().equalsIgnoreCase("true")) {
                batchList = Validationss.updateBatchListFromInvoice(batchStockArrayList);
                menuItem.setVisible(true);
            } else {
                menuItem.setVisible(false);
            }
            // Closes the keyboard opened by the focus calls above, after a 100 ms delay.
            hideKeyboard();
        }
    }

    /**
     * Cuts a weight out of a 12- or 13-character code for variable products. For example,
     * "123456712345" gives charAt(7) '1' plus substring(8,11) "234", which is "1.234". Other
     * lengths leave the previous value in place.
     */
    private void calculateWeight() {
        if (qrString != null && !qrString.isEmpty() && isVariable == 1) {
            if (qrString.length() == 12) {
                looseWeightQtyString = String.valueOf(qrString.charAt(7)) + "." + qrString.substring(8, 11);
            } else if (qrString.length() == 13) {
                looseWeightQtyString = String.valueOf(qrString.charAt(8)) + "." + qrString.substring(9, 12);
            }
        } else if (qrString != null && !qrString.isEmpty() && isVariable == 0) {
            qtyEditText.setText("0");
            totalQtyTextView.setText("0");
        }
    }


    /**
     * Also has side effects: on failure it shows a toast and clears the whole form, including the
     * code field.
     */
    private boolean checkItem4() {
        if (itemArraylist4 == null || itemArraylist4.size() == 0) {
            ToastMessage.toast("This product not available for this stock take");
            clearAllText();
            return false;
        }
        return true;
    }

    // Focuses the field and selects its whole text
    private void selectAllInEditText(EditText editText) {
        editText.requestFocus(editText.getText().toString().length());
        editText.selectAll();
    }

    private void hideKeyboard() {
        // Posted to the handler of the calling thread and run 100 ms later. It reads getActivity
        // and getView only when it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }, 100);
    }

    private void setRequestFocus() {
        // Always targets the carton field, whatever the current product setup is.
        InputMethodManager imm = (InputMethodManager) cartonQtyEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        cartonQtyEditText.requestFocus();
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void setRequestFocusToProductCode(EditText editText) {
        // Focuses whichever field is passed in, despite the name, and forces the soft keyboard
        // open.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus(editText.getText().toString().length());
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    public void saveSuccess() {
        // Must run before clearAllText, because it reads the first product row and the field texts
        // that the clear empties.
        addValuesInSummaryList();
        ToastMessage.toast("Data added successfully");
        clearAllText();
        qtyEditText.clearFocus();
        looseWeightEditText.clearFocus();
        looseQtyEditText.clearFocus();
        cartonQtyEditText.clearFocus();
        productCodeEditText.setEnabled(true);
        setRequestFocusToProductCode(productCodeEditText);

    }

    private void addValuesInSummaryList() {

        ProductDetailResponseModel.Product product = itemArraylist1.get(0);

        List<StockTakeAddProductDB> summaryList = myAppDatabase.iStockTakeAddProductDB().getStockTakeAddProduct();

        StockTakeAddProductDB saveStockTakeDB = new StockTakeAddProductDB();


        // catonQtyString and looseQtyString are refreshed through updatecartonAndLosseQty. This
        // call gives the presenter a chance to set them from the current qty and the displayed
        // pcs per carton before they are stored. Without a carton size they take the field values.
        double displayedPcsPerCarton = Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString());
        if (displayedPcsPerCarton != 0) {
            iStockTakeProductPresenter.qtyTextChangeListner(getQty(), displayedPcsPerCarton, isVariable);
        } else {
            // With no carton size, the stored counts come straight from the fields, and empty
            // fields are stored as "0".
            catonQtyString = cartonQtyEditText.getText().toString().isEmpty() ? "0" : cartonQtyEditText.getText().toString();
            looseQtyString = looseQtyEditText.getText().toString().isEmpty() ? "0" : looseQtyEditText.getText().toString();
        }

        // Empty qty, loose weight and total weight are stored as "0.00".
        String qty = qtyEditText.getText().toString().isEmpty() ? "0.00" : qtyEditText.getText().toString();
        String looseQty = looseWeightEditText.getText().toString().isEmpty() ? "0.00" : looseWeightEditText.getText().toString();
        String totalWeight = totalWeightTextView.getText().toString().isEmpty() ? "0.00" : totalWeightTextView.getText().toString();


        boolean isExists = false;
        // Matches on product code and stops at the first match. The matched row's id is reused, so
        // the update below replaces that row.
        for (int i = 0; i < summaryList.size(); i++) {
            if (product.getProductCode().equals(summaryList.get(i).getProductCode())) {
                saveStockTakeDB.setId(summaryList.get(i).getId());
                catonQtyString = String.valueOf(Validation.convertStringToDouble(summaryList.get(i).getNewCQty()) + Validation.convertStringToDouble(catonQtyString));
                looseQtyString = String.valueOf(Validation.convertStringToDouble(summaryList.get(i).getNewLQty()) + Validation.convertStringToDouble(looseQtyString));
                qty = String.valueOf(Validation.convertStringToDouble(summaryList.get(i).getNewQty()) + Validation.convertStringToDouble(qty));
                looseQty = String.valueOf(Validation.convertStringToDouble(summaryList.get(i).getNewLooseWeight()) + Validation.convertStringToDouble(looseQty));
                totalWeight = String.valueOf(Validation.convertStringToDouble(summaryList.get(i).getNewWeightQty()) + Validation.convertStringToDouble(totalWeight));
                isExists = true;
                break;
            }
        }
        saveStockTakeDB.set$id(product.get$id());
        saveStockTakeDB.setStockCountNo(((StockTakeFragmentActivity) getActivity()).transNoString);
        saveStockTakeDB.setProductCode(product.getProductCode());
        saveStockTakeDB.setPcsPerCarton(product.getPcsPerCarton());
        saveStockTakeDB.setNewCQty(catonQtyString);
        saveStockTakeDB.setNewLQty(looseQtyString);
        saveStockTakeDB.setNewQty(qty);
        saveStockTakeDB.setNewLooseWeight(looseQty);
        saveStockTakeDB.setNewWeightQty(totalWeight);
        saveStockTakeDB.setProductName(product.getProductName());
        saveStockTakeDB.setIsVariable(product.getIsVariable());
        saveStockTakeDB.setProductWeight(product.getWeight());
        saveStockTakeDB.setHavePackingDate(product.getHavePackingDate());
        saveStockTakeDB.setHaveBatch(product.getHaveBatch());
        saveStockTakeDB.setHaveSerialNo(product.getHaveSerialNo());
        saveStockTakeDB.setHaveExpiry(product.getHaveExpiry());
        saveStockTakeDB.setProductConstantWeight(productWeight);
        saveStockTakeDB.setBatchListModelDBArrayList(batchList);
        saveStockTakeDB.setWeightBarCode(weightBarcodeDetailArrayList);

        // A new product is inserted first, after deleting everything. The rows read earlier are
        // then inserted again behind it.
        if (isExists) {
            myAppDatabase.iStockTakeAddProductDB().updateAllDataFromStockTakeAddProductDB(saveStockTakeDB);
        } else {
            myAppDatabase.iStockTakeAddProductDB().deleteAllDataFromStockTakeAddProductDB();
            myAppDatabase.iStockTakeAddProductDB().insertStockTakeAddProduct(saveStockTakeDB);
            for (int i = 0; i < summaryList.size(); i++) {
                myAppDatabase.iStockTakeAddProductDB().insertStockTakeAddProduct(summaryList.get(i));
            }
        }
    }

    public void alertDialogSearch() {
        // Builds a fresh dialog and replaces myalertDialog on each call. The one-element arrays
        // act as mutable holders that the inner listeners can change.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        EditText editText = new EditText(getActivity());
        ListView listView = new ListView(getActivity());
        final ProductSearchAdapter[] mAdapter = {new ProductSearchAdapter(getActivity(), dialogResponseModelArrayList)};

        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);


        Handler m_handler = new Handler(Looper.getMainLooper());
        Runnable[] m_Runnable = new Runnable[1];
        String[] finalS = {""};


        builder.setTitle("Product");

        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);

        linearLayout.addView(editText);
        linearLayout.addView(listView);

        builder.setView(linearLayout);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Keeps the soft keyboard visible while the search box has focus.
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        // Fills the list with every product before the adapter is attached.
        getArrayAdapter("");
        listView.setAdapter(mAdapter[0]);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Picked products use an empty qrString, so no barcode weight is parsed and no UOM
                // barcode can match. The dialog is hidden, not dismissed. Clearing the box queues
                // a refill with the full list.
                qrString = "";
                needUOM = 0;
                clearAllText();
                iStockTakeProductPresenter.searchParticularProductDetail(dialogResponseModelArrayList.get(position).getProductCode(), "ST", ((StockTakeFragmentActivity) getActivity()).transNoString, needUOM);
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
                // Debounces filtering. Each keystroke drops every pending callback on this handler
                // and posts a new one 300 ms later, so typing "abc" quickly filters once, for
                // "abc".
                finalS[0] = charSequence.toString();
                if (m_Runnable[0] != null) {
                    m_handler.removeCallbacksAndMessages(null);
                }
                m_Runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getArrayAdapter(finalS[0]);
                        mAdapter[0].dataSetChanged(dialogResponseModelArrayList);
                    }
                };
                m_handler.postDelayed(m_Runnable[0], 300);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            // Cancel dismisses the dialog and empties the search box, which queues a refill of the
            // full list.
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                editText.setText("");
            }
        });
        myalertDialog = builder.create();
    }


    private void getArrayAdapter(String text) {


        dialogResponseModelArrayList.clear();
        for (int i = 0; i < productResponseModelArrayList.size(); i++) {
            if (text.isEmpty() || (productResponseModelArrayList.get(i).getProductCode().toUpperCase().contains(text.toUpperCase())) || (productResponseModelArrayList.get(i).getProductName().toUpperCase().contains(text.toUpperCase()))) {
                ProductDialogResponseModel productDialogResponseModel = new ProductDialogResponseModel();
                productDialogResponseModel.setProductCode(productResponseModelArrayList.get(i).getProductCode());
                productDialogResponseModel.setProductName(productResponseModelArrayList.get(i).getProductName());
                dialogResponseModelArrayList.add(productDialogResponseModel);
            }
        }


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.stock_take_product_menu, menu);
        menuItem = menu.findItem(R.id.edit_product);
        menuItem.setVisible(false);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // On Android M and above, the scanner starts only once camera permission is granted. If
        // the permission is missing, the request's answer arrives in onRequestPermissionsResult.
        // The edit item reopens the batch dialog.
        if (item.getItemId() == R.id.barcode_scanner) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            MY_CAMERA_REQUEST_CODE);
                } else {
                    startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
                }
            } else {
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
            }
        } else if (item.getItemId() == R.id.edit_product) {
            navigateToHaveBatchDialogActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_REQUEST_CODE) {
            // A grant starts the scan immediately. A denial or an empty result only shows a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
                ToastMessage.toast("camera permission granted");
            } else {
                ToastMessage.toast("camera permission denied");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent results) {
        super.onActivityResult(requestCode, resultCode, results);
        // Batch result: calculateBatchQty returns carton, loose, qty and loose weight at indices 0
        // to 3. Writing them fires the watchers, then the split, total qty and weight are
        // recomputed explicitly.
        if (resultCode == Activity.RESULT_OK && requestCode == BATCH_CONCEPT) {
            if (results.getParcelableArrayListExtra("BatchList") != null) {
                batchList = results.getParcelableArrayListExtra("BatchList");
                String[] batchStringArray = Validationss.calculateBatchQty(batchList);
                cartonQtyEditText.setText(batchStringArray[0]);
                looseQtyEditText.setText(batchStringArray[1]);
                qtyEditText.setText(batchStringArray[2]);
                looseWeightEditText.setText(batchStringArray[3]);
                if (!pcsPerCartonTextView.getText().toString().isEmpty()) {
                    if (Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString()) != 0 && Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString()) != 1) {
                        cartonLoosePriceDiscountTextChange();
                        iStockTakeProductPresenter.qtyTextChangeListner(getQty(), piecePerCarton, isVariable);
                    }
                }
                totalQtyTextView.setText(qtyEditText.getText().toString());
                double weightQty = iStockTakeProductPresenter.calculateWeight(qtyEditText.getText().toString(), weight, looseWeightEditText.getText().toString());
                totalWeightTextView.setText(Validation.getValueInFourDigit(weightQty));
            }
            ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarcodeDetailArrayList = (ArrayList<ProductDetailResponseModel.WeightBarCode>) results.getSerializableExtra("weightBarcodeList");
            if (weightBarcodeDetailArrayList != null) {
                // The stored list can be null after a detail response, so it is created before the
                // received barcodes replace its contents. Weight is recomputed afterwards.
                if (this.weightBarcodeDetailArrayList == null) {
                    this.weightBarcodeDetailArrayList = new ArrayList<>();
                }
                this.weightBarcodeDetailArrayList.clear();
                this.weightBarcodeDetailArrayList.addAll(weightBarcodeDetailArrayList);
                double weightQty = iStockTakeProductPresenter.calculateWeight(qtyEditText.getText().toString(), weight, looseWeightEditText.getText().toString());
                totalWeightTextView.setText(Validation.getValueInFourDigit(weightQty));
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == QR_SCAN) {
            String scanResult = results.getStringExtra("SCAN_RESULT");
            if (scanResult != null) {
                Log.d("BarcodeResult: ", results.getStringExtra("SCAN_RESULT"));
                // The scanned text is used as the lookup code, and needUOM 1 lets pcs per carton
                // come from the UOM entry with the matching barcode.
                qrString = scanResult;
                qrString.replace("\"", "\\\"");
                String productCode = calculateProductCode();
                needUOM = 1;
                clearAllText();
                iStockTakeProductPresenter.searchParticularProductDetail(productCode, "ST", ((StockTakeFragmentActivity) getActivity()).transNoString, needUOM);
            } else {
                // handle scan failure
                Log.d("MainActivity", "Cancelled scan");
                ToastMessage.toast("Error occurred while scanning");
            }
        }
    }

    private String calculateProductCode() {
        // Returns qrString unchanged, so the lookup code is exactly the typed or scanned text.
        return qrString;
    }

    @Override
    public void getSummaryListData(ArrayList<StockTakeSummaryResponseModel> summaryListResponseModels) {
        ArrayList<StockTakeSummaryResponseModel.Detail> detailArrayList = summaryListResponseModels.get(0).getDetail();
        /**
         * Deleting all data from local DB
         **/
        myAppDatabase.iStockTakeAddProductDB().deleteAllDataFromStockTakeAddProductDB();
        for (int i = 0; i < detailArrayList.size(); i++) {
            StockTakeAddProductDB saveStockTakeDB = new StockTakeAddProductDB();
            saveStockTakeDB.setStockCountNo(detailArrayList.get(i).getStockCountNo());
            saveStockTakeDB.setIsVariable(detailArrayList.get(i).getIsVariable());
            saveStockTakeDB.setProductName(detailArrayList.get(i).getProductName());
            saveStockTakeDB.setProductCode(detailArrayList.get(i).getProductCode());
            saveStockTakeDB.setNewWeightQty(detailArrayList.get(i).getNewWeightQty());
            saveStockTakeDB.setNewQty(detailArrayList.get(i).getNewQty());
            saveStockTakeDB.setNewLQty(detailArrayList.get(i).getNewLQty());
            saveStockTakeDB.setNewLooseWeight(detailArrayList.get(i).getNewLooseWeight());
            saveStockTakeDB.setNewCQty(detailArrayList.get(i).getNewCQty());
            saveStockTakeDB.setAdjustedCQty(detailArrayList.get(i).getAdjustedCQty());
            saveStockTakeDB.set$id(detailArrayList.get(i).get$id());
            saveStockTakeDB.setPcsPerCarton(detailArrayList.get(i).getPcsPerCarton());
            saveStockTakeDB.setAdjustedLQty(detailArrayList.get(i).getAdjustedLQty());
            saveStockTakeDB.setAdjustedQty(detailArrayList.get(i).getAdjustedQty());
            saveStockTakeDB.setCompanyCode(detailArrayList.get(i).getCompanyCode());
            saveStockTakeDB.setCQtyOnBeginStockTake(detailArrayList.get(i).getCQtyOnBeginStockTake());
            saveStockTakeDB.setLQtyOnBeginStockTake(detailArrayList.get(i).getLQtyOnBeginStockTake());
            saveStockTakeDB.setQtyOnBeginStockTake(detailArrayList.get(i).getQtyOnBeginStockTake());
            saveStockTakeDB.setUnitCost(detailArrayList.get(i).getUnitCost());

            saveStockTakeDB.setUOMName(detailArrayList.get(i).getUOMName());
            saveStockTakeDB.setProductWeight(detailArrayList.get(i).getWeight());
            saveStockTakeDB.setHaveBatch(detailArrayList.get(i).getHaveBatch());
            saveStockTakeDB.setHavePackingDate(detailArrayList.get(i).getHavePackingDate());
            saveStockTakeDB.setHaveExpiry(detailArrayList.get(i).getHaveExpiry());
            saveStockTakeDB.setHaveSerialNo(detailArrayList.get(i).getHaveSerialNo());
            ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarCodeArrayList = new ArrayList<>();
            if (detailArrayList.get(i).getBarcode() != null) {
                weightBarCodeArrayList.add(detailArrayList.get(i).getBarcode());
            }
            saveStockTakeDB.setWeightBarCode(weightBarCodeArrayList);

            ArrayList<StockTakeSummaryResponseModel.Detail.Batch> batchArrayList = detailArrayList.get(i).getBatch();
            if (batchArrayList != null && batchArrayList.size() > 0) {
                ArrayList<HaveBatchListModelDB> batchArrayListDB = new ArrayList<>();
                for (int j = 0; j < batchArrayList.size(); j++) {
                    StockTakeSummaryResponseModel.Detail.Batch batchModel = batchArrayList.get(j);
                    HaveBatchListModelDB model = new HaveBatchListModelDB();
                    model.setWeightBarcode(batchModel.getWeightBarcode());
                    // Expiry and packing dates pass through Validation.changeUpdateFromatter, and
                    // the batch stock serial becomes an int through convertStringToInteger.
                    model.setExpiryDate(Validation.changeUpdateFromatter(batchModel.getExpiryDate()));
                    model.setPackingDate(Validation.changeUpdateFromatter(batchModel.getPackingDate()));
                    model.setCQty(batchModel.getCQty());
                    model.setLQty(batchModel.getLQty());
                    model.setQty(batchModel.getQty());
                    model.setWeightQty(batchModel.getWeightQty());
                    model.setPurchaseUnitCost(batchModel.getPurchaseUnitCost());
                    model.setRemarks(batchModel.getRemarks());
                    model.setBatchNo(batchModel.getBatchNo());
                    model.setProductCode(batchModel.getProductCode());
                    model.setFocQty(batchModel.getFocQty());
                    model.setSalesSlNo(Validation.convertStringToInteger(batchModel.getBatchStockSlNo()));
                    model.setAvailableQty(batchModel.getAvlQty());
                    model.setAvailableWeightQty(batchModel.getAvlWQty());
                    batchArrayListDB.add(model);
                }
                // A row with no batches keeps whatever batch list StockTakeAddProductDB starts
                // with.
                if (batchArrayListDB.size() > 0)
                    saveStockTakeDB.setBatchListModelDBArrayList(batchArrayListDB);
            }
            myAppDatabase.iStockTakeAddProductDB().insertStockTakeAddProduct(saveStockTakeDB);
        }
    }

    private void navigateToHaveBatchDialogActivity() {
        // Opens the batch dialog with the first product's tracking flags, weights, unit cost, the
        // current batch list and the weight barcodes. Its result returns under BATCH_CONCEPT, and
        // the flag stops the next onResume from clearing the form.
        if (itemArraylist1 != null && itemArraylist1.size() > 0) {
            Intent intent = new Intent(getActivity(), HaveBatchDialogActivity.class);
            intent.putExtra("PcsPerCarton", itemArraylist1.get(0).getPcsPerCarton());
            intent.putExtra("productNameAndCode", itemArraylist1.get(0).getProductName() + " (" + itemArraylist1.get(0).getProductCode() + ")");
            intent.putExtra("productCode", itemArraylist1.get(0).getProductCode());
            intent.putExtra("weightQty", looseWeightEditText.getText().toString());

            intent.putExtra("haveBatch", itemArraylist1.get(0).getHaveBatch());
            intent.putExtra("haveExpiry", itemArraylist1.get(0).getHaveExpiry());
            intent.putExtra("haveSerialNo", itemArraylist1.get(0).getHaveSerialNo());
            intent.putExtra("havePackingDate", itemArraylist1.get(0).getHavePackingDate());
            intent.putExtra("isVariable", isVariable);
            intent.putExtra("weightString", itemArraylist1.get(0).getWeight());
            intent.putExtra("weightOnBarcode", itemArraylist1.get(0).getsWeightOnBarcode());
            intent.putParcelableArrayListExtra("BatchList", batchList);
            intent.putExtra("ListSize", 0);
            intent.putExtra("isFromDialog", false);
            intent.putExtra("constantProductWeight", productWeight);
            intent.putExtra("purchseUnitCost", itemArraylist1.get(0).getPurchaseUnitCost());
            intent.putExtra("weightBarcodeList",weightBarcodeDetailArrayList);
            intent.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_STOCK_TAKE));
            startActivityForResult(intent, BATCH_CONCEPT);
            isBatchDialogOpened = true;
        } else {
            ToastMessage.toast("Product list is empty");
        }
    }
}
