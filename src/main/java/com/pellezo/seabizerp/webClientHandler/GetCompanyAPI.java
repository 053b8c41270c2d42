/*
 * Retrofit GET for company details, returning a list of GetCompanyResponseModel; the caller
 * supplies the RequestData query value and the Authorization header.
 */
package com.pellezo.seabizerp.webClientHandler;

import com.pellezo.seabizerp.module.dashboard.model.GetCompanyResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetCompanyAPI {
    @GET("api/DaltarexERP_Settings/GetCompany")
    Call<ArrayList<GetCompanyResponseModel>> getCompanyDetail(
            @Query("RequestData")String dateTime,
            @Header("Authorization") String authorization);
}
