/*
 * Holds one product line of a weight-quantity update request. The presenter fills one instance per
 * product and serializes the whole list with Gson.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.model;

public class UpdateWeightQtyRequestModel {
    /**
     * Gson uses these field names as JSON keys by default, so renaming a field changes the key
     * sent in the request.
     */
    private String CompanyCode;
    private String WeightQty;
    private String ProductCode;
    private String TranNo;
    private String WholesalePrice;
    private String LocationCode;
    private String UserId;
    /**
     * Set from the product's main SO number; as an int it is 0 if never set.
     */
    private int SlNo;

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    public String getWeightQty() {
        return WeightQty;
    }

    public void setWeightQty(String weightQty) {
        WeightQty = weightQty;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getWholesalePrice() {
        return WholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        WholesalePrice = wholesalePrice;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public int getSlNo() {
        return SlNo;
    }

    public void setSlNo(int slNo) {
        SlNo = slNo;
    }
}
