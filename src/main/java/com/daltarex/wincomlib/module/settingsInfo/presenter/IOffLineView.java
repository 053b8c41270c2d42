package com.daltarex.wincomlib.module.settingsInfo.presenter;

import com.daltarex.wincomlib.common.IBaseView;

/**
 * <p>Interface Class</p>
 * This <b>Interface</b> is used for view call backs .
 * <ul>
 * <li>{@link #onSuccess()} </li>
 * <li>{@link #onFailed()} </li>
 * <li>{@link #PrefixonSucess()} </li>
 * <li>{@link #PrefixonFailed()} </li>
 * <li>{@link #onemptyprefix()} </li>
 * </ul>
 */
public interface IOffLineView extends IBaseView {

    /**
     * This @Override method is used to redirect the current screen
     *
     */
    void onSuccess();

    /**
     * This @Override method is used to declare failed response of the api
     *
     */
    void onFailed();

    /**
     * This @Override method is used to declare Success of the Prefix
     *
     */
    void PrefixonSucess() throws ClassNotFoundException;

    /**
     * This @Override method is used to declare Failed of the Prefix
     *
     */

    void PrefixonFailed();

    /**
     * This @Override method is used to declare empty Prefix
     *
     */

    void onemptyprefix();
}
