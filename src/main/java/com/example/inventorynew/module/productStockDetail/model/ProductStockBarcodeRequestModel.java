/*
 * Carries one barcode-to-product pair, with audit and company fields, for a barcode save request.
 * The presenter builds these from server barcode rows, receives lists of them from its caller, and
 * sends the whole list in one saveBarcode request.
 */
package com.example.inventorynew.module.productStockDetail.model;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.Validation;

/**
 * Request item linking one barcode to a product; saveBarcode serializes a list of these with Gson,
 * so the capitalized field names become the JSON keys. Field initializers run in both
 * constructors, so company, user and dates are taken from DaltarexERP and Validation at construction
 * time.
 */
public class ProductStockBarcodeRequestModel {
    private String CompanyName = DaltarexERP.getCompanyName();
    private String ModifyUser = DaltarexERP.getUserId_2();
    private String ModifyDate = Validation.calenderCurrentDateYearMonthDay();
    /**
     * Mode starts as the literal "e", the same value saveBin writes into its ProductModel payload;
     * setMode can replace it for each item.
     */
    private String Mode = "e";
    private String CreateUser = DaltarexERP.getUserId_2();
    private String CreateDate = Validation.calenderCurrentDateYearMonthDay();
    private String CompanyCode = DaltarexERP.getCompanyCode();
    private String Barcode;
    private String ProductCode;

    /**
     * This form leaves Barcode and ProductCode null, so Gson, which skips null fields by default,
     * leaves out those two keys unless they are set afterwards.
     */
    public ProductStockBarcodeRequestModel() {
    }

    /**
     * getBarcodeList uses this form to rebuild server rows, so a rebuilt item carries the user and
     * date at the moment it was rebuilt, not the values stored on the server.
     */
    public ProductStockBarcodeRequestModel(String barcode, String productCode) {
        Barcode = barcode;
        ProductCode = productCode;
    }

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
