/*
 * Declares a Retrofit GET that loads one purchase order's rows and reuses the sales-order row
 * model for the reply.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface PurchaseDetailListAPI
{
    /**
     * Each element of the JSON array becomes one SalesOrderSingleRowResponseModel, and requestData
     * is the first argument here.
     */
    @GET("api/DaltarexERP_Purchase/GetSinglePo")
    Call<ArrayList<SalesOrderSingleRowResponseModel>> purchaseDetailList(@Query("RequestData") String requestData,
               @Header("Authorization") String authorization);

}
