/*
 * Loads and saves cash-collection receipts for one contact through chained Retrofit calls, and
 * reports each result to the view. Loading runs cashCollectionListingAPI, then
 * cashCollectionReturnListingAPI, then paymentMethod, then bankTypes. Each step starts only from
 * the previous step's success callback, and the progress indicator stays shown until a step fails,
 * comes back empty, or bankTypes answers. Saving posts one receipt header with detail rows for
 * invoices and selected credit notes; when several payment modes are given, a second call posts
 * headers for the extra modes under the receipt number returned by the first. Request bodies are
 * JSON text built by hand, and helpers escape inserted values once, or twice when the JSON is
 * nested inside a string.
 */
package com.example.inventorynew.module.cashCollection.presenter

import android.util.Log

import com.example.inventorynew.inventoryWebClientHandler.GetBankTypeAPI
import com.example.inventorynew.inventoryWebClientHandler.PaymentMethodAPI
import com.example.inventorynew.module.cashCollection.model.BankTypeResponseModel
import com.example.inventorynew.module.cashCollection.model.CashCollectionRequestModel
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.example.inventorynew.module.cashCollection.view.ICashCollectionView
import com.google.gson.Gson
import com.daltarex.wincomlib.WebClient.ApiClient
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BasicAuth
import com.daltarex.wincomlib.common.NetworkUtils
import com.daltarex.wincomlib.common.SaveSOResponseModel
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel
import com.daltarex.wincomlib.commonWebClientHandler.CashCollectionListAPI
import com.daltarex.wincomlib.commonWebClientHandler.CreditNoteAPI
import com.daltarex.wincomlib.commonWebClientHandler.GetReceiptPrintDetailAPI
import com.daltarex.wincomlib.commonWebClientHandler.SaveInvoiceCashCollectionAPI
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CashCollectionPresenter(iCashCollectionView: ICashCollectionView) : ICashCollectionPresenter {
    /**
     * Today's date as dd/MM/yyyy, used as ToDateString in the listing request. It is computed once
     * when the presenter is built, so a presenter kept alive past midnight still sends the day it
     * was created.
     */
    val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
    /**
     * Calendar starts at the current moment; the init block moves it back one month to produce the
     * listing's start date.
     */
    internal var c: Calendar = Calendar.getInstance()
    internal var mMonth: Unit = Unit
    /**
     * Holds the date one month before construction, in dd/MM/yyyy, sent as FromDateString.
     * Calendar.add clamps the day, so day 31 moved back into a 30-day month becomes day 30.
     */
    var result = ""
    /**
     * Every callback reaches the view through safe calls, so a null view makes the responses
     * update nothing instead of throwing.
     */
    var iCashCollectionView: ICashCollectionView? = iCashCollectionView

    init {
        // Must run before result is formatted on the next line, otherwise the listing would start
        // from today.
        c.add(Calendar.MONTH, -1)
        result = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(c.time)
    }

    /**
     * Starts the loading chain. With no network connection nothing happens: no request, no
     * progress indicator and no message. The contact id goes through jsonNumber without nesting,
     * so "42" is sent as 42 and "C-7" as the string "C-7".
     */
    override fun cashCollectionListingAPI(contactID: String) {
        if (NetworkUtils.checkNetworkConnection()) {
            // A Retrofit service is created on every call from the current base URL, so a base URL
            // changed between calls takes effect on the next request.
            val cashCollectionObj =  ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CashCollectionListAPI::class.java)
            // Session values such as company code, location and company name are inserted as they
            // are, without escaping; only the contact id goes through a helper.
            val requestData="{\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\",\"TranNo\":\"\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"Status\":null,\"StockStatus\":0,\"FromDate\":null,\"ToDate\":null,\"FromDateString\":\"" + result + "\",\"ToDateString\":\"" + date + "\" ,\"SOStatus\":null,\"ContactID\":" + jsonNumber(contactID, false) + ",\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"TranNoInt\":0}"
            Log.d("requestData",requestData)
            val cashCollectionList = cashCollectionObj.getCashCollection(requestData, BasicAuth.getAuth())
            // Progress is shown after the call object is built and before it is queued, so the
            // indicator is up for the whole network wait.
            iCashCollectionView?.showProgress()
            cashCollectionList.enqueue(object : Callback<ArrayList<CashCollectionDB>> {
                override fun onResponse(call: Call<ArrayList<CashCollectionDB>>?, response: Response<ArrayList<CashCollectionDB>>?) {
                    // A null or empty body hides progress and ends the chain without a message, so
                    // credit notes, payment modes and banks are not loaded for a contact with no
                    // rows.
                    if (response != null && response.body() != null && response.body()?.size!! > 0) {
                        iCashCollectionView?.getCashCollectionList(response.body()!!)
                        // The next step is started while progress stays visible; later steps hide
                        // it.
                        cashCollectionReturnListingAPI(contactID)
                    }else{
                        iCashCollectionView?.hideProgress()
                    }
                }

                // Transport failures such as a timeout or no route end the chain and show the
                // throwable's message.
                override fun onFailure(call: Call<ArrayList<CashCollectionDB>>?, t: Throwable?) {
                    iCashCollectionView?.hideProgress()
                    ToastMessage.toast(t?.message)
                }
            })

        }
    }

    /**
     * Second step of the loading chain, fetching the contact's credit notes. Here ContactID is
     * sent as a quoted, escaped string and CompanyCode as an unquoted value, unlike the listing
     * request.
     */
    fun cashCollectionReturnListingAPI(contactID: String) {
        if (NetworkUtils.checkNetworkConnection()) {
            val creditObj = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CreditNoteAPI::class.java)
            val requestModel="{\"ContactID\":\"" + jsonEscape(contactID) + "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "}"
            val creditObjList = creditObj.getCreditNote(requestModel, BasicAuth.getAuth())
            iCashCollectionView?.showProgress()
            creditObjList.enqueue(object : Callback<ArrayList<CreditNoteResponseModel>> {
                override fun onResponse(call: Call<ArrayList<CreditNoteResponseModel>>, response: Response<ArrayList<CreditNoteResponseModel>>) {
                    // Unlike the other steps, an empty but successful list is still passed to the
                    // view and the chain goes on to payment modes.
                    if (response.isSuccessful && response.body() != null) {
                        val salesReturnList = response.body()
                        val size = salesReturnList?.size!!
                        // Each tranDate is reformatted in place through Validation.dateFromatter
                        // before the list reaches the view, so the view receives display-formatted
                        // dates.
                        for (i in 0 until size) {
                            salesReturnList[i].tranDate = Validation.dateFromatter(salesReturnList[i].tranDate)
                        }
                        iCashCollectionView?.getSalesReturnList(salesReturnList)
                        // Continues the chain; progress stays visible.
                        paymentMethod()
                    }else iCashCollectionView?.hideProgress()
                }

                // Failure hides progress without a toast, so the user gets no message here, unlike
                // the other steps.
                override fun onFailure(call: Call<ArrayList<CreditNoteResponseModel>>, t: Throwable) {
                    iCashCollectionView?.hideProgress()
                }
            })
        }

    }

    /**
     * Third step of the chain, loading payment modes. It does not check the network itself; it
     * relies on being reached from a step that did.
     */
    fun paymentMethod() {
        val paymentMethodObj = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(PaymentMethodAPI::class.java)
        // QueryType "m" with zeroed and null filter fields; the same body is sent for bank types.
        val queryData = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\",\"CompanyCode2\":0,\"QueryType\":\"m\",\"IsActive\":true,\"Code\":0,\"User\":0,\"Status\":0,\"RecordCount\":0,\"CodeString\":null,\"CurrencyCode\":null,\"KeyCode\":null,\"IsNoDelivery\":false,\"CodeDateTime\":null,\"DeleteType\":null,\"ModuleID\":0,\"ModuleName\":null,\"SubModuleID\":0,\"SubModuleName\":null,\"MenuID\":0,\"MenuName\":null,\"MenuCode\":null,\"ReportObjectName\":null,\"_List\":null}"
        iCashCollectionView?.showProgress()
        val paymentDetailList = paymentMethodObj.getTypeofPayment(queryData, BasicAuth.getAuth())
        paymentDetailList.enqueue(object : Callback<ArrayList<PaymentModeResponeModel>> {
            override fun onResponse(call: Call<ArrayList<PaymentModeResponeModel>>?, response: Response<ArrayList<PaymentModeResponeModel>>?) {
                // A null or empty list hides progress and skips bankTypes, so the view gets no
                // bank list in that case.
                if (response != null && response.body() != null && response.body()?.size!! > 0) {
                    iCashCollectionView?.getPaymentType(response.body()!!)
                    // Bank types are requested only after payment modes arrive, keeping the view's
                    // lists filled in a fixed order.
                    bankTypes()
                }else{
                    iCashCollectionView?.hideProgress()
                }
            }

            override fun onFailure(call: Call<ArrayList<PaymentModeResponeModel>>?, t: Throwable?) {
                iCashCollectionView?.hideProgress()
                ToastMessage.toast(t?.message)
            }
        })
    }

    /**
     * Last step of the loading chain, using the same request body as paymentMethod against the
     * bank-type endpoint.
     */
    fun bankTypes() {
        val bankDetailObj = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetBankTypeAPI::class.java)
        val bankRequest = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\",\"CompanyCode2\":0,\"QueryType\":\"m\",\"IsActive\":true,\"Code\":0,\"User\":0,\"Status\":0,\"RecordCount\":0,\"CodeString\":null,\"CurrencyCode\":null,\"KeyCode\":null,\"IsNoDelivery\":false,\"CodeDateTime\":null,\"DeleteType\":null,\"ModuleID\":0,\"ModuleName\":null,\"SubModuleID\":0,\"SubModuleName\":null,\"MenuID\":0,\"MenuName\":null,\"MenuCode\":null,\"ReportObjectName\":null,\"_List\":null}"
        iCashCollectionView?.showProgress()
        val bankDetailList = bankDetailObj.getTypeofBanks(bankRequest, BasicAuth.getAuth())
        bankDetailList.enqueue(object : Callback<ArrayList<BankTypeResponseModel>> {
            override fun onResponse(call: Call<ArrayList<BankTypeResponseModel>>?, response: Response<ArrayList<BankTypeResponseModel>>?) {
                // Progress is hidden first, whatever the outcome, which closes the indicator
                // opened by the first step.
                iCashCollectionView?.hideProgress()
                // An empty or null list leaves the view's bank list untouched and shows no
                // message.
                if (response != null && response.body() != null && response.body()?.size!! > 0) {
                    iCashCollectionView?.getBankType(response.body()!!)
                }
            }

            override fun onFailure(call: Call<ArrayList<BankTypeResponseModel>>?, t: Throwable?) {
                iCashCollectionView?.hideProgress()
                ToastMessage.toast(t?.message)
            }
        })
    }

    /**
     * Builds and posts a receipt. Preconditions: cashCollectionList holds at least one row, since
     * row 0 supplies the contact fields, and paymodeList is non-null when a body comes back, since
     * its size is read with !!. Every row of cashCollectionList becomes a detail line whatever its
     * selection flag; only flagged credit notes do.
     */
    override fun saveInvoiceCashCollecton(cashCollectionList: ArrayList<CashCollectionDB>, paymodeCode: String, glCode: String, bankCode: String, checkNo: String, paidAmount: String, creditAmount: String, isPrint: Boolean?, checkDate: String, remarks: String, paymodeList: ArrayList<PaymentModeResponeModel>?, creditNoteList: ArrayList<CreditNoteResponseModel>) {
        if (NetworkUtils.checkNetworkConnection()) {
            val saveObj = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveInvoiceCashCollectionAPI::class.java)
            val cashRequestList = ArrayList<CashCollectionRequestModel>()
            // Sequence number shared by both loops. For example, 3 invoices and 2 flagged credit
            // notes are numbered 1, 2, 3, then 4, 5.
            var soNo = 1
            for (data in cashCollectionList) {
                val requestObj = CashCollectionRequestModel()
                requestObj.companyCode = data.CompanyCode
                requestObj.createUser = DaltarexERP.getCreateUser()
                // Invoice rows carry the user-entered creditBalance and paidBalance; every
                // foreign-currency and deposit amount is fixed at zero.
                requestObj.creditAmount = data.creditBalance
                requestObj.fDebitAmount = "0"
                requestObj.modifyUser = DaltarexERP.getModifyUser()
                requestObj.fPaidAmount = "0"
                requestObj.debitAmount = "0"
                requestObj.depositNo = 0
                requestObj.currencyCode = data.CurrencyCode
                requestObj.fGainOrLoss = 0
                requestObj.invoiceNo = data.TranNo
                requestObj.fDepositAmount = "0"
                requestObj.fCreditAmount = "0"
                // Invoice rows are always typed "SI"; credit-note rows below take their own
                // tranType instead.
                requestObj.tranType = "SI"
                requestObj.sONo = soNo++
                requestObj.paidAmount = data.paidBalance
                requestObj.netTotal = data.NetTotal
                requestObj.depositAmount = "0"
                // The currency rate is stored as an integer through
                // Validation.convertStringToInteger, while the balance is kept as a double.
                requestObj.currencyRate = Validation.convertStringToInteger(data.CurrencyRate)
                requestObj.balanceAmount = Validation.convertStringToDouble(data.BalanceAmount)
                cashRequestList.add(requestObj)
            }

            for (data in creditNoteList) {
                // Only credit notes with isImageSelect set become detail rows; the rest are
                // skipped without affecting soNo.
                if (data.isImageSelect) {
                    val requestObj = CashCollectionRequestModel()
                    requestObj.companyCode = data.companyCode
                    requestObj.createUser = DaltarexERP.getCreateUser()
                    requestObj.creditAmount = "0"
                    requestObj.fDebitAmount = "0"
                    requestObj.modifyUser = DaltarexERP.getModifyUser()
                    requestObj.fPaidAmount = "0"
                    requestObj.debitAmount = "0"
                    requestObj.depositNo = 0
                    requestObj.currencyCode = data.currencyCode
                    requestObj.fGainOrLoss = 0
                    requestObj.invoiceNo = data.tranNo
                    requestObj.fDepositAmount = "0"
                    requestObj.fCreditAmount = "0"
                    requestObj.tranType = data.tranType
                    requestObj.sONo = soNo++
                    requestObj.paidAmount = data.paidAmount
                    requestObj.netTotal = data.netTotal
                    requestObj.depositAmount = "0"
                    requestObj.currencyRate = Validation.convertStringToInteger(data.currencyRate)
                    // Credit-note rows always send a zero balance, unlike invoice rows, which send
                    // the remaining BalanceAmount.
                    requestObj.balanceAmount = 0.0
                    cashRequestList.add(requestObj)

                }
            }
            // An empty cheque date becomes "1900-01-01", the same placeholder sent for BankInDate.
            val mChequeDate = if (checkDate.isNotEmpty()) Validation.changeToServerForamt(checkDate) else "1900-01-01"
            // Header object written with \" quotes so it can sit as a string value inside the
            // outer JSON. User values pass through nestedJsonEscape: a remark a"b becomes a\\\"b
            // here, which the outer parse turns into a\"b and the inner parse back into a"b.
            // ReferenceNo is always empty.
            val data = "{\\\"CompanyName\\\":\\\"" + DaltarexERP.getCompanyName() +
                    "\\\",\\\"CompanyCode\\\":\\\"" + DaltarexERP.getCompanyCode() +
                    "\\\",\\\"Mode\\\":\\\"n\\\",\\\"LocationCode\\\":\\\"" +
                    DaltarexERP.getLastLoginLocation() +
                    "\\\",\\\"ReceiptDate\\\":\\\"" + Validation.calenderCurrentDateReverseFormat() +
                    "\\\",\\\"ContactID\\\":\\\"" + nestedJsonEscape(cashCollectionList[0].ContactID) +
                    "\\\",\\\"ContactCode\\\":\\\"" + nestedJsonEscape(cashCollectionList[0].ContactCode) +
                    "\\\",\\\"ContactName\\\":\\\"" + nestedJsonEscape(cashCollectionList[0].ContactName) +
                    "\\\",\\\"PayTo\\\":\\\"" + nestedJsonEscape(cashCollectionList[0].ContactName) +
                    "\\\",\\\"PaymodeCode\\\":\\\"" + nestedJsonEscape(paymodeCode) +
                    "\\\",\\\"GLCode\\\":\\\"" + nestedJsonEscape(glCode) + "\\\",\\\"Remarks\\\":\\\"" + nestedJsonEscape(remarks) +
                    "\\\",\\\"Remarks2\\\":\\\"\\\",\\\"BankCode\\\":\\\"" + nestedJsonEscape(bankCode) +
                    "\\\",\\\"ChequeNo\\\":\\\"" + nestedJsonEscape(checkNo) + "\\\",\\\"PaymentType\\\":\\\"R\\\",\\\"ReferenceNo\\\":\\\"" +
                    "\\\",\\\"ChequeDate\\\":\\\"" + nestedJsonEscape(mChequeDate) + "\\\",\\\"BankInDate\\\":\\\"1900-01-01\\\",\\\"PaidAmount\\\":" + jsonNumber(paidAmount, true) +
                    ",\\\"CreditAmount\\\":" + jsonNumber(creditAmount, true)  +",\\\"DebitAmount\\\":\\\"0.00\\\",\\\"DepositAmount\\\":\\\"0.000\\\",\\\"CreateUser\\\":\\\"" +
                    DaltarexERP.getUserId_2() + "\\\",\\\"CreateDate\\\":\\\"" + Validation.serverDateFromatter(DaltarexERP.getCreateDate()) +
                    "\\\",\\\"ModifyUser\\\":\\\"" + DaltarexERP.getUserId_2() +
                    "\\\",\\\"ModifyDate\\\":\\\"" + Validation.serverDateFromatter(DaltarexERP.getModifyDate()) +
                    "\\\",\\\"UserName\\\":\\\"" + DaltarexERP.getUserName() + "\\\"}"
            // Gson turns the detail rows into a JSON array; the next line turns it into a string
            // value. Backslashes must be doubled before quotes are escaped, or the backslashes
            // added for the quotes would be doubled again.
            val cashDataArray = Gson().toJson(cashRequestList)
            // The body has two string-valued fields, each holding JSON text; the header string was
            // escaped while it was built, the detail array on this line.
            val requestString = "{ \"ReceiptHeaderModel\":\"$data\",\"ReceiptDetailModel\":\"" + cashDataArray.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"

            // Sent as a prebuilt application/json body, so Retrofit does not convert it again.
            val sendData = RequestBody.create(MediaType.parse("application/json"), requestString)
            Log.d("finalString", requestString)
            var saveCashCallBack : Call<SaveSOResponseModel>? = null
            iCashCollectionView?.showProgress()
            // The hold-receipt setting chooses between the two save endpoints; both take the same
            // body and return the same response type.
            saveCashCallBack = if (DaltarexERP.getIsHoldReceipt()) {
                saveObj.saveInvoiceCashCollectionNew(sendData, BasicAuth.getAuth())
            } else {
                saveObj.saveInvoiceCashCollection(sendData, BasicAuth.getAuth())
            }
            saveCashCallBack.enqueue(object : Callback<SaveSOResponseModel> {
                override fun onResponse(call: Call<SaveSOResponseModel>?, response: Response<SaveSOResponseModel>?) {
                    if (response != null && response.body() != null) {
                        // With more than one payment mode, the receipt number from this save is
                        // passed on so the extra modes are posted as further headers. Progress
                        // stays visible, and success is reported only after that second call.
                        if (paymodeList?.size!! > 1) {
                            saveCashCollectionHeader(cashCollectionList, isPrint, remarks, paymodeList, response.body()!!.returnResult, cashRequestList)
                        } else {
                            // Single-mode save: success is reported at once with the returned
                            // receipt number and the built detail rows.
                            iCashCollectionView?.hideProgress()
                            iCashCollectionView?.cashCollectionSaveSuccess(response.body()!!.returnResult, cashRequestList)
                        }
                    } else if (response != null && response.errorBody() != null) {
                        iCashCollectionView?.hideProgress()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            ToastMessage.toast(jObjError.getString("message"))
                        } catch (e: Exception) {
                            ToastMessage.toast(response.message())
                        }
                    } else {
                        iCashCollectionView?.hideProgress()
                        ToastMessage.toast(response?.message())
                    }
                }

                // Transport failure: nothing is reported as saved and the throwable's message is
                // shown.
                override fun onFailure(call: Call<SaveSOResponseModel>?, t: Throwable?) {
                    iCashCollectionView?.hideProgress()
                    ToastMessage.toast(t?.message)
                }
            })
        }
    }

    /**
     * Posts headers for payment modes at index 1 and up; the mode at index 0 was covered by the
     * header sent with the details. For example, 3 modes produce headers for indices 1 and 2,
     * joined into one array and sent in a single call.
     */
    private fun saveCashCollectionHeader(cashCollectionList: ArrayList<CashCollectionDB>, isPrint: Boolean?, remarks: String, paymodeList: ArrayList<PaymentModeResponeModel>, receiptNo: String, cashCollectionRequestList: ArrayList<CashCollectionRequestModel>) {
        if (NetworkUtils.checkNetworkConnection()) {
            val saveObj = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveInvoiceCashCollectionAPI::class.java)
            var data = ""
            // Every payment mode after the first gets its own receipt header under the same receipt number
            for (i in 1 until paymodeList.size) {
                val mChequeDate: String
                var bankCode = "0"
                var mCheckNo = ""
                // GL code precedence: the session GL code when it is non-null, non-empty and not
                // "0"; otherwise the mode's own glCode; otherwise "0". With a session value of "0"
                // and a mode glCode of "4000", "4000" is sent.
                val mCode = if (DaltarexERP.getGlCode() != null && DaltarexERP.getGlCode()!!.isNotEmpty() && DaltarexERP.getGlCode() != "0") DaltarexERP.getGlCode()!! else if (paymodeList[i].glCode != null) paymodeList[i].glCode!! else "0"
                // A cheque detail supplies date, bank and number, and its bankCode and
                // chequeNumber must be non-null. Without a cheque detail the bank is "0", the
                // number is empty and the date is the 1900-01-01 placeholder.
                if (paymodeList[i].chequeDetail != null) {
                    mChequeDate = Validation.changeToServerForamt(paymodeList[i].chequeDetail!!.chequeDate)
                    bankCode = paymodeList[i].chequeDetail!!.bankCode!!
                    mCheckNo = paymodeList[i].chequeDetail!!.chequeNumber!!
                } else {
                    mChequeDate = "1900-01-01"
                }
                // Each header repeats the contact fields from row 0, adds the shared ReceiptNo,
                // takes its amount and remarks from the mode, and always sends CreditAmount 0.
                data += "{\\\"CompanyName\\\":\\\"" + DaltarexERP.getCompanyName() +
                        "\\\",\\\"CompanyCode\\\":\\\"" + DaltarexERP.getCompanyCode() + "\\\",\\\"Mode\\\":\\\"n\\\",\\\"ReceiptNo\\\":\\\"" + nestedJsonEscape(receiptNo) +
                        "\\\",\\\"LocationCode\\\":\\\"" + DaltarexERP.getLastLoginLocation() +
                        "\\\",\\\"ReceiptDate\\\":\\\"" + Validation.calenderCurrentDateReverseFormat() +
                        "\\\",\\\"ContactID\\\":\\\"" + nestedJsonEscape(cashCollectionList[0].ContactID) +
                        "\\\",\\\"ContactCode\\\":\\\"" + nestedJsonEscape(cashCollectionList[0].ContactCode) +
                        "\\\",\\\"ContactName\\\":\\\"" + nestedJsonEscape(cashCollectionList[0].ContactName) +
                        "\\\",\\\"PayTo\\\":\\\"" + nestedJsonEscape(cashCollectionList[0].ContactName) +
                        "\\\",\\\"PaymodeCode\\\":\\\"" + nestedJsonEscape(paymodeList[i].paymodeCode) +
                        "\\\",\\\"GLCode\\\":\\\"" + nestedJsonEscape(mCode) + "\\\",\\\"Remarks\\\":\\\"" + nestedJsonEscape(paymodeList[i].remarks) +
                        "\\\",\\\"Remarks2\\\":\\\"\\\",\\\"BankCode\\\":\\\"" + nestedJsonEscape(bankCode) +
                        "\\\",\\\"ChequeNo\\\":\\\"" + nestedJsonEscape(mCheckNo) +
                        "\\\",\\\"PaymentType\\\":\\\"R\\\",\\\"ReferenceNo\\\":\\\"" +
                        "\\\",\\\"ChequeDate\\\":\\\"" + nestedJsonEscape(mChequeDate) + "\\\",\\\"BankInDate\\\":\\\"1900-01-01\\\",\\\"PaidAmount\\\":" + jsonNumber(paymodeList[i].amount, true) +
                        ",\\\"CreditAmount\\\":0" +    ",\\\"DebitAmount\\\":\\\"0.00\\\",\\\"DepositAmount\\\":\\\"0.000\\\",\\\"CreateUser\\\":\\\"" +
                        DaltarexERP.getUserId_2() + "\\\",\\\"CreateDate\\\":\\\"" + Validation.serverDateFromatter(DaltarexERP.getCreateDate()) +
                        "\\\",\\\"ModifyUser\\\":\\\"" + DaltarexERP.getUserId_2() +
                        "\\\",\\\"ModifyDate\\\":\\\"" + Validation.serverDateFromatter(DaltarexERP.getModifyDate()) +
                        "\\\",\\\"UserName\\\":\\\"" + DaltarexERP.getUserName() + "\\\"}"
                // A comma follows every header except the last, so joining indices 1 and 2 gives
                // "{...},{...}" with no trailing comma.
                data += if (paymodeList.size - 1 == i) {
                    ""
                } else {
                    ","
                }
            }
            // The array is wrapped in brackets as a string value; its inner quotes are already
            // escaped, so no further escaping is applied here.
            val requestString = "{ \"ReceiptHeaderModel\":\"[$data]\"}"
            val sendData = RequestBody.create(MediaType.parse("application/json"), requestString)
            Log.d("cashCollectionHeader", requestString)
            val saveCashCallBack = saveObj.saveInvoiceCashCollectionHeader(sendData, BasicAuth.getAuth())
            saveCashCallBack.enqueue(object : Callback<SaveSOResponseModel> {
                override fun onResponse(call: Call<SaveSOResponseModel>?, response: Response<SaveSOResponseModel>?) {
                    // Progress is hidden before the result is examined, ending the indicator left
                    // up by the detail save.
                    iCashCollectionView?.hideProgress()
                    if (response != null && response.body() != null) {
                        // Success reports the receipt number from the first save and the detail
                        // rows built there, not anything read from this response's body.
                        iCashCollectionView?.cashCollectionSaveSuccess(receiptNo, cashCollectionRequestList)
                    } else if (response != null && response.errorBody() != null) {
                        // Same error handling as the detail save: the JSON "message" field if it
                        // can be read, otherwise the HTTP status message.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            ToastMessage.toast(jObjError.getString("message"))
                        } catch (e: Exception) {
                            ToastMessage.toast(response.message())
                        }
                    } else {
                        ToastMessage.toast(response?.message())
                    }
                }

                override fun onFailure(call: Call<SaveSOResponseModel>?, t: Throwable?) {
                    iCashCollectionView?.hideProgress()
                    ToastMessage.toast(t?.message)
                }
            })
        }
    }

    /**
     * Fetches printable receipt lines for a receipt number, without a network check. The number is
     * escaped into TranNo, CompanyCode is sent unquoted and Module is fixed to "Receipts". On
     * success progress is not hidden here; the list goes to the view together with the caller's
     * request rows.
     */
    override fun getReceiptDetails(receiptNo: String, requestList: ArrayList<CashCollectionRequestModel>) {
        val receiptDetailObj = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetReceiptPrintDetailAPI::class.java)
        val receiptListDetailCall = receiptDetailObj.getReceiptDetail("{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"TranNo\":\"" + jsonEscape(receiptNo) + "\",\"InvoiceNo\":null,\"OrderNo\":null,\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"Status\":null,\"StockStatus\":0,\"FromDate\":null,\"ToDate\":null,\"ContactID\":0,\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"Module\":\"Receipts\",\"TranNoInt\":0,\"IsActive\":true,\"IsApproved\":false,\"ApprovedDate\":null,\"ApprovedBy\":0,\"FDate\":null,\"TDate\":null,\"ReturnRespose\":null,\"StockTakeStatus\":0,\"Querytype\":null,\"User\":0,\"PromoCode\":0,\"TypeCode\":0,\"DiscountType\":null,\"RefCode\":0,\"TranName\":null,\"ContactCode\":null,\"FromDateString\":null,\"ToDateString\":null,\"ProductCode\":null,\"FromLocation\":null,\"ToLocation\":null,\"TransferNo\":null,\"GroupbyMethod\":0,\"QtyMethod\":0}", BasicAuth.getAuth())
        iCashCollectionView?.showProgress()
        receiptListDetailCall.enqueue(object : Callback<ArrayList<ReceiptDetailResponseModel>> {
            override fun onResponse(call: Call<ArrayList<ReceiptDetailResponseModel>>, response: Response<ArrayList<ReceiptDetailResponseModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    iCashCollectionView?.getRecieptDetailList(response.body()!!, requestList)
                } else {
                    // A non-2xx status or an empty body hides progress and shows the HTTP status
                    // message.
                    iCashCollectionView?.hideProgress()
                    ToastMessage.toast(response.message())
                }
            }

            override fun onFailure(call: Call<ArrayList<ReceiptDetailResponseModel>>, t: Throwable) {
                ToastMessage.toast(t.message)
                iCashCollectionView?.hideProgress()
            }
        })
    }

    /**
     * Returns three totals: index 0 sums paidBalance of selected rows, index 1 sums creditBalance
     * of selected rows, and index 2 sums BalanceAmount of every temp row. Precondition: the temp
     * list is at least as long as the main list, since both are indexed by the same i. Example:
     * row 0 selected with paid "100" and credit "20", temp balances "150" and "50", gives [100,
     * 20, 200].
     */
    override fun outStandingCalculation(cashCollectionList: ArrayList<CashCollectionDB>, cashCollectionTempList: ArrayList<CashCollectionDB>): DoubleArray {
        val array = DoubleArray(3)
        var cashCollection = 0.0
        var creditCollection = 0.0
        var cashCollectionTemp = 0.0
        val size = cashCollectionList.size
        for (i in 0 until size) {
            if (cashCollectionList[i].isImageSelected) {
                cashCollection += Validation.convertStringToDouble(cashCollectionList[i].paidBalance)
                creditCollection += Validation.convertStringToDouble(cashCollectionList[i].creditBalance)
            }
            // Counted outside the selection check, so the outstanding total covers all rows,
            // selected or not.
            cashCollectionTemp += Validation.convertStringToDouble(cashCollectionTempList[i].BalanceAmount)
        }
        array[0] = cashCollection
        array[1] = creditCollection
        array[2] = cashCollectionTemp
        return array
    }

    /**
     * True when every row is selected, checked across the whole list without stopping early. An
     * empty list returns true.
     */
    override fun checkTrueORFalse(cashCollectionList: ArrayList<CashCollectionDB>): Boolean {
        var result = true
        for (data in cashCollectionList) {
            if (!data.isImageSelected) {
                result = false
            }
        }
        return result
    }

    /**
     * True when at least one row is selected; an empty list returns false.
     */
    override fun showSaveMenuIcon(cashCollectionList: ArrayList<CashCollectionDB>): Boolean {
        var result = false
        for (data in cashCollectionList) {
            if (data.isImageSelected) {
                result = true
            }
        }
        return result
    }

    override fun getSelectedItem(cashCollectionList: ArrayList<CashCollectionDB>): ArrayList<CashCollectionDB> {
        // Returns a new list holding the same row objects, so changes to a row show in both lists.
        // The cast works because the standard library's filter builds an ArrayList.
        val selectedList = cashCollectionList.filter { it.isImageSelected } as ArrayList<CashCollectionDB>
        return selectedList
    }

    /**
     * JSONObject.quote escapes the text and wraps it in quotes; the substring removes those two
     * quotes so the result can go between quotes already in the template. For example, a"b gives
     * a\"b, and a null value gives the text null.
     */
    private fun jsonEscape(value: Any?): String {
        val quoted = JSONObject.quote(value.toString())
        return quoted.substring(1, quoted.length - 1)
    }

    // Values inside a JSON document that is itself sent as a JSON string are escaped twice
    private fun nestedJsonEscape(value: Any?): String = jsonEscape(jsonEscape(value))

    /**
     * Inserts a value as a bare JSON number when its trimmed text parses as a BigDecimal, so "
     * 12.5 " gives 12.5 and "1e3" gives 1e3. Null becomes JSON null. Other text, including "",
     * becomes a string: quoted normally, or with \" delimiters and double escaping when nested
     * inside a string value.
     */
    private fun jsonNumber(value: Any?, nested: Boolean): String {
        if (value == null) return "null"
        val text = value.toString().trim()
        if (text.toBigDecimalOrNull() != null) return text
        return if (nested) "\\\"" + nestedJsonEscape(text) + "\\\"" else JSONObject.quote(text)
    }
}
