/*
 * Declares the callbacks a screen implements, on top of the base view contract, to receive
 * stock-take product results: search hits, a single product's detail, recomputed quantity text
 * (whole, or split into carton and loose), summary lists, a save notice and a request to clear its
 * inputs.
 */
package com.example.inventorynew.module.stockTake.stockTakeProduct.view;

import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeSummary.model.StockTakeSummaryResponseModel;
import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;

import java.util.ArrayList;

public interface IStockTakeProductView extends IBaseView {
    void getProductDetail(ArrayList<ProductSearchResponseModel> itemModelArrayList);
    void getParticularProductDetail(ProductDetailResponseModel productDetailResponseModel);
    void updateQty(String qty);
    void updatecartonAndLosseQty(String cartonQty,String looseQty);
    void getSummaryListData(ArrayList<StockTakeSummaryResponseModel> productDetailResponseModel);
    void saveSuccess();
    void clearAllText();
}
