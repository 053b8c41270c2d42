/*
 * Declares the two requests a view makes: load the location list, and switch to a given location
 * code.
 */
package com.daltarex.wincomlib.commonPresenter.locationPresenter;

public interface ILocationChangePresenter {
    void getLocationList();
    void updateLocation(String locationCode);
}
