/*
 * Declares Retrofit POSTs that save stock take detail and delete a stock take summary, and both
 * send their payload as RequestData.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SaveSTAPI
{
    /**
     * SaveSTAPINew targets this same route but sends the payload as a body.
     */
    @POST("api/DaltarexERP_Stock/SaveStockDetailSave")
    Call<SaveSOResponseModel> getStockTakeResult(@Query("RequestData") String requestData, @Header("Authorization") String authorization);

    /**
     * The delete call takes its arguments in the same order as the save call.
     */
    @POST("api/DaltarexERP_Stock/DeleteStockTakeSummary")
    Call<SaveSOResponseModel> deleteStock(@Query("RequestData") String requestData, @Header("Authorization") String authorization);
}
