/*
 * Holds the header fields of a stock request or transfer as plain getters and setters, with no
 * logic of its own. Several fields start with defaults so that a header built without setting them
 * still carries values. These are empty strings for the numbers, dates and remarks, zero for the
 * user ids, and "HQ" for the location code.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.summary.model;

public class StockRequestSummaryHeaderRequestModel {


    /**
     * CompanyName, CompanyCode, UserName, FromLocation and ToLocation have no initializer, so they
     * stay null until their setters are called.
     */
    private String CompanyName;
    private String CompanyCode;
    private String TransferNo = "";
    private String TransferDate = "";
    /**
     * Defaults to "HQ" unless setLocationCode replaces it.
     */
    private String LocationCode = "HQ";
    private String Remarks = "";
    /**
     * The create and modify users are ints here, defaulting to 0, while the dates beside them are
     * strings defaulting to empty.
     */
    private int CreateUser = 0;
    private String CreateDate = "";
    private int ModifyUser = 0;
    private String ModifyDate = "";
    private String UserName;

    private String FromLocation;
    private String ToLocation;
    /**
     * The request number and request date are kept apart from TransferNo and TransferDate. Each
     * pair has its own empty default and its own accessors.
     */
    private String stockReqNo = "";

    private String StockReqDate = "";

    public String getStockReqNo() {
        return stockReqNo;
    }

    /**
     * Setters store whatever is passed, null included, and do no trimming or format check on
     * numbers or dates.
     */
    public void setStockReqNo(String stockReqNo) {
        this.stockReqNo = stockReqNo;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getTransferNo() {
        return TransferNo;
    }

    public String getTransferDate() {
        return TransferDate;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public String getRemarks() {
        return Remarks;
    }

    public int getCreateUser() {
        return CreateUser;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public int getModifyUser() {
        return ModifyUser;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public String getUserName() {
        return UserName;
    }

    public String getFromLocation() {
        return FromLocation;
    }

    public String getToLocation() {
        return ToLocation;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setTransferNo(String transferNo) {
        TransferNo = transferNo;
    }

    public void setTransferDate(String transferDate) {
        TransferDate = transferDate;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setCreateUser(int createUser) {
        CreateUser = createUser;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setModifyUser(int modifyUser) {
        ModifyUser = modifyUser;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setFromLocation(String fromLocation) {
        FromLocation = fromLocation;
    }

    public void setToLocation(String toLocation) {
        ToLocation = toLocation;
    }

    public String getStockReqDate() {
        return StockReqDate;
    }

    public void setStockReqDate(String stockReqDate) {
        StockReqDate = stockReqDate;
    }
}
