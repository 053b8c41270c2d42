/*
 * Declares a Retrofit GET that fetches one delivery order as a list of
 * SalesOrderSingleRowResponseModel rows.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetDeliveryOrderSingleDetailAPI {
    /**
     * The reply must be a JSON array; a single JSON object would fail to parse into the list.
     */
    @GET("api/DaltarexERP_Sales/GetSingleDo")
    Call<ArrayList<SalesOrderSingleRowResponseModel>> deliveryOrderSingleDetail(@Query("RequestData") String requestData,
                                                                                @Header("Authorization") String accessToken);
}
