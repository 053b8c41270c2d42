/*
 * Groups three Retrofit calls for customer scheduling: two GETs read the weekly schedule and
 * catalogue offers, and a POST saves a task. Every call sends its data in the RequestData query
 * parameter and the token as the Authorization header.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.customerScheduling.model.CatalogueOfferResponseModel;
import com.example.inventorynew.module.customerScheduling.model.CustomerSchedulingResponseModel;
import com.daltarex.wincomlib.common.SaveSOResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GetScheduledCustomerAPI {

    /**
     * Parses weekly schedule rows into CustomerSchedulingResponseModel.
     */
    @GET("api/DaltarexERP_Sales/GetScheduleWeekly")
    Call<ArrayList<CustomerSchedulingResponseModel>> getCustomerList(@Query("RequestData") String requestData,
                                                                     @Header("Authorization") String accessToken);

    /**
     * Reads from a Product endpoint, although it sits with the sales scheduling calls.
     */
    @GET("api/DaltarexERP_Product/GetCatalogue")
    Call<ArrayList<CatalogueOfferResponseModel>> getCatalogueOffer(@Query("RequestData") String requestData,
                                                                   @Header("Authorization") String accessToken);
    /**
     * Takes the token first, unlike the two reads; though it is a POST, it sends no body, and all
     * its data rides in the query string.
     */
    @POST("api/DaltarexERP_Sales/SaveTask")
    Call<SaveSOResponseModel> getSaveResponse(@Header("Authorization") String accessToken,
                                              @Query("RequestData") String requestData);


}
