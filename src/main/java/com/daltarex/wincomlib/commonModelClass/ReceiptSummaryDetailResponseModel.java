/*
 * Holds one receipt or payment record as a flat set of mutable properties, plus a nested Paymode
 * holder, with no behaviour beyond plain get and set pairs. Every value except the nested Paymode
 * is kept as a String, so amounts, rates, dates and flags travel as text and are never parsed,
 * checked or converted here. Nothing ties one field to another: setters may be called in any
 * order, any field may stay null, and reading one value says nothing about the others. Callers
 * fill an instance through the implicit no-argument constructor and the setters, then read it back
 * through the getters.
 */
package com.daltarex.wincomlib.commonModelClass;

/**
 * With no declared constructor, the compiler-supplied no-argument one leaves every field null
 * until its setter runs, so a getter for a value never set returns null.
 */
public class ReceiptSummaryDetailResponseModel {

    /**
     * Field names start with a capital letter and accessor names follow them, so getBRNo reads
     * BRNo and getGLCode reads GLCode; renaming a field means updating the one getter and setter
     * body that touch it.
     */
    private String BRNo;
    /**
     * Amount fields such as this one hold text, not numbers, so a caller must parse before doing
     * arithmetic; comparing them as strings goes character by character, so "9" sorts after "10"
     * even though 9 is smaller.
     */
    private String CreditAmount;
    private String Remarks2;
    private String ModifyDate;
    /**
     * Kept as a String rather than a boolean, so a caller has to compare its text; null here means
     * only that the setter was never called or was given null.
     */
    private String IsClosed;
    private String ClosedBy;
    private String ReceiptNo;
    private String ModifyUser;
    private String CurrencyCode;
    private String ReferenceNo;
    private String Remarks;
    private String InvoiceNo;
    private String CurrencyName;
    private String Email;
    private String Type;
    private String TransactionType;
    private String CompanyCode;
    private String CreateDate;
    private String ContactID;
    private String ContactCode;
    private String CreateUser;
    private String ContactName;
    private String FinancialPeriod;
    private String ClosedDate;
    private String TranDate;
    /**
     * Held as text like the amounts, so combining it with an amount needs both parsed first; "2.5"
     * and "40" give 100 only after conversion to numbers.
     */
    private String CurrencyRate;
    private String TranNo;
    private String TranType;
    private String PayTo;
    /**
     * Field and type share the name Paymode; Java reads the name as the nested class where a type
     * is expected and as this field inside expressions, so the declaration and the accessors below
     * compile without a clash.
     */
    private Paymode Paymode;
    /**
     * This code and the PaymodeName field are separate strings from the nested Paymode object's
     * own PaymodeName; setting one never updates the others, so they can disagree.
     */
    private String PaymodeCode;
    private String PaymentDate;
    private String BRDate;
    private String ChequeNo;
    private String HeaderTotal;
    private String SummaryTotal;
    private String BankCode;
    private String PaymodeName;
    private String GLCode;
    private String HeaderDebitAmount;
    private String PaymentNo;
    private String PaidAmount;
    private String PaymentType;
    private String Address1;
    private String Address2;
    private String Address3;
    private String PhoneNo;
    private String BankInDate;
    private String DebitAmount;
    private String DepositAmount;
    private String PuInvNo;
    private String ReceiptDate;
    private String HeaderPaidAmount;
    private String ChequeDate;
    private String BalanceAmount;
    private String NetTotal;
    private String Total;
    private String UserName;
    private String HeaderCreditAmount;

    public String getTranType() {
        return TranType;
    }

    /**
     * The unqualified assignment still writes the field because Java names are case sensitive, so
     * the parameter tranType and the field TranType are distinct; the same holds for the other
     * setters that omit this.
     */
    public void setTranType(String tranType) {
        TranType = tranType;
    }

    public String getFinancialPeriod() {
        return FinancialPeriod;
    }

    public void setFinancialPeriod(String financialPeriod) {
        FinancialPeriod = financialPeriod;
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
     * The parameter gLCode differs from the field GLCode only in case, so the two never collide
     * and the this qualifier changes nothing; setBRNo with bRNo works the same way.
     */
    public void setGLCode(String gLCode) {
        this.GLCode = gLCode;
    }

    public String getCreditAmount() {
        return CreditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.CreditAmount = creditAmount;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        this.CreateDate = createDate;
    }

    public String getPaymentNo() {
        return PaymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.PaymentNo = paymentNo;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.CurrencyCode = currencyCode;
    }

    public String getPaymodeCode() {
        return PaymodeCode;
    }

    public void setPaymodeCode(String paymodeCode) {
        this.PaymodeCode = paymodeCode;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.PhoneNo = phoneNo;
    }

    public String getDepositAmount() {
        return DepositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.DepositAmount = depositAmount;
    }

    public String getPaymentDate() {
        return PaymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.PaymentDate = paymentDate;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        this.TranNo = tranNo;
    }

    public String getBRNo() {
        return BRNo;
    }

    public void setBRNo(String bRNo) {
        this.BRNo = bRNo;
    }

    public String getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.PaidAmount = paidAmount;
    }

    public String getPayTo() {
        return PayTo;
    }

    public void setPayTo(String payTo) {
        this.PayTo = payTo;
    }

    public String getPuInvNo() {
        return PuInvNo;
    }

    public void setPuInvNo(String puInvNo) {
        this.PuInvNo = puInvNo;
    }

    public String getRemarks2() {
        return Remarks2;
    }

    public void setRemarks2(String remarks2) {
        this.Remarks2 = remarks2;
    }

    public String getReferenceNo() {
        return ReferenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.ReferenceNo = referenceNo;
    }

    /**
     * The dollar sign is a legal identifier character in Java, so get$id and set$id compile as
     * ordinary accessor methods for the $id field.
     */
    public String get$id() {
        return $id;
    }

    public void set$id(String id) {
        this.$id = id;
    }

    /**
     * Declared after its accessors, which is allowed because methods may refer to fields declared
     * anywhere in the class; its position has no effect on initialisation, and it starts null like
     * the rest.
     */
    private String $id;

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        this.TransactionType = transactionType;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.ModifyUser = modifyUser;
    }

    public String getHeaderCreditAmount() {
        return HeaderCreditAmount;
    }

    public void setHeaderCreditAmount(String headerCreditAmount) {
        this.HeaderCreditAmount = headerCreditAmount;
    }

    public String getIsClosed() {
        return IsClosed;
    }

    public void setIsClosed(String isClosed) {
        this.IsClosed = isClosed;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.ModifyDate = modifyDate;
    }

    public String getReceiptNo() {
        return ReceiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.ReceiptNo = receiptNo;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        this.PaymentType = paymentType;
    }

    public String getHeaderPaidAmount() {
        return HeaderPaidAmount;
    }

    public void setHeaderPaidAmount(String headerPaidAmount) {
        this.HeaderPaidAmount = headerPaidAmount;
    }

    public String getChequeDate() {
        return ChequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.ChequeDate = chequeDate;
    }

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String contactCode) {
        this.ContactCode = contactCode;
    }

    public String getChequeNo() {
        return ChequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.ChequeNo = chequeNo;
    }

    public String getBRDate() {
        return BRDate;
    }

    public void setBRDate(String bRDate) {
        this.BRDate = bRDate;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.BalanceAmount = balanceAmount;
    }

    public String getPaymodeName() {
        return PaymodeName;
    }

    public void setPaymodeName(String paymodeName) {
        this.PaymodeName = paymodeName;
    }

    public String getHeaderDebitAmount() {
        return HeaderDebitAmount;
    }

    public void setHeaderDebitAmount(String headerDebitAmount) {
        this.HeaderDebitAmount = headerDebitAmount;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        this.Address2 = address2;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        this.CreateUser = createUser;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String address3) {
        this.Address3 = address3;
    }

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.InvoiceNo = invoiceNo;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        this.BankCode = bankCode;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        this.ContactID = contactID;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        this.Address1 = address1;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.CurrencyName = currencyName;
    }

    public String getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(String netTotal) {
        this.NetTotal = netTotal;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public String getSummaryTotal() {
        return SummaryTotal;
    }

    public void setSummaryTotal(String summaryTotal) {
        this.SummaryTotal = summaryTotal;
    }

    public String getHeaderTotal() {
        return HeaderTotal;
    }

    public void setHeaderTotal(String headerTotal) {
        this.HeaderTotal = headerTotal;
    }

    public String getBankInDate() {
        return BankInDate;
    }

    public void setBankInDate(String bankInDate) {
        this.BankInDate = bankInDate;
    }

    /**
     * None of the total fields is computed from the others; each holds whatever text was last set,
     * so Total, NetTotal, SummaryTotal and HeaderTotal can disagree.
     */
    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        this.Total = total;
    }

    public String getClosedDate() {
        return ClosedDate;
    }

    public void setClosedDate(String closedDate) {
        this.ClosedDate = closedDate;
    }

    public String getDebitAmount() {
        return DebitAmount;
    }

    public void setDebitAmount(String debitAmount) {
        this.DebitAmount = debitAmount;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        this.ContactName = contactName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }

    /**
     * Dates here are plain strings with no format enforced; sorting or comparing them as text
     * gives date order only if every value shares one zero-padded layout such as year-month-day.
     */
    public String getReceiptDate() {
        return ReceiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.ReceiptDate = receiptDate;
    }

    public String getClosedBy() {
        return ClosedBy;
    }

    public void setClosedBy(String closedBy) {
        this.ClosedBy = closedBy;
    }

    /**
     * Returns the held Paymode reference itself, not a copy, so changes a caller makes through its
     * setters show up in this object too.
     */
    public Paymode getPaymode() {
        return Paymode;
    }

    /**
     * Stores the given reference without copying; null is accepted and makes getPaymode return
     * null, and later changes to the passed object are seen through this one.
     */
    public void setPaymode(Paymode paymode) {
        this.Paymode = paymode;
    }

    /**
     * Unlike the capitalised fields, this one and todate are lower case, giving getFromdate and
     * getTodate; nothing checks that fromdate comes before todate or that either is a valid date.
     */
    private String fromdate;
    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }


    /**
     * Set independently of fromdate, so either may be null while the other holds text.
     */
    private String todate;

    public String getTodate() {
        return todate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }


    /**
     * Static nested, so a Paymode can be created and filled without any outer receipt object, and
     * it holds no link back to one.
     */
    public static class Paymode {
        /**
         * Independent of the outer class's PaymodeName field of the same name; only this object's
         * setter changes it.
         */
        private String PaymodeName;
        private String $id;

        public String getPaymodeName() {
            return PaymodeName;
        }

        public void setPaymodeName(String paymodeName) {
            this.PaymodeName = paymodeName;
        }

        public String get$id() {
            return $id;
        }

        /**
         * Same naming as the outer $id accessors, but a separate field: the outer and nested $id
         * values never affect each other.
         */
        public void set$id(String id) {
            this.$id = id;
        }
    }
}
