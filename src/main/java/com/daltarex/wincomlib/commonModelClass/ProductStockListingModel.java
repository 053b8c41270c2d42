/*
 * Describes one product row for a stock listing as String properties plus a list of barcode
 * entries held in the inner ProductBarcodeModel class. Prices, quantities, weights and dates are
 * all text, so no arithmetic or unit handling happens here; callers parse values as needed.
 * Accessors read and write fields directly. The barcode-list getter returns the stored list
 * itself, so changes made through it affect this object. Both the outer class and its barcode
 * class implement Serializable, so an instance and its list can go through Java serialization.
 */
package com.daltarex.wincomlib.commonModelClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a member changes that value, and serialized copies made before the change
 * then fail to read back with InvalidClassException.
 */
public class ProductStockListingModel implements Serializable {

    private String $id;
    private String ProductCode;
    private String ProductName;
    private String CategoryCode;
    private String CategoryName;
    private String SupplierName;
    private String BrandCode;
    /**
     * The cost, price, quantity and carton fields down to PcsPerCarton hold numbers as text. No
     * method relates one to another, so any figure derived from them must be computed by the
     * caller.
     */
    private String PurchaseUnitCost;
    private String WholesalePrice;
    private String RetailPrice;
    private String Qty;
    private String Weight;
    private String CartonPrice;
    private String CartonQty;
    private String PcsPerCarton;
    private String SupplierContactID;
    private String CreateDate;
    private String DepartmentCode;
    private String CompanyCode;
    private String DepartmentName;
    private String SubCategoryCode;
    private String SubCategoryName;
    private String UomName;
    private String ProductType;
    /**
     * WeightQty and LooseQty are stored separately from Qty, and nothing keeps the three
     * consistent.
     */
    private String WeightQty;
    private String LooseQty;
    private String BinCode;
    private String BinName;

    /**
     * BinCode and BinName are set independently; nothing checks that a name matches its code.
     */
    public String getBinCode() {
        return BinCode;
    }

    public void setBinCode(String binCode) {
        BinCode = binCode;
    }

    public String getBinName() {
        return BinName;
    }

    public void setBinName(String binName) {
        BinName = binName;
    }

    /**
     * This is a non-static inner class. Creating one needs an enclosing listing, as in listing.new
     * ProductBarcodeModel(), and each instance keeps a hidden reference to that outer object.
     * Serializing a barcode entry therefore also writes its enclosing listing, which works because
     * the outer class is Serializable too.
     */
    public class ProductBarcodeModel implements Serializable {

        /**
         * This ProductCode is separate from the outer listing's ProductCode, and nothing keeps the
         * two equal.
         */
        private String ProductCode;
        private String Barcode;
        private String $id;

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String barcode) {
            Barcode = barcode;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }

    /**
     * The field shares its name with the inner class. Java tells them apart by context: in
     * ArrayList<ProductBarcodeModel> the name is the type, while a bare ProductBarcodeModel in a
     * method body is this field. The field stays null until setProductBarcodeModel runs, so "no
     * list set" (null) differs from an empty list (size 0).
     */
    private ArrayList<ProductBarcodeModel> ProductBarcodeModel;
    /**
     * IsActive is text, not a boolean, so checks on it must compare strings.
     */
    private String IsActive;
    private String ProductImage;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getLooseQty() {
        return LooseQty;
    }

    public void setLooseQty(String looseQty) {
        LooseQty = looseQty;
    }

    public String getRetailPrice() {
        return RetailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        RetailPrice = retailPrice;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    /**
     * Returns the stored list reference, not a copy, and may return null; adding to or removing
     * from the returned list changes this listing.
     */
    public ArrayList<ProductBarcodeModel> getProductBarcodeModel() {
        return ProductBarcodeModel;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through this object.
     */
    public void setProductBarcodeModel(ArrayList<ProductBarcodeModel> productBarcodeModel) {
        ProductBarcodeModel = productBarcodeModel;
    }

    public String getWeightQty() {
        return WeightQty;
    }

    public void setWeightQty(String weightQty) {
        WeightQty = weightQty;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getPcsPerCarton() {
        return PcsPerCarton;
    }

    public void setPcsPerCarton(String pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    public String getPurchaseUnitCost() {
        return PurchaseUnitCost;
    }

    public void setPurchaseUnitCost(String purchaseUnitCost) {
        PurchaseUnitCost = purchaseUnitCost;
    }

    public String getCartonQty() {
        return CartonQty;
    }

    public void setCartonQty(String cartonQty) {
        CartonQty = cartonQty;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getUomName() {
        return UomName;
    }

    public void setUomName(String uomName) {
        UomName = uomName;
    }

    public String getSubCategoryCode() {
        return SubCategoryCode;
    }

    public void setSubCategoryCode(String subCategoryCode) {
        SubCategoryCode = subCategoryCode;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getSupplierContactID() {
        return SupplierContactID;
    }

    public void setSupplierContactID(String supplierContactID) {
        SupplierContactID = supplierContactID;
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

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    public String getWholesalePrice() {
        return WholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        WholesalePrice = wholesalePrice;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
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
     * The parameter is named id rather than $id, so this.$id here only makes the target explicit.
     */
    public void set$id(String id) {
        this.$id = id;
    }

    public String getCartonPrice() {
        return CartonPrice;
    }

    public void setCartonPrice(String cartonPrice) {
        CartonPrice = cartonPrice;
    }

    public String getProductImage() {
        return ProductImage;
    }

    /**
     * The image value is stored as given; no file or path handling happens here.
     */
    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }
}
