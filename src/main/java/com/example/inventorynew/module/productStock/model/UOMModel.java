/*
 * Holds one unit-of-measure record as nine String fields with paired getters and setters and no
 * other logic; an unset field reads back as null.
 */
package com.example.inventorynew.module.productStock.model;

public class UOMModel {
    private String UOMCode;
    private String UserName;
    private String IsActive;
    /**
     * IsVariable and IsActive are Strings, not booleans, so Boolean.parseBoolean on them gives
     * false for null or for any text other than true in any letter case.
     */
    private String IsVariable;
    private String ModifyDate;
    private String UOMName;
    private String SortOrder;
    private String $id;
    private String CompanyCode;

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

    public String getIsVariable() {
        return IsVariable;
    }

    public void setIsVariable(String isVariable) {
        IsVariable = isVariable;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        SortOrder = sortOrder;
    }

    public String getUOMName() {
        return UOMName;
    }

    /**
     * The UOMName and UOMCode setters take parameters named like their fields, so this. is what
     * makes the assignment reach the field rather than the parameter.
     */
    public void setUOMName(String UOMName) {
        this.UOMName = UOMName;
    }

    public String getUOMCode() {
        return UOMCode;
    }

    public void setUOMCode(String UOMCode) {
        this.UOMCode = UOMCode;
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
}
