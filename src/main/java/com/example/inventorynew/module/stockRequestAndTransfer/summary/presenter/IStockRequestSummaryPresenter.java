/*
 * Defines the presenter calls for the stock request, transfer and adjustment summary: two save
 * operations and one total calculation over the listed lines.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.summary.presenter;

import com.daltarex.wincomlib.database.StockRequestAndTrasnfer.StockRequestAndTransferDB;

import java.util.List;

public interface IStockRequestSummaryPresenter {

    public void stockRequestAndTransferSummarySaveAPI(String companyCode, String companyName, String fromLocation, String toLocation,
                                                      List<StockRequestAndTransferDB> list, String userName, boolean stockTransferConfirmation,
                                                      String navigateString, String transferNo);

    public void stockAdjustmentSummarySaveAPI(List<StockRequestAndTransferDB> list);

    /**
     * Returns raw double totals for the given lines; the array's contents are set by the
     * implementing class.
     */
    public double[] updateBottomTextView(List<StockRequestAndTransferDB> data);

}
