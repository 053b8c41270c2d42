/*
 * Models one customer row in the salesman assignment list: the presenter's getList delivers a list
 * of these to the view's salesManListResponse, and substitutes an empty list when the reply is
 * unsuccessful, has no body or has no rows. Besides the contact, address and salesman fields it
 * carries two extra fields with defaults set in the class, a selection flag and laseSelectDay.
 * ScheduleDay is an int here while SaveScheduleSalesManRequestModel takes it as a String, so
 * building a save request from a row needs a conversion.
 */
package com.example.inventorynew.module.customerSchedulingAssignSalesMan.model;

public class SalesManListResponseModel {
    private String ContactType;
    private String Address2;
    private String SalesManUserID;
    private String Address3;
    private String ContactID;
    private String Address1;
    private String AreaCode;
    private String ContactCode;
    private String SalesManUserName;
    private String ContactName;
    private String CompanyCode;
    private String $id;
    private String ScheduleType;
    /**
     * Primitive int, so a missing value reads as 0 rather than null.
     */
    private int ScheduleDay;
    /**
     * Defaults to false; its accessors are isSelect() and setSelect(), following the boolean
     * getter pattern rather than a plain get prefix.
     */
    private boolean isSelect;
    /**
     * Starts at 9 for each new instance and changes only through setLaseSelectDay.
     */
    private int laseSelectDay=9;

    public int getLaseSelectDay() {
        return laseSelectDay;
    }

    public void setLaseSelectDay(int laseSelectDay) {
        this.laseSelectDay = laseSelectDay;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getScheduleType() {
        return ScheduleType;
    }

    public void setScheduleType(String scheduleType) {
        ScheduleType = scheduleType;
    }

    public int getScheduleDay() {
        return ScheduleDay;
    }

    public void setScheduleDay(int scheduleDay) {
        ScheduleDay = scheduleDay;
    }

    public String getContactType() {
        return ContactType;
    }

    public void setContactType(String ContactType) {
        this.ContactType = ContactType;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String Address2) {
        this.Address2 = Address2;
    }

    public String getSalesManUserID() {
        return SalesManUserID;
    }

    public void setSalesManUserID(String SalesManUserID) {
        this.SalesManUserID = SalesManUserID;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String Address3) {
        this.Address3 = Address3;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String ContactID) {
        this.ContactID = ContactID;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String Address1) {
        this.Address1 = Address1;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String ContactCode) {
        this.ContactCode = ContactCode;
    }

    public String getSalesManUserName() {
        return SalesManUserName;
    }

    public void setSalesManUserName(String SalesManUserName) {
        this.SalesManUserName = SalesManUserName;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String ContactName) {
        this.ContactName = ContactName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

}
