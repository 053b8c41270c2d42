/*
 * Declares a Retrofit POST that updates an invoice's scanned status from a body the caller builds.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UpdateInvoicePickingListQtyAPI
{
    /**
     * The RequestBody is sent without conversion, and the reply becomes a SaveSOResponseModel.
     */
    @POST("api/DaltarexERP_Sales/UpdateInvoiceScannedStatus")
    Call<SaveSOResponseModel> updateQty(@Header("Authorization") String authorization,
                                        @Body RequestBody requestBody);
}
