/*
 * Callbacks a presenter uses to tell the URL and device activation screen about empty or invalid
 * input, failed calls and activation results.
 */
package com.pellezo.seabizerp.module.url.view;

import com.daltarex.wincomlib.common.IBaseView;

public interface IUrlView extends IBaseView {
    void urlEmpty();
    void companyNameEmpty();
    void urlNotValid();
    void urlAPIFailed();
    void actionCodeEmpty();
    void userNameEmpty();
    void deviceActicationFailed();
    void deviceValidationFailed();
    void deviceActicationSuccess();
}
