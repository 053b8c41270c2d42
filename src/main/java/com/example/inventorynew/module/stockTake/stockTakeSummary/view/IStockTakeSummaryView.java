/*
 * Callbacks the stock-take summary presenter uses to hand over loaded summary rows and to confirm
 * a successful edit or delete, added to the base view's progress methods.
 */
package com.example.inventorynew.module.stockTake.stockTakeSummary.view;

import com.example.inventorynew.module.stockTake.stockTakeSummary.model.StockTakeSummaryResponseModel;
import com.daltarex.wincomlib.common.IBaseView;

import java.util.ArrayList;

public interface IStockTakeSummaryView extends IBaseView {
    void getSummaryListData(ArrayList<StockTakeSummaryResponseModel> summaryList);
    void editDeleteSuccess();
}
