/*
 * Holds one transaction record as String properties, plus a nested Paymode object. The properties
 * cover transaction identity, contact and address details, currency, cheque and bank data, several
 * groups of amounts, and linked document numbers. Accessors read and write fields directly with no
 * checks, so amounts and dates are whatever text the caller supplies; nothing here adds them up or
 * checks that they balance. The class and its Paymode type both implement Serializable, so a full
 * instance, including its Paymode, can go through Java serialization.
 */
package com.daltarex.wincomlib.commonModelClass;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serial version is computed from the class shape. Adding
 * or removing any field below changes it, and serialized copies made before the change then no
 * longer read back.
 */
public class ReceiptDetailResponseModel implements Serializable {

    /**
     * $id is used as it stands; its accessors keep the dollar sign as get$id and set$id.
     */
    private String $id;
    /**
     * CreateDate, ModifyDate, TranDate, ChequeDate, BankInDate and ReceiptDate are all text in
     * whatever format the caller used, so ordering them compares characters, not dates.
     */
    private String CreateDate;
    private String ModifyDate;
    private String TranNo;
    private String TranType;
    private String TranDate;
    private String ContactCode;
    private String ContactID;
    private String ContactName;
    private String UserName;
    private String CompanyCode;
    private String CurrencyCode;
    /**
     * CurrencyRate is stored as text and nothing here applies it. The F-prefixed amounts are set
     * on their own and are never computed from the unprefixed ones using this rate.
     */
    private String CurrencyRate;
    private String CurrencyName;
    private String ChequeDate;
    private String ChequeNo;
    /**
     * NetTotal, PaidAmount and BalanceAmount are independent. For example, with NetTotal "100" and
     * PaidAmount "40", getBalanceAmount() returns whatever setBalanceAmount stored, or null, and
     * never computes "60".
     */
    private String NetTotal;
    private String PaidAmount;
    private String DepositAmount;
    private String FDebitAmount;
    private String FCreditAmount;
    private String FGainOrLoss;
    private String FPaidAmount;
    private String FDepositAmount;
    private String BalanceAmount;
    private String CreditAmount;
    private String DebitAmount;
    private String GLCode;
    private String InvoiceNo;
    private String ReceiptNo;
    private String DepositNo;
    private String Remarks;
    private String Remarks2;
    /**
     * The Header amounts are kept alongside the unprefixed paid, deposit, debit and credit
     * amounts, and no method checks that the two sets agree.
     */
    private String HeaderPaidAmount;
    private String HeaderDepositAmount;
    private String HeaderDebitAmount;
    private String HeaderCreditAmount;
    private String BankCode;
    private String PaymentType;
    private String BankInDate;
    private String PhoneNo;
    private String Email;
    private String Address1;
    private String Address2;
    private String Address3;
    private String SONo;
    private String ReceiptDate;

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }

    /**
     * In Paymode Paymode, the first word is the nested type and the second is the field; inside
     * methods the bare name means the field, which is why setPaymode can write Paymode = paymode.
     * The field is null until setPaymode runs, so getPaymode().getPaymodeName() throws
     * NullPointerException on a fresh object.
     */
    private Paymode Paymode;

    /**
     * Because it is static, a Paymode can be created on its own as new
     * ReceiptDetailResponseModel.Paymode() and holds no reference to an outer receipt. Serializing
     * it writes only its own two fields.
     */
    public static class Paymode implements Serializable {

        private String PaymodeName;
        private String $id;

        public String getPaymodeName() {
            return PaymodeName;
        }

        public void setPaymodeName(String paymodeName) {
            PaymodeName = paymodeName;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getCurrencyRate() {
        return CurrencyRate;
    }

    public void setCurrencyRate(String currencyRate) {
        CurrencyRate = currencyRate;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public String getGLCode() {
        return GLCode;
    }

    /**
     * this. is needed because the parameter has the field's exact name GLCode; a bare GLCode =
     * GLCode would only reassign the parameter and leave the field null. The F-amount and SONo
     * setters rely on the same rule.
     */
    public void setGLCode(String GLCode) {
        this.GLCode = GLCode;
    }

    public String getHeaderCreditAmount() {
        return HeaderCreditAmount;
    }

    public void setHeaderCreditAmount(String headerCreditAmount) {
        HeaderCreditAmount = headerCreditAmount;
    }

    public String getCreditAmount() {
        return CreditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        CreditAmount = creditAmount;
    }

    public String getFDepositAmount() {
        return FDepositAmount;
    }

    public void setFDepositAmount(String FDepositAmount) {
        this.FDepositAmount = FDepositAmount;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getHeaderDepositAmount() {
        return HeaderDepositAmount;
    }

    public void setHeaderDepositAmount(String headerDepositAmount) {
        HeaderDepositAmount = headerDepositAmount;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getReceiptNo() {
        return ReceiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        ReceiptNo = receiptNo;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getHeaderPaidAmount() {
        return HeaderPaidAmount;
    }

    public void setHeaderPaidAmount(String headerPaidAmount) {
        HeaderPaidAmount = headerPaidAmount;
    }

    public String getSONo() {
        return SONo;
    }

    public void setSONo(String SONo) {
        this.SONo = SONo;
    }

    public String getChequeDate() {
        return ChequeDate;
    }

    public void setChequeDate(String chequeDate) {
        ChequeDate = chequeDate;
    }

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String contactCode) {
        ContactCode = contactCode;
    }

    public String getChequeNo() {
        return ChequeNo;
    }

    public void setChequeNo(String chequeNo) {
        ChequeNo = chequeNo;
    }

    public String getDepositAmount() {
        return DepositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        DepositAmount = depositAmount;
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

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        this.TranNo = tranNo;
    }

    public String getHeaderDebitAmount() {
        return HeaderDebitAmount;
    }

    public void setHeaderDebitAmount(String headerDebitAmount) {
        HeaderDebitAmount = headerDebitAmount;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        InvoiceNo = invoiceNo;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public String getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public String getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(String netTotal) {
        NetTotal = netTotal;
    }

    public String getDepositNo() {
        return DepositNo;
    }

    public void setDepositNo(String depositNo) {
        DepositNo = depositNo;
    }

    public String getFDebitAmount() {
        return FDebitAmount;
    }

    public void setFDebitAmount(String FDebitAmount) {
        this.FDebitAmount = FDebitAmount;
    }

    public String getBankInDate() {
        return BankInDate;
    }

    public void setBankInDate(String bankInDate) {
        BankInDate = bankInDate;
    }

    public String getFCreditAmount() {
        return FCreditAmount;
    }

    public void setFCreditAmount(String FCreditAmount) {
        this.FCreditAmount = FCreditAmount;
    }

    public String getFGainOrLoss() {
        return FGainOrLoss;
    }

    public void setFGainOrLoss(String FGainOrLoss) {
        this.FGainOrLoss = FGainOrLoss;
    }

    public String getRemarks2() {
        return Remarks2;
    }

    public void setRemarks2(String remarks2) {
        Remarks2 = remarks2;
    }

    public String getDebitAmount() {
        return DebitAmount;
    }

    public void setDebitAmount(String debitAmount) {
        DebitAmount = debitAmount;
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

    public String getReceiptDate() {
        return ReceiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        ReceiptDate = receiptDate;
    }

    public String getFPaidAmount() {
        return FPaidAmount;
    }

    public void setFPaidAmount(String FPaidAmount) {
        this.FPaidAmount = FPaidAmount;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public Paymode getPaymode() {
        return Paymode;
    }

    /**
     * Stores the given Paymode reference, not a copy, so later changes to that object show through
     * this receipt; passing null clears it.
     */
    public void setPaymode(Paymode paymode) {
        Paymode = paymode;
    }

}
