/*
 * Holds the server's reply to a cart save: the presenter treats a Result of "true", in any case,
 * as success and otherwise shows ErrorMesage, while ReturnResult and $id are plain carried values.
 */
package com.example.user.wincomcategory.Module.Cart.Model;

public class CatalogCartResponseModel {
    private String Result;
    private String ErrorMesage;
    private String ReturnResult;
    /**
     * $id is a legal Java identifier, so its getter and setter keep the dollar sign in their
     * names.
     */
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

    public String getReturnResult() {
        return ReturnResult;
    }

    public void setReturnResult(String returnResult) {
        ReturnResult = returnResult;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }
}
