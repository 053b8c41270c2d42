/*
 * Checks a server address by posting the company name to that server's validation endpoint and
 * reports the result to an IEditURLView. When NetworkUtils reports no connection, validateURL does
 * nothing, with no progress and no message. Otherwise the request runs asynchronously through
 * Retrofit's enqueue. Progress is shown before the request and hidden in either callback. On
 * success the same url goes back to validationSuccess, and failures appear only as toasts.
 */
package unnamed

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

class EditURLPresenter : IEditURLPresenter {

    var iEditURLView : IEditURLView? = null

    constructor(iEditURLView: IEditURLView){
        this.iEditURLView = iEditURLView
    }

    override fun validateURL(url : String) {
        if(NetworkUtils.checkNetworkConnection()) {
            // The client is built for the address being checked, not the saved one, so the request
            // reaches the candidate server.
            val apiService = ApiClient.getClient(url)?.create(UrlAPI::class.java)
            val loginRequest = JSONObject().put("CompanyName", "${DaltarexERP.getCompanyName()}").toString()
            val call: Call<ArrayList<UrlResponseModel>>? = apiService?.validate(loginRequest, BasicAuth.getAuth())
            // If no call could be built, no progress is shown and the view is never notified.
            if (call != null) {
                iEditURLView?.showProgress()
            }
            call?.enqueue(object : Callback<ArrayList<UrlResponseModel>> {
                override fun onFailure(call: Call<ArrayList<UrlResponseModel>>, t: Throwable) {
                    ToastMessage.toast(t.message)
                    iEditURLView?.hideProgress()
                }

                override fun onResponse(call: Call<ArrayList<UrlResponseModel>>, response: Response<ArrayList<UrlResponseModel>>) {
                    iEditURLView?.hideProgress()
                    // The body's contents are not inspected, so an empty list still counts as
                    // success.
                    if (response.isSuccessful && response.body() != null) {
                        iEditURLView?.validationSuccess(url)
                    } else {
                        if(response.errorBody() != null) {
                            // The error text comes from the "message" field of a JSON error body.
                            // If parsing fails or the key is missing, the HTTP reason phrase is
                            // used instead.
                            try {
                                val errorMessage = JSONObject(response.errorBody()!!.string())
                                ToastMessage.toast(errorMessage.getString("message"))
                            } catch (e : Exception) {
                                ToastMessage.toast(response.message())
                            }
                        } else {
                            ToastMessage.toast(response.message())
                        }
                    }
                }
            })
        }
    }

}
