/*
 * Holds three totals as doubles, each with a plain getter and setter and no other logic; a total
 * that is never set reads as 0.0.
 */
package com.daltarex.wincomlib.commonModelClass;

@SuppressWarnings("ALL")
public class NewUpdatesCountResponseModel {
    /**
     * The totals are doubles even when they hold whole counts, so a caller that wants an int must
     * convert; for example, casting 12.0 gives 12.
     */
    private double TotalProduct;
    private double TotalCustomer;
    private double TotalProductPriceChange;

    public double getTotalProduct() {
        return TotalProduct;
    }

    public void setTotalProduct(double totalProduct) {
        TotalProduct = totalProduct;
    }

    public double getTotalCustomer() {
        return TotalCustomer;
    }

    public void setTotalCustomer(double totalCustomer) {
        TotalCustomer = totalCustomer;
    }

    public double getTotalProductPriceChange() {
        return TotalProductPriceChange;
    }

    public void setTotalProductPriceChange(double totalProductPriceChange) {
        TotalProductPriceChange = totalProductPriceChange;
    }
}
