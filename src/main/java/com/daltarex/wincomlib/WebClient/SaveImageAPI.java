/*
 * Declares one POST endpoint. The caller passes the full Authorization header value and a body it
 * has already built, and gets back a Call that parses the reply into SaveSOResponseModel.
 */
package com.daltarex.wincomlib.WebClient;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The captured images and the GPS position of a saved transaction; body {"_Location", "_ImageModel"}.
 */
public interface SaveImageAPI {
    @POST("api/DaltarexERP_Sales/SaveTransactionImageAndLocation")
    Call<SaveSOResponseModel> getSaveResponse(@Header("Authorization") String basicAuth_key, @Body RequestBody requestData);
}
