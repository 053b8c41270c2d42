/*
 * Declares the Room DAO for CashCollectionDB rows, which can insert a batch, read every row or
 * delete every row; ICashCollectionDB_Impl supplies the bodies.
 */
package com.daltarex.wincomlib.database.CashCollection;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ICashCollectionDB {
    @Insert
    void addCashCollectionList(List<CashCollectionDB> cashCollectionDB);

    @Query("select * from CashCollectionDB")
    List<CashCollectionDB> getCashCollectionList();

    @Query("DELETE FROM CashCollectionDB")
    void deleteAllDataFromCashCollectionDB();
}
