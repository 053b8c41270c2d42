package com.daltarex.wincomlib.database.GeneralSettings;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings are stored as text rows. SettingID is matched with LIKE, so % and _ in the argument act
 * as wildcards and ASCII case is ignored; only one row comes back.
 */
@Dao
public interface IGeneralSettingsDB {
    //General Settings DB starts from here
    //Insert a list of rows in GeneralSettingsDB
    @Insert
    void insertGeneralSettings(ArrayList<GeneralSettingsDB> model);

    //Delete all data from GeneralSettingsDB table
    @Query("DELETE FROM GeneralSettingsDB")
    public void deleteAllDataFromGeneralSettingsDB();

    //Get General Settings
    @Query("select * from GeneralSettingsDB")
    public List<GeneralSettingsDB> getGeneralSettings();

    //Get a single general setting row by its setting id
    @Query("SELECT * FROM GeneralSettingsDB WHERE SettingID LIKE :settingID")
    GeneralSettingsDB getParticularValueinGeneralSettings(String settingID);

}
