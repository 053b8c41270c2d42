/*
 * Declares the callbacks a cash-collection screen implements so it can be handed bank types,
 * payment modes, receipt details, sales returns and stored collections, and be told about a save
 * or a failed receipt lookup.
 */
package com.example.inventorynew.module.cashCollection.view

import com.example.inventorynew.module.cashCollection.model.BankTypeResponseModel
import com.example.inventorynew.module.cashCollection.model.CashCollectionRequestModel
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.daltarex.wincomlib.common.IBaseView
import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB

import java.util.ArrayList

interface ICashCollectionView:IBaseView {
    fun getBankType(bankTypeResponseModelList: ArrayList<BankTypeResponseModel>)
    /**
     * Delivers the receipt details together with the request models in one call, so the
     * implementer gets both lists at once.
     */
    fun getRecieptDetailList(receiptDetailList: ArrayList<ReceiptDetailResponseModel>,requestList:ArrayList<CashCollectionRequestModel>)
    fun reciptDetailFailed()
    /**
     * Reports a completed save with its transaction number and the request models that were saved.
     */
    fun cashCollectionSaveSuccess(tranNumber:String,cashCollectionRequestModel:ArrayList<CashCollectionRequestModel>)
    fun getSalesReturnList(list: ArrayList<CreditNoteResponseModel>)
    fun getPaymentType(paymentMethodList: ArrayList<PaymentModeResponeModel>)
    fun getCashCollectionList(list: ArrayList<CashCollectionDB>)
}
