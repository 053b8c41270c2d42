/*
 * Declares a Retrofit GET for a sales report by date, parsed into a list of
 * InvoiceByProductResponseModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.InvoiceByProductResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetInvoiceByProduct {

    /**
     * Any filtering travels inside the RequestData string; the method adds no other query
     * parameters.
     */
    @GET("api/DaltarexERP_Sales/GetSalesReportByDate")
    Call<ArrayList<InvoiceByProductResponseModel>> getInvoiceByProducy(@Query("RequestData") String requestData,
                                                                       @Header("Authorization") String accessToken);
}
