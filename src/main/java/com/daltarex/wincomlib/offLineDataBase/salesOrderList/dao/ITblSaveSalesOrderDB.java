/*
 * Declares the Room access methods for saved sales orders: insert one row, read every row of
 * TblSavedSalesOrder as a list, and delete them all at once.
 */
package com.daltarex.wincomlib.offLineDataBase.salesOrderList.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSavedSalesOrder;

import java.util.List;

@Dao
public interface ITblSaveSalesOrderDB {


    @Insert
    public void insertSalesOrderRow(TblSavedSalesOrder rows);

    @Query("select * from TblSavedSalesOrder")
    List<TblSavedSalesOrder> getTblSalesOrderList();

    @Query("DELETE FROM TblSavedSalesOrder")
    void deleteAllDataFromSaveSalesOrderDB();


}
