/*
 * Holds one currency record from the currency-list web call, which the presenter hands to the view
 * as a list. Every field, the rate included, is a String with a plain getter and setter and no
 * checks, so a field that was never set reads as null.
 */
package com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model;

public class CatalogCurrencyResponseModel {
    private String CurrencyCode;
    private String CompanyCode;
    private String ModifyDate;
    /**
     * $id is a legal Java identifier, and the dollar sign is kept in both the field and accessor
     * names.
     */
    private String $id;
    private String CurrencyName;
    /**
     * The rate is stored as text, so callers must parse it before any arithmetic, and a null or
     * non-numeric value fails at that point.
     */
    private String CurrencyRate;
    private String IsActive;

    private String UserName;

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCurrencyRate() {
        return CurrencyRate;
    }

    public void setCurrencyRate(String currencyRate) {
        CurrencyRate = currencyRate;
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

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }
}
