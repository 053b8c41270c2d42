/*
 * Room entity for one row of the GeneralSettingsDB table: three nullable text columns keyed by a
 * string, each read and written through a plain getter and setter.
 */
package com.daltarex.wincomlib.database.GeneralSettings;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "GeneralSettingsDB")
public class GeneralSettingsDB {


    /**
     * Primary key, stored in a column named literally $id; Room requires it non-null, and
     * inserting a second row with the same $id aborts the insert.
     */
    @NonNull
    @PrimaryKey
    private String $id;
    private String SettingDescription;
    private String SettingID;
    private String SettingValue;

    public String getSettingDescription() {
        return SettingDescription;
    }

    public void setSettingDescription(String settingDescription) {
        SettingDescription = settingDescription;
    }

    public String getSettingID() {
        return SettingID;
    }

    public void setSettingID(String settingID) {
        SettingID = settingID;
    }

    public String getSettingValue() {
        return SettingValue;
    }

    public void setSettingValue(String settingValue) {
        SettingValue = settingValue;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }
}
