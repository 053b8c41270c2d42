/*
 * Retrofit login call: a GET to api/Account/Login with username and password as query parameters
 * and an Authorization header, answered with a list of LoginResponseModel.
 */
package com.pellezo.seabizerp.webClientHandler;

import com.pellezo.seabizerp.module.login.model.LoginResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LoginAPI {
    @GET("api/Account/Login")
    Call<ArrayList<LoginResponseModel>> login(
            @Query("Username") String username,
            @Query("Password") String password,
            @Header("Authorization") String authorization);
}
