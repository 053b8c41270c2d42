package com.example.inventorynew.havebatchDialog.haveBatchList.presenter;

/**
 * Entry point the view calls to fetch a barcode's weight for a product.
 */
public interface IHaveBatchListingPresenter {
    void getWeight(String barcode, String productCode);
}
