/*
 * Retrofit GET to GetSrHeader_Search. Sales return headers come back as a list of
 * SalesOrderHeaderResponseModel, through a method named salesOrderList.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SalesReturnHeaderListAPI {
    @GET("api/DaltarexERP_Sales/GetSrHeader_Search")
    Call<ArrayList<SalesOrderHeaderResponseModel>> salesOrderList(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
