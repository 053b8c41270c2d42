/*
 * Describes one batch line of a stock-take save; saveStockTakeProduct fills one per batch record
 * and serializes the list with Gson. By default Gson names JSON keys after the fields, so the
 * capitalised field names here are the keys the server receives. Renaming a field therefore
 * changes the request.
 */
package com.example.inventorynew.module.stockTake.stockTakeProduct.model;

public class StockTakeBatchModel {

    /**
     * Dates, quantities and codes are all Strings, so Gson sends them as JSON strings.
     * saveStockTakeProduct passes both dates through Validation.serverDateFromatter first and
     * always sets BinNo and TagNo to "0".
     */
    private String SlNo, BatchNo, PackingDate, ExpiryDate, BinNo, Remarks, CompanyCode,
            CQty, Qty, LQty, PurchaseUnitCost, WeightQty, WeightBarcode, TagNo,LooseWeight;
    /**
     * An int, so it is sent as a JSON number and defaults to 0 when never set;
     * saveStockTakeProduct fills it from the batch record's getSalesSlNo.
     */
    private int BatchStockSlNo;

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getWeightQty() {
        return WeightQty;
    }

    public void setWeightQty(String weightQty) {
        WeightQty = weightQty;
    }

    public String getBatchNo() {
        return BatchNo;
    }

    public void setBatchNo(String batchNo) {
        BatchNo = batchNo;
    }

    public String getLQty() {
        return LQty;
    }

    public void setLQty(String LQty) {
        this.LQty = LQty;
    }

    public String getWeightBarcode() {
        return WeightBarcode;
    }

    public void setWeightBarcode(String weightBarcode) {
        WeightBarcode = weightBarcode;
    }

    public String getCQty() {
        return CQty;
    }

    public void setCQty(String CQty) {
        this.CQty = CQty;
    }

    public String getLooseWeight() {
        return LooseWeight;
    }

    public void setLooseWeight(String looseWeight) {
        LooseWeight = looseWeight;
    }

    public String getPurchaseUnitCost() {
        return PurchaseUnitCost;
    }

    public void setPurchaseUnitCost(String purchaseUnitCost) {
        PurchaseUnitCost = purchaseUnitCost;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getTagNo() {
        return TagNo;
    }

    public void setTagNo(String tagNo) {
        TagNo = tagNo;
    }

    public int getBatchStockSlNo() {
        return BatchStockSlNo;
    }

    public void setBatchStockSlNo(int batchStockSlNo) {
        BatchStockSlNo = batchStockSlNo;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getPackingDate() {
        return PackingDate;
    }

    public void setPackingDate(String packingDate) {
        PackingDate = packingDate;
    }

    public String getBinNo() {
        return BinNo;
    }

    public void setBinNo(String binNo) {
        BinNo = binNo;
    }

    public String getSlNo() {
        return SlNo;
    }

    /**
     * saveStockTakeProduct sets this to the batch's 1-based position in the list, as text, for
     * example "1" for the first batch.
     */
    public void setSlNo(String slNo) {
        SlNo = slNo;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }
}
