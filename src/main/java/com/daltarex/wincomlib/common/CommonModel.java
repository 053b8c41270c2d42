/*
 * Plain holder of one line's figures, all kept as strings with no parsing or checks, so callers
 * decide the number format. Every field starts null, so each getter returns null until its setter
 * has run.
 */
package com.daltarex.wincomlib.common;

/**
 * Quantities and amounts of one line, as worked out by Validationss.
 */
public class CommonModel {
    private String qty;
    private String cartonQty;
    private String looseQty;
    private String subTotal;
    private String tax;
    private String netTotal;
    /**
     * Stored independently of the other amounts; nothing in this class derives net, tax or extra
     * totals from each other.
     */
    private String extraTotal;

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

    public String getExtraTotal() {
        return extraTotal;
    }

    public void setExtraTotal(String extraTotal) {
        this.extraTotal = extraTotal;
    }
}
