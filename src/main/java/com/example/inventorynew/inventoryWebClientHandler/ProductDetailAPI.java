/*
 * Declares Retrofit GETs for an advanced product listing and a PDF report; each method returns a
 * Call that sends nothing until the caller executes or enqueues it.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.GetPdfReportResult;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.ProductListResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ProductDetailAPI
{
    /**
     * The search criteria are URL-encoded into the RequestData query parameter, and each element
     * of the JSON array reply becomes a ProductListResponseModel.
     */
    @GET("api/DaltarexERP_Product/GetProductListing_AdvancedSearch")
    Call<ArrayList<ProductListResponseModel>> getProductDetail(@Query("RequestData") String requestData, @Header("Authorization") String authorization
                                                               );

    /**
     * Unlike the listing, this reply is parsed as a single GetPdfReportResult object.
     */
    @GET("api/ReportPDF/GetPdfReport")
    Call<GetPdfReportResult> getPdfReport(@Query("RequestData") String requestData, @Header("Authorization") String authorization);
}
