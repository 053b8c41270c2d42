/*
 * Collects the OfflineApi endpoints used to fill and sync offline data: dashboard, master and
 * transaction snapshots, fetching next document numbers and updating their prefixes, product
 * images, and uploading sales orders. Every call except the sales order upload passes RequestData
 * in the query string with the Authorization header. The upload sends a RequestBody instead.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.offLineApi.model.OffLineDashboardResponseModel;
import com.daltarex.wincomlib.offLineApi.model.OffLineMasterResponseModel;
import com.daltarex.wincomlib.offLineApi.model.OffLineTranNumberResponseModel;
import com.daltarex.wincomlib.offLineApi.model.OffLineTransactionListResponseModel;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblImage;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OffLineAPI {
    @GET("api/OfflineApi/GetOfflineDashboard")
    Call<OffLineDashboardResponseModel> getDashboardDetail(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);

    @GET("api/OfflineApi/GetOfflineMaster")
    Call<OffLineMasterResponseModel> getMasterDetail(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);

    @GET("api/OfflineApi/GetOfflineTransaction")
    Call<OffLineTransactionListResponseModel> getTransactionList(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);

    /**
     * Returns the next document numbers as a list of OffLineTranNumberResponseModel rows.
     */
    @GET("api/OfflineApi/GetNextNo")
    Call<ArrayList<OffLineTranNumberResponseModel>> getNextNo(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);

    /**
     * This call updates prefixes but is declared as a GET. The reply is a list of the
     * ResponseModel defined in this package.
     */
    @GET("api/OfflineApi/UpdateNextNoPrefix")
    Call<ArrayList<ResponseModel>> updateNextPrefix(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);

    /**
     * This is the only POST here. The caller builds the RequestBody, so the content type and
     * payload are chosen there.
     */
    @POST("api/OfflineApi/SaveSalesOrder")
    Call<SaveSOResponseModel> saveOffLineSalesOrder(@Body RequestBody requestData, @Header("Authorization") String basicAuth_key);

    /**
     * Rows map straight onto TblImage, the offline image table type, with no separate response
     * model in between.
     */
    @GET("api/OfflineApi/GetOfflineProductImages")
    Call<ArrayList<TblImage>> getImageList(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
