/*
 * Retrofit interface that posts a prebuilt request body to the SaveSo sales endpoint with the
 * Authorization header and parses the reply as CatalogCartResponseModel.
 */
package com.example.user.wincomcategory.WebClientHandler;

import com.example.user.wincomcategory.Module.Cart.Model.CatalogCartResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CatalogCartSaveAPI {

    @POST("api/DaltarexERP_Sales/SaveSo")
    Call<CatalogCartResponseModel> saveCart(@Header("Authorization") String token, @Body RequestBody requestBody);
}
