/*
 * Declares a Retrofit GET that looks up product stock batches by weight and parses the JSON array
 * reply into a list.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.havebatchDialog.haveBatchList.model.BarcodeWeightResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetBarcodeWeightAPI {

    /**
     * Request data goes first and the token second; a null request data value drops the query
     * parameter from the URL.
     */
    @GET("api/DaltarexERP_Product/GetProductStockBatchByWeight")
    Call<ArrayList<BarcodeWeightResponseModel>> getBarcodeWeigth(@Query("RequestData") String requestData,
                                                                                             @Header("Authorization") String accessToken );
}
