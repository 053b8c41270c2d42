/*
 * Room queries for general setting rows: read all, find one by setting ID, insert one or many, and
 * update by id.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblGeneralSettings;

import java.util.List;

@Dao
public interface ITblGeneralSettingsDB {
    @Query("select * from TblGeneralSettings")
    List<TblGeneralSettings> getTblGeneralSettings();

    /**
     * LIKE matches ASCII letters without regard to case and treats % and _ as wildcards. When
     * several rows match, only the first is returned.
     */
    @Query("SELECT * FROM TblGeneralSettings WHERE SettingID LIKE :settingsID")
    TblGeneralSettings getSettingsBySettingsID(String settingsID);

    @Insert
    void insertGeneralSettings(TblGeneralSettings tblGeneralSettings);

    @Insert
    void insertGeneralSettings(List<TblGeneralSettings> tblGeneralSettings);

    @Update
    void updateGeneralSettings(TblGeneralSettings tblGeneralSettings);
}
