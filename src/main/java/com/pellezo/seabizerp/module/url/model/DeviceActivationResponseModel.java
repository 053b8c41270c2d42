/*
 * Holds one entry of a device activation response: Result, which the presenters compare with
 * "true" or "false" ignoring case; Message, shown when activation is refused; and $id.
 */
package com.pellezo.seabizerp.module.url.model;

public class DeviceActivationResponseModel {
    private String Result;
    private String Message;
    private String $id;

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

    public String get$id() {
        return $id;
    }

    public void set$id(String id) {
        this.$id = id;
    }
}
