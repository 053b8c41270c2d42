/*
 * Declares a Retrofit GET that fetches the rows of one product transfer using the stock request
 * row model.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.StockRequestSingleDetailModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface TrasnferSingleDetailAPI
{
    /**
     * The method name matches the one in StockRequestSingleDetailAPI, but this call reaches
     * GetSingleProductTrransfer.
     */
    @GET("api/DaltarexERP_Stock/GetSingleProductTrransfer")
    Call<ArrayList<StockRequestSingleDetailModel>> stokcRequestSingleDetail(@Query("RequestData") String requestData,
                                                                            @Header("Authorization") String authorization);
}
