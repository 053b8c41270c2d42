/*
 * Declares a Retrofit GET that searches stock request headers and returns them as a list of
 * StockRequestResponseModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.invoice.model.StockRequestResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetStockRequestListingAPI {

    /**
     * A null RequestData drops the query parameter entirely rather than sending an empty value.
     */
    @GET("api/DaltarexERP_Stock/GetStockRequestHeader_Search")
    Call<ArrayList<StockRequestResponseModel>> getStockRequestList(@Query("RequestData") String requestData,
                                                                    @Header("Authorization") String accessToken);
}
