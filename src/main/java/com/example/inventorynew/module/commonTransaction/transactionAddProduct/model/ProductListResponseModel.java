/*
 * Holds one product record as a flat mutable bean whose fields are all Strings. The fields cover
 * naming, category, brand and department codes, unit-of-measure codes, price and cost columns,
 * stock and return quantities, tax settings, weight-barcode settings, image references and a set
 * of Exist-prefixed values. Every setter stores its argument unchanged and every getter returns
 * it, so nothing is parsed, validated, derived or kept in step between fields here. Fields read as
 * null until set, except tempQty, which starts as "0". Numbers, dates and flags reach callers as
 * raw text.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.model;

/**
 * Unlike CatalogDetailModel, this class does not implement Serializable, so Java serialization of
 * an instance throws NotSerializableException. It also does not override equals or hashCode. Two
 * instances with identical field values therefore compare unequal and act as different keys in
 * hash-based collections.
 */
public class ProductListResponseModel {

    /**
     * $ is a legal Java identifier character, so this field and its get$id and set$id accessors
     * keep the name as it stands. Nothing in the class reads or checks its value.
     */
    private String $id;
    private String BrandCode;
    private String BrandName;
    private String CompanyCode;
    private String CompanyName;
    /**
     * CreateDate and CreateDateString are independent Strings with no conversion between them.
     * Setting one leaves the other unchanged, so a caller that needs both consistent must set
     * both.
     */
    private String CreateDate;
    private String CreateDateString;
    private String CreateUser;
    private String Mode;
    private String ModifyDate;
    private String ModifyUser;
    private String RetailPrice;
    /**
     * Flag-like fields such as this one, HaveExpiry, HaveBatch, ShowOnPOS and IsVariable are
     * Strings, not booleans. Callers must compare text and allow for null, because the class
     * converts nothing.
     */
    private String IsActive;
    private String ProductCode;
    private String ProductName;
    private String COGSGLCode;
    private String GLCode;
    private String PartNo;
    private String ModelNo;
    private String Weight;
    /**
     * BalanceQty, SoldQty, CartonQty, LooseQty, Qty, StockQty and the return quantities are
     * separate text fields. None is computed from another here, so a change to one never updates
     * the rest.
     */
    private String BalanceQty;
    private String SubCategoryCode;
    private String SubCategoryName;
    private String MenuCode;
    private String CategoryCode;
    private String CategoryName;
    private String TaxCode;
    private String TaxType;
    private String TaxPerc;
    private String UOMCode;
    private String UomName;
    private String SalesUomCode;
    private String SalesUomName;
    private String ProductType;
    private String SupplierContactID;
    private String SupplierName;
    private String Keyword;
    private String IsPurchaseProduct;
    private String IsSalesProduct;
    /**
     * This field, CategoryModel, SubCategoryModel, DepartmentModel, ProductBarcodeModel and
     * ContactData are typed String, so each holds only text. Any structured content in them has to
     * be parsed by the caller.
     */
    private String ProductUomModel;
    private String DisplayOrder;
    private String DepartmentCode;
    private String DepartmentName;
    private String HaveExpiry;
    private String HavePackingDate;
    private String ShowOnECommercePortal;
    private String ShowOnEProcurementPortal;
    private String CategoryModel;
    private String SubCategoryModel;
    private String DepartmentModel;
    /**
     * The minimum prices are stored beside the prices they relate to, but no setter compares them.
     * Any check that a price is not below its minimum happens outside this class.
     */
    private String MinRetailPrice;
    private String MinWholesalePrice;
    private String FileImagePath;
    private String ProductImage;
    /**
     * M3PerCarton, CartonWeight and PcsPerCarton are kept as text, and no per-piece or per-carton
     * figure is derived from them here. A caller that multiplies or divides by PcsPerCarton must
     * handle null, empty and zero text before doing so.
     */
    private String M3PerCarton;
    private String ShowOnPOS;
    /**
     * CookingTime and CookingTimeString follow the same pattern as the create-date pair: two
     * independent Strings with no conversion between them.
     */
    private String CookingTime;
    private String CookingTimeString;
    private String IsVariable;
    private String BarCode;
    private String PcsPerCarton;
    private String WholesalePrice;
    private String CartonPrice;
    private String MinCartonPrice;
    private String CartonWeight;
    private String PurchaseUnitCost;
    private String HaveSerialNo;
    private String BalanceWeightQty;
    private String WeightQty;
    private String SoldQty;
    private String CartonQty;
    private String LooseQty;
    private String Qty;
    private String StockQty;
    /**
     * The three weight-barcode settings are stored as text. Any use of them to slice or scale a
     * scanned barcode depends on the caller parsing them as integers, and null or non-numeric text
     * fails that parse.
     */
    private String WeightBarcodeStartsOn;
    private String WeightBarcodeEndsOn;
    private String WeightBarcodeDecimalPoints;
    private String PurchaseUOMCode;
    private String HaveBatch;
    private String HaveServiceCharge;
    private String ProductBarcodeModel;
    private String Warranty;
    private String WarrantyPeriod;
    private String Specification;
    /**
     * Each Exist-prefixed field is independent of the field with the matching name. Setting
     * ProductName, for example, leaves ExistProductName untouched, so the two hold different
     * values unless a caller sets both.
     */
    private String ExistProductName;
    private String ExistPcsPerCarton;
    private String ExistRetailPrice;
    private String ExistWholeSalePrice;
    private String ExistUnitCost;
    private String ExistTaxPerc;
    private String ReturnQty;
    private String ReturnWeightQty;
    private String ImageUrl;
    private String ContactData;
    private String ProductImageText;
    /**
     * tempQty is the only field with an initializer. A new instance reads "0" here while every
     * other field reads null. Passing null to setTempQty replaces that default, so code that
     * parses it still needs a null check.
     */
    private String tempQty="0";

    /**
     * The accessors appear in an order unrelated to the field declarations. Each one reads or
     * writes exactly its own field, with no side effects on any other.
     */
    public String getCategoryCode() {
        return CategoryCode;
    }

    /**
     * The parameter name differs from the field only by letter case, so the unqualified assignment
     * targets the field. Setters whose parameter matches the field name exactly, such as
     * setGLCode, need the this. prefix instead.
     */
    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getRetailPrice() {
        return RetailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        RetailPrice = retailPrice;
    }

    public String getStockQty() {
        return StockQty;
    }

    public void setStockQty(String stockQty) {
        StockQty = stockQty;
    }

    public String getDepartmentModel() {
        return DepartmentModel;
    }

    public void setDepartmentModel(String departmentModel) {
        DepartmentModel = departmentModel;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getGLCode() {
        return GLCode;
    }

    /**
     * Because the parameter has the same name as the field, this. is what makes the assignment
     * reach the field. Without the prefix the parameter would simply be assigned to itself.
     */
    public void setGLCode(String GLCode) {
        this.GLCode = GLCode;
    }

    public String getHaveServiceCharge() {
        return HaveServiceCharge;
    }

    public void setHaveServiceCharge(String haveServiceCharge) {
        HaveServiceCharge = haveServiceCharge;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    public String getIsPurchaseProduct() {
        return IsPurchaseProduct;
    }

    public void setIsPurchaseProduct(String isPurchaseProduct) {
        IsPurchaseProduct = isPurchaseProduct;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getSoldQty() {
        return SoldQty;
    }

    public void setSoldQty(String soldQty) {
        SoldQty = soldQty;
    }

    public String getPcsPerCarton() {
        return PcsPerCarton;
    }

    public void setPcsPerCarton(String pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCookingTime() {
        return CookingTime;
    }

    public void setCookingTime(String cookingTime) {
        CookingTime = cookingTime;
    }

    public String getCartonQty() {
        return CartonQty;
    }

    public void setCartonQty(String cartonQty) {
        CartonQty = cartonQty;
    }

    /**
     * Qty is one of several quantity fields and is not derived from StockQty, BalanceQty or
     * tempQty. Each getter returns only what its own setter last stored.
     */
    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getExistTaxPerc() {
        return ExistTaxPerc;
    }

    public void setExistTaxPerc(String existTaxPerc) {
        ExistTaxPerc = existTaxPerc;
    }

    public String getHaveExpiry() {
        return HaveExpiry;
    }

    public void setHaveExpiry(String haveExpiry) {
        HaveExpiry = haveExpiry;
    }

    public String getContactData() {
        return ContactData;
    }

    public void setContactData(String contactData) {
        ContactData = contactData;
    }

    public String getM3PerCarton() {
        return M3PerCarton;
    }

    public void setM3PerCarton(String m3PerCarton) {
        M3PerCarton = m3PerCarton;
    }

    public String getUOMCode() {
        return UOMCode;
    }

    public void setUOMCode(String UOMCode) {
        this.UOMCode = UOMCode;
    }

    /**
     * The accessor case follows the field's spelling as it stands: UomName gives getUomName, while
     * UOMCode gives getUOMCode. Callers must use these exact method names.
     */
    public String getUomName() {
        return UomName;
    }

    public void setUomName(String uomName) {
        UomName = uomName;
    }

    /**
     * This existing-value field spells WholeSale with a capital S, while the current-value field
     * is WholesalePrice. The accessor names differ accordingly and are not interchangeable.
     */
    public String getExistWholeSalePrice() {
        return ExistWholeSalePrice;
    }

    public void setExistWholeSalePrice(String existWholeSalePrice) {
        ExistWholeSalePrice = existWholeSalePrice;
    }

    public String getSubCategoryCode() {
        return SubCategoryCode;
    }

    public void setSubCategoryCode(String subCategoryCode) {
        SubCategoryCode = subCategoryCode;
    }

    public String getWeightBarcodeStartsOn() {
        return WeightBarcodeStartsOn;
    }

    public void setWeightBarcodeStartsOn(String weightBarcodeStartsOn) {
        WeightBarcodeStartsOn = weightBarcodeStartsOn;
    }

    public String getWarranty() {
        return Warranty;
    }

    public void setWarranty(String warranty) {
        Warranty = warranty;
    }

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        PartNo = partNo;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getShowOnECommercePortal() {
        return ShowOnECommercePortal;
    }

    public void setShowOnECommercePortal(String showOnECommercePortal) {
        ShowOnECommercePortal = showOnECommercePortal;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getWarrantyPeriod() {
        return WarrantyPeriod;
    }

    public void setWarrantyPeriod(String warrantyPeriod) {
        WarrantyPeriod = warrantyPeriod;
    }

    public String getCOGSGLCode() {
        return COGSGLCode;
    }

    public void setCOGSGLCode(String COGSGLCode) {
        this.COGSGLCode = COGSGLCode;
    }

    public String getBalanceWeightQty() {
        return BalanceWeightQty;
    }

    public void setBalanceWeightQty(String balanceWeightQty) {
        BalanceWeightQty = balanceWeightQty;
    }

    public String getExistUnitCost() {
        return ExistUnitCost;
    }

    public void setExistUnitCost(String existUnitCost) {
        ExistUnitCost = existUnitCost;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getSubCategoryName() {
        return SubCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        SubCategoryName = subCategoryName;
    }

    public String getTaxType() {
        return TaxType;
    }

    public void setTaxType(String taxType) {
        TaxType = taxType;
    }

    public String getHaveSerialNo() {
        return HaveSerialNo;
    }

    public void setHaveSerialNo(String haveSerialNo) {
        HaveSerialNo = haveSerialNo;
    }

    public String getBalanceQty() {
        return BalanceQty;
    }

    public void setBalanceQty(String balanceQty) {
        BalanceQty = balanceQty;
    }

    public String getWholesalePrice() {
        return WholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        WholesalePrice = wholesalePrice;
    }

    public String getExistProductName() {
        return ExistProductName;
    }

    public void setExistProductName(String existProductName) {
        ExistProductName = existProductName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    /**
     * Returns the text most recently stored by set$id, or null if it was never set.
     */
    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getCartonPrice() {
        return CartonPrice;
    }

    public void setCartonPrice(String cartonPrice) {
        CartonPrice = cartonPrice;
    }

    public String getProductImageText() {
        return ProductImageText;
    }

    public void setProductImageText(String productImageText) {
        ProductImageText = productImageText;
    }

    public String getSubCategoryModel() {
        return SubCategoryModel;
    }

    public void setSubCategoryModel(String subCategoryModel) {
        SubCategoryModel = subCategoryModel;
    }

    public String getLooseQty() {
        return LooseQty;
    }

    public void setLooseQty(String looseQty) {
        LooseQty = looseQty;
    }

    public String getTaxPerc() {
        return TaxPerc;
    }

    public void setTaxPerc(String taxPerc) {
        TaxPerc = taxPerc;
    }

    public String getShowOnPOS() {
        return ShowOnPOS;
    }

    public void setShowOnPOS(String showOnPOS) {
        ShowOnPOS = showOnPOS;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    public String getProductUomModel() {
        return ProductUomModel;
    }

    public void setProductUomModel(String productUomModel) {
        ProductUomModel = productUomModel;
    }

    public String getHavePackingDate() {
        return HavePackingDate;
    }

    public void setHavePackingDate(String havePackingDate) {
        HavePackingDate = havePackingDate;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    /**
     * ProductImage, ImageUrl, FileImagePath and ProductImageText are four separate text fields.
     * Nothing here builds one from another or checks that they agree.
     */
    public String getProductImage() {
        return ProductImage;
    }

    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }

    public String getProductBarcodeModel() {
        return ProductBarcodeModel;
    }

    public void setProductBarcodeModel(String productBarcodeModel) {
        ProductBarcodeModel = productBarcodeModel;
    }

    public String getWeightQty() {
        return WeightQty;
    }

    public void setWeightQty(String weightQty) {
        WeightQty = weightQty;
    }

    /**
     * BarCode is plain text and separate from ProductBarcodeModel. Setting either one leaves the
     * other as it was.
     */
    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getExistPcsPerCarton() {
        return ExistPcsPerCarton;
    }

    public void setExistPcsPerCarton(String existPcsPerCarton) {
        ExistPcsPerCarton = existPcsPerCarton;
    }

    /**
     * SalesUomCode, PurchaseUOMCode and UOMCode are three separate unit codes. This class neither
     * defaults one from another nor converts quantities between the units they name.
     */
    public String getSalesUomCode() {
        return SalesUomCode;
    }

    public void setSalesUomCode(String salesUomCode) {
        SalesUomCode = salesUomCode;
    }

    public String getWeightBarcodeDecimalPoints() {
        return WeightBarcodeDecimalPoints;
    }

    public void setWeightBarcodeDecimalPoints(String weightBarcodeDecimalPoints) {
        WeightBarcodeDecimalPoints = weightBarcodeDecimalPoints;
    }

    public String getHaveBatch() {
        return HaveBatch;
    }

    public void setHaveBatch(String haveBatch) {
        HaveBatch = haveBatch;
    }

    public String getMinWholesalePrice() {
        return MinWholesalePrice;
    }

    public void setMinWholesalePrice(String minWholesalePrice) {
        MinWholesalePrice = minWholesalePrice;
    }

    public String getExistRetailPrice() {
        return ExistRetailPrice;
    }

    public void setExistRetailPrice(String existRetailPrice) {
        ExistRetailPrice = existRetailPrice;
    }

    /**
     * PurchaseUnitCost and ExistUnitCost are independent. A caller comparing the current cost with
     * the existing one has to read both fields and parse each itself.
     */
    public String getPurchaseUnitCost() {
        return PurchaseUnitCost;
    }

    public void setPurchaseUnitCost(String purchaseUnitCost) {
        PurchaseUnitCost = purchaseUnitCost;
    }

    public String getSalesUomName() {
        return SalesUomName;
    }

    public void setSalesUomName(String salesUomName) {
        SalesUomName = salesUomName;
    }

    public String getCreateDateString() {
        return CreateDateString;
    }

    public void setCreateDateString(String createDateString) {
        CreateDateString = createDateString;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }

    public String getCartonWeight() {
        return CartonWeight;
    }

    public void setCartonWeight(String cartonWeight) {
        CartonWeight = cartonWeight;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getPurchaseUOMCode() {
        return PurchaseUOMCode;
    }

    public void setPurchaseUOMCode(String purchaseUOMCode) {
        PurchaseUOMCode = purchaseUOMCode;
    }

    public String getReturnWeightQty() {
        return ReturnWeightQty;
    }

    public void setReturnWeightQty(String returnWeightQty) {
        ReturnWeightQty = returnWeightQty;
    }

    public String getMenuCode() {
        return MenuCode;
    }

    public void setMenuCode(String menuCode) {
        MenuCode = menuCode;
    }

    public String getMinRetailPrice() {
        return MinRetailPrice;
    }

    public void setMinRetailPrice(String minRetailPrice) {
        MinRetailPrice = minRetailPrice;
    }

    public String getFileImagePath() {
        return FileImagePath;
    }

    public void setFileImagePath(String fileImagePath) {
        FileImagePath = fileImagePath;
    }

    public String getShowOnEProcurementPortal() {
        return ShowOnEProcurementPortal;
    }

    public void setShowOnEProcurementPortal(String showOnEProcurementPortal) {
        ShowOnEProcurementPortal = showOnEProcurementPortal;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public String getWeightBarcodeEndsOn() {
        return WeightBarcodeEndsOn;
    }

    public void setWeightBarcodeEndsOn(String weightBarcodeEndsOn) {
        WeightBarcodeEndsOn = weightBarcodeEndsOn;
    }

    public String getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        DisplayOrder = displayOrder;
    }

    public String getCookingTimeString() {
        return CookingTimeString;
    }

    public void setCookingTimeString(String cookingTimeString) {
        CookingTimeString = cookingTimeString;
    }

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public String getMinCartonPrice() {
        return MinCartonPrice;
    }

    public void setMinCartonPrice(String minCartonPrice) {
        MinCartonPrice = minCartonPrice;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getSupplierContactID() {
        return SupplierContactID;
    }

    public void setSupplierContactID(String supplierContactID) {
        SupplierContactID = supplierContactID;
    }

    public String getIsVariable() {
        return IsVariable;
    }

    public void setIsVariable(String isVariable) {
        IsVariable = isVariable;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public String getIsSalesProduct() {
        return IsSalesProduct;
    }

    public void setIsSalesProduct(String isSalesProduct) {
        IsSalesProduct = isSalesProduct;
    }

    public String getModelNo() {
        return ModelNo;
    }

    public void setModelNo(String modelNo) {
        ModelNo = modelNo;
    }

    public String getReturnQty() {
        return ReturnQty;
    }

    public void setReturnQty(String returnQty) {
        ReturnQty = returnQty;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getCategoryModel() {
        return CategoryModel;
    }

    public void setCategoryModel(String categoryModel) {
        CategoryModel = categoryModel;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    /**
     * Returns "0" on an instance where setTempQty was never called, and otherwise whatever was
     * last stored, including null.
     */
    public String getTempQty() {
        return tempQty;
    }

    public void setTempQty(String tempQty) {
        this.tempQty = tempQty;
    }
}
