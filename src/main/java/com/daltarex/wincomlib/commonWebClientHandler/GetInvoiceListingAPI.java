/*
 * Retrofit GET to GetSIHeader_Search under the sales API. It passes RequestData as a query string
 * with the Authorization header and returns a list of InvoiceListingResponseModel.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetInvoiceListingAPI {
    @GET("api/DaltarexERP_Sales/GetSIHeader_Search")
    Call<ArrayList<InvoiceListingResponseModel>> getInvoiceList(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
