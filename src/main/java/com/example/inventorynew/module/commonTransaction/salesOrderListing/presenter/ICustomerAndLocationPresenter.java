/*
 * Declares presenter calls to resolve a customer ID from a name, load locations, and fetch single
 * delivery-order or stock-request details.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter;

public interface ICustomerAndLocationPresenter {
    void getCustomerID(String customerName);

    void getLocation();

    void deliveryOrderSingleDetail(String stockOutNo, String status);
    void stockRequestSingleDetail(String stockTransferNo,String type);
}
