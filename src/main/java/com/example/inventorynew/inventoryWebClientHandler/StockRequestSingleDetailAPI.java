/*
 * Declares a Retrofit GET that fetches the rows of one stock request.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.StockRequestSingleDetailModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface StockRequestSingleDetailAPI
{
    /**
     * The rows map to StockRequestSingleDetailModel, which TrasnferSingleDetailAPI also uses for
     * transfer rows.
     */
    @GET("api/DaltarexERP_Stock/GetSingleStockReq")
    Call<ArrayList<StockRequestSingleDetailModel>> stokcRequestSingleDetail(@Query("RequestData") String requestData,
        @Header("Authorization") String authorization);
}
