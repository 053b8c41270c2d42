/*
 * Declares a Retrofit GET call that sends a RequestData query string with an Authorization header
 * and yields a list of ReceiptResponseModel entries.
 */
package com.daltarex.wincomlib.commonWebClientHandler

import com.daltarex.wincomlib.commonModelClass.ReceiptResponseModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ReceiptListAPI {
    @GET("api/DaltarexERP_Finance/GetReceipt_Search")
    fun getReceipt(@Query(value = "RequestData") requestData : String, @Header("Authorization") auth: String): Call<ArrayList<ReceiptResponseModel>>
}
