/*
 * Wraps a list of sales order listing rows together with a $id string; both accessors return the
 * stored references unchanged.
 */
package com.daltarex.wincomlib.offLineApi.model;

import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSalesOrderListing;

import java.util.ArrayList;

public class OffLineTransactionListResponseModel {

    /**
     * The dollar sign is a legal Java identifier character, hence the accessor names get$id and
     * set$id.
     */
    private String $id;
    private ArrayList<TblSalesOrderListing> SalesOrder;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public ArrayList<TblSalesOrderListing> getSalesOrder() {
        return SalesOrder;
    }

    public void setSalesOrder(ArrayList<TblSalesOrderListing> SalesOrder) {
        this.SalesOrder = SalesOrder;
    }
}
