/*
 * Retrofit GET to GetCustomer, sending RequestData as a query parameter and the token as
 * Authorization, and parsing a list of CatalogCustomerDetailResponseModel.
 */
package com.example.user.wincomcategory.WebClientHandler;

import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerDetailResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetCatalogCustomerDetailAPI {
    @GET("api/DaltarexERP_CommonMaster/GetCustomer")
    Call<ArrayList<CatalogCustomerDetailResponseModel>> customerDetail(@Query("RequestData") String requestData, @Header("Authorization") String token);
}
