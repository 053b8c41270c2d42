/*
 * Retrofit POST to DeleteSI. RequestData travels in the query string, not a body, and the
 * Authorization header comes first in the parameters.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InvoiceDeleteAPI {
    @POST("api/DaltarexERP_Sales/DeleteSI")
    Call<SaveSOResponseModel> deleteResponse(@Header("Authorization") String basicAuth_key, @Query("RequestData") String requestData);
}
