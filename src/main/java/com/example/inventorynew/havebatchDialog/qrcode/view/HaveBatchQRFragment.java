/*
 * Lets the user record where each value sits inside a product's weight barcode. A sample barcode
 * is typed in or arrives from a scan in onActivityResult. The user places the cursor in it and
 * taps a button to copy that cursor index into one of twelve position fields, and sets a
 * decimal-place count with plus and minus. Save passes every field to BatchQRPresenter, which
 * calls qrSuccess once the server accepts. qrSuccess stores the layout as the single entry in the
 * host HaveBatchDialogActivity's list, sets the activity result and switches to the first tab.
 */
package com.example.inventorynew.havebatchDialog.qrcode.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.havebatchDialog.qrcode.presenter.BatchQRPresenter;
import com.example.inventorynew.havebatchDialog.qrcode.presenter.IBatchQRPresenter;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;

import java.util.ArrayList;

public class HaveBatchQRFragment extends BaseFragment implements View.OnClickListener, IBatchQRView {

    /**
     * Position fields kept as text and sent to the presenter exactly as displayed. numberTextView
     * holds the decimal-place count. monthEndsOnTextView and productionMonthEndsOnTextView carry
     * the month start positions, the ...MMStartsOn values, as the mapping in
     * setBarcodeDetailIfExist and qrSuccess shows.
     */
    private TextView numberTextView, weightStartsOnTextView, weightEndsOnTextView
            , batchStartsOnTextView, batchEndsOnTextView
            , datesStartsOnTextView, monthEndsOnTextView, yearStartsOnTextView, yearEndsOnTextView
            , productionDatesStartsOnTextView, productionMonthEndsOnTextView
            , productionYearStartsOnTextView, productionYearEndsOnTextView;
    /**
     * Sample barcode whose cursor position the position buttons read.
     */
    private EditText barcodeEditText;
    private IBatchQRPresenter iBatchQRPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.have_batch_qr, container, false);
        // The presenter keeps this fragment as its view, so the progress calls and qrSuccess come
        // back here.
        iBatchQRPresenter = new BatchQRPresenter(this);
        barcodeEditText = view.findViewById(R.id.barcode);
        barcodeEditText.requestFocus();
        weightStartsOnTextView = view.findViewById(R.id.weight_starts_on);
        weightEndsOnTextView = view.findViewById(R.id.weight_ends_on);
        numberTextView = view.findViewById(R.id.no_text);
        batchStartsOnTextView = view.findViewById(R.id.batch_starts_on);
        batchEndsOnTextView = view.findViewById(R.id.batch_ends_on);
        datesStartsOnTextView = view.findViewById(R.id.expire_date_starts_on);
        monthEndsOnTextView = view.findViewById(R.id.expire_date_ends_on);
        yearStartsOnTextView = view.findViewById(R.id.expire_date_year_starts_on);
        yearEndsOnTextView = view.findViewById(R.id.expire_date_year_ends_on);
        productionDatesStartsOnTextView = view.findViewById(R.id.production_date_starts_on);
        productionMonthEndsOnTextView = view.findViewById(R.id.production_date_ends_on);
        productionYearStartsOnTextView = view.findViewById(R.id.production_date_year_starts_on);
        productionYearEndsOnTextView = view.findViewById(R.id.production_date_year_ends_on);

        view.findViewById(R.id.add_btn).setOnClickListener(this);
        view.findViewById(R.id.minus_btn).setOnClickListener(this);
        view.findViewById(R.id.weight_start_btn).setOnClickListener(this);
        view.findViewById(R.id.weight_end_btn).setOnClickListener(this);
        view.findViewById(R.id.batch_start_btn).setOnClickListener(this);
        view.findViewById(R.id.batch_end_btn).setOnClickListener(this);
        view.findViewById(R.id.expire_date_start_btn).setOnClickListener(this);
        view.findViewById(R.id.expire_date_end_btn).setOnClickListener(this);
        view.findViewById(R.id.expire_date_year_start_btn).setOnClickListener(this);
        view.findViewById(R.id.expire_date_year_end_btn).setOnClickListener(this);
        view.findViewById(R.id.production_date_start_btn).setOnClickListener(this);
        view.findViewById(R.id.production_date_end_btn).setOnClickListener(this);
        view.findViewById(R.id.production_date_year_start_btn).setOnClickListener(this);
        view.findViewById(R.id.production_date_year_end_btn).setOnClickListener(this);
        view.findViewById(R.id.save_button).setOnClickListener(this);
        // Runs last because it writes into the TextViews looked up above.
        setBarcodeDetailIfExist();
        return view;
    }

    /**
     * Prefills the fields from the first entry of the host activity's saved layout list; any later
     * entries are ignored. The host must be a HaveBatchDialogActivity for the cast to succeed.
     */
    private void setBarcodeDetailIfExist() {
        if ((((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList != null) &&
                (((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.size() > 0)) {
            ProductDetailResponseModel.WeightBarCode weightBarCode
                    = ((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.get(0);
            weightStartsOnTextView.setText(checkEmpty(weightBarCode.getWeightBarcodeStartsOn()));
            weightEndsOnTextView.setText(checkEmpty(weightBarCode.getWeightBarcodeEndsOn()));
            numberTextView.setText(checkEmpty(weightBarCode.getWeightBarcodeDecimalPoints()));
            batchStartsOnTextView.setText(checkEmpty(weightBarCode.getBatchNoStartsOn()));
            batchEndsOnTextView.setText(checkEmpty(weightBarCode.getBatchNoEndsOn()));
            datesStartsOnTextView.setText(checkEmpty(weightBarCode.getExpiryDateDDStartsOn()));
            monthEndsOnTextView.setText(checkEmpty(weightBarCode.getExpiryDateMMStartsOn()));
            yearStartsOnTextView.setText(checkEmpty(weightBarCode.getExpiryDateYYStartsOn()));
            yearEndsOnTextView.setText(checkEmpty(weightBarCode.getExpiryDateYYEndsOn()));
            productionDatesStartsOnTextView.setText(checkEmpty(weightBarCode.getProductionDateDDStartsOn()));
            productionMonthEndsOnTextView.setText(checkEmpty(weightBarCode.getProductionDateMMStartsOn()));
            productionYearStartsOnTextView.setText(checkEmpty(weightBarCode.getProductionDateYYStartsOn()));
            productionYearEndsOnTextView.setText(checkEmpty(weightBarCode.getProductionDateYYEndsOn()));
        } else {
            weightStartsOnTextView.setText("0");
            weightEndsOnTextView.setText("0");
            batchStartsOnTextView.setText("0");
            batchEndsOnTextView.setText("0");
            datesStartsOnTextView.setText("0");
            monthEndsOnTextView.setText("0");
            yearStartsOnTextView.setText("0");
            yearEndsOnTextView.setText("0");
            productionDatesStartsOnTextView.setText("0");
            productionMonthEndsOnTextView.setText("0");
            productionYearStartsOnTextView.setText("0");
            productionYearEndsOnTextView.setText("0");
        }
    }


    /**
     * Maps both null and empty to "0": a null input makes isEmpty throw, and the catch returns
     * "0". For example, "5" stays "5" and "" becomes "0".
     */
    private String checkEmpty(String input) {
        try {
            if (input.isEmpty()) {
                return "0";
            } else {
                return input;
            }
        } catch (Exception e) {
            return "0";
        }
    }


    @Override
    public void onClick(View view) {
        // Plus, minus and save work without a barcode. Every position button first requires a
        // non-empty barcode.
        if (view.getId() == R.id.add_btn) {
            plusMinusValidation(numberTextView.getText().toString(), true);

        } else if (view.getId() == R.id.minus_btn) {
            plusMinusValidation(numberTextView.getText().toString(), false);
        } else if (view.getId() == R.id.weight_start_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(weightStartsOnTextView);
            }

        } else if (view.getId() == R.id.weight_end_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(weightEndsOnTextView);
            }

        } else if (view.getId() == R.id.batch_start_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(batchStartsOnTextView);
            }
        } else if (view.getId() == R.id.batch_end_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(batchEndsOnTextView);
            }
        } else if (view.getId() == R.id.expire_date_start_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(datesStartsOnTextView);
            }
        } else if (view.getId() == R.id.expire_date_end_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(monthEndsOnTextView);
            }
        } else if (view.getId() == R.id.expire_date_year_start_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(yearStartsOnTextView);
            }
        } else if (view.getId() == R.id.expire_date_year_end_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(yearEndsOnTextView);
            }
        } else if (view.getId() == R.id.production_date_start_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(productionDatesStartsOnTextView);
            }
        } else if (view.getId() == R.id.production_date_end_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(productionMonthEndsOnTextView);
            }
        } else if (view.getId() == R.id.production_date_year_start_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(productionYearStartsOnTextView);
            }
        } else if (view.getId() == R.id.production_date_year_end_btn) {
            if (checkNotEmpty()) {
                setTextInTextView(productionYearEndsOnTextView);
            }
        } else if (view.getId() == R.id.save_button) {
            saveAPI();
        }
    }

    /**
     * Shows a toast and returns false when the barcode field is empty.
     */
    private boolean checkNotEmpty() {
        if (barcodeEditText.getText().toString().isEmpty()) {
            ToastMessage.toast("Barcode is empty");
            return false;
        }
        return true;
    }

    // Keeps the decimal point count between 1 and 3
    private void plusMinusValidation(String no, boolean add) {
        int finalAmount = Validation.convertStringToInteger(no);

        // Adding is allowed unless the value is already 3 or more; subtracting is allowed unless
        // it is 1 or less. Traced: 2 plus gives 3, 3 plus stays 3, 1 minus stays 1, and 0 plus
        // gives 1. A value above 3, such as 5, can still step down to 4 with minus.
        if ((finalAmount > 1 || add) && (finalAmount < 3 || add == false)) {
            if (add) {
                finalAmount++;
            } else {
                finalAmount--;
            }
        }
        // The value is written back even when unchanged, so the field always shows the parsed
        // integer.
        numberTextView.setText(String.valueOf(finalAmount));
    }


    // Stores the current cursor position within the barcode as the field's position
    private void setTextInTextView(TextView textView) {
        // The index counts the characters before the cursor: with the cursor after the seventh
        // character, the field shows "7". Android returns -1 here when the field has no cursor.
        textView.setText(String.valueOf(barcodeEditText.getSelectionStart()));
    }

    /**
     * Empties the twelve position fields but not the decimal count. Empty weight positions make
     * the presenter refuse a save with a toast until they are set again.
     */
    private void clearTextView() {
        weightStartsOnTextView.setText("");
        weightEndsOnTextView.setText("");
        batchStartsOnTextView.setText("");
        batchEndsOnTextView.setText("");
        datesStartsOnTextView.setText("");
        monthEndsOnTextView.setText("");
        yearStartsOnTextView.setText("");
        yearEndsOnTextView.setText("");
        productionDatesStartsOnTextView.setText("");
        productionMonthEndsOnTextView.setText("");
        productionYearStartsOnTextView.setText("");
        productionYearEndsOnTextView.setText("");
    }

    /**
     * Reads the fields in the order updateQR expects. The product code comes from the host's
     * launching intent. The contact id is "0" when that intent's navigate-from extra equals the
     * stock-take value, and the global contact id otherwise. equals is called on the extra
     * directly, so the launching intent is expected to carry it.
     */
    private void saveAPI() {
        iBatchQRPresenter.updateQR(weightStartsOnTextView.getText().toString()
                , weightEndsOnTextView.getText().toString(), numberTextView.getText().toString()
                , batchStartsOnTextView.getText().toString(), batchEndsOnTextView.getText().toString()
                , datesStartsOnTextView.getText().toString(), monthEndsOnTextView.getText().toString()
                , yearStartsOnTextView.getText().toString(), yearEndsOnTextView.getText().toString()
                , productionDatesStartsOnTextView.getText().toString()
                , productionMonthEndsOnTextView.getText().toString()
                , productionYearStartsOnTextView.getText().toString()
                , productionYearEndsOnTextView.getText().toString()
                , getActivity().getIntent().getStringExtra("productCode"),
                getActivity().getIntent().getStringExtra(getString(R.string.NAVIGATE_FROM))
                        .equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE)) ? "0" : DaltarexERP.getContactId());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.d("IsCome", "onActivityResult: ");

        if (intent == null || intent.getStringExtra("SCAN_RESULT") == null) {
            Log.d("MainActivity", "Cancelled scan");
            ToastMessage.toast("Error occurred while scanning");
        } else {
            // Old positions refer to the previous barcode, so they are cleared before the new text
            // is shown.
            clearTextView();
            barcodeEditText.setText(intent.getStringExtra("SCAN_RESULT"));
        }
    }

    @Override
    public void qrSuccess() {
        // Creates the list on first use. Below it is cleared and refilled, so it ends up holding
        // exactly this one layout.
        if (((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList == null) {
            ((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList = new ArrayList<>();
        }
        ProductDetailResponseModel.WeightBarCode weightBarCode
                = new ProductDetailResponseModel.WeightBarCode();

        // The fields must be read here, before clearTextView runs further down. Reversing those
        // steps would store empty strings.
        weightBarCode.setWeightBarcodeStartsOn(weightStartsOnTextView.getText().toString());
        weightBarCode.setWeightBarcodeEndsOn(weightEndsOnTextView.getText().toString());
        weightBarCode.setWeightBarcodeDecimalPoints(numberTextView.getText().toString());
        weightBarCode.setBatchNoStartsOn(batchStartsOnTextView.getText().toString());
        weightBarCode.setBatchNoEndsOn(batchEndsOnTextView.getText().toString());
        weightBarCode.setExpiryDateDDStartsOn(datesStartsOnTextView.getText().toString());
        weightBarCode.setExpiryDateMMStartsOn(monthEndsOnTextView.getText().toString());
        weightBarCode.setExpiryDateYYStartsOn(yearStartsOnTextView.getText().toString());
        weightBarCode.setExpiryDateYYEndsOn(yearEndsOnTextView.getText().toString());
        weightBarCode.setProductionDateDDStartsOn(productionDatesStartsOnTextView.getText().toString());
        weightBarCode.setProductionDateMMStartsOn(productionMonthEndsOnTextView.getText().toString());
        weightBarCode.setProductionDateYYStartsOn(productionYearStartsOnTextView.getText().toString());
        weightBarCode.setProductionDateYYEndsOn(productionYearEndsOnTextView.getText().toString());


        ((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.clear();

        ((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList.add(weightBarCode);

        // Resets the barcode for the next one once the layout has been stored.
        barcodeEditText.setText("");

        ToastMessage.toast("Barcode added successfully");

        clearTextView();

        // The result carries a null batch list and the one-entry layout list. setResult does not
        // close the activity; the tab switch below takes the user back to the first tab.
        Intent intent1 = new Intent();
        intent1.putParcelableArrayListExtra("BatchList", null);
        intent1.putExtra("weightBarcodeList", ((HaveBatchDialogActivity) getActivity()).weightBarcodeDetailArrayList);
        getActivity().setResult(Activity.RESULT_OK,intent1);

        ((HaveBatchDialogActivity) getActivity()).tabLayout.getTabAt(0).select();
    }
}
