/*
 * Declares a Retrofit POST that asks the server to delete a receipt, with the details carried in
 * the RequestData query parameter.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeleteReceiptAPI {
    /**
     * Request data comes before the token in this method, unlike the batch barcode save.
     */
    @POST("api/DaltarexERP_Finance/DeleteReceipt")
    Call<SaveSOResponseModel> getResponse(@Query("RequestData") String requestData,
                                  @Header("Authorization")String bearerToken);
}
