/*
 * Retrofit GET to GetSupplier_Autocomplete. It reuses CustomerSearchResponseModel for supplier
 * rows and keeps the method name getCustomerID, the same as CustomerSearchAPI.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetSupplierAPI {
    @GET("api/DaltarexERP_CommonMaster/GetSupplier_Autocomplete")
    Call<ArrayList<CustomerSearchResponseModel>> getCustomerID(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
