/*
 * View contract built on IBaseView. Success callbacks deliver a search-result list, one product's
 * detail or a PDF report result. Two no-argument failure callbacks report errors.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.view;

import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.GetPdfReportResult;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;

import java.util.ArrayList;

public interface ITransactionCatalogDetail extends IBaseView {
    void getProductDetail(ArrayList<ProductSearchResponseModel> productSearchResponseModels);
    void getParticularProductDetail(ProductDetailResponseModel productDetailResponseModel);
    /**
     * Failure callbacks take no arguments, so the view is told that a call failed but not why.
     */
    void productListFailure();
    void failedToGetParticularProduct();
    void getPdfReportsucess(GetPdfReportResult getPdfReportResult);
}
