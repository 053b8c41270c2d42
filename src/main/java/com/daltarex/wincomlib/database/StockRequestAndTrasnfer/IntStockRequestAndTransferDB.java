/*
 * Declares the Room data-access operations on the StockRequestAndTransferDB table. They cover
 * single-row insert, delete and update of a passed entity, removing every row, reading every row,
 * and looking up one row by its code column.
 */
package com.daltarex.wincomlib.database.StockRequestAndTrasnfer;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface IntStockRequestAndTransferDB {
    @Insert
    public void insertStockREquestAndTrasnfer(StockRequestAndTransferDB productImagesDB);

    @Delete
    public void deleteRowFromStockREqAndTransferDB(StockRequestAndTransferDB productImagesDB);

    @Update
    public void updateAllDataFromStockREqAndTransferDB(StockRequestAndTransferDB productImagesDB);

    @Query("DELETE FROM StockRequestAndTransferDB")
    public void deleteAllDataFromStockREqAndTransferDB();

    @Query("select * from StockRequestAndTransferDB")
    public List<StockRequestAndTransferDB>getStockREqAndTransfer();

    /**
     * The code argument is matched with SQL LIKE, so % and _ inside it act as wildcards and ASCII
     * letter case is ignored.
     */
    @Query("SELECT * FROM StockRequestAndTransferDB WHERE code LIKE :productCode")
    public StockRequestAndTransferDB getSingleProduct(String productCode);

}
