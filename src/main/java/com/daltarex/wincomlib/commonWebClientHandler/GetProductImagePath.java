/*
 * Retrofit GET to GetProductImageFilePath under the product API. It sends RequestData and the
 * Authorization header and returns a list of ProductImagePathModel rows.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.ProductImagePathModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetProductImagePath {
    @GET("api/DaltarexERP_Product/GetProductImageFilePath")
    Call<ArrayList<ProductImagePathModel>> getProductImagePath(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
