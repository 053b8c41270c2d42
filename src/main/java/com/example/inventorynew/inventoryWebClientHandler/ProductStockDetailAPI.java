/*
 * Declares Retrofit calls for a product's barcodes and warehouse bins. The two POSTs send a
 * caller-built RequestBody as it is, and the three GETs pass their payload in the RequestData
 * query parameter. Across all five methods, the Authorization header is the first argument.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.productStockDetail.model.ProductStockBarcodeResponseModel;
import com.example.inventorynew.module.productStockDetail.model.ProductStockBinListModel;
import com.daltarex.wincomlib.common.SaveSOResponseModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProductStockDetailAPI
{
    /**
     * Because the body is an okhttp RequestBody, no Retrofit converter processes it, so the caller
     * sets its media type and content.
     */
    @POST("api/DaltarexERP_Product/SaveProduct_BarCode")
    Call<SaveSOResponseModel> saveBarcode(@Header("Authorization") String authorization, @Body RequestBody requestBody);

    @POST("api/DaltarexERP_Product/UpDateInProductBinCode")
    Call<SaveSOResponseModel> saveBin(@Header("Authorization") String authorization, @Body RequestBody requestBody);

    @GET("api/DaltarexERP_Product/GetProductBarCode")
    Call<ArrayList<ProductStockBarcodeResponseModel>> getBarcodeList(@Header("Authorization") String authorization,@Query("RequestData") String requestData);

    /**
     * Unlike getBarcodeList, this reply is parsed as a single SaveSOResponseModel rather than as a
     * list.
     */
    @GET("api/DaltarexERP_Product/GetProductBarcodeList")
    Call<SaveSOResponseModel> checkBarcode(@Header("Authorization") String authorization,@Query("RequestData") String requestData);

    /**
     * Bins come from the Warehouse controller, not the Product controller used by the other four
     * calls.
     */
    @GET("api/DaltarexERP_Warehouse/GetAllBin")
    Call<ArrayList<ProductStockBinListModel>> getBinList(@Header("Authorization") String authorization,@Query("RequestData") String requestData);

}
