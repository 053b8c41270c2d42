package com.example.inventorynew.module.stockRequestAndTransfer.summary.model;

/**
 * Carries one batch line of a transfer as plain string properties, including product and batch
 * identity, quantities, dates, cost and serial numbers. Every field is a String with no
 * initializer, so each read returns null until its setter runs, and any numeric use needs parsing
 * by the caller. No method does more than read or write a single field.
 */
public class TransferBatchModel {


    /**
     * Quantity-like values, including AvlQty, CQty, LQty, Qty, WeightQty and FocQty, are strings.
     * A caller doing arithmetic must parse them and handle null or non-numeric text itself.
     */
    private String AvlQty;
    private String CQty;
    /**
     * ExpiryDate and ExpiryString are separate fields with separate accessors. Setting one leaves
     * the other unchanged.
     */
    private String ExpiryDate;

    /**
     * CreateUser and ModifyUser are strings here, unlike the int user fields of the summary header
     * model, so values moving between the two need converting.
     */
    private String ModifyUser;
    private String ProductCode;
    private String TranNo;
    private String AvlLQty;
    private String WeightQty;
    private String BatchNo;
    private String LQty;
    private String CreateUser;
    private String FocQty;
    private String WeightBarcode;
    private String PackingString;
    private String PurchaseUnitCost;
    private String Qty;
    private String PackingDate;
    private String AvlcQty;
    /**
     * SlNo and SalesSlNo are independent strings. Nothing here links them or checks that they are
     * numeric.
     */
    private String SlNo;
    private String AvlWQty;
    private String SalesSlNo;
    private String CompanyCode;
    private String ExpiryString;

    public String getFocQty() {
        return FocQty;
    }

    public void setFocQty(String focQty) {
        FocQty = focQty;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getAvlQty() {
        return AvlQty;
    }

    public void setAvlQty(String avlQty) {
        AvlQty = avlQty;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    public String getAvlLQty() {
        return AvlLQty;
    }

    public void setAvlLQty(String avlLQty) {
        AvlLQty = avlLQty;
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

    /**
     * Assigns through this. because the parameter has the same name as the field.
     */
    public void setLQty(String LQty) {
        this.LQty = LQty;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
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

    /**
     * Like setLQty, assigns through this. because the parameter shadows the field.
     */
    public void setCQty(String CQty) {
        this.CQty = CQty;
    }

    public String getPackingString() {
        return PackingString;
    }

    public void setPackingString(String packingString) {
        PackingString = packingString;
    }

    public String getPurchaseUnitCost() {
        return PurchaseUnitCost;
    }

    public void setPurchaseUnitCost(String purchaseUnitCost) {
        PurchaseUnitCost = purchaseUnitCost;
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

    /**
     * Dates are stored as given, with no format parsing or validation.
     */
    public void setPackingDate(String packingDate) {
        PackingDate = packingDate;
    }

    public String getAvlcQty() {
        return AvlcQty;
    }

    public void setAvlcQty(String avlcQty) {
        AvlcQty = avlcQty;
    }

    public String getSlNo() {
        return SlNo;
    }

    public void setSlNo(String slNo) {
        SlNo = slNo;
    }

    public String getAvlWQty() {
        return AvlWQty;
    }

    public void setAvlWQty(String avlWQty) {
        AvlWQty = avlWQty;
    }

    public String getSalesSlNo() {
        return SalesSlNo;
    }

    public void setSalesSlNo(String salesSlNo) {
        SalesSlNo = salesSlNo;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getExpiryString() {
        return ExpiryString;
    }

    public void setExpiryString(String expiryString) {
        ExpiryString = expiryString;
    }
}
