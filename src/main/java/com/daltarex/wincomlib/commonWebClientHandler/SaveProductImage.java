/*
 * Retrofit POST to SaveProductImageSingle. The caller supplies the whole RequestBody, and the
 * Authorization header comes before it in the parameters.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveProductImage {
    @POST("api/DaltarexERP_Product/SaveProductImageSingle")
    Call<SaveSOResponseModel> saveProductImage(@Header("Authorization") String basicAuth_key, @Body RequestBody requestData);
}
