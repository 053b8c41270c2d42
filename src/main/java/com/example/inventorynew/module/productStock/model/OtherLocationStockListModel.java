/*
 * Describes the stock and prices of one product at one location, each as a String with its own
 * getter and setter. Quantities, costs and prices are not numbers here, so arithmetic or
 * comparison needs parsing first, and a null from an unset field must be handled before that. The
 * class keeps no rules between fields; setting one never changes another.
 */
package com.example.inventorynew.module.productStock.model;

public class OtherLocationStockListModel {
    private String CartonPrice;
    private String CompanyCode;
    /**
     * LastStockTakeDate is stored unparsed, so its format is set by whoever fills the object.
     */
    private String LastStockTakeDate;
    /**
     * Qty, MinimumQty and ReorderQty are independent Strings, so comparing them means parsing each
     * first: "3" and "5" become 3 and 5, giving 3 < 5, while comparing "10" and "9" as text puts
     * "10" first.
     */
    private String Qty;
    private String WholesalePrice;
    private String MinimumQty;
    private String LastStockTakeQty;
    private String PurchaseUnitCost;
    private String ReorderQty;
    private String LocationCode;
    private String WeightQty;
    private String ProductCode;
    private String $id;
    private String RetailPrice;


    public String getRetailPrice() {
        return RetailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        RetailPrice = retailPrice;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }


    public String getWeightQty() {
        return WeightQty;
    }

    public void setWeightQty(String weightQty) {
        WeightQty = weightQty;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public String getReorderQty() {
        return ReorderQty;
    }

    public void setReorderQty(String reorderQty) {
        ReorderQty = reorderQty;
    }

    public String getPurchaseUnitCost() {
        return PurchaseUnitCost;
    }

    public void setPurchaseUnitCost(String purchaseUnitCost) {
        PurchaseUnitCost = purchaseUnitCost;
    }



    public String getLastStockTakeQty() {
        return LastStockTakeQty;
    }

    public void setLastStockTakeQty(String lastStockTakeQty) {
        LastStockTakeQty = lastStockTakeQty;
    }

    public String getMinimumQty() {
        return MinimumQty;
    }

    public void setMinimumQty(String minimumQty) {
        MinimumQty = minimumQty;
    }

    public String getWholesalePrice() {
        return WholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        WholesalePrice = wholesalePrice;
    }

  public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getLastStockTakeDate() {
        return LastStockTakeDate;
    }

    public void setLastStockTakeDate(String lastStockTakeDate) {
        LastStockTakeDate = lastStockTakeDate;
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

    /**
     * this. is needed since the parameter name matches the field.
     */
    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getCartonPrice() {
        return CartonPrice;
    }

    public void setCartonPrice(String cartonPrice) {
        CartonPrice = cartonPrice;
    }



}
