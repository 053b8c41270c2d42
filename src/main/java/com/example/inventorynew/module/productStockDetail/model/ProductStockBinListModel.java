/*
 * Describes one storage bin from the bin-list request, with every attribute held as a String,
 * including numeric-looking ones such as FloorLevel, SortOrder and MaxOccupancy. getBinList hands
 * a list of these to the bin view. saveBin reads only the BinCode of the first entry, so the order
 * of the list decides which bin is saved.
 */
package com.example.inventorynew.module.productStockDetail.model;

public class ProductStockBinListModel {
    private String BinCode;
    private String CompanyCode;
    private String UserName;
    private String ModifyUser;
    /**
     * IsActive is a String here even though getBinList sends IsActive as a bare JSON boolean, so
     * any check on it has to compare text.
     */
    private String IsActive;
    private String BinName;
    private String FloorLevel;
    private String SortOrder;
    /**
     * This is held as text, so any capacity check has to parse it first.
     */
    private String MaxOccupancy;
    private String CreateUser;
    private String RackNo;
    private String CreateDate;
    private String RackLevel;
    private String ModifyDate;
    /**
     * This is the same $id field as in the barcode response rows, and nothing in the presenter
     * reads it.
     */
    private String $id;

    /**
     * BinCode is the only field of this class that the presenter sends back to the server.
     */
    public String getBinCode() {
        return BinCode;
    }

    public void setBinCode(String binCode) {
        BinCode = binCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getBinName() {
        return BinName;
    }

    public void setBinName(String binName) {
        BinName = binName;
    }

    public String getFloorLevel() {
        return FloorLevel;
    }

    public void setFloorLevel(String floorLevel) {
        FloorLevel = floorLevel;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        SortOrder = sortOrder;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getRackNo() {
        return RackNo;
    }

    public void setRackNo(String rackNo) {
        RackNo = rackNo;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getRackLevel() {
        return RackLevel;
    }

    public void setRackLevel(String rackLevel) {
        RackLevel = rackLevel;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getMaxOccupancy() {
        return MaxOccupancy;
    }

    public void setMaxOccupancy(String maxOccupancy) {
        MaxOccupancy = maxOccupancy;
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

    public void set$id(String id) {
        $id = id;
    }
}
