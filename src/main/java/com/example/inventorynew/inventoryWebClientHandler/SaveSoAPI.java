/*
 * Declares a Retrofit POST that saves a sales order from a request body the caller builds.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveSoAPI
{
    /**
     * The reply is parsed into SaveSOResponseModel, the result type shared by the save endpoints.
     */
    @POST("api/DaltarexERP_Sales/SaveSo?")
    Call<SaveSOResponseModel> getSaveResponse(@Header("Authorization") String authorization,
                                              @Body RequestBody requestBody);
}
