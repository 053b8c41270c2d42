/*
 * Declares a Retrofit POST that saves a salesman record from a body the caller builds.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveSalesManAPI
{
    /**
     * The body is the first argument and Authorization the second, the reverse of most body-based
     * saves here.
     */
    @POST("api/DaltarexERP_CommonMaster/SaveSalesMan")
    Call<SaveSOResponseModel> saveSalesMan(@Body RequestBody requestBody, @Header("Authorization") String authorization);
}
