/*
 * Declares a Retrofit POST that saves a product barcode through the query string.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.common.SaveSOResponseModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SaveProductBarcodeAPI
{
    /**
     * This is separate from ProductStockDetailAPI.saveBarcode, which posts a body to
     * SaveProduct_BarCode instead.
     */
    @POST("api/DaltarexERP_Product/SaveProductBarcode")
    Call<SaveSOResponseModel> getSaveResponseForBarcode(@Query("RequestData") String requestData,
                                                        @Header("Authorization") String authorization);
}
