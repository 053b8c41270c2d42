/*
 * Declares a Retrofit GET that searches expense records and parses them into a list of
 * ReceiptExpenseDetailModel.
 */
package com.example.inventorynew.inventoryWebClientHandler;

import com.daltarex.wincomlib.commonModelClass.ReceiptExpenseDetailModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetReceiptExpenseDetailAPI {

    /**
     * Creating the Call sends nothing; callers must execute or enqueue it to get the list.
     */
    @GET("api/DaltarexERP_Finance/GetExpense_Search")
    Call<ArrayList<ReceiptExpenseDetailModel>> getReceiptExpenseDetail(@Query("RequestData") String requestData,
                                                                       @Header("Authorization") String accessToken);
}
