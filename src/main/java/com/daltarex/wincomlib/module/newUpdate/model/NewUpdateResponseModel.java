/*
 * Holds one new-update record as plain String fields, each with a getter and setter. The list call
 * in NewUpdatePresenter fills it, and NewUpdateAdapter reads it. Which fields matter depends on
 * the mode: customer rows read the contact and address fields, and product rows read the product,
 * price and log date fields.
 */
package com.daltarex.wincomlib.module.newUpdate.model;

public class NewUpdateResponseModel {

    /**
     * Every value, prices and dates included, is kept as text exactly as received. Nothing here
     * parses or checks it.
     */
    private String ProductCode;
    private String ProductName;
    private String CreateDate;
    private String OldPrice;
    private String NewPrice;
    /**
     * Contact fields belong to "Customer" mode records, whose rows display ContactName and
     * ContactCode.
     */
    private String ContactID;
    private String ContactCode;
    private String ContactName;
    private String ContactType;
    /**
     * Passed through Validation.newUpdateDateFormat before it is shown on "ProductPrice" rows.
     */
    private String LogDate;
    /**
     * The three address lines are joined by the adapter's makeAddress, which skips null or empty
     * lines.
     */
    private String Address1;
    private String Address2;
    private String Address3;

    public String getLogDate() {
        return LogDate;
    }

    public void setLogDate(String logDate) {
        LogDate = logDate;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductName() { return ProductName; }

    public void setProductName(String productName) { ProductName = productName; }


    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getOldPrice() { return OldPrice; }

    public void setOldPrice(String oldPrice) { OldPrice = oldPrice; }

    public String getNewPrice() { return NewPrice; }

    public void setNewPrice(String newPrice) { NewPrice = newPrice; }

    public String getContactID() { return ContactID; }

    public void setContactID(String contactID) { ContactID = contactID; }

    public String getContactCode() { return ContactCode; }

    public void setContactCode(String contactCode) { ContactCode = contactCode; }

    public String getContactName() { return ContactName; }

    public void setContactName(String contactName) { ContactName = contactName; }

    public String getContactType() { return ContactType; }

    public void setContactType(String contactType) { ContactType = contactType; }
}
