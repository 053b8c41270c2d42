/*
 * Declares a Retrofit GET for advanced product search, returning rows as ProductStockListingModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.ProductStockListingModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetProductAdvancedSearchAPI {

    /**
     * This uses the same row model as GetProductStockListAPI, so both searches yield lists of the
     * same shape.
     */
    @GET("api/DaltarexERP_Product/GetProductListing_AdvancedSearch")
    Call<ArrayList<ProductStockListingModel>> advancedProductSearch(@Query("RequestData") String requestData,
                                                                    @Header("Authorization") String accessToken);



}
