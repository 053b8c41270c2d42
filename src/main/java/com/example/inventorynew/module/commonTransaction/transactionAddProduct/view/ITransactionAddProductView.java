/*
 * View contract that adds to the catalog-detail callbacks, with methods that deliver a product
 * list, a quantity, carton and loose quantities, and four totals, each passed as a String.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.view;

import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.ProductListResponseModel;

import java.util.ArrayList;

public interface ITransactionAddProductView extends ITransactionCatalogDetail {
    void getProductList(ArrayList<ProductListResponseModel> list);

    void updateQty(String qty);

    void updatecartonAndLosseQty(String carton, String loseQty);

    void totalUpdate(String subTotal, String tax, String netTotal, String extraTotal);

    void clearAllText();
}
