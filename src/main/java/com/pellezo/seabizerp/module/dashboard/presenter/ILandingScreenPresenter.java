/*
 * Contract for starting the landing screen's company data load.
 */
package com.pellezo.seabizerp.module.dashboard.presenter;

public interface ILandingScreenPresenter {
    void getCompany();
}
