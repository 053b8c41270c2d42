/*
 * Checks a candidate server URL by sending the company name to that server's validate endpoint and
 * reports the result to the view. It builds a Retrofit client for the given URL and queues the
 * call asynchronously, showing the view's progress indicator while it runs. On success it hands
 * the unchanged URL back through validationSuccess; every failure only shows a toast.
 */
package com.pellezo.seabizerp.module.editURL.presenter

import com.pellezo.seabizerp.module.editURL.view.IEditURLView
import com.daltarex.wincomlib.WebClient.ApiClient
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BasicAuth
import com.daltarex.wincomlib.common.NetworkUtils
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.commonModelClass.UrlResponseModel
import com.daltarex.wincomlib.commonWebClientHandler.UrlAPI
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class EditURLPresenter(iEditURLView: IEditURLView) : IEditURLPresenter {
    var iEditURLView: IEditURLView? = null

    init {
        this.iEditURLView = iEditURLView
    }

    override fun validateURL(url: String) {
        // Without a connection the method returns silently, with no progress indicator, no toast
        // and no callback to the view.
        if (NetworkUtils.checkNetworkConnection()) {
            val apiClient: Retrofit? = ApiClient.getClient(url)
            val iSecureAPI: UrlAPI? = apiClient?.create(UrlAPI::class.java)
            val requestString = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\"}"
            val responseModelCall: Call<ArrayList<UrlResponseModel>>? = iSecureAPI?.validate(
                requestString,
                BasicAuth.getAuth()
            )

            // Progress is shown only when a call was created, so the hideProgress in each callback
            // always follows a matching showProgress.
            if (responseModelCall != null)
                iEditURLView?.showProgress()
            responseModelCall?.enqueue(object : Callback<ArrayList<UrlResponseModel>> {
                override fun onResponse(
                    call: Call<ArrayList<UrlResponseModel>>,
                    response: Response<ArrayList<UrlResponseModel>>
                ) {
                    iEditURLView?.hideProgress()
                    // A successful response with no body does not count as valid and ends in the
                    // status-message toast.
                    if (response.isSuccessful && response.body() != null) {

                        iEditURLView?.validationSuccess(url)

                    } else if (response.errorBody() != null) {
                        try {
                            // Expects a JSON error body with a message field; if parsing or the
                            // lookup fails, the HTTP status message is shown instead.
                            val error = JSONObject(response.errorBody()!!.string())
                            ToastMessage.toast(error.getString("message"))
                        } catch (e: Exception) {
                            ToastMessage.toast(response.message())
                        }
                    } else {
                        ToastMessage.toast(response.message())
                    }
                }

                override fun onFailure(call: Call<ArrayList<UrlResponseModel>>, t: Throwable) {
                    ToastMessage.toast(t.message)
                    iEditURLView?.hideProgress()
                }
            })
        }
    }
}
