/*
 * Builds two JSON strings, the login record and the device details, and posts them through
 * Retrofit with basic auth. Every path, including a failure to build the JSON, ends in one
 * onSuccess call on the stored listener.
 */
package com.daltarex.wincomlib.commonAPICalls.saveAuditLogin;

import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonWebClientHandler.SaveAuditLoginAPI;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records a login attempt on the server (who, when, from which device, and whether it passed),
 * then hands control back: the login goes on whether or not the audit could be saved.
 */
public class SaveAuditLoginAPICall {

    /**
     * Told once per saveAuditLoginDetail call, and never told whether the record was stored.
     */
    private final ISaveLoginAudit iSaveLoginAudit;

    public SaveAuditLoginAPICall(ISaveLoginAudit iSaveLoginAudit) {
        this.iSaveLoginAudit = iSaveLoginAudit;
    }

    public void saveAuditLoginDetail(boolean loginSuccess) {
        String requestData;
        String detail;
        try {
            // The user id is sent only with a successful login; a failed one sends an empty
            // string.
            requestData = new JSONObject()
                    .put("CompanyCode", DaltarexERP.getCompanyCode())
                    .put("CompanyName", DaltarexERP.getCompanyName())
                    .put("UserName", DaltarexERP.getUserName())
                    .put("UserId", loginSuccess ? DaltarexERP.getUserId_2() : "")
                    .put("LoginStatus", loginSuccess ? "Success" : "Failed")
                    .put("LoginDate", Validation.calenderCurrentDateForNotification())
                    .toString();
            // The device id is the Android ID from secure settings; the device name joins
            // manufacturer and model with a space.
            detail = new JSONObject()
                    .put("DeviceID", Settings.Secure.getString(DaltarexERP.getApplicationInstance().getContentResolver(), Settings.Secure.ANDROID_ID))
                    .put("DeviceName", Build.MANUFACTURER + " " + Build.MODEL)
                    .toString();
        } catch (Exception e) {
            // Any exception while building either JSON string skips the request and lets the login
            // continue at once.
            iSaveLoginAudit.onSuccess();
            return;
        }
        ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveAuditLoginAPI.class)
                .saveAuditLogin(requestData, detail, BasicAuth.getAuth())
                .enqueue(new Callback<SaveSOResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                        // Any HTTP response counts, error statuses included; the body is not read.
                        iSaveLoginAudit.onSuccess();
                    }

                    @Override
                    public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                        // A network or conversion failure is handled the same way as a response.
                        iSaveLoginAudit.onSuccess();
                    }
                });
    }
}
