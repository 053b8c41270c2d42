/*
 * Holds one goods receipt as listed by the filter search. The presenter receives lists of these
 * from the web service, and the adapter renders one row per instance. Every business value is kept
 * as text, including totals, dates and status, so no parsing or number formatting happens here.
 * The only non-text field is the row's selection flag, which is read by the adapter.
 */
package com.example.inventorynew.module.goodsReceipt.model;

public class GoodsReceiptListingModel {

    private String CompanyCode;
    private String TranNo;
    private String InvoiceNo;
    private String Tax;
    private String ContactID;
    /**
     * The adapter passes this text to the Validation date helpers for the day and the
     * month-with-year labels.
     */
    private String TranDate;
    /**
     * Set directly on a TextView by the adapter, so the value appears exactly as received.
     */
    private String SubTotal;
    private String IsApproved;
    private String NetTotal;
    private String CurrencyCode;
    private String CurrencyRate;
    private String Remarks;
    private String ModifyDate;
    private String LocationCode;
    private String ContactCode;
    /**
     * The adapter compares this against the strings "0" to "3" to pick the badge text and
     * background.
     */
    private String Status;
    private String ContactName;
    /**
     * The $ is a legal Java identifier character, and its accessors keep it, as get$id and set$id.
     */
    private String $id;
    private String UserName;
    /**
     * Not text like the other fields. When true, the adapter shows the enabled tick image and the
     * alpha_green row background; when false, the disabled image and list_box background.
     */
    private boolean imageSelect;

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

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        InvoiceNo = invoiceNo;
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
