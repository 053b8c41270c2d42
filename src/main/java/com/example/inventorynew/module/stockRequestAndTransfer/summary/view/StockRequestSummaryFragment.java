/*
 * Shows the cart rows stored in the local StockRequestAndTransferDB table, with carton, loose,
 * quantity and weight totals, and sends them to the server on save. Every change goes through the
 * database: updateList reloads the table, rebinds the adapter and gets the totals from the
 * presenter. The hosting TransactionActivity supplies the mode (navigateString), the locations and
 * any request number, and it takes edit requests by switching its tab. Save picks either the
 * adjustment call or the request/transfer call on the presenter. Either success empties the table
 * and finishes the activity with RESULT_OK, while a failure leaves the cart as it was.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.summary.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.StockAdjustmentSummarySaveModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSummaryDetailRequestModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.StockRequestAndTrasnfer.StockRequestAndTransferDB;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.stockRequestAndTransfer.summary.adapter.StockRequestSummaryAdapter;
import com.example.inventorynew.module.stockRequestAndTransfer.summary.model.StockRequestSummaryHeaderRequestModel;
import com.example.inventorynew.module.stockRequestAndTransfer.summary.presenter.IStockRequestSummaryPresenter;
import com.example.inventorynew.module.stockRequestAndTransfer.summary.presenter.StockRequestSummaryPresenter;

import java.util.List;

/**
 * Summary tab of a stock request, transfer or adjustment: the products in the cart (edit opens
 * the product tab on the row, delete removes it), their totals, and save.
 */
public class StockRequestSummaryFragment extends BaseFragment implements IStockRequestSummaryView, EditDeleteImageOnClick {

    private IStockRequestSummaryPresenter presenter;
    private StockRequestSummaryAdapter adapter;
    private List<StockRequestAndTransferDB> list;
    private TextView noRecordText, cartonTotal, looseTotal, qtyTotal, weightTotal;

    /**
     * Assumes the fragment is hosted by TransactionActivity; the cast fails in any other activity.
     */
    private TransactionActivity host() {
        return (TransactionActivity) getActivity();
    }

    private boolean isAdjustment() {
        // Adjustment mode depends only on navigateString matching NAVIGATE_FROM_STOCK_ADJUSTMENT;
        // every other value takes the request/transfer paths for save and edit.
        return host().navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stock_request_summary, container, false);
        setHasOptionsMenu(true);
        presenter = new StockRequestSummaryPresenter(this);
        noRecordText = view.findViewById(R.id.no_record_text);
        cartonTotal = view.findViewById(R.id.total_carton);
        looseTotal = view.findViewById(R.id.total_loose);
        qtyTotal = view.findViewById(R.id.total_qty);
        weightTotal = view.findViewById(R.id.total_weight);
        // Even when hidden, the weight total is still computed and set in updateList.
        weightTotal.setVisibility(DaltarexERP.getWeightShow() ? View.VISIBLE : View.GONE);
        list = MyAppDatabase.getDataBaseInstance().intStockRequestAndTransferDB().getStockREqAndTransfer();
        adapter = new StockRequestSummaryAdapter(getActivity(), list, this, host().navigateString);
        ((ListView) view.findViewById(R.id.summary_list_view)).setAdapter(adapter);
        // Runs after the adapter is attached, so the empty-state text and the totals are filled on
        // first display.
        updateList();
        return view;
    }

    private void updateList() {
        list = MyAppDatabase.getDataBaseInstance().intStockRequestAndTransferDB().getStockREqAndTransfer();
        adapter.setDataChanged(list, false);
        noRecordText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // The totals come back by index: 0 carton, 1 loose, 2 quantity, 3 weight, each formatted
        // by Validation.getValueInTwoDigit.
        double[] totals = presenter.updateBottomTextView(list);
        cartonTotal.setText(Validation.getValueInTwoDigit(totals[0]));
        looseTotal.setText(Validation.getValueInTwoDigit(totals[1]));
        qtyTotal.setText(Validation.getValueInTwoDigit(totals[2]));
        weightTotal.setText(Validation.getValueInTwoDigit(totals[3]));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.cart_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() != R.id.save_btn) {
            return super.onOptionsItemSelected(item);
        }
        // The list checked here is the one updateList loaded last, so it matches the table after
        // any delete.
        if (list.isEmpty()) {
            ToastMessage.toast("Product list is empty");
        } else if (isAdjustment()) {
            presenter.stockAdjustmentSummarySaveAPI(list);
        } else {
            // a request converted into a transfer (approval) carries the request's number
            String requestNo = host().salesOrderNumber;
            // Example: an empty salesOrderNumber sends getTranNo() with false, while a non-empty
            // value is sent as it is with true. A null value would throw on isEmpty, so the host
            // must hold at least an empty string.
            presenter.stockRequestAndTransferSummarySaveAPI(host().navigateString, DaltarexERP.getLastLoginLocation(), host().fromLocationName,
                    host().fromLocation, list, requestNo.isEmpty() ? DaltarexERP.getTranNo() : requestNo, !requestNo.isEmpty(),
                    host().fromLocation, host().toLocation);
        }
        // The save item is always consumed, even when nothing was sent.
        return true;
    }

    @Override
    public void editButtonClick(int position) {
        // Sets the edit flag and row index on the host before switching tabs. The product tab is
        // index 0 in adjustment mode and 1 otherwise.
        host().isEditCheck = true;
        host().summaryitemposition = position;
        host().seletedPosition(isAdjustment() ? 0 : 1);
    }

    @Override
    public void deleteButtonClick(int position) {
        new AlertDialog.Builder(getActivity())
                .setTitle("Confirm Delete")
                .setMessage("Do you want to delete?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // position indexes the list as last loaded; updateList then reloads the table,
                    // so the rows, the empty text and the totals all reflect the delete.
                    MyAppDatabase.getDataBaseInstance().intStockRequestAndTransferDB().deleteRowFromStockREqAndTransferDB(list.get(position));
                    updateList();
                })
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    public void onSuccess(String number, List<StockRequestSummaryHeaderRequestModel> header, List<StockRequestSummaryDetailRequestModel> detail) {
        // Both success forms end the same way, and only the saved number is used.
        saved(number);
    }

    @Override
    public void onSuccess(String number, List<StockAdjustmentSummarySaveModel> detail) {
        saved(number);
    }

    /** The cart is emptied and the transaction closes; the listing loads again. */
    private void saved(String number) {
        hideProgress();
        // The cart table is cleared before the activity finishes, so the next transaction starts
        // with an empty cart.
        MyAppDatabase.getDataBaseInstance().intStockRequestAndTransferDB().deleteAllDataFromStockREqAndTransferDB();
        ToastMessage.toast("Data saved successfully " + number);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onFailure() {
        // The table is left untouched, so the same cart can be saved again.
        ToastMessage.toast("Data not saved try again");
    }
}
