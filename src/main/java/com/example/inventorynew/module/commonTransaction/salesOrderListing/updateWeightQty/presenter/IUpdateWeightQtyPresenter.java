/*
 * Contract for sending the edited product weights of one transaction number to the server.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.presenter;

import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.List;

public interface IUpdateWeightQtyPresenter {
    void saveWeightAPI(List<SalesOrderAddProductDB> data, String tranNo);
}
