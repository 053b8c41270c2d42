/*
 * Retrofit GET to GetCurrency, sending RequestData as a query parameter and the token as
 * Authorization, and parsing the reply as a list of CatalogCurrencyResponseModel.
 */
package com.example.user.wincomcategory.WebClientHandler;

import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCurrencyResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CatalogGetCurrencyAPI {

    @GET("api/DaltarexERP_CommonMaster/GetCurrency")
    Call<ArrayList<CatalogCurrencyResponseModel>> getCurrencyList(@Query("RequestData") String requestData, @Header("Authorization") String token);
}
