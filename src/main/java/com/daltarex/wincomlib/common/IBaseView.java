/*
 * Contract a screen implements so shared code can drive its progress indicator and offline
 * dialogs, and receive the user's online or offline choice.
 */
package com.daltarex.wincomlib.common;

public interface IBaseView {

    void hideOffLineDialog();

    void convertToOffLineDialog(boolean conversionStatus);

    void convertToOffLineDialog(boolean conversionStatus, Object objData);

    void offlineDialog();

    void showProgress();

    void hideProgress();

    void onLineOffLineClickListener(boolean toOffLine);

    void onLineOffLineCancelClickListener();
}
