/*
 * Declares the Room database and its DAO accessors. getDataBaseInstance hands out one lazily built
 * instance, created on the application context, for the whole app.
 */
package com.daltarex.wincomlib.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB;
import com.daltarex.wincomlib.database.CashCollection.ICashCollectionDB;
import com.daltarex.wincomlib.database.GeneralSettings.GeneralSettingsDB;
import com.daltarex.wincomlib.database.GeneralSettings.IGeneralSettingsDB;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.ISalesOrderAddProductDB;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.database.StockRequestAndTrasnfer.IntStockRequestAndTransferDB;
import com.daltarex.wincomlib.database.StockRequestAndTrasnfer.StockRequestAndTransferDB;
import com.daltarex.wincomlib.database.StockTakeAddProduct.IStockTakeAddProductDB;
import com.daltarex.wincomlib.database.StockTakeAddProduct.StockTakeAddProductDB;
import com.daltarex.wincomlib.database.baseURLList.BaseURLDB;
import com.daltarex.wincomlib.database.baseURLList.IBaseURLDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;
import com.daltarex.wincomlib.database.haveBatch.IHaveBatchDB;

/**
 * The app's working database: the cart of the transaction being made, settings, stock take,
 * cash collection, the list of server URLs, stock request/transfer lines and batches.
 * MyAppDatabase_Impl holds the schema (version 21).
 */
@Database(entities = {
        SalesOrderAddProductDB.class,
        GeneralSettingsDB.class,
        StockTakeAddProductDB.class,
        CashCollectionDB.class,
        BaseURLDB.class,
        StockRequestAndTransferDB.class,
        HaveBatchListModelDB.class},
        version = 21)
public abstract class MyAppDatabase extends RoomDatabase {

    // Room implements each accessor. Changing any entity's columns without raising the version
    // makes Room refuse to open the existing database.
    public abstract ISalesOrderAddProductDB iSalesOrderAddProductDB();

    public abstract IGeneralSettingsDB iGeneralSettingsDB();

    public abstract IStockTakeAddProductDB iStockTakeAddProductDB();

    public abstract ICashCollectionDB iCashCollectionDB();

    public abstract IBaseURLDB iBaseURLDB();

    public abstract IntStockRequestAndTransferDB intStockRequestAndTransferDB();

    public abstract IHaveBatchDB iHaveBatchDB();

    // Built on first use and kept for the life of the process.
    private static MyAppDatabase myAppDatabase;

    public static MyAppDatabase getDataBaseInstance() {
        if (myAppDatabase == null) {
            // Stored in a file named MyAppDatabase. On a version change with no migration, Room
            // drops and recreates every table, so the cart, settings, stock take, cash collection,
            // URL and batch data kept here are lost. Main-thread queries are allowed, so DAO calls
            // made on the UI thread do not throw but block it while they run.
            myAppDatabase = Room.databaseBuilder(DaltarexERP.getApplicationInstance(), MyAppDatabase.class, "MyAppDatabase")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return myAppDatabase;
    }
}
