/*
 * Carries one scanned-quantity update for a single line of a transaction. TranNo and TranModule
 * identify the transaction, SlNo the line within it, and CompanyCode and User the company and
 * user. Both quantities are strings, so the receiver must parse them. SlNo reads as 0 when unset,
 * and the strings stay null.
 */
package com.example.inventorynew.module.invoicePickingList.model;

public class InvoicePickingListUpdateQtyRequestModel {

    private String TranNo;
    private String TranModule;
    private int SlNo;
    private String CompanyCode;
    /**
     * ScannedQty and ScannedWeightQty are independent; setting one never touches the other.
     */
    private String ScannedQty;
    private String ScannedWeightQty;
    private String User;

    public String getUser() {
        return User;
    }

    public void setUser(String user) {
        User = user;
    }

    public String getTranModule() {
        return TranModule;
    }

    public void setTranModule(String tranModule) {
        TranModule = tranModule;
    }

    public String getTranNo() {
        return TranNo;
    }

    public void setTranNo(String tranNo) {
        TranNo = tranNo;
    }

    public String getScannedWeightQty() {
        return ScannedWeightQty;
    }

    public void setScannedWeightQty(String scannedWeightQty) {
        ScannedWeightQty = scannedWeightQty;
    }

    public int getSlNo() {
        return SlNo;
    }

    public void setSlNo(int slNo) {
        SlNo = slNo;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getScannedQty() {
        return ScannedQty;
    }

    public void setScannedQty(String scannedQty) {
        ScannedQty = scannedQty;
    }
}
