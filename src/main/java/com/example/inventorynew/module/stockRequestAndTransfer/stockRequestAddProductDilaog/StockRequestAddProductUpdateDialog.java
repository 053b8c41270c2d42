/*
 * Edits the quantities of one stored stock request or transfer row, picked by position from the
 * full table that is loaded from the database. onCreate loads the row and fills the views. It then
 * picks which of the carton, loose, qty and weight inputs are enabled, based on pieces per carton,
 * weight, the batch, expiry, serial and packing flags, and the variable flag. Text watchers, gated
 * by a four-entry flag list, keep qty in step with carton and loose. Batch-tracked products go to
 * HaveBatchDialogActivity, whose result refills the totals and the batch list in a holder row.
 * Save merges the fields and the holder into the row and updates it in the database. Cancel
 * deletes zero-quantity rows across the whole table.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.stockRequestAddProductDilaog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.CommonModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.StockRequestAndTrasnfer.StockRequestAndTransferDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Works on one row of the stock request and transfer table. A second StockRequestAndTransferDB,
 * stockRequestAndTransferDBHaveBatch, holds the batch flags, batch list, weight barcodes and typed
 * quantities until save merges them into that row.
 */
public class StockRequestAddProductUpdateDialog extends BaseActivity implements View.OnClickListener {

    private LinearLayout uomLinearLayout, bottomLayout;
    /**
     * True while the UOM layout is shown. viewGoneLayouts flips it on each bottom-arrow press, and
     * because it starts false the first press shows the layout.
     */
    private boolean layoutView;
    private LinearLayout cartonPriceLayout;
    private MyAppDatabase myAppDatabase;
    /**
     * All rows of the table, loaded once in onCreate. The edited row is the element at
     * selectedPosition, and cancel removes zero-quantity rows from this list in step with the
     * database.
     */
    private List<StockRequestAndTransferDB> productResponseModelArrayList = new ArrayList<>();
    private int selectedPosition;
    private TextView productNameTextView, productCodeTextView;
    private EditText carttonQtyEditText;
    private EditText looseQtyEditText;
    private TextView priceTextView;
    private EditText weightQtyEditText;
    private EditText qtyEditText;
    private TextView uomTextView;
    private TextView pcsPerCartonTextView;
    private TextView stockTextView;
    /**
     * The row being edited. Save overwrites its fields and passes it to
     * updateAllDataFromStockREqAndTransferDB.
     */
    StockRequestAndTransferDB stockRequestAndTransferDB;
    /**
     * Copied from the row. The value 1 makes weight the only enabled input in
     * cartonWeightCalculation and makes the edit button appear for transfers.
     */
    private int isVariable = 0;
    private LinearLayout weightQtyLayout;
    /**
     * Four flags, one per input: 0 carton, 1 loose, 2 qty, 3 none of these. Only the flag set by
     * changeFalseorTrue is true, and each watcher acts only when its own flag is set, except that
     * the loose watcher also acts on flag 0, which is set while carton and loose are both enabled. This stops a
     * programmatic setText in one field from recalculating the others.
     */
    private ArrayList<Boolean> list = new ArrayList<>();
    /**
     * The first flag is armed by cartonWeightCalculation so that the first touch on the enabled
     * weight field clears its loaded text once. The second is set when the batch screen is
     * started.
     */
    private boolean isFirstTimeTouchLooseWeightEditText, isBatchDialogOpened;
    private boolean isFromFilter = false;
    private ArrayList<HaveBatchListModelDB> batchList = new ArrayList<>();
    StockRequestAndTransferDB stockRequestAndTransferDBHaveBatch = new StockRequestAndTransferDB();
    /**
     * Set from the "HAVEBATCHEDIT" result extra. When setValues sees it true, it loads the
     * haveBatch strings into the fields and clears it.
     */
    private boolean isFromBatchEdit;
    /**
     * Totals from the last batch screen result, in the same order as calculateBatchQty returns
     * them: carton, loose, qty, weight.
     */
    private String haveBatchCartonQty,haveBatchLooseQty,haveBatchQty,haveBatchweightQty;
    /**
     * Parsed copies of the carton, pieces-per-carton and loose texts.
     * cartonLoosePriceDiscountTextChange refreshes them before each call into Validationss.
     */
    private double cartonQty = 0;
    private double piecePerCarton = 0;
    private double looseQty = 0;
    String navigateString="";
    /**
     * Request code for HaveBatchDialogActivity. onActivityResult only reads results that carry it.
     */
    private int BATCH_CONCEPT = 1232;
    private ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarcodeDetailArrayList = new ArrayList<>();
    /**
     * Count from the caller's "ListSize" extra, passed on unchanged to the batch screen.
     */
    private int listLastsize = 0;
    private String weightOnBarCode="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transaction_summary_edit_dialog);
        myAppDatabase = MyAppDatabase.getDataBaseInstance();
        // "position" defaults to 0. The get below throws IndexOutOfBoundsException if position is
        // not below the number of stored rows, including when the table is empty.
        selectedPosition = getIntent().getIntExtra("position", 0);
        isFromFilter = getIntent().getBooleanExtra("ISFROMFILTER", false);
        listLastsize = getIntent().getIntExtra("ListSize", 0);
        weightOnBarCode = getIntent().getStringExtra("WEIGHTONBARCODE");
        navigateString=getIntent().getStringExtra(getString(R.string.NAVIGATE_FROM));
        productResponseModelArrayList = myAppDatabase.intStockRequestAndTransferDB().getStockREqAndTransfer();
        stockRequestAndTransferDB = productResponseModelArrayList.get(selectedPosition);
        isVariable = stockRequestAndTransferDB.getIsVariable();
        weightBarcodeDetailArrayList = stockRequestAndTransferDB.getWeightBarCode();
        // The holder starts with the row's weight barcode list, so saving without visiting the
        // batch screen writes that same list back.
        stockRequestAndTransferDBHaveBatch.setWeightBarCode(weightBarcodeDetailArrayList);
        productNameTextView = findViewById(R.id.product_description_text_view);
        productCodeTextView = findViewById(R.id.product_code_text_view);
        qtyEditText = findViewById(R.id.qty);
        carttonQtyEditText = findViewById(R.id.carton_qty);
        looseQtyEditText = findViewById(R.id.loose_qty);
        priceTextView = findViewById(R.id.loose_price_text);
        weightQtyEditText = findViewById(R.id.price);
        priceTextView.setText("Weight qty");
        weightQtyLayout = findViewById(R.id.weight_layout);
        uomLinearLayout = findViewById(R.id.uom_parent_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        cartonPriceLayout = findViewById(R.id.carton_qty_price_parent);
        bottomLayout.setVisibility(View.GONE);
        cartonPriceLayout.setVisibility(View.GONE);
        findViewById(R.id.bottom_arrow_img).setOnClickListener(this);
        findViewById(R.id.save_img).setOnClickListener(this);
        findViewById(R.id.cancel_img).setOnClickListener(this);
        findViewById(R.id.edit_product).setOnClickListener(this);
        // The four flags must exist before setValues runs. changeFalseorTrue only sets entries
        // already in the list, so with an empty list no watcher would ever act.
        list.clear();
        for (int i = 0; i <= 3; i++) {
            list.add(false);
        }
        uomTextView = findViewById(R.id.uom);
        pcsPerCartonTextView = findViewById(R.id.pcs_per_carton);
        stockTextView = findViewById(R.id.stock);

        // setValues runs before the watchers below are attached, so the texts it loads trigger no
        // recalculation.
        setValues();

        carttonQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Under flag 0, a carton edit refreshes the doubles from the fields and stores the
                // carton text in the holder ("0" when empty). The qty returned by
                // cartonORlooseQtyTextChange is then written to the qty field. The qty watcher
                // stays idle during that write because flag 2 is not set.
                if (list.get(0)) {
                    cartonLoosePriceDiscountTextChange();
                    stockRequestAndTransferDBHaveBatch.setCartonQty(s.toString().isEmpty() ? "0" : s.toString());
                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(0d,
                            cartonQty, 0d, piecePerCarton, 0d, looseQty, null, 0d, 0, false);
                    if (commonModel != null) {
                        updateQty(commonModel.getQty());
                    }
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
                // Same path as the carton watcher, with true as the last argument. It acts under
                // flag 0 (carton and loose both enabled) as well as flag 1.
                if (list.get(0) || list.get(1)) {
                    stockRequestAndTransferDBHaveBatch.setLooseQty(s.toString().isEmpty() ? "0" : s.toString());
                    cartonLoosePriceDiscountTextChange();
                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(0d,
                            cartonQty, 0d, piecePerCarton, 0d, looseQty, null, 0d, 0, true);
                    if (commonModel != null) {
                        updateQty(commonModel.getQty());
                    }
                }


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
                // A direct qty edit is stored in the holder ("0" when empty). The refreshed
                // doubles and the typed qty are passed to qtyTextChangeListner; nothing is written
                // back to the carton or loose fields here.
                if (list.get(2)) {
                    stockRequestAndTransferDBHaveBatch.setQty(s.toString().isEmpty() ? "0" : s.toString());
                    cartonLoosePriceDiscountTextChange();
                    Validationss.qtyTextChangeListner(cartonQty, looseQty, 0d, 0d, Validation.convertStringToDouble(s.toString()), 0d, null, 0d, piecePerCarton, 0, false);

                }


            }
        });

        weightQtyEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On the first touch after arming, the enabled weight field is emptied so a new
                // weight can be typed over the loaded one; later touches only request focus.
                // Returning false keeps the normal touch handling, such as cursor placement and
                // the keyboard.
                if (isFirstTimeTouchLooseWeightEditText && weightQtyEditText.isEnabled()) {
                    isFirstTimeTouchLooseWeightEditText = false;
                    weightQtyEditText.setText("");
                } else {
                    Validationss.requestFocus(weightQtyEditText);
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The current state is passed in and viewGoneLayouts inverts it, so each press toggles the
        // UOM layout.
        if (id == R.id.bottom_arrow_img) {
            viewGoneLayouts(layoutView);
        } else if (id == R.id.save_img) {
            // RESULT_OK with an empty intent is set after the row is written, before the screen
            // closes.
            if (!addStockRequestAndTrasnferProducetToDB()) {
                return;
            }
            setResult(RESULT_OK, new Intent());
            hideKeyboard(StockRequestAddProductUpdateDialog.this);
            StockRequestAddProductUpdateDialog.this.finish();
        } else if (id == R.id.cancel_img) {
            // Cancel sweeps every stored row, not only the edited one. A row is deleted when its
            // qty is 0 and its weight is 0, or when its qty is 0, its weight is above 0 and
            // isVariable is 0. For example, qty "0" with weight "2.5" is kept when isVariable is 1
            // and deleted when it is 0. Each qty must parse with Double.parseDouble; a null weight
            // counts as "0".
            for(int i=0;i<productResponseModelArrayList.size();i++) {
                String weightQty;
                if(productResponseModelArrayList.get(i).getWeightQty()!=null){
                    weightQty= productResponseModelArrayList.get(i).getWeightQty();
                }else{
                    weightQty="0";
                }
               if (Double.parseDouble(productResponseModelArrayList.get(i).getQty())==0
                        && Double.parseDouble(weightQty)==0 ||

                       Double.parseDouble(productResponseModelArrayList.get(i).getQty())==0
                        && Double.parseDouble(weightQty)>0
                        && productResponseModelArrayList.get(i).getIsVariable()==0
               ) {
                   myAppDatabase.intStockRequestAndTransferDB().deleteRowFromStockREqAndTransferDB(productResponseModelArrayList.get(i));
                   productResponseModelArrayList.remove(i);
                   // Stepping back after the removal makes the loop test the element that shifted
                   // into the removed slot; otherwise that element would be skipped.
                   i--;
               }
            }
            // The caller receives RESULT_OK after cancel as well as after save, even when no row
            // was deleted.
            setResult(RESULT_OK, new Intent());
            hideKeyboard(StockRequestAddProductUpdateDialog.this);
            onBackPressed();
        } else if (id == R.id.edit_product) {
            navigateToHaveBatchDialogActivity();
        }
    }

    /**
     * Loads the row into the views. With isFromFilter, carton, loose, qty and weight values of 0
     * show as empty fields; otherwise the stored strings show unchanged.
     */
    void setValues() {
        productCodeTextView.setText(stockRequestAndTransferDB.getCode());
        productNameTextView.setText(stockRequestAndTransferDB.getDescription());
        carttonQtyEditText.setText(isFromFilter? Validation.convertStringToDouble(stockRequestAndTransferDB.getCartonQty())==0?"": stockRequestAndTransferDB.getCartonQty(): stockRequestAndTransferDB.getCartonQty());
        looseQtyEditText.setText(isFromFilter? Validation.convertStringToDouble(stockRequestAndTransferDB.getLooseQty())==0?"": stockRequestAndTransferDB.getLooseQty(): stockRequestAndTransferDB.getLooseQty());
        qtyEditText.setText(isFromFilter? Validation.convertStringToDouble(stockRequestAndTransferDB.getQty())==0?"": stockRequestAndTransferDB.getQty(): stockRequestAndTransferDB.getQty());
        weightQtyEditText.setText(isFromFilter? Validation.convertStringToDouble(stockRequestAndTransferDB.getWeightQty())==0?"": stockRequestAndTransferDB.getWeightQty(): stockRequestAndTransferDB.getWeightQty());
        uomTextView.setText(stockRequestAndTransferDB.getUOM());
        pcsPerCartonTextView.setText(stockRequestAndTransferDB.getPcsPerCarton());
        stockTextView.setText(stockRequestAndTransferDB.getStock());
        // Must follow the pieces-per-carton setText, because cartonWeightCalculation reads that
        // text back to choose between carton/loose entry and direct qty entry.
        cartonWeightCalculation(isVariable,weightOnBarCode,stockRequestAndTransferDB.getWeightQty());
        // The four flags are compared to "true" with equalsIgnoreCase on the getters, so each must
        // be non-null. A product with none of the flags set and isVariable other than 1 keeps its
        // inputs editable. Otherwise all four inputs are disabled, and their values come only from
        // the row or the batch screen.
        if(!(stockRequestAndTransferDB.getHaveBatch().equalsIgnoreCase("true")) && !(stockRequestAndTransferDB.getHaveExpiry().equalsIgnoreCase("true"))
                && !(stockRequestAndTransferDB.getHaveSerialNo().equalsIgnoreCase("true")) && !(stockRequestAndTransferDB.getHavePackingDate().equalsIgnoreCase("true"))  && productResponseModelArrayList.get(selectedPosition).getIsVariable()!=1) {
            stockRequestAndTransferDBHaveBatch.setHaveExpiry(stockRequestAndTransferDB.getHaveExpiry());
            stockRequestAndTransferDBHaveBatch.setHavePackingDate(stockRequestAndTransferDB.getHavePackingDate());
            stockRequestAndTransferDBHaveBatch.setHaveBatch(stockRequestAndTransferDB.getHaveBatch());
            stockRequestAndTransferDBHaveBatch.setHaveSerialNo(stockRequestAndTransferDB.getHaveSerialNo());
            stockRequestAndTransferDBHaveBatch.setIsVariable(stockRequestAndTransferDB.getIsVariable());
            stockRequestAndTransferDBHaveBatch.setBatchListModelDBArrayList(stockRequestAndTransferDB.getBatchListModelDBArrayList());
        }else {
            enableBatchEditTexts(false);
            stockRequestAndTransferDBHaveBatch.setHaveExpiry(stockRequestAndTransferDB.getHaveExpiry());
            stockRequestAndTransferDBHaveBatch.setHavePackingDate(stockRequestAndTransferDB.getHavePackingDate());
            stockRequestAndTransferDBHaveBatch.setHaveBatch(stockRequestAndTransferDB.getHaveBatch());
            stockRequestAndTransferDBHaveBatch.setHaveSerialNo(stockRequestAndTransferDB.getHaveSerialNo());
            stockRequestAndTransferDBHaveBatch.setIsVariable(stockRequestAndTransferDB.getIsVariable());
            // batchList is assigned only here and in onActivityResult.
            // navigateToHaveBatchDialogActivity reads it, so a product taking the first branch
            // keeps the empty initial list.
            batchList=stockRequestAndTransferDB.getBatchListModelDBArrayList();
            stockRequestAndTransferDBHaveBatch.setBatchListModelDBArrayList(batchList);
            if(isFromBatchEdit) {
                isFromBatchEdit = false;
                carttonQtyEditText.setText(haveBatchCartonQty);
                looseQtyEditText.setText(haveBatchLooseQty);
                qtyEditText.setText(haveBatchQty);
                weightQtyEditText.setText(haveBatchweightQty);
                hideKeyboard(StockRequestAddProductUpdateDialog.this);

            }else{
                // Reloads qty from the row even under isFromFilter, so a zero qty shows as "0"
                // here rather than empty.
                qtyEditText.setText(stockRequestAndTransferDB.getQty());

            }
        }
        // The batch edit button is shown only when the screen was opened from a transfer and the
        // product has a batch, expiry, serial or packing flag, or is variable. A toast warns when
        // such a product has no batch records.
        if(navigateString!=null && navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) &&  (productResponseModelArrayList.get(selectedPosition).getHaveBatch().equalsIgnoreCase("true")
                || productResponseModelArrayList.get(selectedPosition).getHaveExpiry().equalsIgnoreCase("true") || productResponseModelArrayList.get(selectedPosition).getHaveSerialNo().equalsIgnoreCase("true")
                || productResponseModelArrayList.get(selectedPosition).getHavePackingDate().equalsIgnoreCase("true") || productResponseModelArrayList.get(selectedPosition).getIsVariable()==1)) {
            findViewById(R.id.edit_product).setVisibility(View.VISIBLE);
            if(productResponseModelArrayList.get(selectedPosition).getBatchListModelDBArrayList()==null||productResponseModelArrayList.get(selectedPosition).getBatchListModelDBArrayList().size()==0){
                ToastMessage.toast("No Batch/Expiry Records For This Product");
            }
        }
    }

    /**
     * Chooses the enabled inputs and the active watcher flag. A variable product gets weight entry
     * only and sets no flag, so no watcher acts. Otherwise pieces per carton decides. For example,
     * "12" enables carton and loose and sets flag 0, while "0" focuses qty and leaves flag 2. A
     * weight above 0 only keeps the weight row visible but disabled.
     */
    private void cartonWeightCalculation(int isVariable, String weightOnBarCode, String weightQty) {
        if(isVariable==1){
            // The parsed barcode weight is not kept; only the layout and focus changes below take
            // effect.
            Validation.convertStringToDouble(weightOnBarCode).doubleValue();
            weightQtyLayout.setVisibility(View.VISIBLE);
            weightQtyEditText.setEnabled(true);
            carttonQtyEditText.setEnabled(false);
            looseQtyEditText.setEnabled(false);
            Validationss.requestFocus(weightQtyEditText);
            // Arms the first-touch clearing on the weight field, which is enabled in this branch.
            isFirstTimeTouchLooseWeightEditText=true;
        }else if (Validation.convertStringToDouble(weightQty) > 0) {
            weightQtyLayout.setVisibility(View.VISIBLE);
            looseQtyEditText.setVisibility(View.VISIBLE);
            weightQtyEditText.setEnabled(false);
            changeFalseorTrue(2);
            // Armed here too, but the touch listener clears only while the weight field is
            // enabled, which it is not in this branch.
            isFirstTimeTouchLooseWeightEditText = true;
            if (Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString()) > 0) {
                carttonQtyEditText.setEnabled(true);
                looseQtyEditText.setEnabled(true);
                // Replaces flag 2 set above, so carton and loose drive qty instead of qty being
                // typed directly.
                changeFalseorTrue(0);
                carttonQtyEditText.setOnClickListener(null);
                Validationss.requestFocus(carttonQtyEditText);
            } else {
                carttonQtyEditText.setEnabled(false);
                looseQtyEditText.setEnabled(false);
                Validationss.requestFocus(qtyEditText);
                qtyEditText.setOnClickListener(null);
            }

        } else {
            weightQtyLayout.setVisibility(View.GONE);
            weightQtyEditText.setEnabled(false);
            if (Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString()) > 0) {
                carttonQtyEditText.setEnabled(true);
                looseQtyEditText.setEnabled(true);
                changeFalseorTrue(0);
                carttonQtyEditText.setOnClickListener(null);

                Validationss.requestFocus(carttonQtyEditText);

            } else {
                carttonQtyEditText.setEnabled(false);
                Validationss.requestFocus(qtyEditText);
                qtyEditText.setOnClickListener(null);
                changeFalseorTrue(2);
            }
        }
    }


    /**
     * Makes index j the only true flag. For example, 3 leaves the carton, loose and qty watchers
     * all idle, and any index outside 0 to 3 clears every flag.
     */
    public void changeFalseorTrue(int j) {
        for (int i = 0; i < list.size(); i++) {
            if (j == i) {
                list.set(i, true);
            } else {
                list.set(i, false);
            }
        }

    }

    /**
     * Must run before each Validationss call in the watchers, because those calls receive these
     * fields rather than reading the texts.
     */
    private void cartonLoosePriceDiscountTextChange() {

        cartonQty = Validation.convertStringToDouble(carttonQtyEditText.getText().toString());
        piecePerCarton = Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString());
        looseQty = Validation.convertStringToDouble(looseQtyEditText.getText().toString());
    }


    /**
     * Called from the carton and loose watchers under flag 0 or 1. The qty watcher needs flag 2,
     * so this setText does not loop back into a recalculation.
     */
    public void updateQty(String qty) {
        qtyEditText.setText(qty);
    }

    /**
     * Used with false for batch-tracked or variable products, whose quantities come from the row
     * or the batch screen totals.
     */
    private void enableBatchEditTexts(boolean isEnable) {
        carttonQtyEditText.setEnabled(isEnable);
        looseQtyEditText.setEnabled(isEnable);
        qtyEditText.setEnabled(isEnable);
        weightQtyEditText.setEnabled(isEnable);
    }


    /**
     * Takes the window token from whichever view has focus. When nothing has focus, the keyboard
     * is left as it is.
     */
    public void hideKeyboard(Activity activity) {
        if (getCurrentFocus() != null) {
            // Find the currently focused view, so we can grab the correct window token from it.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * Shows the UOM layout when it is hidden and hides it when it is shown, recording the new
     * state in layoutView.
     */
    public void viewGoneLayouts(boolean layoutHidden) {
        if (layoutHidden) {
            layoutView = false;
            uomLinearLayout.setVisibility(View.GONE);
        } else {
            layoutView = true;
            uomLinearLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Returns false and leaves the row unchanged when the name field is empty or
     * isQtyLessthanToSettingsQty rejects the qty for this code. Otherwise it copies every field
     * into the row, with empty carton, loose, qty and weight stored as "0", and updates it in the
     * database.
     */
    private boolean addStockRequestAndTrasnferProducetToDB() {
        if (productNameTextView.getText().toString().isEmpty()) {
            ToastMessage.toast("Code fiels is empty");
            return false;
        }

        if (Validationss.isQtyLessthanToSettingsQty(qtyEditText.getText().toString(),productCodeTextView.getText().toString(),getString(R.string.NAVIGATE_FROM_STOCK_REQUEST),"",true)) {
            Log.e("PRODUCTDBCHECK", "elseVALues");
            stockRequestAndTransferDB.setCartonQty((carttonQtyEditText.getText().toString().isEmpty() ? "0" : carttonQtyEditText.getText().toString()));
            stockRequestAndTransferDB.setLooseQty((looseQtyEditText.getText().toString().isEmpty() ? "0" : looseQtyEditText.getText().toString()));
            stockRequestAndTransferDB.setCode(productCodeTextView.getText().toString());
            stockRequestAndTransferDB.setDescription(productNameTextView.getText().toString());
            stockRequestAndTransferDB.setQty((qtyEditText.getText().toString().isEmpty() ? "0" : qtyEditText.getText().toString()));
            stockRequestAndTransferDB.setUOM(uomTextView.getText().toString());
            stockRequestAndTransferDB.setPcsPerCarton((pcsPerCartonTextView.getText().toString()));
            stockRequestAndTransferDB.setStock(stockTextView.getText().toString());
            stockRequestAndTransferDB.setWeightQty((!weightQtyEditText.getText().toString().isEmpty() ? weightQtyEditText.getText().toString() : "0"));
            // Flags, batch list and weight barcodes come from the holder, so results from the
            // batch screen reach the database only through this save.
            stockRequestAndTransferDB.setHaveBatch(stockRequestAndTransferDBHaveBatch.getHaveBatch());
            stockRequestAndTransferDB.setHaveExpiry(stockRequestAndTransferDBHaveBatch.getHaveExpiry());
            stockRequestAndTransferDB.setHavePackingDate(stockRequestAndTransferDBHaveBatch.getHavePackingDate());
            stockRequestAndTransferDB.setHaveSerialNo(stockRequestAndTransferDBHaveBatch.getHaveSerialNo());
            stockRequestAndTransferDB.setBatchListModelDBArrayList(stockRequestAndTransferDBHaveBatch.getBatchListModelDBArrayList());
            // The holder's weight barcode list starts as the row's and is refilled in onActivityResult.
            stockRequestAndTransferDB.setWeightBarCode(stockRequestAndTransferDBHaveBatch.getWeightBarCode());
            stockRequestAndTransferDB.setIsVariable(isVariable);
            MyAppDatabase.getDataBaseInstance().intStockRequestAndTransferDB().updateAllDataFromStockREqAndTransferDB(stockRequestAndTransferDB);
        } else {
            ToastMessage.toast("Check Qty");
            return false;
        }

        return true;

    }
    /**
     * Opens the batch screen only when batchList has entries. It passes the product details,
     * flags, current weight text, batch list, weight barcodes and the caller's navigate string.
     * The result returns through onActivityResult under BATCH_CONCEPT.
     */
    private void navigateToHaveBatchDialogActivity() {
        ArrayList<HaveBatchListModelDB> haveBatchList=batchList;

        if (!(haveBatchList == null) && !(haveBatchList.size()==0)) {
            Intent haveBatchIntent = new Intent(this, HaveBatchDialogActivity.class);
            haveBatchIntent.putExtra("PcsPerCarton", stockRequestAndTransferDB.getPcsPerCarton());
            haveBatchIntent.putExtra("productNameAndCode", stockRequestAndTransferDB.getDescription() + " (" + stockRequestAndTransferDB.getCode() + ")");
            haveBatchIntent.putExtra("productCode", stockRequestAndTransferDB.getCode());
            haveBatchIntent.putExtra("weightQty",weightQtyEditText.getText().toString());
            haveBatchIntent.putExtra("haveBatch",stockRequestAndTransferDBHaveBatch.getHaveBatch());
            haveBatchIntent.putExtra("haveExpiry",stockRequestAndTransferDBHaveBatch.getHaveExpiry());
            haveBatchIntent.putExtra("haveSerialNo",stockRequestAndTransferDBHaveBatch.getHaveSerialNo());
            haveBatchIntent.putExtra("havePackingDate",stockRequestAndTransferDBHaveBatch.getHavePackingDate());
            haveBatchIntent.putExtra("isVariable",stockRequestAndTransferDBHaveBatch.getIsVariable());
            haveBatchIntent.putExtra("weightString",stockRequestAndTransferDB.getWeightQty());
            haveBatchIntent.putExtra("weightOnBarcode",weightOnBarCode);
            haveBatchIntent.putParcelableArrayListExtra("BatchList",haveBatchList);
            haveBatchIntent.putExtra("ListSize",listLastsize);
            haveBatchIntent.putExtra("isFromDialog",false);
            haveBatchIntent.putExtra("constantProductWeight",weightQtyEditText.getText().toString());
            haveBatchIntent.putExtra("purchseUnitCost",stockRequestAndTransferDB.getPurchseUnitCost());
            haveBatchIntent.putExtra("isFromTransferEdit",true);
            // The weight barcodes go out as a serializable extra and are read back under the same
            // key in onActivityResult.
            haveBatchIntent.putExtra("weightBarcodeList",weightBarcodeDetailArrayList);
            haveBatchIntent.putExtra(getString(R.string.NAVIGATE_FROM),navigateString);
            startActivityForResult(haveBatchIntent, BATCH_CONCEPT);
            isBatchDialogOpened = true;
        } else {
            ToastMessage.toast("No Batch/Expiry Records For This Product");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for BATCH_CONCEPT is read. Without a "BatchList" extra, the fields and
        // holder quantities stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BATCH_CONCEPT) {
                if (data.<HaveBatchListModelDB>getParcelableArrayListExtra("BatchList") != null) {
                    batchList = data.<HaveBatchListModelDB>getParcelableArrayListExtra("BatchList");
                    stockRequestAndTransferDBHaveBatch.setBatchListModelDBArrayList(batchList);
                    // calculateBatchQty returns an array read as 0 carton, 1 loose, 2 qty, 3
                    // weight. Each value goes to the fields, the holder and the haveBatch strings.
                    String[] productQty = Validationss.calculateBatchQty(batchList);
                    // These setText calls run while the earlier flag is still active, so a carton
                    // or loose watcher may run and write a derived qty. Qty is set after them, so
                    // the field ends with productQty[2].
                    carttonQtyEditText.setText(productQty[0]);
                    looseQtyEditText.setText(productQty[1]);
                    qtyEditText.setText(productQty[2]);
                    weightQtyEditText.setText(productQty[3]);
                    stockRequestAndTransferDBHaveBatch.setCartonQty(productQty[0]);
                    stockRequestAndTransferDBHaveBatch.setLooseQty(productQty[1]);
                    stockRequestAndTransferDBHaveBatch.setQty(productQty[2]);
                    stockRequestAndTransferDBHaveBatch.setWeightQty(productQty[3]);
                    haveBatchCartonQty=productQty[0];
                    haveBatchLooseQty=productQty[1];
                    haveBatchQty=productQty[2];
                    haveBatchweightQty=productQty[3];
                    // Only now are the watchers silenced, so later programmatic texts do not
                    // recalculate anything.
                    changeFalseorTrue(3);
                    // Totals are computed from the batch quantities with the per-product tax
                    // percentage and the customer tax type, into a fresh CommonModel.
                    double taxPercentage = Validation.convertStringToDouble(DaltarexERP.getTaxPercentagePerProduct());
                    Validationss.calculateTotal(Validation.convertStringToDouble(productQty[0]), Validation.convertStringToDouble(productQty[1]), 0d, 0d, Validation.convertStringToDouble(productQty[2]), taxPercentage, DaltarexERP.getTaxTypePerCustomer(), 0d, new CommonModel(), isVariable, Validation.convertStringToDouble(productQty[3]));
                }
                if(data.getSerializableExtra("weightBarcodeList")!=null){
                    // The list is cleared and refilled rather than replaced, so the field and the
                    // holder keep referring to the same list.
                    if(weightBarcodeDetailArrayList==null){
                        weightBarcodeDetailArrayList=new ArrayList<>();
                    }
                    weightBarcodeDetailArrayList.clear();
                    weightBarcodeDetailArrayList.addAll((ArrayList<ProductDetailResponseModel.WeightBarCode>) data.getSerializableExtra("weightBarcodeList"));
                    stockRequestAndTransferDBHaveBatch.setWeightBarCode(weightBarcodeDetailArrayList);
                }
                // Read even without a batch list in the result. Absent, it defaults to false.
                isFromBatchEdit=data.getBooleanExtra("HAVEBATCHEDIT",false);
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard(StockRequestAddProductUpdateDialog.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard(StockRequestAddProductUpdateDialog.this);
    }

}
