/*
 * Retrofit GET to GetDebitByCustomerCode under the finance API. It sends RequestData as a query
 * string plus the Authorization header and expects a list of CreditNoteResponseModel.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CreditNoteAPI {
    @GET("api/DaltarexERP_Finance/GetDebitByCustomerCode")
    Call<ArrayList<CreditNoteResponseModel>> getCreditNote(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
