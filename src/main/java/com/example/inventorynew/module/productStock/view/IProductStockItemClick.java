/*
 * Callback that reports the position of a clicked list item.
 */
package com.example.inventorynew.module.productStock.view;

public interface IProductStockItemClick {
    void listItemlClicked(int position);
}
