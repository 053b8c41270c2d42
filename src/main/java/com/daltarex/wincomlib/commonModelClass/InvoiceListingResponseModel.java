/*
 * Holds one invoice row as plain fields, each with a getter and setter that copy the value in or
 * out with no checks. Amounts, totals, tax, currency rate and both dates are kept as strings, so
 * the caller must parse them before any arithmetic or date comparison. NoOfDays, OverDuedays and
 * IsScan are ints, and GotSignature and imageSelect are booleans. A new object holds null strings,
 * zero ints and false booleans until its setters are called.
 */
package com.daltarex.wincomlib.commonModelClass;

@SuppressWarnings("ALL")
public class InvoiceListingResponseModel {
    /**
     * Java allows a dollar sign in identifiers, and the accessors keep it in their names as get$id
     * and set$id.
     */
    private String $id;
    private String SalesType;
    private String UserName;
    private String CompanyCode;
    private String ContactName;
    private String ContactCode;
    /**
     * BalanceAmount and PaidAmount are text, not numbers, so a value such as "150.00" must be
     * parsed before it is added or compared; nothing here checks its format.
     */
    private String BalanceAmount;
    private String PaidAmount;
    private String TermCode;
    private String TranDate;
    private String ContactID;
    private String SalesmanCode;
    private String TranNo;
    private String CreateUser;
    private String LocationCode;
    /**
     * NoOfDays and OverDuedays default to 0 when never set, so a 0 cannot tell a missing value
     * apart from zero days.
     */
    private int NoOfDays;
    private int OverDuedays;
    private String Remarks;
    private String Status;
    private String FinalTotal;
    private boolean GotSignature;
    private String Tax;
    private String SubTotal;
    private String NetTotal;
    private String ModifyDate;
    private String CurrencyRate;
    private String CurrencyCode;
    /**
     * IsScan is an int, not a boolean, and setIsScan accepts any int value without limiting it to
     * 0 or 1.
     */
    private int IsScan;
    /**
     * Unlike the other fields, imageSelect starts in lowercase and is read through isImageSelect;
     * it defaults to false.
     */
    private boolean imageSelect;

    public int getIsScan() {
        return IsScan;
    }

    public void setIsScan(int isScan) {
        IsScan = isScan;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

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
     * GotSignature has two getters, this one and isGotSignature, and both return the same field,
     * so either one reads what setGotSignature stored.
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

    public String get$id() {
        return $id;
    }

    /**
     * The parameter is named id and the field is $id, so the assignment needs no this qualifier.
     */
    public void set$id(String id) {
        $id = id;
    }

    public String getSalesType() {
        return SalesType;
    }

    public void setSalesType(String salesType) {
        SalesType = salesType;
    }

    public boolean isImageSelect() {
        return imageSelect;
    }

    public void setImageSelect(boolean imageSelect) {
        this.imageSelect = imageSelect;
    }

    /**
     * This getter returns the same field as getGotSignature, so the two always agree.
     */
    public boolean isGotSignature() {
        return GotSignature;
    }

    public int getOverDuedays() {
        return OverDuedays;
    }

    public void setOverDuedays(int overDuedays) {
        OverDuedays = overDuedays;
    }
}
