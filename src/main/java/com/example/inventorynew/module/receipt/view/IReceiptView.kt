/*
 * Callbacks through which receipt results reach a screen: receipt header lists, customer search
 * matches, print detail, summary detail and expense detail, plus a signal that a receipt was
 * deleted and a generic failure signal; progress handling comes from IBaseView.
 */
package com.example.inventorynew.module.receipt.view

import com.daltarex.wincomlib.common.IBaseView
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptExpenseDetailModel
import com.daltarex.wincomlib.commonModelClass.ReceiptResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptSummaryDetailResponseModel

import java.util.ArrayList

interface IReceiptView : IBaseView {
    fun getReceiptHeaderList(orderList: ArrayList<ReceiptResponseModel>)
    fun deleteReceipt()
    fun getCustomerID(customerID: ArrayList<CustomerSearchResponseModel>)
    fun getReceiptPrintDetail(printDetail: ArrayList<ReceiptDetailResponseModel>)
    fun getReceiptSummaryDetail(getSummary: ArrayList<ReceiptSummaryDetailResponseModel>)
    fun getExpenseDetail(expense: ArrayList<ReceiptExpenseDetailModel>)
    /**
     * Carries no error detail, so an implementer can only react generically.
     */
    fun onFailure()
}
