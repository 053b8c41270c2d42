/*
 * Declares a Retrofit GET call that sends a RequestData query string and an Authorization header
 * and returns a list of CashCollectionDB rows.
 */
package com.daltarex.wincomlib.commonWebClientHandler

import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CashCollectionListAPI {
    @GET("api/DaltarexERP_Finance/GetInvoiceByCustomerCode")
    fun getCashCollection(@Query(value = "RequestData") requestData : String, @Header("Authorization") auth: String): Call<ArrayList<CashCollectionDB>>
}
