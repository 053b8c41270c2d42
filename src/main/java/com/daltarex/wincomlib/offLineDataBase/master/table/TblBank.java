/*
 * Room entity for the TblBank table, one row per bank with code, name, sort order, active flag,
 * company code and audit fields, all stored as text apart from the generated integer id. Room
 * names each column after its field and reads and writes the private fields through the getters
 * and setters whose names match.
 */
package com.daltarex.wincomlib.offLineDataBase.master.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TblBank")
public class TblBank {

    /**
     * On insert Room treats an id of 0 as unset and assigns the next row id, so new objects can be
     * inserted without setting it, while updates need the stored id.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id=0;

    private String UserName;
    private String IsActive;
    private String ModifyDate;
    private String BankName;
    /**
     * SortOrder is text, so ordering by it in SQL compares strings, and "10" sorts before "9".
     */
    private String SortOrder;
    private String CreateUser;
    private String BankCode;
    private String CreateDate;
    private String CompanyCode;

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        SortOrder = sortOrder;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
