/*
 * Holds one record of image-related values as plain String properties. Each getter and setter
 * reads or writes its field directly, with no checks, conversion or defaults. Codes, display
 * texts, file location parts, user and date stamps and date ranges all travel as text, so any
 * parsing or formatting is left to the code that fills or reads the object. No method depends on
 * another and no call order is needed. Unlike two of the other models here, the class does not
 * implement Serializable.
 */
package com.daltarex.wincomlib.commonModelClass;

/**
 * A new instance from the implicit no-argument constructor has every field null, and no getter
 * substitutes a default, so callers must null-check any value before using it.
 */
public class ProductImagePathModel {

    /**
     * $id is a legal Java identifier and is used as it stands; its accessors keep the dollar sign
     * in their names as get$id and set$id.
     */
    private String $id;
    /**
     * Most code fields from here to DepartmentImageText pair with an image-text field for the same
     * level, but ImageCode and CompanyCode stand alone. Nothing makes a caller set a code and its
     * text together, so either can be null while the other is filled.
     */
    private String BannerCode;
    private String ImageCode;
    private String BannerImageText;
    private String BrandCode ;
    private String BrandImageText;
    private String CategoryCode;
    private String CategoryImageText ;
    private String CompanyCode ;
    private String DepartmentCode;
    private String DepartmentImageText ;

    /**
     * User names and dates are stored exactly as given, so the date format depends on whoever
     * calls the setter. Comparing two of these values compares text, not time.
     */
    private String CreateUser ;
    private String ModifyUser ;
    private String CreateDate;
    private String ModifyDate ;
    /**
     * FileExtension is stored apart from FileName, and no method adds or strips a leading dot, so
     * the caller decides whether one is present.
     */
    private String FileExtension;
    private String ImageText;
    private String TranModule;
    private String RefCode ;
    /**
     * RefCodeInt is a String like RefCode; nothing here parses it, so a non-numeric value is
     * stored without error.
     */
    private String RefCodeInt;

    /**
     * These accessors sit above the PromoCode field they use. Java lets a method refer to a field
     * declared later in the class body, so this order has no effect at run time.
     */
    public String getPromoCode() {
        return PromoCode;
    }

    public void setPromoCode(String promoCode) {
        PromoCode = promoCode;
    }

    private String PromoCode ;
    private String ProductCode;
    private String ProductImageText ;
    private String SubCategoryCode;
    private String SubCategoryImageText ;
    /**
     * FileName, FilePath, DocumentPath and FolderName are kept as separate values and no method
     * joins them, so building a full location is the caller's job.
     */
    private String FileName;
    private String FilePath;
    private String DocumentPath;
    private String FolderName ;
    private String FolderSlNo ;
    /**
     * There are three independent range pairs: FromDate/ToDate, StartDate/EndDate and
     * TranFromDate/TranToDate. No setter checks that a start comes before its end or that the
     * pairs agree with each other.
     */
    private String FromDate;
    private String ToDate ;
    private String StartDate;
    private String EndDate ;
    private String TranType ;
    /**
     * LabelIsActive is a String, not a boolean, so any flag value is stored verbatim and tests on
     * it must compare text.
     */
    private String LabelIsActive;
    private String TranFromDate ;
    private String TranToDate ;
    private String BundleImageText ;

    public String get$id() {
        return $id;
    }

    /**
     * this. is required because the parameter has the field's exact name; without it the value
     * would be assigned back to the parameter and the field would stay unchanged.
     */
    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    /**
     * The parameter differs from the field only in case (brandCode vs BrandCode). Java names are
     * case-sensitive, so the bare BrandCode on the left is the field and no this. is needed. The
     * other setters that omit this. rely on the same rule.
     */
    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    public String getBrandImageText() {
        return BrandImageText;
    }

    public void setBrandImageText(String brandImageText) {
        BrandImageText = brandImageText;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getCategoryImageText() {
        return CategoryImageText;
    }

    public void setCategoryImageText(String categoryImageText) {
        CategoryImageText = categoryImageText;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public String getDepartmentImageText() {
        return DepartmentImageText;
    }

    public void setDepartmentImageText(String departmentImageText) {
        DepartmentImageText = departmentImageText;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    public String getImageText() {
        return ImageText;
    }

    public void setImageText(String imageText) {
        ImageText = imageText;
    }

    public String getTranModule() {
        return TranModule;
    }

    public void setTranModule(String tranModule) {
        TranModule = tranModule;
    }

    public String getRefCode() {
        return RefCode;
    }

    public void setRefCode(String refCode) {
        RefCode = refCode;
    }

    public String getRefCodeInt() {
        return RefCodeInt;
    }

    public void setRefCodeInt(String refCodeInt) {
        RefCodeInt = refCodeInt;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductImageText() {
        return ProductImageText;
    }

    public void setProductImageText(String productImageText) {
        ProductImageText = productImageText;
    }

    public String getSubCategoryCode() {
        return SubCategoryCode;
    }

    public void setSubCategoryCode(String subCategoryCode) {
        SubCategoryCode = subCategoryCode;
    }

    public String getSubCategoryImageText() {
        return SubCategoryImageText;
    }

    public void setSubCategoryImageText(String subCategoryImageText) {
        SubCategoryImageText = subCategoryImageText;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFolderName() {
        return FolderName;
    }

    public void setFolderName(String folderName) {
        FolderName = folderName;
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

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }

    public String getTranFromDate() {
        return TranFromDate;
    }

    public void setTranFromDate(String tranFromDate) {
        TranFromDate = tranFromDate;
    }

    public String getTranToDate() {
        return TranToDate;
    }

    public void setTranToDate(String tranToDate) {
        TranToDate = tranToDate;
    }

    public String getBundleImageText() {
        return BundleImageText;
    }

    public void setBundleImageText(String bundleImageText) {
        BundleImageText = bundleImageText;
    }

    public String getFolderSlNo() {
        return FolderSlNo;
    }

    public void setFolderSlNo(String folderSlNo) {
        FolderSlNo = folderSlNo;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getLabelIsActive() {
        return LabelIsActive;
    }

    public void setLabelIsActive(String labelIsActive) {
        LabelIsActive = labelIsActive;
    }

    public String getBannerCode() {
        return BannerCode;
    }

    public void setBannerCode(String bannerCode) {
        BannerCode = bannerCode;
    }

    public String getImageCode() {
        return ImageCode;
    }

    public void setImageCode(String imageCode) {
        ImageCode = imageCode;
    }

    public String getBannerImageText() {
        return BannerImageText;
    }

    public void setBannerImageText(String bannerImageText) {
        BannerImageText = bannerImageText;
    }

    public String getDocumentPath() {
        return DocumentPath;
    }

    /**
     * DocumentPath is independent of FilePath; setting one does not update the other.
     */
    public void setDocumentPath(String documentPath) {
        DocumentPath = documentPath;
    }
}
