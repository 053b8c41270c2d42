/*
 * Runs a login attempt. It checks the network and the typed fields, posts the credentials, and on
 * a "pass" row copies the user's details into the library's static setters. Both a "pass" and a
 * "fail" row then start an audit call with this presenter as its listener. isSuccess and
 * failerString carry the outcome from the login reply to that listener's onSuccess, which hides
 * progress and either shows the failure message or tells the view that login succeeded. Transport
 * errors and empty or unsuccessful replies end early with a toast.
 */
package com.pellezo.seabizerp.module.login.presenter;

import androidx.annotation.NonNull;

import com.pellezo.seabizerp.module.login.model.LoginResponseModel;
import com.pellezo.seabizerp.module.login.view.ILoginView;
import com.pellezo.seabizerp.webClientHandler.LoginAPI;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonAPICalls.saveAuditLogin.ISaveLoginAudit;
import com.daltarex.wincomlib.commonAPICalls.saveAuditLogin.SaveAuditLoginAPICall;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements ILoginPresenter, ISaveLoginAudit {

    private ILoginView iLoginView;
    /**
     * Written in onResponse and read later in onSuccess, holding the outcome across the audit
     * call.
     */
    private boolean isSuccess;
    private String failerString;


    public LoginPresenter(ILoginView iLoginView) {
        this.iLoginView = iLoginView;
    }

    @Override
    public void apiCall(String userName, String password) {
        // With no network, the method returns without calling the view, so nothing is shown.
        if (NetworkUtils.checkNetworkConnection()) {
            // The user name is checked before the password, so when both are empty only
            // emptyUserName is reported.
            if (userName.isEmpty()) {
                iLoginView.emptyUserName();
            } else if (password.isEmpty()) {
                iLoginView.emptyPassword();
            } else {
                failerString = "";
                // The request uses the base URL current at call time and the header value from
                // BasicAuth.getAuth().
                Call<ArrayList<LoginResponseModel>> call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(LoginAPI.class)
                        .login(userName, password, BasicAuth.getAuth());
                iLoginView.showProgress();
                // enqueue is asynchronous. Retrofit on Android delivers onResponse and onFailure
                // on the main thread, so the view calls inside run there.
                call.enqueue(new Callback<ArrayList<LoginResponseModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<LoginResponseModel>> call, @NonNull Response<ArrayList<LoginResponseModel>> response) {
                        // For a non-2xx reply Retrofit leaves body() null, so control falls to the
                        // else branch and toasts the HTTP status message. An empty list also lands
                        // there.
                        if (response.body() != null && response.isSuccessful() && !response.body().isEmpty()) {
                            // Only the first row is read.
                            if ("pass".equalsIgnoreCase(response.body().get(0).getResult())) {
                                LoginResponseModel loginResponseModel = response.body().get(0);
                                DaltarexERP.setUserGroupName(loginResponseModel.getUserGroupName());
                                DaltarexERP.setFullName(loginResponseModel.getFullName());
                                DaltarexERP.setLocationCode(loginResponseModel.getLocationCode());
                                DaltarexERP.setLastLoginLocation(loginResponseModel.getLastLoginLocation());
                                DaltarexERP.setEMAIL(loginResponseModel.getEmail());
                                DaltarexERP.setCompanyCode(loginResponseModel.getCompanyCode());
                                DaltarexERP.setLastLoginCompanyCode(loginResponseModel.getLastLoginCompanyCode());
                                DaltarexERP.setUserId(loginResponseModel.getUserId());
                                // the user documents and uploads are made by (read as createUser / modifyUser)
                                DaltarexERP.setCreateUser(loginResponseModel.getUserId());
                                DaltarexERP.setModifyUser(loginResponseModel.getUserId());
                                DaltarexERP.setRoleId(loginResponseModel.getRoleId());
                                DaltarexERP.setIsAdmin(loginResponseModel.isAdmin());
                                DaltarexERP.setIsShowPurchaseUnitCost(response.body().get(0).isShowPurchaseUnitCost());
                                // Progress stays visible at this point. On this path it is hidden
                                // in onSuccess.
                                isSuccess = true;
                                // The presenter is passed as the ISaveLoginAudit listener. The
                                // flag is true here and false in the "fail" branch.
                                new SaveAuditLoginAPICall(LoginPresenter.this).saveAuditLoginDetail(true);
                            } else if ("fail".equalsIgnoreCase(response.body().get(0).getResult())) {
                                isSuccess = false;
                                // The server's LoginMessage is kept so that onSuccess can show it
                                // as a toast.
                                failerString = response.body().get(0).getLoginMessage();
                                new SaveAuditLoginAPICall(LoginPresenter.this).saveAuditLoginDetail(false);
                            }
                        } else {
                            iLoginView.hideProgress();
                            ToastMessage.toast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<LoginResponseModel>> call, @NonNull Throwable t) {
                        // The throwable's message is shown and progress hidden. The view's
                        // onSuccess is not reached on this path.
                        ToastMessage.toast(t.getMessage());
                        iLoginView.hideProgress();
                    }
                });
            }
        }

    }

    /**
     * ISaveLoginAudit callback that ends the flow. It hides progress, then reads isSuccess as set
     * before the audit call. Example: a "fail" row sets isSuccess false, so this toasts that row's
     * LoginMessage. A "pass" row calls the view's onSuccess instead.
     */
    @Override
    public void onSuccess() {
        iLoginView.hideProgress();
        if (!isSuccess) {
            ToastMessage.toast(failerString);
        } else {
            iLoginView.onSuccess();
        }

    }
}
