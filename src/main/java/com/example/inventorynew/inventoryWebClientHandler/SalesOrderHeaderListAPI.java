/*
 * Declares a Retrofit GET that searches sales order headers and returns header records rather than
 * line rows.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SalesOrderHeaderListAPI
{
    /**
     * The search criteria travel in RequestData, and Authorization is the second argument.
     */
    @GET("api/DaltarexERP_Sales/GetSoHeader_Search")
    Call<ArrayList<SalesOrderHeaderResponseModel>> salesOrderList(@Query("RequestData") String requestData,
                                                                  @Header("Authorization") String authorization);
}
