/*
 * Holds a summary of one sales order: transaction number and date, contact, totals, approval and
 * status, plus a selection flag, a paid amount and three int fields. Amounts stay Strings with no
 * parsing. WeightStatus, IsScanned and SoNextNo are ints, and a few fields start with set values
 * rather than null.
 */
package com.daltarex.wincomlib.commonModelClass;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so the JVM derives one from the
 * class's shape. Adding, removing or retyping a field changes that value, and data serialized
 * before such a change can no longer be read back.
 */
public class SalesOrderHeaderResponseModel implements Serializable {
    private String UserName;
    private String CreateUserName;
    private String CurrencyCode;
    private String ModifyDate;
    private String IsApproved;
    private String Status;
    private String Total;
    private String BalanceAmount;
    private String ContactCode;
    private String SubTotal;
    private String CompanyCode;
    /**
     * FinalTotal sits beside Total, NetTotal and SubTotal with no link among them, and each keeps
     * only what its own setter stored.
     */
    private String FinalTotal;
    private String CurrencyRate;
    private String TranNo;
    private String Tax;
    private String ContactName;
    private String Remarks;
    private String $id;
    private String ContactPerson;
    private String NetTotal;
    private String TranDate;
    private String invoiceNo;
    /**
     * imageSelect, contactID, paidAmount and SoNextNo have explicit starting values, so before any
     * setter runs they read false, an empty string, "0" and 0. The other String fields read null.
     */
    private boolean imageSelect = false;
    private String contactID = "";
    /**
     * Kept as text, so arithmetic needs parsing. The "0" start lets a numeric parse succeed even
     * before setPaidAmount is called.
     */
    private String paidAmount = "0";
    /**
     * WeightStatus and IsScanned default to 0 under Java's field rules. IsScanned is an int here
     * but a String on the line model.
     */
    private int WeightStatus;
    private int IsScanned;
    private int SoNextNo = 0;

    public int getSoNextNo() {
        return SoNextNo;
    }

    public void setSoNextNo(int soNextNo) {
        SoNextNo = soNextNo;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getFinalTotal() {
        return FinalTotal;
    }

    public void setFinalTotal(String finalTotal) {
        FinalTotal = finalTotal;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getIsApproved() {
        return IsApproved;
    }

    public void setIsApproved(String isApproved) {
        IsApproved = isApproved;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String contactCode) {
        ContactCode = contactCode;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    public String getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(String netTotal) {
        NetTotal = netTotal;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getCurrencyRate() {
        return CurrencyRate;
    }

    public void setCurrencyRate(String currencyRate) {
        CurrencyRate = currencyRate;
    }

    /**
     * Uses the is prefix that JavaBeans gives boolean getters, so the bean property name is
     * imageSelect.
     */
    public boolean isImageSelect() {
        return imageSelect;
    }

    public void setImageSelect(boolean imageSelect) {
        this.imageSelect = imageSelect;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getContactID() {
        return contactID;
    }

    /**
     * Accepts null, which replaces the empty-string default, so getContactID can return null after
     * this call.
     */
    public void setContactID(String contactID) {
        this.contactID = contactID;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public int getWeightStatus() {
        return WeightStatus;
    }

    public void setWeightStatus(int weightStatus) {
        WeightStatus = weightStatus;
    }

    public int getIsScanned() {
        return IsScanned;
    }

    /**
     * Stores any int; nothing here limits the value to 0 or 1.
     */
    public void setIsScanned(int isScanned) {
        IsScanned = isScanned;
    }
}
