/*
 * Room data-access contract for HaveBatchListModelDB rows. It supports single and bulk insert,
 * single and bulk update, single delete, clearing the table and reading all rows. Update and
 * delete match rows by the id primary key, so the objects passed in need the id they were stored
 * with.
 */
package com.daltarex.wincomlib.database.haveBatch;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface IHaveBatchDB
{
    @Insert
    void insertHaveBatchDB(HaveBatchListModelDB HaveBatchListModelDB);

    @Insert
    void insertAllHaveBatchDB(List<HaveBatchListModelDB> HaveBatchListModelDB);

    @Delete
    void deleteRowFromHaveBatchDB(HaveBatchListModelDB HaveBatchListModelDB);

    @Update
    void updateAllDataFromHaveBatchDB(HaveBatchListModelDB HaveBatchListModelDB);

    @Update
    void overAllUpdateAllDataFromHaveBatchDB(List<HaveBatchListModelDB> HaveBatchListModelDB);

    @Query("DELETE FROM HaveBatchListModelDB")
    void deleteAllDataFromHaveBatchDB();

    @Query("select * from HaveBatchListModelDB")
    List<HaveBatchListModelDB> getHaveBatchDB();
}
