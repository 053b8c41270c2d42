/*
 * Holds one category record as twelve String fields with plain getters and setters. Flags,
 * ordering and dates are Strings too, so any reader must parse them itself, and a field that was
 * never set reads back as null.
 */
package com.example.inventorynew.module.productStock.model;

public class CategoryListModel {
    private String CategoryCode;
    private String DepartmentCode;
    private String UserName;
    /**
     * ShowOnPOS, ShowOnECommerce and IsActive are Strings rather than booleans, so a test such as
     * Boolean.parseBoolean(getIsActive()) returns false for null or for any text other than true,
     * ignoring case.
     */
    private String ShowOnPOS;
    private String ShowOnECommerce;
    private String IsActive;
    private String ModifyDate;
    private String CategoryName;
    /**
     * SortOrder is text, so sorting on it directly compares characters: "10" sorts before "9"
     * unless the value is parsed to a number first.
     */
    private String SortOrder;
    private String $id;
    private String ProductPrefix;
    private String ReadWeightFromScale;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public String getReadWeightFromScale() {
        return ReadWeightFromScale;
    }

    public void setReadWeightFromScale(String readWeightFromScale) {
        ReadWeightFromScale = readWeightFromScale;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getShowOnPOS() {
        return ShowOnPOS;
    }

    public void setShowOnPOS(String showOnPOS) {
        ShowOnPOS = showOnPOS;
    }

    public String getShowOnECommerce() {
        return ShowOnECommerce;
    }

    public void setShowOnECommerce(String showOnECommerce) {
        ShowOnECommerce = showOnECommerce;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        SortOrder = sortOrder;
    }

    public String get$id() {
        return $id;
    }

    /**
     * this. is required because the parameter has the same name as the field.
     */
    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getProductPrefix() {
        return ProductPrefix;
    }

    public void setProductPrefix(String productPrefix) {
        ProductPrefix = productPrefix;
    }
}
