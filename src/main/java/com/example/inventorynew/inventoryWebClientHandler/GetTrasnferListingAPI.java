/*
 * Declares a Retrofit GET that searches stock transfers and returns them as a list of
 * TransferListingModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.invoice.model.TransferListingModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetTrasnferListingAPI {

    /**
     * The JSON array reply is parsed row by row into TransferListingModel.
     */
    @GET("api/DaltarexERP_Stock/GetTransfer_Search")
    Call<ArrayList<TransferListingModel>> getTrasnferList(@Query("RequestData") String requestData,
                                                                  @Header("Authorization") String accessToken);
}
