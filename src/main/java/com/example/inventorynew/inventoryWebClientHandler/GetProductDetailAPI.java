/*
 * Declares a Retrofit GET that loads product detail as one ProductDetailResponseModel object.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetProductDetailAPI {

    /**
     * The reply is a single JSON object, so the Call yields one model, not a list.
     */
    @GET("api/DaltarexERP_Product/GetProduct_Detail")
    Call<ProductDetailResponseModel> productDetail(@Query("RequestData") String requestData,
                                                   @Header("Authorization") String accessToken);
}
