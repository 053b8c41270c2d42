/*
 * Retrofit GET to GetCustomerOutStandingDetail under the sales API. It sends RequestData as a
 * query string with the Authorization header and returns a list of
 * CustomerOutstandingResponseModel from the customerOutstanding module.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.module.customerOutstanding.model.CustomerOutstandingResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetCustomerOutstandingAPI {
    @GET("api/DaltarexERP_Sales/GetCustomerOutStandingDetail")
    Call<ArrayList<CustomerOutstandingResponseModel>> getCustomerOutstanding(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
