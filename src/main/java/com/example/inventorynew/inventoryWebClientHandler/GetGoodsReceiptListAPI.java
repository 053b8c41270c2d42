/*
 * Declares a Retrofit GET against the single goods receipt endpoint, parsing rows into
 * GoodsReceiptListingModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.goodsReceipt.model.GoodsReceiptListingModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetGoodsReceiptListAPI {

    /**
     * GetGoodsReceiptSingleDetail calls this same path but parses rows into
     * SalesOrderSingleRowResponseModel; pick the interface by the model the caller needs.
     */
    @GET("api/DaltarexERP_Purchase/GetSingleGRA")
    Call<ArrayList<GoodsReceiptListingModel>> getGoodsReceiptList(@Query("RequestData") String requestData,
                                                                    @Header("Authorization") String accessToken);
}
