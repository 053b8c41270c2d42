package com.example.inventorynew.module.productStockDetail.view;

import com.example.inventorynew.module.productStockDetail.model.ProductStockBarcodeRequestModel;
import com.daltarex.wincomlib.common.IBaseView;

import java.util.ArrayList;

/**
 * The interface Product stock barcode view.
 */
public interface IProductStockBarcodeView extends IBaseView {

    /**
     * On success.
     */
    void onSuccess();

    /**
     * Saved barcode list.
     *
     * @param barcodeRequestList the barcode request list
     */
    void savedBarcodeList(ArrayList<ProductStockBarcodeRequestModel> barcodeRequestList);

    /**
     * Barcode not allocate.
     *
     * @param barcodeNo the barcode no
     */
    void barcodeNotAllocate(String barcodeNo);
}
