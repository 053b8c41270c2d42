/*
 * Plain mutable holder for a pick-list row; DialogAdapter reads its name and code.
 */
package com.daltarex.wincomlib.commonModelClass;

/**
 * One row of a pick-list dialog: a name with its code (and, for customers, id and address).
 */
public class DialogResponseModel {
    private String productCode;
    private String productName;
    /**
     * Contact id and the first address line are set only through setters; the two-argument
     * constructor leaves them null.
     */
    private String contactID;
    private String address1;

    public DialogResponseModel() {
    }

    /**
     * Takes the name first and the code second, the reverse of the field order.
     */
    public DialogResponseModel(String productName, String productCode) {
        this.productName = productName;
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getContactID() {
        return contactID;
    }

    public void setContactID(String contactID) {
        this.contactID = contactID;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }
}
