/*
 * Declares a Retrofit GET that searches goods receipt headers and returns them as a list of
 * GoodsReceiptListingModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.goodsReceipt.model.GoodsReceiptListingModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetGoodsReceiptFilterAPI {

    /**
     * The rows use the same model as GetGoodsReceiptListAPI, so both calls yield lists of the same
     * type.
     */
    @GET("api/DaltarexERP_Purchase/GetGRAHeader_Search")
    Call<ArrayList<GoodsReceiptListingModel>> getGoodsReceiptFilterList(@Query("RequestData") String requestData,
                                                                           @Header("Authorization") String accessToken);
}
