/*
 * Checks on the splash screen that a server url is valid and that this device is activated, and
 * reports the outcome to an ISplashView. urlApiCall posts the company name to the url. It stores
 * the url in DaltarexERP and moves on to validateMobileActivation with the device's ANDROID_ID
 * only when the first result is "true". Both steps run asynchronously through enqueued callbacks,
 * and the second step reads back the base url that the first one stored. Failures make the view
 * open a dialog or finish the activity.
 */
package com.pellezo.seabizerp.module.splashScreen.presenter;

import android.provider.Settings;

import androidx.annotation.NonNull;

import com.pellezo.seabizerp.module.splashScreen.view.ISplashView;
import com.pellezo.seabizerp.module.url.model.DeviceActivationResponseModel;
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

public class SplashPresenter implements ISplashPresenter {
    /**
     * The view that receives every outcome; callbacks reach it only after each asynchronous
     * request completes.
     */
    private ISplashView iSplashView;

    public SplashPresenter(ISplashView iSplashView) {
        this.iSplashView = iSplashView;
    }

    @Override
    public void urlApiCall(String url, String companyName) {

        // Without a network connection the splash is closed at once through finishActivity, and no
        // request is sent.
        if (NetworkUtils.checkNetworkConnection()) {
            String finalUrl = url;
            // An empty url only shows a toast, and no view method is called.
            if (finalUrl.isEmpty()) {
                ToastMessage.toast("Url is empty");
            } else {
                if (!finalUrl.endsWith("/")) {
                    finalUrl += "/";
                }

                // This copy is what the anonymous callback captures, because finalUrl is
                // reassigned above and Java lets inner classes capture only effectively final
                // locals.
                String finalUrl1 = finalUrl;
                // The request body is a JSON string built by hand, with JSONObject.quote adding
                // quotes and escapes; for example, Acme "X" gives {"CompanyName":"Acme \"X\""}.
                ApiClient.getClient(finalUrl).create(UrlAPI.class).validate("{\"CompanyName\":" + JSONObject.quote(companyName) + "}", BasicAuth.getAuth()).enqueue(new Callback<ArrayList<UrlResponseModel>>() {

                    @Override
                    public void onResponse(@NonNull Call<ArrayList<UrlResponseModel>> call, @NonNull Response<ArrayList<UrlResponseModel>> response) {
                        // Acceptance needs HTTP success, a non-empty list and a first Result equal
                        // to "true", ignoring case; anything else, including an empty list, opens
                        // the dialog.
                        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty() && response.body().get(0).getResult().equalsIgnoreCase("true")) {
                            // Stored before the activation check, because validateMobileActivation
                            // reads the base url back from DaltarexERP.
                            DaltarexERP.setBaseUrl(finalUrl1);
                            // Marks the url as validated in shared state before the device check
                            // starts.
                            DaltarexERP.setUrlValidation(true);
                            // ANDROID_ID is read from secure settings and sent as the device id
                            // for the activation check.
                            String deviceID = Settings.Secure.getString(DaltarexERP.getApplicationInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
                                validateMobileActivation(deviceID);
                        } else iSplashView.openDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<UrlResponseModel>> call, @NonNull Throwable t) {
                        // A transport failure shows the throwable's message and then opens the
                        // dialog, the same end as a rejected url.
                        ToastMessage.toast(t.getMessage());
                        iSplashView.openDialog();
                    }
                });
            }
        } else iSplashView.finishActivity();
    }

    /**
     * Asks the server whether deviceID is activated, using the base url that urlApiCall stored.
     * Without a network it returns silently and the view is not notified.
     */
    private void validateMobileActivation(String deviceID) {
        if (NetworkUtils.checkNetworkConnection()) {
            ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ValidateDeviceActivationAPI.class).validateDeviceActivation(deviceID, BasicAuth.getAuth()).enqueue(new Callback<ArrayList<DeviceActivationResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<DeviceActivationResponseModel>> call, @NonNull Response<ArrayList<DeviceActivationResponseModel>> response) {
                    // Progress is hidden before any branching, so every response path leaves it
                    // hidden.
                    iSplashView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // Only a first Result of "true" or "false", ignoring case, triggers a view
                        // call; any other value is ignored.
                        if (response.body().isEmpty()) {
                            // nothing to evaluate in an empty result list
                        } else if (response.body().get(0).getResult().equalsIgnoreCase("true")) {
                            iSplashView.successMobileValidation();
                        } else if (response.body().get(0).getResult().equalsIgnoreCase("false")) {
                            iSplashView.failedMobileValidation();
                        }
                    } else {
                        // An error body is read as JSON and its "message" field is shown. If the
                        // body is not JSON or lacks that field, the HTTP status message is shown
                        // instead. Both error paths then finish the activity.
                        if (response.errorBody() != null) {
                            try {
                                ToastMessage.toast(new JSONObject(response.errorBody().string()).getString("message"));
                            } catch (Exception e) {
                                ToastMessage.toast(response.message());
                            }
                            iSplashView.finishActivity();
                        } else {
                            iSplashView.finishActivity();
                            ToastMessage.toast(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<DeviceActivationResponseModel>> call, @NonNull Throwable t) {
                    // A transport failure hides progress, shows the error text and closes the
                    // splash.
                    iSplashView.hideProgress();
                    ToastMessage.toast(t.getMessage());
                    iSplashView.finishActivity();
                }
            });
        }
    }
}
