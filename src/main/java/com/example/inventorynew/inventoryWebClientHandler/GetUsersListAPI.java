/*
 * Declares a Retrofit GET that fetches users as a list of UserListResponseModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.invoice.model.UserListResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetUsersListAPI {
    /**
     * This sits under the Security controller, not the ERP ones, but uses the same Authorization
     * header.
     */
    @GET("api/Security/GetUser")
    Call<ArrayList<UserListResponseModel>> getUsersList(@Query("RequestData") String requestData,
                                                        @Header("Authorization") String accessToken);
}
