/*
 * Holds the string fields of a save response, each with a matching getter and setter and no logic.
 */
package com.daltarex.wincomlib.common;

public class SaveSOResponseModel {

    /**
     * None of the setters check or change values, so null and empty strings pass through as given.
     */
    private String Result;
    private String ErrorMesage;
    private String $id;
    private String ReturnResult;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getErrorMesage() {
        return ErrorMesage;
    }

    public void setErrorMesage(String ErrorMesage) {
        this.ErrorMesage = ErrorMesage;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getReturnResult() {
        return ReturnResult;
    }

    public void setReturnResult(String ReturnResult) {
        this.ReturnResult = ReturnResult;
    }
}
