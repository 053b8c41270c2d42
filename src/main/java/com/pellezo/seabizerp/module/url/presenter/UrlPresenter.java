/*
 * Drives the url setup screen and reports to an IUrlView. It validates a server url for a company,
 * checks whether this device is already activated, and activates it with an action code and
 * credentials. A successful urlApiCall stores the base url and company name in DaltarexERP and
 * then calls validateMobileActivation, which reads that base url back. deviceActivationAPI also
 * uses whatever base url DaltarexERP currently holds. All calls are asynchronous, and most
 * callback bodies are wrapped so that an unexpected exception is only logged.
 */
package com.pellezo.seabizerp.module.url.presenter;

import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.pellezo.seabizerp.module.url.model.DeviceActivationResponseModel;
import com.pellezo.seabizerp.module.url.view.IUrlView;
import com.pellezo.seabizerp.webClientHandler.DeviceActivationAPI;
import com.pellezo.seabizerp.webClientHandler.ValidateDeviceActivationAPI;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.UrlResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.UrlAPI;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UrlPresenter implements IUrlPresenter {
    private IUrlView iUrlView;

    public UrlPresenter(IUrlView iUrlView) {
        this.iUrlView = iUrlView;
    }

    /**
     * Unlike the splash flow, finalUrl is used exactly as given, with no trailing slash added, and
     * it is stored unchanged on success.
     */
    @Override
    public void urlApiCall(String finalUrl, String companyName) {
        // With no network the method does nothing: no request, no progress and no view callback.
        if (NetworkUtils.checkNetworkConnection()) {
            if (finalUrl.isEmpty()) {
                // An empty url is reported to the view, and no request is sent.
                iUrlView.urlEmpty();
            } else {
                Call<ArrayList<UrlResponseModel>> listCall = ApiClient.getClient(finalUrl).create(UrlAPI.class).validate("{\"CompanyName\":" + JSONObject.quote(companyName) + "}", BasicAuth.getAuth());
                // Progress is shown once the call is built. The rejection and error branches below
                // hide it, while the success path leaves it to validateMobileActivation's
                // callbacks.
                iUrlView.showProgress();
                // This copy is what the anonymous callback captures and stores as the base url on
                // success.
                String finalUrl1 = finalUrl;
                listCall.enqueue(new Callback<ArrayList<UrlResponseModel>>() {

                    @Override
                    public void onResponse(@NonNull Call<ArrayList<UrlResponseModel>> call, @NonNull Response<ArrayList<UrlResponseModel>> response) {
                        try {
                            // The url is valid only when the first element's Result is "true",
                            // ignoring case; an empty list or any other Result rejects it.
                            if (response.isSuccessful() && response.body() != null && !response.body().isEmpty() && "true".equalsIgnoreCase(response.body().get(0).getResult())) {
                                // Base url and company name are stored before
                                // validateMobileActivation, which reads the base url back from
                                // DaltarexERP.
                                DaltarexERP.setBaseUrl(finalUrl1);
                                // The company name is recorded together with the url it was
                                // validated against.
                                DaltarexERP.setCompanyName(companyName);
                                DaltarexERP.setUrlValidation(true);
                                String deviceID;
                                // If the device id cannot be read, progress is hidden, a toast is
                                // shown and no activation check runs; the url and company name
                                // remain stored.
                                try {
                                    deviceID = Settings.Secure.getString(DaltarexERP.getApplicationInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
                                } catch (Exception e) {
                                    iUrlView.hideProgress();
                                    ToastMessage.toast("Cannot get deviceID");
                                    return;
                                }

                                // Progress stays visible at this point, and
                                // validateMobileActivation's callbacks hide it.
                                validateMobileActivation(deviceID);
                            } else if (response.isSuccessful()) {
                                iUrlView.hideProgress();
                                iUrlView.urlNotValid();
                            } else {
                                // For HTTP errors, the error body is parsed as JSON for its
                                // "message" field. The HTTP status message is shown instead when
                                // parsing fails or the field is absent.
                                if (response.errorBody() != null) {
                                    iUrlView.hideProgress();
                                    try {
                                        ToastMessage.toast(new JSONObject(response.errorBody().string()).getString("message"));
                                    } catch (Exception e) {
                                        ToastMessage.toast(response.message());
                                    }
                                } else {
                                    iUrlView.hideProgress();
                                    ToastMessage.toast(response.message());
                                }
                            }
                        }catch (Exception e){
                            // Any unexpected exception in the handling above is only logged under
                            // the tag UrlAPI, and no view method is called from here.
                            Log.d("UrlAPI", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<UrlResponseModel>> call, @NonNull Throwable t) {
                        try {
                            // A transport failure shows the error text and hides progress, and the
                            // view gets no verdict on the url.
                            ToastMessage.toast(t.getMessage());
                            iUrlView.hideProgress();
                        }catch (Exception e){
                            Log.d("UrlAPI", e.getMessage());

                        }
                    }
                });

            }
        }
    }

    /**
     * Checks whether deviceID is already activated, using the base url stored in DaltarexERP.
     * Without a network it returns without making a request or calling back.
     */
    private void validateMobileActivation(String deviceID) {
        if (NetworkUtils.checkNetworkConnection()) {
            ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ValidateDeviceActivationAPI.class).validateDeviceActivation(deviceID, BasicAuth.getAuth()).enqueue(new Callback<ArrayList<DeviceActivationResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<DeviceActivationResponseModel>> call, @NonNull Response<ArrayList<DeviceActivationResponseModel>> response) {
                    // Progress is hidden before anything else, so even the exception path below
                    // leaves it hidden.
                    iUrlView.hideProgress();
                    try {


                        // This branch needs HTTP success and a non-empty list. Otherwise the
                        // message path runs, which for a successful but empty response shows only
                        // the status message.
                        if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                            // A first Result of "true" or "false", ignoring case, goes to the
                            // matching view method; any other value gets no callback.
                            if (response.body().get(0).getResult().equalsIgnoreCase("true")) {
                                iUrlView.deviceActicationSuccess();
                            } else if (response.body().get(0).getResult().equalsIgnoreCase("false")) {
                                iUrlView.deviceValidationFailed();
                            }
                        } else {
                            if (response.errorBody() != null) {
                                try {
                                    ToastMessage.toast(new JSONObject(response.errorBody().string()).getString("message"));
                                } catch (Exception e) {
                                    ToastMessage.toast(response.message());
                                }
                            } else
                                ToastMessage.toast(response.message());
                        }
                    }catch (Exception e){
                        // Unexpected exceptions are only logged under the tag ValidateDeviceActiv.
                        Log.d("ValidateDeviceActiv", e.getMessage());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<DeviceActivationResponseModel>> call, @NonNull Throwable t) {
                    try {
                        iUrlView.hideProgress();
                        ToastMessage.toast(t.getMessage());
                    }catch (Exception e){
                        Log.d("ValidateDeviceActiv", e.getMessage());

                    }
                }
            });
        }
    }

    /**
     * Activates this device with the action code and credentials against the base url that
     * DaltarexERP holds. On success the company name is stored and the view is told that
     * activation succeeded.
     */
    @Override
    public void deviceActivationAPI(String actionCode, String DeviceID, String companyname, String userName, String password) {
        // With no network nothing happens, and the view gets no callback.
        if (NetworkUtils.checkNetworkConnection()) {
            // Checks run in the order action code, company name, user name; the first empty one is
            // reported and no request is sent. The password is sent as given.
            if (actionCode.isEmpty()) {
                iUrlView.actionCodeEmpty();
            } else if (companyname.isEmpty()) {
                iUrlView.companyNameEmpty();
            } else if (userName.isEmpty()) {
                iUrlView.userNameEmpty();
            } else {
                Call<ArrayList<DeviceActivationResponseModel>> listCall = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(DeviceActivationAPI.class).deviceActivation(actionCode, DeviceID, companyname, userName, password, BasicAuth.getAuth());
                // Progress is shown only after the call is built, and both callbacks hide it
                // first.
                iUrlView.showProgress();
                listCall.enqueue(new Callback<ArrayList<DeviceActivationResponseModel>>() {

                    @Override
                    public void onResponse(@NonNull Call<ArrayList<DeviceActivationResponseModel>> call, @NonNull Response<ArrayList<DeviceActivationResponseModel>> response) {
                        iUrlView.hideProgress();
                        try {
                            // A first Result of "True", ignoring case, stores the company name and
                            // reports success, while any other Result shows the server's Message.
                            // An empty list throws at get(0) and is only logged, so no message
                            // appears. HTTP errors show just the status message, without reading
                            // the error body.
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().get(0).getResult().equalsIgnoreCase("True")) {
                                    // The company name is stored only after the server confirms
                                    // activation.
                                    DaltarexERP.setCompanyName(companyname);
                                     iUrlView.deviceActicationSuccess();
                                } else ToastMessage.toast(response.body().get(0).getMessage());
                            } else ToastMessage.toast(response.message());
                        }catch (Exception e){
                            Log.d("deviceActivationAPI", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<DeviceActivationResponseModel>> call, @NonNull Throwable t) {
                        // A transport failure hides progress and shows the error text.
                        iUrlView.hideProgress();
                        ToastMessage.toast(t.getMessage());
                    }
                });


            }
        }
    }
}
