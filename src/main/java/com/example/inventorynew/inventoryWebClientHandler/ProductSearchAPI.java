/*
 * Declares one Retrofit GET that searches products for stock take, sending the request payload in
 * the RequestData query parameter with an Authorization header.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ProductSearchAPI
{
    /**
     * Both arguments are Strings, so a call site that swaps them still compiles but sends the
     * token in the query instead.
     */
    @GET("api/DaltarexERP_Product/GetProduct_Search")
    Call<ArrayList<ProductSearchResponseModel>> productSearch(@Query("RequestData") String requestData,
                                                              @Header("Authorization") String authorization);
}
