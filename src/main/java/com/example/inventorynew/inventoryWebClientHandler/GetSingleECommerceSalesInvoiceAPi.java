/*
 * Declares a Retrofit GET for one e-commerce sales invoice, returned as
 * SalesOrderSingleRowResponseModel rows.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetSingleECommerceSalesInvoiceAPi {
    /**
     * The path uses the ERP_EC controller rather than the DaltarexERP ones, but it still resolves
     * against whatever base URL built this interface.
     */
    @GET("api/ERP_EC/GetEcommerce_SingleSI")
    Call<ArrayList<SalesOrderSingleRowResponseModel>> getSingleEcommerceSalesInvoiceList(@Query("RequestData") String requestData,
                                                                                         @Header("Authorization") String accessToken);


}
