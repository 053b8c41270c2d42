/*
 * Retrofit GET to GetSupplier under the common master API. Supplier details are read into a list
 * of CustomerDetailResponseModel.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetSupplierDetailAPI {
    @GET("api/DaltarexERP_CommonMaster/GetSupplier")
    Call<ArrayList<CustomerDetailResponseModel>> supplierDetail(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);
}
