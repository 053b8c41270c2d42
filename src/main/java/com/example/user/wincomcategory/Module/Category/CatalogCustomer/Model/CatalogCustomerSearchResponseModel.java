/*
 * Holds the short form of one customer as returned by the customer search call, which the
 * presenter hands to the view as a list. Its four fields are Strings with plain getters and
 * setters, so any value that was never set reads as null.
 */
package com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model;

import java.io.Serializable;

public class CatalogCustomerSearchResponseModel implements Serializable{

    private String ContactName;
    private String $id;
    private String Address1;

    private String ContactID;

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }



    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }
}
