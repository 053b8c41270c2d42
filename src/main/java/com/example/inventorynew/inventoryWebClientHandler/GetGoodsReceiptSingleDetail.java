/*
 * Declares a Retrofit GET that reads one goods receipt's rows as SalesOrderSingleRowResponseModel,
 * the row model the single delivery order lookup also uses.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetGoodsReceiptSingleDetail {
    /**
     * Gson fills only the fields whose names match JSON keys and ignores keys the model lacks.
     */
    @GET("api/DaltarexERP_Purchase/GetSingleGRA")
    Call<ArrayList<SalesOrderSingleRowResponseModel>> getGoodsReceiptSingleDetail(@Query("RequestData") String requestData,
                                                                              @Header("Authorization") String accessToken);
}
