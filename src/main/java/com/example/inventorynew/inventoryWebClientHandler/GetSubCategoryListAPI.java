/*
 * Declares a Retrofit GET that fetches product subcategories as a list of SubCategoryModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.productStock.model.SubCategoryModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetSubCategoryListAPI {

    /**
     * This follows the same pattern as the category search, with request data first and the token
     * second.
     */
    @GET("api/DaltarexERP_Inventory/GetSubCategory")
    Call<ArrayList<SubCategoryModel>> SubCategorySearch(@Query("RequestData") String requestData,
                                                         @Header("Authorization") String accessToken);
}
