/*
 * Declares a Retrofit POST that saves a product transfer from a request body the caller builds.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveTransferAPI
{
    /**
     * TrasnferSingleDetailAPI reads from the same Stock controller through
     * GetSingleProductTrransfer.
     */
    @POST("api/DaltarexERP_Stock/SaveProductTransfer")
    Call<SaveSOResponseModel> getSaveResponse(@Header("Authorization") String authorization,
                                              @Body RequestBody requestBody);
}
