/*
 * Declares three save operations for a sales-order summary that share one identical parameter
 * list. The list holds the customer id and name, the order number, the received and PDC dates, a
 * remark, a location id, and the product lines as SalesOrderAddProductDB rows. It also holds the
 * discount type, the bill discount, the subtotal, the net total and a draft flag. All amounts
 * arrive as strings, so an implementation has to parse them itself.
 */
package com.example.inventorynew.module.commonTransaction.transactionSummary.presenter;

import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.List;

public interface ITransactionSummaryPresenter {

    void salesOrderSummarySaveAPI(String customerId, String customerName, String SalesOrderNo, String recievedDate,
                                  String pdcDate, String remark, String locID, List<SalesOrderAddProductDB> arrayList, String discountType, String billDiscount,
                                  String subTotal, String totalNetAmount, boolean isDraft);

    void saveDataInOnLine(String customerId, String customerName, String SalesOrderNo, String recievedDate,
                          String pdcDate, String remark, String locID, List<SalesOrderAddProductDB> arrayList, String discountType, String billDiscount,
                          String subTotal, String totalNetAmount, boolean isDraft);

    void saveDataInOffLine(String customerId, String customerName, String SalesOrderNo, String recievedDate,
                           String pdcDate, String remark, String locID, List<SalesOrderAddProductDB> arrayList, String discountType, String billDiscount,
                           String subTotal, String totalNetAmount, boolean isDraft);
}
