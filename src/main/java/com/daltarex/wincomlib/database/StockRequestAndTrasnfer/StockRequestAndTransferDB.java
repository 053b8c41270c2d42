/*
 * Defines a Room table row for one product line in a stock request or transfer. Each row holds the
 * product code and description, quantities and units, weights, source and destination locations,
 * and batch and weight-barcode lists. Room maps each private field to a column and reads and
 * writes it through the matching getter and setter. Every quantity, cost and weight is kept as
 * text, so arithmetic on them needs parsing first. The two list fields are each stored in a single
 * column through the converter class named on them.
 */
package com.daltarex.wincomlib.database.StockRequestAndTrasnfer;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.daltarex.wincomlib.common.Converters;
import com.daltarex.wincomlib.common.WeightBarcodeConverters;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;

/**
 * The table name is fixed here, so renaming the class leaves the table unchanged, and any query
 * over these rows must use this exact name.
 */
@Entity(tableName = "StockRequestAndTransferDB")
public class StockRequestAndTransferDB {
    /**
     * These count and unit fields have no default, so a row inserted without setting them stores
     * null in those columns, unlike the Have... flags further down, which default to empty text.
     */
    private String UOM;

    private String PcsPerCarton;

    private String stock;

    private String code;

    private String qty;

    private String cartonQty;

    private String looseQty;

    public String getUOM() {
        return UOM;
    }

    public void setUOM(String UOM) {
        this.UOM = UOM;
    }

    public String getPcsPerCarton() {
        return PcsPerCarton;
    }

    public void setPcsPerCarton(String pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Room treats 0 as unset on insert, so a new object keeps 0 and gets the next generated key.
     * Updates and deletes match on this key, so an object passed to them must carry an id read
     * back from the table.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id=0;

    private String description;



    public @NonNull
    int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }
    private  String WeightQty;

    public String getWeightQty() {
        return WeightQty;
    }

    public void setWeightQty(String weightQty) {
        WeightQty = weightQty;
    }
    /**
     * isVariable is an int column here, while StockTakeAddProductDB keeps a field of the same name
     * as text, so copying between the two row types needs a conversion.
     */
    private int isVariable;

    public int getIsVariable() {
        return isVariable;
    }

    public void setIsVariable(int isVariable) {
        this.isVariable = isVariable;
    }


    private String addDetect;

    public String getAddDetect() {
        return addDetect;
    }

    public void setAddDetect(String addDetect) {
        this.addDetect = addDetect;
    }
    private String weightQtyOnHand;

    public String getWeightQtyOnHand() {
        return weightQtyOnHand;
    }

    public void setWeightQtyOnHand(String weightQtyOnHand) {
        this.weightQtyOnHand = weightQtyOnHand;
    }

    private String qtyOnHand;

    public String getQtyOnHand() {
        return qtyOnHand;
    }

    public void setQtyOnHand(String qtyOnHand) {
        this.qtyOnHand = qtyOnHand;
    }

    private String productWeight;

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    private String fromLocation;

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    private String toLocation;

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }
    /**
     * The whole batch list is kept in one column, written and read through Converters, so
     * individual batches get no rows of their own.
     */
    @TypeConverters(Converters.class)
    private ArrayList<HaveBatchListModelDB> batchListModelDBArrayList;

    public ArrayList<HaveBatchListModelDB> getBatchListModelDBArrayList() {
        return batchListModelDBArrayList;
    }

    public void setBatchListModelDBArrayList(ArrayList<HaveBatchListModelDB> batchListModelDBArrayList) {
        this.batchListModelDBArrayList = batchListModelDBArrayList;
    }
    /**
     * Defaults to 0, so a row that was never given a number stores 0 rather than null.
     */
    private int mainSoNumber=0;

    public int getMainSoNumber() {
        return mainSoNumber;
    }

    public void setMainSoNumber(int mainSoNumber) {
        this.mainSoNumber = mainSoNumber;
    }
    /**
     * This flag and the text fields after it default to an empty string, so reading code sees
     * empty text, not null, on rows where they were never set.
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
     * Stored in one column through WeightBarcodeConverters, a different converter class from the
     * Converters used for the batch list.
     */
    @TypeConverters(WeightBarcodeConverters.class)
    private ArrayList<ProductDetailResponseModel.WeightBarCode> WeightBarCode;

    public ArrayList<ProductDetailResponseModel.WeightBarCode> getWeightBarCode() {
        return WeightBarCode;
    }

    public void setWeightBarCode(ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarCode) {
        WeightBarCode = weightBarCode;
    }
}
