/*
 * Retrofit GET for the catalog product list, sending RequestData as a query parameter and the
 * Authorization token, and parsing a list of CatalogListModel.
 */
package com.example.user.wincomcategory.WebClientHandler;

import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.CatalogListModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CatalogProductAPI {
    @GET("api/ERP_EC/GetProduct_Ecommerce_Catalog")
    Call<ArrayList<CatalogListModel>> getProduct(@Query("RequestData") String requestData, @Header("Authorization") String token);
}
