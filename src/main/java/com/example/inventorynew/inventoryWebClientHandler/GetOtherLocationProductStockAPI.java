/*
 * Declares a Retrofit GET that fetches product stock and parses each row into
 * OtherLocationStockListModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.productStock.model.OtherLocationStockListModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetOtherLocationProductStockAPI {

    /**
     * An HTTP error arrives as an unsuccessful Response with a null body, while a network error
     * comes through onFailure.
     */
    @GET("api/DaltarexERP_Product/GetProductStock")
    Call<ArrayList<OtherLocationStockListModel>> getOtherLocationStock(@Query("RequestData") String requestData,
                                                                       @Header("Authorization") String accessToken);

}
