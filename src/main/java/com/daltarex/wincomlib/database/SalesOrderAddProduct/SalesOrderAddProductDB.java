/*
 * Room entity holding one product row of the SalesOrderAddProductDB table, keyed by an
 * auto-assigned integer. Quantities, prices and totals are held as text, so any arithmetic happens
 * in callers, and the DAO's lookups on code and price compare strings. Three list fields are each
 * stored in a single column through the Converters and WeightBarcodeConverters type converters.
 * The class is Serializable, so a whole row, lists included, can be passed between components as
 * one object.
 */
package com.daltarex.wincomlib.database.SalesOrderAddProduct;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.daltarex.wincomlib.common.Converters;
import com.daltarex.wincomlib.common.WeightBarcodeConverters;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing an instance also serializes its three list fields, so the element types they hold
 * must be Serializable as well, or writing the object fails.
 */
@Entity(tableName = "SalesOrderAddProductDB")
public class SalesOrderAddProductDB implements Serializable {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id = 0;
    private String code;
    private String description;
    private String cartonQty;
    private String looseQty;
    private String qty;
    /**
     * Stored as text, so getSingleProduct and deleteProductByCode match price by string: a row
     * saved with "12.5" is not found by "12.50". Their LIKE also ignores ASCII case and treats %
     * and _ as wildcards.
     */
    private String price;
    /**
     * The default of "0" here and on the two quantities below gives a new object a parsable number
     * before any setter runs; a row read back from the table replaces these defaults with whatever
     * is stored.
     */
    private String sellingPrice = "0";
    private String cartonPrice;
    private String focQty;
    private String exchangeQty;
    private String discount;
    private String uom;
    private String pcsPerCarton;
    private String stock;
    private String actualQty = "0";
    private String availableQty = "0";
    private String total;
    private String subTotal;
    private String tax;
    private String netTotal;
    private String taxType;
    private String taxPercentage;
    /**
     * An int, unlike the text quantities, so it starts at 0 rather than null.
     */
    private int calcarton;
    private String weight;
    private String uomCode;
    private String billDiscount;
    private String totalDiscount;
    /**
     * These fields start as empty text rather than null, so a newly built row writes "" to their
     * columns unless a setter changes them.
     */
    private String receiverQty = "";
    private int mainSoNumber = 0;
    private String HaveBatch = "";
    private String HaveExpiry = "";
    private String HaveSerialNo = "";
    private String productConstantWeight = "";
    private String HavePackingDate = "";
    private String purchseUnitCost = "";
    private String isVariable = "";
    private String invoiceQty = "";

    /**
     * Stored in one column through Converters. salesBatchStockList names the same converter class
     * for a different element type, so that class has to handle both list types.
     */
    @TypeConverters(Converters.class)
    private ArrayList<HaveBatchListModelDB> batchListModelDBArrayList;

    /**
     * Converted by WeightBarcodeConverters instead of Converters.
     */
    @TypeConverters(WeightBarcodeConverters.class)
    private ArrayList<ProductDetailResponseModel.WeightBarCode> WeightBarCode;
    private String productWeight;
    private String originalRetailPrice;
    private String originalWholesalePrice;
    private String originalCartonPrice;
    private String originalTotal;
    private String headerText;
    private String DepartmentCode;
    private String DepartmentName;
    private String minimumRetailPrice;
    private String minimumWholesalePrice;
    private String minimumCartonPrice;
    private String remarks;
    /**
     * The three updated quantities also start at "0" and are stored like the other text columns.
     */
    private String updatedCartonQty = "0";
    private String updatedLooseQty = "0";
    private String updatedQty = "0";

    /**
     * Package-private, unlike the other fields, yet still persisted as a column; its accessors are
     * further down.
     */
    @TypeConverters(Converters.class)
    ArrayList<ProductDetailResponseModel.BatchStock> salesBatchStockList;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @NonNull
    public int getId() {
        return id;
    }

    /**
     * Setting a nonzero id before insert makes Room write that key instead of generating one; if a
     * row with that id already exists, the default insert conflict strategy aborts.
     */
    public void setId(@NonNull int id) {
        this.id = id;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getActualQty() {
        return actualQty;
    }

    public void setActualQty(String actualQty) {
        this.actualQty = actualQty;
    }

    public String getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(String availableQty) {
        this.availableQty = availableQty;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCartonQty() {
        return cartonQty;
    }

    public void setCartonQty(String cartonQty) {
        this.cartonQty = cartonQty;
    }

    public String getLooseQty() {
        return looseQty;
    }

    public void setLooseQty(String looseQty) {
        this.looseQty = looseQty;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getCartonPrice() {
        return cartonPrice;
    }

    public void setCartonPrice(String cartonPrice) {
        this.cartonPrice = cartonPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFocQty() {
        return focQty;
    }

    public void setFocQty(String focQty) {
        this.focQty = focQty;
    }

    public String getExchangeQty() {
        return exchangeQty;
    }

    public void setExchangeQty(String exchangeQty) {
        this.exchangeQty = exchangeQty;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getPcsPerCarton() {
        return pcsPerCarton;
    }

    public void setPcsPerCarton(String pcsPerCarton) {
        this.pcsPerCarton = pcsPerCarton;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getNetTotal() {
        return netTotal;
    }

    public void setNetTotal(String netTotal) {
        this.netTotal = netTotal;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxPercentage() {
        return taxPercentage;
    }

    public void setTaxPercentage(String taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public int getCalcarton() {
        return calcarton;
    }

    public void setCalcarton(int calcarton) {
        this.calcarton = calcarton;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public String getBillDiscount() {
        return billDiscount;
    }

    public void setBillDiscount(String billDiscount) {
        this.billDiscount = billDiscount;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getReceiverQty() {
        return receiverQty;
    }

    public void setReceiverQty(String receiverQty) {
        this.receiverQty = receiverQty;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object and
     * are written by the next update.
     */
    @TypeConverters(Converters.class)
    public ArrayList<HaveBatchListModelDB> getBatchListModelDBArrayList() {
        return batchListModelDBArrayList;
    }

    public void setBatchListModelDBArrayList(ArrayList<HaveBatchListModelDB> batchListModelDBArrayList) {
        this.batchListModelDBArrayList = batchListModelDBArrayList;
    }

    public int getMainSoNumber() {
        return mainSoNumber;
    }

    public void setMainSoNumber(int mainSoNumber) {
        this.mainSoNumber = mainSoNumber;
    }

    public String getHaveBatch() {
        return HaveBatch;
    }

    public void setHaveBatch(String haveBatch) {
        HaveBatch = haveBatch;
    }

    public String getHaveExpiry() {
        return HaveExpiry;
    }

    public void setHaveExpiry(String haveExpiry) {
        HaveExpiry = haveExpiry;
    }

    public String getHaveSerialNo() {
        return HaveSerialNo;
    }

    public void setHaveSerialNo(String haveSerialNo) {
        HaveSerialNo = haveSerialNo;
    }

    public String getProductConstantWeight() {
        return productConstantWeight;
    }

    public void setProductConstantWeight(String productConstantWeight) {
        this.productConstantWeight = productConstantWeight;
    }

    public String getHavePackingDate() {
        return HavePackingDate;
    }

    public void setHavePackingDate(String havePackingDate) {
        HavePackingDate = havePackingDate;
    }

    public String getPurchseUnitCost() {
        return purchseUnitCost;
    }

    public void setPurchseUnitCost(String purchseUnitCost) {
        this.purchseUnitCost = purchseUnitCost;
    }

    public String getIsVariable() {
        return isVariable;
    }

    public void setIsVariable(String isVariable) {
        this.isVariable = isVariable;
    }

    @TypeConverters(WeightBarcodeConverters.class)
    public ArrayList<ProductDetailResponseModel.WeightBarCode> getWeightBarCode() {
        return WeightBarCode;
    }

    public void setWeightBarCode(ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarCode) {
        WeightBarCode = weightBarCode;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    public String getOriginalRetailPrice() {
        return originalRetailPrice;
    }

    public void setOriginalRetailPrice(String originalRetailPrice) {
        this.originalRetailPrice = originalRetailPrice;
    }

    public String getOriginalWholesalePrice() {
        return originalWholesalePrice;
    }

    public void setOriginalWholesalePrice(String originalWholesalePrice) {
        this.originalWholesalePrice = originalWholesalePrice;
    }

    public String getOriginalCartonPrice() {
        return originalCartonPrice;
    }

    public void setOriginalCartonPrice(String originalCartonPrice) {
        this.originalCartonPrice = originalCartonPrice;
    }

    public String getOriginalTotal() {
        return originalTotal;
    }

    public void setOriginalTotal(String originalTotal) {
        this.originalTotal = originalTotal;
    }

    public String getInvoiceQty() {
        return invoiceQty;
    }

    public void setInvoiceQty(String invoiceQty) {
        this.invoiceQty = invoiceQty;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getMinimumRetailPrice() {
        return minimumRetailPrice;
    }

    public void setMinimumRetailPrice(String minimumRetailPrice) {
        this.minimumRetailPrice = minimumRetailPrice;
    }

    public String getMinimumWholesalePrice() {
        return minimumWholesalePrice;
    }

    public void setMinimumWholesalePrice(String minimumWholesalePrice) {
        this.minimumWholesalePrice = minimumWholesalePrice;
    }

    public String getMinimumCartonPrice() {
        return minimumCartonPrice;
    }

    public void setMinimumCartonPrice(String minimumCartonPrice) {
        this.minimumCartonPrice = minimumCartonPrice;
    }

    /**
     * Like the batch list getter, this hands callers the object's own list.
     */
    @TypeConverters(Converters.class)
    public ArrayList<ProductDetailResponseModel.BatchStock> getSalesBatchStockList() {
        return salesBatchStockList;
    }

    public void setSalesBatchStockList(ArrayList<ProductDetailResponseModel.BatchStock> salesBatchStockList) {
        this.salesBatchStockList = salesBatchStockList;
    }

    public String getUpdatedCartonQty() {
        return updatedCartonQty;
    }

    public void setUpdatedCartonQty(String updatedCartonQty) {
        this.updatedCartonQty = updatedCartonQty;
    }

    public String getUpdatedLooseQty() {
        return updatedLooseQty;
    }

    public void setUpdatedLooseQty(String updatedLooseQty) {
        this.updatedLooseQty = updatedLooseQty;
    }

    /**
     * updatedQty is separate from qty; nothing in this class keeps the two in step.
     */
    public String getUpdatedQty() {
        return updatedQty;
    }

    public void setUpdatedQty(String updatedQty) {
        this.updatedQty = updatedQty;
    }
}
