/*
 * Retrofit GET to GetCustomer_Search under the common master API. It passes RequestData in the
 * query string with the Authorization header and returns a list of CustomerSearchResponseModel
 * rows.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CustomerSearchAPI {
    @GET("api/DaltarexERP_CommonMaster/GetCustomer_Search")
    Call<ArrayList<CustomerSearchResponseModel>> getCustomerID(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
