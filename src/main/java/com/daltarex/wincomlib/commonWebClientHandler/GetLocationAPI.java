/*
 * Retrofit GET to GetAll_Location under the settings API. LocationChangePresenter.getLocationList
 * calls it and expects a non-empty list of LocationResponseModel.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetLocationAPI {
    @GET("api/DaltarexERP_Settings/GetAll_Location")
    Call<ArrayList<LocationResponseModel>> getLocation(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
