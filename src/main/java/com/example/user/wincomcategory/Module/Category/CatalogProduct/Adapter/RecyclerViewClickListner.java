/*
 * CatalogListAdapter calls this after every plus or minus tap, passing true for minus.
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter;

/**
 * A product row's count changed through its plus / minus buttons: the new count and the row.
 */
public interface RecyclerViewClickListner {
    void buttonClick(boolean isClick, String count, int position);
}
