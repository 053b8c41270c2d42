/*
 * Declares the invoice listing actions: fetch a filtered list and delete by code string.
 */
package com.daltarex.wincomlib.commonPresenter.invoicePresenter;

public interface IInvoiceListingPresenter {
    void invoiceListAPI(String TranNo, String FromDate, String ToDate, String ContactID, String User, String OrderBy);
    void InvoiceDelete(String CodeString);
}
