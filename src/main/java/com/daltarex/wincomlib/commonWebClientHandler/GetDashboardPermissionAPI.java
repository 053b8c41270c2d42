/*
 * Retrofit GET to GetDashBoardPermission under the Security API. It sends RequestData and the
 * Authorization header and returns a list of DashboardPermissionList rows for the dashboard sales
 * chart module.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.module.dashboardSalesChart.model.DashboardPermissionList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetDashboardPermissionAPI {
    @GET("api/Security/GetDashBoardPermission")
    Call<ArrayList<DashboardPermissionList>> getDashboardPermission(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
