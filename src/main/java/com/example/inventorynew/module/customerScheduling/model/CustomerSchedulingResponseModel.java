/*
 * Carries one scheduled customer visit: contact, salesman, schedule day, three address lines,
 * postal code, country, transaction date and a status code. Fields are exposed only through plain
 * getters and setters, with no checks. CustomerSchedulingAdapter reads the salesman name to group
 * rows, the address parts to build two display lines, and Status to choose between Open and
 * Completed.
 */
package com.example.inventorynew.module.customerScheduling.model;

public class CustomerSchedulingResponseModel {
    private String CompanyCode;
    private String ScheduleType;
    private String ContactID;
    private String ContactName;
    private String SalesManUserID;
    private String SalesManUserName;
    /**
     * Unlike the other fields, this one starts with a lowercase letter, so any name-based mapping
     * sees it as scheduleDay. It defaults to 0 until set.
     */
    private int scheduleDay;
    private String ScheduleDayName;
    /**
     * The adapter joins Address1 and Address2 into its first line, and Address3, Country and
     * Postalcode into its second. Null and empty values are skipped there.
     */
    private String Address1;
    private String Address2;
    private String Address3;
    private String Postalcode;
    private String Country;
    private String TranDate;
    /**
     * The adapter reads 0 as Open and any other value as Completed. The field defaults to 0, so a
     * record whose status is never set shows as Open.
     */
    private int Status;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getScheduleType() {
        return ScheduleType;
    }

    public void setScheduleType(String scheduleType) {
        ScheduleType = scheduleType;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getSalesManUserID() {
        return SalesManUserID;
    }

    public void setSalesManUserID(String salesManUserID) {
        SalesManUserID = salesManUserID;
    }

    /**
     * The adapter compares this value with the previous row's to decide where a salesman header
     * goes. A null or empty name shows as "#" on a header.
     */
    public String getSalesManUserName() {
        return SalesManUserName;
    }

    public void setSalesManUserName(String salesManUserName) {
        SalesManUserName = salesManUserName;
    }

    public int getScheduleDay() {
        return scheduleDay;
    }

    public void setScheduleDay(int scheduleDay) {
        this.scheduleDay = scheduleDay;
    }

    public String getScheduleDayName() {
        return ScheduleDayName;
    }

    public void setScheduleDayName(String scheduleDayName) {
        ScheduleDayName = scheduleDayName;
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

    public String getPostalcode() {
        return Postalcode;
    }

    public void setPostalcode(String postalcode) {
        Postalcode = postalcode;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * The value is stored as given; no range is enforced, so any int reaches the adapter's Open or
     * Completed test.
     */
    public void setStatus(int status) {
        Status = status;
    }
}
