/*
 * Carries one product's catalog details, and the counts entered against that product, as a mutable
 * bean. Every scalar value is a String, including prices, quantities, tax percentage and weight.
 * Two ArrayList fields hold per-customer prices and unit-of-measure entries typed by library
 * response classes. Each setter stores its argument unchanged and each getter returns the stored
 * reference, so nothing is parsed, validated or defaulted here. Fields left unset read as null.
 * The class implements Serializable, so an instance can be written whole by Java serialization.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.model;

import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every element of each ArrayList, so writing succeeds only if the
 * element classes of both lists are themselves serializable. A new field of a non-serializable
 * type would also make writing fail with NotSerializableException unless it is marked transient.
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing fields changes that value for previously written data.
 */
public class CatalogDetailModel implements Serializable {
    private String ProductName;
    private String PcsPerCarton;
    private String CartonPrice;
    private String WholesalePrice;
    /**
     * The getter returns this same list rather than a copy, so a caller that adds or removes
     * entries changes this object's state too. The field is null until set, and callers must check
     * for that before iterating.
     */
    private ArrayList<ProductDetailResponseModel.CustomerPrice> CustomerPrice;
    private String AvailableQty;
    /**
     * These four counts are declared together and start as null, as every field here does. A
     * caller that parses them as numbers has to handle null and empty text itself.
     */
    private String cartonCount,looseCount,count,focQty;
    private String UOMName;
    /**
     * The same sharing rule applies as for CustomerPrice: the getter returns the stored list
     * itself, and the field is null until a list is set.
     */
    private ArrayList<CatalogProductResponseModel.ProductUomDetail> ProductUomDetail;
    private String Weight;
    private String IsVariable;
    private String TaxPerc;
    private String ProductImage;
    private String RetailPrice;
    private String LQty;
    private String CQty;
    private String PurchaseUnitCost;
    private String productCode;
    private String TaxType;
    private String EcommerceDescription;
    private String ProductName2;

    public String getProductName2() {
        return ProductName2;
    }

    /**
     * The parameter differs from the field only by letter case, so the bare assignment reaches the
     * field. Where a parameter has exactly the field's name, as in setCQty or setUOMName, the
     * this. prefix is required. Without it the assignment would only overwrite the parameter.
     */
    public void setProductName2(String productName2) {
        ProductName2 = productName2;
    }

    public String getEcommerceDescription() {
        return EcommerceDescription;
    }

    public void setEcommerceDescription(String ecommerceDescription) {
        EcommerceDescription = ecommerceDescription;
    }

    public String getTaxType() {
        return TaxType;
    }

    public void setTaxType(String taxType) {
        TaxType = taxType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPurchaseUnitCost() {
        return PurchaseUnitCost;
    }

    public void setPurchaseUnitCost(String purchaseUnitCost) {
        PurchaseUnitCost = purchaseUnitCost;
    }

    public String getCQty() {
        return CQty;
    }

    public void setCQty(String CQty) {
        this.CQty = CQty;
    }

    public String getLQty() {
        return LQty;
    }

    public void setLQty(String LQty) {
        this.LQty = LQty;
    }

    public String getRetailPrice() {
        return RetailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        RetailPrice = retailPrice;
    }

    public String getProductImage() {
        return ProductImage;
    }

    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }

    public String getTaxPerc() {
        return TaxPerc;
    }

    public void setTaxPerc(String taxPerc) {
        TaxPerc = taxPerc;
    }

    public String getIsVariable() {
        return IsVariable;
    }

    public void setIsVariable(String isVariable) {
        IsVariable = isVariable;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public ArrayList<CatalogProductResponseModel.ProductUomDetail> getProductUomDetail() {
        return ProductUomDetail;
    }

    public void setProductUomDetail(ArrayList<CatalogProductResponseModel.ProductUomDetail> productUomDetail) {
        ProductUomDetail = productUomDetail;
    }

    public String getUOMName() {
        return UOMName;
    }

    public void setUOMName(String UOMName) {
        this.UOMName = UOMName;
    }

    public String getPcsPerCarton() {
        return PcsPerCarton;
    }

    public void setPcsPerCarton(String pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getCartonPrice() {
        return CartonPrice;
    }

    public void setCartonPrice(String cartonPrice) {
        CartonPrice = cartonPrice;
    }

    public String getWholesalePrice() {
        return WholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        WholesalePrice = wholesalePrice;
    }

    public ArrayList<ProductDetailResponseModel.CustomerPrice> getCustomerPrice() {
        return CustomerPrice;
    }

    public void setCustomerPrice(ArrayList<ProductDetailResponseModel.CustomerPrice> customerPrice) {
        CustomerPrice = customerPrice;
    }

    public String getAvailableQty() {
        return AvailableQty;
    }

    public void setAvailableQty(String availableQty) {
        AvailableQty = availableQty;
    }

    public String getCartonCount() {
        return cartonCount;
    }

    public void setCartonCount(String cartonCount) {
        this.cartonCount = cartonCount;
    }

    public String getLooseCount() {
        return looseCount;
    }

    public void setLooseCount(String looseCount) {
        this.looseCount = looseCount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getFocQty() {
        return focQty;
    }

    public void setFocQty(String focQty) {
        this.focQty = focQty;
    }
}
