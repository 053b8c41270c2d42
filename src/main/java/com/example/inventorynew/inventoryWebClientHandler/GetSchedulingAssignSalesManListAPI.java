/*
 * Groups four Retrofit calls for assigning salesmen to schedules: three GETs read the salesman
 * schedule search, the areas and the salesman filter list, and one POST saves the schedule. The
 * reads pass request data in the RequestData query parameter, while the save sends a raw request
 * body instead. Every method takes the token as its second argument.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.AreaResponseModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SalesManFilterResponseModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SalesManListResponseModel;
import com.daltarex.wincomlib.common.SaveSOResponseModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GetSchedulingAssignSalesManListAPI {

    /**
     * Parses search rows into SalesManListResponseModel.
     */
    @GET("api/DaltarexERP_CommonMaster/GetSalesmanSchedule_Search")
    Call<ArrayList<SalesManListResponseModel>> getSalesManList(@Query("RequestData")String requestData,
                                                               @Header("Authorization")String bearerToken);

    @GET("api/DaltarexERP_CommonMaster/GetArea")
    Call<ArrayList<AreaResponseModel>> getAreaList(@Query("RequestData")String requestData,
                                                   @Header("Authorization")String bearerToken);

    /**
     * Reads the schedule endpoint without the _Search suffix and parses into a different model
     * than getSalesManList.
     */
    @GET("api/DaltarexERP_CommonMaster/GetSalesmanSchedule")
    Call<ArrayList<SalesManFilterResponseModel>> getSalesManFilterList(@Query("RequestData")String requestData,
                                                                       @Header("Authorization")String bearerToken);

    /**
     * The RequestBody is sent as built, with its own content type, because no converter runs on
     * it; callers must build it themselves, for example from a JSON string.
     */
    @POST("api/DaltarexERP_CommonMaster/SaveSalesmanSchedule")
    Call<SaveSOResponseModel> saveSalesMan(@Body RequestBody requestBody,
                                           @Header("Authorization")String bearerToken);


}
