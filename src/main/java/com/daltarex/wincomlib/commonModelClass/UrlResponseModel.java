/*
 * Wraps a single Result string and a $id value, both null until set, with no other logic.
 */
package com.daltarex.wincomlib.commonModelClass;

public class UrlResponseModel {
    private String Result;
    private String $id;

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
