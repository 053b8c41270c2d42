/*
 * Shows a stock-take line for editing and sends the edited quantities back to the caller. The
 * screen is filled from the serialized line passed as "obj" and picks one of three layouts:
 * variable weight, fixed product weight, or plain count. A four-flag list records which input the
 * user is working in, so only that field's TextWatcher recalculates through the presenter. The
 * pencil icon opens HaveBatchDialogActivity, and its result replaces the batch and weight-barcode
 * lists. Update checks the quantity and asks the presenter to save; the presenter's saveSuccess
 * callback copies the fields into the line and returns it under "result".
 */
package com.example.inventorynew.module.stockTake.stockTakeProductDialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.SaveSTRequestModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.presenter.IStockTakeProductPresenter;
import com.example.inventorynew.module.stockTake.stockTakeProduct.presenter.StockTakeProductPresenter;
import com.example.inventorynew.module.stockTake.stockTakeProduct.view.IStockTakeProductView;
import com.example.inventorynew.module.stockTake.stockTakeSummary.model.StockTakeSummaryResponseModel;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.StockTakeAddProduct.StockTakeAddProductDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;

public class StockTakeProductUpdateDialog extends BaseActivity implements IStockTakeProductView, View.OnTouchListener, View.OnClickListener {
    private IStockTakeProductPresenter iStockTakeProductPresenter;
    /**
     * Holds four flags in field order: 0 carton, 1 loose, 2 qty, 3 loose weight. After
     * changeFalseorTrue, exactly one flag is true. Each TextWatcher acts only while its own flag
     * is set, so text written by code into the other fields does not start another recalculation.
     */
    private ArrayList<Boolean> list = new ArrayList<>();
    /**
     * cartonQty, looseQty and piecePerCarton are parsed again from the fields by
     * cartonLoosePriceDiscountTextChange just before each presenter call. weight is set once in
     * updateTextView from the line's new weight quantity.
     */
    private double cartonQty = 0.0, piecePerCarton = 0.0, looseQty = 0.0, weight = 0.0;
    private TextView uomTextView, pcsPerCartonTextView, balanceWeightTextView, balanceQtyTextView, totalQtyTextView, totalWeightTextView, productCodeHeaderTextView, totalWeightTextViewSample;
    private TextView productCodeTextView, produceDescriptionTextView;
    private EditText cartonQtyEditText, looseQtyEditText, qtyEditText, looseWeightEditText;
    private LinearLayout looseWeightLayout, looseQtyLayout, balanceWeightLayout;
    private StockTakeAddProductDB stockTakeDetail;
    /**
     * Comes from the "editPosition" extra and is sent unchanged as the stock count number of the
     * save request.
     */
    private String editPosition;
    /**
     * Set to 1 or 0 in updateTextView and passed to the presenter and to the batch dialog.
     */
    private int isVariable = 0;
    /**
     * Starts as the line's stored batches and is replaced by the list the batch dialog returns. It
     * is passed to the presenter on save.
     */
    private ArrayList<HaveBatchListModelDB> batchList = new ArrayList<>();
    private ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarcodeDetailArrayList = new ArrayList<>();
    private ImageView editProductImageView;
    /**
     * Request code for the batch dialog. onActivityResult only looks at results carrying this
     * code.
     */
    private int BATCH_CONCEPT = 1233;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_take_product_dialog);
        // The presenter reports back through the IStockTakeProductView methods of this activity.
        this.iStockTakeProductPresenter = new StockTakeProductPresenter(this);
        // The line being edited. Later methods read from it and write to it, and saveSuccess
        // returns it to the caller.
        stockTakeDetail = (StockTakeAddProductDB) getIntent().getSerializableExtra("obj");
        editPosition = getIntent().getStringExtra("editPosition");
        this.uomTextView = findViewById(R.id.uom);
        this.pcsPerCartonTextView = findViewById(R.id.pcs_per_carton);
        this.balanceWeightTextView = findViewById(R.id.balance_weight);
        this.balanceQtyTextView = findViewById(R.id.balance_qty);
        this.totalQtyTextView = findViewById(R.id.total_qty);
        this.totalWeightTextView = findViewById(R.id.total_weight);
        this.productCodeHeaderTextView = findViewById(R.id.product_code_header);
        this.totalWeightTextViewSample = findViewById(R.id.total_weight_sample);
        this.productCodeTextView = findViewById(R.id.product_code);
        this.produceDescriptionTextView = findViewById(R.id.product_description);
        this.cartonQtyEditText = findViewById(R.id.carton_qty);
        this.looseQtyEditText = findViewById(R.id.loose_qty);
        this.qtyEditText = findViewById(R.id.qty);
        this.looseWeightEditText = findViewById(R.id.loose_weight);
        this.looseWeightLayout = findViewById(R.id.loose_weight_layout);
        this.looseQtyLayout = findViewById(R.id.loose_qty_layout);
        this.balanceWeightLayout = findViewById(R.id.balance_weight_layout);
        this.editProductImageView = findViewById(R.id.edit_product);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.update).setOnClickListener(this);
        this.editProductImageView.setOnClickListener(this);
        // Touch listeners mark which field is active before any typing reaches its TextWatcher.
        this.cartonQtyEditText.setOnTouchListener(this);
        this.looseQtyEditText.setOnTouchListener(this);
        this.looseWeightEditText.setOnTouchListener(this);
        this.qtyEditText.setOnTouchListener(this);

        // All four flags start false, so the setText calls in updateTextView do not trigger any
        // watcher. Only the changeFalseorTrue call at the end of each layout branch turns one
        // field on.
        this.list.clear();
        this.list.add(false);
        this.list.add(false);
        this.list.add(false);
        this.list.add(false);

        this.cartonQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // On Next, the cursor moves to the end of the loose quantity field if it is shown,
                // otherwise to the end of the loose weight field.
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    if (StockTakeProductUpdateDialog.this.looseQtyLayout.getVisibility() == View.VISIBLE) {
                        StockTakeProductUpdateDialog.this.looseQtyEditText.setSelection(StockTakeProductUpdateDialog.this.looseQtyEditText.getText().toString().length());
                    } else {
                        StockTakeProductUpdateDialog.this.looseWeightEditText.setSelection(StockTakeProductUpdateDialog.this.looseWeightEditText.getText().toString().length());
                    }
                }
                // Returning false leaves the action unconsumed, so the normal Next handling still
                // runs.
                return false;
            }
        });

        this.cartonQtyEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Runs only while carton is the active field. It refreshes the cached numbers,
                // hands carton, pieces per carton and loose quantity to the presenter, then
                // recomputes total weight from the qty text, the stored weight and the loose
                // weight text.
                if (list.get(0)) {
                    cartonLoosePriceDiscountTextChange();
                    iStockTakeProductPresenter.cartonORlooseQtyTextChange(cartonQty, piecePerCarton, looseQty, isVariable);
                    double newWeight = iStockTakeProductPresenter.calculateWeight(qtyEditText.getText().toString(), weight, looseWeightEditText.getText().toString());
                    totalWeightTextView.setText(String.valueOf(newWeight));
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.looseQtyEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Same path as the carton watcher, but runs only while the loose quantity field is
                // active.
                if (list.get(1)) {
                    cartonLoosePriceDiscountTextChange();
                    iStockTakeProductPresenter.cartonORlooseQtyTextChange(cartonQty, piecePerCarton, looseQty, isVariable);
                    double newWeight = iStockTakeProductPresenter.calculateWeight(qtyEditText.getText().toString(), weight, looseWeightEditText.getText().toString());
                    totalWeightTextView.setText(String.valueOf(newWeight));
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.qtyEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                if (list.get(2)) {
                    // The presenter is asked to split qty into cartons and loose pieces only when
                    // pieces per carton is a non-empty, non-zero number. For "0" or "", it skips
                    // the presenter and only the totals below are refreshed.
                    if (!StockTakeProductUpdateDialog.this.pcsPerCartonTextView.getText().toString().isEmpty() && Validation.convertStringToDouble(StockTakeProductUpdateDialog.this.pcsPerCartonTextView.getText().toString()) != 0.0d) {
                        StockTakeProductUpdateDialog.this.cartonLoosePriceDiscountTextChange();
                        StockTakeProductUpdateDialog.this.iStockTakeProductPresenter.qtyTextChangeListner(StockTakeProductUpdateDialog.this.getQty(), StockTakeProductUpdateDialog.this.piecePerCarton, StockTakeProductUpdateDialog.this.isVariable);
                    }
                    // The total quantity label copies the qty text as typed, without parsing it.
                    totalQtyTextView.setText(editable.toString());
                    double newWeight = iStockTakeProductPresenter.calculateWeight(qtyEditText.getText().toString(), weight, looseWeightEditText.getText().toString());
                    totalWeightTextView.setText(String.valueOf(newWeight));
                }
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });

        this.looseWeightEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                // Loose weight changes affect only the total weight. Quantities are left alone, so
                // this watcher never calls into the presenter's quantity methods.
                if (list.get(3)) {
                    double newWeight = iStockTakeProductPresenter.calculateWeight(qtyEditText.getText().toString(), weight, editable.toString());
                    totalWeightTextView.setText(String.valueOf(newWeight));
                }
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        findViewById(R.id.update).setOnClickListener(this);

        updateTextView();
    }

    /**
     * Copies the line's stored values into the fields, then chooses the layout and the active
     * field. It must run after the flags are created so that none of these setText calls
     * recalculates anything.
     */
    private void updateTextView() {
        productCodeTextView.setText(stockTakeDetail.getProductCode());
        productCodeHeaderTextView.setText(stockTakeDetail.getProductCode());
        produceDescriptionTextView.setText(stockTakeDetail.getProductName());
        pcsPerCartonTextView.setText(stockTakeDetail.getPcsPerCarton());
        cartonQtyEditText.setText(stockTakeDetail.getNewCQty());
        looseQtyEditText.setText(stockTakeDetail.getNewLQty());
        qtyEditText.setText(stockTakeDetail.getNewQty());
        uomTextView.setText(stockTakeDetail.getUOMName());
        totalQtyTextView.setText(stockTakeDetail.getNewQty());
        looseWeightEditText.setText(stockTakeDetail.getNewLooseWeight());
        totalWeightTextView.setText(stockTakeDetail.getNewWeightQty());

        String isVariableString = stockTakeDetail.getIsVariable();
        String weightString = stockTakeDetail.getNewWeightQty();

        // Any non-null text other than "false", in any case, counts as variable; for example
        // "True" or "1" gives 1, while null gives 0. The edit-icon check further down only accepts
        // "true".
        if (isVariableString != null && !isVariableString.equalsIgnoreCase("false")) isVariable = 1;
        else isVariable = 0;

        // For example, "2.5" gives 2.5, and null or "" gives 0.
        weight = checkNullEmpty(weightString) ? Validation.convertStringToDouble(weightString) : 0;

        // Variable weight: only loose weight can be edited. It is prefilled with the line's new
        // weight quantity and made the active field.
        if (isVariable == 1) {
            looseWeightLayout.setVisibility(View.VISIBLE);
            totalWeightTextView.setVisibility(View.VISIBLE);
            totalWeightTextViewSample.setVisibility(View.VISIBLE);
            balanceWeightLayout.setVisibility(View.VISIBLE);
            looseQtyLayout.setVisibility(View.GONE);

            looseWeightEditText.setEnabled(true);
            cartonQtyEditText.setEnabled(false);
            looseQtyEditText.setEnabled(false);
            qtyEditText.setEnabled(false);
            looseWeightEditText.setText(stockTakeDetail.getNewWeightQty());
            looseWeightEditText.requestFocus(looseWeightEditText.getText().toString().length());
            looseWeightEditText.requestFocus();
            looseWeightEditText.selectAll();
            changeFalseorTrue(3);
        } else if (Validation.convertStringToDouble(stockTakeDetail.getProductWeight()) > 0) {
            looseWeightLayout.setVisibility(View.VISIBLE);
            totalWeightTextView.setVisibility(View.VISIBLE);
            totalWeightTextViewSample.setVisibility(View.VISIBLE);
            balanceWeightLayout.setVisibility(View.VISIBLE);
            looseQtyLayout.setVisibility(View.VISIBLE);
            looseWeightEditText.setText(stockTakeDetail.getProductWeight());
            looseWeightEditText.setEnabled(false);

            // With a positive pieces-per-carton value, carton and loose entry are enabled and
            // carton starts active. Otherwise only qty can be edited and it starts active.
            if (Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString()) > 0) {
                cartonQtyEditText.setEnabled(true);
                looseQtyEditText.setEnabled(true);
                qtyEditText.setEnabled(true);
                changeFalseorTrue(0);
                setRequestFocusToProductCode(cartonQtyEditText);
                cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
            } else {
                cartonQtyEditText.setEnabled(false);
                looseQtyEditText.setEnabled(false);
                qtyEditText.setEnabled(true);
                changeFalseorTrue(2);
                setRequestFocusToProductCode(qtyEditText);
            }
        } else {
            // Plain count product: the weight views are hidden. INVISIBLE keeps their space in the
            // layout, while GONE removes the loose weight row.
            looseWeightLayout.setVisibility(View.GONE);
            totalWeightTextView.setVisibility(View.INVISIBLE);
            totalWeightTextViewSample.setVisibility(View.INVISIBLE);
            balanceWeightLayout.setVisibility(View.INVISIBLE);
            looseQtyLayout.setVisibility(View.VISIBLE);

            if (Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString()) > 0) {
                cartonQtyEditText.setEnabled(true);
                looseQtyEditText.setEnabled(true);
                setRequestFocusToProductCode(cartonQtyEditText);
                changeFalseorTrue(0);
            } else {
                cartonQtyEditText.setEnabled(false);
                looseQtyEditText.setEnabled(false);
                setRequestFocusToProductCode(qtyEditText);
                changeFalseorTrue(2);
            }
        }

        // Any of the batch, expiry, serial, packing-date or variable flags equal to "true", in any
        // case, shows the edit icon and loads the existing batches and weight barcodes for the
        // batch dialog.
        if ((stockTakeDetail.getHaveBatch() != null && stockTakeDetail.getHaveBatch().equalsIgnoreCase("true")) ||
                (stockTakeDetail.getHaveExpiry() != null && stockTakeDetail.getHaveExpiry().equalsIgnoreCase("true")) ||
                (stockTakeDetail.getHaveSerialNo() != null && stockTakeDetail.getHaveSerialNo().equalsIgnoreCase("true")) ||
                (stockTakeDetail.getHavePackingDate() != null && stockTakeDetail.getHavePackingDate().equalsIgnoreCase("true")) ||
                (stockTakeDetail.getIsVariable() != null && stockTakeDetail.getIsVariable().equalsIgnoreCase("true"))) {
            if (stockTakeDetail.getBatchListModelDBArrayList() != null && stockTakeDetail.getBatchListModelDBArrayList().size() > 0) {
                // addAll appends, so batches loaded here sit alongside anything already in the
                // list.
                batchList.addAll(stockTakeDetail.getBatchListModelDBArrayList());
            }
            if (weightBarcodeDetailArrayList == null) {
                weightBarcodeDetailArrayList = new ArrayList<>();
            }
            weightBarcodeDetailArrayList.addAll(stockTakeDetail.getWeightBarCode());
            editProductImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and results from other request codes.
        if (resultCode == RESULT_OK && requestCode == BATCH_CONCEPT) {
            if (data.<HaveBatchListModelDB>getParcelableArrayListExtra("BatchList") != null) {
                // The returned batch list replaces the old one and is stored on the line, so the
                // save and the returned "result" both carry it.
                this.batchList = data.getParcelableArrayListExtra("BatchList");

                stockTakeDetail.setBatchListModelDBArrayList(batchList);

                // The four values are used in field order: carton, loose, qty and loose weight.
                // The flag left active from earlier still applies, so that field's own watcher
                // also fires on these setText calls.
                String[] qtyArray = Validationss.calculateBatchQty(batchList);

                cartonQtyEditText.setText(qtyArray[0]);
                looseQtyEditText.setText(qtyArray[1]);
                qtyEditText.setText(qtyArray[2]);
                looseWeightEditText.setText(qtyArray[3]);

                // Unlike the qty watcher, this also skips the split when pieces per carton is 1.
                // For example, "12" recalculates, while "1", "0" or "" keep the quantities taken
                // from the batch list.
                if (!this.pcsPerCartonTextView.getText().toString().isEmpty() && Validation.convertStringToDouble(this.pcsPerCartonTextView.getText().toString()) != 0.0d && Validation.convertStringToDouble(this.pcsPerCartonTextView.getText().toString()) != 1.0d) {
                    cartonLoosePriceDiscountTextChange();
                    this.iStockTakeProductPresenter.qtyTextChangeListner(getQty(), piecePerCarton, isVariable);
                }
                this.totalQtyTextView.setText(qtyEditText.getText().toString());
                double newWeight = this.iStockTakeProductPresenter.calculateWeight(qtyEditText.getText().toString(), weight, this.looseWeightEditText.getText().toString());
                // Here the total weight is formatted with getValueInFourDigit, whereas the
                // watchers use String.valueOf.
                totalWeightTextView.setText(Validation.getValueInFourDigit(newWeight));
            }
            if (data.getSerializableExtra("weightBarcodeList") != null) {
                if (weightBarcodeDetailArrayList == null) {
                    weightBarcodeDetailArrayList = new ArrayList<>();
                }
                // The returned barcode list replaces the current contents and is stored on the
                // line. The weight is then recomputed from the current fields.
                weightBarcodeDetailArrayList.clear();
                weightBarcodeDetailArrayList.addAll((ArrayList<ProductDetailResponseModel.WeightBarCode>) data.getSerializableExtra("weightBarcodeList"));
                stockTakeDetail.setWeightBarCode(weightBarcodeDetailArrayList);
                double newWeight = this.iStockTakeProductPresenter.calculateWeight(qtyEditText.getText().toString(), weight, looseWeightEditText.getText().toString());
                totalWeightTextView.setText(Validation.getValueInFourDigit(newWeight));
            }
        }
    }

    /**
     * Focuses the field and forces the soft keyboard to show, so typing can start without a tap.
     */
    private void setRequestFocusToProductCode(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        editText.requestFocus();
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        editText.requestFocus(editText.getText().toString().length());
    }

    /**
     * getSummaryListData, getProductDetail and getParticularProductDetail are required by
     * IStockTakeProductView. They are left empty because this screen only edits one line.
     */
    @Override
    public void getSummaryListData(ArrayList<StockTakeSummaryResponseModel> stockTakeSummaryData) {

    }

    @Override
    public void getProductDetail(ArrayList<ProductSearchResponseModel> itemsInfo) {

    }

    @Override
    public void getParticularProductDetail(ProductDetailResponseModel productDetailResponseModel) {

    }

    /**
     * True only for a non-null, non-empty string, so "0" passes and "" does not.
     */
    private boolean checkNullEmpty(String stringValue) {
        return stringValue != null && !stringValue.isEmpty();
    }

    /**
     * Reads qty from the field on each call rather than from a cached value.
     */
    private Double getQty() {
        return Validation.convertStringToDouble(qtyEditText.getText().toString());
    }


    /**
     * Refreshes the cached numbers from the current field text. It must run before each presenter
     * quantity call, which reads these fields.
     */
    private void cartonLoosePriceDiscountTextChange() {
        this.cartonQty = Validation.convertStringToDouble(this.cartonQtyEditText.getText().toString());
        this.looseQty = Validation.convertStringToDouble(this.looseQtyEditText.getText().toString());
        this.piecePerCarton = Validation.convertStringToDouble(this.pcsPerCartonTextView.getText().toString());
    }

    /**
     * Any touch on one of the four inputs makes it the active field. Returning false lets the
     * EditText still take focus and place the cursor.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (view.getId()) {
            case R.id.carton_qty:
                changeFalseorTrue(0);
                break;
            case R.id.loose_qty:
                changeFalseorTrue(1);
                break;
            case R.id.qty:
                changeFalseorTrue(2);
                break;
            case R.id.loose_weight:
                changeFalseorTrue(3);
                break;
        }
        return false;
    }

    /**
     * Sets exactly the flag at the given index and clears the rest. An index outside 0 to 3 clears
     * all four, which stops every watcher.
     */
    private void changeFalseorTrue(int id) {
        for (int i = 0; i < this.list.size(); i++) {
            if (id == i) {
                this.list.set(i, true);
            } else {
                this.list.set(i, false);
            }
        }
    }

    /**
     * Presenter callback with a computed total. It sets qty and its label; the qty watcher ignores
     * this unless qty is the active field.
     */
    @Override
    public void updateQty(String qty) {
        qtyEditText.setText(qty);
        totalQtyTextView.setText(qty);
    }

    /**
     * Presenter callback with a carton and loose split. Those watchers ignore it unless their
     * field is active.
     */
    @Override
    public void updatecartonAndLosseQty(String cartonQty, String looseQty) {
        this.cartonQtyEditText.setText(cartonQty);
        this.looseQtyEditText.setText(looseQty);
    }

    @Override
    public void clearAllText() {
        clearQtyFields();
    }

    /**
     * Clears only the three quantity fields. Loose weight and the totals keep their text.
     */
    private void clearQtyFields() {
        qtyEditText.setText("");
        cartonQtyEditText.setText("");
        looseQtyEditText.setText("");
    }

    /**
     * Called by the presenter after a successful save. The field values are written into the line,
     * with an empty loose weight or total weight stored as "0", and the line goes back on the
     * launching intent as "result".
     */
    @Override
    public void saveSuccess() {
        ToastMessage.toast("Data updated successfully");
        Intent intent = getIntent();

        stockTakeDetail.setNewCQty(cartonQtyEditText.getText().toString());
        stockTakeDetail.setNewLQty(looseQtyEditText.getText().toString());
        stockTakeDetail.setNewQty(qtyEditText.getText().toString());
        stockTakeDetail.setNewLooseWeight(looseWeightEditText.getText().toString().isEmpty() ? "0" : looseWeightEditText.getText().toString());
        stockTakeDetail.setNewWeightQty(!totalWeightTextView.getText().toString().isEmpty() ? totalWeightTextView.getText().toString() : "0");
        intent.putExtra("result", stockTakeDetail);
        setResult(RESULT_OK, intent);
        keyboardHide();
        finish();
    }

    private void keyboardHide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard using the token of the currently focused view.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                keyboardHide();
                finish();
                break;
            // The save request is built only when Validationss.isQtyLessthanToSettingsQty accepts
            // the qty text for this product in stock-take mode; otherwise a "Check Qty" toast is
            // shown. A successful save ends in saveSuccess.
            case R.id.update:
                if (!Validationss.isQtyLessthanToSettingsQty(
                        qtyEditText.getText().toString(),
                        productCodeTextView.getText().toString(),
                        getString(R.string.NAVIGATE_FROM_STOCK_TAKE), "", true)) {
                    ToastMessage.toast("Check Qty");
                } else {
                    SaveSTRequestModel saveSTRequestModel = new SaveSTRequestModel();
                    saveSTRequestModel.setProductcode(stockTakeDetail.getProductCode());
                    saveSTRequestModel.setProductName(stockTakeDetail.getProductName());
                    saveSTRequestModel.setCartonQty(cartonQtyEditText.getText().toString());
                    saveSTRequestModel.setLooseQty(looseQtyEditText.getText().toString());
                    saveSTRequestModel.setModeChar(getString(R.string.EDIT_MODE));
                    // Sends the product's constant weight as the weight, not the edited total. The
                    // edited total goes separately as the new weight quantity below.
                    saveSTRequestModel.setWeight(stockTakeDetail.getProductConstantWeight());
                    saveSTRequestModel.setNewLooseWeight(looseWeightEditText.getText().toString().isEmpty() ? "0" : looseWeightEditText.getText().toString());
                    // An empty total becomes 0; otherwise the label text is parsed.
                    saveSTRequestModel.setNewWeightQty(totalWeightTextView.getText().toString().isEmpty() ? 0 : Validation.convertStringToDouble(totalWeightTextView.getText().toString()));
                    saveSTRequestModel.setPcsPerCarton(pcsPerCartonTextView.getText().toString());
                    saveSTRequestModel.setQty(qtyEditText.getText().toString());
                    saveSTRequestModel.setStockCountNumber(editPosition);

                    iStockTakeProductPresenter.saveStockTakeProduct(saveSTRequestModel, batchList);
                }
                break;
            case R.id.edit_product:
                navigateToHaveBatchDialogActivity();
                break;
        }
    }

    /**
     * Passes the product flags, current batches, weight barcodes and loose weight to the batch
     * dialog. The result returns to onActivityResult under BATCH_CONCEPT.
     */
    private void navigateToHaveBatchDialogActivity() {
        Intent intent = new Intent(StockTakeProductUpdateDialog.this, HaveBatchDialogActivity.class);
        intent.putExtra("PcsPerCarton", stockTakeDetail.getPcsPerCarton());
        intent.putExtra("productNameAndCode", stockTakeDetail.getProductName() + " (" + stockTakeDetail.getProductCode() + ")");
        intent.putExtra("productCode", stockTakeDetail.getProductCode());
        intent.putExtra("weightQty", looseWeightEditText.getText().toString());
        intent.putExtra("haveBatch", stockTakeDetail.getHaveBatch());
        intent.putExtra("haveExpiry", stockTakeDetail.getHaveExpiry());
        intent.putExtra("haveSerialNo", stockTakeDetail.getHaveSerialNo());
        intent.putExtra("havePackingDate", stockTakeDetail.getHavePackingDate());
        intent.putExtra("isVariable", isVariable);

        // weightString and weightOnBarcode both carry the line's stored new weight quantity, not
        // the value currently on screen.
        intent.putExtra("weightString", stockTakeDetail.getNewWeightQty());
        intent.putExtra("weightOnBarcode", stockTakeDetail.getNewWeightQty());

        intent.putParcelableArrayListExtra("BatchList", batchList);
        intent.putExtra("ListSize", 0);
        intent.putExtra("isFromDialog", false);
        intent.putExtra("constantProductWeight", stockTakeDetail.getProductConstantWeight());
        intent.putExtra("purchseUnitCost", "");
        intent.putExtra("weightBarcodeList", weightBarcodeDetailArrayList);
        intent.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_STOCK_TAKE));

        // The request code must match the BATCH_CONCEPT check in onActivityResult, or the returned
        // lists are ignored.
        startActivityForResult(intent, BATCH_CONCEPT);
    }
}
