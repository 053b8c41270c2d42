/*
 * Retrofit GET that validates a device's activation, sending only DeviceID and the Authorization
 * header; it returns the same DeviceActivationResponseModel list type as the activation call.
 */
package com.pellezo.seabizerp.webClientHandler;

import com.pellezo.seabizerp.module.url.model.DeviceActivationResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ValidateDeviceActivationAPI {
    @GET("api/Security/fncValidateMobileActivationCode")
    Call<ArrayList<DeviceActivationResponseModel>> validateDeviceActivation(
            @Query("DeviceID") String deviceId,
            @Header("Authorization") String authorization
    );
}
