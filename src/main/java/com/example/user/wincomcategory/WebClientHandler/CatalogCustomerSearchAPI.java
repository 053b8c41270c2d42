/*
 * Retrofit GET to GetCustomer_Search, sending the search payload as the RequestData query
 * parameter and the token as Authorization, and parsing a JSON array of
 * CatalogCustomerSearchResponseModel.
 */
package com.example.user.wincomcategory.WebClientHandler;

import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerSearchResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CatalogCustomerSearchAPI {
    @GET("api/DaltarexERP_CommonMaster/GetCustomer_Search")
    Call<ArrayList<CatalogCustomerSearchResponseModel>> getCustomerID(@Query("RequestData") String requestData, @Header("Authorization") String token);
}
