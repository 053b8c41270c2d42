/*
 * Declares a Retrofit GET that loads all category data for product filters as one
 * ProductFilterResponseModel object rather than a list.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetFilterDetailsAPI {

    /**
     * The body must be a single JSON object, unlike most endpoints in this package, which return
     * arrays.
     */
    @GET("api/DaltarexERP_CommonMaster/GetAllCategories")
    Call<ProductFilterResponseModel> getFilterDetail(@Query("RequestData") String requestData,
                                                     @Header("Authorization") String accessToken);
}
