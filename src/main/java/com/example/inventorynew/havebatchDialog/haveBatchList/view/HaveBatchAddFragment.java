/*
 * Lets the user build, edit and delete the batch or serial rows for one product inside the hosting
 * HaveBatchDialogActivity. The user can enter a batch or serial number, packing and expiry dates,
 * carton, loose and total quantities, weight and remarks. onCreateView reads the product's
 * settings from the activity's intent, decides which fields are shown or read-only, and wires
 * listeners. The carton, loose and total quantity watchers recompute one another, but only the
 * field flagged in textChangeList drives the others. Rows live in the activity's stockTakelist,
 * shown through HaveBatchListingAdapter; addBatchData validates the form and writes a row, and
 * notifyDataList refreshes the list, clears the form and recomputes totals. Weight barcodes arrive
 * by typing or camera scan, and setWeight slices them by fixed positions, matches an existing row,
 * or asks the presenter, which replies through getWeight or getWeightFailed.
 */
package com.example.inventorynew.havebatchDialog.haveBatchList.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.adapter.HaveBatchListingAdapter;
import com.example.inventorynew.havebatchDialog.haveBatchList.presenter.HaveBatchListingPresenter;
import com.example.inventorynew.havebatchDialog.haveBatchList.presenter.IHaveBatchListingPresenter;
import com.google.android.material.textfield.TextInputLayout;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.CommonModel;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.common.ScanActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The fragment is its own click, touch and focus listener, the adapter's row callback target and
 * the presenter's view, so every interaction on this screen ends in one of its methods.
 */
public class HaveBatchAddFragment extends BaseFragment implements EditDeleteImageOnClick, View.OnClickListener, View.OnTouchListener, View.OnFocusChangeListener, IHaveBatchListingView, CheckBoxPosition {
    private HaveBatchListingAdapter haveBatchListAdapter;
    private RecyclerView batchListView;
    private TextInputLayout qtyTextInputLayout, cartonQtyTextInputLayout,weightQtyTextInputLayout;
    private TextInputLayout remarksTextInputLayout, serialORbatchTextInputLayout;
    private LinearLayout headerLayout, weightBarcodeLayout, weightQtyTextInputLayoutLinear, totalWeightLayout;
    private EditText batchORserialNoEditText, remarksEditText, cartonQtyEditText,looseQtyEditText,weightEditText,qtyEditText;
    private TextView availableQtyORWeightQtyEditText;
    private TextView totalWeightTextView, totalCartonTextView;
    private EditText packingDateEditText,weightBarcodeEditText;
    private TextInputLayout packingDateTextInputLayout,weightBarcodeInputLayout;
    private EditText expiryDateEditText;
    private TextInputLayout looseQtyTextInputLayout;
    private TextInputLayout expiryDateTextInputLayout;
    private LinearLayout parentLayout;
    private TextView productCodeTextView,availableQtyORWeightQtyHint;
    private ImageView arrowImage;
    private Button addButton;
    /**
     * isEdit is true while the form targets the existing row at editPosition; only a barcode match
     * in setWeight sets it, and saving or deleting clears it. isAvailableQty is true when rows
     * track quantity rather than weight, and picks the list header and the adapter's display mode.
     */
    private boolean isEdit,isAvailableQty;
    /**
     * Four flags indexed 0 carton, 1 loose, 2 total qty, 3 weight; changeFalseorTrue leaves
     * exactly one set. Each quantity watcher recomputes only when its own flag is set. When carton
     * drives, it writes qty, and the qty watcher sees flag 2 false and does not write carton and
     * loose back, so the fields never loop.
     */
    private ArrayList<Boolean> textChangeList = new ArrayList<>();
    /**
     * -1 means no row is being edited; otherwise it indexes stockTakelist.
     */
    private int editPosition = -1;
    /**
     * Taken once when the fragment object is built, so every date picker opens on that day rather
     * than on the last date chosen.
     */
    private final Calendar c = Calendar.getInstance();
    private int mYear = c.get(Calendar.YEAR);
    private int mMonth = c.get(Calendar.MONTH);
    private int mDay = c.get(Calendar.DAY_OF_MONTH);
    /**
     * Filled from intent extras; getStringExtra gives null for a missing extra, which is why the
     * "true" flags are tested with a null check first.
     */
    public String pcsPerCarton = "", weightQty = "", haveBatch = "", haveExpiry = "", haveSerialNo = "", productCodeAndName = "", weightString = "", weightOnBarcode = "";
    /**
     * cartonQty and looseQty are re-read from the fields by cartonLoosePriceDiscountTextChange
     * before each calculation; piecePerCarton is parsed once from pcsPerCarton.
     */
    private double cartonQty = 0, piecePerCarton = 0, looseQty = 0;
    /**
     * 1 marks a weight-entered product: only weight is typed, the quantity fields are locked and a
     * saved row gets carton quantity "1".
     */
    private int isVariable = 0;
    /**
     * Written as the serial number of every row saved from this screen.
     */
    private int listSize = 0;
    private String productWeight = "", havePackingDate = "", productCode = "",navigateString = "";
    private IHaveBatchListingPresenter iHaveBatchListPresenter;
    /**
     * QR_CODE tags the scan activity's result in onActivityResult; MY_CAMERA_REQUEST_CODE tags the
     * camera permission request.
     */
    private final int QR_CODE = 4, MY_CAMERA_REQUEST_CODE = 100;
    /**
     * Set by checkIsGoodsReceiptORPurchaseOrder for the purchase order and both goods receipt
     * screens; it switches setWeight to position-based slicing and turns on the totals row.
     */
    public boolean isGoodsReceiptORPurchaseOrder = false;

    /**
     * Remembers whether the pending presenter weight lookup came from a scan, so getWeight knows
     * whether to save the row at once.
     */
    private boolean isWeightQrScan= false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.have_batch_list, container, false);
        // Without an attached activity the settings keep their empty defaults.
        if (getActivity() != null) {
            pcsPerCarton = getActivity().getIntent().getStringExtra("PcsPerCarton");
            piecePerCarton = Validation.convertStringToDouble(pcsPerCarton);
            weightQty = getActivity().getIntent().getStringExtra("weightQty");
            haveBatch = getActivity().getIntent().getStringExtra("haveBatch");
            haveExpiry = getActivity().getIntent().getStringExtra("haveExpiry");
            haveSerialNo = getActivity().getIntent().getStringExtra("haveSerialNo");
            havePackingDate = getActivity().getIntent().getStringExtra("havePackingDate");
            productCodeAndName = getActivity().getIntent().getStringExtra("productNameAndCode");
            productCode = getActivity().getIntent().getStringExtra("productCode");
            isVariable = getActivity().getIntent().getIntExtra("isVariable", 0);
            weightString = getActivity().getIntent().getStringExtra("weightString");
            weightOnBarcode = getActivity().getIntent().getStringExtra("weightOnBarcode");
            listSize = getActivity().getIntent().getIntExtra("ListSize", 0);
            productWeight = getActivity().getIntent().getStringExtra("constantProductWeight");
            navigateString = getActivity().getIntent().getStringExtra(getString(R.string.NAVIGATE_FROM));
            // Needs navigateString, so it must follow the intent reads above.
            checkIsGoodsReceiptORPurchaseOrder();
        }
        // The presenter reports back through getWeight and getWeightFailed on this fragment.
        iHaveBatchListPresenter = new HaveBatchListingPresenter(this);
        weightBarcodeLayout = (LinearLayout) view.findViewById(R.id.weight_barcode_layout);
        batchORserialNoEditText = (EditText) view.findViewById(R.id.batch_no);
        packingDateEditText = (EditText) view.findViewById(R.id.packing_date);
        expiryDateEditText = (EditText) view.findViewById(R.id.expire_date);
        cartonQtyEditText = (EditText) view.findViewById(R.id.carton_quantity);
        looseQtyEditText = (EditText) view.findViewById(R.id.loose_quantity);
        qtyEditText = (EditText) view.findViewById(R.id.quantity);
        weightEditText = (EditText) view.findViewById(R.id.weight_qty_edittext);
        remarksEditText = (EditText) view.findViewById(R.id.remarks_edittext);
        weightBarcodeEditText = (EditText) view.findViewById(R.id.barcode_weight);
        availableQtyORWeightQtyEditText = (TextView) view.findViewById(R.id.available_qty_edittext);
        totalWeightTextView = (TextView) view.findViewById(R.id.weight_qty);
        totalCartonTextView = (TextView) view.findViewById(R.id.total_carton);
        serialORbatchTextInputLayout = (TextInputLayout) view.findViewById(R.id.text_input_layout_batch_no);
        packingDateTextInputLayout = (TextInputLayout) view.findViewById(R.id.text_input_layout_packing_date);
        expiryDateTextInputLayout = (TextInputLayout) view.findViewById(R.id.text_input_layout_expire_date);
        looseQtyTextInputLayout = (TextInputLayout) view.findViewById(R.id.text_input_layout_second_top);
        remarksTextInputLayout = (TextInputLayout) view.findViewById(R.id.remarks_textinput);

        weightQtyTextInputLayout = (TextInputLayout) view.findViewById(R.id.weight_qty_textinput);
        weightQtyTextInputLayoutLinear = (LinearLayout) view.findViewById(R.id.available_qty_textinput);
        weightBarcodeInputLayout = (TextInputLayout) view.findViewById(R.id.text_input_layout_barcode_weight);
        qtyTextInputLayout = (TextInputLayout) view.findViewById(R.id.text_input_layout_third_top);

        cartonQtyTextInputLayout = (TextInputLayout) view.findViewById(R.id.text_input_layout_top);
        totalWeightLayout = (LinearLayout) view.findViewById(R.id.weight_qty_layout);
        headerLayout = (LinearLayout) view.findViewById(R.id.head_st_req_linear);
        parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
        productCodeTextView = (TextView) view.findViewById(R.id.product_code);
        availableQtyORWeightQtyHint = (TextView) view.findViewById(R.id.qty_hint);
        productCodeTextView.setText(productCodeAndName);
        arrowImage = (ImageView) view.findViewById(R.id.arrow_img);
        addButton = (Button) view.findViewById(R.id.add_button);
        batchListView = (RecyclerView) view.findViewById(R.id.batch_list);
        // A one-column grid lays the rows out as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        batchListView.setLayoutManager(layoutManager);
        batchListView.setHasFixedSize(true);
        addButton.setOnClickListener(this);
        arrowImage.setOnClickListener(this);
        view.findViewById(R.id.scan_weight_barcode).setOnClickListener(this);
        // hideGoneLayouts must run first: layoutInitialization reads the batch field's visibility
        // to choose the starting focus, and it also sets isAvailableQty, which the adapter below
        // needs.
        hideGoneLayouts();
        layoutInitialization();
        // Date fields open pickers on touch; quantity fields mark themselves as the driving field
        // when touched.
        packingDateEditText.setOnTouchListener(this);
        expiryDateEditText.setOnTouchListener(this);
        cartonQtyEditText.setOnTouchListener(this);
        looseQtyEditText.setOnTouchListener(this);
        qtyEditText.setOnTouchListener(this);
        // All four flags start false, so no watcher recomputes until the user touches a quantity
        // field or presses Next.
        textChangeList.clear();
        for (int i = 0; i <= 3; i++) {
            textChangeList.add(false);
        }
        // Focus on these fields forces the soft keyboard visible, see onFocusChange.
        cartonQtyEditText.setOnFocusChangeListener(this);
        qtyEditText.setOnFocusChangeListener(this);
        weightEditText.setOnFocusChangeListener(this);

        batchORserialNoEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next from the batch field opens the packing date picker, or falls through
                // placeFocus to the next usable field.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    placeFocus(enumEditText.PACKING_DATE_ENUM);
                }
                return false;
            }
        });
        cartonQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Next from carton hands the driving flag to loose quantity, index 1.
                    changeFalseorTrue(1);
                }
                return false;
            }
        });
        looseQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Next from loose hands the driving flag to total quantity, index 2.
                    changeFalseorTrue(2);
                }
                return false;
            }
        });
        weightBarcodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An Enter key event, as a hardware scanner sends, is handled only on ACTION_DOWN
                // so one press parses once, and it counts as a scan, so a matched row is saved at
                // once. IME Next counts as typed input, so a match only loads the row.
                boolean weightSet = false;
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN && !weightBarcodeEditText.getText().toString().isEmpty()) {
                        weightSet = setWeight(weightBarcodeEditText.getText().toString(), true);
                    }
                } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (weightBarcodeEditText.getVisibility() == View.VISIBLE) {
                        if (!weightBarcodeEditText.getText().toString().isEmpty())
                            weightSet = setWeight(weightBarcodeEditText.getText().toString(), false);
                    }
                }
                // After a good parse, focus goes to the first empty required date, otherwise to
                // weight. In the sales-order edit-weight mode setWeight returns false and
                // getWeight moves focus instead.
                if (weightSet) {
                    if (havePackingDate != null && havePackingDate.equalsIgnoreCase("true") && packingDateEditText.getText().toString().isEmpty()) {
                        placeFocus(enumEditText.PACKING_DATE_ENUM);
                    } else if (haveExpiry != null && haveExpiry.equalsIgnoreCase("true") && expiryDateEditText.getText().toString().isEmpty()) {
                        placeFocus(enumEditText.EXPIRY_DATE_ENUM);
                    } else {
                        placeFocus(enumEditText.WEIGHT_QTY_ENUM);
                    }
                }
                // Returning true consumes every editor action, including the Enter key-up.
                return true;
            }
        });
        cartonQtyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                ((HaveBatchDialogActivity) getActivity()).updatedCQty = s.toString();
                // Only a carton-driven edit recomputes total qty and weight through updateQty; a
                // null result leaves them unchanged.
                if (textChangeList.get(0)) {
                    cartonLoosePriceDiscountTextChange();
                    // The same call as in the loose watcher except for its last argument.
                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(0.0, cartonQty, 0.0, piecePerCarton, 0.0, looseQty, null, 0.0, isVariable, false);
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
                ((HaveBatchDialogActivity) getActivity()).updatedLQty = s.toString();
                if (textChangeList.get(1)) {
                    cartonLoosePriceDiscountTextChange();
                    CommonModel commonModel = Validationss.cartonORlooseQtyTextChange(0.0, cartonQty, 0.0, piecePerCarton, 0.0, looseQty, null, 0.0, isVariable, true);
                    if (commonModel != null)
                        updateQty(commonModel.getQty());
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

                ((HaveBatchDialogActivity) getActivity()).updatedQty = s.toString();
                if (textChangeList.get(2)) {
                    cartonLoosePriceDiscountTextChange();
                    // When qty drives, the library splits it back into carton and loose using
                    // piecePerCarton, and weight is recomputed from qty and productWeight even if
                    // the split returns null.
                    CommonModel commonModel = Validationss.qtyTextChangeListner(cartonQty, looseQty, 0.0, 0.0, Validation.convertStringToDouble(s.toString()), 0.0, null, 0.0, piecePerCarton, isVariable, false);
                    if (commonModel != null)
                        updatecartonAndLosseQty(commonModel.getCartonQty(), commonModel.getLooseQty());

                    weightEditText.setText(Validationss.totalWeightCalculation(s.toString(), productWeight, isVariable));
                }
            }
        });
        // Invoice and transfer screens get read-only batch, barcode and date fields.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {
            isFromInvoice();
        }
        // The adapter shares the activity's stockTakelist, so edits to that list show after
        // setDataChanged.
        haveBatchListAdapter = new HaveBatchListingAdapter(getActivity(), ((HaveBatchDialogActivity) getActivity()).stockTakelist, this, false,isAvailableQty,this,"");
        batchListView.setAdapter(haveBatchListAdapter);
        // Weight-entered products show the weight column; quantity products show the quantity
        // column.
        view.findViewById(R.id.weight_header).setVisibility(isAvailableQty?View.GONE:View.VISIBLE);
        view.findViewById(R.id.qty_header).setVisibility(isAvailableQty?View.VISIBLE:View.GONE);
        // The invoice edit-qty mode skips notifyDataList, which would clear the quantities
        // layoutInitialization just prefilled.
        if (!navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY)))
            notifyDataList();

        return view;
    }

    private void isFromInvoice() {
        // Batch, barcode and dates are greyed and unfocusable. Clearing the touch listeners and
        // drawables removes the date pickers, so only quantities can change here.
        batchORserialNoEditText.setFocusable(false);
        changeEditTextColor(batchORserialNoEditText, serialORbatchTextInputLayout);
        changeEditTextColor(weightBarcodeEditText, weightBarcodeInputLayout);
        expiryDateEditText.setCompoundDrawables(null, null, null, null);
        packingDateEditText.setCompoundDrawables(null, null, null, null);
        expiryDateEditText.setOnTouchListener(null);
        packingDateEditText.setOnTouchListener(null);
        expiryDateEditText.setFocusable(false);
        changeEditTextColor(expiryDateEditText, expiryDateTextInputLayout);
        packingDateEditText.setFocusable(false);
        changeEditTextColor(packingDateEditText, packingDateTextInputLayout);

        // The available-quantity box shows only on the transfer screen.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))){
            weightQtyTextInputLayoutLinear.setVisibility(View.VISIBLE);
        }else {
            weightQtyTextInputLayoutLinear.setVisibility(View.GONE);
        }
        // Starts at carton, falling through to qty or weight when carton is locked.
        placeFocus(enumEditText.CARTON_QTY_ENUM);

    }

    private void cartonLoosePriceDiscountTextChange() {
        // Must run before each library call, which reads cartonQty and looseQty from these fields
        // rather than from the text.
        cartonQty = Validation.convertStringToDouble(cartonQtyEditText.getText().toString());
        looseQty = Validation.convertStringToDouble(looseQtyEditText.getText().toString());
    }

    private void updateQty(String qty) {
        // This setText fires the qty watcher, which stays idle because flag 2 is off while carton
        // or loose drives.
        qtyEditText.setText(qty);
        weightEditText.setText(Validationss.totalWeightCalculation(qty, productWeight, isVariable));
    }

    private void updatecartonAndLosseQty(String carton, String loose) {
        // These setText calls fire the carton and loose watchers, which stay idle because flags 0
        // and 1 are off while qty drives.
        cartonQtyEditText.setText(carton);
        looseQtyEditText.setText(loose);
    }

    private void layoutInitialization() {
        // Weight-entered product: the carton and total qty boxes are hidden, all three quantity
        // fields are locked and only weight is editable. Weight starts at productWeight, or blank
        // on transfer.
        if (isVariable == 1) {
            looseQtyTextInputLayout.setVisibility(View.GONE);
            looseQtyEditText.setVisibility(View.GONE);
            weightQtyTextInputLayout.setVisibility(View.VISIBLE);
            weightEditText.setVisibility(View.VISIBLE);
            qtyTextInputLayout.setVisibility(View.GONE);
            cartonQtyTextInputLayout.setVisibility(View.GONE);
            qtyEditText.setFocusable(false);
            changeEditTextColor(qtyEditText, qtyTextInputLayout);
            looseQtyEditText.setFocusable(false);
            changeEditTextColor(looseQtyEditText, looseQtyTextInputLayout);
            cartonQtyEditText.setFocusable(false);
            changeEditTextColor(cartonQtyEditText, cartonQtyTextInputLayout);
            weightEditText.setFocusable(true);
            double barcodeWeight = Validation.convertStringToDouble(weightOnBarcode);
            if (navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)))
                weightEditText.setText("");
            else
                weightEditText.setText(productWeight);
            weightBarcodeEditText.requestFocus(weightBarcodeEditText.getText().toString().length());
            availableQtyORWeightQtyHint.setText("Available Weight Qty");
            isAvailableQty = false;
        } else if (Validation.convertStringToDouble(weightString) > 0) {
            weightBarcodeLayout.setVisibility(View.GONE);
            weightQtyTextInputLayout.setVisibility(View.VISIBLE);
            weightEditText.setVisibility(View.VISIBLE);
            if (navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)))
                weightEditText.setText("");
            else
                weightEditText.setText(productWeight);
            isAvailableQty = true;
            availableQtyORWeightQtyHint.setText("Available Qty");
            weightEditText.setFocusable(false);
            changeEditTextColor(weightEditText, weightQtyTextInputLayout);
            // With zero pieces per carton, carton and loose cannot be converted, so only total qty
            // stays editable.
            if (Validation.convertStringToDouble(pcsPerCarton) == 0) {
                cartonQtyEditText.setFocusable(false);
                changeEditTextColor(cartonQtyEditText, cartonQtyTextInputLayout);
                looseQtyEditText.setFocusable(false);
                changeEditTextColor(looseQtyEditText, looseQtyTextInputLayout);
            } else {
                cartonQtyEditText.setFocusable(true);
                looseQtyEditText.setFocusable(true);
            }
        } else {
            weightBarcodeLayout.setVisibility(View.GONE);
            weightQtyTextInputLayout.setVisibility(View.GONE);
            weightEditText.setVisibility(View.GONE);
            isAvailableQty = true;
            availableQtyORWeightQtyHint.setText("Available Qty");
            // No weight at all. With zero pieces per carton focus starts in total qty, otherwise
            // in carton.
            if (Validation.convertStringToDouble(pcsPerCarton) == 0) {
                cartonQtyEditText.setFocusable(false);
                changeEditTextColor(cartonQtyEditText, cartonQtyTextInputLayout);
                looseQtyEditText.setFocusable(false);
                changeEditTextColor(looseQtyEditText, looseQtyTextInputLayout);
                placeFocus(enumEditText.QTY_ENUM);
            } else {
                cartonQtyEditText.setFocusable(true);
                looseQtyEditText.setFocusable(true);
                placeFocus(enumEditText.CARTON_QTY_ENUM);
            }
        }
        // Runs after the mode-specific focus above, so a visible barcode or batch field takes
        // focus instead.
        if (weightBarcodeInputLayout.getVisibility() == View.VISIBLE )
            weightBarcodeEditText.requestFocus();
        else if(serialORbatchTextInputLayout.getVisibility() == View.VISIBLE)
            batchORserialNoEditText.requestFocus();

        // Edit-qty mode prefills the three quantities from the intent, showing zero as blank. The
        // activity's updated values are copied here by hand because the watchers that normally
        // mirror them are attached only later in onCreateView.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
            addButton.setVisibility(View.VISIBLE);
            addButton.setText("Update");
            cartonQtyEditText.setText(Validation.convertStringToDouble(getActivity().getIntent().getStringExtra(getString(R.string.carton_qty))) == 0 ? "" : getActivity().getIntent().getStringExtra(getString(R.string.carton_qty)));
            looseQtyEditText.setText(Validation.convertStringToDouble(getActivity().getIntent().getStringExtra(getString(R.string.loose_qty))) == 0 ? "" : getActivity().getIntent().getStringExtra(getString(R.string.loose_qty)));
            qtyEditText.setText(Validation.convertStringToDouble(getActivity().getIntent().getStringExtra(getString(R.string.qty))) == 0 ? "" : getActivity().getIntent().getStringExtra(getString(R.string.qty)));
            ((HaveBatchDialogActivity) getActivity()).updatedCQty = cartonQtyEditText.getText().toString();
            ((HaveBatchDialogActivity) getActivity()).updatedLQty = looseQtyEditText.getText().toString();
            ((HaveBatchDialogActivity) getActivity()).updatedQty = qtyEditText.getText().toString();
            // Focus lands at the end of the first editable quantity: total qty when there are no
            // pieces per carton, else carton.
            if (Validation.convertStringToDouble(pcsPerCarton) == 0) {
                qtyEditText.requestFocus();
                qtyEditText.setSelection(qtyEditText.getText().toString().length());
            } else {
                cartonQtyEditText.requestFocus();
                cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
            }
            // Sizes the parent to its content, since the list and header are hidden in this mode.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            parentLayout.setLayoutParams(params);
        } else {
            addBtnNameChange();
        }
    }

    private void addBtnNameChange() {
        // On invoice and transfer the button appears only while a barcode-matched row is being
        // edited; elsewhere it is always shown and switches between Add and Update.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {
            if (isEdit) {
                addButton.setText("Update");
                addButton.setVisibility(View.VISIBLE);
            } else {
                addButton.setVisibility(View.GONE);
            }
        } else {
            addButton.setText(isEdit ? "Update" : "Add");
        }
    }

    private void checkIsGoodsReceiptORPurchaseOrder() {
        // Covers the purchase order screen and both goods receipt screens; it runs once from
        // onCreateView.
        if (navigateString != null && (navigateString.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_GRA)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA)))) {
            isGoodsReceiptORPurchaseOrder = true;
        }
    }

    private void notifyDataList() {
        // Pushes the activity's current rows to the adapter, then resets the form for the next
        // entry.
        haveBatchListAdapter.setDataChanged(((HaveBatchDialogActivity) getActivity()).stockTakelist);
        clearAllEditText();
        // Totals show only on the sales-order edit-weight, goods receipt, purchase order and stock
        // take screens, and only while rows exist; otherwise the total weight reads "0".
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT)) || isGoodsReceiptORPurchaseOrder || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
            if (((HaveBatchDialogActivity) getActivity()).list != null && ((HaveBatchDialogActivity) getActivity()).stockTakelist.size() != 0) {
                totalWeightLayout.setVisibility(View.VISIBLE);
                totalWeightCalculation();
            } else {
                totalWeightLayout.setVisibility(View.GONE);
                totalWeightTextView.setText("0");
            }
        }
    }

    private void totalWeightCalculation() {
        // Sums weight and carton quantities across rows. Carton uses the double's text form, so
        // rows with "2" and "3" show "5.0"; weight goes through getValueInFourDigit.
        double totalWeight= 0,totalCarton=0;
        for (HaveBatchListModelDB data : ((HaveBatchDialogActivity) getActivity()).stockTakelist) {
            totalWeight += Validation.convertStringToDouble(data.getWeightQty());
            totalCarton += Validation.convertStringToDouble(data.getCQty());
        }
        totalWeightTextView.setText(Validation.getValueInFourDigit(totalWeight));
        totalCartonTextView.setText(String.valueOf(totalCarton));
    }

    private void clearAllEditText() {
        try {
            batchORserialNoEditText.setText("");
            packingDateEditText.setText("");
            expiryDateEditText.setText("");
            cartonQtyEditText.setText("");
            looseQtyEditText.setText("");
            remarksEditText.setText("");
            // Flag 2 is cleared before qty is emptied so the qty watcher does not split an empty
            // qty back into carton and loose.
            textChangeList.set(2, false);
            qtyEditText.setText("");
            weightBarcodeEditText.setText("");
            availableQtyORWeightQtyEditText.setText("");
            // Fixed-weight products get productWeight back (blank on transfer); every other
            // product has weight cleared.
            if (Validation.convertStringToDouble(weightString) > 0 && isVariable != 1) {
                if (navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)))
                    weightEditText.setText("");
                else
                    weightEditText.setText(productWeight);
            }else {
                weightEditText.setText("");
            }
            if (weightBarcodeInputLayout.getVisibility() == View.VISIBLE )
                weightBarcodeEditText.requestFocus(weightBarcodeEditText.getText().toString().length());
            else if(serialORbatchTextInputLayout.getVisibility() == View.VISIBLE)
                batchORserialNoEditText.requestFocus();
            else
                weightBarcodeEditText.requestFocus(weightBarcodeEditText.getText().toString().length());
        } catch (Exception e) {
        }
    }

    public void changeFalseorTrue(int pos) {
        // Sets only index pos; a pos outside 0 to 3 clears every flag.
        for (int i = 0; i < textChangeList.size(); i++) {
            if (pos == i) {
                textChangeList.set(i, true);
            } else {
                textChangeList.set(i, false);
            }
        }
    }

    /**
     * Rows are edited only through a barcode match in setWeight, so the adapter's edit tap does
     * nothing.
     */
    @Override
    public void editButtonClick(int position) {

    }

    @Override
    public void position(int position) {

    }

    @Override
    public void deleteButtonClick(int position) {
        deleteRow(position);
    }

    /**
     * On confirmation the row is removed from stockTakelist. Edit state is reset because the
     * remaining rows shift and editPosition could point at a different row.
     */
    private void deleteRow(final int position) {
        new AlertDialog.Builder(getActivity()).setMessage("Are you sure to delete?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                ((HaveBatchDialogActivity) getActivity()).stockTakelist.remove(position);
                isEdit = false;
                addBtnNameChange();
                editPosition = -1;
                notifyDataList();
                dialog.dismiss();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Writes day-month-year without zero padding; monthOfYear is zero-based, so month index 2 is
     * written as 3. Packing then chains to expiry, and expiry to carton, each falling through when
     * hidden or locked.
     */
    private void datePicker(final boolean selectPackignDate) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (selectPackignDate) {
                    packingDateEditText.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    placeFocus(enumEditText.EXPIRY_DATE_ENUM);
                } else {
                    expiryDateEditText.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    placeFocus(enumEditText.CARTON_QTY_ENUM);
                }
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    private void hideGoneLayouts() {
        // Both edit modes hide batch and dates; edit-qty also hides the list header, the list and
        // the remarks arrow.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
            expiryDateTextInputLayout.setVisibility(View.GONE);
            packingDateTextInputLayout.setVisibility(View.GONE);
            serialORbatchTextInputLayout.setVisibility(View.GONE);
            if(navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))){
                headerLayout.setVisibility(View.GONE);
                batchListView.setVisibility(View.GONE);
                arrowImage.setVisibility(View.GONE);
            }

        } else {
            if (haveExpiry != null && haveExpiry.equalsIgnoreCase("true")) {
                expiryDateTextInputLayout.setVisibility(View.VISIBLE);
            } else {
                expiryDateTextInputLayout.setVisibility(View.GONE);
            }
            if (havePackingDate != null && havePackingDate.equalsIgnoreCase("true")) {
                packingDateTextInputLayout.setVisibility(View.VISIBLE);
            } else {
                packingDateTextInputLayout.setVisibility(View.GONE);
            }
            // Serial wins over batch: both reuse the one field and only change its hint.
            if (haveSerialNo != null && haveSerialNo.equalsIgnoreCase("true")) {
                serialORbatchTextInputLayout.setVisibility(View.VISIBLE);
                serialORbatchTextInputLayout.setHint("Serial No");
            } else if (haveBatch != null && haveBatch.equalsIgnoreCase("true")) {
                serialORbatchTextInputLayout.setVisibility(View.VISIBLE);
                serialORbatchTextInputLayout.setHint("Batch No");
            } else {
                serialORbatchTextInputLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_button) {
            addBatchData();
        } else if (id == R.id.arrow_img) {
            // The arrow toggles the remarks box.
            if (remarksTextInputLayout.getVisibility() == View.VISIBLE) {
                remarksTextInputLayout.setVisibility(View.GONE);
            } else {
                remarksTextInputLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.scan_weight_barcode) {
            scanBarcode();
        }
    }

    private void addBatchData() {
        // Edit-qty mode leaves the saving to the activity, which reads the mirrored updated
        // quantities.
        if (this.navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
            ((HaveBatchDialogActivity) getActivity()).updateInvoiceQty();
        } else {
            // Checks run in order: packing date, expiry date, then weight for weight-entered
            // products or qty for others. The first failure shows a toast and nothing is saved.
            if (havePackingDate != null && havePackingDate.equalsIgnoreCase("true") && packingDateEditText.getText().toString().isEmpty()) {
                ToastMessage.toast("Enter Packing Date");
            } else if (haveExpiry != null && haveExpiry.equalsIgnoreCase("true") && expiryDateEditText.getText().toString().isEmpty()) {
                ToastMessage.toast("Enter Expiry Date");
            } else if (isVariable == 1 && (Validation.convertStringToDouble(weightEditText.getText().toString()) == 0)) {
                ToastMessage.toast("Enter weight qty");
            } else if (isVariable != 1 && (Validation.convertStringToDouble(qtyEditText.getText().toString()) == 0)) {
                ToastMessage.toast("Enter qty");
            } else {
                HaveBatchListModelDB modelDB;
                // An edit changes the existing row object in place; otherwise a new row is built.
                if (!isEdit || editPosition == -1) {
                    modelDB = new HaveBatchListModelDB();
                } else {
                    modelDB = ((HaveBatchDialogActivity) getActivity()).stockTakelist.get(editPosition);
                }
                // An edited row keeps its stored batch number and dates.
                if (!isEdit || editPosition == -1) {
                    modelDB.setBatchNo(batchORserialNoEditText.getText().toString());
                    modelDB.setPackingDate(packingDateEditText.getText().toString());
                    modelDB.setExpiryDate(expiryDateEditText.getText().toString());
                }
                // A weight-entered row always counts as one carton; empty quantity fields are
                // stored as "0".
                if (isVariable == 1) {
                    modelDB.setCQty("1");
                } else {
                    modelDB.setCQty(cartonQtyEditText.getText().toString().isEmpty() ? "0" : cartonQtyEditText.getText().toString());
                }
                modelDB.setLQty(looseQtyEditText.getText().toString().isEmpty() ? "0" : looseQtyEditText.getText().toString());
                modelDB.setQty(qtyEditText.getText().toString().isEmpty() ? "0" : qtyEditText.getText().toString());
                modelDB.setWeightQty(weightEditText.getText().toString().isEmpty() ? "0" : weightEditText.getText().toString());
                modelDB.setRemarks(remarksEditText.getText().toString());
                modelDB.setSlNo(listSize);
                // The same user id is written as creator and modifier on every save, including
                // edits.
                modelDB.setCreateUser(DaltarexERP.getUserId_2());
                modelDB.setModifyUser(DaltarexERP.getUserId_2());
                modelDB.setProductCode(productCode);

                modelDB.setWeightBarcode(weightBarcodeEditText.getText().toString());

                // Purchase unit cost comes from the intent on every screen except invoice and
                // transfer.
                if (!this.navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) && !navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                    modelDB.setPurchaseUnitCost(getActivity().getIntent().getStringExtra("purchseUnitCost"));
                }
                // isEdit is cleared before addBtnNameChange so the button returns to Add, or hides
                // on invoice and transfer.
                if (isEdit && this.editPosition != -1) {
                    this.isEdit = false;
                    addBtnNameChange();
                    ((HaveBatchDialogActivity) getActivity()).stockTakelist.set(this.editPosition, modelDB);
                    ToastMessage.toast("Data updated");
                    this.editPosition = -1;
                } else {
                    // A new row starts with available quantity and weight equal to what was
                    // entered, and goes into both of the activity's lists.
                    modelDB.setAvailableQty(modelDB.getQty());
                    modelDB.setAvailableWeightQty(modelDB.getWeightQty());
                    ((HaveBatchDialogActivity) getActivity()).list.add(modelDB);
                    ((HaveBatchDialogActivity) getActivity()).stockTakelist.add(modelDB);
                    ToastMessage.toast("Data added");
                }
                // Refreshes the list, clears the form and updates totals after either path.
                notifyDataList();
            }
        }
    }

    private void scanBarcode() {
        // From API 23 camera access is a runtime permission. Without it this call only requests it
        // and starts no scan; with it the scan result returns through onActivityResult under
        // QR_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
            } else {
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                startActivityForResult(intent, QR_CODE);
            }
        } else {
            Intent intent = new Intent(getActivity(), ScanActivity.class);
            startActivityForResult(intent, QR_CODE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        // Date pickers open only on ACTION_UP, so one tap opens one picker. Quantity fields set
        // their driving flag on any touch event.
        if (id == R.id.packing_date && event.getAction() == MotionEvent.ACTION_UP) {
            datePicker(true);
        } else if (id == R.id.expire_date && event.getAction() == MotionEvent.ACTION_UP) {
            datePicker(false);
        } else if (id == R.id.carton_quantity) {
            changeFalseorTrue(0);
        } else if (id == R.id.loose_quantity) {
            changeFalseorTrue(1);
        } else if (id == R.id.quantity) {
            changeFalseorTrue(2);
        } else if (id == R.id.weight_qty_edittext) {
            changeFalseorTrue(3);
        }
        // Returning false lets the normal touch handling, such as focus and cursor placement, go
        // on.
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Keeps the cursor at the end of the qty text whenever focus changes on it.
        if (v.getId() == R.id.quantity) {
            qtyEditText.setSelection(qtyEditText.getText().toString().length());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("HaveBatchListFrahment", "Result");
        if (resultCode == Activity.RESULT_OK && requestCode == QR_CODE) {
            Log.d("HaveBatchListFrahment", "Result ok");
            // A missing scan result counts as a failed scan.
            if (data.getStringExtra("SCAN_RESULT") == null) {
                Log.d("MainActivity", "Cancelled scan");
                ToastMessage.toast("Error occurred while scanning");
            } else {
                // These screens slice the barcode by configured positions, so they need at least
                // one barcode layout from the activity before calling setWeight.
                if (isGoodsReceiptORPurchaseOrder || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
                    if ((((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList != null && ((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.size() > 0)||navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT))) {
                        weightBarcodeEditText.setText(data.getStringExtra("SCAN_RESULT"));
                        setWeight(data.getStringExtra("SCAN_RESULT"), true);
                    } else {
                        Toast.makeText(getActivity(), "Starts on and ends on are not available for this weight barcode product", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Other screens pass the scan as a QR scan, so a matching row is saved at
                    // once.
                    weightBarcodeEditText.setText(data.getStringExtra("SCAN_RESULT"));
                    setWeight(data.getStringExtra("SCAN_RESULT"), true);
                }
            }
        }
    }

    private boolean setWeight(String barcodeWeight, boolean isQRScan) {
        // Edit-weight mode asks the presenter for the weight and returns false, so the editor
        // listener does not move focus; the answer comes back in getWeight.
        if(navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT))){
            isWeightQrScan = isQRScan;
            iHaveBatchListPresenter.getWeight(barcodeWeight,productCode);
            return false;
        }
        // names the barcode part being parsed, shown if parsing fails
        String errorMessage = "Weight barcode is not available";
        try {
            weightBarcodeEditText.setText(barcodeWeight);
            // Weight products on goods receipt, purchase order and stock take slice the weight out
            // by position and go on to batch and dates. On other screens a weight product looks
            // the barcode up among existing rows. Non-weight products skip straight to batch and
            // dates.
            if (isVariable == 1 || Validation.convertStringToDouble(weightString) > 0) {
                if (isGoodsReceiptORPurchaseOrder || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
                    // weight digits sit at fixed positions; the last digits are decimals
                    String weight = barcodeWeight.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getWeightBarcodeStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getWeightBarcodeEndsOn()));
                    int noOfDecimals = Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getWeightBarcodeDecimalPoints());
                    if (!weight.isEmpty() && noOfDecimals <= weight.length()) {
                        // substring's end index is exclusive. For barcode "1234567012509" with
                        // starts-on 7 and ends-on 12 the slice is "01250"; with 3 decimals it
                        // becomes "01.250". If decimals exceed the slice length, weight is left
                        // unchanged.
                        weight = weight.substring(0, weight.length() - noOfDecimals) + "." + weight.substring(weight.length() - noOfDecimals);
                        weightEditText.setText(weight);
                    }
                } else {
                    boolean isWeightAvailable = false;
                    if (getActivity() != null && ((HaveBatchDialogActivity) getActivity()).stockTakelist != null && ((HaveBatchDialogActivity) getActivity()).stockTakelist.size() > 0) {
                        int pos = 0;
                        // The first row with the same weight barcode loads its available weight
                        // into both fields and becomes the edit target at its index.
                        for (HaveBatchListModelDB data : ((HaveBatchDialogActivity) getActivity()).stockTakelist) {
                            if (barcodeWeight.equals(data.getWeightBarcode())) {
                                isWeightAvailable = true;
                                availableQtyORWeightQtyEditText.setText(data.getAvailableWeightQty());
                                weightEditText.setText(data.getAvailableWeightQty());
                                isEdit = true;
                                editPosition = pos;
                                break;
                            }
                            pos++;
                        }
                    }
                    // A scanned match saves at once; a typed match waits for Add or Update. With
                    // no match both fields are cleared. This path ends here without batch or date
                    // parsing.
                    if (isQRScan && isWeightAvailable) {
                        addBatchData();
                        weightBarcodeEditText.requestFocus();
                    } else if (!isWeightAvailable) {
                        wrongBarcode();
                    }
                    return isWeightAvailable;
                }
            }
            String dateStart = "", dateEnd = "";
            errorMessage = "Batch is not available";
            if (haveSerialNo != null && haveSerialNo.equalsIgnoreCase("true")) {
                errorMessage = "Serial number is not available";
            }
            // The batch or serial number is the slice from its starts-on index up to its ends-on
            // index, exclusive.
            if ((haveBatch != null && haveBatch.equalsIgnoreCase("true")) || haveSerialNo != null && haveSerialNo.equalsIgnoreCase("true")) {
                String batchNumber = barcodeWeight.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getBatchNoStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getBatchNoEndsOn()));
                batchORserialNoEditText.setText(batchNumber);
            }
            errorMessage = "Expiry date is not available";
            if (haveExpiry != null && haveExpiry.equalsIgnoreCase("true")) {
                // Skipped when the month position is below 4. Otherwise the day is the two
                // characters from DDStartsOn, and the month is the two characters ending just
                // before MMStartsOn. With DDStartsOn 4 and MMStartsOn 8, the day is characters 4
                // and 5 and the month is characters 6 and 7; the year runs from YYStartsOn to
                // YYEndsOn.
                if (Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateMMStartsOn()) >= 4) {
                    // dd-mm-yy; the month is the two digits ending at MMStartsOn
                    dateStart = barcodeWeight.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateDDStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateDDStartsOn()) + 2);
                    dateEnd = barcodeWeight.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateMMStartsOn()) - 2, Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateMMStartsOn()));
                    dateStart = dateStart + "-" + dateEnd;
                    dateEnd = barcodeWeight.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateYYStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateYYEndsOn()));
                    dateStart = dateStart + "-" + dateEnd;
                    expiryDateEditText.setText(dateStart);
                }
            }
            errorMessage = "Production date is not available";
            if (havePackingDate != null && havePackingDate.equalsIgnoreCase("true")) {
                // The packing date is sliced the same way from the production-date positions.
                if (Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateMMStartsOn()) >= 4) {
                    dateStart = barcodeWeight.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateDDStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateDDStartsOn()) + 2);
                    dateEnd = barcodeWeight.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateMMStartsOn()) - 2, Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateMMStartsOn()));
                    dateStart = dateStart + "-" + dateEnd;
                    dateEnd = barcodeWeight.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateYYStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateYYEndsOn()));
                    dateStart = dateStart + "-" + dateEnd;
                    packingDateEditText.setText(dateStart);
                }
            }
        } catch (Exception e) {
            // Any slicing failure shows the current stage message, clears weight, puts a scanned
            // barcode back in its field and returns false so focus does not move.
            ToastMessage.toast(errorMessage + " in barcode");
            weightEditText.setText("");
            if (isQRScan && barcodeWeight != null) {
                weightBarcodeEditText.setText(barcodeWeight);
                weightBarcodeEditText.requestFocus(barcodeWeight.length());
            }
            return false;
        }
        return true;
    }

    // each case falls through to the next field when its own field can't take focus
    private void placeFocus(enumEditText ee) {
        switch (ee) {
            case PACKING_DATE_ENUM:
                // Date cases are skipped on invoice and transfer and when hidden. Carton arms flag
                // 0 and qty arms flag 2, while weight arms no flag. With expiry hidden and carton
                // locked, PACKING_DATE_ENUM on an invoice screen ends in the qty field.
                if (!navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) && !navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) && packingDateTextInputLayout.getVisibility() == View.VISIBLE) {
                    datePicker(true);
                    break;
                }
            case EXPIRY_DATE_ENUM:
                if (!navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) && !navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) && expiryDateTextInputLayout.getVisibility() == View.VISIBLE) {
                    datePicker(false);
                    break;
                }
            case CARTON_QTY_ENUM:
               if(cartonQtyEditText.isFocusable()){
                    cartonQtyEditText.requestFocus();
                    changeFalseorTrue(0);
                    cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
                    break;
                }
            case QTY_ENUM:
                if(qtyEditText.isFocusable()) {
                    qtyEditText.requestFocus();
                    changeFalseorTrue(2);
                    qtyEditText.setSelection(qtyEditText.getText().toString().length());
                    break;
                }
            case WEIGHT_QTY_ENUM:
                if (weightEditText.isFocusable() && weightQtyTextInputLayout.getVisibility() == View.VISIBLE){
                    weightEditText.requestFocus();
                    weightEditText.setSelection(weightEditText.getText().toString().length());
                }
        }
    }

    private void changeEditTextColor(EditText a, TextInputLayout inputLayout) {
        // Only changes colours and hint style; callers pair it with setFocusable(false) to
        // actually lock the field.
        a.setTextColor(getResources().getColor(R.color.splash_text_color));
        a.setHintTextColor(getResources().getColor(R.color.tab_disable_bg));
        inputLayout.setHintTextAppearance(R.style.Inactive);
    }

    private void wrongBarcode() {
        // Clears both weight and barcode so the next scan starts from empty fields.
        ToastMessage.toast("Wrong barcode");
        weightEditText.setText("");
        weightBarcodeEditText.setText("");
    }

    @Override
    public void getWeight(String weightOnQty) {
        // The presenter's weight always fills the field. A scan saves the row at once; typed input
        // leaves focus in weight for checking.
        weightEditText.setText(weightOnQty);
        if(isWeightQrScan){
            addBatchData();
            weightBarcodeEditText.requestFocus();
        }else {
            weightEditText.requestFocus();
            weightEditText.setSelection(weightEditText.getText().toString().length());
        }
    }

    @Override
    public void getWeightFailed() {
        // The presenter could not resolve the barcode, so the same reset as a non-matching barcode
        // applies.
        wrongBarcode();
        ToastMessage.toast("Wrong barcode");
    }

    /**
     * Declaration order does not matter; the fall-through order in placeFocus decides where focus
     * goes next.
     */
    enum enumEditText {
        EXPIRY_DATE_ENUM, PACKING_DATE_ENUM, CARTON_QTY_ENUM, QTY_ENUM,WEIGHT_QTY_ENUM
    }
}
