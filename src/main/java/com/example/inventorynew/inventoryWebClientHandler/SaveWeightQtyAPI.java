/*
 * Declares a Retrofit POST that updates weight quantities on a sales order.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveWeightQtyAPI
{
    /**
     * The body is sent exactly as the caller built it, and the reply is a single
     * SaveSOResponseModel.
     */
    @POST("api/DaltarexERP_Sales/SoUpdateWeightQty")
    Call<SaveSOResponseModel> getEditQtySaveResponse(@Header("Authorization") String authorization,
                                                     @Body RequestBody body);
}
