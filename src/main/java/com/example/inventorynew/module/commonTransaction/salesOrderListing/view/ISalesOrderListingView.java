/*
 * Adds the callbacks a sales order listing screen needs: header results or their failure, a status
 * change response string, and delete success.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.view;

import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;

import java.util.ArrayList;

public interface ISalesOrderListingView extends ICustomerAndLocationView {

    void getHeaderList(ArrayList<SalesOrderHeaderResponseModel> warehouseHeaderResponseModels);

    void getHeaderListFailure();

    void purchaseChangeStatusResult(String response);

    void salesDeleteSuccess();

}
