/*
 * Holds one transfer listing row as strings plus an imageSelect flag, and is Serializable so it
 * can be written with Java object serialization. Accessors only store and return their fields.
 * StockReqNo is kept as plain text, and nothing here looks up or checks a matching stock request.
 */
package com.example.inventorynew.module.invoice.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM computes one from the class shape, so changing its
 * members breaks reading instances serialized before the change.
 */
public class TransferListingModel implements Serializable {

    private String $id;
    private String TransferNo;
    private String CompanyCode;
    private String UserName;
    private String ModifyUser;
    /**
     * TransferDate and CreateDate are unparsed strings that read null until set, so callers parse
     * them.
     */
    private String TransferDate;
    private String FromLocation;
    private String ToLocation;
    private String CreateDate;
    private String Status;
    private String StockReqNo;
    private String Remarks;
    /**
     * Initialised to false, which is the Java default anyway, and no other accessor touches the
     * flag.
     */
    private boolean imageSelect = false;
    /**
     * Spelled Modifydate, not ModifyDate as in the other models, and read through getModifydate,
     * so any mapping by field name matches only this spelling.
     */
    private String Modifydate;

    public String getTransferNo() {
        return TransferNo;
    }

    public void setTransferNo(String transferNo) {
        TransferNo = transferNo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getToLocation() {
        return ToLocation;
    }

    public void setToLocation(String toLocation) {
        ToLocation = toLocation;
    }

    public String getFromLocation() {
        return FromLocation;
    }

    public void setFromLocation(String fromLocation) {
        FromLocation = fromLocation;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    public String getStockReqNo() {
        return StockReqNo;
    }

    public void setStockReqNo(String stockReqNo) {
        StockReqNo = stockReqNo;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getTransferDate() {
        return TransferDate;
    }

    public void setTransferDate(String transferDate) {
        TransferDate = transferDate;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getModifydate() {
        return Modifydate;
    }

    public void setModifydate(String modifydate) {
        Modifydate = modifydate;
    }

    public boolean isImageSelect() {
        return imageSelect;
    }

    public void setImageSelect(boolean imageSelect) {
        this.imageSelect = imageSelect;
    }
}
