/*
 * Holds one department-style record: numeric codes, sort order and user ids, the name, prefix and
 * description, flags for where it is shown, and created and modified stamps. Each field is read
 * and written through a plain getter and setter pair with no checks or conversion. Mode starts as
 * null and stays so until setMode is called.
 */
package com.example.inventorynew.module.customerScheduling.model;

public class CatalogueOfferResponseModel {
    /**
     * Kept as an opaque string; nothing here reads or checks its content.
     */
    private String $id;
    /**
     * The codes, sort order and user ids are floats, so whole numbers above 16,777,216 (2^24) can
     * no longer all be held exactly. For example, 16,777,217 is stored as 16,777,216.
     */
    private float CompanyCode;
    private float DepartmentCode;
    private String DepartmentName;
    private float SortOrder;
    private boolean IsActive;
    private String ProductPrefix;
    private boolean ShowOnPOS;
    private boolean ShowOnECommerce;
    private boolean ReadWeightFromScale;
    private float CreateUser;
    /**
     * Both dates are kept as raw strings; nothing here parses or validates them.
     */
    private String CreateDate;
    private float ModifyUser;
    private String ModifyDate;
    private boolean ShowOnEProcurement;
    private String Description;
    private boolean ShowOnSFA;
    private String UserName;
    /**
     * Setting null here matches the default for any other reference field. A record that is never
     * given a mode therefore returns null from getMode.
     */
    private String Mode = null;

    public String get$id() {
        return $id;
    }

    public float getCompanyCode() {
        return CompanyCode;
    }

    public float getDepartmentCode() {
        return DepartmentCode;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public float getSortOrder() {
        return SortOrder;
    }

    /**
     * Boolean getters use the get prefix rather than is, so code that looks for isX accessors will
     * not find these.
     */
    public boolean getIsActive() {
        return IsActive;
    }

    public String getProductPrefix() {
        return ProductPrefix;
    }

    public boolean getShowOnPOS() {
        return ShowOnPOS;
    }

    public boolean getShowOnECommerce() {
        return ShowOnECommerce;
    }

    public boolean getReadWeightFromScale() {
        return ReadWeightFromScale;
    }

    public float getCreateUser() {
        return CreateUser;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public float getModifyUser() {
        return ModifyUser;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public boolean getShowOnEProcurement() {
        return ShowOnEProcurement;
    }

    public String getDescription() {
        return Description;
    }

    public boolean getShowOnSFA() {
        return ShowOnSFA;
    }

    public String getUserName() {
        return UserName;
    }

    public String getMode() {
        return Mode;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public void setCompanyCode(float CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public void setDepartmentCode(float DepartmentCode) {
        this.DepartmentCode = DepartmentCode;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public void setSortOrder(float SortOrder) {
        this.SortOrder = SortOrder;
    }

    /**
     * Setters store values as given, so a negative code or an empty name is accepted unchanged.
     */
    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public void setProductPrefix(String ProductPrefix) {
        this.ProductPrefix = ProductPrefix;
    }

    public void setShowOnPOS(boolean ShowOnPOS) {
        this.ShowOnPOS = ShowOnPOS;
    }

    public void setShowOnECommerce(boolean ShowOnECommerce) {
        this.ShowOnECommerce = ShowOnECommerce;
    }

    public void setReadWeightFromScale(boolean ReadWeightFromScale) {
        this.ReadWeightFromScale = ReadWeightFromScale;
    }

    public void setCreateUser(float CreateUser) {
        this.CreateUser = CreateUser;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public void setModifyUser(float ModifyUser) {
        this.ModifyUser = ModifyUser;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public void setShowOnEProcurement(boolean ShowOnEProcurement) {
        this.ShowOnEProcurement = ShowOnEProcurement;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setShowOnSFA(boolean ShowOnSFA) {
        this.ShowOnSFA = ShowOnSFA;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setMode(String Mode) {
        this.Mode = Mode;
    }
}
