/*
 * Holds one row of the login reply that LoginPresenter reads. It carries the result flag and
 * message, the user's identity, company and location codes, role and group, and two boolean
 * permissions, each behind a plain getter and setter.
 */
package com.pellezo.seabizerp.module.login.model;

public class LoginResponseModel {

    /**
     * Boolean fields default to false when nothing sets them, so isAdmin() and
     * isShowPurchaseUnitCost() return false for a reply that lacks them.
     */
    private boolean IsAdmin;
    private String LoginMessage;
    private String LastLoginCompanyCode;
    private String LocationCode;
    /**
     * LoginPresenter compares this to "pass" and "fail", ignoring case. LoginMessage is read only
     * in the "fail" case.
     */
    private String Result;
    /**
     * $id is a legal Java identifier. Field names keep their capitalised and $ forms, so any
     * name-based mapping of the reply depends on them exactly.
     */
    private String $id;
    private String LastLoginLocation;
    private String Email;
    private String CompanyCode;
    private String FullName;
    private String UserName;
    private String UserId;
    private String UserGroupName;
    private String RoleId;
    private boolean ShowPurchaseUnitCost;

    public boolean isShowPurchaseUnitCost() {
        return ShowPurchaseUnitCost;
    }

    public void setShowPurchaseUnitCost(boolean showPurchaseUnitCost) {
        ShowPurchaseUnitCost = showPurchaseUnitCost;
    }

    /**
     * The getter and setter drop the Is prefix of the field IsAdmin.
     */
    public boolean isAdmin() {
        return IsAdmin;
    }

    public void setAdmin(boolean admin) {
        IsAdmin = admin;
    }

    public String getLoginMessage() {
        return LoginMessage;
    }

    public void setLoginMessage(String loginMessage) {
        LoginMessage = loginMessage;
    }

    public String getLastLoginCompanyCode() {
        return LastLoginCompanyCode;
    }

    public void setLastLoginCompanyCode(String lastLoginCompanyCode) {
        LastLoginCompanyCode = lastLoginCompanyCode;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getLastLoginLocation() {
        return LastLoginLocation;
    }

    public void setLastLoginLocation(String lastLoginLocation) {
        LastLoginLocation = lastLoginLocation;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserGroupName() {
        return UserGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        UserGroupName = userGroupName;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String roleId) {
        RoleId = roleId;
    }
}
