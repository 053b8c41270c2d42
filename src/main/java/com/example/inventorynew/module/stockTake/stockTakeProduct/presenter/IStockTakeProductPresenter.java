/*
 * Contract the stock-take product screen uses to reach its presenter: converting between
 * carton-plus-loose and total quantities, computing a weight, loading product and summary data,
 * and saving an entry with its batches.
 */
package com.example.inventorynew.module.stockTake.stockTakeProduct.presenter;

import com.example.inventorynew.module.stockTake.stockTakeProduct.model.SaveSTRequestModel;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;

public interface IStockTakeProductPresenter {

    /**
     * StockTakeProductPresenter acts only when modeChar is 0.
     */
    void cartonORlooseQtyTextChange(Double cartonQty, Double pcsPerCarton, Double loseQty, int modeChar);

    void qtyTextChangeListner(Double qty, Double pcsPerCarton, int modeChar);

    double calculateWeight(String qty,Double unitCost,String newWeight);

    void getProductDetail(String transNo);

    void searchParticularProductDetail(String productCode, String tranModule, String tranNoInt, int needUom);

    void saveStockTakeProduct(SaveSTRequestModel stockTakeProduct,ArrayList<HaveBatchListModelDB> haveBatchListModelDBS);
}
