package com.example.inventorynew.module.receipt.model;

/**
 * The type Receipt listing response model.
 */
public class ReceiptListingResponseModel {

    /**
     * Every value, amounts and dates included, is held as a String with no parsing or check.
     * Callers convert the amounts themselves and must allow for null on any field whose setter
     * never ran.
     */
    private String DepositAmount;
    private String UserName;
    private String CreditAmount;
    private String ContactID;
    private String PaidAmount;
    private String Remarks;
    private String ModifyDate;
    private String PayTo;
    private String ReceiptNo;
    private String DebitAmount;
    private String CompanyCode;
    private String ReceiptDate;
    /**
     * A dollar sign is legal in a Java identifier, so $id is kept as it stands and its accessors
     * are named get$id and set$id.
     */
    private String $id;

    /**
     * Gets deposit amount.
     *
     * @return the deposit amount
     */
    public String getDepositAmount() {
        return DepositAmount;
    }

    /**
     * Sets deposit amount.
     *
     * @param depositAmount the deposit amount
     */
    public void setDepositAmount(String depositAmount) {
        // The parameter names differ from the field names only in the case of the first letter, so
        // plain assignment reaches the field without this.
        DepositAmount = depositAmount;
    }

    /**
     * Gets user name.
     *
     * @return the user name
     */
    public String getUserName() {
        return UserName;
    }

    /**
     * Sets user name.
     *
     * @param userName the user name
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Gets credit amount.
     *
     * @return the credit amount
     */
    public String getCreditAmount() {
        return CreditAmount;
    }

    /**
     * Sets credit amount.
     *
     * @param creditAmount the credit amount
     */
    public void setCreditAmount(String creditAmount) {
        CreditAmount = creditAmount;
    }

    /**
     * Gets contact id.
     *
     * @return the contact id
     */
    public String getContactID() {
        return ContactID;
    }

    /**
     * Sets contact id.
     *
     * @param contactID the contact id
     */
    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    /**
     * Gets paid amount.
     *
     * @return the paid amount
     */
    public String getPaidAmount() {
        return PaidAmount;
    }

    /**
     * Sets paid amount.
     *
     * @param paidAmount the paid amount
     */
    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

    /**
     * Gets remarks.
     *
     * @return the remarks
     */
    public String getRemarks() {
        return Remarks;
    }

    /**
     * Sets remarks.
     *
     * @param remarks the remarks
     */
    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * Gets modify date.
     *
     * @return the modify date
     */
    public String getModifyDate() {
        return ModifyDate;
    }

    /**
     * Sets modify date.
     *
     * @param modifyDate the modify date
     */
    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    /**
     * Gets pay to.
     *
     * @return the pay to
     */
    public String getPayTo() {
        return PayTo;
    }

    /**
     * Sets pay to.
     *
     * @param payTo the pay to
     */
    public void setPayTo(String payTo) {
        PayTo = payTo;
    }

    /**
     * Gets receipt no.
     *
     * @return the receipt no
     */
    public String getReceiptNo() {
        return ReceiptNo;
    }

    /**
     * Sets receipt no.
     *
     * @param receiptNo the receipt no
     */
    public void setReceiptNo(String receiptNo) {
        ReceiptNo = receiptNo;
    }

    /**
     * Gets debit amount.
     *
     * @return the debit amount
     */
    public String getDebitAmount() {
        return DebitAmount;
    }

    /**
     * Sets debit amount.
     *
     * @param debitAmount the debit amount
     */
    public void setDebitAmount(String debitAmount) {
        DebitAmount = debitAmount;
    }

    /**
     * Gets company code.
     *
     * @return the company code
     */
    public String getCompanyCode() {
        return CompanyCode;
    }

    /**
     * Sets company code.
     *
     * @param companyCode the company code
     */
    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    /**
     * Gets receipt date.
     *
     * @return the receipt date
     */
    public String getReceiptDate() {
        return ReceiptDate;
    }

    /**
     * Sets receipt date.
     *
     * @param receiptDate the receipt date
     */
    public void setReceiptDate(String receiptDate) {
        ReceiptDate = receiptDate;
    }

    /**
     * Gets $id.
     *
     * @return the $id
     */
    public String get$id() {
        return $id;
    }

    /**
     * Sets $id.
     *
     * @param $id the $id
     */
    public void set$id(String $id) {
        // Here the parameter has exactly the field's name and shadows it, so this. is required.
        // Without it the value would be assigned to itself and the field would stay unchanged.
        this.$id = $id;
    }
}
