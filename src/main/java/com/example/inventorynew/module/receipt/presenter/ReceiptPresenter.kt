/*
 * Drives the receipt screen by turning each view request into a Retrofit call against the base URL
 * from DaltarexERP. Each call's JSON body is built by hand from session values held by DaltarexERP
 * plus the caller's arguments. Every request method first checks connectivity and does nothing at
 * all when offline. Otherwise it enqueues the call and reports back through IReceiptView from the
 * callback; the methods declared in IReceiptPresenter also show a progress indicator first. The
 * summary request chains into the expense request, so on a successful summary reply a single
 * indicator spans both calls and the second call hides it. The view reference is the only state
 * the requests share.
 */
package com.example.inventorynew.module.receipt.presenter

import android.util.Log

import com.example.inventorynew.inventoryWebClientHandler.DeleteReceiptAPI
import com.example.inventorynew.inventoryWebClientHandler.GetReceiptExpenseDetailAPI
import com.example.inventorynew.inventoryWebClientHandler.GetReceiptSummaryDetailAPI
import com.example.inventorynew.module.receipt.view.IReceiptView
import com.daltarex.wincomlib.WebClient.ApiClient
import com.daltarex.wincomlib.WebClient.Validationss
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BasicAuth
import com.daltarex.wincomlib.common.NetworkUtils
import com.daltarex.wincomlib.common.SaveSOResponseModel
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptExpenseDetailModel
import com.daltarex.wincomlib.commonModelClass.ReceiptResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptSummaryDetailResponseModel
import com.daltarex.wincomlib.commonWebClientHandler.CustomerSearchAPI
import com.daltarex.wincomlib.commonWebClientHandler.GetReceiptPrintDetailAPI
import com.daltarex.wincomlib.commonWebClientHandler.ReceiptListAPI

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReceiptPresenter(iReceiptView: IReceiptView) : IReceiptPresenter {

    /**
     * Held as nullable, so each callback reaches the view through a safe call; nothing in this
     * class reassigns it after construction.
     */
    private var iReceiptView: IReceiptView? = iReceiptView

    override fun receiptHeaderListAPI(customerID: String, fromDate: String, toDate: String, receiptNumber: String, userId: String) {
        if (NetworkUtils.checkNetworkConnection()) {
            val receiptListAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ReceiptListAPI::class.java)

            // customerID and userId go into the body without quotes, so they must already read as
            // JSON numbers. receiptNumber and the dates are placed inside quotes as given, and the
            // dates are first passed through Validationss.serverDate.
            val jsonData = "{\"CompanyCode\":${DaltarexERP.getCompanyCode()},\"LocationCode\":\"${DaltarexERP.getLastLoginLocation()}\",\"TranNo\":\"${receiptNumber}\",\"FromDate\":\"${Validationss.serverDate(fromDate)}\",\"ToDate\":\"${Validationss.serverDate(toDate)}\",\"ContactID\":${customerID},\"CompanyName\":\"${DaltarexERP.getCompanyName()}\",\"IsActive\":false,\"UserId\":${userId}}"

            val auth = BasicAuth.getAuth()
            val call = receiptListAPI.getReceipt(jsonData, auth)
            Log.d("requestdata", jsonData)
            iReceiptView?.showProgress()
            // The callback runs later, so each outcome begins by hiding the progress indicator
            // shown just before the call was enqueued.
            call.enqueue(object : Callback<ArrayList<ReceiptResponseModel>> {
                override fun onResponse(call: Call<ArrayList<ReceiptResponseModel>>?, response: Response<ArrayList<ReceiptResponseModel>>?) {
                    iReceiptView?.hideProgress()
                    response?.let {
                        // The elvis operator binds tighter than the comparison. A null body
                        // therefore gives -1 > 0 and fails, and an empty list gives 0 > 0 and also
                        // goes to onFailure. Only a list with at least one row, say 3, reaches the
                        // view.
                        if (it.body() != null && it.body()?.size ?: -1 > 0) {
                            iReceiptView?.getReceiptHeaderList(it.body()!!)
                        } else
                            iReceiptView?.onFailure()
                    } ?: kotlin.run {
                        // A null response is handled the same way as an empty one.
                        iReceiptView?.onFailure()
                    }
                }

                // Transport errors toast the throwable's message before the view runs its own
                // failure handling.
                override fun onFailure(call: Call<ArrayList<ReceiptResponseModel>>?, t: Throwable?) {
                    iReceiptView?.hideProgress()
                    ToastMessage.toast(t?.message)
                    iReceiptView?.onFailure()
                }

            })
        }
    }

    override fun deleteReceiptRow(tranNumber: String) {
        if (NetworkUtils.checkNetworkConnection()) {
            val deleteReceiptAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(DeleteReceiptAPI::class.java)
            // CompanyCode is quoted in this body, unlike in the others; the transaction number
            // travels as CodeString, with QueryType S.
            val jsonData = "{\"DeletedRemarks\":\"\",\"CompanyCode\":\"${DaltarexERP.getCompanyCode()}\",\"CompanyName\":\"${DaltarexERP.getCompanyName()}\",\"User\":\"${DaltarexERP.getUserId_2()}\",\"QueryType\":\"S\",\"IsActive\":false,\"CodeString\":\"${tranNumber}\"}"
            val response: Call<SaveSOResponseModel> = deleteReceiptAPI.getResponse(jsonData, BasicAuth.getAuth())
            iReceiptView?.showProgress()
            response.enqueue(object : Callback<SaveSOResponseModel> {
                override fun onResponse(call: Call<SaveSOResponseModel>, response: retrofit2.Response<SaveSOResponseModel>) {
                    iReceiptView?.hideProgress()
                    // Success needs a 2xx status and a parsed body; the body's contents are not
                    // inspected before the view is told the row was deleted.
                    if (response.isSuccessful && response.body() != null) {
                        iReceiptView?.deleteReceipt()
                    } else {
                        // A non-2xx reply shows the HTTP status message, and the view is not
                        // notified.
                        ToastMessage.toast(response.message())
                    }
                }

                // A transport failure only toasts and hides progress, so deleteReceipt is not
                // called on this path.
                override fun onFailure(call: Call<SaveSOResponseModel>, t: Throwable) {
                    ToastMessage.toast(t.message)
                    iReceiptView?.hideProgress()
                }

            })
        }
    }


    override fun getPrintDetail(tranNumber: String) {
        if (NetworkUtils.checkNetworkConnection()) {
            val getReceiptDetailAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetReceiptPrintDetailAPI::class.java)
            // Fetches the printable rows for one transaction, with OrderNo sent as JSON null.
            val jsonData = "{\"CompanyCode\":${DaltarexERP.getCompanyCode()},\"TranNo\":\"${tranNumber}\",\"OrderNo\":null,\"LocationCode\":\"${DaltarexERP.getLastLoginLocation()}\",\"CompanyName\":\"${DaltarexERP.getCompanyName()}\"}"
            val call: Call<ArrayList<ReceiptDetailResponseModel>> = getReceiptDetailAPI.getReceiptDetail(jsonData, BasicAuth.getAuth())
            iReceiptView?.showProgress()
            call.enqueue(object : Callback<ArrayList<ReceiptDetailResponseModel>> {
                override fun onResponse(call: Call<ArrayList<ReceiptDetailResponseModel>>, response: retrofit2.Response<ArrayList<ReceiptDetailResponseModel>>) {
                    // Progress is hidden here only in the error branches; on success the rows are
                    // handed to the view without hiding it.
                    if (response.isSuccessful && response.body() != null) {
                        iReceiptView?.getReceiptPrintDetail(response.body()!!)
                    } else {
                        iReceiptView?.hideProgress()
                        ToastMessage.toast(response.message())
                    }
                }

                override fun onFailure(call: Call<ArrayList<ReceiptDetailResponseModel>>, t: Throwable) {
                    ToastMessage.toast(t.message)
                    iReceiptView?.hideProgress()
                }

            })
        }
    }


    /**
     * Loads the receipt summary and then, whatever the outcome, the expense list for the same
     * contact and date range.
     */
    override fun getSummaryDetail(contactID: String, fromDate: String, toDate: String) {
        if (NetworkUtils.checkNetworkConnection()) {
            val getReceiptSummaryDetailAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetReceiptSummaryDetailAPI::class.java)

            // Here the dates go through Validationss.changeSameDate and contactID is quoted.
            // getExpenseList instead receives the raw fromDate and toDate and formats them with
            // serverDate itself.
            val jsonData = "{\"CompanyName\":\"${DaltarexERP.getCompanyName()}\",\"CompanyCode\":${DaltarexERP.getCompanyCode()},\"IsActive\":true,\"UserId\":${DaltarexERP.getUserId_2()},\"SupplierContctId\":\"${contactID}\",\"fromdate\":\"${Validationss.changeSameDate(fromDate)}\",\"todate\":\"${Validationss.changeSameDate(toDate)}\"}"
            Log.d("getSummaryDetail", jsonData)
            val call = getReceiptSummaryDetailAPI.getReceiptSummaryDetail(jsonData, BasicAuth.getAuth())
            iReceiptView?.showProgress()
            call.enqueue(object : Callback<ArrayList<ReceiptSummaryDetailResponseModel>> {
                override fun onResponse(call: Call<ArrayList<ReceiptSummaryDetailResponseModel>>?, response: Response<ArrayList<ReceiptSummaryDetailResponseModel>>?) {
                    // An unsuccessful or bodiless reply skips the view update but still falls
                    // through to the expense request below.
                    if (response != null && response.isSuccessful && response.body() != null) {
                        iReceiptView?.getReceiptSummaryDetail(response.body()!!)
                    }
                    // The expense list is loaded after the summary either way; it hides the progress.
                    getExpenseList(contactID, fromDate, toDate)
                }

                // The expense request is enqueued before progress is hidden here, so its own
                // callback hides the indicator again later.
                override fun onFailure(call: Call<ArrayList<ReceiptSummaryDetailResponseModel>>?, t: Throwable?) {
                    getExpenseList(contactID, fromDate, toDate)
                    iReceiptView?.hideProgress()
                }


            })
        }
    }

    /**
     * Not part of IReceiptPresenter and shows no progress of its own; it relies on the indicator
     * already shown by getSummaryDetail.
     */
    fun getExpenseList(contactID: String, fromDate: String, toDate: String) {
        if (NetworkUtils.checkNetworkConnection()) {
            val getReceiptExpenseDetailAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetReceiptExpenseDetailAPI::class.java)

            // TranNo is sent as an empty string, and contactID goes in unquoted, so it must read
            // as a JSON number.
            val jsonData = "{\"TranNo\":\"\",\"FromDate\":\"${Validationss.serverDate(fromDate)}\",\"ToDate\":\"${Validationss.serverDate(toDate)}\",\"ContactID\":${contactID},\"CompanyCode\":${DaltarexERP.getCompanyCode()},\"CompanyName\":\"${DaltarexERP.getCompanyName()}\"}"
            Log.d("getExpenseList", jsonData)
            getReceiptExpenseDetailAPI.getReceiptExpenseDetail(jsonData, BasicAuth.getAuth()).enqueue(object : Callback<ArrayList<ReceiptExpenseDetailModel>> {

                override fun onResponse(call: Call<ArrayList<ReceiptExpenseDetailModel>>?, response: Response<ArrayList<ReceiptExpenseDetailModel>>?) {
                    iReceiptView?.hideProgress()
                    // A failed, null or bodiless reply is reported as an empty list, so once the
                    // call is made the view receives a non-null list in every outcome.
                    if (response != null && response.isSuccessful && response.body() != null) {
                        iReceiptView?.getExpenseDetail(response.body()!!)
                    } else{
                        iReceiptView?.getExpenseDetail(java.util.ArrayList())
                    }
                }

                override fun onFailure(call: Call<ArrayList<ReceiptExpenseDetailModel>>?, t: Throwable?) {
                    iReceiptView?.getExpenseDetail(java.util.ArrayList())
                    iReceiptView?.hideProgress()
                }

            })
        }
    }

    override fun getCustomerID() {
        if (NetworkUtils.checkNetworkConnection()) {
            val customerSearchAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CustomerSearchAPI::class.java)
            // Requests the customer list with QueryType m, Code 0 and RecordCount 0; the user id
            // is inserted unquoted.
            val jsonData = "{\"CompanyName\":\"${DaltarexERP.getCompanyName()}\",\"CompanyCode\":${DaltarexERP.getCompanyCode()},\"QueryType\":\"m\",\"Code\":0,\"User\":${DaltarexERP.getUserId_2()},\"IsActive\":true,\"RecordCount\":0}"
            val call = customerSearchAPI.getCustomerID(jsonData, BasicAuth.getAuth())
            iReceiptView?.showProgress()
            call.enqueue(object : Callback<ArrayList<CustomerSearchResponseModel>> {
                override fun onResponse(call: Call<ArrayList<CustomerSearchResponseModel>>?, response: Response<ArrayList<CustomerSearchResponseModel>>?) {
                    iReceiptView?.hideProgress()
                    // An unsuccessful or bodiless reply, like a transport failure below, only
                    // hides progress, so the view gets no callback when the list cannot be loaded.
                    if (response != null && response.isSuccessful && response.body() != null) {
                        iReceiptView?.getCustomerID(response.body()!!)
                    }
                }

                override fun onFailure(call: Call<ArrayList<CustomerSearchResponseModel>>?, t: Throwable?) {
                    iReceiptView?.hideProgress()
                }

            })
        }
    }


}
