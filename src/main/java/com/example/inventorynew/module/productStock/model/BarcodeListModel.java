/*
 * Holds one barcode row as plain String fields, each with a getter and setter; there is no
 * constructor logic or validation, so every value stays null until its setter runs.
 */
package com.example.inventorynew.module.productStock.model;

public class BarcodeListModel {
    private String UserName;
    private String ProductCode;
    private String Barcode;
    private String CompanyCode;
    private String $id;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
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
     * The parameter has the same name as the field, so this. is needed here; the other setters
     * take lowercase parameters and assign directly.
     */
    public void set$id(String $id) {
        this.$id = $id;
    }
}
