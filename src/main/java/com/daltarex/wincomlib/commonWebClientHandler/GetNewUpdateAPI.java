/*
 * Retrofit GET to GetNewDataDetailForNotification under the product API. It sends RequestData and
 * the Authorization header and returns a list of NewUpdateResponseModel from the newUpdate module.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.module.newUpdate.model.NewUpdateResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetNewUpdateAPI {
    @GET("api/DaltarexERP_Product/GetNewDataDetailForNotification")
    Call<ArrayList<NewUpdateResponseModel>> getData(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
