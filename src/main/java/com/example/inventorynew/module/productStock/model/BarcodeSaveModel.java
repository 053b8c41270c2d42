/*
 * Carries the values for saving a barcode as nine String fields, each read and written only
 * through its own getter and setter. Nothing is checked or converted, so callers fill in whichever
 * fields the save needs before passing the object on.
 */
package com.example.inventorynew.module.productStock.model;

public class BarcodeSaveModel {

    private String CompanyName;
    private String ModifyUser;
    private String ProductCode;
    private String Barcode;
    /**
     * Dates are kept as raw Strings, so their format is whatever the caller sets; this class
     * neither parses nor checks them.
     */
    private String ModifyDate;
    /**
     * Mode is a free String with no fixed set of values here, so any value the caller passes is
     * stored unchanged.
     */
    private String Mode;
    private String CreateUser;
    private String CreateDate;
    private String CompanyCode;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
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

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }
}
