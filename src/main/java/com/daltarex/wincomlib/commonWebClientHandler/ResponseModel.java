/*
 * Plain holder for a reply with Result, Message and $id strings, used as the list element of
 * OffLineAPI.updateNextPrefix. Each field stays null until a setter or converter fills it.
 */
package com.daltarex.wincomlib.commonWebClientHandler;

public class ResponseModel {
    private String $id;
    private String Result;
    private String Message;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
