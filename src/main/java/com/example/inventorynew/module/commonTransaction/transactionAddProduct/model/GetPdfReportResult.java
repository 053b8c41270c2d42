/*
 * Holds a Result flag, a Url string and a $id string behind plain accessors. Result is a primitive
 * boolean, so it reads false until set.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.model;

public class GetPdfReportResult {

    private String $id;
    private boolean Result;
    private String Url;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
