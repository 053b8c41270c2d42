/*
 * Declares a Retrofit POST that saves a stock request from a body the caller builds.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveStockRequestAPI
{
    /**
     * The Stock controller also serves GetSingleStockReq, which is declared in
     * StockRequestSingleDetailAPI.
     */
    @POST("api/DaltarexERP_Stock/SaveStockReq")
    Call<SaveSOResponseModel> getSaveResponse(@Header("Authorization") String authorization,
                                              @Body RequestBody requestBody);
}
