/*
 * Holds the dashboard payload as five lists of table rows: general settings, mobile print
 * settings, mobile app user permissions, company and login user. Each setter stores the list
 * reference it is given, and each getter returns that same reference with no copy or default, so a
 * section that was never set stays null.
 */
package com.daltarex.wincomlib.offLineApi.model;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblCompany;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblGeneralSettings;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblLoginUser;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblSettingsMobilePrint;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblUserPermissionMobileApp;

import java.util.ArrayList;
import java.util.List;

public class OffLineDashboardResponseModel {

    private ArrayList<TblGeneralSettings> GeneralSettings;
    private ArrayList<TblSettingsMobilePrint> SettingMobilePrint;
    private ArrayList<TblUserPermissionMobileApp> UserPermissionMobileApp;
    private ArrayList<TblCompany> Company;
    private ArrayList<TblLoginUser> LoginUser;

    /**
     * Only this getter returns ArrayList; the other four widen to List, so callers that need
     * ArrayList methods on those must cast or copy.
     */
    public ArrayList<TblGeneralSettings> getGeneralSettings() {
        return GeneralSettings;
    }

    public void setGeneralSettings(ArrayList<TblGeneralSettings> generalSettings) {
        this.GeneralSettings = generalSettings;
    }

    public List<TblSettingsMobilePrint> getSettingMobilePrint() {
        return SettingMobilePrint;
    }

    public void setSettingMobilePrint(ArrayList<TblSettingsMobilePrint> settingMobilePrint) {
        this.SettingMobilePrint = settingMobilePrint;
    }

    public List<TblUserPermissionMobileApp> getUserPermissionMobileApp() {
        return UserPermissionMobileApp;
    }

    public void setUserPermissionMobileApp(ArrayList<TblUserPermissionMobileApp> userPermissionMobileApp) {
        this.UserPermissionMobileApp = userPermissionMobileApp;
    }

    public List<TblCompany> getCompany() {
        return Company;
    }

    public void setCompany(ArrayList<TblCompany> company) {
        this.Company = company;
    }

    public List<TblLoginUser> getLoginUser() {
        return LoginUser;
    }

    public void setLoginUser(ArrayList<TblLoginUser> loginUser) {
        this.LoginUser = loginUser;
    }
}
