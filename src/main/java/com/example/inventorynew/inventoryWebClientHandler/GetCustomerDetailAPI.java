/*
 * Declares a Retrofit GET that fetches customer details as a list of CustomerDetailResponseModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetCustomerDetailAPI {

    /**
     * The path has no leading slash, so it resolves under the base URL path of the Retrofit
     * instance that builds this interface.
     */
    @GET("api/DaltarexERP_CommonMaster/GetCustomer")
    Call<ArrayList<CustomerDetailResponseModel>> customerDetail(@Query("RequestData") String requestData,
                                                                @Header("Authorization") String accessToken);
}
