/*
 * Receives the location presenter's results: the loaded locations on success, and a signal once a
 * location change has been saved.
 */
package com.daltarex.wincomlib.commonPresenter.locationPresenter;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;

import java.util.ArrayList;

public interface ILocationChangeView extends IBaseView {
    void getLocationList(ArrayList<LocationResponseModel> list);
    void updateLocation();
}
