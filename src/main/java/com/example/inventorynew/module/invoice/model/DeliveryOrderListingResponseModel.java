/*
 * Carries one delivery-order listing row as a plain mutable bean, and each field is set and read
 * through its own accessor pair with no validation, conversion or cross-field logic. Numeric
 * fields are floats and most of the rest are text, with one boolean, so a reader gets amounts
 * ready for arithmetic but dates only as unparsed strings. Field names keep their capitalised
 * spelling, and any mapping that matches keys by field name depends on that spelling.
 */
package com.example.inventorynew.module.invoice.model;

public class DeliveryOrderListingResponseModel {
    private String $id;
    /**
     * CompanyCode, ContactID, Status and PrintCount are floats like the amounts, so each reads 0.0
     * until set, which cannot be told apart from a real zero.
     */
    private float CompanyCode;
    private String TranNo;
    /**
     * TranDate, DateString and ModifyDate stay strings and nothing here parses them, so callers
     * convert them and must handle null when they were never set.
     */
    private String TranDate;
    private String DateString;
    private float ContactID;
    private String ContactCode;
    private String ContactName;
    private String HandphoneNo;
    /**
     * A float keeps about seven significant digits, so a total of 123456.78 is stored as
     * 123456.78125; compare amounts with a tolerance or round them before display.
     */
    private float Total;
    private float Tax;
    private float Status;
    /**
     * Exposed as the bean property approved through isApproved and setApproved, and defaults to
     * false.
     */
    private boolean IsApproved;
    private String ModifyDate;
    private String Remarks;
    /**
     * SubTotal, Tax, NetTotal and BalanceAmount are stored independently, and nothing here checks
     * that they add up.
     */
    private float SubTotal;
    private float NetTotal;
    private float BalanceAmount;
    private String ContactPerson;
    private String CurrencyCode;
    /**
     * CurrencyRate is stored as given, and no amount in this class is converted by it.
     */
    private float CurrencyRate;
    private String LocationCode;
    private float PrintCount;
    private String UserName;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public float getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(float companyCode) {
        CompanyCode = companyCode;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public String getDateString() {
        return DateString;
    }

    public void setDateString(String dateString) {
        DateString = dateString;
    }

    public float getContactID() {
        return ContactID;
    }

    public void setContactID(float contactID) {
        ContactID = contactID;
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

    public String getHandphoneNo() {
        return HandphoneNo;
    }

    public void setHandphoneNo(String handphoneNo) {
        HandphoneNo = handphoneNo;
    }

    public float getTotal() {
        return Total;
    }

    public void setTotal(float total) {
        Total = total;
    }

    public float getTax() {
        return Tax;
    }

    public void setTax(float tax) {
        Tax = tax;
    }

    public float getStatus() {
        return Status;
    }

    public void setStatus(float status) {
        Status = status;
    }

    public boolean isApproved() {
        return IsApproved;
    }

    public void setApproved(boolean approved) {
        IsApproved = approved;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public float getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(float subTotal) {
        SubTotal = subTotal;
    }

    public float getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(float netTotal) {
        NetTotal = netTotal;
    }

    public float getBalanceAmount() {
        return BalanceAmount;
    }

    public void setBalanceAmount(float balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public float getCurrencyRate() {
        return CurrencyRate;
    }

    public void setCurrencyRate(float currencyRate) {
        CurrencyRate = currencyRate;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public float getPrintCount() {
        return PrintCount;
    }

    public void setPrintCount(float printCount) {
        PrintCount = printCount;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
