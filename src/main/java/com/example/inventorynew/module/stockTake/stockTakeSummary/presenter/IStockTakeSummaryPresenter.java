/*
 * Declares the two server calls for a stock-take summary: loading the lines of a count by its
 * number, and sending one line's edit or delete.
 */
package com.example.inventorynew.module.stockTake.stockTakeSummary.presenter;

import com.example.inventorynew.module.stockTake.stockTakeProduct.model.SaveSTRequestModel;

public interface IStockTakeSummaryPresenter {
    void getSummaryDetail(String stockCountNumber);
    void editDeleteStockTakeProduct(SaveSTRequestModel saveSTRequestModel);
}
