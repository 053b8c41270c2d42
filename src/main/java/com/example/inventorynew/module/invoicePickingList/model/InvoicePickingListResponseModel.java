/*
 * Holds one picking-list record as a plain mutable bean. Each field is read and written only
 * through its getter and setter, with no checks, defaults or derived values. Amounts, rates and
 * dates are stored as strings, so callers must parse them before any arithmetic or comparison.
 * Only NoOfDays and OverDuedays are ints, and they read as 0 when never set, while unset strings
 * stay null.
 */
package com.example.inventorynew.module.invoicePickingList.model;

public class InvoicePickingListResponseModel {
    private String ContactID;
    private String TranDate;
    private String SalesType;
    private String SalesmanCode;
    private String LocationCode;
    private String CurrencyRate;
    /**
     * $id is a legal Java field name; its accessors are spelled get$id and set$id, with the dollar
     * sign kept.
     */
    private String $id;
    private String UserName;
    /**
     * Money values such as FinalTotal and BalanceAmount are text, not numbers. Nothing here
     * computes one from another, so BalanceAmount is not kept in step with FinalTotal or
     * PaidAmount.
     */
    private String FinalTotal;
    private String BalanceAmount;



    private String TranNo;
    private String CurrencyCode;
    private String TermCode;
    private String CompanyCode;
    private String ContactCode;
    private String ContactName;
    /**
     * An int defaults to 0, so a record that never had this set looks the same as one with zero
     * days.
     */
    private int NoOfDays;
    private String SubTotal;
    private String PaidAmount;
    private String NetTotal;
    private String Tax;
    private String ModifyDate;
    private String CreateUser;
    private String Remarks;
    private int OverDuedays;

    public String getFinalTotal() {
        return FinalTotal;
    }

    public void setFinalTotal(String finalTotal) {
        FinalTotal = finalTotal;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        BalanceAmount = balanceAmount;
    }



    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * imageSelect and GotSignature default to false. Unlike the string fields, they never start as
     * null.
     */
    private boolean imageSelect;

    private boolean GotSignature;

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

    public String getSalesmanCode() {
        return SalesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        SalesmanCode = salesmanCode;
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



    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    /**
     * Both getGotSignature and isGotSignature further down return this same field, so either name
     * reads the value stored by setGotSignature.
     */
    public boolean getGotSignature() {
        return GotSignature;
    }

    public void setGotSignature(boolean gotSignature) {
        GotSignature = gotSignature;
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

    public String getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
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

    public int getNoOfDays() {
        return NoOfDays;
    }

    public void setNoOfDays(int noOfDays) {
        NoOfDays = noOfDays;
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

    public String getTermCode() {
        return TermCode;
    }

    public void setTermCode(String termCode) {
        TermCode = termCode;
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

    /**
     * The parameter is named id, but the setter assigns the $id field directly, so the two names
     * refer to one value.
     */
    public String get$id() {
        return $id;
    }

    public void set$id(String id) {
        $id = id;
    }

    public String getSalesType() {
        return SalesType;
    }

    public void setSalesType(String salesType) {
        SalesType = salesType;
    }


    /**
     * imageSelect is the only field whose setter uses this-qualified assignment; it behaves the
     * same as the others.
     */
    public boolean isImageSelect() {
        return imageSelect;
    }

    public void setImageSelect(boolean imageSelect) {
        this.imageSelect = imageSelect;
    }

    /**
     * This is a second reader of GotSignature in the boolean is-prefix form. It has no setter of
     * its own and shares setGotSignature.
     */
    public boolean isGotSignature() {
        return GotSignature;
    }
    /**
     * OverDuedays is stored exactly as given; nothing here derives it from TranDate or NoOfDays.
     */
    public int getOverDuedays() {
        return OverDuedays;
    }

    public void setOverDuedays(int overDuedays) {
        OverDuedays = overDuedays;
    }
}
