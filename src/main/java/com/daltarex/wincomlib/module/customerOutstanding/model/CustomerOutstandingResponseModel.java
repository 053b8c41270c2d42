/*
 * Data holder for one row of a customer outstanding response: transaction number, type and dates,
 * customer and contact details, address lines, and paid, net and balance amounts.
 * CustomerOutstandingPresenter receives a list of these from the API and passes it to the view.
 * Every value, including amounts, dates and day counts, is kept as a String, so callers must parse
 * before arithmetic or comparison. No field is validated or given a default, so any getter returns
 * null when its value was never set or was missing from the response. Each field has one getter
 * and setter that read and write it directly.
 */
package com.daltarex.wincomlib.module.customerOutstanding.model;

public class CustomerOutstandingResponseModel {
    /**
     * The leading $ is part of the Java identifier, so its accessors are get$id and set$id, placed
     * after all the others.
     */
    private String $id;
    private String TranType;
    private String Email;
    /**
     * Dates are held as text in whatever form the server sends; ordering these strings compares
     * characters, not points in time.
     */
    private String TranDate;
    private String PhoneNo;
    private String FaxNo;
    private String Postalcode;
    private String CustomerName;
    /**
     * Amounts are text and must be parsed before any arithmetic; as strings "900" sorts after
     * "1200".
     */
    private String BalanceAmount;
    private String DispPaid;
    private String TypeCode;
    private String CustomerCode;
    /**
     * A day count held as text: "9" compares greater than "10" as strings, so convert it before
     * testing how overdue a row is.
     */
    private String OverDueDays;
    private String TranNo;
    private String Address2;
    private String Address3;
    /**
     * Field names, including their capitalisation, are what a name-based JSON converter would
     * match, so renaming one can leave it unfilled.
     */
    private String FCustomerName;
    private String GroupCode;
    private String ContactID;
    private String Address1;
    private String EndDate;
    /**
     * PaidAmount and NetTotal are text like the balance, so any total across rows needs each value
     * parsed first.
     */
    private String PaidAmount;
    private String NetTotal;
    private String PrintMessage;
    private String HeaderName;
    private String Country;
    private String HandPhoneNo;

    /**
     * Accessors do no conversion, trimming or null handling; whatever was set or deserialised
     * comes back unchanged.
     */
    public String getTranType() {
        return this.TranType;
    }

    public void setTranType(String value) {
        this.TranType = value;
    }

    public String getEmail() {
        return this.Email;
    }

    public void setEmail(String value) {
        this.Email = value;
    }

    public String getTranDate() {
        return this.TranDate;
    }

    public void setTranDate(String value) {
        this.TranDate = value;
    }

    public String getPhoneNo() {
        return this.PhoneNo;
    }

    public void setPhoneNo(String value) {
        this.PhoneNo = value;
    }

    public String getFaxNo() {
        return this.FaxNo;
    }

    public void setFaxNo(String value) {
        this.FaxNo = value;
    }

    public String getPostalcode() {
        return this.Postalcode;
    }

    public void setPostalcode(String value) {
        this.Postalcode = value;
    }

    public String getCustomerName() {
        return this.CustomerName;
    }

    public void setCustomerName(String value) {
        this.CustomerName = value;
    }

    public String getBalanceAmount() {
        return this.BalanceAmount;
    }

    public void setBalanceAmount(String value) {
        this.BalanceAmount = value;
    }

    public String getDispPaid() {
        return this.DispPaid;
    }

    public void setDispPaid(String value) {
        this.DispPaid = value;
    }

    public String getTypeCode() {
        return this.TypeCode;
    }

    public void setTypeCode(String value) {
        this.TypeCode = value;
    }

    public String getCustomerCode() {
        return this.CustomerCode;
    }

    public void setCustomerCode(String value) {
        this.CustomerCode = value;
    }

    public String getOverDueDays() {
        return this.OverDueDays;
    }

    public void setOverDueDays(String value) {
        this.OverDueDays = value;
    }

    public String getTranNo() {
        return this.TranNo;
    }

    public void setTranNo(String value) {
        this.TranNo = value;
    }

    public String getAddress2() {
        return this.Address2;
    }

    public void setAddress2(String value) {
        this.Address2 = value;
    }

    public String getAddress3() {
        return this.Address3;
    }

    public void setAddress3(String value) {
        this.Address3 = value;
    }

    public String getFCustomerName() {
        return this.FCustomerName;
    }

    public void setFCustomerName(String value) {
        this.FCustomerName = value;
    }

    public String getGroupCode() {
        return this.GroupCode;
    }

    public void setGroupCode(String value) {
        this.GroupCode = value;
    }

    public String getContactID() {
        return this.ContactID;
    }

    public void setContactID(String value) {
        this.ContactID = value;
    }

    public String getAddress1() {
        return this.Address1;
    }

    public void setAddress1(String value) {
        this.Address1 = value;
    }

    public String getEndDate() {
        return this.EndDate;
    }

    public void setEndDate(String value) {
        this.EndDate = value;
    }

    public String getPaidAmount() {
        return this.PaidAmount;
    }

    public void setPaidAmount(String value) {
        this.PaidAmount = value;
    }

    public String getNetTotal() {
        return this.NetTotal;
    }

    public void setNetTotal(String value) {
        this.NetTotal = value;
    }

    public String getPrintMessage() {
        return this.PrintMessage;
    }

    public void setPrintMessage(String value) {
        this.PrintMessage = value;
    }

    public String getHeaderName() {
        return this.HeaderName;
    }

    public void setHeaderName(String value) {
        this.HeaderName = value;
    }

    public String getCountry() {
        return this.Country;
    }

    public void setCountry(String value) {
        this.Country = value;
    }

    public String getHandPhoneNo() {
        return this.HandPhoneNo;
    }

    public void setHandPhoneNo(String value) {
        this.HandPhoneNo = value;
    }

    /**
     * Accessor for the $id field; the $ is kept in the method name.
     */
    public String get$id() {
        return this.$id;
    }

    public void set$id(String value) {
        this.$id = value;
    }
}
