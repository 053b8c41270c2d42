package com.example.inventorynew.havebatchDialog.haveBatchList.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
 * Acts as its own listener for clicks, for touches on the date and quantity fields and for focus
 * changes, and is passed to the adapter as both of its callback arguments. Every method that
 * reaches HaveBatchDialogActivity casts getActivity(), so the fragment must be hosted by that
 * activity.
 */
public class HaveBatchListingFragment extends BaseFragment implements EditDeleteImageOnClick, View.OnClickListener,View.OnTouchListener,View.OnFocusChangeListener , IHaveBatchListingView, CheckBoxPosition {
    private ImageView arrowImage;
    private EditText batchORserialNoEditText;
    private EditText packingDateEditText;
    private EditText expiryDateEditText;
    private EditText cartonQtyEditText;
    private EditText qtyEditText;
    private EditText looseQtyEditText;
    private EditText remarksEditText;
    private EditText weightBarcodeEditText;
    private EditText weightEditText;
    private TextView availableQtyORWeightQtyEditText;
    private LinearLayout weightBarcodeLayout;
    private TextInputLayout weightBarcodeInputLayout;
    private TextInputLayout cartonQtyTextInputLayout;
    private Button addButton;
    private RecyclerView batchListView;
    /**
     * Holds one flag per quantity field: index 0 carton, 1 loose, 2 total qty, 3 weight. Because
     * every write goes through changeFalseorTrue or sets a flag to false, at most one flag is true
     * at a time. A watcher recomputes the other fields only when its own flag is set, so text that
     * code writes into a field does not start a second recalculation.
     */
    private ArrayList<Boolean> textChangeList = new ArrayList<>();
    private HaveBatchListingAdapter haveBatchListAdapter;
    private TextInputLayout serialORbatchTextInputLayout;
    private TextInputLayout expiryDateTextInputLayout;
    private TextInputLayout packingDateTextInputLayout;
    private TextInputLayout remarksTextInputLayout;
    private TextInputLayout looseQtyTextInputLayout;
    private TextInputLayout weightQtyTextInputLayout;
    private TextInputLayout qtyTextInputLayout;
    private TextView availableQtyORWeightQtyHint;
    private TextView totalCartonTextView;
    private TextView totalWeightTextView;
    private LinearLayout availableQtyORWeightQtyTextInputLayout;
    /**
     * True when the available column shows a piece quantity and false when it shows an available
     * weight (variable-weight products). layoutInitialization sets it, and onCreateView reads it
     * when building the adapter and the column headers, so it must be decided before the adapter
     * is created.
     */
    private boolean isAvailableQty;
    /**
     * Set only for the invoice, transfer, stock-take and sales-order weight-edit sources, which
     * show the available-quantity field and column; the value is passed to the adapter.
     */
    private boolean isShowAvailableORWeightQty;
    private LinearLayout parentLayout;
    private TextInputLayout palletTextInputLayout;
    private EditText palletEditText;

    /**
     * Lists the fields placeFocus can move to. Its switch falls through in case order (packing
     * date, expiry date, carton, qty, then weight), so a request for one field moves on to the
     * next field that can take it.
     */
    enum enumEditText {
        EXPIRY_DATE_ENUM,
        PACKING_DATE_ENUM,
        CARTON_QTY_ENUM,
        QTY_ENUM,
        WEIGHT_QTY_ENUM
    }

    /**
     * Index in the shared list of the row that editRow loaded into the form, or -1 when the form
     * describes a new row. clearEditData resets it, and so does a successful update.
     */
    private int editPosition = -1;
    /**
     * Captured once when the fragment is created, so every date picker opens on that day rather
     * than on a date already in the field.
     */
    private final Calendar c = Calendar.getInstance();
    private int mYear = c.get(Calendar.YEAR);
    private int mMonth = c.get(Calendar.MONTH);
    private int mDay = c.get(Calendar.DAY_OF_MONTH);

    public String pcsPerCarton = "";
    public String weightQty = "";
    public String haveBatch = "", haveExpiry = "", haveSerialNo = "";
    public String productCodeAndName ="";
    public String weightString = "";
    public String weightOnBarcode = "";
    private TextView productCodeTextView;

    private EditText binEditText,tagEditText;

    /**
     * Working copies of the carton and loose fields, refreshed by
     * cartonLoosePriceDiscountTextChange before each recalculation; piecePerCarton is the parsed
     * PcsPerCarton extra.
     */
    private double cartonQty = 0, piecePerCarton = 0, looseQty = 0;
    /**
     * A value of 1 marks a variable-weight product: weight is the only editable quantity, and
     * every saved row counts as one carton.
     */
    private int isVariable = 0;
    /**
     * Read from the ListSize intent extra. Every row this fragment saves gets it as its SlNo, so
     * all rows written in one session share the same number.
     */
    private int listSize = 0;
    private String productWeight = "";
    /**
     * True while the form holds an existing row. Together with editPosition it makes addBatchData
     * update instead of add, and addBtnNameChange uses it to label the button and to show the
     * clear link.
     */
    private boolean isEdit;
    private String havePackingDate = "";
    private LinearLayout headerLayout,totalWeightLayout;
    private String productCode = "";
    private IHaveBatchListingPresenter iHaveBatchListPresenter;
    /**
     * Request code that ties the ScanActivity result to onActivityResult; MY_CAMERA_REQUEST_CODE
     * is used for the camera permission request.
     */
    private final int QR_CODE = 4;
    private final int MY_CAMERA_REQUEST_CODE = 100;
    /**
     * Screen that opened the dialog, read from the intent under the NAVIGATE_FROM key. It is
     * compared with the NAVIGATE_FROM_* string resources throughout to select the layout, the
     * validation and the save behaviour.
     */
    private String navigateString = "";
    private boolean isWeightQrScan = false;
    /**
     * True for the purchase-order, GRA and warehouse-GRA sources (see
     * checkIsGoodsReceiptORPurchaseOrder). These sources parse weight barcodes by position,
     * require dates on new rows, need a non-zero quantity and show running totals.
     */
    public boolean isGoodsReceiptORPurchaseOrder = false;
    private TextView clearText;
    private TextView availableQtyHeader;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.have_batch_list, container, false);
        // Every intent extra is read before any layout decision, because hideGoneLayouts,
        // layoutInitialization and the listeners below all branch on these values.
        if (getActivity() != null) {
            pcsPerCarton = getActivity().getIntent().getStringExtra("PcsPerCarton");
            // piecePerCarton is parsed once here, while pcsPerCarton keeps the raw string because
            // layoutInitialization tests it again for zero to decide whether carton and loose can
            // be edited.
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
            // Must follow the navigateString read, because it classifies that value.
            checkIsGoodsReceiptORPurchaseOrder();
        }

        iHaveBatchListPresenter = new HaveBatchListingPresenter(this);
        weightBarcodeLayout = view.findViewById(R.id.weight_barcode_layout);
        batchORserialNoEditText = view.findViewById(R.id.batch_no);
        packingDateEditText = view.findViewById(R.id.packing_date);
        expiryDateEditText = view.findViewById(R.id.expire_date);
        cartonQtyEditText = view.findViewById(R.id.carton_quantity);
        looseQtyEditText = view.findViewById(R.id.loose_quantity);
        qtyEditText = view.findViewById(R.id.quantity);
        weightEditText = view.findViewById(R.id.weight_qty_edittext);
        remarksEditText = view.findViewById(R.id.remarks_edittext);

        weightBarcodeEditText = view.findViewById(R.id.barcode_weight);
        availableQtyORWeightQtyEditText = view.findViewById(R.id.available_qty_edittext);
        totalWeightTextView = view.findViewById(R.id.weight_qty);
        totalCartonTextView = view.findViewById(R.id.total_carton);
        binEditText = view.findViewById(R.id.bin);
        tagEditText = view.findViewById(R.id.tag);
        palletEditText = view.findViewById(R.id.pallet);
        // The bin section is made visible only for the warehouse goods-receipt source, but
        // addBatchData still writes the bin and tag fields into every row, storing "0" when they
        // are empty.
        if(navigateString.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA))){
            view.findViewById(R.id.bin_layout).setVisibility(View.VISIBLE);
        }

        serialORbatchTextInputLayout = view.findViewById(R.id.text_input_layout_batch_no);
        packingDateTextInputLayout = view.findViewById(R.id.text_input_layout_packing_date);
        expiryDateTextInputLayout = view.findViewById(R.id.text_input_layout_expire_date);
        looseQtyTextInputLayout = view.findViewById(R.id.text_input_layout_second_top);
        remarksTextInputLayout = view.findViewById(R.id.remarks_textinput);
        weightQtyTextInputLayout = view.findViewById(R.id.weight_qty_textinput);
        availableQtyORWeightQtyTextInputLayout = view.findViewById(R.id.available_qty_textinput);
        weightBarcodeInputLayout = view.findViewById(R.id.text_input_layout_barcode_weight);

        qtyTextInputLayout = view.findViewById(R.id.text_input_layout_third_top);
        cartonQtyTextInputLayout = view.findViewById(R.id.text_input_layout_top);
        palletTextInputLayout = view.findViewById(R.id.pallet_text_input_layout);

        totalWeightLayout = view.findViewById(R.id.weight_qty_layout);
        headerLayout = view.findViewById(R.id.head_st_req_linear);
        parentLayout = view.findViewById(R.id.parent_layout);

        productCodeTextView = view.findViewById(R.id.product_code);
        availableQtyHeader = view.findViewById(R.id.available_qty_header);

        availableQtyORWeightQtyHint = view.findViewById(R.id.qty_hint);
        clearText = view.findViewById(R.id.clear_txt);
        productCodeTextView.setText(productCodeAndName);
        arrowImage = view.findViewById(R.id.arrow_img);
        addButton = view.findViewById(R.id.add_button);
        batchListView = view.findViewById(R.id.batch_list);
        // A single-column grid, which lays the rows out like a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        batchListView.setLayoutManager(layoutManager);
        batchListView.setHasFixedSize(true);

        addButton.setOnClickListener(this);
        arrowImage.setOnClickListener(this);
        clearText.setOnClickListener(this);
        view.findViewById(R.id.scan_weight_barcode).setOnClickListener(this);
        // hideGoneLayouts must run before layoutInitialization. The latter chooses the first focus
        // from the visibility of the batch and barcode layouts, and placeFocus skips date pickers
        // whose layouts are hidden.
        hideGoneLayouts();
        layoutInitialization();
        // These touch listeners open the date pickers and mark which quantity field the user is
        // about to edit. The weight field gets focus and editor handling below, but no touch
        // listener here.
        packingDateEditText.setOnTouchListener(this);
        expiryDateEditText.setOnTouchListener(this);
        cartonQtyEditText.setOnTouchListener(this);
        looseQtyEditText.setOnTouchListener(this);
        qtyEditText.setOnTouchListener(this);

        // Rebuilt as four false flags after layoutInitialization, so the watchers registered below
        // start idle. Nothing recomputes until the user touches a quantity field, tabs into one,
        // or placeFocus moves onto one.
        textChangeList.clear();

        for (int i = 0; i <= 3; i++)
            textChangeList.add(false);
        cartonQtyEditText.setOnFocusChangeListener(this);
        qtyEditText.setOnFocusChangeListener(this);
        weightEditText.setOnFocusChangeListener(this);
        // Next from the batch field starts the date chain. placeFocus opens the packing-date
        // picker, or else the expiry picker, or falls through to the quantity fields when those
        // dates are hidden or locked.
        batchORserialNoEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    placeFocus(enumEditText.PACKING_DATE_ENUM);
                }
                return false;
            }
        });

        // Next from carton hands the recalculation flag to loose (index 1), and Next from loose
        // hands it to total qty (index 2). Returning false keeps the keyboard's normal Next
        // behaviour.
        cartonQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_NEXT)
                    changeFalseorTrue(1);
                return false;
            }
        });


        looseQtyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_NEXT)
                    changeFalseorTrue(2);
                return false;
            }
        });

        // Handles two inputs. An Enter key event (acted on only at key-down, and only with text
        // present) is treated like a camera scan, so setWeight may save a matched row at once. The
        // keyboard's Next action only loads the matched row.
        weightBarcodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean isOK = false;
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !weightBarcodeEditText.getText().toString().isEmpty())
                        isOK = setWeight(weightBarcodeEditText.getText().toString(), true);
                } else if (i == EditorInfo.IME_ACTION_NEXT) {
                    if (weightBarcodeEditText.getVisibility() == View.VISIBLE)
                        if (!weightBarcodeEditText.getText().toString().isEmpty()) {
                            isOK = setWeight(weightBarcodeEditText.getText().toString(), false);
                        }
                }
                // After a usable barcode, focus goes to the first required date that is still
                // empty, otherwise to weight. In the invoice, transfer and stock-take sources, a
                // Next that matched a row leaves editPosition set, so the form switches to edit
                // mode and shows Update. After an Enter match whose save succeeded, addBatchData
                // has already reset editPosition to -1, and this step is skipped.
                if (isOK) {
                    if ((havePackingDate != null && havePackingDate.equalsIgnoreCase("true")) && packingDateEditText.getText().toString().isEmpty())
                        placeFocus(enumEditText.PACKING_DATE_ENUM);
                    else if ((haveExpiry != null && haveExpiry.equalsIgnoreCase("true")) && expiryDateEditText.getText().toString().isEmpty())
                        placeFocus(enumEditText.EXPIRY_DATE_ENUM);
                    else
                        placeFocus(enumEditText.WEIGHT_QTY_ENUM);
                    if (editPosition != -1 && (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE)))) {
                        isEdit = true;
                        addBtnNameChange();
                    }
                }

                // Always consumes the action, so the keyboard never runs its own Next or Enter
                // handling on this field.
                return true;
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
                ((HaveBatchDialogActivity) getActivity()).updatedCQty = editable.toString();
                if (textChangeList.get(0)) {
                    cartonLoosePriceDiscountTextChange();
                    CommonModel objDTO = Validationss.cartonORlooseQtyTextChange(0.0, cartonQty, 0.0, piecePerCarton, 0.0, looseQty, null, 0.0, isVariable, false);
                    if (objDTO != null)
                        updateQty(objDTO.getQty());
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

            // Works like the carton watcher, but runs on flag 1, mirrors into updatedLQty, and
            // passes true as the last argument of the conversion.
            @Override
            public void afterTextChanged(Editable editable) {
                ((HaveBatchDialogActivity) getActivity()).updatedLQty = editable.toString();
                if (textChangeList.get(1)) {
                    cartonLoosePriceDiscountTextChange();
                    CommonModel objDTO = Validationss.cartonORlooseQtyTextChange(0.0, cartonQty, 0.0, piecePerCarton, 0.0, looseQty, null, 0.0, isVariable, true);
                    if (objDTO != null)
                        updateQty(objDTO.getQty());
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

            // When total qty is the active field, Validationss splits the typed qty into carton
            // and loose using piecePerCarton. Those two fields are written back while their own
            // flags are off, and weight is recomputed from the typed qty and productWeight.
            @Override
            public void afterTextChanged(Editable editable) {
                ((HaveBatchDialogActivity) getActivity()).updatedQty = editable.toString();
                if (textChangeList.get(2)) {
                    cartonLoosePriceDiscountTextChange();
                    CommonModel objDTO = Validationss.qtyTextChangeListner(cartonQty, looseQty, 0.0, 0.0, Validation.convertStringToDouble(editable.toString()), 0.0,
                            null, 0.0, piecePerCarton, isVariable, false);
                    if (objDTO != null)
                        updatecartonAndLosseQty(objDTO.getCartonQty(), objDTO.getLooseQty());
                    weightEditText.setText(Validationss.totalWeightCalculation(editable.toString(), productWeight, isVariable));
                }
            }
        });

        // These four sources show the available quantity in the form and in the list. Invoice,
        // transfer and stock-take also lock the identifying fields through isFromInvoice, while
        // the sales-order weight edit leaves them open.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT))) {
            availableQtyORWeightQtyTextInputLayout.setVisibility(View.VISIBLE);
            availableQtyHeader.setVisibility(View.VISIBLE);
            isShowAvailableORWeightQty = true;

            if (!navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT))) {
                isFromInvoice();
            }
        }

        // The adapter receives the activity's list, and notifyDataList passes that same list on
        // every refresh. isAvailableQty, set earlier by layoutInitialization, also selects whether
        // the weight header or the qty header is shown.
        haveBatchListAdapter = new HaveBatchListingAdapter(getActivity(), ((HaveBatchDialogActivity) getActivity()).list, this, isShowAvailableORWeightQty, isAvailableQty, this,navigateString);
        batchListView.setAdapter(haveBatchListAdapter);
        view.findViewById(R.id.weight_header).setVisibility(isAvailableQty ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.qty_header).setVisibility(isAvailableQty ? View.VISIBLE : View.GONE);

        // For the invoice quantity edit, the first notifyDataList is skipped, because it would
        // clear the carton, loose and qty values that layoutInitialization just loaded from the
        // intent.
        if(!navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY)))
            notifyDataList(-1);

        return view;
    }

    /**
     * Locks batch/serial, barcode and both dates: they become unfocusable and grey, and the date
     * icons are removed. Removing the touch listeners stops the pickers from opening. Focus then
     * lands on carton, or further down the chain when carton is locked.
     */
    private void isFromInvoice() {
        batchORserialNoEditText.setFocusable(false);
        changeEditTextColor(batchORserialNoEditText,serialORbatchTextInputLayout);
        changeEditTextColor(weightBarcodeEditText,weightBarcodeInputLayout);
        expiryDateEditText.setCompoundDrawables(null,null,null,null);
        packingDateEditText.setCompoundDrawables(null,null,null,null);
        expiryDateEditText.setOnTouchListener(null);
        packingDateEditText.setOnTouchListener(null);
        expiryDateEditText.setFocusable(false);
        changeEditTextColor(expiryDateEditText,expiryDateTextInputLayout);
        packingDateEditText.setFocusable(false);
        changeEditTextColor(packingDateEditText,packingDateTextInputLayout);
        placeFocus(enumEditText.CARTON_QTY_ENUM);
    }

    /**
     * Called at the start of every watcher recalculation so that the Validationss calls get the
     * current carton and loose values.
     */
    private void cartonLoosePriceDiscountTextChange() {
        cartonQty = Validation.convertStringToDouble(cartonQtyEditText.getText().toString());
        looseQty = Validation.convertStringToDouble(looseQtyEditText.getText().toString());
    }

    /**
     * Writes a derived total and the matching weight. Only the carton and loose watchers call it,
     * and the qty flag is off while they run, so the qty watcher stays idle.
     */
    private void updateQty(String qty) {
        qtyEditText.setText(qty);
        weightEditText.setText(Validationss.totalWeightCalculation(qty, productWeight, isVariable));

    }

    private void updatecartonAndLosseQty(String cartonQty, String looseQty) {
        cartonQtyEditText.setText(cartonQty);
        looseQtyEditText.setText(looseQty);
    }

    /**
     * Sets the form up for one of three kinds of product. With isVariable == 1, only weight is
     * editable, carton/loose/qty are hidden and greyed, and the available column tracks weight.
     * Otherwise a positive weightString means a fixed weight per unit: weight is shown read-only,
     * the barcode row is hidden, and carton and loose are editable only when pcsPerCarton is
     * non-zero. With no weight at all, the weight inputs are hidden, and outside stock-take so is
     * the activity's tab layout.
     */
    private void layoutInitialization() {
        if (isVariable == 1) {
            looseQtyTextInputLayout.setVisibility(View.GONE);
            looseQtyEditText.setVisibility(View.GONE);
            weightQtyTextInputLayout.setVisibility(View.VISIBLE);
            weightEditText.setVisibility(View.VISIBLE);
            qtyTextInputLayout.setVisibility(View.GONE);
            cartonQtyTextInputLayout.setVisibility(View.GONE);
            qtyEditText.setFocusable(false);
            changeEditTextColor(qtyEditText,qtyTextInputLayout);
            looseQtyEditText.setFocusable(false);
            changeEditTextColor(looseQtyEditText,looseQtyTextInputLayout);
            cartonQtyEditText.setFocusable(false);
            changeEditTextColor(cartonQtyEditText,cartonQtyTextInputLayout);
            weightEditText.setFocusable(true);
            double weightQty=Validation.convertStringToDouble(weightOnBarcode);
            // Transfer and stock-take start with an empty weight; every other source prefills the
            // constant product weight.
            if(navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))){
                weightEditText.setText("");
            }else{
                weightEditText.setText(productWeight);
            }
            weightBarcodeEditText.requestFocus(weightBarcodeEditText.getText().toString().length());
            availableQtyORWeightQtyHint.setText("Available Weight Qty");
            availableQtyHeader.setText("Available Weight Qty");
            // Variable-weight products report an available weight, so the adapter and the list
            // header show the weight column.
            isAvailableQty = false;
        } else {
            if (Validation.convertStringToDouble(weightString) > 0) {
                weightBarcodeLayout.setVisibility(View.GONE);
                weightQtyTextInputLayout.setVisibility(View.VISIBLE);
                weightEditText.setVisibility(View.VISIBLE);
                if(navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))){
                    weightEditText.setText("");
                }else{
                    weightEditText.setText(productWeight);
                }
                isAvailableQty = true;
                availableQtyORWeightQtyHint.setText("Available Qty");
                availableQtyHeader.setText("Available Qty");
                weightEditText.setFocusable(false);
                changeEditTextColor(weightEditText,weightQtyTextInputLayout);
                // With zero pieces per carton only total qty can be typed; carton and loose are
                // locked and greyed.
                if (Validation.convertStringToDouble(pcsPerCarton) == 0) {
                    cartonQtyEditText.setFocusable(false);
                    changeEditTextColor(cartonQtyEditText,cartonQtyTextInputLayout);
                    looseQtyEditText.setFocusable(false);
                    changeEditTextColor(looseQtyEditText,looseQtyTextInputLayout);
                } else {
                    cartonQtyEditText.setFocusable(true);
                    looseQtyEditText.setFocusable(true);
                }
            } else {
               if (!navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE)))
                ((HaveBatchDialogActivity) getActivity()).tabLayout.setVisibility(View.GONE);
                weightBarcodeLayout.setVisibility(View.GONE);
                weightQtyTextInputLayout.setVisibility(View.GONE);
                weightEditText.setVisibility(View.GONE);
                isAvailableQty = true;
                availableQtyORWeightQtyHint.setText("Available Qty");
                availableQtyHeader.setText("Available Qty");
                if (Validation.convertStringToDouble(pcsPerCarton) == 0) {
                    cartonQtyEditText.setFocusable(false);
                    changeEditTextColor(cartonQtyEditText,cartonQtyTextInputLayout);
                    looseQtyEditText.setFocusable(false);
                    changeEditTextColor(looseQtyEditText,looseQtyTextInputLayout);
                    placeFocus(enumEditText.QTY_ENUM);
                } else {
                    cartonQtyEditText.setFocusable(true);
                    looseQtyEditText.setFocusable(true);
                    placeFocus(enumEditText.CARTON_QTY_ENUM);
                }
            }
        }
        // This last focus choice overrides the placeFocus calls above: the weight barcode field
        // when its layout is shown, otherwise the batch/serial field when that is shown.
        if (weightBarcodeInputLayout.getVisibility() == View.VISIBLE)
            weightBarcodeEditText.requestFocus();
        else if (serialORbatchTextInputLayout.getVisibility() == View.VISIBLE)
            batchORserialNoEditText.requestFocus();
        // The invoice quantity edit preloads carton, loose and qty from intent extras, showing
        // each as blank when it parses to zero, and always shows an Update button. The text
        // watchers are not attached yet, so the activity's updatedCQty, updatedLQty and updatedQty
        // copies are set by hand here; later typing keeps them current through the watchers.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
            addButton.setVisibility(View.VISIBLE);
            addButton.setText("Update");
            cartonQtyEditText.setText(Validation.convertStringToDouble(getActivity().getIntent().getStringExtra(getString(R.string.carton_qty))) == 0 ? "" : getActivity().getIntent().getStringExtra(getString(R.string.carton_qty)));
            looseQtyEditText.setText(Validation.convertStringToDouble(getActivity().getIntent().getStringExtra(getString(R.string.loose_qty))) == 0 ? "" : getActivity().getIntent().getStringExtra(getString(R.string.loose_qty)));
            qtyEditText.setText(Validation.convertStringToDouble(getActivity().getIntent().getStringExtra(getString(R.string.qty))) == 0 ? "" : getActivity().getIntent().getStringExtra(getString(R.string.qty)));

            ((HaveBatchDialogActivity) getActivity()).updatedCQty=cartonQtyEditText.getText().toString();
            ((HaveBatchDialogActivity) getActivity()).updatedLQty=looseQtyEditText.getText().toString();
            ((HaveBatchDialogActivity) getActivity()).updatedQty=qtyEditText.getText().toString();
            // Focus goes to qty when there are no pieces per carton, otherwise to carton, with the
            // caret placed after the preloaded text.
            if (Validation.convertStringToDouble(pcsPerCarton) == 0) {
                qtyEditText.requestFocus();
                qtyEditText.setSelection(qtyEditText.getText().toString().length());
            } else {
                cartonQtyEditText.requestFocus();
                cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
            }
           // Wrap-content frame parameters let the panel shrink to the few fields this mode shows,
           // since its list and header are hidden.
           FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            parentLayout.setLayoutParams(parms);
        } else
            addBtnNameChange();
    }

    /**
     * Null-safe check: the three goods-receipt-like sources set the flag, and any other value
     * leaves it false.
     */
    private void checkIsGoodsReceiptORPurchaseOrder() {
        if(navigateString != null && ( navigateString.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                navigateString.equals(getString(R.string.NAVIGATE_FROM_GRA)) ||
                        navigateString.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA)))){
            isGoodsReceiptORPurchaseOrder = true;
        }
    }

    /**
     * For the invoice, transfer and stock-take sources, and for the sales-order weight edit of
     * batch products, the add button appears only while a row is being edited, and then reads
     * Update. For the other sources only its label changes, between Add and Update. In every
     * branch the clear link shows only during an edit, and the pallet count only outside one.
     */
    private void addBtnNameChange() {
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
            if(isEdit){
                addButton.setText("Update");
                addButton.setVisibility(View.VISIBLE);
            }
            else {
                addButton.setVisibility(View.GONE);
            }
            clearText.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            palletTextInputLayout.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        } else if (navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT)) && (haveBatch != null && haveBatch.equalsIgnoreCase("true"))) {
            if(isEdit){
                addButton.setText("Update");
                addButton.setVisibility(View.VISIBLE);
            }
            else {
                addButton.setVisibility(View.GONE);
            }
            clearText.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            palletTextInputLayout.setVisibility(isEdit ? View.GONE : View.VISIBLE);

        } else {
            addButton.setText(isEdit ? "Update" : "Add");
            clearText.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            palletTextInputLayout.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        }

    }

    @SuppressLint("SetTextI18n")
    private void notifyDataList(int position) {
        if(position!=-1) {
            haveBatchListAdapter.notifyByIndex(((HaveBatchDialogActivity) getActivity()).list, position);
        }
        else {
            haveBatchListAdapter.setDataChanged(((HaveBatchDialogActivity) getActivity()).list);

        }
        clearAllEditText();
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT)) || isGoodsReceiptORPurchaseOrder) {
            if (((HaveBatchDialogActivity) getActivity()).list == null || ((HaveBatchDialogActivity) getActivity()).list.size() == 0) {
                totalWeightLayout.setVisibility(View.GONE);
                totalWeightTextView.setText("0");
            } else {
                totalWeightLayout.setVisibility(View.VISIBLE);
                totalWeightCalculation();
            }
        }
    }

    /**
     * Sums the weight and carton strings of every row. Example: rows with weights 1.5 and 2.25 and
     * cartons 2 and 1 give a weight of 3.75, formatted by getValueInFourDigit, and cartons "3.0",
     * because the carton total is a double printed with String.valueOf.
     */
    private void totalWeightCalculation() {
        double totalWeight = 0, totalCarton = 0;
        for (HaveBatchListModelDB objDTO : ((HaveBatchDialogActivity) getActivity()).list) {
            totalWeight += Validation.convertStringToDouble(objDTO.getWeightQty());
            totalCarton += Validation.convertStringToDouble(objDTO.getCQty());
        }
        totalWeightTextView.setText(Validation.getValueInFourDigit(totalWeight));
        totalCartonTextView.setText(String.valueOf(totalCarton));
    }


    @SuppressLint("SetTextI18n")
    private void clearAllEditText() {
        try {
            batchORserialNoEditText.setText("");
            packingDateEditText.setText("");
            expiryDateEditText.setText("");
            cartonQtyEditText.setText("");
            looseQtyEditText.setText("");
            remarksEditText.setText("");
            binEditText.setText("");
            tagEditText.setText("");
            palletEditText.setText("");
            textChangeList.set(2, false);
            qtyEditText.setText("");
            weightBarcodeEditText.setText("");
            availableQtyORWeightQtyEditText.setText("");
            // Fixed-weight products keep their constant weight in the field after a reset, except
            // in transfer and stock-take; variable-weight and weightless products get an empty
            // weight.
            if (Validation.convertStringToDouble(weightString) > 0 && isVariable != 1) {
                if(navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))){
                    weightEditText.setText("");
                }else{
                    weightEditText.setText(productWeight);
                }
            }else{
                weightEditText.setText("");
            }

            if (weightBarcodeInputLayout.getVisibility() == View.VISIBLE) {
                weightBarcodeEditText.requestFocus(weightBarcodeEditText.getText().toString().length());
            } else if (serialORbatchTextInputLayout.getVisibility() == View.VISIBLE)
                batchORserialNoEditText.requestFocus();
            else
                weightBarcodeEditText.requestFocus(weightBarcodeEditText.getText().toString().length());
        } catch (Exception ignored) {
        }
    }


    /**
     * Makes pos the only active recalculation field. Example: pos 2 turns the flags into false,
     * false, true, false, while a pos outside 0..3 leaves all four false and every watcher idle.
     */
    public void changeFalseorTrue(int pos) {
        for (int x = 0; x < textChangeList.size(); x++) {
            if (pos == x) {
                textChangeList.set(x, true);
            } else
                textChangeList.set(x, false);
        }
    }

    /**
     * Removing a row shifts the indexes of the rows after it, so edit mode is cleared before the
     * full refresh rather than keeping an editPosition that no longer points at the same row.
     */
    private void deleteRow(final int position) {
        new AlertDialog.Builder(getActivity()).setMessage("Are you sure to delete?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ((HaveBatchDialogActivity) getActivity()).list.remove(position);
                clearEditData();
                notifyDataList(-1);
                dialogInterface.dismiss();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }

    /**
     * isEdit is cleared before addBtnNameChange reads it, so the button and links switch back to
     * their add state.
     */
    private void clearEditData() {
        isEdit = false;
        addBtnNameChange();
        editPosition = -1;
    }

    /**
     * The date is written as day-month-year without zero padding, with the month taken as
     * Calendar's zero-based index plus one; for example, day 5 and month index 2 give 5-3 followed
     * by the year. Picking a packing date chains on to the expiry step, and picking expiry moves
     * on to carton, both through placeFocus's fall-through.
     */
    private void datePicker(boolean isPackingDate) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                if (isPackingDate) {
                    packingDateEditText.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    placeFocus(enumEditText.EXPIRY_DATE_ENUM);
                } else {
                    expiryDateEditText.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                    placeFocus(enumEditText.CARTON_QTY_ENUM);
                }

            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    // hide for batch serial, expiry and packing
    private void hideGoneLayouts() {
        // The sales-order weight edit and the invoice quantity edit never show batch or date
        // fields, and the invoice quantity edit also hides the list, its header and the remarks
        // toggle. For the other sources each field follows its intent flag, compared
        // case-insensitively with "true". Serial number wins over batch when both flags are set,
        // and both use the same field with a different hint.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
            expiryDateTextInputLayout.setVisibility(View.GONE);
            packingDateTextInputLayout.setVisibility(View.GONE);
            serialORbatchTextInputLayout.setVisibility(View.GONE);
            if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
                headerLayout.setVisibility(View.GONE);
                batchListView.setVisibility(View.GONE);
                arrowImage.setVisibility(View.GONE);
            }
        } else {
            if (haveExpiry != null && haveExpiry.equalsIgnoreCase("true"))
                expiryDateTextInputLayout.setVisibility(View.VISIBLE);
            else
                expiryDateTextInputLayout.setVisibility(View.GONE);
            if (havePackingDate != null && havePackingDate.equalsIgnoreCase("true"))
                packingDateTextInputLayout.setVisibility(View.VISIBLE);
            else
                packingDateTextInputLayout.setVisibility(View.GONE);

            if (haveSerialNo != null && haveSerialNo.equalsIgnoreCase("true")) {
                serialORbatchTextInputLayout.setVisibility(View.VISIBLE);
                serialORbatchTextInputLayout.setHint("Serial No");
            } else if (haveBatch != null && haveBatch.equalsIgnoreCase("true")) {
                serialORbatchTextInputLayout.setVisibility(View.VISIBLE);
                serialORbatchTextInputLayout.setHint("Batch No");
            } else
                serialORbatchTextInputLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // addBatchData may stop early with a validation toast and leave isEdit true. In the
        // sales-order weight edit, focus moves to weight only when no edit is pending, that is,
        // after a new row was added or an update went through.
        if (id == R.id.add_button) {
            addBatchData();
            if (navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT)))
                if (!isEdit)
                    weightEditText.requestFocus();
        } else if (id == R.id.arrow_img) {
            // The arrow only toggles the remarks input.
            if (remarksTextInputLayout.getVisibility() == View.VISIBLE) {
                remarksTextInputLayout.setVisibility(View.GONE);
            } else
                remarksTextInputLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.scan_weight_barcode) {
            scanBarcode();
        } else if (id == R.id.clear_txt) {
            clearAllEditText();
            clearEditData();
        }
    }

    /**
     * Saves the form. The invoice quantity edit hands off to the activity. For the other sources,
     * the source decides the checks: invoice, transfer, stock-take and the sales-order weight edit
     * compare entries with the available amount; goods-receipt-like sources and stock-take require
     * dates on new rows; goods-receipt-like sources also require a non-zero qty or weight. The row
     * is then written, once or pallet-count times, and the list is refreshed.
     */
    private void addBatchData() {
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
            ((HaveBatchDialogActivity) getActivity()).updateInvoiceQty();
        } else {
            if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))
                    || navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT))) {
                // Outside the sales-order weight edit, the available check always runs. Inside it,
                // the check runs only when editPosition points at a row that either has a non-zero
                // sales serial (while editing) or still has available weight, so new rows there
                // are not limited. The editPosition test comes first in each branch, so list.get
                // is never reached with -1.
                if ((navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT)) && (editPosition != -1 && isEdit) && ((HaveBatchDialogActivity) getActivity()).list.get(editPosition).getSalesSlNo() != 0) || (!navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT)) || (editPosition != -1 && Validation.convertStringToDouble(((HaveBatchDialogActivity) getActivity()).list.get(editPosition).getAvailableWeightQty()) > 0))) {
                    if (isVariable == 1) {
                        // For variable-weight products, the entered weight must not exceed the
                        // available weight; this is checked before qty.
                        if (Validation.convertStringToDouble(availableQtyORWeightQtyEditText.getText().toString()) < Validation.convertStringToDouble(weightEditText.getText().toString())) {
                            ToastMessage.toast("Weight qty should be less than available weight qty");
                            return;
                        }
                    }
                    // The comparison is strict, so entering exactly the available amount passes:
                    // with 10 available, 10 is accepted and 12 is refused with a toast.
                    if (Validation.convertStringToDouble(availableQtyORWeightQtyEditText.getText().toString()) < Validation.convertStringToDouble(qtyEditText.getText().toString())) {
                        ToastMessage.toast("Qty should be less than available qty");
                        return;
                    }
                }

                // After an invoice save the available field is hidden until editRow shows it
                // again; the other three sources keep it visible.
                if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)))
                    availableQtyORWeightQtyTextInputLayout.setVisibility(View.GONE);
                else
                    availableQtyORWeightQtyTextInputLayout.setVisibility(View.VISIBLE);
            }
            // The date rules apply only to new rows, so an update may leave required dates empty;
            // stock-take skips the non-zero quantity rule.
            if (isGoodsReceiptORPurchaseOrder || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
                if (!isEdit) {
                    if ((havePackingDate != null && havePackingDate.equalsIgnoreCase("true")) && packingDateEditText.getText().toString().isEmpty()) {
                        ToastMessage.toast("Enter Packing Date");
                        return;
                    }
                    if ((haveExpiry != null && haveExpiry.equalsIgnoreCase("true")) && expiryDateEditText.getText().toString().isEmpty()) {
                        ToastMessage.toast("Enter Expiry Date");
                        return;
                    }
                }
                if(!navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
                    if (isVariable == 1) {
                        if (Validation.convertStringToDouble(weightEditText.getText().toString()) == 0) {
                            ToastMessage.toast("Enter weight qty");
                            return;
                        }
                    } else if (Validation.convertStringToDouble(qtyEditText.getText().toString()) == 0) {
                        ToastMessage.toast("Enter qty");
                        return;
                    }
                }
            }
            // Warehouse goods receipt with a non-zero pallet count writes that many identical
            // rows: for example, pallet 3 adds three rows and shows one toast, on the last pass.
            // Every other case writes once. While editing, only the first pass updates the edited
            // row, because it clears isEdit and editPosition, so any further passes append new
            // rows.
            int loopCount = 1;
            if (navigateString.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA))&& Validation.convertStringToInteger(palletEditText.getText().toString()) != 0) {
               loopCount = Validation.convertStringToInteger(palletEditText.getText().toString());
             }
             for (int i = 1; i <= loopCount; i++) {
                 HaveBatchListModelDB objDTO;
                 // An edit changes the existing object from the list and then sets it back at the
                 // same index. A new row gets its own object on every pass, so pallet copies are
                 // separate objects.
                 if (isEdit && editPosition != -1) {
                     objDTO = ((HaveBatchDialogActivity) getActivity()).list.get(editPosition);
                 } else {
                     objDTO = new HaveBatchListModelDB();
                 }
                 objDTO.setBatchNo(batchORserialNoEditText.getText().toString());
                 objDTO.setPackingDate(packingDateEditText.getText().toString());
                 objDTO.setExpiryDate(expiryDateEditText.getText().toString());
                 // Variable-weight rows always count as one carton. Blank loose, qty, weight, bin
                 // and tag fields are stored as "0", and so is a blank carton on other products;
                 // batch, dates and remarks keep their text as typed, blanks included.
                 if (isVariable == 1)
                     objDTO.setCQty("1");
                 else
                     objDTO.setCQty(cartonQtyEditText.getText().toString().isEmpty() ? "0" : cartonQtyEditText.getText().toString());
                 objDTO.setLQty(looseQtyEditText.getText().toString().isEmpty() ? "0" : looseQtyEditText.getText().toString());
                 objDTO.setQty(qtyEditText.getText().toString().isEmpty() ? "0" : qtyEditText.getText().toString());
                 objDTO.setWeightQty(weightEditText.getText().toString().isEmpty() ? "0" : weightEditText.getText().toString());
                 objDTO.setRemarks(remarksEditText.getText().toString());
                 objDTO.setSlNo(listSize);
                 objDTO.setCreateUser(DaltarexERP.getUserId_2());
                 objDTO.setModifyUser(DaltarexERP.getUserId_2());
                 objDTO.setProductCode(productCode);
                 objDTO.setWeightBarcode(weightBarcodeEditText.getText().toString());
                 objDTO.setBinNo(binEditText.getText().toString().isEmpty() ? "0" :binEditText.getText().toString());
                 objDTO.setTagNo(tagEditText.getText().toString().isEmpty() ? "0" :tagEditText.getText().toString());
                 // A row created in the sales-order weight edit takes its own entered qty and
                 // weight as its available amounts, and the available check reads that weight if
                 // the row is edited later.
                 if (navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT)) && editPosition == -1) {
                     objDTO.setAvailableQty(objDTO.getQty());
                     objDTO.setAvailableWeightQty(objDTO.getWeightQty());
                 }
                 // Purchase unit cost comes from the purchseUnitCost intent extra for every source
                 // except invoice, transfer and stock-take.
                 if (!navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) && !navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) && !navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE)))
                     objDTO.setPurchaseUnitCost(getActivity().getIntent().getStringExtra("purchseUnitCost"));

                 if (isEdit && editPosition != -1) {
                     isEdit = false;
                     addBtnNameChange();
                     ((HaveBatchDialogActivity) getActivity()).list.set(editPosition, objDTO);
                     ToastMessage.toast("Data updated");
                     editPosition = -1;
                 } else {
                     ((HaveBatchDialogActivity) getActivity()).list.add(objDTO);
                     if(i == loopCount) {
                         ToastMessage.toast("Data added");
                     }
                 }
             }
             // One full refresh after all passes, which also clears the form for the next entry.
             notifyDataList(-1);
        }
    }

    /**
     * Before API 23 (M) the camera permission is granted at install time, so the scanner starts
     * directly. On newer versions a missing permission only starts the permission request, and no
     * scan starts on that tap.
     */
    private void scanBarcode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
            } else
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_CODE);
        } else
            startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_CODE);
    }

    /**
     * The date fields react only to ACTION_UP, so one tap opens one picker. Any touch on the
     * carton, loose or qty field makes it the active recalculation field before it gains focus.
     * Returning false lets the EditText handle the touch as usual.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int id = view.getId();
        if (id == R.id.packing_date && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            datePicker(true);
        } else if (id == R.id.expire_date && motionEvent.getAction() == MotionEvent.ACTION_UP) {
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
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if (view.getId() == R.id.quantity) {
            qtyEditText.setSelection(qtyEditText.getText().toString().length());
        }
    }

    @Override
    public void editButtonClick(final int position) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.sales_weight_edit_dialog, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog finalAlertDialog = dialogBuilder.show();
        finalAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogView.findViewById(R.id.edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editRow(position);
                if (finalAlertDialog != null)
                    finalAlertDialog.hide();
            }
        });
    }

    /**
     * Loads the row at position into the form and enters edit mode, so addBatchData will write the
     * fields back into this same object. The available field shows the row's available weight for
     * variable-weight products, otherwise its available qty. In the invoice source it is shown
     * again, because the last save hid it.
     */
    private void editRow(int position) {
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)))
            availableQtyORWeightQtyTextInputLayout.setVisibility(View.VISIBLE);
        isEdit = true;
        editPosition = position;
        addBtnNameChange();

        HaveBatchListModelDB objDTO = ((HaveBatchDialogActivity) getActivity()).list.get(position);
        batchORserialNoEditText.setText(objDTO.getBatchNo());
        packingDateEditText.setText(objDTO.getPackingDate());
        expiryDateEditText.setText(objDTO.getExpiryDate());
        cartonQtyEditText.setText(objDTO.getCQty());
        looseQtyEditText.setText(objDTO.getLQty());
        qtyEditText.setText(objDTO.getQty());
        weightEditText.setText(objDTO.getWeightQty());
        remarksEditText.setText(objDTO.getRemarks());
        weightBarcodeEditText.setText(objDTO.getWeightBarcode());
        binEditText.setText(objDTO.getBinNo());
        tagEditText.setText(objDTO.getTagNo());
        if (isVariable == 1)
            availableQtyORWeightQtyEditText.setText(objDTO.getAvailableWeightQty());
        else
            availableQtyORWeightQtyEditText.setText(objDTO.getAvailableQty());
        // Focus starts at carton and falls through to qty or weight when carton is locked; the
        // dates are not reopened because the chain starts below them.
        placeFocus(enumEditText.CARTON_QTY_ENUM);
    }

    @Override
    public void deleteButtonClick(int position) {
        deleteRow(position);
    }
    /**
     * Handles the checkbox toggle from the adapter. Selecting a row with available qty takes all
     * of it: qty becomes the available amount, Validationss splits it into carton and loose, and
     * weight is recalculated. A row with no available qty takes its available weight instead, and
     * counts as one carton for variable-weight products. Deselecting zeroes all four quantities.
     * Only that row is redrawn, but the form is still cleared and edit mode dropped.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void position(int position) {
        if (!((HaveBatchDialogActivity) getActivity()).list.get(position).isSelect()) {
            ((HaveBatchDialogActivity) getActivity()).list.get(position).setSelect(true);
            if (Validation.convertStringToDouble(((HaveBatchDialogActivity) getActivity()).list.get(position).getAvailableQty()) > 0) {
                ((HaveBatchDialogActivity) getActivity()).list.get(position).setQty(((HaveBatchDialogActivity) getActivity()).list.get(position).getAvailableQty());
                CommonModel objDTO = Validationss.qtyTextChangeListner(cartonQty, looseQty, 0.0, 0.0, Validation.convertStringToDouble(((HaveBatchDialogActivity) getActivity()).list.get(position).getAvailableQty()),
                        0.0, null, 0.0, piecePerCarton, isVariable, false);
                if (objDTO != null) {
                    ((HaveBatchDialogActivity) getActivity()).list.get(position).setCQty(objDTO.getCartonQty());
                    ((HaveBatchDialogActivity) getActivity()).list.get(position).setLQty(objDTO.getLooseQty());
                }
                ((HaveBatchDialogActivity) getActivity()).list.get(position).setWeightQty(Validationss.totalWeightCalculation(((HaveBatchDialogActivity) getActivity()).list.get(position).getAvailableQty(),
                        productWeight, isVariable));
            } else {
                if (isVariable == 1)
                    ((HaveBatchDialogActivity) getActivity()).list.get(position).setCQty("1");
                ((HaveBatchDialogActivity) getActivity()).list.get(position).setWeightQty(((HaveBatchDialogActivity) getActivity()).list.get(position).getAvailableWeightQty());
            }
        } else {
            ((HaveBatchDialogActivity) getActivity()).list.get(position).setWeightQty("0");
            ((HaveBatchDialogActivity) getActivity()).list.get(position).setQty("0");
            ((HaveBatchDialogActivity) getActivity()).list.get(position).setLQty("0");
            ((HaveBatchDialogActivity) getActivity()).list.get(position).setCQty("0");
            ((HaveBatchDialogActivity) getActivity()).list.get(position).setSelect(false);
        }
        clearEditData();
        notifyDataList(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("HaveBatchListFrahment", "Result");
        if (resultCode == Activity.RESULT_OK && requestCode == QR_CODE) {
            Log.d("HaveBatchListFrahment", "Result ok");
            if (data.getStringExtra("SCAN_RESULT") == null) {
                Log.d("MainActivity", "Cancelled scan");
                ToastMessage.toast("Error occurred while scanning");
            } else {
                if (isGoodsReceiptORPurchaseOrder) {
                    if ((((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList != null && ((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.size() > 0) || navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT))) {
                        weightBarcodeEditText.setText(data.getStringExtra("SCAN_RESULT"));
                        setWeight(data.getStringExtra("SCAN_RESULT"), true);
                    } else {
                        Toast.makeText(getActivity(), "Starts on and ends on are not available for this weight barcode product", Toast.LENGTH_LONG).show();
                    }
                } else {
                    weightBarcodeEditText.setText(data.getStringExtra("SCAN_RESULT"));
                    setWeight(data.getStringExtra("SCAN_RESULT"), true);
                }
            }
        }
    }

    /**
     * Returns whether the barcode could be used. For variable or fixed-weight products it first
     * resolves the weight. Batch or serial number, expiry date and packing date are then cut from
     * the barcode at positions given by the first entry of weightBarcodeDetailArrayList. message
     * is advanced before each step, so any failure, such as an index outside the barcode or a
     * missing layout entry, is reported under the step that failed, for example "Expiry date is
     * not available in barcode".
     */
    private boolean setWeight(String scannedString, boolean scannedBarcode) {
        String message = "Weight barcode is not available";
        try {
            weightBarcodeEditText.setText(scannedString);
            if (isVariable == 1 || Validation.convertStringToDouble(weightString) > 0) {
                // Outside goods receipt and purchase order the barcode is not parsed. It must
                // equal the weight barcode of a row already in the list, and that row is opened
                // for editing (its batch, dates and bin with it) with its available weight as the weight.
                if (!isGoodsReceiptORPurchaseOrder) {
                    boolean hasBarcode = false;
                    if (getActivity() != null && ((HaveBatchDialogActivity) getActivity()).list != null && ((HaveBatchDialogActivity) getActivity()).list.size() > 0) {
                        int position = 0;
                        for (HaveBatchListModelDB objLocalDTO : ((HaveBatchDialogActivity) getActivity()).list) {
                            if (scannedString.equals(objLocalDTO.getWeightBarcode())) {
                                hasBarcode = true;
                                editRow(position);
                                availableQtyORWeightQtyEditText.setText(objLocalDTO.getAvailableWeightQty());
                                weightEditText.setText(objLocalDTO.getAvailableWeightQty());
                                break;
                            }
                            position++;
                        }
                    }
                    // A match from an Enter key or a camera scan is saved at once through
                    // addBatchData, and focus returns to the barcode field for the next scan. A
                    // match from Next stays loaded for the user to adjust. No match clears the
                    // weight and the barcode and shows a toast.
                    if (scannedBarcode && hasBarcode) {
                        addBatchData();
                        weightBarcodeEditText.requestFocus();
                        return hasBarcode;
                    } else if (!hasBarcode)
                        wrongBarcode();
                    return hasBarcode;
                }
                // The weight digits are the characters from the layout's starts-on index up to,
                // but not including, its ends-on index, and the last decimalPoint of them become
                // the fraction. Example: digits "01250" with 3 decimal places give "01.250". When
                // there are fewer digits than decimal places, the weight field is left unchanged.
                String actualWeight = scannedString.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getWeightBarcodeStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getWeightBarcodeEndsOn()));
                int decimalPoint = Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getWeightBarcodeDecimalPoints());
                if (!actualWeight.isEmpty() && decimalPoint <= actualWeight.length()) {
                    actualWeight = actualWeight.substring(0, actualWeight.length() - decimalPoint) + "." + actualWeight.substring(actualWeight.length() - decimalPoint);
                    weightEditText.setText(actualWeight);
                }
            }
            message = "Batch is not available";
            if ((haveSerialNo != null && haveSerialNo.equalsIgnoreCase("true")))
                message = "Serial number is not available";

            // Serial number changes only the error text; either flag reads the same batch-number
            // positions into the shared batch/serial field.
            if ((haveSerialNo != null && haveSerialNo.equalsIgnoreCase("true")) || (haveBatch != null && haveBatch.equalsIgnoreCase("true"))) {
                String actualBatch = scannedString.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getBatchNoStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getBatchNoEndsOn()));
                batchORserialNoEditText.setText(actualBatch);
            }

            message = "Expiry date is not available";
            if (haveExpiry != null && haveExpiry.equalsIgnoreCase("true")) {
                // The date is rebuilt as day-month-year from three parts: two characters from the
                // day start, the two characters that end at the month start index (so the month's
                // starts-on value acts as its end), and the year range. Example: day at 0, month
                // starts-on 4 and year 4..6 read characters 0-1, 2-3 and 4-5. A month starts-on
                // below 4 leaves the field untouched.
                if (Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateMMStartsOn()) >= 4) {
                    int startCountActual = Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateMMStartsOn()) - 2;
                    String date = scannedString.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateDDStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateDDStartsOn()) + 2) +
                            "-" + scannedString.substring(startCountActual, Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateMMStartsOn())) +
                            "-" + scannedString.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateYYStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getExpiryDateYYEndsOn()));
                    expiryDateEditText.setText(date);
                }
            }

            message = "Production date is not available";
            // The packing date is built from the production-date positions in the same way.
            if (havePackingDate != null && havePackingDate.equalsIgnoreCase("true")) {
                if (Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateMMStartsOn()) >= 4) {
                    int startCountActual = Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateMMStartsOn()) - 2;
                    String date = scannedString.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateDDStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateDDStartsOn()) + 2) +
                            "-" + scannedString.substring(startCountActual, Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateMMStartsOn())) +
                            "-" + scannedString.substring(Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateYYStartsOn()), Validation.convertStringToInteger(((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0).getProductionDateYYEndsOn()));
                    packingDateEditText.setText(date);
                }
            }

            return true;
        } catch (Exception ignored) {
            // On any failure the weight is cleared and the toast names the last step reached. For
            // scans the raw barcode is put back and focused so it can be corrected.
            ToastMessage.toast(message + " in barcode");
            weightEditText.setText("");
            if (scannedBarcode && scannedString != null) {
                weightBarcodeEditText.setText(scannedString);
                weightBarcodeEditText.requestFocus(scannedString.length());
            }
            return false;
        }
    }

    /**
     * Cases fall through: a field that cannot take focus passes the request on to the next one, in
     * the order packing date, expiry date, carton, qty, weight. placeFocus never opens a date
     * picker for invoice, transfer or stock-take. Focusing carton or qty also makes it the active
     * recalculation field. Example: CARTON_QTY_ENUM with carton locked (no pieces per carton)
     * lands on qty and sets flag 2.
     */
    private void placeFocus(enumEditText field) {
        switch (field) {
            case PACKING_DATE_ENUM:
                if (!navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) && !navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) && !navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE)))
                    if (packingDateTextInputLayout.getVisibility() == View.VISIBLE) {
                        datePicker(true);
                        break;
                    }
            case EXPIRY_DATE_ENUM:
                if (!navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) && !navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) && !navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE)))
                    if (expiryDateTextInputLayout.getVisibility() == View.VISIBLE) {
                        datePicker(false);
                        break;
                    }
            case CARTON_QTY_ENUM:
                if (cartonQtyEditText.isFocusable()) {
                    cartonQtyEditText.requestFocus();
                    changeFalseorTrue(0);
                    cartonQtyEditText.setSelection(cartonQtyEditText.getText().toString().length());
                    break;
                }
            case QTY_ENUM:
                if (qtyEditText.isFocusable()) {
                    qtyEditText.requestFocus();
                    changeFalseorTrue(2);
                    qtyEditText.setSelection(qtyEditText.getText().toString().length());
                    break;
                }
            default:
                if (weightEditText.isFocusable() && weightQtyTextInputLayout.getVisibility() == View.VISIBLE) {
                    weightEditText.requestFocus();
                    weightEditText.setSelection(weightEditText.getText().toString().length());
                    break;
                }
        }
    }

    /**
     * Greys a locked field's text, hint and floating label; it does not change whether the field
     * can take focus.
     */
    private void changeEditTextColor(EditText editText,TextInputLayout textInputLayout){
        editText.setTextColor(getResources().getColor(R.color.splash_text_color));
        editText.setHintTextColor(getResources().getColor(R.color.tab_disable_bg));
        textInputLayout.setHintTextAppearance(R.style.Inactive);
    }
    /**
     * Used when a barcode cannot be matched or resolved: both the weight and the barcode text are
     * wiped, so the next scan starts from an empty field.
     */
    private void wrongBarcode() {
        ToastMessage.toast("Wrong barcode");
        weightEditText.setText("");
        weightBarcodeEditText.setText("");
    }

    @Override
    public void getWeight(String weight) {
        weightEditText.setText(weight);
        if (isWeightQrScan) {
            addBatchData();
            weightBarcodeEditText.requestFocus();
        } else {
            weightEditText.requestFocus();
            weightEditText.setSelection(weightEditText.getText().toString().length());
        }
    }

    @Override
    public void getWeightFailed() {
        wrongBarcode();
        ToastMessage.toast("Wrong barcode");
    }
}
