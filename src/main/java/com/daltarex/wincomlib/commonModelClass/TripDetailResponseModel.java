/*
 * Carries one trip or delivery transaction record through plain getters and setters with no
 * validation: transaction and contact identity, delivery name and address, assignment, delivery
 * and signature status, date ranges and a coordinate pair. It implements Serializable, so a whole
 * instance can be written and restored by Java serialization. Nearly every value is a String,
 * including flags and dates, so callers compare and parse them themselves.
 */
package com.daltarex.wincomlib.commonModelClass;

import java.io.Serializable;

public class TripDetailResponseModel implements Serializable {
    /**
     * All fields start null, except imageSelect, which starts false, until a setter assigns them.
     */
    private String TranType;
    private String DeliveryPostalcode;
    private String TranDate;
    private String IsAssigned;
    private String AssignUser;
    private String GotSignature;
    private String DeliveryAddress2;
    private String DeliveryAddress3;
    private String DeliveryAddress1;
    private String GotSignatureDateString;
    private String DeliveryName;
    private String CompanyName;
    private String GotSignatureDate;
    private String AssignUserName;
    private String ContactCode;
    private String ToDateString;
    private String FromDateString;
    private String DeliveryCountry;
    private String TranNo;
    private String LocationCode;
    private String ContactID;
    private String IsDelivered;
    private String AssignDateString;
    private String AssignDate;
    private String FromDate;
    private String ToDate;
    private String ContactName;
    private String CompanyCode;
    /**
     * $ is allowed in Java identifiers, so $id is a legal field name; its accessors are get$id and
     * set$id.
     */
    private String $id;
    /**
     * imageSelect is the only boolean field, and it is read through isImageSelect rather than a
     * get method.
     */
    private boolean imageSelect;
    /**
     * Latitude and longitude are kept as text, so a caller must parse them to numbers before any
     * coordinate arithmetic.
     */
    private String lat;
    private String lng;

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }

    public String getDeliveryPostalcode() {
        return DeliveryPostalcode;
    }

    public void setDeliveryPostalcode(String deliveryPostalcode) {
        DeliveryPostalcode = deliveryPostalcode;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    /**
     * IsAssigned is a String, not a boolean, so its meaning depends on the text the setter
     * receives; no conversion happens here.
     */
    public String getIsAssigned() {
        return IsAssigned;
    }

    public void setIsAssigned(String isAssigned) {
        IsAssigned = isAssigned;
    }

    public String getAssignUser() {
        return AssignUser;
    }

    public void setAssignUser(String assignUser) {
        AssignUser = assignUser;
    }

    public String getGotSignature() {
        return GotSignature;
    }

    public void setGotSignature(String gotSignature) {
        GotSignature = gotSignature;
    }

    public String getDeliveryAddress2() {
        return DeliveryAddress2;
    }

    public void setDeliveryAddress2(String deliveryAddress2) {
        DeliveryAddress2 = deliveryAddress2;
    }

    public String getDeliveryAddress3() {
        return DeliveryAddress3;
    }

    public void setDeliveryAddress3(String deliveryAddress3) {
        DeliveryAddress3 = deliveryAddress3;
    }

    public String getDeliveryAddress1() {
        return DeliveryAddress1;
    }

    public void setDeliveryAddress1(String deliveryAddress1) {
        DeliveryAddress1 = deliveryAddress1;
    }

    /**
     * The signature date is stored twice, as GotSignatureDate and GotSignatureDateString. The two
     * setters are independent, so nothing keeps the values in step.
     */
    public String getGotSignatureDateString() {
        return GotSignatureDateString;
    }

    public void setGotSignatureDateString(String gotSignatureDateString) {
        GotSignatureDateString = gotSignatureDateString;
    }

    public String getDeliveryName() {
        return DeliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        DeliveryName = deliveryName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getGotSignatureDate() {
        return GotSignatureDate;
    }

    public void setGotSignatureDate(String gotSignatureDate) {
        GotSignatureDate = gotSignatureDate;
    }

    public String getAssignUserName() {
        return AssignUserName;
    }

    public void setAssignUserName(String assignUserName) {
        AssignUserName = assignUserName;
    }

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String contactCode) {
        ContactCode = contactCode;
    }

    /**
     * ToDate/ToDateString and FromDate/FromDateString follow the same pattern: both forms are
     * stored separately, and neither is derived from the other.
     */
    public String getToDateString() {
        return ToDateString;
    }

    public void setToDateString(String toDateString) {
        ToDateString = toDateString;
    }

    public String getFromDateString() {
        return FromDateString;
    }

    public void setFromDateString(String fromDateString) {
        FromDateString = fromDateString;
    }

    public String getDeliveryCountry() {
        return DeliveryCountry;
    }

    public void setDeliveryCountry(String deliveryCountry) {
        DeliveryCountry = deliveryCountry;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    /**
     * IsDelivered is text, like IsAssigned, so a caller testing it must compare strings.
     */
    public String getIsDelivered() {
        return IsDelivered;
    }

    public void setIsDelivered(String isDelivered) {
        IsDelivered = isDelivered;
    }

    public String getAssignDateString() {
        return AssignDateString;
    }

    public void setAssignDateString(String assignDateString) {
        AssignDateString = assignDateString;
    }

    /**
     * AssignDate and AssignDateString are another pair that is set separately.
     */
    public String getAssignDate() {
        return AssignDate;
    }

    public void setAssignDate(String assignDate) {
        AssignDate = assignDate;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    /**
     * CompanyCode is a String here, while the stock request model in the same package keeps it as
     * an int, so moving a value between them needs a conversion.
     */
    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public boolean isImageSelect() {
        return imageSelect;
    }

    /**
     * Setting imageSelect only changes the flag; nothing else in the object changes with it.
     */
    public void setImageSelect(boolean imageSelect) {
        this.imageSelect = imageSelect;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * getLng returns the stored text as is, which is null if setLng was never called.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
