/*
 * Holds one page of catalogue products as read from a response; getProducts returns the stored
 * list itself, not a copy, and null until something fills it.
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.Model;

import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;

import java.util.ArrayList;

/**
 * One page of the e-commerce catalogue (GetProduct_Ecommerce_Catalog): its products.
 */
public class CatalogListModel {
    private ArrayList<CatalogProductResponseModel> Products;

    public ArrayList<CatalogProductResponseModel> getProducts() {
        return Products;
    }
}
