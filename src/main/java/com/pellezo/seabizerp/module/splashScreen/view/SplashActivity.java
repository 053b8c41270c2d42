/*
 * Decides the first screen. With URL validation stored and a non-empty base URL, it asks the
 * presenter to check the server and this device; otherwise it opens the URL screen. The presenter
 * answers through openDialog, successMobileValidation or failedMobileValidation, which lead to a
 * retry dialog, the login screen or the URL screen. Every route to another screen also finishes
 * the splash, so Back does not return to it.
 */
package com.pellezo.seabizerp.module.splashScreen.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.pellezo.seabizerp.R;
import com.pellezo.seabizerp.module.login.view.LoginActivity;
import com.pellezo.seabizerp.module.splashScreen.presenter.ISplashPresenter;
import com.pellezo.seabizerp.module.splashScreen.presenter.SplashPresenter;
import com.pellezo.seabizerp.module.url.view.UrlActivity;

/**
 * The launcher. With a validated server URL stored it checks the URL and this device's
 * activation; without one it opens the URL screen.
 */
public class SplashActivity extends BaseActivity implements ISplashView {

    private ISplashPresenter iSplashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        iSplashPresenter = new SplashPresenter(this);
        // Both conditions are needed: a validated flag with an empty URL still goes to the URL
        // screen.
        if (DaltarexERP.getUrlValidation() && !DaltarexERP.getBaseUrl().isEmpty()) {
            iSplashPresenter.urlApiCall(DaltarexERP.getBaseUrl(), DaltarexERP.getCompanyName());
        } else {
            openScreen(UrlActivity.class);
        }
    }

    @Override
    public void openDialog() {
        // The dialog is not cancelable, so the user must either rerun the same check with Retry or
        // change the URL.
        new AlertDialog.Builder(this)
                .setMessage("Cannot reach the server " + DaltarexERP.getBaseUrl())
                .setCancelable(false)
                .setPositiveButton("Retry", (dialog, which) -> iSplashPresenter.urlApiCall(DaltarexERP.getBaseUrl(), DaltarexERP.getCompanyName()))
                .setNegativeButton("Change URL", (dialog, which) -> openScreen(UrlActivity.class))
                .show();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void successMobileValidation() {
        openScreen(LoginActivity.class);
    }

    @Override
    public void failedMobileValidation() {
        openScreen(UrlActivity.class);
    }

    private void openScreen(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }
}
