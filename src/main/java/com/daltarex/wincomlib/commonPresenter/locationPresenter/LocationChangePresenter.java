/*
 * Loads the company's locations and saves a newly chosen one through two Retrofit calls, and
 * reports back to the view passed to the constructor. Each public method first checks the network;
 * when offline it returns at once, so the view sees no progress and no message. When online it
 * shows progress, builds a JSON request string from company settings read through DaltarexERP, and
 * enqueues the call. Both callbacks hide progress before anything else. Errors and empty results
 * become toasts; the view only hears about successes.
 */
package com.daltarex.wincomlib.commonPresenter.locationPresenter;

import androidx.annotation.NonNull;

import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.GetLocationAPI;
import com.daltarex.wincomlib.commonWebClientHandler.UpdateLocationAPI;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationChangePresenter implements ILocationChangePresenter{
    /**
     * Receives progress, results and change signals; it is set once in the constructor.
     */
    private ILocationChangeView iLocationChangeView;

    public LocationChangePresenter(ILocationChangeView iLocationChangeView) {
        this.iLocationChangeView = iLocationChangeView;
    }

    @Override
    public void getLocationList() {
        if (NetworkUtils.checkNetworkConnection()) {
            iLocationChangeView.showProgress();
            // The JSON goes as the RequestData query value. LocationCode is left empty and
            // IsActive is true. CompanyCode is written without quotes, so it is sent as a JSON
            // number, while CompanyName is quoted. enqueue returns at once and the outcome arrives
            // later in the callback.
            ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetLocationAPI.class).getLocation("{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\"," +
                    "\"LocationCode\":\"\",\"CompanyCode\":" + DaltarexERP.getCompanyCode()+",\n" +
                    "\"IsActive\":true,\"CodeString\":\"\",\"Code\":0,\"User\":0}",
                    BasicAuth.getAuth()).enqueue(new Callback<ArrayList<LocationResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<LocationResponseModel>> call, @NonNull Response<ArrayList<LocationResponseModel>> response) {
                    iLocationChangeView.hideProgress();
                    if (response.isSuccessful()) {
                        // A null body and an empty list lead to the same toast as an HTTP error,
                        // so the view's list callback only receives at least one location.
                        if (null != response.body() && response.body().size()>0) {
                            iLocationChangeView.getLocationList(response.body());
                        } else {
                            ToastMessage.toast("Can't get location detail");
                        }
                    } else {
                        ToastMessage.toast("Can't get location detail");
                    }
                }
                @Override
                public void onFailure(@NonNull Call<ArrayList<LocationResponseModel>> call, @NonNull Throwable t) {
                    iLocationChangeView.hideProgress();
                    // Transport or conversion failures show the throwable's own message text as
                    // the toast.
                    ToastMessage.toast(t.getMessage());
                }
            });
        }
    }

    @Override
    public void updateLocation(String locationCode) {
        if (NetworkUtils.checkNetworkConnection()) {
            iLocationChangeView.showProgress();
            UpdateLocationAPI updateLocationAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(UpdateLocationAPI.class);
            // Unlike the list request, this one carries the chosen code, CompanyCode twice (once
            // as CompanyCode2), and the value of getUserId_2 as Code.
            String requestData = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\"," +
                    "\"LocationCode\":\"" + locationCode + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() +
                    ",\"CompanyCode2\":" + DaltarexERP.getCompanyCode() +",\n\"IsActive\":true,\"Code\":" + DaltarexERP.getUserId_2() + ",\"User\":0}";
            // The Authorization header is passed first here, matching the parameter order that
            // UpdateLocationAPI declares.
            updateLocationAPI.updateLocation(BasicAuth.getAuth(), requestData).enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    iLocationChangeView.hideProgress();
                    if(response.isSuccessful()) {
                        // Success needs a body whose Result equals "true" in any letter case, for
                        // example "True" or "TRUE". Any other value, such as "false", gives the
                        // generic save-error toast.
                        if (null != response.body() && response.body().getResult().equalsIgnoreCase("true")) {
                            // The stored last login location is updated before the view is
                            // notified, so anything the view reads from DaltarexERP in
                            // updateLocation already sees the new code.
                            DaltarexERP.setLastLoginLocation(locationCode);
                            iLocationChangeView.updateLocation();
                            // On success the toast shows the message text that the server
                            // returned.
                            ToastMessage.toast(response.body().getErrorMesage());
                        }
                        else {
                            ToastMessage.toast("Error occure while saving location");
                        }
                    }
                    else {
                        ToastMessage.toast("Error occure while saving location");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    iLocationChangeView.hideProgress();
                    ToastMessage.toast(t.getMessage());
                }
            });
        }
    }
}
