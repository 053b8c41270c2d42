/*
 * Declares a Retrofit GET that fetches all receipts as a list of ReceiptListingResponseModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.receipt.model.ReceiptListingResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetReceiptListingAPI {
    /**
     * Only this search uses ReceiptListingResponseModel; the other finance reads here parse into
     * their own expense and summary models.
     */
    @GET("api/DaltarexERP_Finance/GetAllReceipt")
    Call<ArrayList<ReceiptListingResponseModel>> getReceiptList(@Query("RequestData") String requestData,
                                                                       @Header("Authorization") String accessToken);
}
