package com.daltarex.wincomlib.offLineDataBase.salesOrderList.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room makes one column per persisted field and names it after the field, so renaming a field
 * renames its column and needs a schema migration for databases already on a device.
 */
@Entity(tableName = "TblSalesOrderListing")
public class TblSalesOrderListing {
    /**
     * Returns the row key, which stays 0 on an object not yet inserted unless the caller set it.
     */
    public int getId() {
        return id;
    }

    /**
     * A nonzero id set before insert makes Room store that exact key instead of generating one; a
     * clash with an existing row follows the DAO's conflict strategy.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * With autoGenerate, Room treats 0 as unset on insert and lets SQLite pick the key, so after
     * rows 1 and 2 a fresh object with id 0 becomes row 3.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id=0;

    public String getUnApprovalRemarks() {
        return UnApprovalRemarks;
    }

    public void setUnApprovalRemarks(String unApprovalRemarks) {
        UnApprovalRemarks = unApprovalRemarks;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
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

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    public String getIsScanned() {
        return IsScanned;
    }

    public void setIsScanned(String isScanned) {
        IsScanned = isScanned;
    }

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    /**
     * PrintCount is text, so incrementing it means parsing it to a number and writing the string
     * back.
     */
    public String getPrintCount() {
        return PrintCount;
    }

    public void setPrintCount(String printCount) {
        PrintCount = printCount;
    }

    public String getIsApproved() {
        return IsApproved;
    }

    public void setIsApproved(String isApproved) {
        IsApproved = isApproved;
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

    public String getFTotal() {
        return FTotal;
    }

    public void setFTotal(String fTotal) {
        FTotal = fTotal;
    }

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String contactCode) {
        ContactCode = contactCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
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

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getWeightStatus() {
        return WeightStatus;
    }

    public void setWeightStatus(String weightStatus) {
        WeightStatus = weightStatus;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(String netTotal) {
        NetTotal = netTotal;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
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
     * $id is a text column separate from the integer key id, stored in its own column named $id.
     */
    private String $id,UnApprovalRemarks,ModifyUser,TranDate,CurrencyRate,Tax,IsScanned,SubTotal,ContactPerson,PrintCount,IsApproved,CurrencyCode;
    /**
     * Amounts such as SubTotal, Tax, NetTotal and Total are text, so a SQL ORDER BY on them
     * compares characters: "10.00" sorts before "9.00".
     */
    private String Remarks,ModifyDate,FTotal,ContactCode,Status,BalanceAmount,UserName,TranNo,LocationCode,CreateUser,ContactID,WeightStatus,CreateUserName,NetTotal,Total;
    /**
     * None of these Strings is marked non-null, so Room stores a null field as SQL NULL.
     */
    private String ContactName,CompanyCode;

    /**
     * Room finds the $id column through this accessor pair, so the names must stay in step with
     * the field.
     */
    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }


}
