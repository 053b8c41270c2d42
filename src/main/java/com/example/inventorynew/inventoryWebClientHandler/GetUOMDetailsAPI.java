/*
 * Declares a Retrofit GET that fetches units of measure as a list of UOMModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.example.inventorynew.module.productStock.model.UOMModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetUOMDetailsAPI {

    /**
     * Callers pass the token value exactly as the server expects it in the header.
     */
    @GET("api/DaltarexERP_Inventory/GetUom")
    Call<ArrayList<UOMModel>> getUOMDetail(@Query("RequestData") String requestData,
                                           @Header("Authorization") String accessToken);
}
