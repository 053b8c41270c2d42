/*
 * Sends three kinds of request for the customer scheduling screen: the customers scheduled for one
 * day, a save of one contact's schedule with a salesman, and the active catalogue offers. Each
 * method does nothing unless a network connection is reported. Otherwise it builds its JSON body
 * by string concatenation, shows the view's progress indicator and enqueues an asynchronous
 * Retrofit call. The call's callback reports back through the single view held since construction,
 * and nothing else is kept between calls.
 */
package com.example.inventorynew.module.customerScheduling.presenter;

import android.util.Log;

import com.example.inventorynew.inventoryWebClientHandler.GetScheduledCustomerAPI;
import com.example.inventorynew.module.customerScheduling.model.CatalogueOfferResponseModel;
import com.example.inventorynew.module.customerScheduling.model.CustomerSchedulingResponseModel;
import com.example.inventorynew.module.customerScheduling.view.ICustomerSchedulingView;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerSchedulingPresenter implements ICustomerSchedulingPresenter {

    /**
     * The only field. Every callback writes its result or progress change to this view, so it must
     * stay non-null for the presenter's lifetime.
     */
    private ICustomerSchedulingView iCustomerSchedulingView;

    public CustomerSchedulingPresenter(ICustomerSchedulingView iCustomerSchedulingView) {
        this.iCustomerSchedulingView = iCustomerSchedulingView;
    }

    @Override
    public void callSchedulingApi(Calendar calendar, String salesManUserId) {
        // Without a connection the method returns silently: no progress, no callback and no empty
        // list reach the view.
        if (NetworkUtils.checkNetworkConnection()) {
            // Both dates come from the same calendar instant, so FromDate and ToDate are equal and
            // the request covers that single day, formatted as two-digit day, two-digit month and
            // four-digit year.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");


            String fromDate=sdf.format(calendar.getTime());
            String today=sdf.format(calendar.getTime());


            // ScheduleDay uses Date.getDay, which gives 0 for Sunday up to 6 for Saturday in the
            // default time zone, the same numbering the salesman adapter uses. CompanyCode and
            // SalesManUserID are inserted without quotes, so they appear as bare JSON values and
            // must already be valid literals such as digits.
            String json = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "," +
                    "\"FromDate\":\"" + fromDate + "\"," +
                    "\"ToDate\":\"" + today + "\"," +
                    "\"ScheduleDay\":\"" + calendar.getTime().getDay() +"\","+
                    "\"SalesManUserID\":"+salesManUserId+"}";

            Log.d("SchedulingApi", json);
            Call<ArrayList<CustomerSchedulingResponseModel>> list = ApiClient.getClient(DaltarexERP.getBaseUrl())
                    .create(GetScheduledCustomerAPI.class)
                    .getCustomerList(json, BasicAuth.getAuth());
            // Progress is shown after the call is built and just before it is enqueued, and both
            // callbacks below hide it again.
            iCustomerSchedulingView.showProgress();
            list.enqueue(new Callback<ArrayList<CustomerSchedulingResponseModel>>() {
                @Override
                public void onResponse(Call<ArrayList<CustomerSchedulingResponseModel>> call, Response<ArrayList<CustomerSchedulingResponseModel>> response) {
                    iCustomerSchedulingView.hideProgress();
                    // A null body is treated the same as an HTTP error.
                    if (response.isSuccessful() && response.body() != null) {
                        iCustomerSchedulingView.getSchedulingList(response.body());
                    } else {
                        // The view always receives a list, empty here, so it can clear whatever an
                        // earlier date displayed.
                        iCustomerSchedulingView.getSchedulingList(new ArrayList<>());
                        ToastMessage.toast("No data found");
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<CustomerSchedulingResponseModel>> call, Throwable t) {
                    iCustomerSchedulingView.hideProgress();
                    // Transport failures also clear the list but show no toast, unlike the
                    // unsuccessful-response branch.
                    iCustomerSchedulingView.getSchedulingList(new ArrayList<>());
                }
            });

        }
    }

    @Override
    public void schedulingSave(String contactId, String salesManUserId) {
        if (NetworkUtils.checkNetworkConnection()) {
            // TranNo is sent as an empty string and TranDate comes from the library's current-date
            // helper. ContactID, SalesManID and both user fields are unquoted, and CreateUser and
            // ModifyUser carry the same logged-in user id.
            String json = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "," +
                    "\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\"," +
                    "\"TranNo\":\"" + "" + "\"," +
                    "\"TranDate\":\"" + Validation.calenderCurrentDateReverseFormat() + "\","+
                    "\"ContactID\":"+contactId+","+
                    "\"SalesManID\":"+salesManUserId+","+
                    "\"CreateUser\":"+DaltarexERP.getUserId_2()+","+
                    "\"ModifyUser\":"+DaltarexERP.getUserId_2()+"}";

            Log.d("schedulingSave", json);
            // Unlike the other two requests, this endpoint takes the auth value first and the JSON
            // second.
            Call<SaveSOResponseModel> call = ApiClient.getClient(DaltarexERP.getBaseUrl())
                    .create(GetScheduledCustomerAPI.class)
                    .getSaveResponse(BasicAuth.getAuth(), json);
            iCustomerSchedulingView.showProgress();
            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(Call<SaveSOResponseModel> call, Response<SaveSOResponseModel> response) {
                    // Success needs an HTTP success, a body, and a result string equal to "true"
                    // ignoring case. On that path this callback does not hide progress, while the
                    // other branch and onFailure do.
                    if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {
                        iCustomerSchedulingView.onSave(response.body().getReturnResult());
                    } else {
                        iCustomerSchedulingView.hideProgress();
                        ToastMessage.toast("Can't save data");
                    }
                }

                @Override
                public void onFailure(Call<SaveSOResponseModel> call, Throwable t) {
                    // Failures hide progress without any message and without calling onSave.
                    iCustomerSchedulingView.hideProgress();
                }
            });
        }
    }

    @Override
    public void getCatalogue() {
        if (NetworkUtils.checkNetworkConnection()) {

            // The boolean concatenates as the bare literal true, so the body ends with
            // "Code":0,"IsActive":true.
            String json = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "," +
                    "\"Code\":0" + "," +
                    "\"IsActive\":"+ true +"}";

            Log.d("getCatalogue", json);
            Call<ArrayList<CatalogueOfferResponseModel>> call = ApiClient.getClient(DaltarexERP.getBaseUrl())
                    .create(GetScheduledCustomerAPI.class)
                    .getCatalogueOffer(json,BasicAuth.getAuth());
            iCustomerSchedulingView.showProgress();
            call.enqueue(new Callback<ArrayList<CatalogueOfferResponseModel>>() {
                @Override
                public void onResponse(Call<ArrayList<CatalogueOfferResponseModel>> call, Response<ArrayList<CatalogueOfferResponseModel>> response) {
                    // Without braces only the view call is conditional. Progress is hidden after
                    // it in every response case, and an unsuccessful response leaves the view's
                    // catalogue untouched.
                    if (response.isSuccessful() && response.body() != null)
                        iCustomerSchedulingView.getCatalogueResult(response.body());
                    iCustomerSchedulingView.hideProgress();
                }

                @Override
                public void onFailure(Call<ArrayList<CatalogueOfferResponseModel>> call, Throwable t) {
                    iCustomerSchedulingView.hideProgress();
                }
            });
        }
    }
}
