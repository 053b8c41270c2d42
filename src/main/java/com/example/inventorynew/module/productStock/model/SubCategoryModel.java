/*
 * Holds one sub-category record as fourteen String fields with a getter and setter each.
 * CategoryCode sits beside SubCategoryCode, but nothing here checks that the two agree with any
 * category record, so pairing them is up to the caller. Flags, sort order and dates are Strings as
 * well, and unset fields read back as null.
 */
package com.example.inventorynew.module.productStock.model;

public class SubCategoryModel {
    private String ProductPrefix;
    private String CompanyCode;
    private String ReadWeightFromScale;
    private String IsActive;
    /**
     * SortOrder is text, so ordering by it directly compares characters and puts "10" before "2";
     * numeric order needs parsing first.
     */
    private String SortOrder;
    private String $id;
    /**
     * CategoryCode is only a stored code and no CategoryListModel is referenced, so any link to
     * that category must be made by matching the code strings.
     */
    private String CategoryCode;
    private String ShowOnECommerce;
    private String SubCategoryCode;
    private String ShowOnPOS;
    private String UserName;
    /**
     * ModifyDate and CreateDate are separate unparsed Strings; setting one never touches the
     * other.
     */
    private String ModifyDate;
    private String CreateDate;
    private String SubCategoryName;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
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

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        SortOrder = sortOrder;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getProductPrefix() {
        return ProductPrefix;
    }

    public void setProductPrefix(String productPrefix) {
        ProductPrefix = productPrefix;
    }

    public String getSubCategoryName() {
        return SubCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        SubCategoryName = subCategoryName;
    }

    public String getReadWeightFromScale() {
        return ReadWeightFromScale;
    }

    public void setReadWeightFromScale(String readWeightFromScale) {
        ReadWeightFromScale = readWeightFromScale;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String get$id() {
        return $id;
    }

    /**
     * this. is required because the parameter shares the field's name.
     */
    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getSubCategoryCode() {
        return SubCategoryCode;
    }

    public void setSubCategoryCode(String subCategoryCode) {
        SubCategoryCode = subCategoryCode;
    }
}
