/*
 * Retrofit GET for mobile app user permissions, parsed as a list of
 * UserMobilePermissionResponseModel, with a RequestData query value and an Authorization header
 * supplied on each call.
 */
package com.pellezo.seabizerp.webClientHandler;

import com.pellezo.seabizerp.module.dashboard.model.UserMobilePermissionResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface UserPermissionMobileAPI {
    @GET("api/Security/GetUserPermissionMobileApp")
    Call<ArrayList<UserMobilePermissionResponseModel>> getUserPermission(
            @Query("RequestData") String dateTime,
            @Header("Authorization") String authorization);
}
