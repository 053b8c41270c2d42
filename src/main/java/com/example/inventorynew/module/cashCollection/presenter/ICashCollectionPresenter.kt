/*
 * Declares the cash-collection presenter contract. One call loads a contact's listing and one
 * saves the chosen invoices with their payment details. Another fetches a receipt by number. The
 * rest are list helpers over CashCollectionDB rows that return flags, a filtered list or computed
 * totals.
 */
package com.example.inventorynew.module.cashCollection.presenter

import com.example.inventorynew.module.cashCollection.model.CashCollectionRequestModel
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB

import java.util.ArrayList

interface ICashCollectionPresenter {
    fun cashCollectionListingAPI(contactID: String)
    /**
     * Payment details arrive as separate strings, while isPrint may be null and both the paymode
     * list and the credit-note list are passed along.
     */
    fun saveInvoiceCashCollecton(cashCollectionList: ArrayList<CashCollectionDB>, paymodeCode: String, glCode: String, bankCode: String, checkNo: String, paidAmount: String, creditAmount: String, isPrint: Boolean?, checkDate: String, remarks: String, paymodeList: ArrayList<PaymentModeResponeModel>?, creditNoteList:ArrayList<CreditNoteResponseModel>)
    fun getReceiptDetails(receiptNo: String, requestList:ArrayList<CashCollectionRequestModel>)
    /**
     * Returns a flag derived from the list that decides whether the save menu icon is shown.
     */
    fun showSaveMenuIcon(cashCollectionList: ArrayList<CashCollectionDB>): Boolean
    fun checkTrueORFalse(cashCollectionList: ArrayList<CashCollectionDB>): Boolean
    /**
     * Returns a subset of the given list as a new ArrayList.
     */
    fun getSelectedItem(cashCollectionList: ArrayList<CashCollectionDB>): ArrayList<CashCollectionDB>
    /**
     * Works on both the main and the temporary list and returns the results as several doubles in
     * one array.
     */
    fun outStandingCalculation(cashCollectionList: ArrayList<CashCollectionDB>, cashCollectionTempList: ArrayList<CashCollectionDB>): DoubleArray
}
