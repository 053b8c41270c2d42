/*
 * Retrofit GET to GetSingleSI under the sales API. It returns invoice rows as a list of
 * SalesOrderSingleRowResponseModel, a model whose name refers to sales orders.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface InvoiceDetailListAPI {
    @GET("api/DaltarexERP_Sales/GetSingleSI")
    Call<ArrayList<SalesOrderSingleRowResponseModel>> invoiceDetailList(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
