/*
 * Declares a Retrofit POST that saves stock take detail as a request body.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveSTAPINew
{
    /**
     * This keeps the payload out of the URL, unlike SaveSTAPI.getStockTakeResult, which uses the
     * same route.
     */
    @POST("api/DaltarexERP_Stock/SaveStockDetailSave")
    Call<SaveSOResponseModel> getStockTakeResult(@Body RequestBody requestBody, @Header("Authorization") String authorization);
}
