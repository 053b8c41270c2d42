/*
 * Declares a Retrofit GET that searches purchase order headers and returns them as a list.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetPurchaseOrderListAPI {

    /**
     * Rows parse into SalesOrderHeaderResponseModel, the same model as the delivery order search,
     * so one header model serves both lists.
     */
    @GET("api/DaltarexERP_Purchase/GetPoHeader_Search")
    Call<ArrayList<SalesOrderHeaderResponseModel>> getPurchaseList(@Query("RequestData") String requestData,
                                                                   @Header("Authorization") String accessToken);
}
