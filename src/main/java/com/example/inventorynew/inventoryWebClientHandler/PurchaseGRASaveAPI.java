/*
 * Declares a Retrofit POST that saves a purchase GRA from a request body the caller builds.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PurchaseGRASaveAPI
{
    /**
     * The RequestBody is sent without conversion, and the reply is parsed into a
     * SaveSOResponseModel.
     */
    @POST("api/DaltarexERP_Purchase/SaveGRA")
    Call<SaveSOResponseModel> getSaveResponse(@Header("Authorization") String authorization,
                                              @Body RequestBody requestBody);
}
