/*
 * Fetches the customer list for the outstanding summary screen and hands it to its view.
 * getOutstandingList builds a JSON request from company and user values held by DaltarexERP and
 * posts it through Retrofit with basic auth. It shows a progress indicator until the asynchronous
 * reply or failure hides it. Only a successful reply with a non-null body reaches the view, and
 * with no network nothing happens at all.
 */
package com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.presenter;

import androidx.annotation.NonNull;

import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.CustomerSearchAPI;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.view.ITotalOutstandingSummaryView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TotalOutstandingSummaryPresenter implements ITotalOutstandingSummaryPresenter {

    /**
     * Receives every progress and result callback; it is fixed at construction.
     */
    private ITotalOutstandingSummaryView iTotalOutstandingSummaryView;

    public TotalOutstandingSummaryPresenter(ITotalOutstandingSummaryView mTotalOutstandingSummaryView) {
        this.iTotalOutstandingSummaryView = mTotalOutstandingSummaryView;
    }

    @Override
    public void getOutstandingList() {

        // Without a connection the method returns silently, so no progress is shown and the view
        // gets no callback.
        if (NetworkUtils.checkNetworkConnection()) {

            // CompanyName is quoted as a JSON string, while CompanyCode and User go in unquoted,
            // as numbers; QueryType, Code, IsActive and RecordCount are fixed values.
            String postRequest = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() +
                    "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() +
                    ",\"QueryType\":\"m\",\"Code\":0,\"User\":" + DaltarexERP.getUserId_2() +
                    ",\"IsActive\":true,\"RecordCount\":0}";

            Call<ArrayList<CustomerSearchResponseModel>> call =
                    ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CustomerSearchAPI.class).getCustomerID(postRequest, BasicAuth.getAuth());
            // Progress is shown before enqueue so that whichever callback runs has something to
            // hide.
            iTotalOutstandingSummaryView.showProgress();
            call.enqueue(new Callback<ArrayList<CustomerSearchResponseModel>>() {

                @Override
                public void onResponse(@NonNull Call<ArrayList<CustomerSearchResponseModel>> call, @NonNull Response<ArrayList<CustomerSearchResponseModel>> response) {
                    iTotalOutstandingSummaryView.hideProgress();
                    // A non-2xx status or a null body hides progress but leaves the view's list
                    // untouched.
                    if (response.isSuccessful() && response.body() != null) {
                        iTotalOutstandingSummaryView.getOutStandingList(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<CustomerSearchResponseModel>> call, @NonNull Throwable t) {
                    // Network and conversion failures are not reported; only the progress
                    // indicator is cleared.
                    iTotalOutstandingSummaryView.hideProgress();
                }
            });
        }
    }
}
