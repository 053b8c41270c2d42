/*
 * Declares a Retrofit GET for the receipt summary report, parsed into a list of
 * ReceiptSummaryDetailResponseModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.ReceiptSummaryDetailResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetReceiptSummaryDetailAPI {

    /**
     * The path has no Get prefix, but the method is still a GET and sends no body.
     */
    @GET("api/DaltarexERP_Finance/ReceiptSummaryReport")
    Call<ArrayList<ReceiptSummaryDetailResponseModel>> getReceiptSummaryDetail(@Query("RequestData") String requestData,
                                                                               @Header("Authorization") String accessToken);

}
