package com.daltarex.wincomlib.offLineDataBase.dashboard.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TblGeneralSettings")
public class TblGeneralSettings {

    /**
     * At 0 the key counts as unset, so Room lets SQLite assign it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id = 0;

    public int getId(){
        return this.id;
    }

    public void setId(int value) {
        this.id = value;
    }

    private String SettingValue;
    private String SettingID;
    private String SettingDescription;

    public String getSettingValue() { return SettingValue; }
    public void setSettingValue(String value) { this.SettingValue = value; }

    public String getSettingID() { return SettingID; }
    public void setSettingID(String value) { this.SettingID = value; }

    public String getSettingDescription() { return SettingDescription; }
    public void setSettingDescription(String value) { this.SettingDescription = value; }
}
