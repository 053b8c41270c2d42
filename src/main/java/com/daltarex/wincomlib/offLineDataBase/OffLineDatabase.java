/*
 * Declares the app's local Room database: fifteen entity classes stored at schema version 5, list
 * columns converted through OffLineTypeConverters, and fifteen abstract accessors that Room
 * implements to return DAOs bound to this database. Callers get the one shared instance from
 * getDataBaseInstance and then call the accessor for the table group they need, so every DAO works
 * on the same open database file.
 */
package com.daltarex.wincomlib.offLineDataBase;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblCompanyDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblGeneralSettingsDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblImageDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblLoginUserDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblSettingsMobilePrintDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblUserPermissionMobileAppDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblCompany;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblGeneralSettings;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblImage;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblLoginUser;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblSettingsMobilePrint;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblUserPermissionMobileApp;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblBankDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCategoriesDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCurrencyDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCustomerDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCustomerPriceDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblPayModeDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblProductDB;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblBank;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCategories;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCurrency;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomer;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomerPrice;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblPayMode;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblProduct;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.dao.ITblSalesOrderListingDB;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.dao.ITblSaveSalesOrderDB;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSalesOrderListing;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSavedSalesOrder;

/**
 * Any change to this entity list or to an entity's columns needs a higher version number, since
 * Room refuses to open a file whose schema no longer matches the recorded version. With the
 * destructive fallback set below, raising the version without a migration drops every table, so
 * all offline rows are lost.
 */
@Database(entities = {
        TblCompany.class,
        TblGeneralSettings.class,
        TblLoginUser.class,
        TblSettingsMobilePrint.class,
        TblUserPermissionMobileApp.class,
        TblBank.class,
        TblCategories.class,
        TblCurrency.class,
        TblCustomer.class,
        TblCustomerPrice.class,
        TblPayMode.class,
        TblProduct.class,
        TblSalesOrderListing.class,
        TblImage.class,
        TblSavedSalesOrder.class},
        version = 5)

@TypeConverters({OffLineTypeConverters.class})
public abstract class OffLineDatabase extends RoomDatabase {

    // Room writes the body of each abstract accessor. Calling one on the shared instance gives a
    // DAO whose queries and writes go to this database.
    public abstract ITblCompanyDB iTblCompanyDB();

    //....dashboard.dao.....
    public abstract ITblGeneralSettingsDB iTblGeneralSettingsDB();

    public abstract ITblLoginUserDB iTblLoginUserDB();

    public abstract ITblSettingsMobilePrintDB iTblSettingsMobilePrintDB();

    public abstract ITblUserPermissionMobileAppDB iTblUserPermissionMobileAppDB();


    //....master.dao....
    public abstract ITblBankDB iTblBankDB();

    public abstract ITblCategoriesDB iTblCategoriesDB();

    public abstract ITblCurrencyDB iTblCurrencyDB();

    public abstract ITblCustomerDB iTblCustomerDB();

    public abstract ITblCustomerPriceDB iTblCustomerPriceDB();

    public abstract ITblPayModeDB iTblPayModeDB();

    public abstract ITblProductDB iTblProductDB();

    public abstract ITblSalesOrderListingDB iTblSalesOrderListingDB();

    // Shared instance for the whole process. It stays null until the first getDataBaseInstance
    // call and is only assigned inside that method's null check.
    private static OffLineDatabase myAppDatabase;

    // Builds the database on the first call and returns the stored object on later calls. It
    // relies on DaltarexERP's application instance already being available.
    public static OffLineDatabase getDataBaseInstance() {
        if (myAppDatabase == null) {

            // The name sets the SQLite file under the app's databases directory.
            // fallbackToDestructiveMigration makes Room delete and recreate the tables when the
            // stored version differs from 5 and no migration is registered. allowMainThreadQueries
            // stops Room from throwing when a DAO method runs on the main thread.
            myAppDatabase = Room.databaseBuilder(DaltarexERP.getApplicationInstance(), OffLineDatabase.class, "DaltarexERPOffLineDB")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return myAppDatabase;
    }

    // Although this is declared after the factory method, Room treats it like the accessors above,
    // because the order of members in the class does not matter.
    public abstract ITblSaveSalesOrderDB iTblSaveSalesOrderDB();

    public abstract ITblImageDB iTblImageDB();


}
