/*
 * View callbacks through which LandingScreenPresenter delivers version data, general settings, the
 * update count and the permission list.
 */
package com.pellezo.seabizerp.module.dashboard.view;

import com.pellezo.seabizerp.module.dashboard.model.UserMobilePermissionResponseModel;
import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.NewUpdatesCountResponseModel;
import com.daltarex.wincomlib.database.GeneralSettings.GeneralSettingsDB;

import java.util.ArrayList;

public interface ILandingScreen extends IBaseView {
    void getUserPermissionDetail(ArrayList<UserMobilePermissionResponseModel> arrayUserPermission);

    void newUpdatesCount(NewUpdatesCountResponseModel newUpdatesCountResponseModel);

    /**
     * Filled with the company's Android version, its image text and the Play Store flag.
     */
    void checkVersion(double android_erp_version, String appStoreUrl, boolean isAppGoneOnPlayStore);

    void generalSettingsDate(ArrayList<GeneralSettingsDB> generalSettingsDBArrayList);

}
