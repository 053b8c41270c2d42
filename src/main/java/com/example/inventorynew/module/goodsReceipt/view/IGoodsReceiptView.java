/*
 * Callbacks that hand a screen, on top of IBaseView, the rows of one goods-receipt detail and the
 * results of a filtered goods-receipt search.
 */
package com.example.inventorynew.module.goodsReceipt.view;

import com.example.inventorynew.module.goodsReceipt.model.GoodsReceiptListingModel;
import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;

import java.util.ArrayList;

public interface IGoodsReceiptView extends IBaseView {
    /**
     * The detail arrives as sales-order single-row models, not as a goods-receipt type.
     */
    void successGoodsReceiptSingleDetail(ArrayList<SalesOrderSingleRowResponseModel> salesOrderSingleRowModels);

    void successFilterGoodsReceiptSearch(ArrayList<GoodsReceiptListingModel> list);


}
