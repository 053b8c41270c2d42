/*
 * Declares a Retrofit POST that updates a contact's stored coordinates.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SaveCustomerLocation
{
    /**
     * The coordinates go in the RequestData query string, and Authorization comes before it here.
     */
    @POST("api/DaltarexERP_CommonMaster/UpdateContactLatitute")
    Call<SaveSOResponseModel> getSaveResponse(@Header("Authorization") String authorization, @Query("RequestData") String requestData);
}
