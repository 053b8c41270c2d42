/*
 * Holds one barcode row from the barcode-list request. The presenter reads only Barcode and
 * ProductCode from each row and copies them into request models, so CompanyCode, UserName and $id
 * are kept here but not used there.
 */
package com.example.inventorynew.module.productStockDetail.model;

public class ProductStockBarcodeResponseModel {
    private String CompanyCode;
    private String Barcode;
    private String ProductCode;
    private String UserName;
    /**
     * The dollar sign is a legal Java identifier character, so the field keeps this exact name,
     * and its accessors are get$id and set$id.
     */
    private String $id;

    public String get$id() {
        return $id;
    }

    public void set$id(String id) {
        $id = id;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
