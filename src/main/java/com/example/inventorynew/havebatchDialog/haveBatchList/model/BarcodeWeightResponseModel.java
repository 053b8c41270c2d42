/*
 * Plain holder for one entry of the barcode weight lookup result, each value kept as a String with
 * a getter and setter; the presenter reads only the weight quantity of the first entry it
 * receives.
 */
package com.example.inventorynew.havebatchDialog.haveBatchList.model;

public class BarcodeWeightResponseModel {
    private String ProductCode;
    /**
     * Kept as text and handed to the view without parsing.
     */
    private String WeightQty;
    private String LocationCode;
    private String CompanyCode;
    private String $id;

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
