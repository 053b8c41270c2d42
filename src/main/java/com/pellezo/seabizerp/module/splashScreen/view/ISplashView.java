/*
 * Callbacks the splash presenter uses to report url and device activation outcomes to its screen.
 */
package com.pellezo.seabizerp.module.splashScreen.view;

import com.daltarex.wincomlib.common.IBaseView;

public interface ISplashView extends IBaseView {
    void openDialog();

    void finishActivity();

    void successMobileValidation();
    void failedMobileValidation();
}
