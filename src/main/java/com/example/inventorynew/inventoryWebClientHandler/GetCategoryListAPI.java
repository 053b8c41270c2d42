/*
 * Declares a Retrofit GET that fetches product categories as a list, filtered by whatever the
 * RequestData string holds.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.productStock.model.CategoryListModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetCategoryListAPI {

    /**
     * Each returned Call can run only once; use clone() to repeat the same request.
     */
    @GET("api/DaltarexERP_Inventory/GetCategory")
    Call<ArrayList<CategoryListModel>> categorySearch(@Query("RequestData") String requestData,
                                                      @Header("Authorization") String accessToken);

}
