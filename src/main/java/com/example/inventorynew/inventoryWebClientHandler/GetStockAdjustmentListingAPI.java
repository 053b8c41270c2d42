/*
 * Declares a Retrofit GET that searches stock adjustments and returns them as a list of
 * StockRequestResponseModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.invoice.model.StockRequestResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetStockAdjustmentListingAPI {

    /**
     * This shares StockRequestResponseModel with the stock request search, so both lists carry the
     * same row fields.
     */
    @GET("api/DaltarexERP_Stock/GetStockAdjustment_Search")
    Call<ArrayList<StockRequestResponseModel>> getStockAdjustList(@Query("RequestData") String requestData,
                                                                      @Header("Authorization") String accessToken);
}
