/*
 * Declares three Retrofit POST calls, each to a separate finance receipt endpoint. Each takes a
 * prebuilt OkHttp RequestBody as the raw payload plus an Authorization header, and all three parse
 * the reply into the same SaveSOResponseModel type.
 */
package com.daltarex.wincomlib.commonWebClientHandler

import com.daltarex.wincomlib.common.SaveSOResponseModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SaveInvoiceCashCollectionAPI {
    @POST("api/DaltarexERP_Finance/SaveReceipt")
    fun saveInvoiceCashCollection(@Body rawString: RequestBody, @Header("Authorization") auth: String): Call<SaveSOResponseModel>

    @POST("api/DaltarexERP_Finance/SaveReceipt_Header")
    fun saveInvoiceCashCollectionHeader(@Body rawString: RequestBody, @Header("Authorization") auth: String): Call<SaveSOResponseModel>

    @POST("api/DaltarexERP_Finance/SaveReceiptsHold")
    fun saveInvoiceCashCollectionNew(@Body rawString: RequestBody, @Header("Authorization") auth: String): Call<SaveSOResponseModel>
}
