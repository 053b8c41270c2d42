/*
 * Declares a Retrofit POST that changes a purchase's status and carries all of its input in the
 * query string.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PurchaseOrderChangeStatusAPI
{
    @POST("api/DaltarexERP_Purchase/ChangeStatusInPuchase")
    Call<SaveSOResponseModel> getPurchaseStatus(@Query("RequestData") String requestData, @Header("Authorization") String authorization);
}
