/*
 * Declares a Retrofit GET that loads stock take summary rows for a stock number sent in
 * RequestData.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.stockTake.stockTakeSummary.model.StockTakeSummaryResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface StockTakeSummaryListAPI
{
    /**
     * Each element of the array maps to a StockTakeSummaryResponseModel, and Authorization is the
     * second argument.
     */
    @GET("api/DaltarexERP_Stock/GetStockbyStocknumber")
    Call<ArrayList<StockTakeSummaryResponseModel>> getSummaryList(@Query("RequestData") String requestData, @Header("Authorization") String authorization);
}
