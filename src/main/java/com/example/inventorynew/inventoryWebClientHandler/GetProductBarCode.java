/*
 * Declares a Retrofit GET that fetches a product's barcodes as a list of BarcodeListModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.productStock.model.BarcodeListModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetProductBarCode {

   /**
    * Call.cancel() stops a request still in flight, and a cancelled enqueued call reports through
    * onFailure.
    */
   @GET("api/DaltarexERP_Product/GetProductBarCode")
    Call<ArrayList<BarcodeListModel>> getProductBarcode(@Query("RequestData") String requestData,
                                             @Header("Authorization") String accessToken);
}
