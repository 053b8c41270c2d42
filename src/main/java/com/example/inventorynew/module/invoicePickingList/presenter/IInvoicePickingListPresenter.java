/*
 * Declares the presenter contract: fetch an invoice picking list by date range, search text, scan
 * status and contact, and save picked quantities for one invoice.
 */
package com.example.inventorynew.module.invoicePickingList.presenter;

import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.List;

public interface IInvoicePickingListPresenter {
    void getInvoicePickList(String fromDate, String toDate, String searchText, int tempStatus, String contactId);
    void saveInvoicePickList(List<SalesOrderAddProductDB> products, String invoiceNo);
}
