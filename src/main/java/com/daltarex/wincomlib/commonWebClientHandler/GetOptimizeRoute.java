/*
 * Retrofit POST to v1/vrp, a path outside the api/ prefix. It sends a caller-built RequestBody and
 * returns the reply as an untyped Gson JsonObject.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GetOptimizeRoute {
    @POST("v1/vrp")
    Call<JsonObject> getOptimizeRoute(@Body RequestBody requestData, @Header("Authorization") String basicAuth_key);
}
