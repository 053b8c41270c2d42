/*
 * Retrofit GET to GetDashboard_Receipt under the sales API. Unlike most calls in this package, it
 * returns a single SalesDashboardResponseModel rather than a list.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.module.dashboardSalesChart.model.SalesDashboardResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetSalesDashboardDetailAPI {
    @GET("api/DaltarexERP_Sales/GetDashboard_Receipt")
    Call<SalesDashboardResponseModel> getSalesDashboardDetail(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
