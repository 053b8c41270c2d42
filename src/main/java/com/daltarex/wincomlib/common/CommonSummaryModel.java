/*
 * Holds summary totals as strings and per-line figures as boxed Doubles, and computes nothing
 * itself. All fields start null. Unboxing a Double getter's result into a double before its setter
 * has run throws NullPointerException.
 */
package com.daltarex.wincomlib.common;

/**
 * Summary totals after a bill discount, with the share of each line (Validationss.billDiscount).
 */
public class CommonSummaryModel {
    private String tax;
    private String billDisc;
    private String subTotal;
    private String netTotal;
    /**
     * Unlike the string fields above, these are numbers, kept as Double objects so that null can
     * mean "not set".
     */
    private Double listSubTotal;
    private Double listNetTotal;
    private Double listTax;

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getBillDisc() {
        return billDisc;
    }

    public void setBillDisc(String billDisc) {
        this.billDisc = billDisc;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getNetTotal() {
        return netTotal;
    }

    public void setNetTotal(String netTotal) {
        this.netTotal = netTotal;
    }

    public Double getListSubTotal() {
        return listSubTotal;
    }

    public void setListSubTotal(Double listSubTotal) {
        this.listSubTotal = listSubTotal;
    }

    public Double getListNetTotal() {
        return listNetTotal;
    }

    public void setListNetTotal(Double listNetTotal) {
        this.listNetTotal = listNetTotal;
    }

    public Double getListTax() {
        return listTax;
    }

    public void setListTax(Double listTax) {
        this.listTax = listTax;
    }
}
