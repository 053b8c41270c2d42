/*
 * Declares the receipt screen's requests: listing, deleting and printing receipts, loading a
 * summary, and fetching the customer list.
 */
package com.example.inventorynew.module.receipt.presenter

interface IReceiptPresenter {
    fun receiptHeaderListAPI(customerID: String, fromDate: String, toDate: String, receiptNumber: String, userId: String)
    fun deleteReceiptRow(tranNumber: String)
    fun getPrintDetail(tranNumber: String)
    fun getSummaryDetail(contactID: String, fromDate: String, toDate: String)
    fun getCustomerID()
}
