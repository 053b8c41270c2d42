/*
 * Retrofit GET to LoadHomePageData that sends RequestData and the Authorization token and parses
 * one FilterResponseModel.
 */
package com.example.user.wincomcategory.WebClientHandler;

import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.FilterResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface FilterAPI {
    @GET("api/ERP_EC/LoadHomePageData")
    Call<FilterResponseModel> getFilterList(@Query("RequestData") String requestData, @Header("Authorization") String token);
}
