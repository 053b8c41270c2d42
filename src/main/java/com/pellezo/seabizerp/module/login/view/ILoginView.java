/*
 * Declares the login screen's callbacks for a blank user name, a blank password and a successful
 * sign-in.
 */
package com.pellezo.seabizerp.module.login.view;

import com.daltarex.wincomlib.common.IBaseView;

public interface ILoginView extends IBaseView {

    void emptyUserName();

    void emptyPassword();

    void onSuccess();
}
