/*
 * Shows a product's ordered quantities in a dialog-styled screen and lets the user enter carton,
 * loose and total quantities, each recalculated from the others through Validationss helpers.
 * Intent extras supply the pieces per carton, the product labels, the ordered values and the
 * starting quantities. onCreate fills the fields first, then arms one recalculation flag, and only
 * then attaches the text watchers. The flag list decides which field's watcher recalculates;
 * touching a field or pressing Next moves the flag, so text written into the other fields does not
 * loop back. Saving returns the three strings under the same keys they were read from, but only
 * when the total is nonzero.
 */
package com.example.inventorynew.module.invoicePickingList.popup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.IHaveBatchListingView;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.CommonModel;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;

import java.util.ArrayList;

public class InvoicePickingListEditQtyDialog extends BaseActivity implements EditDeleteImageOnClick, View.OnClickListener,
        View.OnTouchListener, View.OnFocusChangeListener, IHaveBatchListingView, CheckBoxPosition {

    /**
     * Latest text of each field. Each watcher updates its own value on every change, whether or
     * not that field is armed, and these values are what updateInvoiceQty checks and returns.
     */
    public String updatedCQty, updatedLQty, updatedQty;
    private EditText cartonQtyEditText, looseQtyEditText, qtyEditText;
    private TextView productCodeTextView,orderedCarton,orderedLoose, orderedQty;
    private Button addButton;
    // marks which field's text watcher recalculates the other fields
    private ArrayList<Boolean> textChangeList = new ArrayList<>();
    public String pcsPerCarton = "";
    public String productCodeAndName = "";
    public String productCode = "";
    /**
     * cartonQty and looseQty are parsed copies of the carton and loose fields, refreshed before
     * each recalculation. piecePerCarton is parsed once from the PcsPerCarton extra.
     */
    private double cartonQty = 0.0;
    private double piecePerCarton = 0.0;
    private double looseQty = 0.0;
    /**
     * isVariable comes from the intent, is 0 when the extra is missing, and is passed unchanged to
     * both Validationss helpers.
     */
    private int isVariable = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the dialog style
        // applies to this window's views.
        setTheme(R.style.UserDialog);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_picking_list_edit_qty_dialog);
        pcsPerCarton = getIntent().getStringExtra("PcsPerCarton");
        piecePerCarton = Validation.convertStringToDouble(pcsPerCarton);
        productCodeAndName = getIntent().getStringExtra("productNameAndCode");
        productCode = getIntent().getStringExtra("productCode");
        isVariable = getIntent().getIntExtra("isVariable",0);
        cartonQtyEditText = findViewById(R.id.carton_quantity);
        looseQtyEditText = findViewById(R.id.loose_quantity);
        qtyEditText = findViewById(R.id.quantity);
        productCodeTextView = findViewById(R.id.product_code);
        orderedCarton = findViewById(R.id.ordered_carton);
        orderedLoose = findViewById(R.id.ordered_loose);
        orderedQty = findViewById(R.id.ordered_qty);
        orderedCarton.setText(getIntent().getStringExtra("orderedCarton"));
        orderedLoose.setText(getIntent().getStringExtra("orderedLoose"));
        orderedQty.setText(getIntent().getStringExtra("orderedQty"));
        productCodeTextView.setText(productCodeAndName);
        addButton = findViewById(R.id.add_button);
        addButton.setOnClickListener(this);
        findViewById(R.id.cancel_img).setOnClickListener(this);
        findViewById(R.id.save_img).setOnClickListener(this);
        // Starting values are written here, before any text watcher is attached. Filling the
        // fields therefore triggers no recalculation, and the flag list is never read while it is
        // still empty.
        layoutInitialization();
        cartonQtyEditText.setOnTouchListener(this);
        looseQtyEditText.setOnTouchListener(this);
        qtyEditText.setOnTouchListener(this);
        // Four flags, one per field, and only the field that starts with focus is armed until a
        // field is touched or Next is pressed. Index 0 is carton, 1 is loose and 2 is qty.
        textChangeList.clear();
        for (int i = 0; i <= 3; i++) {
            textChangeList.add(false);
        }
        // This is the same test as in layoutInitialization, so the armed field is the one that
        // received focus: qty when there are no pieces per carton, carton otherwise.
        if (Validation.convertStringToDouble(pcsPerCarton) == 0) {
            changeFalseorTrue(2);
        } else {
            changeFalseorTrue(0);
        }

        // Only the carton and qty fields get the focus listener; the loose field does not.
        cartonQtyEditText.setOnFocusChangeListener(this);
        qtyEditText.setOnFocusChangeListener(this);

        // Next from carton arms loose, and Next from loose arms qty. Returning false lets the
        // keyboard's own Next handling move focus as usual.
        cartonQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    changeFalseorTrue(1);
                }
                return false;
            }
        });

        looseQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    changeFalseorTrue(2);
                }
                return false;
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
            public void afterTextChanged(Editable s) {
                // The text is recorded before the flag check, so updatedCQty stays current even
                // when the change was written by the qty watcher.
                updatedCQty = s.toString();
                if (textChangeList.get(0)) {
                    cartonLoosePriceDiscountTextChange();
                    // Recomputes the total from the refreshed carton and loose values. Writing it
                    // into the qty field fires the qty watcher, which records the text but does
                    // not recalculate because flag 2 is off.
                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(0.0, cartonQty, 0.0, piecePerCarton, 0.0, looseQty, null, 0.0, isVariable, false);
                    if (commonModel != null) {
                        updateQty(commonModel.getQty());
                    }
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
            public void afterTextChanged(Editable s) {
                updatedLQty = s.toString();
                if (textChangeList.get(1)) {
                    cartonLoosePriceDiscountTextChange();
                    // This is the same call as in the carton watcher, except that the final
                    // argument is true.
                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(0.0, cartonQty, 0.0, piecePerCarton, 0.0, looseQty, null, 0.0, isVariable, true);
                    if (commonModel != null) {
                        updateQty(commonModel.getQty());
                    }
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
            public void afterTextChanged(Editable s) {
                updatedQty = s.toString();
                if (textChangeList.get(2)) {
                    cartonLoosePriceDiscountTextChange();
                    // Here the typed total is the input, and carton and loose are recomputed from
                    // it. Setting them fires their watchers, which only record the new text
                    // because their flags are off.
                    CommonModel commonModel = Validationss.qtyTextChangeListner(cartonQty, looseQty, 0.0, 0.0, Validation.convertStringToDouble(s.toString()), 0.0, null, 0.0, piecePerCarton, isVariable, false);
                    if (commonModel != null) {
                        updatecartonAndLosseQty(commonModel.getCartonQty(), commonModel.getLooseQty());
                    }

                }
            }
        });
    }

    /**
     * Reads both the carton and loose fields fresh, so each calculation uses what is on screen now
     * rather than values cached from an earlier edit.
     */
    private void cartonLoosePriceDiscountTextChange() {
        cartonQty = Validation.convertStringToDouble(cartonQtyEditText.getText().toString());
        looseQty = Validation.convertStringToDouble(looseQtyEditText.getText().toString());

    }

    private void updateQty(String qty) {
        qtyEditText.setText(qty);
    }

    private void updatecartonAndLosseQty(String cartonQty, String looseQty) {
        cartonQtyEditText.setText(cartonQty);
        looseQtyEditText.setText(looseQty);
    }

    /**
     * Each starting value comes from an extra keyed by a string resource, the same keys
     * updateInvoiceQty writes back. A value that parses to zero is shown as an empty field instead
     * of its text.
     */
    private void layoutInitialization() {
        cartonQtyEditText.setText(Validation.convertStringToDouble(getIntent().getStringExtra(getString(R.string.carton_qty))) == 0 ? ""
                : getIntent().getStringExtra(getString(R.string.carton_qty)));
        looseQtyEditText.setText(Validation.convertStringToDouble(getIntent().getStringExtra(getString(R.string.loose_qty))) == 0 ? "" : getIntent().getStringExtra(getString(R.string.loose_qty)));
        qtyEditText.setText(Validation.convertStringToDouble(getIntent().getStringExtra(getString(R.string.qty))) == 0 ? "" : getIntent().getStringExtra(getString(R.string.qty)));

        updatedCQty = cartonQtyEditText.getText().toString();
        updatedLQty = looseQtyEditText.getText().toString();
        updatedQty = qtyEditText.getText().toString();

        // With zero pieces per carton the qty field takes focus; otherwise the carton field does.
        // In both cases the cursor moves to the end of the existing text.
        if (Validation.convertStringToDouble(pcsPerCarton) == 0) {
            qtyEditText.requestFocus();
            qtyEditText.setSelection(qtyEditText.getText().toString().length());
        } else {
            cartonQtyEditText.requestFocus();
            cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
        }
    }

    /**
     * Empty implementation required by the interface; it has no effect in this dialog.
     */
    @Override
    public void deleteButtonClick(int position) {

    }

    @Override
    public void editButtonClick(int position) {

    }

    /**
     * Arms exactly one flag and clears the rest. For example, changeFalseorTrue(1) leaves the list
     * as false, true, false, false. A position outside 0 to 3 clears all four, so no watcher
     * recalculates.
     */
    public void changeFalseorTrue(int position) {
        for (int i = 0; i < textChangeList.size(); i++) {
            if (position == i) {
                textChangeList.set(i, true);
            } else {
                textChangeList.set(i, false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Add and save run the same save path. Cancel finishes without setting a result, so the
        // caller receives the default cancelled result.
        switch (view.getId()) {
            case R.id.add_button:
                updateInvoiceQty();
                break;

            case R.id.cancel_img:
                finish();
                break;

            case R.id.save_img:
                updateInvoiceQty();
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Touching a field arms it before the user types. Returning false keeps the normal touch
        // handling, such as focus and cursor placement.
        switch (view.getId()) {
            case R.id.carton_quantity:
                changeFalseorTrue(0);
                break;
            case R.id.loose_quantity:
                changeFalseorTrue(1);
                break;
            case R.id.quantity:
                changeFalseorTrue(2);
                break;

        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // On gaining focus the soft keyboard is kept visible; for the qty field the cursor also
        // moves to the end of its text.
        if (b) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        switch (view.getId()) {
            case R.id.quantity:
                qtyEditText.setSelection(qtyEditText.getText().toString().length());
                break;
        }
    }

    /**
     * placeFocus handles only CARTON_QTY_ENUM and QTY_ENUM; every other value reaches its default
     * branch and does nothing.
     */
    enum enumEditText {
        EXPIRY_DATE_ENUM, PACKING_DATE_ENUM, CARTON_QTY_ENUM, QTY_ENUM, WEIGHT_QTY_ENUM
    }

    /**
     * Moves focus and arms the matching flag together, so typing in the newly focused field
     * recalculates the others.
     */
    private void placeFocus(enumEditText enumEditText) {
        switch (enumEditText) {
            case CARTON_QTY_ENUM:
                if (cartonQtyEditText.isFocusable()) {
                    cartonQtyEditText.requestFocus();
                    changeFalseorTrue(0);
                    cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
                    break;
                }
                // falls through to the qty field when the carton field can't take focus
            case QTY_ENUM:
                if (qtyEditText.isFocusable()) {
                    qtyEditText.requestFocus();
                    changeFalseorTrue(2);
                    qtyEditText.setSelection(qtyEditText.getText().toString().length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void position(int position) {

    }

    /**
     * Only the total is checked. A total that parses to zero shows a toast and keeps the dialog
     * open, while carton and loose may be returned empty.
     */
    public void updateInvoiceQty() {
        if (Validation.convertStringToDouble(updatedQty) == 0) {
            ToastMessage.toast("Please enter qty");
        } else {
            Intent intent = new Intent();
            intent.putExtra(getString(R.string.carton_qty), updatedCQty);
            intent.putExtra(getString(R.string.loose_qty), updatedLQty);
            intent.putExtra(getString(R.string.qty), updatedQty);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Empty implementations required by the listing-view interface; they have no effect in this
     * dialog.
     */
    @Override
    public void getWeight(String weight) {

    }


    @Override
    public void getWeightFailed() {

    }
}
