/*
 * Holds one credit-note transaction record, with its transaction, contact, currency and amount
 * fields kept as Strings, plus two client-side values: an imageSelect flag and a paidAmount that
 * starts at "0". It does no parsing or calculation and is not Parcelable, so values arrive only
 * through the setters.
 */
package com.daltarex.wincomlib.commonModelClass;

public class CreditNoteResponseModel {

    /**
     * Selection flag that starts false for a new record and changes only through setImageSelect.
     */
    private boolean imageSelect = false;

    /**
     * Starts as the string "0" rather than null, so a caller that parses it on a record never paid
     * against gets 0. Every other String field here starts null.
     */
    private String paidAmount="0";

    public boolean isImageSelect() {
        return imageSelect;
    }

    public void setImageSelect(boolean imageSelect) {
        this.imageSelect = imageSelect;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }

    private String TranType;

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    private String BalanceAmount;

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    private String TranDate;

    public String getCurrencyRate() {
        return CurrencyRate;
    }

    public void setCurrencyRate(String currencyRate) {
        CurrencyRate = currencyRate;
    }

    private String CurrencyRate;

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    private String TranNo;

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    private String LocationCode;

    /**
     * Plain accessor for this class's own Tax field. No second accessor pair shares it.
     */
    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    private String Tax;

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    private String ContactID;

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }

    private String SubTotal;

    public String getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(String netTotal) {
        NetTotal = netTotal;
    }

    private String NetTotal;

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    private String CurrencyCode;

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    private String Remarks;

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    private String ModifyDate;

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    private String Total;

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String contactCode) {
        ContactCode = contactCode;
    }

    private String ContactCode;


    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    private String ContactName;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    private String CompanyCode;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    /**
     * An ordinary field under the name $id, exposed through get$id and set$id. It starts null like
     * the other Strings.
     */
    private String $id;
}
