/*
 * Defines two success callbacks and a failure callback. Both success callbacks carry the saved
 * number: one also carries header and detail lists, the other only StockAdjustmentSummarySaveModel
 * rows. onFailure carries nothing. StockRequestSummaryFragment handles both successes alike and
 * uses only the number.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.summary.view;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.StockAdjustmentSummarySaveModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSummaryDetailRequestModel;
import com.example.inventorynew.module.stockRequestAndTransfer.summary.model.StockRequestSummaryHeaderRequestModel;

import java.util.List;

/**
 * The stock request / transfer / adjustment summary: the outcome of a save with the number the
 * server gave and what was sent.
 */
public interface IStockRequestSummaryView extends IBaseView {

    void onSuccess(String number, List<StockRequestSummaryHeaderRequestModel> header, List<StockRequestSummaryDetailRequestModel> detail);

    void onSuccess(String number, List<StockAdjustmentSummarySaveModel> detail);

    void onFailure();
}
