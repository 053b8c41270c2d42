package com.daltarex.wincomlib.offLineDataBase.salesOrderList.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSalesOrderListing;

import java.util.List;

@Dao
public interface ITblSalesOrderListingDB {


    /**
     * Room's default conflict strategy aborts, so a row whose primary key already exists makes the
     * insert throw. The list overload runs in one transaction, so one failing row rolls back the
     * whole list.
     */
    @Insert
    public void insertSalesOrderRow(TblSalesOrderListing rows);

    @Insert
    public void insertSalesOrderRow(List<TblSalesOrderListing> rows);

    @Query("select * from TblSalesOrderListing")
    List<TblSalesOrderListing> getTblSalesOrderList();

    @Update
    public void updateSalesOrderList(TblSalesOrderListing rows);

    /**
     * LIKE without added wildcards works as an equality that ignores ASCII case, but a % or _
     * inside tranNumber still matches any text. If several rows match, the first is returned; if
     * none match, the result is null.
     */
    @Query("SELECT * FROM TblSalesOrderListing WHERE TranNo LIKE :tranNumber")
    TblSalesOrderListing getRowByTranNumber(String tranNumber);

    /**
     * Each argument other than the dates is matched as a prefix and all six clauses are joined by
     * AND, so a null for any argument returns no rows. The leading part of TranDate, as long as
     * each bound, is compared as text and has to fall between fromDate and toDate inclusive.
     */
    @Query("SELECT * from TblSalesOrderListing where (:customer IS NOT NULL AND ContactID LIKE :customer || '%') AND (:fromDate IS NOT NULL AND substr(TranDate, 1, length(:fromDate)) >= :fromDate) AND (:toDate IS NOT NULL AND substr(TranDate, 1, length(:toDate)) <= :toDate) AND (:status IS NOT NULL AND Status LIKE  :status || '%') AND (:location IS NOT NULL AND LocationCode LIKE  :location || '%') AND (:salesMan IS NOT NULL AND CreateUser LIKE  :salesMan || '%') ")
    List<TblSalesOrderListing> salesOrderFilter(String customer, String fromDate, String toDate, String status,  String location, String salesMan);

}
