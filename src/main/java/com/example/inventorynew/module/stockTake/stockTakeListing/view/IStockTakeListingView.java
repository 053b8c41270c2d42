/*
 * Callbacks the stock take presenter drives: getStockTakeDetail receives fetched entries,
 * noRecordVisible swaps list and empty message; progress methods come from IBaseView.
 */
package com.example.inventorynew.module.stockTake.stockTakeListing.view;

import com.example.inventorynew.module.stockTake.stockTakeListing.model.StockTakeListingResponseModel;
import com.daltarex.wincomlib.common.IBaseView;

import java.util.ArrayList;

public interface IStockTakeListingView extends IBaseView {

    void getStockTakeDetail(ArrayList<StockTakeListingResponseModel> list);

    void noRecordVisible(boolean visibility);
}
