/*
 * Holds one stock take record from the listing response as plain string fields, plus a local
 * imageSelect flag that the listing screen uses to mark a row. StockTakePresenter replaces
 * ModifyDate with a formatted value after the response arrives. StockTakeListingActivity filters
 * entries by LocationCode and reads StockCountNo when a row is tapped.
 */
package com.example.inventorynew.module.stockTake.stockTakeListing.model;

public class StockTakeListingResponseModel {

    /**
     * The listing activity uses this value as the dialog title, and as the TRANS_NO extra passed
     * on when the user continues to the stock take.
     */
    private String StockCountNo;

    /**
     * Holds the value received in the response until StockTakePresenter overwrites it with the
     * result of Validation.dateFromatter, so the view only ever sees the formatted form.
     */
    private String ModifyDate;

    private String Remarks;

    private String StockUpdatedUser;

    private String StockCountDate;

    private String $id;

    private String UserName;

    private String CompanyCode;

    /**
     * The listing activity compares this case-insensitively with the last login location and drops
     * entries whose value is null.
     */
    private String LocationCode;

    private String StockUpdatedDate;

    /**
     * Starts false on each new instance; the listing activity's position handler turns the
     * previously marked entry off before marking a new one, and flips it when the same row is
     * reported twice.
     */
    private boolean imageSelect = false;

    private String StockTakeStatus;

    public boolean isImageSelect() {
        return imageSelect;
    }

    public void setImageSelect(boolean imageSelect) {
        this.imageSelect = imageSelect;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String LocationCode) {
        this.LocationCode = LocationCode;
    }

    public String getStockCountNo() {
        return StockCountNo;
    }

    public void setStockCountNo(String StockCountNo) {
        this.StockCountNo = StockCountNo;
    }

    public String getStockTakeStatus() {
        return StockTakeStatus;
    }

    public void setStockTakeStatus(String StockTakeStatus) {
        this.StockTakeStatus = StockTakeStatus;
    }

    public String getStockUpdatedUser() {
        return StockUpdatedUser;
    }

    public void setStockUpdatedUser(String StockUpdatedUser) {
        this.StockUpdatedUser = StockUpdatedUser;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getStockUpdatedDate() {
        return StockUpdatedDate;
    }

    public void setStockUpdatedDate(String StockUpdatedDate) {
        this.StockUpdatedDate = StockUpdatedDate;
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

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public String getStockCountDate() {
        return StockCountDate;
    }

    public void setStockCountDate(String StockCountDate) {
        this.StockCountDate = StockCountDate;
    }

}
