/*
 * Declares the requests for product stock, searches, categories, sub-categories, units, barcodes
 * and other-location stock, plus product and barcode saves; every method returns void, so results
 * must come back by another route.
 */
package com.example.inventorynew.module.productStock.presenter;

import java.util.ArrayList;

public interface IProductStockListingPresenter {


    void productStockListAPI(String s);

    void productListSearchAPI(String txtsearch, String s);

    void catogryListAPI();

    void subCatogeryListAPI();

    void UOMListAPI();

    void barcodeListongAPI(String productCode);

    void getOtherLocationStock(String productCode);

    /**
     * Many parameters share the type String, so passing them out of order still compiles; callers
     * must keep the declared order.
     */
    void newProductSaveAPI(String categoryCode, String subcategoryCode, String productName, String abbreviation, String uom, String purchaseUnitCost, boolean b, String cartonPrice, String retailPrice, String wholesalePrice, boolean conversionQuantity, boolean value_isactive);

    void productBarcodesaveAPI(String productCode, ArrayList<String> arrayList);
}
