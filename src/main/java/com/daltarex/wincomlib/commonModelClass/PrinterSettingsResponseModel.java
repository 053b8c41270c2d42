/*
 * Holds one setting as its id, value and description, plus a $id, all as strings, each with a
 * plain getter and setter and no validation.
 */
package com.daltarex.wincomlib.commonModelClass;

@SuppressWarnings("ALL")
public class PrinterSettingsResponseModel {
    private String $id;
    private String SettingID;
    /**
     * SettingValue is always text, so a setting that holds a number or a flag must be parsed by
     * the caller before use.
     */
    private String SettingValue;
    private String SettingDescription;

    public String getSettingValue() {
        return SettingValue;
    }

    public void setSettingValue(String settingValue) {
        SettingValue = settingValue;
    }

    public String getSettingID() {
        return SettingID;
    }

    public void setSettingID(String settingID) {
        SettingID = settingID;
    }

    public String getSettingDescription() {
        return SettingDescription;
    }

    public void setSettingDescription(String settingDescription) {
        SettingDescription = settingDescription;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String id) {
        $id = id;
    }


}
