/*
 * Presenter contract for the sales order listing screen. It adds to the inherited customer and
 * location calls the header search, detail fetch, delete, status change, and online or offline
 * data loading.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter;

public interface ISalesOrderListingPresenter extends ICustomerAndLocationPresenter {
    void salesOrderHeaderApiCall(String fromDate, String toDate, int status, String customerCode, String invoiceType, String invoiceStatus, String searchText);

    void salesOrderDetailApiCall(String tranNo, String locationCode);

    void salesOrderDelete(String tranNo, String companyCode);

    void setONLineSalesOrderData();

    /**
     * The offline variants take the same filters as the header call, except invoiceType.
     */
    void setOffLineSaveOrderData(String fromDate, String toDate, int status, String customerCode, String invoiceStatus, String searchText);

    void purchaseOrderChangeStatus(String tranNo, String invoiceStatus);

    void setOffLineSalesOrderData(String fromDate, String toDate, int status, String customerCode, String invoiceStatus, String searchText);
}
