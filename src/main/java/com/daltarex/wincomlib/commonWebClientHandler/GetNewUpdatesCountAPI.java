/*
 * Retrofit GET to GetNewDataForNotification, which sits beside the detail endpoint in
 * GetNewUpdateAPI. It returns a list of NewUpdatesCountResponseModel, and its method is also named
 * getData.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.NewUpdatesCountResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetNewUpdatesCountAPI {
    @GET("api/DaltarexERP_Product/GetNewDataForNotification") Call<ArrayList<NewUpdatesCountResponseModel>> getData(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
