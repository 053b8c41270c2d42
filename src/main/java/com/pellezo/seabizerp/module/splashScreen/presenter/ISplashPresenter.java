/*
 * Contract for starting the splash screen's url validation for a company name.
 */
package com.pellezo.seabizerp.module.splashScreen.presenter;

public interface ISplashPresenter {
    void urlApiCall(String url, String companyName);
}
