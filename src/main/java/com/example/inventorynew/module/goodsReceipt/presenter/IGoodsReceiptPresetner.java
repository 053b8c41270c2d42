/*
 * Presenter contract: fetch one goods receipt's detail lines, or search receipts by contact,
 * dates, status and location.
 */
package com.example.inventorynew.module.goodsReceipt.presenter;

public interface IGoodsReceiptPresetner {
    void goodsReceiptSingleDetailAPI(String tranNumber,String contactId);

    void goodsReceiptFilterSearchAPI(String contactIDFilter, String fromDateFilter, String toDateFilter, String status,String LocationCode);

}
