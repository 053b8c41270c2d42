/*
 * Two Retrofit GET calls share this interface: one reads mobile print settings under the purchase
 * API, and one reads product master validation rules. Both send RequestData as a query string with
 * the Authorization header, and each returns a list of its own model.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.PrinterSettingsResponseModel;
import com.daltarex.wincomlib.commonModelClass.ProductMasterValidationResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetPrinterSettingsAPI {
    /**
     * The request data comes before the header here, the same order as the validation call below.
     */
    @GET("api/DaltarexERP_Purchase/GetSettingMobilePrint")
    Call<ArrayList<PrinterSettingsResponseModel>> getPrintDetail(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);

    /**
     * This path is under DaltarexERP_Product, not DaltarexERP_Purchase like the print settings
     * endpoint above.
     */
    @GET("api/DaltarexERP_Product/GetProductMasterValidation")
    Call<ArrayList<ProductMasterValidationResponseModel>> productMasterValidation(@Query("RequestData") String requestData, @Header("Authorization") String basicAuth_key);

}
