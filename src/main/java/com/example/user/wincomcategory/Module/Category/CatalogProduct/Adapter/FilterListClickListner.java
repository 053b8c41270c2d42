/*
 * Single callback whose only data is the tapped row's index in the department list.
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter;

/**
 * A department (filter) row was tapped.
 */
public interface FilterListClickListner {
    void filterItemClick(int position);
}
