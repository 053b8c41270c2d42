/*
 * Declares a Retrofit GET that fetches the rows of one sales order.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SalesOrderDetailListAPI
{
    /**
     * The JSON array maps to SalesOrderSingleRowResponseModel, the same model used by the purchase
     * and sales return detail calls.
     */
    @GET("api/DaltarexERP_Sales/GetSingleSo")
    Call<ArrayList<SalesOrderSingleRowResponseModel>> salesOrderDetailList(@Query("RequestData") String requestData,
               @Header("Authorization") String authorization);
}
