/*
 * Declares two Retrofit POSTs that delete a sales order or a delivery order, each identified
 * through the RequestData query parameter.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SalesDeleteAPI
{
    /**
     * Authorization comes first in both methods, the reverse of several sibling interfaces.
     */
    @POST("api/DaltarexERP_Sales/DeleteSo")
    Call<SaveSOResponseModel> deleteResponse(@Header("Authorization") String authorization,
                                             @Query("RequestData") String requestData);

    /**
     * Has the same shape as deleteResponse and differs only in using the DeleteDo route.
     */
    @POST("api/DaltarexERP_Sales/DeleteDo")
    Call<SaveSOResponseModel> deleteDOResponse(@Header("Authorization") String authorization,
                                             @Query("RequestData") String requestData);
}
