/*
 * Declares a Retrofit GET that lists the stock takes matching the RequestData criteria.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.stockTake.stockTakeListing.model.StockTakeListingResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface StockTakeListAPI
{
    /**
     * The JSON array reply becomes a list of StockTakeListingResponseModel, and requestData comes
     * before Authorization.
     */
    @GET("api/DaltarexERP_Stock/GetStockTake")
    Call<ArrayList<StockTakeListingResponseModel>> stockTakeList(@Query("RequestData") String requestData,
         @Header("Authorization") String authorization);

}
