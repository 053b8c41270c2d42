/*
 * Declares a Retrofit GET that loads the currency list, sending request data as a query parameter
 * and the token as the Authorization header.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.commonTransaction.transactionCustomer.model.CurrencyResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetCurrencyAPI {

    /**
     * Retrofit URL-encodes the request data, so callers pass it unencoded.
     */
    @GET("api/DaltarexERP_CommonMaster/GetCurrency")
    Call<ArrayList<CurrencyResponseModel>> getCurrencyList(@Query("RequestData") String requestData,
                                                           @Header("Authorization") String accessToken);
}
