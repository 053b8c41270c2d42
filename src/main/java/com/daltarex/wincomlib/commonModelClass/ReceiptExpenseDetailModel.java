/*
 * Holds one transaction's summary values as String properties: number, type, date, contact, user,
 * company, remarks and several money amounts. Each has a getter and setter that reads or writes
 * the field directly. Nothing is validated or computed, and the class does not implement
 * Serializable.
 */
package com.daltarex.wincomlib.commonModelClass;

public class ReceiptExpenseDetailModel {

    private String $id;
    private String TranNo;
    private String TranType;
    private String TranDate;
    private String NetTotal;
    private String ContactName;
    private String UserName;
    private String PaidAmount;
    private String CompanyCode;
    private String ContactID;
    private String ContactCode;
    private String Remarks;
    /**
     * Total, SubTotal and Tax are stored separately. With SubTotal "90" and Tax "10", getTotal()
     * still returns only what setTotal stored, or null if it was never called.
     */
    private String Total;
    private String SubTotal;
    private String ModifyDate;
    private String Tax;
    /**
     * BalanceAmount and CreditAmount, like PaidAmount and NetTotal, are plain text with no link
     * enforced between them.
     */
    private String BalanceAmount;
    private String CreditAmount;

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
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

    public String getTranNo() {
        return TranNo;
    }

    /**
     * The parameter tranno differs from the field TranNo only in case, and Java names are
     * case-sensitive, so the bare TranNo on the left is the field.
     */
    public void setTranNo(String tranno) {
        TranNo = tranno;
    }

    public String getCreditAmount() {
        return CreditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        CreditAmount = creditAmount;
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

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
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
     * this. is required because the parameter has the field's exact name; without it the field
     * would stay null.
     */
    public void set$id(String $id) {
        this.$id = $id;
    }
}
