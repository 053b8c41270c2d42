/*
 * Room data-access contract for BaseURLDB rows: insert one row, delete one row matched by its
 * primary key, clear the table, or read all rows as a list.
 */
package com.daltarex.wincomlib.database.baseURLList;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface IBaseURLDB
{
    @Insert
    void insertBaseURL(BaseURLDB BaseURLDB);

    @Delete
    void deleteRowFromBaseURLDB(BaseURLDB BaseURLDB);

    @Query("DELETE FROM BaseURLDB")
    void deleteAllDataFromBaseURLList();

    @Query("select * from BaseURLDB")
    List<BaseURLDB> getBaseURLList();
}
