/*
 * Retrofit POST that saves the chosen location. LocationChangePresenter puts the JSON in the
 * RequestData query and reads Result from the SaveSOResponseModel reply.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UpdateLocationAPI {
    @POST("api/Security/ChangeLocation_Update")
    Call<SaveSOResponseModel> updateLocation(@Header("Authorization") String basicAuth_key, @Query("RequestData") String requestData);
}
