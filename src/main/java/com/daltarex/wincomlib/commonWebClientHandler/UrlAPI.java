/*
 * Retrofit GET to fncValidateAPIURL under the settings API. It sends RequestData and the
 * Authorization header and returns a list of UrlResponseModel rows.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.UrlResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface UrlAPI {
    @GET("api/DaltarexERP_Settings/fncValidateAPIURL")
    Call<ArrayList<UrlResponseModel>> validate(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
