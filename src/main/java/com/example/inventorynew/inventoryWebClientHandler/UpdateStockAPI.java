package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UpdateStockAPI
{
    /**
     * Shares the ERP_EC controller with SaveEcommerceInvoiceAPI rather than using the DaltarexERP
     * routes.
     */
    @POST("api/ERP_EC/ECSalesInvoiceStockUpdate")
    Call<SaveSOResponseModel> updateStock(@Header("Authorization") String authorization,
                                          @Body RequestBody requestBody);
}
