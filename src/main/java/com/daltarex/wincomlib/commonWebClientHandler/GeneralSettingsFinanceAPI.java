/*
 * Retrofit GET to GetFinanceSetting. Its result type is the GeneralSettingsDB database type
 * itself, so rows arrive as a list of that type, with no separate response model.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.database.GeneralSettings.GeneralSettingsDB;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GeneralSettingsFinanceAPI {
    @GET("api/DaltarexERP_CommonMaster/GetFinanceSetting")
    Call<ArrayList<GeneralSettingsDB>> getGeneralSettingsFinance(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
