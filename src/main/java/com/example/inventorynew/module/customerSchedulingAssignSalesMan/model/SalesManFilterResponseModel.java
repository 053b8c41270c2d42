/*
 * Carries one salesman filter entry; the presenter's getSalesManFilterList passes the whole list
 * to the view's salesManFilterList, or an empty list on an unsuccessful response or missing body.
 * All eight fields are Strings with plain getters and setters and no checks, so ScheduleDay and
 * SlNo stay text here even though SalesManListResponseModel holds ScheduleDay as an int, and
 * comparing the two needs a conversion.
 */
package com.example.inventorynew.module.customerSchedulingAssignSalesMan.model;

public class SalesManFilterResponseModel {
    private String ScheduleType;
    private String ScheduleDay;
    private String SalesManUserID;
    private String ContactID;
    private String SalesManUserName;
    private String SlNo;
    private String CompanyCode;
    private String $id;

    public String getScheduleType() {
        return ScheduleType;
    }

    public void setScheduleType(String ScheduleType) {
        this.ScheduleType = ScheduleType;
    }

    public String getScheduleDay() {
        return ScheduleDay;
    }

    public void setScheduleDay(String ScheduleDay) {
        this.ScheduleDay = ScheduleDay;
    }

    public String getSalesManUserID() {
        return SalesManUserID;
    }

    public void setSalesManUserID(String SalesManUserID) {
        this.SalesManUserID = SalesManUserID;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String ContactID) {
        this.ContactID = ContactID;
    }

    public String getSalesManUserName() {
        return SalesManUserName;
    }

    public void setSalesManUserName(String SalesManUserName) {
        this.SalesManUserName = SalesManUserName;
    }

    public String getSlNo() {
        return SlNo;
    }

    public void setSlNo(String SlNo) {
        this.SlNo = SlNo;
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
