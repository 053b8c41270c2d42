/*
 * Declares a Retrofit POST that saves a new product, splitting its data across two query
 * parameters.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SaveNewProductAPI
{
    /**
     * Header and Detail are separate query strings, each URL-encoded, and nothing is sent as a
     * body.
     */
    @POST("api/DaltarexERP_Product/SaveProduct")
    Call<SaveSOResponseModel> getSaveResponse(@Query("Header") String headerRequestData, @Query("Detail") String detailRequestData,
                                              @Header("Authorization") String authorization);
}
