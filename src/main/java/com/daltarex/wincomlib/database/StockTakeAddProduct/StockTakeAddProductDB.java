/*
 * Defines a Room table row for one product counted in a stock take. It holds codes and names, unit
 * and carton details, quantities at begin, new and adjusted stages, weights, costs, and batch,
 * sales-batch and weight-barcode lists. Room maps each private field to a column through its
 * getter and setter, and IStockTakeAddProductDB searches rows by the ProductName and ProductCode
 * columns. Quantities, flags and costs are all text, so any arithmetic on them needs parsing
 * first. Because the class is Serializable, a row can be passed through Java serialization,
 * provided the objects in its list fields are serializable too.
 */
package com.daltarex.wincomlib.database.StockTakeAddProduct;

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
 * The DAO's query strings use this exact table name, so changing it here means changing every
 * query in IStockTakeAddProductDB.
 */
@Entity(tableName = "StockTakeAddProductDB")
public class StockTakeAddProductDB implements Serializable {
    /**
     * A new object keeps 0, so Room generates the key on insert. The DAO's update and delete match
     * rows by this value, so they only affect a row when the object came from a query or had a
     * stored key set.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id = 0;

    public @NonNull
    int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    private String PcsPerCarton;

    public String getPcsPerCarton() {
        return PcsPerCarton;
    }

    public void setPcsPerCarton(String pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    private String StockCountNo;

    public String getStockCountNo() {
        return StockCountNo;
    }

    public void setStockCountNo(String stockCountNo) {
        StockCountNo = stockCountNo;
    }

    /**
     * This field belongs to three groups that share the same Qty, LQty and CQty variants:
     * ...OnBeginStockTake, New... and Adjusted.... Nothing in this class relates them, so callers
     * keep them consistent.
     */
    private String LQtyOnBeginStockTake;

    public String getLQtyOnBeginStockTake() {
        return LQtyOnBeginStockTake;
    }

    public void setLQtyOnBeginStockTake(String LQtyOnBeginStockTake) {
        this.LQtyOnBeginStockTake = LQtyOnBeginStockTake;
    }

    private String NewWeightQty;

    public String getNewWeightQty() {
        return NewWeightQty;
    }

    public void setNewWeightQty(String newWeightQty) {
        NewWeightQty = newWeightQty;
    }

    /**
     * ProductCode and ProductName are the columns the DAO's LIKE searches read, so renaming either
     * field renames its column and breaks those query strings.
     */
    private String ProductCode;

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    private String CompanyCode;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    private String NewLooseWeight;

    public String getNewLooseWeight() {
        return NewLooseWeight;
    }

    public void setNewLooseWeight(String newLooseWeight) {
        NewLooseWeight = newLooseWeight;
    }

    private String CQtyOnBeginStockTake;

    public String getCQtyOnBeginStockTake() {
        return CQtyOnBeginStockTake;
    }

    public void setCQtyOnBeginStockTake(String CQtyOnBeginStockTake) {
        this.CQtyOnBeginStockTake = CQtyOnBeginStockTake;
    }

    private String NewCQty;

    public String getNewCQty() {
        return NewCQty;
    }

    public void setNewCQty(String newCQty) {
        NewCQty = newCQty;
    }

    /**
     * IsVariable is text here but an int in StockRequestAndTransferDB, so values copied between
     * the two types need conversion.
     */
    private String IsVariable;

    public String getIsVariable() {
        return IsVariable;
    }

    public void setIsVariable(String isVariable) {
        IsVariable = isVariable;
    }

    private String AdjustedCQty;

    public String getAdjustedCQty() {
        return AdjustedCQty;
    }

    public void setAdjustedCQty(String adjustedCQty) {
        AdjustedCQty = adjustedCQty;
    }

    private String QtyOnBeginStockTake;

    public String getQtyOnBeginStockTake() {
        return QtyOnBeginStockTake;
    }

    public void setQtyOnBeginStockTake(String qtyOnBeginStockTake) {
        QtyOnBeginStockTake = qtyOnBeginStockTake;
    }

    private String AdjustedQty;

    public String getAdjustedQty() {
        return AdjustedQty;
    }

    public void setAdjustedQty(String adjustedQty) {
        AdjustedQty = adjustedQty;
    }

    private String ProductName;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    private String AdjustedLQty;

    public String getAdjustedLQty() {
        return AdjustedLQty;
    }

    public void setAdjustedLQty(String adjustedLQty) {
        AdjustedLQty = adjustedLQty;
    }

    private String NewLQty;

    public String getNewLQty() {
        return NewLQty;
    }

    public void setNewLQty(String newLQty) {
        NewLQty = newLQty;
    }

    private String NewQty;

    public String getNewQty() {
        return NewQty;
    }

    public void setNewQty(String newQty) {
        NewQty = newQty;
    }

    /**
     * Stored as its own text column beside the generated int id. The two are unrelated in this
     * class, and Room uses only id as the key.
     */
    private String $id;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    private String UnitCost;

    public String getUnitCost() {
        return UnitCost;
    }

    public void setUnitCost(String unitCost) {
        UnitCost = unitCost;
    }

    private String UOMName;

    public String getUOMName() {
        return UOMName;
    }

    public void setUOMName(String UOMName) {
        this.UOMName = UOMName;
    }

    private String productWeight;

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    /**
     * Stored in one column through Converters. batchListModelDBArrayList below uses the same
     * converter class for a different element type.
     */
    @TypeConverters(Converters.class)
    private ArrayList<ProductDetailResponseModel.BatchStock> salesBatchStockList;

    public ArrayList<ProductDetailResponseModel.BatchStock> getSalesBatchStockList() {
        return salesBatchStockList;
    }

    public void setSalesBatchStockList(ArrayList<ProductDetailResponseModel.BatchStock> salesBatchStockList) {
        this.salesBatchStockList = salesBatchStockList;
    }

    @TypeConverters(WeightBarcodeConverters.class)
    private ArrayList<ProductDetailResponseModel.WeightBarCode> WeightBarCode;

    public ArrayList<ProductDetailResponseModel.WeightBarCode> getWeightBarCode() {
        return WeightBarCode;
    }

    public void setWeightBarCode(ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarCode) {
        WeightBarCode = weightBarCode;
    }
    @TypeConverters(Converters.class)
    private ArrayList<HaveBatchListModelDB> batchListModelDBArrayList;

    public ArrayList<HaveBatchListModelDB> getBatchListModelDBArrayList() {
        return batchListModelDBArrayList;
    }

    public void setBatchListModelDBArrayList(ArrayList<HaveBatchListModelDB> batchListModelDBArrayList) {
        this.batchListModelDBArrayList = batchListModelDBArrayList;
    }

    /**
     * Defaults to empty text, as do the fields after it, so rows inserted without setting them
     * store empty strings rather than null.
     */
    private String HaveBatch="";

    public String getHaveBatch() {
        return HaveBatch;
    }

    public void setHaveBatch(String haveBatch) {
        HaveBatch = haveBatch;
    }
    private String HaveExpiry="";

    public String getHaveExpiry() {
        return HaveExpiry;
    }

    public void setHaveExpiry(String haveExpiry) {
        HaveExpiry = haveExpiry;
    }
    private String HaveSerialNo="";

    public String getHaveSerialNo() {
        return HaveSerialNo;
    }

    public void setHaveSerialNo(String haveSerialNo) {
        HaveSerialNo = haveSerialNo;
    }
    private String productConstantWeight="";

    public String getProductConstantWeight() {
        return productConstantWeight;
    }

    public void setProductConstantWeight(String productConstantWeight) {
        this.productConstantWeight = productConstantWeight;
    }

    private String HavePackingDate="";

    public String getHavePackingDate() {
        return HavePackingDate;
    }

    public void setHavePackingDate(String havePackingDate) {
        HavePackingDate = havePackingDate;
    }
    private String purchseUnitCost ="";

    public String getPurchseUnitCost() {
        return purchseUnitCost;
    }

    public void setPurchseUnitCost(String purchseUnitCost) {
        this.purchseUnitCost = purchseUnitCost;
    }

    /**
     * invoiceQty also starts as empty text. It is the only quantity in this class with a default,
     * so the other quantities read null until set.
     */
    private String invoiceQty = "";

    public String getInvoiceQty() {
        return invoiceQty;
    }

    public void setInvoiceQty(String invoiceQty) {
        this.invoiceQty = invoiceQty;
    }
}
