/*
 * Holds a user's profile in the offline database: identity, contact details, role, company, two
 * password strings and two boolean flags. Room creates the TblLoginUser table from these fields
 * and maps each one through its get/set pair, with the generated id as the only key. Role and
 * company links are plain text values, not foreign keys, so matching them to other tables is left
 * to queries.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TblLoginUser")
public class TblLoginUser {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id = 0;

    /**
     * Room stores boolean columns as INTEGER 0 or 1, so a query that selects admins tests IsAdmin
     * = 1. A newly created object starts as false.
     */
    private boolean IsAdmin;
    public boolean getIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(boolean value) {
        this.IsAdmin = value;
    }

    private boolean ShowPurchaseUnitCost;
    public boolean getShowPurchaseUnitCost() {
        return ShowPurchaseUnitCost;
    }

    public void setShowPurchaseUnitCost(boolean value) {
        this.ShowPurchaseUnitCost = value;
    }

    /**
     * PosPassword and Password are separate columns. Each setter stores the string exactly as
     * given, and this class makes no change to it.
     */
    private String PosPassword;
    public String getPosPassword() {
        return PosPassword;
    }

    public void setPosPassword(String value) {
        this.PosPassword = value;
    }

    private String Password;
    public String getPassword() {
        return Password;
    }

    public void setPassword(String value) {
        this.Password = value;
    }

    public int getId(){
        return this.id;
    }

    public void setId(int value) {
        this.id = value;
    }

    private String CompanyName;
    private String RoleName;
    private String UserName;
    private String Email;
    private String UserId;
    private String FullName;
    private String LastLoginLocation;
    private String ShowCustomerByUser;
    private String HandPhoneNo;
    private String RoleId;
    private String CompanyCode;

    public String getCompanyName() { return CompanyName; }
    public void setCompanyName(String value) { this.CompanyName = value; }

    public String getRoleName() { return RoleName; }
    public void setRoleName(String value) { this.RoleName = value; }

    public String getUserName() { return UserName; }
    public void setUserName(String value) { this.UserName = value; }

    public String getEmail() { return Email; }
    public void setEmail(String value) { this.Email = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getFullName() { return FullName; }
    public void setFullName(String value) { this.FullName = value; }

    public String getLastLoginLocation() { return LastLoginLocation; }
    public void setLastLoginLocation(String value) { this.LastLoginLocation = value; }

    /**
     * Unlike the two flags above, ShowCustomerByUser is text. Any string received is kept as is,
     * and reading it as true or false is up to the caller.
     */
    public String getShowCustomerByUser() { return ShowCustomerByUser; }
    public void setShowCustomerByUser(String value) { this.ShowCustomerByUser = value; }

    public String getHandPhoneNo() { return HandPhoneNo; }
    public void setHandPhoneNo(String value) { this.HandPhoneNo = value; }

    public String getRoleId() { return RoleId; }
    public void setRoleId(String value) { this.RoleId = value; }

    public String getCompanyCode() { return CompanyCode; }
    public void setCompanyCode(String value) { this.CompanyCode = value; }
}
