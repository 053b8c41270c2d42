/*
 * Requests a customer's outstanding entries for a date range from the ERP API and passes non-empty
 * results to the view. When the network check passes, it builds a JSON string body by
 * concatenation, shows progress and enqueues the Retrofit call. Both callbacks hide progress, then
 * either hand the list to the view or show a toast. With no network nothing happens: no progress,
 * no toast and no view call.
 */
package com.daltarex.wincomlib.module.customerOutstanding.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonWebClientHandler.GetCustomerOutstandingAPI;
import com.daltarex.wincomlib.module.customerOutstanding.model.CustomerOutstandingResponseModel;
import com.daltarex.wincomlib.module.customerOutstanding.view.ICustomerOutstandingView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerOutstandingPresenter implements ICustomerOutstandingPresenter {

    private ICustomerOutstandingView iCustomerOutstandingView;

    public CustomerOutstandingPresenter(ICustomerOutstandingView iCustomerOutstandingView) {
        this.iCustomerOutstandingView = iCustomerOutstandingView;
    }

    @Override
    public void getOutstandingList(String supplierContctId, String fromDate, String todate) {

        // Without a connection the method returns silently, and the view gets no callback.
        if (NetworkUtils.checkNetworkConnection()) {
            GetCustomerOutstandingAPI api = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetCustomerOutstandingAPI.class);
            String requestBody = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"SupplierContctId\":\"" + supplierContctId + "\",\"TypeCode\":\"\",\"GroupCode\":\"\",\"fromdate\":\"" + fromDate + "\",\"todate\":\"" + todate + "\"}";
            // Only this body is sent: CompanyCode goes in as a bare value, the fromdate and todate
            // keys are unquoted, and the other values are put in quotes without escaping.
            String requestBody1 = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"SupplierContctId\":\"" + supplierContctId + "\",\"TypeCode\":\"\",\"GroupCode\":\"\",fromdate:\"" + fromDate + "\",todate:\"" + todate + "\"}";

            Log.d("getOutstandingList",requestBody1);


            Call<ArrayList<CustomerOutstandingResponseModel>> call = api.getCustomerOutstanding(requestBody1,
                    BasicAuth.getAuth());
            // Progress is shown only after the call is built, and each callback hides it first, so
            // every enqueued request pairs one show with one hide.
            iCustomerOutstandingView.showProgress();
            call.enqueue(new Callback<ArrayList<CustomerOutstandingResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<CustomerOutstandingResponseModel>> call, @NonNull Response<ArrayList<CustomerOutstandingResponseModel>> response) {

                    iCustomerOutstandingView.hideProgress();
                    // An HTTP error, a null body and an empty list all give the same "No Data
                    // Found" toast; the view's list callback gets at least one row.
                    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                        iCustomerOutstandingView.getOutstandingList(response.body());
                    } else {
                        ToastMessage.toast("No Data Found");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<CustomerOutstandingResponseModel>> call,
                                      @NonNull Throwable t) {
                    iCustomerOutstandingView.hideProgress();
                    // Network or conversion failures show the throwable's message, which may be
                    // null.
                    ToastMessage.toast(t.getMessage());

                }
            });

        }

    }
}
