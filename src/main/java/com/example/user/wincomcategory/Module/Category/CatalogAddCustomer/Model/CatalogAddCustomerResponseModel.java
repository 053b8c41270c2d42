/*
 * Plain data holder for a service reply: a boolean result, an error message, a result string and
 * an $id string, each with a getter and setter. Field names keep the reply's key spelling as they
 * stand.
 */
package com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.Model;

public class CatalogAddCustomerResponseModel {
    private boolean Result;
    private String ErrorMesage;
    private String ReturnResult;
    private String $id;

    public boolean getResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public String getErrorMesage() {
        return ErrorMesage;
    }

    public void setErrorMesage(String ErrorMesage) {
        this.ErrorMesage = ErrorMesage;
    }

    public String getReturnResult() {
        return ReturnResult;
    }

    public void setReturnResult(String ReturnResult) {
        this.ReturnResult = ReturnResult;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }
}
