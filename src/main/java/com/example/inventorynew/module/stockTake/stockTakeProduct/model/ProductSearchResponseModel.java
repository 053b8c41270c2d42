/*
 * Holds one product search result: a product code, a product name and a $id value, each a String
 * with a plain getter and setter. It is Serializable, so instances can go through Java object
 * serialization.
 */
package com.example.inventorynew.module.stockTake.stockTakeProduct.model;

import java.io.Serializable;

public class ProductSearchResponseModel implements Serializable {
    private String $id;

    private String ProductCode;
    private String ProductName;

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }
}
