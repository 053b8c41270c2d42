/*
 * Callbacks a summary screen receives: a bottom-text refresh, a failure signal, and a success
 * carrying a message with header and detail request lists. The last one passes recomputed
 * bill-discount figures, whose subtotal, tax and net totals are numbers.
 */
package com.example.inventorynew.module.commonTransaction.transactionSummary.view;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;

import java.util.ArrayList;

public interface ITransactionSummaryView extends IBaseView {

    void updateBottomTextView();

    void onFailure();

    void onSuccess(String message, ArrayList<SalesOrderSummaryHeaderRequestModel> salesOrderSummaryHeaderRequestModels, ArrayList<SalesOrderSummaryDetailRequestModel> salesOrderSummaryDetailRequestModels);

    void updateBillDiscountValues(String discountType, String billDiscount, String finalBillDiscount, String discount, Double subTotal, Double totalTaxAmount, Double totalNetAmount);
}
