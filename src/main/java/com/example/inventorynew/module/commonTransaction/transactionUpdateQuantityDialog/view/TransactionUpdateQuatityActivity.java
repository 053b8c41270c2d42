/*
 * Edits one row of a locally stored product list (carton, loose and total quantity, free quantity,
 * exchange and return quantity, price, discount, batches) and writes the list back to the database
 * on save. onCreate loads every row, fills the fields from the row at the "position" extra through
 * setValues, and only then attaches the text watchers, so the first fill runs no calculations.
 * Each watcher refreshes the cached numbers, asks the Validationss helpers for split quantities
 * and totals, and shows the results through updateQty, updatecartonAndLosseQty and totalUpdate.
 * Flags set in onTouch let only the last touched or focused field react, so text written by code
 * does not cascade.
 */
package com.example.inventorynew.module.commonTransaction.transactionUpdateQuantityDialog.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.module.commonTransaction.invoice2GoSummary.Invoice2GoAddProductFragment;
import com.example.inventorynew.module.commonTransaction.transactionUpdateQuantityDialog.presenter.ITransactionUpdateQuantityPresenter;
import com.example.inventorynew.module.commonTransaction.transactionUpdateQuantityDialog.presenter.TransactionUpdateQuantityPresenter;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.common.CommonModel;
import com.daltarex.wincomlib.common.IMinimumPriceValidation;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own view callback, touch listener, focus listener and minimum-price callback. The
 * presenter and the validation helpers call back into totalUpdate, updateQty,
 * updatecartonAndLosseQty and addDataInDBAfterConditionCheck.
 */
public class TransactionUpdateQuatityActivity extends BaseActivity implements View.OnClickListener,
        ITransactionUpdateQuantityView, View.OnTouchListener, View.OnFocusChangeListener, IMinimumPriceValidation {
    private TextView uomTextView;
    private TextView taxTextView;
    private TextView produceDescriptionTextView;
    private EditText qtyEditText;
    private EditText focQtyEditText;
    private EditText priceEditText;
    private TextView pcsPerCartonTextView;
    private EditText exchangeQtyEditText;
    private EditText cartonQtyPriceEditText;
    private TextView productCodeTextView;
    private TextView totalTextView;
    private TextView netTotalTextView;
    private TextView sellingPriceTextView;
    private TextView actualQtyTextView;
    private TextView availableQtyTextView;
    private TextView priceTextView;
    private EditText weightQtyEditText;
    private EditText looseQtyEditText;
    private TextView weightTextView;
    private EditText discountEditText;
    private EditText issuedQtyEditText;
    private EditText cartonQtyEditText;
    private LinearLayout looseQtyLayout;
    private LinearLayout uomLinearLayout;
    private LinearLayout focQtyLinearLayout;
    private LinearLayout cartonQtyPriceLayout;
    private LinearLayout weightQtyLayout;
    private TextView loosePriceTextView;
    private LinearLayout sellingPriceLayout;
    private LinearLayout remarksLayout;
    private EditText remarksEditText;
    private EditText focCartonQtyEditText;
    private EditText focLooseQtyEditText;
    /**
     * Holds which quantity edit (carton, loose or total) is waiting for the user's answer in
     * exchangeQtyDialog. A watcher sets it just before showing the dialog, and the Yes handler
     * reads it to decide which field to re-apply.
     */
    private Invoice2GoAddProductFragment.checkQty checkQtyEnum;
    /**
     * Holds the screen the activity was opened from, read from the NAVIGATE_FROM extra. onCreate
     * calls equals on it directly, so callers must supply this extra; it decides the sales return
     * switch, price locking, batch editing and remarks visibility.
     */
    private String navigateString;
    /**
     * Holds the row's "extra total". It starts from the row's total in setValues, is replaced by
     * every totalUpdate call, and is saved as the row total.
     */
    private String newExtraTotal = "0.00";
    /**
     * Read once when the activity is constructed, so a change to the per-customer tax type while
     * the screen is open is not picked up.
     */
    private String taxType = DaltarexERP.getTaxTypePerCustomer();
    /**
     * Index of the edited row in productResponseModelArrayList; it defaults to 0 when the extra is
     * absent and must be a valid index, because every list access uses it.
     */
    private int selectedPosition;
    /**
     * Copied from the row's calcarton value in setValues. A value of 1 opens the extra layouts,
     * and the value is passed to every quantity and total helper.
     */
    private int isVariable = 0; // 0=false & 1=true;

    /**
     * Toggle state for the bottom arrow: viewGoneLayouts stores the opposite of what it just did,
     * so the next click reverses it.
     */
    private boolean layoutView;
    /**
     * Caches the numbers last read from the fields. They are refreshed only by
     * cartonLoosePriceDiscountTextChange, so any calculation that passes them must call that
     * method first or it works on stale values.
     */
    private double cartonQty = 0.0, piecePerCarton = 0.0, price = 0.0, discount = 0.0, looseQty = 0.0, cartonPrice = 0.0;
    /**
     * Taken from the edited row's tax percentage during onCreate and reused by every total
     * calculation.
     */
    private double taxPercentage = 0.0;
    private EditText returnCartonQtyEditText;
    private EditText returnLooseQtyEditText;
    private EditText returnQtyEditText;
    private ITransactionUpdateQuantityPresenter iSalesOrderAddProductPresenter;
    private MyAppDatabase myAppDatabase;
    /**
     * Holds every row of the add-product table; the edited row sits at selectedPosition.
     * totalUpdate replaces this list with the helper's returned list, and saving writes every row
     * back.
     */
    private List<SalesOrderAddProductDB> productResponseModelArrayList = new ArrayList<>();
    /**
     * Holds one flag per watched field, indexes 0 to 10 as mapped in onTouch. A watcher does its
     * calculation only when its own flag is set or its field has focus. Setting text into other
     * fields from code therefore does not start their watchers' calculations.
     */
    private ArrayList<Boolean> list = new ArrayList<>();
    /**
     * Request code for the batch screen; onActivityResult only handles results that carry this
     * code.
     */
    private int BATCH_CONCEPT = 1223;
    /**
     * Batch records for the row. setValues seeds it from the row, a batch screen result replaces
     * it, and saving stores it back on the row.
     */
    private ArrayList<HaveBatchListModelDB> batchList = new ArrayList<>();
    private ImageView editProductImageView;
    /**
     * The whole-bill discount from the "billDiscount" extra. totalUpdate passes it on when it
     * spreads discounts over the rows.
     */
    private String overAllBillDiscount;
    private Switch salesReturnSwitch;
    /**
     * Set by the sales return switch, and by setValues when the row's net total is negative. It
     * selects the red styling and is passed to the minus-sign helpers on quantity fields.
     */
    private boolean isSalesReturn = false;
    /**
     * The row's constant product weight. Validationss.totalWeightCalculation multiplies it with
     * the quantity to fill the weight field.
     */
    private String productWeight = "";
    private LinearLayout issuedQtyTextInputLayout;
    /**
     * When true, zero quantities load as empty fields. Cancel then also deletes rows left with
     * zero quantity.
     */
    private boolean isFromFilter = false;
    /**
     * When true, the return quantity fields are the source of carton and loose quantities.
     * updateQty and updatecartonAndLosseQty then leave the main quantity fields alone.
     */
    private boolean isConvertToSalesReturn = false;
    /**
     * Text of a field before its latest user edit. Several watchers share it, so it only ever
     * holds the previous value of the most recent edit; rejected edits restore it.
     */
    private String lastValue = "";
    /**
     * Holds the new text of a quantity edit that was rolled back while the exchange confirmation
     * dialog is open. Yes puts it back into the field.
     */
    private String deletedValue = "";
    private TextView stockHeadingText, stockTextView;
    /**
     * Marks a setText done by a quantity watcher or the dialog. The nested watcher call it causes
     * then only clears the flag instead of showing the dialog again or overwriting lastValue.
     */
    private boolean programmaticallyChanged;

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transaction_summary_edit_dialog);

        iSalesOrderAddProductPresenter = new TransactionUpdateQuantityPresenter(this);
        // The database instance is needed before any row can be read below.
        myAppDatabase = MyAppDatabase.getDataBaseInstance();

        // Collects the launch extras first; the row list is loaded next, and the rest of onCreate
        // depends on both.
        navigateString = getIntent().getStringExtra(getString(R.string.NAVIGATE_FROM));
        selectedPosition = getIntent().getIntExtra("position", 0);
        overAllBillDiscount = getIntent().getStringExtra("billDiscount");
        isFromFilter = getIntent().getBooleanExtra("ISFROMFILTER", false);

        isConvertToSalesReturn = getIntent().getBooleanExtra(getString(R.string.convert_to_sales_return), false);
        // Loads all rows of the table; the row at selectedPosition is the one being edited, and
        // the others take part in the bill-level totals.
        productResponseModelArrayList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
        focQtyLinearLayout = findViewById(R.id.foc_qty_parent_layout);
        uomLinearLayout = findViewById(R.id.uom_parent_layout);
        cartonQtyPriceLayout = findViewById(R.id.carton_qty_price_parent);
        weightQtyLayout = findViewById(R.id.weight_layout);
        looseQtyLayout = findViewById(R.id.loose_qty_layout);
        sellingPriceLayout = findViewById(R.id.selling_price_layout);
        remarksLayout = findViewById(R.id.remarks_layout);
        uomTextView = findViewById(R.id.uom);
        pcsPerCartonTextView = findViewById(R.id.pcs_per_carton);
        totalTextView = findViewById(R.id.total);
        taxTextView = findViewById(R.id.tax);
        netTotalTextView = findViewById(R.id.net_total);
        loosePriceTextView = findViewById(R.id.loose_price_text);
        priceTextView = findViewById(R.id.price_text);
        // The view with id foc_text labels the weight field, and the weight field itself has id
        // foc_qty. onTouch maps that id to flag 6 (weight), while foc_qty_edittext is the free
        // quantity total (flag 10).
        weightTextView = findViewById(R.id.foc_text);
            weightTextView.setText("Weight Qty");
        sellingPriceTextView = findViewById(R.id.selling_price);
        availableQtyTextView = findViewById(R.id.available_qty);
        actualQtyTextView = findViewById(R.id.actual_qty);
        productCodeTextView = findViewById(R.id.product_code_text_view);
        produceDescriptionTextView = findViewById(R.id.product_description_text_view);
        cartonQtyEditText = findViewById(R.id.carton_qty);
        looseQtyEditText = findViewById(R.id.loose_qty);
        qtyEditText = findViewById(R.id.qty);
        focQtyEditText = findViewById(R.id.foc_qty_edittext);
        focQtyEditText.setVisibility(View.VISIBLE);
        exchangeQtyEditText = findViewById(R.id.exchange_qty);
        discountEditText = findViewById(R.id.discount);
        priceEditText = findViewById(R.id.price);
        cartonQtyPriceEditText = findViewById(R.id.carton_qty_price);
        weightQtyEditText = findViewById(R.id.foc_qty);
        issuedQtyEditText = findViewById(R.id.issued_qty);
        focCartonQtyEditText = findViewById(R.id.foc_carton_qty);
        focLooseQtyEditText = findViewById(R.id.foc_loose_qty);
        returnCartonQtyEditText = findViewById(R.id.return_carton_qty);
        returnLooseQtyEditText = findViewById(R.id.return_loose_qty);
        returnQtyEditText = findViewById(R.id.return_qty);
        remarksEditText = findViewById(R.id.remarks);
        editProductImageView = findViewById(R.id.edit_product);
        issuedQtyTextInputLayout = findViewById(R.id.issued_qty_text_input_layout);
        findViewById(R.id.bottom_arrow_img).setOnClickListener(this);
        findViewById(R.id.add_btn).setOnClickListener(this);
        // The save icon is hidden but keeps its listener; add_btn is the visible save path, and
        // onClick handles both ids the same way.
        View iconBt = findViewById(R.id.save_img);
        iconBt.setVisibility(View.GONE);
        iconBt.setOnClickListener(this);
        findViewById(R.id.cancel_img).setOnClickListener(this);
        editProductImageView.setOnClickListener(this);
        // Shows the free quantity block with carton, loose and total fields, and hides the single
        // free quantity layout.
        findViewById(R.id.new_foc_qty_parent_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.foc_qty_layout).setVisibility(View.GONE);
        // Touch listeners record which field the user is working in, through the flag list. The
        // return quantity fields get none, because their watchers check focus only.
        cartonQtyEditText.setOnTouchListener(this);
        looseQtyEditText.setOnTouchListener(this);
        qtyEditText.setOnTouchListener(this);
        priceEditText.setOnTouchListener(this);
        discountEditText.setOnTouchListener(this);
        cartonQtyPriceEditText.setOnTouchListener(this);
        weightQtyEditText.setOnTouchListener(this);
        exchangeQtyEditText.setOnTouchListener(this);
        focQtyEditText.setOnTouchListener(this);
        focCartonQtyEditText.setOnTouchListener(this);
        focLooseQtyEditText.setOnTouchListener(this);
        priceEditText.setOnFocusChangeListener(this);
        // The row's tax percentage is stored in global settings and read back as a number; a
        // missing or blank value becomes whatever Validation.convertStringToDouble returns for it.
        DaltarexERP.setTaxPercentagePerProduct(productResponseModelArrayList.get(selectedPosition).getTaxPercentage());
        taxPercentage = Validation.convertStringToDouble(DaltarexERP.getTaxPercentagePerProduct());
        // Creates 11 flags, indexes 0 to 10, one for each field handled in onTouch.
        for (int i = 0; i <= 10; i++) {
            list.add(false);
        }
        salesReturnSwitch = findViewById(R.id.sales_return_switch);
        // The sales return switch is only offered when the screen was opened from an invoice.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
            salesReturnSwitch.setVisibility(View.VISIBLE);
        }
        // Must run before setValues, because setValues checks priceTextView's visibility when it
        // decides whether to fill the carton price.
        cartOtyShowAndHide();
        // Runs before any watcher is attached, so filling the fields from the row starts no
        // calculation. This also holds for setChecked on the switch, which fires no listener yet.
        setValues();
        // Switching mode restyles the fields, clears the entered values and recalculates the
        // totals from the now empty quantity. Every change of the switch starts again from zero.
        salesReturnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSalesReturn = isChecked;
                changeEditTextBg();
                clearEditText();
                qtyTextChanged();

            }
        });
        // Carton quantity watcher. When an exchange quantity exists, it rolls a typed change back
        // and asks for confirmation; otherwise it recalculates total quantity and totals from
        // carton and loose.
        cartonQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Remembers the old text only for real user edits, so the restore below does not
                // overwrite it with the rejected value.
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

                // Runs on every change, including changes made from code, before the guard below.
                Validation.addMinusInEditText(cartonQtyEditText, isSalesReturn);
                if (list.get(0) || cartonQtyEditText.hasFocus()) {

                    // With a non-zero exchange quantity, a change here would make the exchange
                    // split wrong. The new text goes into deletedValue, the old text is put back,
                    // and the dialog decides.
                    if (Validation.convertStringToDouble(exchangeQtyEditText.getText().toString()) > 0) {
                        if (!programmaticallyChanged) {
                            if (cartonQtyEditText.hasFocus()) {
                                // Set before setText: the nested watcher call it triggers takes
                                // the else branch below, which clears the flag again, instead of
                                // opening a second dialog.
                                programmaticallyChanged = true;
                                checkQtyEnum = Invoice2GoAddProductFragment.checkQty.CARTON_QTY;
                                deletedValue = editable.toString();
                                cartonQtyEditText.setText(lastValue);
                                cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
                                exchangeQtyDialog();
                            }

                        } else {
                            programmaticallyChanged = false;
                        }
                    } else {
                        // No exchange quantity is pending, so the carton and loose values are
                        // combined into the total quantity at once.
                        cartonQtyTextChanged();
                    }
                }

            }
        });
        // Loose quantity watcher; it works like the carton watcher, but records LOOSE_QTY for the
        // dialog and recalculates through looseQtyTextChanged.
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

                Validation.addMinusInEditText(looseQtyEditText, isSalesReturn);
                if (list.get(1) || looseQtyEditText.hasFocus()) {
                    if (Validation.convertStringToDouble(exchangeQtyEditText.getText().toString()) > 0) {
                        if (!programmaticallyChanged) {
                            if (looseQtyEditText.hasFocus()) {
                                programmaticallyChanged = true;
                                checkQtyEnum = Invoice2GoAddProductFragment.checkQty.LOOSE_QTY;
                                deletedValue = editable.toString();
                                looseQtyEditText.setText(lastValue);
                                looseQtyEditText.setSelection(looseQtyEditText.getText().toString().length());
                                exchangeQtyDialog();
                            }

                        } else {
                            programmaticallyChanged = false;
                        }
                    } else {
                        looseQtyTextChanged();
                    }


                }
            }
        });
        // Total quantity watcher. It works like the carton watcher, but when no exchange is
        // pending it also zeroes exchange and issued quantity and then splits the total into
        // carton and loose.
        qtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (qtyEditText.hasFocus()) {
                    if (!programmaticallyChanged) {
                        // Unlike the carton and loose watchers, the stored old value first goes
                        // through Validation.changeValueIntoMinus with the current sales return
                        // mode.
                        lastValue = Validation.changeValueIntoMinus(charSequence.toString(), isSalesReturn);
                    }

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
                        if (!programmaticallyChanged) {
                            if (qtyEditText.hasFocus()) {
                                programmaticallyChanged = true;
                                checkQtyEnum = Invoice2GoAddProductFragment.checkQty.QTY;
                                deletedValue = editable.toString();
                                qtyEditText.setText(lastValue);
                                qtyEditText.setSelection(qtyEditText.getText().toString().length());
                                exchangeQtyDialog();
                            }

                        } else {
                            programmaticallyChanged = false;
                        }
                    } else {
                        // goneIssueQty sets the exchange field to "0". That field's watcher
                        // returns early, because flag 7 is not set and it has no focus while the
                        // user types here.
                        programmaticallyChanged = false;
                        goneIssueQty();
                        qtyTextChanged();
                    }
                }
            }
        });
        // Price watcher: recalculates the totals without touching quantities. It uses the typed
        // text as the price, together with the freshly cached carton, loose and discount values.
        priceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (list.get(3) || priceEditText.hasFocus()) {
                    cartonLoosePriceDiscountTextChange();

                    CommonModel commonModel = Validationss.calculateTotal(cartonQty, looseQty, cartonPrice, Validation.convertStringToDouble(editable.toString()),
                            Validation.convertStringToDouble(qtyEditText.getText().toString()), taxPercentage, taxType, discount, new CommonModel(), isVariable, Validation.convertStringToDouble(weightQtyEditText.getText().toString()));
                    totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());
                }
            }
        });
        // Discount watcher: recalculates the totals with the cached price after the refresh.
        // Quantities stay unchanged.
        discountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (list.get(4) || discountEditText.hasFocus()) {
                    cartonLoosePriceDiscountTextChange();

                    CommonModel commonModel = Validationss.calculateTotal(cartonQty, looseQty, cartonPrice, price,
                            Validation.convertStringToDouble(qtyEditText.getText().toString()), taxPercentage, taxType, discount, new CommonModel(), isVariable, Validation.convertStringToDouble(weightQtyEditText.getText().toString()));
                    totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());
                }
            }
        });
        // Carton price watcher: recalculates the total quantity and the totals from carton and
        // loose quantity at the new carton price; the last argument true matches the other priced
        // quantity calculations.
        cartonQtyPriceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (list.get(5) || cartonQtyPriceEditText.hasFocus()) {
                    cartonLoosePriceDiscountTextChange();

                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(cartonPrice, cartonQty, taxPercentage, piecePerCarton, price, looseQty, taxType, discount, isVariable, true);
                    if (commonModel != null) {
                        updateQty(commonModel.getQty());
                        totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());
                    }
                }
            }
        });
        // Weight watcher: prices the row only by weight, passing zero for carton and loose
        // quantity, carton price and quantity. This is the path for variable-weight rows.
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
                // In sales return mode, a non-empty weight without a minus sign ends the watcher
                // here, so no total is calculated from it.
                if (isSalesReturn && !editable.toString().isEmpty() && !editable.toString().contains("-")) {
                    return;
                }
                if (list.get(6) || weightQtyEditText.hasFocus()) {
                    cartonLoosePriceDiscountTextChange();

                    CommonModel commonModel = Validationss.calculateTotal(0, 0, 0, price, 0, taxPercentage, taxType, discount, new CommonModel(), isVariable, Validation.convertStringToDouble(editable.toString()));
                    totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());
                }
            }
        });
        // Exchange quantity watcher. The issued quantity field (kept hidden) holds the quantity
        // from before the exchange, and the visible quantity becomes issued minus exchange.
        exchangeQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Unlike the quantity watchers, the old text is recorded on every change, focused
                // or not.
                lastValue = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("charSequence", charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!list.get(7) && !exchangeQtyEditText.hasFocus()) {
                    return;
                }

                // Exchange is not applied in sales return mode, or when the weight layout is
                // shown.
                if (isSalesReturn || weightQtyLayout.getVisibility() != View.GONE) {
                    return;
                }

                // Because && binds tighter than ||, this rejects a non-empty exchange when any of
                // these holds: quantity is empty; issued is zero and quantity is below exchange;
                // issued is non-zero and below exchange. Example: quantity 10, issued 0, exchange
                // 12 is rejected.
                if (!editable.toString().isEmpty() && (qtyEditText.getText().toString().isEmpty()
                        || Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) == 0
                        && (Validation.convertStringToDouble(qtyEditText.getText().toString()) < Validation.convertStringToDouble(editable.toString()))
                        || Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) != 0
                        && (Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) < Validation.convertStringToDouble(editable.toString())))) {
                    ToastMessage.toast("Exchange qty should be less than or equal to qty");
                    exchangeQtyEditText.setText(lastValue);
                    exchangeQtyEditText.setSelection(exchangeQtyEditText.getText().toString().length());
                    issuedQtyTextInputLayout.setVisibility(View.GONE);
                } else if (Validation.convertStringToDouble(editable.toString()) > 0) {

                    issuedQtyTextInputLayout.setVisibility(View.GONE);
                    if (Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) == 0) {
                        issuedQtyEditText.setText(qtyEditText.getText().toString());
                    }
                    double qty = Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) -
                            Validation.convertStringToDouble(exchangeQtyEditText.getText().toString());
                    // This setText does not re-enter the quantity watcher's calculation, because
                    // flag 2 is clear while the exchange field is the active one.
                    qtyEditText.setText(String.valueOf(qty));
                    qtyTextChanged();
                } else {
                    // Exchange cleared or zero: the pre-exchange quantity comes back from issued
                    // when there is one, and issued goes back to "0". Example: issued 10 and
                    // exchange emptied gives quantity 10.
                    if (Validation.convertStringToDouble(issuedQtyEditText.getText().toString()) > 0) {
                        qtyEditText.setText(issuedQtyEditText.getText().toString());
                    }
                    issuedQtyEditText.setText("0");
                    qtyTextChanged();
                }


            }
        });

        // Free carton watcher: combines free carton and free loose quantities into the free total.
        // The last argument false keeps this separate from the priced quantity path, and the
        // totals are not updated.
        focCartonQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Validation.addMinusInEditText(focCartonQtyEditText, isSalesReturn);
                if (isSalesReturn && !editable.toString().isEmpty() && !editable.toString().contains("-")) {
                    return;
                }
                if (list.get(8) || focCartonQtyEditText.hasFocus()) {
                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(cartonPrice, Validation.convertStringToDouble(editable.toString()), taxPercentage, piecePerCarton, price, Validation.convertStringToDouble(focLooseQtyEditText.getText().toString()), taxType, discount, isVariable, false);
                    if (commonModel != null) {
                        // Writes the free total; its own watcher skips the calculation because
                        // flag 10 is clear, so the carton and loose split is not recalculated in a
                        // loop.
                        focQtyEditText.setText(commonModel.getQty());
                    }
                }
            }
        });
        // Free loose watcher; it works like the free carton watcher, with the roles of the two
        // fields swapped.
        focLooseQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Validation.addMinusInEditText(focLooseQtyEditText, isSalesReturn);
                if (isSalesReturn && !editable.toString().isEmpty() && !editable.toString().contains("-")) {
                    return;
                }
                if (list.get(9) || focLooseQtyEditText.hasFocus()) {
                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(cartonPrice, Validation.convertStringToDouble(focCartonQtyEditText.getText().toString()), taxPercentage, piecePerCarton, price, Validation.convertStringToDouble(editable.toString()), taxType, discount, isVariable, false);
                    if (commonModel != null) {
                        focQtyEditText.setText(commonModel.getQty());
                    }
                }
            }
        });
        // Free total watcher: splits the free total into free carton and free loose through
        // focQtyTextChanged. Those two setText calls are ignored by their own watchers unless
        // flags 8 or 9 are set.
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
                if (list.get(10) || focQtyEditText.hasFocus()) {

                    focQtyTextChanged();
                }
            }
        });

        // Return carton watcher, used when converting to a sales return. A value above the row's
        // original carton quantity is rolled back with a toast. Otherwise the return total and the
        // totals are recalculated.
        returnCartonQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (returnCartonQtyEditText.hasFocus()) {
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
                if (returnCartonQtyEditText.hasFocus()) {
                    // Example: the row originally had carton quantity 5; typing 6 puts the old
                    // text back and shows the toast.
                    if (Validation.convertStringToDouble(editable.toString()) > Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getCartonQty())) {
                        returnCartonQtyEditText.setText(lastValue);
                        returnCartonQtyEditText.setSelection(returnCartonQtyEditText.getText().toString().length());
                        ToastMessage.toast("Return CQty is greater than CQty");
                    } else {
                        returnCartonLooseQtyTextChanged();
                    }
                }
            }
        });
        // Return loose watcher, with the same rule as the return carton watcher, checked against
        // the row's original loose quantity.
        returnLooseQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (returnLooseQtyEditText.hasFocus()) {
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
                if (returnLooseQtyEditText.hasFocus()) {

                    if (Validation.convertStringToDouble(editable.toString()) > Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getLooseQty())) {
                        returnLooseQtyEditText.setText(lastValue);
                        returnLooseQtyEditText.setSelection(returnLooseQtyEditText.getText().toString().length());
                        ToastMessage.toast("Return LQty is greater than LQty");
                    } else {
                        returnCartonLooseQtyTextChanged();
                    }
                }
            }
        });
        // Return total watcher: rejects a value above the row's original quantity. A value equal
        // to it copies the original carton and loose split unchanged. Any lower value is split
        // through returnQtyTextChanged.
        returnQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (returnQtyEditText.hasFocus()) {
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
                if (returnQtyEditText.hasFocus()) {

                    if (Validation.convertStringToDouble(editable.toString()) > Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getQty())) {
                        returnQtyEditText.setText(lastValue);
                        returnQtyEditText.setSelection(returnQtyEditText.getText().toString().length());
                        ToastMessage.toast("Return Qty is greater than Qty");
                    } else if (Validation.convertStringToDouble(editable.toString()).equals(Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getQty()))) {
                        returnCartonQtyEditText.setText(productResponseModelArrayList.get(selectedPosition).getCartonQty());
                        returnLooseQtyEditText.setText(productResponseModelArrayList.get(selectedPosition).getLooseQty());
                        cartonLoosePriceDiscountTextChange();
                        CommonModel commonModel = Validationss.qtyTextChangeListner(Validation.convertStringToDouble(returnCartonQtyEditText.getText().toString()), Validation.convertStringToDouble(returnLooseQtyEditText.getText().toString()), cartonPrice, price, Validation.convertStringToDouble(returnQtyEditText.getText().toString()), taxPercentage, taxType, discount, piecePerCarton, isVariable, true);
                        if (commonModel != null) {
                            totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());
                        }
                    } else {
                        returnQtyTextChanged();
                    }
                }
            }
        });
        // Runs after setValues, so the disabled look set here for hidden features stays;
        // changeEditTextBg then only restyles fields whose feature is turned on.
        hideTextView();
        changeEditTextBg();
    }

    /**
     * Turns off and greys out fields for features the global settings hide: item discount, free
     * quantity, and price, which is locked only in the invoice flow.
     */
    private void hideTextView() {
        if (!DaltarexERP.getShowItemDiscount()) {
            discountEditText.setEnabled(false);
            discountEditText.setBackground(getResources().getDrawable(R.drawable.textview_bg));
        }
        if (!DaltarexERP.getShowFocQty()) {
            focQtyEditText.setEnabled(false);
            focCartonQtyEditText.setEnabled(false);
            focLooseQtyEditText.setEnabled(false);
            focQtyEditText.setBackground(getResources().getDrawable(R.drawable.textview_bg));
            focCartonQtyEditText.setBackground(getResources().getDrawable(R.drawable.textview_bg));
            focLooseQtyEditText.setBackground(getResources().getDrawable(R.drawable.textview_bg));

        }
        if (!DaltarexERP.getShowPriceInInvoice() && navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
            priceEditText.setEnabled(false);
            priceEditText.setBackground(getResources().getDrawable(R.drawable.textview_bg));

        }
    }

    /**
     * Resets the exchange split. Called before recalculations that start from a direct quantity
     * edit, so a stale exchange or issued value is not saved with the new quantity.
     */
    private void goneIssueQty() {

        exchangeQtyEditText.setText("0");
        issuedQtyEditText.setText("0");
    }

    /**
     * Splits the total quantity into carton and loose, updates the totals and refills the weight
     * from quantity times the constant product weight. Each field written here has its watcher
     * guard closed, because only the quantity flag is set.
     */
    private void qtyTextChanged() {
        cartonLoosePriceDiscountTextChange();
        CommonModel commonModel = Validationss.qtyTextChangeListner(cartonQty, looseQty, cartonPrice, price, Validation.convertStringToDouble(qtyEditText.getText().toString()), taxPercentage, taxType, discount, piecePerCarton, isVariable, true);
        if (commonModel != null) {
            updatecartonAndLosseQty(commonModel.getCartonQty(), commonModel.getLooseQty());
            totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());
            weightQtyEditText.setText(Validationss.totalWeightCalculation(qtyEditText.getText().toString(), productWeight, isVariable));
        }
    }

    /**
     * Combines carton and loose into the total quantity, after clearing any exchange split. Its
     * body is the same as cartonQtyTextChanged, since both read both cached quantities.
     */
    private void looseQtyTextChanged() {
        goneIssueQty();
        cartonLoosePriceDiscountTextChange();
        CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(cartonPrice, cartonQty, taxPercentage, piecePerCarton, price, looseQty, taxType, discount, isVariable, true);
        if (commonModel != null) {
            updateQty(commonModel.getQty());
            totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());
        }
    }

    private void cartonQtyTextChanged() {
        goneIssueQty();
        cartonLoosePriceDiscountTextChange();
        CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(cartonPrice, cartonQty, taxPercentage, piecePerCarton, price, looseQty, taxType, discount, isVariable, true);
        if (commonModel != null) {
            updateQty(commonModel.getQty());
            totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());
        }
    }

    /**
     * Splits the typed return total into return carton and return loose. The return total watcher
     * checks focus only, so these writes do not feed back into it.
     */
    private void returnQtyTextChanged() {
        goneIssueQty();
        cartonLoosePriceDiscountTextChange();
        CommonModel commonModel = Validationss.qtyTextChangeListner(Validation.convertStringToDouble(returnCartonQtyEditText.getText().toString()), Validation.convertStringToDouble(returnLooseQtyEditText.getText().toString()), cartonPrice, price, Validation.convertStringToDouble(returnQtyEditText.getText().toString()), taxPercentage, taxType, discount, piecePerCarton, isVariable, true);
        if (commonModel != null) {
            returnCartonQtyEditText.setText(commonModel.getCartonQty());
            returnLooseQtyEditText.setText(commonModel.getLooseQty());
            totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());
        }
    }

    /**
     * Combines return carton and return loose into the return total, then updates the totals. The
     * return total field has no focus here, so its watcher ignores the write.
     */
    private void returnCartonLooseQtyTextChanged() {
        goneIssueQty();
        cartonLoosePriceDiscountTextChange();
        CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(cartonPrice, Validation.convertStringToDouble(returnCartonQtyEditText.getText().toString()), taxPercentage, piecePerCarton, price, Validation.convertStringToDouble(returnLooseQtyEditText.getText().toString()), taxType, discount, isVariable, true);
        if (commonModel != null) {
            returnQtyEditText.setText(commonModel.getQty());
            totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());
        }
    }

    /**
     * Splits the free total into carton and loose free fields, using the cached piecePerCarton.
     * The totals are not changed, since free quantities are passed with the false flag.
     */
    private void focQtyTextChanged() {
        CommonModel commonModel = Validationss.qtyTextChangeListner(cartonQty, looseQty, cartonPrice, price, Validation.convertStringToDouble(focQtyEditText.getText().toString()), taxPercentage, taxType, discount, piecePerCarton, isVariable, false);
        if (commonModel != null) {

            focCartonQtyEditText.setText(commonModel.getCartonQty());
            focLooseQtyEditText.setText(commonModel.getLooseQty());
        }
    }


    /**
     * Switches the quantity fields and the product code and description between the red style for
     * sales returns and the normal style. Price, discount and free fields are only restyled when
     * their feature is enabled.
     */
    private void changeEditTextBg() {
        int bgRedColor = isSalesReturn ? R.drawable.qty_bg_red : R.drawable.qty_bg;

        produceDescriptionTextView.setTextColor(isSalesReturn ? getResources().getColor(R.color.red) : getResources().getColor(R.color.credit_limit_text_color));
        productCodeTextView.setTextColor(isSalesReturn ? getResources().getColor(R.color.red) : getResources().getColor(R.color.credit_limit_text_color));
        cartonQtyEditText.setBackgroundResource(bgRedColor);
        looseQtyEditText.setBackgroundResource(bgRedColor);
        qtyEditText.setBackgroundResource(bgRedColor);
        weightQtyEditText.setBackgroundResource(bgRedColor);
        exchangeQtyEditText.setBackgroundResource(bgRedColor);
        issuedQtyEditText.setBackgroundResource(bgRedColor);

        if (DaltarexERP.getShowPriceInInvoice()) {
            priceEditText.setBackgroundResource(bgRedColor);
        }
        if (DaltarexERP.getShowItemDiscount()) {
            discountEditText.setBackgroundResource(bgRedColor);
        }
        if (DaltarexERP.getShowFocQty()) {
            focCartonQtyEditText.setBackgroundResource(bgRedColor);
            focLooseQtyEditText.setBackgroundResource(bgRedColor);
            focQtyEditText.setBackgroundResource(bgRedColor);

        }

    }

    /**
     * Both branches hide the price label and show the loose price label; only the carton price
     * row's visibility depends on the carton price setting.
     */
    private void cartOtyShowAndHide() {

        if (!DaltarexERP.getIsCartonPriceEnable()) {
            priceTextView.setVisibility(View.GONE);
            loosePriceTextView.setVisibility(View.VISIBLE);
            cartonQtyPriceLayout.setVisibility(View.GONE);
        } else {
            priceTextView.setVisibility(View.GONE);
            loosePriceTextView.setVisibility(View.VISIBLE);
            cartonQtyPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The bottom arrow toggles the extra layouts, passing the stored state so each click
        // reverses the last one.
        if (viewId == R.id.bottom_arrow_img) {
            viewGoneLayouts(layoutView);
        } else if (viewId == R.id.cancel_img) {
            // From the filter flow, cancel removes rows the user left empty: zero quantity, and
            // either zero weight or a positive weight on a row whose isVariable is "false".
            if (isFromFilter) {
                for (int i = 0; i < productResponseModelArrayList.size(); i++) {
                    String weight = productResponseModelArrayList.get(i).getWeight() != null ? productResponseModelArrayList.get(i).getWeight() : "0";
                    if (Double.parseDouble(productResponseModelArrayList.get(i).getQty()) == 0 && (Double.parseDouble(weight) == 0 || (Double.parseDouble(weight) > 0 && productResponseModelArrayList.get(i).getIsVariable().equalsIgnoreCase("false")))) {
                        myAppDatabase.iSalesOrderAddProductDB().deleteRowFromSalesOrderAddProductDB(productResponseModelArrayList.get(i));
                        // Removing shifts the later rows down one place, so the index steps back
                        // to check the row that moved into this slot. Example: rows A(0), B(0),
                        // C(5) delete A and then B, and keep C.
                        productResponseModelArrayList.remove(i);
                        i = i - 1;
                    }

                }
            }
            hideKeyboard();
            // Cancel also returns RESULT_OK, so the caller refreshes after rows may have been
            // deleted.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else if (viewId == R.id.save_img || viewId == R.id.add_btn) {
            addSalesOrderProducetToDB();
        } else if (viewId == R.id.edit_product) {
            navigateToHaveBatchDialogActivity();
        }


    }

    private void hideKeyboard() {
        // The keyboard is only hidden when a view has focus, since its window token is needed.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key finishes without setting a result, so the caller receives the default
        // RESULT_CANCELED and no row is saved.
        super.onBackPressed();
        hideKeyboard();
    }

    @Override
    public void totalUpdate(String subTotal, String tax, String netTotal, String extraTotal) {
        // Builds the bill total from this row's new subtotal plus every other row's total minus
        // its discount. Example: this row 100, others 50 with discount 5 and 30 with discount 0,
        // gives 175.
        newExtraTotal = extraTotal;
        double overalTotalAmount = Validation.convertStringToDouble(subTotal);
        for (int i = 0; i < productResponseModelArrayList.size(); i++) {
            if (i != selectedPosition) {
                overalTotalAmount = overalTotalAmount + Validation.convertStringToDouble(productResponseModelArrayList.get(i).getTotal()) - Validation.convertStringToDouble(productResponseModelArrayList.get(i).getDiscount());
            }
        }

        // The helper returns the list that replaces the stored one. The displayed subtotal, tax
        // and net total are read from its selected row, after the bill discount share, not from
        // the arguments.
        productResponseModelArrayList = Validationss.calculateBillAndItemDiscountForDialog(productResponseModelArrayList, overAllBillDiscount, overalTotalAmount, selectedPosition, discountEditText.getText().toString(), newExtraTotal);
        totalTextView.setText(productResponseModelArrayList.get(selectedPosition).getSubTotal());
        taxTextView.setText(productResponseModelArrayList.get(selectedPosition).getTax());
        netTotalTextView.setText(productResponseModelArrayList.get(selectedPosition).getNetTotal());
    }

    @Override
    public void updateQty(String qty) {
        // In convert-to-sales-return mode the main quantity is left unchanged, because the return
        // fields carry the new values; the weight is still recalculated from the given quantity.
        if (!isConvertToSalesReturn) {
            qtyEditText.setText(qty);
        }

        //weight calculation by the multiply qty and weight
        weightQtyEditText.setText(Validationss.totalWeightCalculation(qty, productWeight, isVariable));
    }

    @Override
    public void updatecartonAndLosseQty(String cartonQty, String looseQty) {
        // Like updateQty, this keeps the main carton and loose fields unchanged while converting
        // to a sales return.
        if (!isConvertToSalesReturn) {
            cartonQtyEditText.setText(cartonQty);
            looseQtyEditText.setText(looseQty);
        }

    }

    /**
     * Reads the current field texts into the cached numbers passed to the helpers. Every
     * calculation path calls this first; carton and loose come from the return fields while
     * converting to a sales return.
     */
    private void cartonLoosePriceDiscountTextChange() {

        if (isConvertToSalesReturn) {
            cartonQty = Validation.convertStringToDouble(returnCartonQtyEditText.getText().toString());
            looseQty = Validation.convertStringToDouble(returnLooseQtyEditText.getText().toString());
        } else {
            cartonQty = Validation.convertStringToDouble(cartonQtyEditText.getText().toString());
            looseQty = Validation.convertStringToDouble(looseQtyEditText.getText().toString());
        }

        piecePerCarton = Validation.convertStringToDouble(pcsPerCartonTextView.getText().toString());
        price = Validation.convertStringToDouble(priceEditText.getText().toString());
        discount = Validation.convertStringToDouble(discountEditText.getText().toString());
        cartonPrice = Validation.convertStringToDouble(cartonQtyPriceEditText.getText().toString());
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only the price field registers this listener; gaining focus keeps the soft keyboard
        // visible.
        if (hasFocus) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        int id = view.getId();
        if (id == R.id.price) {
        }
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
        } else if (id == R.id.foc_qty) {
            changeFalseorTrue(6);
        } else if (id == R.id.exchange_qty) {
            changeFalseorTrue(7);
        } else if (id == R.id.foc_carton_qty) {
            changeFalseorTrue(8);
        } else if (id == R.id.foc_loose_qty) {
            changeFalseorTrue(9);
        } else if (id == R.id.foc_qty_edittext) {
            changeFalseorTrue(10);
        }

        return false;
    }

    /**
     * change position to true
     *
     * @param position position at which position the value is true 0 = cartonQty ,1= looseQty,2 = Qty,3= Price , 4 = discount 5. CartonQtyPrice
     */
    private void changeFalseorTrue(int position) {
        // Sets exactly one flag when the position is 0 to 10. Any other value, such as the -1 used
        // by clearEditText, leaves every flag false.
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.set(i, true);
            } else {
                list.set(i, false);
            }
        }
    }

    /**
     * setValues at the edittext and product code and description textview
     */
    private void setValues() {
        // Fills every field from the selected row. Watchers are not attached yet, so none of these
        // setText calls starts a calculation.
        productCodeTextView.setText(productResponseModelArrayList.get(selectedPosition).getCode());
        produceDescriptionTextView.setText(productResponseModelArrayList.get(selectedPosition).getDescription());
        pcsPerCartonTextView.setText(productResponseModelArrayList.get(selectedPosition).getPcsPerCarton());
        remarksEditText.setText(productResponseModelArrayList.get(selectedPosition).getRemarks());

        uomTextView.setText(productResponseModelArrayList.get(selectedPosition).getUom());
        // Only fills the carton price when the price label is hidden. cartOtyShowAndHide hides
        // that label before this runs.
        if (priceTextView.getVisibility() == View.VISIBLE) {
            cartonQtyPriceEditText.setText("");
        } else
            cartonQtyPriceEditText.setText(productResponseModelArrayList.get(selectedPosition).getCartonPrice());
        // In the filter flow a stored zero loads as an empty field, so the user can type straight
        // away. Example: "0" shows as "" but "2" shows as "2".
        cartonQtyEditText.setText(isFromFilter ? (Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getCartonQty()) == 0 ? "" : productResponseModelArrayList.get(selectedPosition).getCartonQty()) : productResponseModelArrayList.get(selectedPosition).getCartonQty());
        looseQtyEditText.setText(isFromFilter ? (Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getLooseQty()) == 0 ? "" : productResponseModelArrayList.get(selectedPosition).getLooseQty()) : productResponseModelArrayList.get(selectedPosition).getLooseQty());
        qtyEditText.setText(isFromFilter ? Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getQty()) == 0 ? "" : productResponseModelArrayList.get(selectedPosition).getQty() : productResponseModelArrayList.get(selectedPosition).getQty());
        weightQtyEditText.setText(isFromFilter ? Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getWeight()) == 0 ? "" : productResponseModelArrayList.get(selectedPosition).getWeight() : productResponseModelArrayList.get(selectedPosition).getWeight());
        if (isConvertToSalesReturn) {
            returnCartonQtyEditText.setText(isFromFilter ? (Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getUpdatedCartonQty()) == 0 ? "" : productResponseModelArrayList.get(selectedPosition).getUpdatedCartonQty()) : productResponseModelArrayList.get(selectedPosition).getUpdatedCartonQty());
            returnLooseQtyEditText.setText(isFromFilter ? (Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getUpdatedLooseQty()) == 0 ? "" : productResponseModelArrayList.get(selectedPosition).getUpdatedLooseQty()) : productResponseModelArrayList.get(selectedPosition).getUpdatedLooseQty());
            returnQtyEditText.setText(isFromFilter ? (Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getUpdatedQty()) == 0 ? "" : productResponseModelArrayList.get(selectedPosition).getUpdatedQty()) : productResponseModelArrayList.get(selectedPosition).getUpdatedQty());
        }
        // The stored price is parsed and re-formatted through Validation.getValueInFourDigit
        // before display.
        priceEditText.setText(Validation.getValueInFourDigit((Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getPrice()))));
        focQtyEditText.setText(productResponseModelArrayList.get(selectedPosition).getFocQty());
        exchangeQtyEditText.setText(productResponseModelArrayList.get(selectedPosition).getExchangeQty());
        issuedQtyEditText.setText(productResponseModelArrayList.get(selectedPosition).getInvoiceQty());
        discountEditText.setText(productResponseModelArrayList.get(selectedPosition).getDiscount());
        totalTextView.setText(productResponseModelArrayList.get(selectedPosition).getSubTotal());
        taxTextView.setText(productResponseModelArrayList.get(selectedPosition).getTax());
        netTotalTextView.setText(productResponseModelArrayList.get(selectedPosition).getNetTotal());
        // Starts the extra total from the stored row total, so saving without any edit keeps that
        // value.
        newExtraTotal = productResponseModelArrayList.get(selectedPosition).getTotal();

        sellingPriceTextView.setText(productResponseModelArrayList.get(selectedPosition).getSellingPrice());
        availableQtyTextView.setText(productResponseModelArrayList.get(selectedPosition).getAvailableQty());
        actualQtyTextView.setText(productResponseModelArrayList.get(selectedPosition).getActualQty());
        productWeight = productResponseModelArrayList.get(selectedPosition).getProductConstantWeight();
        isVariable = productResponseModelArrayList.get(selectedPosition).getCalcarton();
        // Variable rows open the free quantity and selling price layouts at once.
        if (isVariable == 1) {
            viewGoneLayouts(false);
        }
        String weightString = productResponseModelArrayList.get(selectedPosition).getWeight();

        EditText cartonQtyEditTextCheck;
        EditText looseEditTextCheck;
        EditText qtyEditTextCheck;
        // While converting to a sales return, the return fields are the ones checked below, and
        // the main quantity fields are locked through disableBatchEditText. Otherwise the return
        // layout is hidden.
        if (isConvertToSalesReturn) {
            cartonQtyEditTextCheck = returnCartonQtyEditText;
            looseEditTextCheck = returnLooseQtyEditText;
            qtyEditTextCheck = returnQtyEditText;
            findViewById(R.id.return_qty_layout).setVisibility(View.VISIBLE);
            disableBatchEditText();

        } else {
            cartonQtyEditTextCheck = cartonQtyEditText;
            looseEditTextCheck = looseQtyEditText;
            qtyEditTextCheck = qtyEditText;
            findViewById(R.id.return_qty_layout).setVisibility(View.GONE);
            findViewById(R.id.price_parent).setVisibility(View.VISIBLE);
        }
        returnCartonQtyEditText = findViewById(R.id.return_carton_qty);
        returnLooseQtyEditText = findViewById(R.id.return_loose_qty);
        returnQtyEditText = findViewById(R.id.return_qty);
        ArrayList<EditText> editTextArrayList = new ArrayList<>();
        editTextArrayList.add(qtyEditTextCheck);
        editTextArrayList.add(cartonQtyEditTextCheck);
        editTextArrayList.add(looseEditTextCheck);
        editTextArrayList.add(weightQtyEditText);
        editTextArrayList.add(focCartonQtyEditText);
        editTextArrayList.add(focLooseQtyEditText);

        // The helper receives the relevant quantity fields and the weight data. The first element
        // of its result is the index of the field to mark active.
        Object[] objectsArray = Validationss.isVariableCalculation(editTextArrayList, weightQtyLayout, weightString, isVariable, weightString, pcsPerCartonTextView.getText().toString(), looseQtyLayout, true, null);
        changeFalseorTrue((int) objectsArray[0]);

        // A negative net total means the row is already a return. The switch listener is not
        // attached yet, so checking it here does not clear the loaded values.
        if (Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getNetTotal()) < 0) {
            salesReturnSwitch.setChecked(true);
            isSalesReturn = true;
        }
        // In the purchase order, GRA, warehouse GRA, invoice and route order flows, a row flagged
        // for batch, expiry, serial number, packing date or variable weight shows the batch edit
        // icon. Focus and the active flag then go to price.
        if (navigateString != null &&( navigateString.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_GRA))
                || navigateString.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_ROUTE_ORDER)))
                && (productResponseModelArrayList.get(selectedPosition).getHaveBatch().equalsIgnoreCase("true") || productResponseModelArrayList.get(selectedPosition).getHaveExpiry().equalsIgnoreCase("true") || productResponseModelArrayList.get(selectedPosition).getHaveSerialNo().equalsIgnoreCase("true") || productResponseModelArrayList.get(selectedPosition).getHavePackingDate().equalsIgnoreCase("true")||productResponseModelArrayList.get(selectedPosition).getIsVariable().equalsIgnoreCase("true"))) {

            if (productResponseModelArrayList.get(selectedPosition).getBatchListModelDBArrayList() != null && productResponseModelArrayList.get(selectedPosition).getBatchListModelDBArrayList().size() > 0) {
                batchList.addAll(productResponseModelArrayList.get(selectedPosition).getBatchListModelDBArrayList());
            }
            editProductImageView.setVisibility(View.VISIBLE);
            priceEditText.requestFocus();
            changeFalseorTrue(3);
        }

        if (weightQtyLayout.getVisibility() == View.GONE) {
            issuedQtyTextInputLayout.setVisibility(View.GONE);
        } else {
            issuedQtyTextInputLayout.setVisibility(View.GONE);
        }


        // Cached piecePerCarton must be set before focQtyTextChanged, which splits the stored free
        // total into carton and loose with it.
        piecePerCarton = Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getPcsPerCarton());

        focQtyTextChanged();
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
            if (Validation.convertStringToDouble(productResponseModelArrayList.get(selectedPosition).getNetTotal()) < 0) {
                isSalesReturn = true;
            }
        }
    }

    /**
     * if fill all the conditions than called addDataInDBAfterConditionCheck method otherwise show the message
     */
    private void addSalesOrderProducetToDB() {
        // Quantity is first checked against the settings limits, using the sales order navigation
        // constant; a failure only shows a toast and keeps the screen open.
        if (!Validationss.isQtyLessthanToSettingsQty(qtyEditText.getText().toString(), productCodeTextView.getText().toString(), getString(R.string.NAVIGATE_FROM_SALES_ORDER), "", true)) {
            ToastMessage.toast("Check Qty");
        } else {
            // Only a true result from the minimum price check saves straight away.
            if (Validation.minPriceValidation(this, this, priceEditText.getText().toString(), productResponseModelArrayList.get(selectedPosition).getMinimumWholesalePrice(), navigateString)) {
                addDataInDBAfterConditionCheck();
            }
        }

    }

    @Override
    public void addDataInDBAfterConditionCheck() {
        // Changes the row object held in the list, then copies every field into it; empty fields
        // are stored as "0".
        SalesOrderAddProductDB salesOrderAddProductDB = productResponseModelArrayList.get(selectedPosition);
        //add data in db
        salesOrderAddProductDB.setCode(productCodeTextView.getText().toString());
        salesOrderAddProductDB.setDescription(produceDescriptionTextView.getText().toString());
        salesOrderAddProductDB.setCartonQty(cartonQtyEditText.getText().toString().isEmpty() ? "0" : cartonQtyEditText.getText().toString());
        salesOrderAddProductDB.setLooseQty(looseQtyEditText.getText().toString().isEmpty() ? "0" : looseQtyEditText.getText().toString());
        salesOrderAddProductDB.setQty(qtyEditText.getText().toString().isEmpty() ? "0" : qtyEditText.getText().toString());
        salesOrderAddProductDB.setCartonPrice(cartonQtyPriceEditText.getText().toString().isEmpty() ? "0" : cartonQtyPriceEditText.getText().toString());
        // The price is stored with the same four-digit formatting used when it was loaded.
        salesOrderAddProductDB.setPrice(priceEditText.getText().toString().isEmpty() ? "0" : Validation.getValueInFourDigit(Validation.convertStringToDouble(priceEditText.getText().toString())));
        salesOrderAddProductDB.setFocQty(focQtyEditText.getText().toString().isEmpty() ? "0" : focQtyEditText.getText().toString());
        salesOrderAddProductDB.setExchangeQty(exchangeQtyEditText.getText().toString().isEmpty() ? "0" : exchangeQtyEditText.getText().toString());
        salesOrderAddProductDB.setWeight(weightQtyEditText.getText().toString().isEmpty() ? "0" : weightQtyEditText.getText().toString());
        salesOrderAddProductDB.setDiscount(discountEditText.getText().toString().isEmpty() ? "0" : discountEditText.getText().toString());
        salesOrderAddProductDB.setInvoiceQty(issuedQtyEditText.getText().toString().isEmpty() ? "0" : issuedQtyEditText.getText().toString());
        salesOrderAddProductDB.setUom(uomTextView.getText().toString());
        salesOrderAddProductDB.setPcsPerCarton(pcsPerCartonTextView.getText().toString());
        salesOrderAddProductDB.setSubTotal(totalTextView.getText().toString());
        // The total comes from newExtraTotal as last set by totalUpdate or setValues, not from a
        // visible field.
        salesOrderAddProductDB.setTotal(newExtraTotal);
        salesOrderAddProductDB.setTax(taxTextView.getText().toString());
        salesOrderAddProductDB.setNetTotal(netTotalTextView.getText().toString());
        salesOrderAddProductDB.setRemarks(remarksEditText.getText().toString());
        salesOrderAddProductDB.setTaxType(taxType);
        salesOrderAddProductDB.setTaxPercentage(String.valueOf(taxPercentage));
        salesOrderAddProductDB.setCalcarton(isVariable);
        salesOrderAddProductDB.setBatchListModelDBArrayList(batchList);
        if (isConvertToSalesReturn) {

            salesOrderAddProductDB.setUpdatedCartonQty(returnCartonQtyEditText.getText().toString().isEmpty() ? "0" : returnCartonQtyEditText.getText().toString());
            salesOrderAddProductDB.setUpdatedLooseQty(returnLooseQtyEditText.getText().toString().isEmpty() ? "0" : returnLooseQtyEditText.getText().toString());
            salesOrderAddProductDB.setUpdatedQty(returnQtyEditText.getText().toString().isEmpty() ? "0" : returnQtyEditText.getText().toString());



        }
        // Writes back every row, not just the edited one, so values that totalUpdate's list
        // replacement left on the other rows are stored too.
        for (int i = 0; i < productResponseModelArrayList.size(); i++) {
            if (i == selectedPosition) {
                myAppDatabase.iSalesOrderAddProductDB().updateAllDataFromSalesOrderAddProductDB(salesOrderAddProductDB);
            } else {
                myAppDatabase.iSalesOrderAddProductDB().updateAllDataFromSalesOrderAddProductDB(productResponseModelArrayList.get(i));
            }

        }

        ToastMessage.toast("Data updated successfully");


        hideKeyboard();
        // The caller gets RESULT_OK after a save, the same as after cancel.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private void setRequestFocusToProductCode(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        editText.requestFocus();
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * set gone uom and focqty linering ayout
     *
     * @param isVisible boolean value , if true layout is gone otherwise visible
     */
    private void viewGoneLayouts(boolean isVisible) {

        // True hides the unit, free quantity, selling price and remarks layouts. False shows free
        // quantity and selling price, and remarks only in the sales return flow. The unit layout
        // is not shown again by this method.
        if (isVisible) {
            layoutView = false;
            uomLinearLayout.setVisibility(View.GONE);
            focQtyLinearLayout.setVisibility(View.GONE);
            sellingPriceLayout.setVisibility(View.GONE);
            remarksLayout.setVisibility(View.GONE);
        } else {
            layoutView = true;
            focQtyLinearLayout.setVisibility(View.VISIBLE);
            sellingPriceLayout.setVisibility(View.VISIBLE);
            if (navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
                remarksLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    private void navigateToHaveBatchDialogActivity() {
        // Outside the purchase order, GRA and warehouse GRA flows, the batch screen only opens
        // when batch records exist; those three flows may open it with an empty list.
        if (!navigateString.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) && !navigateString.equals(getString(R.string.NAVIGATE_FROM_GRA)) && !navigateString.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA)) && (batchList == null || batchList.size() == 0)) {
            ToastMessage.toast("No Batch/Expiry Records For This Product");
            return;
        }

       Intent intent = new Intent(this, HaveBatchDialogActivity.class);
        // Passes the row's product, weight, batch flags and current batch list, so the batch
        // screen can edit them and return the list.
        intent.putExtra("PcsPerCarton", productResponseModelArrayList.get(selectedPosition).getPcsPerCarton());
        intent.putExtra("productNameAndCode", productResponseModelArrayList.get(selectedPosition).getDescription() + " (" + productResponseModelArrayList.get(selectedPosition).getCode() + ")");

        intent.putExtra("productCode", productResponseModelArrayList.get(selectedPosition).getCode());
        intent.putExtra("weightQty", productResponseModelArrayList.get(selectedPosition).getWeight());
        intent.putExtra("haveBatch", productResponseModelArrayList.get(selectedPosition).getHaveBatch());
        intent.putExtra("haveExpiry", productResponseModelArrayList.get(selectedPosition).getHaveExpiry());
        intent.putExtra("haveSerialNo", productResponseModelArrayList.get(selectedPosition).getHaveSerialNo());
        intent.putExtra("havePackingDate", productResponseModelArrayList.get(selectedPosition).getHavePackingDate());
        intent.putExtra("isVariable", isVariable);

        intent.putExtra("weightString", productResponseModelArrayList.get(selectedPosition).getWeight());
        intent.putExtra("weightOnBarcode", productResponseModelArrayList.get(selectedPosition).getWeight());
        intent.putParcelableArrayListExtra("BatchList", batchList);
        intent.putExtra("ListSize", productResponseModelArrayList.get(selectedPosition).getMainSoNumber());

        intent.putExtra("isFromDialog", true);
        intent.putExtra("constantProductWeight", productResponseModelArrayList.get(selectedPosition).getProductConstantWeight());
        intent.putExtra("purchseUnitCost", productResponseModelArrayList.get(selectedPosition).getPurchseUnitCost());
        intent.putExtra("weightBarcodeList", productResponseModelArrayList.get(selectedPosition).getWeightBarCode());
        intent.putExtra(getString(R.string.NAVIGATE_FROM), getIntent().getStringExtra(getString(R.string.NAVIGATE_FROM)));

        startActivityForResult(intent, BATCH_CONCEPT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the batch request code is handled; data is read without a
        // null check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BATCH_CONCEPT) {
                ArrayList<ProductDetailResponseModel.WeightBarCode> weightList = (ArrayList<ProductDetailResponseModel.WeightBarCode>) data.getSerializableExtra("weightBarcodeList");
                // Weight barcodes from the batch screen are copied onto the row only if the row
                // had none.
                if ((productResponseModelArrayList.get(selectedPosition).getWeightBarCode() == null || productResponseModelArrayList.get(selectedPosition).getWeightBarCode().size() == 0) && weightList != null && weightList.size() > 0) {
                    productResponseModelArrayList.get(selectedPosition).setWeightBarCode(weightList);
                }

                batchList = data.<HaveBatchListModelDB>getParcelableArrayListExtra("BatchList");
                // Uses the returned batch list to compute quantities. The result array is read as
                // carton, loose, total and weight at indexes 0 to 3.
                String[] array = Validationss.calculateBatchQty(batchList);
                // Clears the exchange split before the batch quantities are written, so the new
                // quantities are not reduced by an old exchange.
                issuedQtyEditText.setText("0");
                exchangeQtyEditText.setText("0");
                cartonQtyEditText.setText(array[0]);
                looseQtyEditText.setText(array[1]);
                qtyEditText.setText(array[2]);
                weightQtyEditText.setText(array[3]);
                // Batch-derived quantities are locked; price, when enabled, becomes the active
                // field so further changes flow only through the price watcher.
                disableBatchEditText();
                if (priceEditText.isEnabled()) {
                    priceEditText.requestFocus();
                    changeFalseorTrue(3);
                }
                cartonLoosePriceDiscountTextChange();
                // Totals are calculated straight from the batch quantities, with a carton price of
                // zero.
                CommonModel commonModel = Validationss.calculateTotal(Validation.convertStringToDouble(array[0]), Validation.convertStringToDouble(array[1]), 0, price, Validation.convertStringToDouble(array[2]), taxPercentage, taxType, discount, new CommonModel(), isVariable, Validation.convertStringToDouble(array[3]));
                totalUpdate(commonModel.getSubTotal(), commonModel.getTax(), commonModel.getNetTotal(), commonModel.getExtraTotal());

            }
        }

    }

    /**
     * jb batch record ayga he to hum na edittext ki selection ko disable kr dia he
     */
    private void disableBatchEditText() {
        // Locks only the main carton, loose, total and weight fields; free quantities, price and
        // discount stay editable. Also used in convert-to-sales-return mode.
        cartonQtyEditText.setEnabled(false);
        looseQtyEditText.setEnabled(false);
        qtyEditText.setEnabled(false);
        weightQtyEditText.setEnabled(false);
    }


    @Override
    public void changePrice() {

    }

    /**
     * Confirms a quantity change that would clear the exchange quantity. Yes re-applies the
     * rejected text and recalculates, which zeroes exchange and issued. No keeps the restored old
     * value.
     */
    private void exchangeQtyDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Change quantity will clear exchange quantity also. Do you want to continue")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Set before setText, so the watcher pass it triggers only clears the flag
                        // instead of showing this dialog again.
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
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                }).show();
    }

    private void clearEditText() {
        // All flags are cleared first, so clearing the fields does not start watcher calculations
        // except in the field that has focus.
        changeFalseorTrue(-1);
        exchangeQtyEditText.setText("");
        issuedQtyEditText.setText("");
        cartonQtyEditText.setText("");
        looseQtyEditText.setText("");
        qtyEditText.setText("");
        focQtyEditText.setText("");
        // A focused free field has its focus dropped before it is cleared, so its watcher skips
        // the calculation; focus and the cursor are then restored.
        if (focLooseQtyEditText.hasFocus()) {
            focLooseQtyEditText.clearFocus();
            focLooseQtyEditText.setText("");
            focLooseQtyEditText.requestFocus();
            focLooseQtyEditText.setSelection(focLooseQtyEditText.getText().toString().length());
        } else {
            focLooseQtyEditText.setText("");
        }
        if (focCartonQtyEditText.hasFocus()) {
            focCartonQtyEditText.clearFocus();
            focCartonQtyEditText.setText("");
            focCartonQtyEditText.requestFocus();
            focCartonQtyEditText.setSelection(focCartonQtyEditText.getText().toString().length());
        } else {
            focCartonQtyEditText.setText("");
        }

        // Price, carton price and remarks are not cleared, so switching return mode keeps the
        // pricing.
        weightQtyEditText.setText("");
        discountEditText.setText("");

    }
}
