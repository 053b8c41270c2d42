/*
 * Retrofit GET to GetReceipt under the finance API. It passes RequestData as a query string with
 * the Authorization header and returns a list of ReceiptDetailResponseModel.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetReceiptPrintDetailAPI {
    @GET("api/DaltarexERP_Finance/GetReceipt")
    Call<ArrayList<ReceiptDetailResponseModel>> getReceiptDetail(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
