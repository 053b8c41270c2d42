/*
 * Declares the Room data-access calls for TblSettingsMobilePrint rows: batch and single inserts, a
 * lookup by SettingID, a full read, and an update keyed on the entity's primary key.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblSettingsMobilePrint;

import java.util.List;

@Dao
public interface ITblSettingsMobilePrintDB {

    @Insert
    void insertSettingsMobilePrint(List<TblSettingsMobilePrint> settingsMobilePrint);

    @Insert
    void insertSettingsMobilePrint(TblSettingsMobilePrint settingsMobilePrint);

    /**
     * LIKE matches ASCII letters case-insensitively and treats % and _ in settingsID as wildcards.
     * With no match the method returns null.
     */
    @Query("SELECT * FROM TblSettingsMobilePrint WHERE SettingID LIKE :settingsID")
    TblSettingsMobilePrint getSettingsBySettingsID(String settingsID);

    @Query("select * from TblSettingsMobilePrint")
    List<TblSettingsMobilePrint> getSettingsMobilePrint();

    @Update
    void updateMobilePrintSettings(TblSettingsMobilePrint settingsMobilePrint);
}
