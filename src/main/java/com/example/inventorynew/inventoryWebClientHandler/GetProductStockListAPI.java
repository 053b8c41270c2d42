/*
 * Declares a Retrofit GET that fetches the product listing as ProductStockListingModel rows.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.ProductStockListingModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetProductStockListAPI {

    /**
     * Any search terms must be encoded in RequestData; apart from the token, this method takes no
     * other input.
     */
    @GET("api/DaltarexERP_Product/GetProductListing")
    Call<ArrayList<ProductStockListingModel>> getProductStockList(@Query("RequestData") String requestData,
                                                                  @Header("Authorization") String accessToken);
}
