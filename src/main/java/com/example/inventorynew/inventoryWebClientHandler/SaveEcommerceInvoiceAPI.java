package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveEcommerceInvoiceAPI
{
    /**
     * Uses the ERP_EC controller, not the DaltarexERP prefix used by most interfaces here.
     */
    @POST("api/ERP_EC/SaveEC_SI")
    Call<SaveSOResponseModel> getSaveEcommerceResponse(@Header("Authorization") String authorization,
                                                       @Body RequestBody requestBody);
}
