/*
 * Retrofit endpoint that fetches the payment modes by GET, passing the request payload as the
 * RequestData query parameter and the caller-supplied Authorization header.
 */
package com.example.inventorynew.inventoryWebClientHandler

import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PaymentMethodAPI {

    @GET("api/DaltarexERP_CommonMaster/GetPaymode")
    fun getTypeofPayment(
        @Query("RequestData") requestData: String,
        @Header("Authorization") auth: String
    ): Call<ArrayList<PaymentModeResponeModel>>

}
