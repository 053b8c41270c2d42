/*
 * Room generates the implementation of these calls against the StockTakeAddProductDB table, and
 * update and delete find their row by its generated id.
 */
package com.daltarex.wincomlib.database.StockTakeAddProduct;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface IStockTakeAddProductDB {
    @Query("select * from StockTakeAddProductDB")
    List<StockTakeAddProductDB> getStockTakeAddProduct();

    @Insert
    void insertStockTakeAddProduct(StockTakeAddProductDB stockTakeAddProductDB);

    @Query("DELETE FROM StockTakeAddProductDB")
    void deleteAllDataFromStockTakeAddProductDB();

    /**
     * The caller's text goes straight to LIKE with no wildcards added, so callers include %
     * themselves; without it, this is a whole-value match that ignores case for ASCII letters.
     */
    @Query("SELECT * FROM StockTakeAddProductDB WHERE ProductName LIKE :productNameORProductCode OR ProductCode LIKE :productNameORProductCode")
    List<StockTakeAddProductDB> getFilterList(String productNameORProductCode);

    @Update
    void updateAllDataFromStockTakeAddProductDB(StockTakeAddProductDB stockTakeAddProductDB);

    @Delete
    void deleteRowFromStockTakeAddProductDB(StockTakeAddProductDB stockTakeAddProductDB);

    /**
     * Returns null when nothing matches and only the first row when several rows share the code.
     */
    @Query("SELECT * FROM StockTakeAddProductDB WHERE ProductCode LIKE :productCode")
    StockTakeAddProductDB getSingleProduct(String productCode);
}
