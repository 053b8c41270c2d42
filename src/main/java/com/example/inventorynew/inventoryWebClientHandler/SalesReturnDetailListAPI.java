/*
 * Declares a Retrofit GET that fetches the rows of one sales return into the shared sales-order
 * row model.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SalesReturnDetailListAPI
{
    /**
     * The method name matches the one in SalesOrderDetailListAPI, but this call goes to
     * GetSingleSr.
     */
    @GET("api/DaltarexERP_Sales/GetSingleSr")
    Call<ArrayList<SalesOrderSingleRowResponseModel>> salesOrderDetailList(@Query("RequestData") String requestData,
               @Header("Authorization") String authorization);
}
