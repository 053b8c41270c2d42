/*
 * Retrofit endpoint that registers a device with a GET to api/Security/DeviceActivation. It sends
 * the activation code, device ID, company name, user name and remarks as query parameters, plus
 * the caller's Authorization header. The reply is parsed as a list of
 * DeviceActivationResponseModel.
 */
package com.pellezo.seabizerp.webClientHandler;

import com.pellezo.seabizerp.module.url.model.DeviceActivationResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DeviceActivationAPI {

    @GET("api/Security/DeviceActivation")
    Call<ArrayList<DeviceActivationResponseModel>> deviceActivation(
            @Query("ActivationCode") String actionCode,
            @Query("DeviceID") String deviceId,
            @Query("CompanyName") String companyName,
            @Query("UserName") String userName,
            @Query("Remarks") String remarks,
            @Header("Authorization") String authorization
    );
}
