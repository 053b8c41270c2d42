/*
 * Holds one user record as strings plus a boolean checked flag, through plain accessor pairs with
 * no validation. Permission-style fields such as IsAdmin, ShowPurchaseUnitCost and
 * ShowCustomerByUser are text, so any decision on them is made by comparing strings in the caller.
 * Password and NewPassword are both stored and returned exactly as given.
 */
package com.example.inventorynew.module.invoice.model;

public class UserListResponseModel {
    private String LocationCode;
    private String ShowPurchaseUnitCost;
    /**
     * RoleId and RoleName are kept side by side, and nothing here keeps them consistent with each
     * other.
     */
    private String RoleId;
    private String CompanyCode;
    private String RoleName;
    private String ShowCustomerByUser;
    private String Email;
    private String $id;
    private String FullName;
    private String Mode;
    private String UserName;
    /**
     * UserId and UserName are separate strings, and neither is checked for uniqueness or presence.
     */
    private String UserId;
    /**
     * IsAdmin is a String read through getIsAdmin rather than a boolean, so an unset value reads
     * null, and callers testing it must handle null before comparing.
     */
    private String IsAdmin;
    private String NewPassword;
    /**
     * UsersSalesman is stored as a single String, and any structure inside it is left for the
     * caller to interpret.
     */
    private String UsersSalesman;
    private String Password;
    /**
     * Exposed as the bean property checked through isChecked and setChecked, and starts false on
     * each new object.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public String getIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        IsAdmin = isAdmin;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public String getShowPurchaseUnitCost() {
        return ShowPurchaseUnitCost;
    }

    public void setShowPurchaseUnitCost(String showPurchaseUnitCost) {
        ShowPurchaseUnitCost = showPurchaseUnitCost;
    }

    public String getShowCustomerByUser() {
        return ShowCustomerByUser;
    }

    public void setShowCustomerByUser(String showCustomerByUser) {
        ShowCustomerByUser = showCustomerByUser;
    }

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String roleId) {
        RoleId = roleId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getUsersSalesman() {
        return UsersSalesman;
    }

    public void setUsersSalesman(String usersSalesman) {
        UsersSalesman = usersSalesman;
    }
}
