/*
 * Holds one row of a contact search result as plain mutable strings: identifier, name, code, type,
 * first address line, outstanding amount and mobile number. Gson fills it by field name, and one
 * field also accepts an alternative key spelling. Unlike the detail model, this class does not
 * implement Serializable.
 */
package com.daltarex.wincomlib.commonModelClass;

import com.google.gson.annotations.SerializedName;

public class CustomerSearchResponseModel {

    private String $id;
    /**
     * When Gson reads JSON, this field takes its value from the key ContactID or from the key
     * ContactId. If both keys appear, the value read last wins. When Gson writes JSON, it always
     * uses ContactID.
     */
    @SerializedName(value = "ContactID",alternate = "ContactId")
    private String ContactID;
    private String ContactName;
    private String TypeCode;
    private String ContactCode;
    private String Address1;
    /**
     * The outstanding amount is a String, so callers parse it before doing arithmetic. It stays
     * null when the JSON omits it.
     */
    private String OutStandingAmount;
    private String HandphoneNo;

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String contactCode) {
        ContactCode = contactCode;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(String typeCode) {
        TypeCode = typeCode;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getHandphoneNo() {
        return HandphoneNo;
    }

    public void setHandphoneNo(String handphoneNo) {
        HandphoneNo = handphoneNo;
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

    public String getOutStandingAmount() {
        return OutStandingAmount;
    }

    public void setOutStandingAmount(String outStandingAmount) {
        OutStandingAmount = outStandingAmount;
    }
}
