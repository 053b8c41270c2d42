/*
 * Holds one result entry of a mobile activation check: the Result string and a $id value, each
 * with a getter and setter.
 */
package com.pellezo.seabizerp.module.splashScreen.model;

public class ValidateMobileActivationResponseModel {
    private String $id;
    private String Result;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }
}
