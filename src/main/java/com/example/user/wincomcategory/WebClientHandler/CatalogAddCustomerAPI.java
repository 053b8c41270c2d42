/*
 * Retrofit interface that posts a prebuilt request body to the SaveCustomer endpoint with the
 * Authorization header token and parses the reply as CatalogAddCustomerResponseModel.
 */
package com.example.user.wincomcategory.WebClientHandler;

import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.Model.CatalogAddCustomerResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CatalogAddCustomerAPI {
    @POST("api/DaltarexERP_CommonMaster/SaveCustomer")
    Call<CatalogAddCustomerResponseModel> addCustomer(@Header("Authorization") String token, @Body RequestBody requestBody);
}
