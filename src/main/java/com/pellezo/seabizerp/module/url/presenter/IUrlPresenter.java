/*
 * Contract for validating a server url and activating this device with company and user
 * credentials.
 */
package com.pellezo.seabizerp.module.url.presenter;

public interface IUrlPresenter {
    void urlApiCall(String finalUrl, String companyName);
    void deviceActivationAPI(String actionCode, String deviceId, String companyName, String userName, String password);
}
