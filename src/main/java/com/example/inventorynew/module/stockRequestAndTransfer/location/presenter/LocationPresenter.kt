/*
 * Loads the company's locations from the server and passes them to an ILocationView. getLocation
 * checks connectivity, builds a JSON request from the stored company name, last login location and
 * company code, and sends it asynchronously through Retrofit with basic auth. Progress is shown
 * just before the call is queued and hidden on success or failure. Only a non-empty list reaches
 * locationList, and a failure shows the throwable's message as a toast.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.location.presenter

import com.example.inventorynew.module.stockRequestAndTransfer.location.view.ILocationView
import com.daltarex.wincomlib.WebClient.ApiClient
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BasicAuth
import com.daltarex.wincomlib.common.NetworkUtils
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel
import com.daltarex.wincomlib.commonWebClientHandler.GetLocationAPI

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationPresenter(iLocationView: ILocationView): ILocationPresenter {

    /**
     * Nullable so setting it to null makes later callbacks do nothing.
     */
    var iLocationView: ILocationView? = iLocationView

    override fun getLocation() {
        // Without a connection there is no else branch, so nothing is shown and no callback fires.
        if(NetworkUtils.checkNetworkConnection()) {
            // Company name and location go in as quoted strings and company code as a bare number,
            // so that value must be numeric text. Every other field is fixed, with QueryType "m".
            val req_string = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"CompanyCode2\":0,\"QueryType\":\"m\",\"IsActive\":true,\"Code\":0,\"User\":0,\"Status\":0,\"RecordCount\":0,\"CodeString\":\"\",\"CurrencyCode\":null,\"KeyCode\":null,\"IsNoDelivery\":false,\"CodeDateTime\":null,\"DeleteType\":null,\"ModuleID\":0,\"ModuleName\":null,\"SubModuleID\":0,\"SubModuleName\":null,\"MenuID\":0,\"MenuName\":null,\"MenuCode\":null,\"ReportObjectName\":null,\"TranType\":null,\"_List\":null}"

            val client = ApiClient.getClient(DaltarexERP.getBaseUrl())
            val callAPI = client!!.create(GetLocationAPI::class.java)

            val callBack: Call<ArrayList<LocationResponseModel>> = callAPI.getLocation(req_string, BasicAuth.getAuth())

            // Shown only on the online path, so showProgress and hideProgress always come in
            // pairs.
            iLocationView?.showProgress()
            callBack.enqueue(object : Callback<ArrayList<LocationResponseModel>> {

                override fun onResponse(call: Call<ArrayList<LocationResponseModel>>?, response: Response<ArrayList<LocationResponseModel>>?) {
                    iLocationView?.hideProgress()
                    // Retrofit gives a null body for a non-success status, so server errors end
                    // silently after progress is hidden.
                    if(response != null && response.body() != null){
                        // An empty list is also dropped, leaving the view with whatever it showed
                        // before.
                        if(response.body()?.size!! > 0){
                            iLocationView?.locationList(response.body()!!)
                        }
                    }
                }

                override fun onFailure(call: Call<ArrayList<LocationResponseModel>>?, t: Throwable?) {
                    iLocationView?.hideProgress()
                    // The message may be null, for example for an exception raised without one.
                    ToastMessage.toast(t?.message)
                }
            })
        }
    }

}
