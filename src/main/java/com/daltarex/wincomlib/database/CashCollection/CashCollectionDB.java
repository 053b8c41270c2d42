/*
 * Represents one row of the CashCollectionDB Room table: a cash-collection transaction whose
 * identifiers, dates and amounts are all kept as strings, plus boolean flags and four running
 * totals that start at "0.00". Each column is a public field with a matching getter and setter.
 * The DAO implementation reads and writes the fields directly, binding them in declaration order
 * and storing the booleans as 1 and 0. Instances only hold values, so any arithmetic on the
 * amounts must parse the strings first.
 */
package com.daltarex.wincomlib.database.CashCollection;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "CashCollectionDB")
public class CashCollectionDB {

    /**
     * Primary key filled by SQLite. The insert binds it through nullif(?, 0), so a row left at the
     * default 0 gets the next rowid (for example 1, 2, 3 in an empty table). A non-zero id is
     * stored as given, and a repeat of an existing id aborts the insert.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id=0;

    public String TranNo;

    public String TranDate;

    public String ContactName;

    public String CompanyCode;

    /**
     * Amounts like this one are text columns, so comparing or sorting them in SQL is by string and
     * not by number; "10.00" sorts before "9.00".
     */
    public String FPaidAmount;

    public String Remarks;

    public String FSubTotal;

    public String Tax;

    public String UserName;

    public String CurrencyCode;

    public String ModifyDate;

    public String CreditAmount;

    public String LocationCode;

    public String FNetTotal;

    public String FBalanceAmount;

    public String SubTotal;

    public String ContactCode;

    public String FTax;

    public String ContactID;

    public String FCreditAmount;

    public String PaidAmount;

    public String NetTotal;

    /**
     * Stored in a column literally named "$id". The dollar sign is legal in a Java identifier, and
     * the DAO quotes the column name with backticks.
     */
    public String $id;

    public String BalanceAmount;

    public String CurrencyRate;

    /**
     * Stored as an integer column, written as 1 for true and 0 for false; on reading, any non-zero
     * value becomes true.
     */
    public boolean isImageSelected=false;

    /**
     * The "0.00" defaults hold only for objects built in code. A row read back takes whatever the
     * column holds, which is null if null was stored.
     */
    public String paidNetTotal="0.00";

    public String paidBalance="0.00";

    public String creditNetTotal="0.00";

    public String creditBalance="0.00";

    public boolean isSalesReturnCredit=false;

    public boolean isExpand=false;


    /**
     * Stays 0 on an object that has only been inserted, because the DAO insert returns nothing and
     * does not copy the assigned rowid back here; re-read the rows to learn it.
     */
    @NonNull
    public int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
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

    public String getFPaidAmount() {
        return FPaidAmount;
    }

    public void setFPaidAmount(String FPaidAmount) {
        this.FPaidAmount = FPaidAmount;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getFSubTotal() {
        return FSubTotal;
    }

    public void setFSubTotal(String FSubTotal) {
        this.FSubTotal = FSubTotal;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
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

    public String getCreditAmount() {
        return CreditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        CreditAmount = creditAmount;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public String getFNetTotal() {
        return FNetTotal;
    }

    public void setFNetTotal(String FNetTotal) {
        this.FNetTotal = FNetTotal;
    }

    public String getFBalanceAmount() {
        return FBalanceAmount;
    }

    public void setFBalanceAmount(String FBalanceAmount) {
        this.FBalanceAmount = FBalanceAmount;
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

    public String getFTax() {
        return FTax;
    }

    public void setFTax(String FTax) {
        this.FTax = FTax;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getFCreditAmount() {
        return FCreditAmount;
    }

    public void setFCreditAmount(String FCreditAmount) {
        this.FCreditAmount = FCreditAmount;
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

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    public String getCurrencyRate() {
        return CurrencyRate;
    }

    public void setCurrencyRate(String currencyRate) {
        CurrencyRate = currencyRate;
    }

    /**
     * The getter has the same name as the field, and the setter drops the "is" prefix, the same
     * pattern used for isSalesReturnCredit and isExpand.
     */
    public boolean isImageSelected() {
        return isImageSelected;
    }

    public void setImageSelected(boolean imageSelected) {
        isImageSelected = imageSelected;
    }

    public String getPaidNetTotal() {
        return paidNetTotal;
    }

    public void setPaidNetTotal(String paidNetTotal) {
        this.paidNetTotal = paidNetTotal;
    }

    public String getPaidBalance() {
        return paidBalance;
    }

    public void setPaidBalance(String paidBalance) {
        this.paidBalance = paidBalance;
    }

    public String getCreditNetTotal() {
        return creditNetTotal;
    }

    public void setCreditNetTotal(String creditNetTotal) {
        this.creditNetTotal = creditNetTotal;
    }

    public String getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(String creditBalance) {
        this.creditBalance = creditBalance;
    }

    public boolean isSalesReturnCredit() {
        return isSalesReturnCredit;
    }

    public void setSalesReturnCredit(boolean salesReturnCredit) {
        isSalesReturnCredit = salesReturnCredit;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
