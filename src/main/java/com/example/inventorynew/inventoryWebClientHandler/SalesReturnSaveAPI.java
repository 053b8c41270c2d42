/*
 * Declares a Retrofit POST that saves a sales return from a request body the caller builds.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SalesReturnSaveAPI
{
    /**
     * The RequestBody bypasses Retrofit converters, so its content type is whatever the caller
     * set.
     */
    @POST("api/DaltarexERP_Sales/SaveSr")
    Call<SaveSOResponseModel> getSaveResponse(@Header("Authorization") String authorization,
                                              @Body RequestBody requestBody);
}
