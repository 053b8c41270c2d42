/*
 * Callbacks for a product list: a row tap by position, and an entered quantity with price and
 * product details.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter;

public interface IProductListClickListner {
    void productListClick(int position);
    void productQtyClick(boolean iscarton, String enterValue, String wsPrice, String productCode, int pos, String productName);
}
