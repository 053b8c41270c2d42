/*
 * Loads the landing screen's startup data as a chain of asynchronous Retrofit requests, each
 * started only from the previous step's successful callback: company details, finance settings,
 * general settings, new-update counts, printer settings and finally user permissions. Results are
 * written into the app-wide DaltarexERP state or passed to the view. Later requests read values
 * that earlier steps stored there, such as the company name. The view's progress indicator is
 * shown once at the start. It is hidden when a step fails or gets an unusable response, or when
 * the permission request finishes. Each step first checks connectivity and does nothing when
 * offline.
 */
package com.pellezo.seabizerp.module.dashboard.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.pellezo.seabizerp.module.dashboard.model.GetCompanyResponseModel;
import com.pellezo.seabizerp.module.dashboard.model.UserMobilePermissionResponseModel;
import com.pellezo.seabizerp.module.dashboard.view.ILandingScreen;
import com.pellezo.seabizerp.webClientHandler.GeneralSettingsAPI;
import com.pellezo.seabizerp.webClientHandler.GetCompanyAPI;
import com.pellezo.seabizerp.webClientHandler.UserPermissionMobileAPI;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonAPICalls.printerSettings.PrinterSeetingsAPICall;
import com.daltarex.wincomlib.commonAPICalls.saveAuditLogin.ISaveLoginAudit;
import com.daltarex.wincomlib.commonModelClass.NewUpdatesCountResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.GeneralSettingsFinanceAPI;
import com.daltarex.wincomlib.commonWebClientHandler.GetNewUpdatesCountAPI;
import com.daltarex.wincomlib.database.GeneralSettings.GeneralSettingsDB;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LandingScreenPresenter implements ILandingScreenPresenter, ISaveLoginAudit {

    /**
     * View that receives progress changes and each step's results; every callback below reports to
     * it.
     */
    private ILandingScreen iLandingScreen;

    public LandingScreenPresenter(ILandingScreen iLandingScreen) {
        this.iLandingScreen = iLandingScreen;
    }

    /**
     * First step of the chain. The request names the company by the name and code already held in
     * DaltarexERP. Only the first element of the returned list is used; an empty list or an error
     * status hides progress and ends the chain.
     */
    @Override
    public void getCompany() {
        // When offline nothing is sent and progress is never shown.
        if (NetworkUtils.checkNetworkConnection()) {
            Retrofit retrofit = ApiClient.getClient(DaltarexERP.getBaseUrl());
            GetCompanyAPI getCompanyAPI = retrofit.create(GetCompanyAPI.class);
            String body = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() +
                    "\",\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\"}";
            Call<ArrayList<GetCompanyResponseModel>> call = getCompanyAPI.getCompanyDetail(body, BasicAuth.getAuth());
            // Progress is shown here, once for the whole chain; later steps only ever hide it.
            iLandingScreen.showProgress();

            call.enqueue(new Callback<ArrayList<GetCompanyResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<GetCompanyResponseModel>> call,
                                       @NonNull Response<ArrayList<GetCompanyResponseModel>> response) {
                    // Both a body and a successful status are needed; if either is missing,
                    // progress is hidden and the chain stops.
                    if (response.body() != null && response.isSuccessful()) {

                        if (response.body().size() != 0) {
                            // Copies the company's tax, address, contact and registration fields
                            // into DaltarexERP, overwriting the company name that was used to
                            // build this request.
                            DaltarexERP.setTaxPercentage(response.body().get(0).getTaxPercentage());
                            DaltarexERP.setTaxType(response.body().get(0).getTaxType());
                            DaltarexERP.setTaxCode(response.body().get(0).getTaxCode());
                            DaltarexERP.setCompanyName(response.body().get(0).getCompanyName());
                            DaltarexERP.setAddress1(response.body().get(0).getAddress1());
                            DaltarexERP.setAddress2(response.body().get(0).getAddress2());
                            DaltarexERP.setAddress3(response.body().get(0).getAddress3());
                            DaltarexERP.setCountry(response.body().get(0).getCountry());
                            DaltarexERP.setPostalCode(response.body().get(0).getZipCode());
                            DaltarexERP.setPhoneNumber(response.body().get(0).getPhoneNo());
                            DaltarexERP.setCompanyShortCode(response.body().get(0).getCompanyShortCode());
                            DaltarexERP.setFaxNo(response.body().get(0).getFaxNo());
                            DaltarexERP.setBusinessRegNo(response.body().get(0).getBusinessRegNo());
                            DaltarexERP.setTaxRegNo(response.body().get(0).getTaxRegNo());
                            // The view gets the server's Android version, the company image text
                            // and the Play Store flag before the next request is started.
                            iLandingScreen.checkVersion(response.body().get(0).getAndroid_ERP_Version(),
                                    response.body().get(0).getCompanyImageText(),response.body().get(0).isAndroidApp_GooglePlay());
                            // Reached only with a non-empty company list, so the finance step
                            // always runs after the company fields above are stored.
                            financeGeneralSettingAPI();
                        } else {
                            iLandingScreen.hideProgress();
                        }
                    } else {
                        iLandingScreen.hideProgress();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<GetCompanyResponseModel>> call,
                                      @NonNull Throwable t) {
                    // A transport error shows its message as a toast and ends the chain.
                    ToastMessage.toast(t.getMessage());
                    iLandingScreen.hideProgress();
                }
            });
        }
    }

    /**
     * Second step: fetches finance settings for the stored company code and saves the two GL codes
     * taken from them. It then starts generalSettingAPI on any successful status, even when the
     * list is empty.
     */
    private void financeGeneralSettingAPI() {
        if (NetworkUtils.checkNetworkConnection()) {
            Retrofit retrofit = ApiClient.getClient(DaltarexERP.getBaseUrl());
            GeneralSettingsFinanceAPI generalSettingsAPI = retrofit.create(GeneralSettingsFinanceAPI.class);
            String body = "{\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\"}";
            Call<ArrayList<GeneralSettingsDB>> call = generalSettingsAPI.getGeneralSettingsFinance(body, BasicAuth.getAuth());

            call.enqueue(new Callback<ArrayList<GeneralSettingsDB>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<GeneralSettingsDB>> call,
                                       @NonNull Response<ArrayList<GeneralSettingsDB>> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().size() > 0) {
                            // Scans the whole list; if a setting ID appears more than once, the
                            // last matching row wins, and rows with a null ID are skipped.
                            GeneralSettingsDB getGlSetting = null;
                            GeneralSettingsDB getCustomerGL = null;
                            for (int i = 0; i < response.body().size(); i++) {
                                if (response.body().get(i).getSettingID() != null &&
                                        response.body().get(i).getSettingID().equals("GLPRP")) {
                                    getGlSetting = response.body().get(i);
                                }
                                if (response.body().get(i).getSettingID() != null &&
                                        response.body().get(i).getSettingID().equals("GLSA")) {
                                    getCustomerGL = response.body().get(i);
                                }
                            }
                            // A missing row or a null value falls back to "0". Example: rows GLSA
                            // with value 4000 and GLPRP with a null value give customer GL code
                            // "4000" and GL code "0".
                            if (getGlSetting != null && getGlSetting.getSettingValue() != null) {
                                DaltarexERP.setGlCode(getGlSetting.getSettingValue());
                            }else {
                                DaltarexERP.setGlCode("0");
                            }
                            if (getCustomerGL != null && getCustomerGL.getSettingValue() != null) {
                                DaltarexERP.setCustomerGlCode(getCustomerGL.getSettingValue());
                            }else {
                                DaltarexERP.setCustomerGlCode("0");
                            }
                        }else {
                            // A null or empty body still counts as success: both codes become "0"
                            // and the chain continues.
                            DaltarexERP.setGlCode("0");
                            DaltarexERP.setCustomerGlCode("0");
                        }
                        generalSettingAPI();
                    } else {
                        // An error status leaves the GL codes unchanged and ends the chain.
                        iLandingScreen.hideProgress();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<GeneralSettingsDB>> call,
                                      @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iLandingScreen.hideProgress();
                }
            });
        }
    }

    /**
     * Third step: loads the general settings for the stored company name and code.
     */
    private void generalSettingAPI() {
        if (NetworkUtils.checkNetworkConnection()) {
            Retrofit retrofit = ApiClient.getClient(DaltarexERP.getBaseUrl());
            GeneralSettingsAPI generalSettingsAPI = retrofit.create(GeneralSettingsAPI.class);
            String body = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() +
                    "\",\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\"}";
            Call<ArrayList<GeneralSettingsDB>> call = generalSettingsAPI.getGeneralSettings(body, BasicAuth.getAuth());
            call.enqueue(new Callback<ArrayList<GeneralSettingsDB>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<GeneralSettingsDB>> call,
                                       @NonNull Response<ArrayList<GeneralSettingsDB>> response) {
                    if (response.isSuccessful()) {
                        // newUpdatesAPI only enqueues its request, so the view receives these
                        // settings right afterwards without waiting for the update count. The body
                        // is passed on as is, without a null check.
                        newUpdatesAPI();
                        iLandingScreen.generalSettingsDate(response.body());
                    } else {
                        iLandingScreen.hideProgress();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<GeneralSettingsDB>> call,
                                      @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iLandingScreen.hideProgress();
                }
            });
        }
    }

    /**
     * Fourth step: asks for the count of updates made since the last login, then records the
     * current time as the new last login.
     */
    private void newUpdatesAPI() {
        if (NetworkUtils.checkNetworkConnection()) {
            // The stored last login time is copied into the temp time that the request sends. When
            // no last login time is stored yet, the value from
            // Validation.calenderCurrentDateForNotification is used instead.
            DaltarexERP.setTempLoginTime(DaltarexERP.getLastLoginTime());
            String lastLoginTime = DaltarexERP.getTempLoginTime();
            if (lastLoginTime == null || lastLoginTime.isEmpty()) {
                DaltarexERP.setTempLoginTime(Validation.calenderCurrentDateForNotification());
            }

            Retrofit retrofit = ApiClient.getClient(DaltarexERP.getBaseUrl());
            GetNewUpdatesCountAPI getNewUpdatesCountAPI = retrofit.create(GetNewUpdatesCountAPI.class);
            String body = "{\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() +
                    "\",CreateDateString:\"" + DaltarexERP.getTempLoginTime() + "\"}";
            // Logs the full request body under the tag newUpdatesAPI.
            Log.d("newUpdatesAPI", body);
            Call<ArrayList<NewUpdatesCountResponseModel>> call = getNewUpdatesCountAPI.getData(body,
                    BasicAuth.getAuth());

            call.enqueue(new Callback<ArrayList<NewUpdatesCountResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<NewUpdatesCountResponseModel>> call,
                                       @NonNull Response<ArrayList<NewUpdatesCountResponseModel>> response) {
                    if (response.isSuccessful()) {
                        // Set only on a successful status, so after a failure the next call still
                        // counts from the older time.
                        DaltarexERP.setLastLoginTime(Validation.calenderCurrentDateForNotification());
                        // The printer settings request gets this presenter as its ISaveLoginAudit
                        // listener. It is started before the count is handled, whether or not the
                        // body holds any rows.
                        PrinterSeetingsAPICall printerSeetingsAPICall = new PrinterSeetingsAPICall(LandingScreenPresenter.this);
                        printerSeetingsAPICall.getPrintSettingsData();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().size() > 0) {
                                NewUpdatesCountResponseModel newUpdatesCountResponseModel = response.body().get(0);
                                // Only the first row is shown; an empty or null body passes
                                // nothing to the view.
                                iLandingScreen.newUpdatesCount(newUpdatesCountResponseModel);
                            }
                        }
                    } else {
                        iLandingScreen.hideProgress();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<NewUpdatesCountResponseModel>> call,
                                      @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iLandingScreen.hideProgress();
                }
            });
        }
    }

    /**
     * Last step: fetches the permissions for the stored company and role ID, with the role ID sent
     * as Code.
     */
    private void userPermissionAPI() {
        if (NetworkUtils.checkNetworkConnection()) {
            Retrofit retrofit = ApiClient.getClient(DaltarexERP.getBaseUrl());
            UserPermissionMobileAPI userPermissionMobileAPI = retrofit.create(UserPermissionMobileAPI.class);
            String body = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() +
                    "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"Code\":\"" + DaltarexERP.getRoleId() + "\"}";
            Call<ArrayList<UserMobilePermissionResponseModel>> call = userPermissionMobileAPI.getUserPermission(body,
                    BasicAuth.getAuth());

            call.enqueue(new Callback<ArrayList<UserMobilePermissionResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<UserMobilePermissionResponseModel>> call,
                                       @NonNull Response<ArrayList<UserMobilePermissionResponseModel>> response) {
                    // Progress is hidden first, so it closes whatever the status or body. The list
                    // reaches the view only with a successful status and a non-null body.
                    iLandingScreen.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        iLandingScreen.getUserPermissionDetail(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<UserMobilePermissionResponseModel>> call,
                                      @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iLandingScreen.hideProgress();
                }
            });
        }
    }

    /**
     * Continues the chain with the permission request; newUpdatesAPI registers this presenter as
     * the ISaveLoginAudit listener of PrinterSeetingsAPICall.
     */
    @Override
    public void onSuccess() {
        userPermissionAPI();
    }
}
