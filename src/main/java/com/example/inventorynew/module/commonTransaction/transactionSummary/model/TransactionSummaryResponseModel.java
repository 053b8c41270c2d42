/*
 * Plain data holder with three string fields, Result, ErrorMesage and $id, each read and written
 * through its own getter and setter, with no other logic.
 */
package com.example.inventorynew.module.commonTransaction.transactionSummary.model;

public class TransactionSummaryResponseModel {

    private String Result;
    private String ErrorMesage;
    private String $id;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getErrorMesage() {
        return ErrorMesage;
    }

    public void setErrorMesage(String errorMesage) {
        ErrorMesage = errorMesage;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }
}
