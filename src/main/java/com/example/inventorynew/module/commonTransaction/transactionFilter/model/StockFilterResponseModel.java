/*
 * A plain bean for one stock filter option, with an id, the name shown and whether the option is
 * chosen, all set through setters without checks.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.model;

/**
 * One stock choice of the product filter: id "2" all, "1" only available, "0" only out of stock.
 */
public class StockFilterResponseModel {
    private String stockId;
    private String stockName;
    /**
     * Starts false; nothing here keeps only one option selected.
     */
    private boolean select;

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
