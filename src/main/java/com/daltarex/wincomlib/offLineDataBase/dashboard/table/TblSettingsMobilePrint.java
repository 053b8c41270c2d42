package com.daltarex.wincomlib.offLineDataBase.dashboard.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TblSettingsMobilePrint")
public class TblSettingsMobilePrint {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id = 0;

    public int getId() {
        return this.id;
    }

    public void setId(int value) {
        this.id = value;
    }

    /**
     * SettingID has no unique constraint, so inserting the same id twice keeps both rows, and a
     * lookup by SettingID can return more than one.
     */
    private String SettingValue;
    private String SettingID;
    private String SettingDescription;

    public String getSettingValue() {
        return SettingValue;
    }

    public void setSettingValue(String value) {
        this.SettingValue = value;
    }

    public String getSettingID() {
        return SettingID;
    }

    public void setSettingID(String value) {
        this.SettingID = value;
    }

    public String getSettingDescription() {
        return SettingDescription;
    }

    public void setSettingDescription(String value) {
        this.SettingDescription = value;
    }
}
