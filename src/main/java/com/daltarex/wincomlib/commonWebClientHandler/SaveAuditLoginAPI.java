/*
 * Retrofit POST to SaveAuditLoginDetails. It sends both RequestData and Detail as query
 * parameters, plus the Authorization header, and reads the reply as SaveSOResponseModel.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SaveAuditLoginAPI {
    @POST("api/Security/SaveAuditLoginDetails")
    Call<SaveSOResponseModel> saveAuditLogin(@Query("RequestData") String requestData, @Query("Detail") String detail,  @Header("Authorization") String basicAuth_key);
}
