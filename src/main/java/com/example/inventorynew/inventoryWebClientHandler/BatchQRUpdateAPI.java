/*
 * Declares a Retrofit POST that sends request data in the RequestData query parameter and returns
 * the server's save response.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BatchQRUpdateAPI {

    /**
     * The token comes first here, so callers pass it before the request data.
     */
    @POST("api/DaltarexERP_Purchase/SaveWeighBarcode")
    Call<SaveSOResponseModel> getBatchQRResponse(@Header("Authorization") String accessToken,
                                 @Query("RequestData") String requestData);
}
