/*
 * Declares two Retrofit GETs for delivery searches that share one calling pattern, request data as
 * a query parameter and the token as a header, but parse replies into different models.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetDeliveryOrderListingAPI {
    /**
     * Each row is parsed into SalesOrderHeaderResponseModel, the same model the purchase order
     * search uses.
     */
    @GET("api/DaltarexERP_Sales/GetDoHeader_Search")
    Call<ArrayList<SalesOrderHeaderResponseModel>> getDeliveryOrderList(@Query("RequestData") String requestData,
                                                                          @Header("Authorization") String accessToken);
    /**
     * Hits a different search endpoint and parses rows into InvoiceListingResponseModel, so its
     * results are not interchangeable with the method above.
     */
    @GET("api/DaltarexERP_Sales/GetDeliveryHeader_Search")
    Call<ArrayList<InvoiceListingResponseModel>> getDeliveryOrderPODList(@Query("RequestData") String requestData,
                                                                                 @Header("Authorization") String accessToken);

}
