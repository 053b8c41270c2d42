/*
 * Holds a delivery order as text. Every field except imageSelect is a String, so amounts, the
 * rate, the status and the approval flag arrive unparsed and callers convert them. Accessors only
 * store and return values, with no validation. The boolean imageSelect sits beside the capitalised
 * fields and defaults to false, so a fresh object reads as unselected.
 */
package com.example.inventorynew.module.invoice.model;

public class DeliveryOrderResponseModel {
    /**
     * Any unset String reads null, so parsing SubTotal, Tax or CurrencyRate with Float.parseFloat
     * throws on a missing value, and it also throws on text that is not a number.
     */
    private String CompanyCode;
    private String LocationCode;
    private String SubTotal;
    private String Tax;
    private String NetTotal;
    private String CurrencyCode;
    private String CurrencyRate;
    private String UserName;
    private String ContactCode;
    private String ContactID;
    private String ContactName;
    private String TranDate;
    /**
     * IsApproved is text here, unlike the boolean in the listing model, and getIsApproved returns
     * it as received, so any test of its value happens in the caller.
     */
    private String IsApproved;
    /**
     * Status is a String here, whereas the listing model keeps it as a float, so the same status
     * needs converting when moving between the two.
     */
    private String Status;
    private String TranNo;
    private String Remarks;
    private String $id;
    /**
     * The only field not named in capitalised style, exposed as the bean property imageSelect, and
     * no other accessor reads or changes it.
     */
    private boolean imageSelect;
    private String ModifyDate;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public String getCurrencyRate() {
        return CurrencyRate;
    }

    public void setCurrencyRate(String currencyRate) {
        CurrencyRate = currencyRate;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }

    public String getIsApproved() {
        return IsApproved;
    }

    public void setIsApproved(String isApproved) {
        IsApproved = isApproved;
    }

    public String getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(String netTotal) {
        NetTotal = netTotal;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String contactCode) {
        ContactCode = contactCode;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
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

    public boolean isImageSelect() {
        return imageSelect;
    }

    public void setImageSelect(boolean imageSelect) {
        this.imageSelect = imageSelect;
    }
}
