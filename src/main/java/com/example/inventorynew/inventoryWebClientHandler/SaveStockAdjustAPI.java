/*
 * Declares a Retrofit POST that saves a stock adjustment and sends the caller's RequestBody
 * unchanged.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveStockAdjustAPI
{
    /**
     * Authorization comes first, and a non-success HTTP status still yields a Response whose body
     * is null.
     */
    @POST("api/DaltarexERP_Stock/SaveStockAdjustment")
    Call<SaveSOResponseModel> getSaveResponse(@Header("Authorization") String authorization,
                                              @Body RequestBody requestBody);
}
