/*
 * Holds one area record as returned by the area list call: the presenter's getAreaList hands a
 * list of these to the view's areaList method, or an empty list when the response is unsuccessful
 * or has no body. Every field is a plain String except the nested region list, so IsActive and
 * both dates arrive as text and any parsing is left to the caller. Each area owns a list of
 * RegionData entries for the regions under it.
 */
package com.example.inventorynew.module.customerSchedulingAssignSalesMan.model;

import java.util.ArrayList;

public class AreaResponseModel {
    private String AreaName;
    private String UserName;
    private String ModifyUser;
    private String IsActive;
    private String ModifyDate;
    private String AreaCode;
    private String CreateUser;
    /**
     * Null until a setter or the response mapping fills it, so callers should check it before
     * iterating; the getter returns this same list object, so edits made through it change the
     * model itself.
     */
    private ArrayList<RegionData> RegionData;
    private String CreateDate;
    private String CompanyCode;
    private String $id;

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String IsActive) {
        this.IsActive = IsActive;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public ArrayList<RegionData> getRegionData() {
        return RegionData;
    }

    public void setRegionData(ArrayList<RegionData> RegionData) {
        this.RegionData = RegionData;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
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

    /**
     * Static nested class, so region entries can be created without an area instance; each repeats
     * its area's AreaCode and CompanyCode, which lets a region be matched back to its parent by
     * value once the list is taken out of the area.
     */
    public static class RegionData {
        private String RegionCode;
        private String AreaCode;
        private String CompanyCode;
        private String $id;

        public String getRegionCode() {
            return RegionCode;
        }

        public void setRegionCode(String RegionCode) {
            this.RegionCode = RegionCode;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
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
}
