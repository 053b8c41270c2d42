/*
 * Plain holder for one currency record, with one getter and one setter per field and no validation
 * or logic.
 */
package com.example.inventorynew.module.commonTransaction.transactionCustomer.model;

public class CurrencyResponseModel {
    private String $id;
    private String ModifyDate;
    private String CurrencyCode;
    /**
     * The rate is stored as a String, so callers must parse it before any arithmetic and deal with
     * text that does not parse.
     */
    private String CurrencyRate;
    private String CurrencyName;
    /**
     * The active flag is text, not a boolean, so checks must compare its string form.
     */
    private String IsActive;
    private String UserName;
    private String CompanyCode;

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String CurrencyCode) {
        this.CurrencyCode = CurrencyCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }


    public String getCurrencyRate() {
        return CurrencyRate;
    }

    public void setCurrencyRate(String CurrencyRate) {
        this.CurrencyRate = CurrencyRate;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String IsActive) {
        this.IsActive = IsActive;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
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

    public void setCurrencyName(String CurrencyName) {
        this.CurrencyName = CurrencyName;
    }
}
