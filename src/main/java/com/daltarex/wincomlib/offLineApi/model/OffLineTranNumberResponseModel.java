/*
 * Carries a sales order number and its prefix; the number is a primitive int, so it reads 0 when
 * never set, while the prefix reads null.
 */
package com.daltarex.wincomlib.offLineApi.model;

public class OffLineTranNumberResponseModel {

    private int SalesOrderNo;
    private String SalesOrderPrefix;

    public int getSalesOrderNo() {
        return SalesOrderNo;
    }

    public void setSalesOrderNo(int salesOrderNo) {
        SalesOrderNo = salesOrderNo;
    }

    public String getSalesOrderPrefix() {
        return SalesOrderPrefix;
    }

    public void setSalesOrderPrefix(String salesOrderPrefix) {
        SalesOrderPrefix = salesOrderPrefix;
    }
}
