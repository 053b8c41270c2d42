/*
 * Declares a Retrofit POST that saves a delivery order from a request body the caller builds.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveDOAPI
{
    /**
     * The reply is a single SaveSOResponseModel, and the returned Call can be executed only once
     * unless it is cloned.
     */
    @POST("api/DaltarexERP_Sales/SaveDo")
    Call<SaveSOResponseModel> getSaveResponse(@Header("Authorization") String authorization,
                                              @Body RequestBody requestBody);
}
