/*
 * Declares a Retrofit POST that saves a sales invoice and returns the server's save response.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface InvoiceSaveSIAPI {

    /**
     * The token comes first, and the invoice data is sent as a raw RequestBody, so no converter
     * serializes it.
     */
    @POST("api/DaltarexERP_Sales/SaveSI?")
    Call<SaveSOResponseModel> getSaveResponse(@Header("Authorization") String accessToken,
                                              @Body RequestBody requestBody);
}
