package com.daltarex.wincomlib.offLineDataBase.salesOrderList.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;
import com.daltarex.wincomlib.offLineDataBase.OffLineTypeConverters;

import java.util.ArrayList;

@Entity(tableName = "TblSavedSalesOrder")
public class TblSavedSalesOrder {
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Left at 0, the key is generated on insert, so each saved object becomes a new row and does
     * not overwrite an existing one.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id=0;
    @TypeConverters(OffLineTypeConverters.class)
    public ArrayList<SalesOrderSummaryDetailRequestModel> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<SalesOrderSummaryDetailRequestModel> detailList) {
        this.detailList = detailList;
    }
    @TypeConverters(OffLineTypeConverters.class)
    public ArrayList<HaveBatchListModelDB> getHaveBatchListModelDBArrayList() {
        return haveBatchListModelDBArrayList;
    }

    public void setHaveBatchListModelDBArrayList(ArrayList<HaveBatchListModelDB> haveBatchListModelDBArrayList) {
        this.haveBatchListModelDBArrayList = haveBatchListModelDBArrayList;
    }
    @TypeConverters(OffLineTypeConverters.class)
    public ArrayList<SalesOrderSummaryHeaderRequestModel> getHeaderList() {
        return headerList;
    }

    public void setHeaderList(ArrayList<SalesOrderSummaryHeaderRequestModel> headerList) {
        this.headerList = headerList;
    }
    /**
     * Each list fills a column of its own and is written and rebuilt whole, so changing one
     * element means saving the entire list again.
     */
    @TypeConverters(OffLineTypeConverters.class)
    private ArrayList<SalesOrderSummaryDetailRequestModel> detailList;
    @TypeConverters(OffLineTypeConverters.class)
    private ArrayList<HaveBatchListModelDB> haveBatchListModelDBArrayList;
    @TypeConverters(OffLineTypeConverters.class)
    private ArrayList<SalesOrderSummaryHeaderRequestModel> headerList;
}
