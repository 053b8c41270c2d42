/*
 * Describes one salesman-to-customer schedule assignment to be saved: saveSalesMan serializes a
 * list of these with Gson, so each field name becomes a JSON key exactly as spelled, and fields
 * left null are dropped from the output because default Gson skips nulls.
 */
package com.example.inventorynew.module.customerSchedulingAssignSalesMan.model;

public class SaveScheduleSalesManRequestModel
{
    private String CompanyName;
    /**
     * Each new request carries S as its schedule type unless setScheduleType replaces it, so this
     * key appears in the serialized JSON unless it is set to null.
     */
    private String ScheduleType="S";
    private String ScheduleDay;
    private String ModifyUser;
    private String SalesManUserID;
    private String CreateUser;
    private String ContactID;
    private String CompanyCode;

    public String getScheduleType() {
        return ScheduleType;
    }

    public void setScheduleType(String scheduleType) {
        ScheduleType = scheduleType;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getScheduleDay() {
        return ScheduleDay;
    }

    public void setScheduleDay(String ScheduleDay) {
        this.ScheduleDay = ScheduleDay;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }

    public String getSalesManUserID() {
        return SalesManUserID;
    }

    public void setSalesManUserID(String SalesManUserID) {
        this.SalesManUserID = SalesManUserID;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String ContactID) {
        this.ContactID = ContactID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

}
