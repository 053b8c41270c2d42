/*
 * Mutable holder that the print preview fills with ready-made text, one object per printed row.
 */
package com.daltarex.wincomlib.printPreview.model;

/**
 * One row of the print preview list: serial number, description, quantity, price and total, all
 * as display text.
 */
public class PreviewModel {

    /**
     * Every column is a String, so numbers are formatted before they are set; nothing here parses
     * or totals them.
     */
    private String sno;
    private String description;
    private String qty;
    private String price;
    private String total;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
