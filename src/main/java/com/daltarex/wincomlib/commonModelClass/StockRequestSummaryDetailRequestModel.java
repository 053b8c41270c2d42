/*
 * Holds one line of a stock request or transfer as plain getters and setters: company, transfer
 * number, serial number, product identity and several quantity pairs. No method computes or checks
 * anything, so each value is whatever was last set or the field's initial value.
 */
package com.daltarex.wincomlib.commonModelClass;

public class StockRequestSummaryDetailRequestModel {
    /**
     * Initial values apply until a setter runs. Company code and serial number start at 1, the
     * plain and requested quantity fields at 0.0, TransferNo at an empty string, and product code
     * and name at fixed strings.
     */
    private int CompanyCode = 1;
    private String TransferNo = "";
    private int SlNo = 1;
    private String ProductCode = "P4";
    private String ProductName = "CQty";
    private double CQty = 0.0;
    private double LQty = 0.0;
    private double Qty = 0.0;
    private double PcsPerCarton = 0.0;
    private int LooseWeight = 0;
    private double ReqCQty = 0.0;
    private double ReqLQty = 0.0;
    private double ReqQty = 0.0;
    /**
     * These string fields, like the average cost and user fields below, have no initializer, so
     * they stay null until set.
     */
    private String WeightQty;
    private String ProductWeight;

    /**
     * The accessors read a field declared further down; Java allows a field to be declared after
     * the methods that use it.
     */
    public String getAverageCost() {
        return AverageCost;
    }

    public void setAverageCost(String averageCost) {
        AverageCost = averageCost;
    }

    private String AverageCost;
    private String createUser;
    private String modifyUser;


    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }


    public String getWeightQty() {
        return WeightQty;
    }

    public void setWeightQty(String weightQty) {
        WeightQty = weightQty;
    }

    public String getProductWeight() {
        return ProductWeight;
    }

    public void setProductWeight(String productWeight) {
        ProductWeight = productWeight;
    }

    public String getTransferNo() {
        return TransferNo;
    }

    /**
     * The int serial number is widened to double on return, so a serial of 3 comes back as 3.0,
     * while setSlNo still takes an int.
     */
    public double getSlNo() {
        return SlNo;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public double getQty() {
        return Qty;
    }

    public double getPcsPerCarton() {
        return PcsPerCarton;
    }

    public int getCompanyCode() {
        return CompanyCode;
    }

    public double getCQty() {
        return CQty;
    }

    public double getLQty() {
        return LQty;
    }

    public void setTransferNo(String transferNo) {
        TransferNo = transferNo;
    }

    public void setSlNo(int slNo) {
        SlNo = slNo;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public void setPcsPerCarton(double pcsPerCarton) {
        PcsPerCarton = pcsPerCarton;
    }

    public void setCompanyCode(int companyCode) {
        CompanyCode = companyCode;
    }

    public void setCQty(double CQty) {
        this.CQty = CQty;
    }

    public void setLQty(double LQty) {
        this.LQty = LQty;
    }

    public double getReqCQty() {
        return ReqCQty;
    }

    public void setReqCQty(double reqCQty) {
        ReqCQty = reqCQty;
    }

    public double getReqLQty() {
        return ReqLQty;
    }

    public void setReqLQty(double reqLQty) {
        ReqLQty = reqLQty;
    }

    public double getReqQty() {
        return ReqQty;
    }

    public void setReqQty(double reqQty) {
        ReqQty = reqQty;
    }

    /**
     * Loose weight is an int, unlike the double quantity fields, so a caller holding a fractional
     * value has to convert it before calling setLooseWeight.
     */
    public int getLooseWeight() {
        return LooseWeight;
    }

    public void setLooseWeight(int looseWeight) {
        LooseWeight = looseWeight;
    }
}
