/*
 * Declares a presenter that requests stock-request, transfer, proof-of-delivery, stock-adjustment
 * and invoice-by-product listings. Each method takes its filters as strings, with one int, and
 * returns nothing, so results must reach the caller another way.
 */
package com.example.inventorynew.module.invoice.presenter;

public interface IStockRequestAndTransferListingPresenter {
    void stockRequestListAPI(String type, String fromDate, String toDate, String contactId, String fromLocation, String toLocation, String status);

    void transferListAPI(String type, String fromDate, String toDate, String contactId, String fromLocation, String toLocation, String status);
    void getPODAPI(String contactId, String fromdate, String todate, String locationCode, int type, String userId, String fromDateString, String invoiceType);

    void stockAdjustmentListAPI(String locationCode, String fromDate, String toDate, String contactId, String fromLocation, String toLocation, String status);

    void invoiceByProduct(String fromdate, String todate, String loginLocation);
}
