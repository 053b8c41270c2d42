/*
 * Holds one stock request as strings plus an imageSelect flag, and can be written and read with
 * Java object serialization. Each accessor pair just stores and returns its field, with no
 * validation. Besides the request number and date, it carries a location code and an adjustment
 * number and date, each with its own accessors.
 */
package com.example.inventorynew.module.invoice.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or renaming members changes it, and instances serialized before such a change fail to
 * deserialize.
 */
public class StockRequestResponseModel implements Serializable {
    private String CompanyCode;
    private String ModifyUser;
    /**
     * All dates here are unparsed strings, and StockReqDate, CreateDate, ModifyDate and
     * StockAdjDate read null until set.
     */
    private String StockReqDate;
    /**
     * FromLocation and ToLocation are independent strings, and nothing here checks that they
     * differ or that either matches LocationCode.
     */
    private String FromLocation;
    private String ToLocation;
    private String UserName;
    private String CreateDate;
    private String $id;
    private String Remarks;
    /**
     * Initialised to false, the same as the Java default, so a newly built object reads as
     * unselected.
     */
    private boolean imageSelect = false;
    private String ModifyDate;
    private String StockReqNo;
    private String Status;
    private String LocationCode;
    private String StockAdjDate;
    private String StockAdjNo;

    public String getStockAdjDate() {
        return StockAdjDate;
    }

    public void setStockAdjDate(String stockAdjDate) {
        StockAdjDate = stockAdjDate;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    /**
     * Reads StockAdjNo, so bean introspection sees a read-only property oStockAdjNo and a separate
     * write-only property stockAdjNo.
     */
    public String getoStockAdjNo() {
        return StockAdjNo;
    }

    public void setStockAdjNo(String stockAdjNo) {
        StockAdjNo = stockAdjNo;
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

    public String getStockReqDate() {
        return StockReqDate;
    }

    public void setStockReqDate(String stockReqDate) {
        StockReqDate = stockReqDate;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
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

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public boolean isImageSelect() {
        return imageSelect;
    }

    public void setImageSelect(boolean imageSelect) {
        this.imageSelect = imageSelect;
    }
}
