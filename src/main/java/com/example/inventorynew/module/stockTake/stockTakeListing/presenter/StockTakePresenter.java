/*
 * Fetches the stock take listing from the server and hands the result to an IStockTakeListingView.
 * stockTakeList builds a Retrofit service from DaltarexERP's base URL, sends a JSON request string
 * with basic auth, shows progress, and enqueues the call. The callback hides progress, then either
 * formats each entry's ModifyDate and passes the list to the view, or toasts a message and shows
 * the no-record state. When the network check fails, nothing is sent and the view is not notified.
 */
package com.example.inventorynew.module.stockTake.stockTakeListing.presenter;

import androidx.annotation.NonNull;

import com.example.inventorynew.inventoryWebClientHandler.StockTakeListAPI;
import com.example.inventorynew.module.stockTake.stockTakeListing.model.StockTakeListingResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeListing.view.IStockTakeListingView;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockTakePresenter implements IStockTakePresenter {

    private IStockTakeListingView iStockTakeListingView;

    public StockTakePresenter(IStockTakeListingView iStockTakeListingView) {
        this.iStockTakeListingView = iStockTakeListingView;
    }

    @Override
    public void stockTakeList() {
        // Without a connection the method simply returns: no progress, no toast and no no-record
        // state, so the view keeps whatever it showed before.
        if (NetworkUtils.checkNetworkConnection()) {
            StockTakeListAPI stockTakeListAPI;

            Call<ArrayList<StockTakeListingResponseModel>> call;
            stockTakeListAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(StockTakeListAPI.class);
            // The body is concatenated by hand: company name and location are quoted, while
            // company code is inserted unquoted as a JSON literal. Status is fixed to "0", tranNo
            // and the dates are empty, and contactID and transNo are zero.
            call = stockTakeListAPI.stockTakeList("{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" +
                    DaltarexERP.getCompanyCode() + ",  \"tranNo\": \"\",  \"locationCode\":\"" + DaltarexERP.getLastLoginLocation() +
                    "\",  \"status\": \"0\",  \"fromDate\": \"\",  \"toDate\": \"\",  \"contactID\": 0, \"transNo\": " + 0 + "}", BasicAuth.getAuth());
            // Progress is shown before enqueue so that both callback paths, success and failure,
            // can hide it first thing.
            iStockTakeListingView.showProgress();
            call.enqueue(new Callback<ArrayList<StockTakeListingResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<StockTakeListingResponseModel>> call, @NonNull Response<ArrayList<StockTakeListingResponseModel>> response) {
                    iStockTakeListingView.hideProgress();
                    // A successful status with an empty body still reaches the view, which then
                    // decides on the no-record state; an error status or a null body toasts the
                    // HTTP reason phrase instead.
                    if (response.isSuccessful() && response.body() != null) {
                        ArrayList<StockTakeListingResponseModel> list = response.body();

                        // Reformats ModifyDate in place on the response objects, so the view
                        // receives the already formatted values in the same list.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setModifyDate(Validation.dateFromatter(list.get(i).getModifyDate()));
                        }
                        iStockTakeListingView.getStockTakeDetail(list);
                    } else {
                        ToastMessage.toast(response.message());
                        iStockTakeListingView.noRecordVisible(true);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<StockTakeListingResponseModel>> call, @NonNull Throwable throwable) {

                    // Covers transport or conversion failures: the throwable's message is toasted
                    // and the list is replaced by the no-record text.
                    iStockTakeListingView.hideProgress();
                    ToastMessage.toast(throwable.getMessage());
                    iStockTakeListingView.noRecordVisible(true);

                }
            });
        }
    }
}
