/*
 * Declares what a product stock detail screen asks its presenter for: checking and listing
 * barcodes, listing bins, and saving barcodes and a bin. saveBarcode continues into saveBin.
 */
package com.example.inventorynew.module.productStockDetail.presenter;

import com.example.inventorynew.module.productStockDetail.model.ProductStockBarcodeRequestModel;
import com.example.inventorynew.module.productStockDetail.model.ProductStockBinListModel;

import java.util.ArrayList;

public interface IProductStockDetailPresenter {
    void checkBarcode(String barcode);
    void getBinList();
    void getBarcodeList(String productCode);
    void saveBarcode(String productCode, ArrayList<ProductStockBarcodeRequestModel> productStockBarcodeRequestModelArrayList, ArrayList<ProductStockBinListModel> productStockBinListModelArrayList);
    /**
     * showEmptyMessage decides whether an empty bin list raises a "No record found" toast.
     */
    void saveBin(String productCode, ArrayList<ProductStockBinListModel> productStockBinListModelArrayList, boolean showEmptyMessage);
}
