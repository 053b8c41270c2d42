/*
 * Holds one stock adjustment line as a mutable bean with no logic beyond getters and setters. It
 * carries product identity, quantities kept as strings, cost, tax and totals as doubles, and audit
 * users and dates. Several fields are declared after the accessors that use them, which Java
 * permits.
 */
package com.daltarex.wincomlib.commonModelClass;

public class StockAdjustmentSummarySaveModel {


    /**
     * Held as a String here, so callers pass and receive the code as text with no numeric
     * conversion.
     */
    private String CompanyCode;

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    private String ModifyUser;


    private String ProductName;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }


    /**
     * Quantity fields such as QtyOnHand, Qty, CQty, LQty and WeightQty are strings. No parsing or
     * arithmetic happens here, so numeric checks fall to the caller.
     */
    private String QtyOnHand;

    public String getQtyOnHand() {
        return QtyOnHand;
    }

    public void setQtyOnHand(String qtyOnHand) {
        QtyOnHand = qtyOnHand;
    }

    private String ProductCode;

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    private String WeightQty;

    public String getWeightQty() {
        return WeightQty;
    }

    public void setWeightQty(String weightQty) {
        WeightQty = weightQty;
    }

    public String getLQty() {
        return LQty;
    }

    public void setLQty(String lQty) {
        LQty = lQty;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public double getAverageCost() {
        return AverageCost;
    }

    public void setAverageCost(double averageCost) {
        AverageCost = averageCost;
    }

    public double getTax() {
        return Tax;
    }

    public void setTax(double tax) {
        Tax = tax;
    }

    public String getCQty() {
        return CQty;
    }

    public void setCQty(String cQty) {
        CQty = cQty;
    }

    public String getProductWeight() {
        return ProductWeight;
    }

    public void setProductWeight(String productWeight) {
        ProductWeight = productWeight;
    }

    public int getAdjMasterCode() {
        return AdjMasterCode;
    }

    public void setAdjMasterCode(int adjMasterCode) {
        AdjMasterCode = adjMasterCode;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public double getLooseWeight() {
        return LooseWeight;
    }

    public void setLooseWeight(double looseWeight) {
        LooseWeight = looseWeight;
    }

    public double getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(double subTotal) {
        SubTotal = subTotal;
    }

    public double getPcsPerCarton() {
        return PcsPerCarton;
    }

    public void setPcsPerCarton(double pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    /**
     * Plain int with no constants or range check here; it reads 0 until set.
     */
    public int getAddOrDeduct() {
        return AddOrDeduct;
    }

    public void setAddOrDeduct(int addOrDeduct) {
        AddOrDeduct = addOrDeduct;
    }

    public double getNetTotal() {
        return NetTotal;
    }

    public void setNetTotal(double netTotal) {
        NetTotal = netTotal;
    }

    public String getWeightQtyOnHand() {
        return WeightQtyOnHand;
    }

    public void setWeightQtyOnHand(String weightQtyOnHand) {
        WeightQtyOnHand = weightQtyOnHand;
    }

    private String LQty;
    private String CreateUser;
    /**
     * These doubles start at 0, while the string fields around them have no initializer and read
     * null until set.
     */
    private double AverageCost = 0;
    private double Tax = 0;
    private String CQty;
    private String ProductWeight;
    /**
     * Defaults to 10 rather than 0, so a line built without setAdjMasterCode still carries 10.
     */
    private int AdjMasterCode = 10;
    private String CreateDate;
    private double LooseWeight = 0 ;
    private double SubTotal = 0 ;

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    private String ModifyDate;

    private String Qty;

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public int getSlNo() {
        return SlNo;
    }

    public void setSlNo(int slNo) {
        SlNo = slNo;
    }

    /**
     * SlNo and AddOrDeduct are primitives defaulting to 0, and PcsPerCarton is a double defaulting
     * to 0.0. None of them is related to the string quantities by any conversion here.
     */
    private int SlNo;
    private double PcsPerCarton;
    private int AddOrDeduct;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    /**
     * NetTotal and SubTotal are stored independently; neither is computed from Qty, AverageCost or
     * Tax.
     */
    private double NetTotal = 0;
    private String WeightQtyOnHand;
}
