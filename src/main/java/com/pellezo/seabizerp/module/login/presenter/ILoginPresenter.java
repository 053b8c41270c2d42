/*
 * Declares the login entry point that takes typed credentials.
 */
package com.pellezo.seabizerp.module.login.presenter;

public interface ILoginPresenter {

    void apiCall(String userName, String password);
}
