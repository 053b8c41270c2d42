/*
 * Defines the concrete Room database over seven SQLite tables and hands out its data-access
 * objects. createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper. On a new
 * file the delegate creates the tables and writes the schema hash. After migrations it compares
 * each table with its expected shape, and on each open it stores the connection and starts change
 * tracking. Table names recur in creating, dropping, validating, tracking and clearing, so all
 * five lists must change together. The seven DAO accessors share one lock, this instance, and each
 * builds its implementation at most once.
 */
package com.daltarex.wincomlib.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.daltarex.wincomlib.database.CashCollection.ICashCollectionDB;
import com.daltarex.wincomlib.database.CashCollection.ICashCollectionDB_Impl;
import com.daltarex.wincomlib.database.GeneralSettings.IGeneralSettingsDB;
import com.daltarex.wincomlib.database.GeneralSettings.IGeneralSettingsDB_Impl;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.ISalesOrderAddProductDB;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.ISalesOrderAddProductDB_Impl;
import com.daltarex.wincomlib.database.StockRequestAndTrasnfer.IntStockRequestAndTransferDB;
import com.daltarex.wincomlib.database.StockRequestAndTrasnfer.IntStockRequestAndTransferDB_Impl;
import com.daltarex.wincomlib.database.StockTakeAddProduct.IStockTakeAddProductDB;
import com.daltarex.wincomlib.database.StockTakeAddProduct.IStockTakeAddProductDB_Impl;
import com.daltarex.wincomlib.database.baseURLList.IBaseURLDB;
import com.daltarex.wincomlib.database.baseURLList.IBaseURLDB_Impl;
import com.daltarex.wincomlib.database.haveBatch.IHaveBatchDB;
import com.daltarex.wincomlib.database.haveBatch.IHaveBatchDB_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Every DAO implementation created below receives this instance, so all of them are bound to the
 * connection and invalidation tracker this class sets up. A change to any entity's columns has to
 * be made in createAllTables and in validateMigration together. The first builds the tables, and
 * the second is what a migrated file is checked against.
 */
public final class MyAppDatabase_Impl extends MyAppDatabase {
  /**
   * Lazily created DAO that stays null until iSalesOrderAddProductDB() first runs. volatile lets
   * the unlocked null check in the accessor see an instance published by another thread only after
   * its construction has completed.
   */
  private volatile ISalesOrderAddProductDB _iSalesOrderAddProductDB;

  /**
   * Holds the IGeneralSettingsDB instance after its first request; it is written only inside
   * synchronized(this).
   */
  private volatile IGeneralSettingsDB _iGeneralSettingsDB;

  /**
   * Same lazy, once-only pattern as the fields above, for IStockTakeAddProductDB.
   */
  private volatile IStockTakeAddProductDB _iStockTakeAddProductDB;

  /**
   * Cached ICashCollectionDB; null until iCashCollectionDB() is first called.
   */
  private volatile ICashCollectionDB _iCashCollectionDB;

  /**
   * Cached IBaseURLDB; set once under the database lock.
   */
  private volatile IBaseURLDB _iBaseURLDB;

  /**
   * Cached IntStockRequestAndTransferDB; read without a lock on the fast path, hence volatile.
   */
  private volatile IntStockRequestAndTransferDB _intStockRequestAndTransferDB;

  /**
   * Cached IHaveBatchDB, following the same publication rule as the other DAO fields.
   */
  private volatile IHaveBatchDB _iHaveBatchDB;

  /**
   * Called by RoomDatabase while the database object is initialised; it returns a helper but does
   * not open the file. The helper's callback is a RoomOpenHelper. On first open it decides whether
   * to run the delegate's create path, the configured migrations followed by validateMigration, or
   * the plain open path.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 21 is the schema version this code expects. The two strings passed after the delegate are
    // hashes that RoomOpenHelper compares with the hash stored in room_master_table. When the
    // stored version already equals 21 but neither hash matches, opening fails instead of running
    // on an unexpected schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      // Runs only when RoomOpenHelper finds a database without a schema, or right after
      // dropAllTables in a destructive fallback. IF NOT EXISTS on each statement means a table
      // already present is left untouched rather than raising an error. The bookkeeping table is
      // written last, after all entity tables exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each sales-line row gets an auto-assigned id. Quantities, prices and totals are stored
        // as TEXT, so any SQL comparison or ORDER BY on them compares strings: '10' sorts before
        // '9'. Only calcarton and mainSoNumber are NOT NULL, so inserts must give them values;
        // every other column accepts null. The list-named columns, such as
        // batchListModelDBArrayList and salesBatchStockList, hold a single TEXT value per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesOrderAddProductDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `description` TEXT, `cartonQty` TEXT, `looseQty` TEXT, `qty` TEXT, `cartonPrice` TEXT, `price` TEXT, `focQty` TEXT, `exchangeQty` TEXT, `discount` TEXT, `uom` TEXT, `pcsPerCarton` TEXT, `stock` TEXT, `total` TEXT, `subTotal` TEXT, `tax` TEXT, `netTotal` TEXT, `taxType` TEXT, `taxPercentage` TEXT, `calcarton` INTEGER NOT NULL, `weight` TEXT, `uomCode` TEXT, `billDiscount` TEXT, `totalDiscount` TEXT, `receiverQty` TEXT, `originalRetailPrice` TEXT, `originalWholesalePrice` TEXT, `originalCartonPrice` TEXT, `originalTotal` TEXT, `minimumRetailPrice` TEXT, `minimumWholesalePrice` TEXT, `minimumCartonPrice` TEXT, `batchListModelDBArrayList` TEXT, `mainSoNumber` INTEGER NOT NULL, `HaveBatch` TEXT, `HaveExpiry` TEXT, `HaveSerialNo` TEXT, `productConstantWeight` TEXT, `HavePackingDate` TEXT, `purchseUnitCost` TEXT, `isVariable` TEXT, `invoiceQty` TEXT, `productWeight` TEXT, `WeightBarCode` TEXT, `headerText` TEXT, `DepartmentCode` TEXT, `DepartmentName` TEXT, `salesBatchStockList` TEXT, `updatedCartonQty` TEXT, `updatedLooseQty` TEXT, `updatedQty` TEXT, `sellingPrice` TEXT, `actualQty` TEXT, `availableQty` TEXT, `remarks` TEXT)");
        // Unlike the other tables, the key here is the caller-supplied TEXT column `$id`, not an
        // autoincrement integer, and it is NOT NULL. Two settings with the same `$id` therefore
        // cannot both be stored; what an insert does on such a clash depends on the DAO's conflict
        // strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeneralSettingsDB` (`$id` TEXT NOT NULL, `SettingDescription` TEXT, `SettingID` TEXT, `SettingValue` TEXT, PRIMARY KEY(`$id`))");
        // Keyed by the autoincrement id. `$id` here is an ordinary nullable TEXT column with no
        // uniqueness, so several rows may share it. All quantity fields, including the
        // OnBeginStockTake and Adjusted ones, are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StockTakeAddProductDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PcsPerCarton` TEXT, `StockCountNo` TEXT, `LQtyOnBeginStockTake` TEXT, `NewWeightQty` TEXT, `ProductCode` TEXT, `CompanyCode` TEXT, `NewLooseWeight` TEXT, `CQtyOnBeginStockTake` TEXT, `NewCQty` TEXT, `IsVariable` TEXT, `AdjustedCQty` TEXT, `QtyOnBeginStockTake` TEXT, `AdjustedQty` TEXT, `ProductName` TEXT, `AdjustedLQty` TEXT, `NewLQty` TEXT, `NewQty` TEXT, `$id` TEXT, `UnitCost` TEXT, `UOMName` TEXT, `productWeight` TEXT, `HaveBatch` TEXT, `HaveExpiry` TEXT, `HaveSerialNo` TEXT, `productConstantWeight` TEXT, `HavePackingDate` TEXT, `purchseUnitCost` TEXT, `invoiceQty` TEXT, `salesBatchStockList` TEXT, `WeightBarCode` TEXT, `batchListModelDBArrayList` TEXT)");
        // isImageSelected, isSalesReturnCredit and isExpand are NOT NULL INTEGER columns with no
        // default, so every insert must bind them. All amounts, including the F-prefixed ones, are
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CashCollectionDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TranNo` TEXT, `TranDate` TEXT, `ContactName` TEXT, `CompanyCode` TEXT, `FPaidAmount` TEXT, `Remarks` TEXT, `FSubTotal` TEXT, `Tax` TEXT, `UserName` TEXT, `CurrencyCode` TEXT, `ModifyDate` TEXT, `CreditAmount` TEXT, `LocationCode` TEXT, `FNetTotal` TEXT, `FBalanceAmount` TEXT, `SubTotal` TEXT, `ContactCode` TEXT, `FTax` TEXT, `ContactID` TEXT, `FCreditAmount` TEXT, `PaidAmount` TEXT, `NetTotal` TEXT, `$id` TEXT, `BalanceAmount` TEXT, `CurrencyRate` TEXT, `isImageSelected` INTEGER NOT NULL, `paidNetTotal` TEXT, `paidBalance` TEXT, `creditNetTotal` TEXT, `creditBalance` TEXT, `isSalesReturnCredit` INTEGER NOT NULL, `isExpand` INTEGER NOT NULL)");
        // Smallest table: an autoincrement id plus two nullable TEXT columns, with no unique
        // constraint, so the same baseURL can be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BaseURLDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `baseURL` TEXT, `baseURLID` TEXT)");
        // isVariable is INTEGER NOT NULL in this table but nullable TEXT in
        // SalesOrderAddProductDB, so the same column name carries different types in different
        // tables. mainSoNumber is NOT NULL here as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StockRequestAndTransferDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `cartonQty` TEXT, `looseQty` TEXT, `qty` TEXT, `code` TEXT, `UOM` TEXT, `PcsPerCarton` TEXT, `stock` TEXT, `WeightQty` TEXT, `isVariable` INTEGER NOT NULL, `addDetect` TEXT, `weightQtyOnHand` TEXT, `qtyOnHand` TEXT, `productWeight` TEXT, `fromLocation` TEXT, `toLocation` TEXT, `batchListModelDBArrayList` TEXT, `mainSoNumber` INTEGER NOT NULL, `HaveBatch` TEXT, `HaveExpiry` TEXT, `HaveSerialNo` TEXT, `productConstantWeight` TEXT, `HavePackingDate` TEXT, `purchseUnitCost` TEXT, `WeightBarCode` TEXT)");
        // SlNo, SalesSlNo and isSelect are the NOT NULL integers here. No foreign key ties these
        // rows to the other tables, so deleting a sales or stock row leaves any matching batch
        // rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HaveBatchListModelDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FocQty` TEXT, `ExpiryDate` TEXT, `ModifyUser` TEXT, `ProductCode` TEXT, `TranNo` TEXT, `WeightQty` TEXT, `BatchNo` TEXT, `LQty` TEXT, `CreateUser` TEXT, `WeightBarcode` TEXT, `CQty` TEXT, `PurchaseUnitCost` TEXT, `Remarks` TEXT, `Qty` TEXT, `PackingDate` TEXT, `SlNo` INTEGER NOT NULL, `CompanyCode` TEXT, `barcode` TEXT, `SalesSlNo` INTEGER NOT NULL, `availableQty` TEXT, `availableWeightQty` TEXT, `isSelect` INTEGER NOT NULL, `BinNo` TEXT, `TagNo` TEXT)");
        // Room's bookkeeping table holds the schema identity hash that RoomOpenHelper reads on
        // every later open. It is not listed in dropAllTables, clearAllTables or the invalidation
        // tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, overwritten on each create. The
        // stored hash must equal the first hash string passed to RoomOpenHelper, otherwise the
        // next open of this file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5dd09712a3098f26222bba1ec3f690d2\")");
      }

      // RoomOpenHelper calls this when no migration path exists and destructive fallback is
      // enabled, then calls createAllTables, so all stored rows are lost. room_master_table is not
      // dropped here; createAllTables replaces its single row instead.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SalesOrderAddProductDB`");
        _db.execSQL("DROP TABLE IF EXISTS `GeneralSettingsDB`");
        _db.execSQL("DROP TABLE IF EXISTS `StockTakeAddProductDB`");
        _db.execSQL("DROP TABLE IF EXISTS `CashCollectionDB`");
        _db.execSQL("DROP TABLE IF EXISTS `BaseURLDB`");
        _db.execSQL("DROP TABLE IF EXISTS `StockRequestAndTransferDB`");
        _db.execSQL("DROP TABLE IF EXISTS `HaveBatchListModelDB`");
      }

      // Runs once, after createAllTables, for a newly created file. It forwards to the
      // RoomDatabase.Callback objects registered on the builder, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder had no callbacks, in which case the loop is skipped.
        if (mCallbacks != null) {
          // Callbacks run one after another on the calling thread; an exception from one
          // propagates and the remaining callbacks are not called.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration work has finished. The connection is
      // recorded and change tracking is prepared before user callbacks run, so those callbacks
      // already see a tracked database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the connection RoomDatabase uses from here on; it is assigned first so that
        // everything after it in this method works with the stored connection.
        mDatabase = _db;
        // Prepares change tracking on this connection. Without it, observers registered on the
        // InvalidationTracker would not be notified when the listed tables change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Open callbacks follow the same null check and in-order loop as onCreate.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by RoomOpenHelper after migrations have brought the file to version 21. For each of
      // the seven tables it builds the expected TableInfo, reads the real one with TableInfo.read,
      // and throws IllegalStateException at the first table that differs. Tables after the failing
      // one are not checked. The expected column lists must mirror the CREATE statements in
      // createAllTables exactly.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity of 56 equals the number of columns put below; it is only a sizing
        // hint for the HashMap.
        final HashMap<String, TableInfo.Column> _columnsSalesOrderAddProductDB = new HashMap<String, TableInfo.Column>(56);
        // Column arguments are name, declared type, notNull and primary-key position: id is at
        // position 1 and is notNull, and every non-key column uses 0.
        _columnsSalesOrderAddProductDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSalesOrderAddProductDB.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("cartonQty", new TableInfo.Column("cartonQty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("looseQty", new TableInfo.Column("looseQty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("qty", new TableInfo.Column("qty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("cartonPrice", new TableInfo.Column("cartonPrice", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("focQty", new TableInfo.Column("focQty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("exchangeQty", new TableInfo.Column("exchangeQty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("discount", new TableInfo.Column("discount", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("uom", new TableInfo.Column("uom", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("pcsPerCarton", new TableInfo.Column("pcsPerCarton", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("stock", new TableInfo.Column("stock", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("subTotal", new TableInfo.Column("subTotal", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("tax", new TableInfo.Column("tax", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("netTotal", new TableInfo.Column("netTotal", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("taxType", new TableInfo.Column("taxType", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("taxPercentage", new TableInfo.Column("taxPercentage", "TEXT", false, 0));
        // notNull true matches calcarton's NOT NULL in the CREATE statement; a migration that adds
        // this column as nullable would fail the comparison below.
        _columnsSalesOrderAddProductDB.put("calcarton", new TableInfo.Column("calcarton", "INTEGER", true, 0));
        _columnsSalesOrderAddProductDB.put("weight", new TableInfo.Column("weight", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("uomCode", new TableInfo.Column("uomCode", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("billDiscount", new TableInfo.Column("billDiscount", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("totalDiscount", new TableInfo.Column("totalDiscount", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("receiverQty", new TableInfo.Column("receiverQty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("originalRetailPrice", new TableInfo.Column("originalRetailPrice", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("originalWholesalePrice", new TableInfo.Column("originalWholesalePrice", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("originalCartonPrice", new TableInfo.Column("originalCartonPrice", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("originalTotal", new TableInfo.Column("originalTotal", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("minimumRetailPrice", new TableInfo.Column("minimumRetailPrice", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("minimumWholesalePrice", new TableInfo.Column("minimumWholesalePrice", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("minimumCartonPrice", new TableInfo.Column("minimumCartonPrice", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("batchListModelDBArrayList", new TableInfo.Column("batchListModelDBArrayList", "TEXT", false, 0));
        // mainSoNumber must also be NOT NULL in a migrated table, as it is in createAllTables.
        _columnsSalesOrderAddProductDB.put("mainSoNumber", new TableInfo.Column("mainSoNumber", "INTEGER", true, 0));
        _columnsSalesOrderAddProductDB.put("HaveBatch", new TableInfo.Column("HaveBatch", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("HaveExpiry", new TableInfo.Column("HaveExpiry", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("HaveSerialNo", new TableInfo.Column("HaveSerialNo", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("productConstantWeight", new TableInfo.Column("productConstantWeight", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("HavePackingDate", new TableInfo.Column("HavePackingDate", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("purchseUnitCost", new TableInfo.Column("purchseUnitCost", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("isVariable", new TableInfo.Column("isVariable", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("invoiceQty", new TableInfo.Column("invoiceQty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("productWeight", new TableInfo.Column("productWeight", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("WeightBarCode", new TableInfo.Column("WeightBarCode", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("headerText", new TableInfo.Column("headerText", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("DepartmentCode", new TableInfo.Column("DepartmentCode", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("DepartmentName", new TableInfo.Column("DepartmentName", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("salesBatchStockList", new TableInfo.Column("salesBatchStockList", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("updatedCartonQty", new TableInfo.Column("updatedCartonQty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("updatedLooseQty", new TableInfo.Column("updatedLooseQty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("updatedQty", new TableInfo.Column("updatedQty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("sellingPrice", new TableInfo.Column("sellingPrice", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("actualQty", new TableInfo.Column("actualQty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("availableQty", new TableInfo.Column("availableQty", "TEXT", false, 0));
        _columnsSalesOrderAddProductDB.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        // The empty sets state that the table has no foreign keys and no indices. TableInfo.equals
        // compares these too, so a migration that creates an index on this table makes validation
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesOrderAddProductDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesOrderAddProductDB = new HashSet<TableInfo.Index>(0);
        // Expected description, assembled from the column map and the two empty sets above.
        final TableInfo _infoSalesOrderAddProductDB = new TableInfo("SalesOrderAddProductDB", _columnsSalesOrderAddProductDB, _foreignKeysSalesOrderAddProductDB, _indicesSalesOrderAddProductDB);
        // Reads the table's actual columns, keys and indices from the open database. A table that
        // does not exist yields no columns, which cannot equal the expected description.
        final TableInfo _existingSalesOrderAddProductDB = TableInfo.read(_db, "SalesOrderAddProductDB");
        // The comparison covers the table name and, for each column, its name, type affinity,
        // notNull flag and key position, plus foreign keys and indices.
        if (! _infoSalesOrderAddProductDB.equals(_existingSalesOrderAddProductDB)) {
          // The message prints both the expected and the found description so the differing column
          // can be spotted in the log.
          throw new IllegalStateException("Migration didn't properly handle SalesOrderAddProductDB(com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB).\n"
                  + " Expected:\n" + _infoSalesOrderAddProductDB + "\n"
                  + " Found:\n" + _existingSalesOrderAddProductDB);
        }
        // Four columns. `$id` is at key position 1 and is notNull, matching its PRIMARY KEY and
        // NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGeneralSettingsDB = new HashMap<String, TableInfo.Column>(4);
        _columnsGeneralSettingsDB.put("$id", new TableInfo.Column("$id", "TEXT", true, 1));
        _columnsGeneralSettingsDB.put("SettingDescription", new TableInfo.Column("SettingDescription", "TEXT", false, 0));
        _columnsGeneralSettingsDB.put("SettingID", new TableInfo.Column("SettingID", "TEXT", false, 0));
        _columnsGeneralSettingsDB.put("SettingValue", new TableInfo.Column("SettingValue", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneralSettingsDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneralSettingsDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneralSettingsDB = new TableInfo("GeneralSettingsDB", _columnsGeneralSettingsDB, _foreignKeysGeneralSettingsDB, _indicesGeneralSettingsDB);
        final TableInfo _existingGeneralSettingsDB = TableInfo.read(_db, "GeneralSettingsDB");
        if (! _infoGeneralSettingsDB.equals(_existingGeneralSettingsDB)) {
          throw new IllegalStateException("Migration didn't properly handle GeneralSettingsDB(com.daltarex.wincomlib.database.GeneralSettings.GeneralSettingsDB).\n"
                  + " Expected:\n" + _infoGeneralSettingsDB + "\n"
                  + " Found:\n" + _existingGeneralSettingsDB);
        }
        // StockTakeAddProductDB: 32 expected columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsStockTakeAddProductDB = new HashMap<String, TableInfo.Column>(32);
        _columnsStockTakeAddProductDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStockTakeAddProductDB.put("PcsPerCarton", new TableInfo.Column("PcsPerCarton", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("StockCountNo", new TableInfo.Column("StockCountNo", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("LQtyOnBeginStockTake", new TableInfo.Column("LQtyOnBeginStockTake", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("NewWeightQty", new TableInfo.Column("NewWeightQty", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("ProductCode", new TableInfo.Column("ProductCode", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("NewLooseWeight", new TableInfo.Column("NewLooseWeight", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("CQtyOnBeginStockTake", new TableInfo.Column("CQtyOnBeginStockTake", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("NewCQty", new TableInfo.Column("NewCQty", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("IsVariable", new TableInfo.Column("IsVariable", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("AdjustedCQty", new TableInfo.Column("AdjustedCQty", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("QtyOnBeginStockTake", new TableInfo.Column("QtyOnBeginStockTake", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("AdjustedQty", new TableInfo.Column("AdjustedQty", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("AdjustedLQty", new TableInfo.Column("AdjustedLQty", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("NewLQty", new TableInfo.Column("NewLQty", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("NewQty", new TableInfo.Column("NewQty", "TEXT", false, 0));
        // `$id` is at position 0 and nullable here, unlike in GeneralSettingsDB, because this
        // table is keyed by id.
        _columnsStockTakeAddProductDB.put("$id", new TableInfo.Column("$id", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("UnitCost", new TableInfo.Column("UnitCost", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("UOMName", new TableInfo.Column("UOMName", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("productWeight", new TableInfo.Column("productWeight", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("HaveBatch", new TableInfo.Column("HaveBatch", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("HaveExpiry", new TableInfo.Column("HaveExpiry", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("HaveSerialNo", new TableInfo.Column("HaveSerialNo", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("productConstantWeight", new TableInfo.Column("productConstantWeight", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("HavePackingDate", new TableInfo.Column("HavePackingDate", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("purchseUnitCost", new TableInfo.Column("purchseUnitCost", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("invoiceQty", new TableInfo.Column("invoiceQty", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("salesBatchStockList", new TableInfo.Column("salesBatchStockList", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("WeightBarCode", new TableInfo.Column("WeightBarCode", "TEXT", false, 0));
        _columnsStockTakeAddProductDB.put("batchListModelDBArrayList", new TableInfo.Column("batchListModelDBArrayList", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockTakeAddProductDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockTakeAddProductDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockTakeAddProductDB = new TableInfo("StockTakeAddProductDB", _columnsStockTakeAddProductDB, _foreignKeysStockTakeAddProductDB, _indicesStockTakeAddProductDB);
        final TableInfo _existingStockTakeAddProductDB = TableInfo.read(_db, "StockTakeAddProductDB");
        // Same equality check as for the sales table; a mismatch stops validation here.
        if (! _infoStockTakeAddProductDB.equals(_existingStockTakeAddProductDB)) {
          throw new IllegalStateException("Migration didn't properly handle StockTakeAddProductDB(com.daltarex.wincomlib.database.StockTakeAddProduct.StockTakeAddProductDB).\n"
                  + " Expected:\n" + _infoStockTakeAddProductDB + "\n"
                  + " Found:\n" + _existingStockTakeAddProductDB);
        }
        // CashCollectionDB: 33 expected columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsCashCollectionDB = new HashMap<String, TableInfo.Column>(33);
        _columnsCashCollectionDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCashCollectionDB.put("TranNo", new TableInfo.Column("TranNo", "TEXT", false, 0));
        _columnsCashCollectionDB.put("TranDate", new TableInfo.Column("TranDate", "TEXT", false, 0));
        _columnsCashCollectionDB.put("ContactName", new TableInfo.Column("ContactName", "TEXT", false, 0));
        _columnsCashCollectionDB.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        _columnsCashCollectionDB.put("FPaidAmount", new TableInfo.Column("FPaidAmount", "TEXT", false, 0));
        _columnsCashCollectionDB.put("Remarks", new TableInfo.Column("Remarks", "TEXT", false, 0));
        _columnsCashCollectionDB.put("FSubTotal", new TableInfo.Column("FSubTotal", "TEXT", false, 0));
        _columnsCashCollectionDB.put("Tax", new TableInfo.Column("Tax", "TEXT", false, 0));
        _columnsCashCollectionDB.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsCashCollectionDB.put("CurrencyCode", new TableInfo.Column("CurrencyCode", "TEXT", false, 0));
        _columnsCashCollectionDB.put("ModifyDate", new TableInfo.Column("ModifyDate", "TEXT", false, 0));
        _columnsCashCollectionDB.put("CreditAmount", new TableInfo.Column("CreditAmount", "TEXT", false, 0));
        _columnsCashCollectionDB.put("LocationCode", new TableInfo.Column("LocationCode", "TEXT", false, 0));
        _columnsCashCollectionDB.put("FNetTotal", new TableInfo.Column("FNetTotal", "TEXT", false, 0));
        _columnsCashCollectionDB.put("FBalanceAmount", new TableInfo.Column("FBalanceAmount", "TEXT", false, 0));
        _columnsCashCollectionDB.put("SubTotal", new TableInfo.Column("SubTotal", "TEXT", false, 0));
        _columnsCashCollectionDB.put("ContactCode", new TableInfo.Column("ContactCode", "TEXT", false, 0));
        _columnsCashCollectionDB.put("FTax", new TableInfo.Column("FTax", "TEXT", false, 0));
        _columnsCashCollectionDB.put("ContactID", new TableInfo.Column("ContactID", "TEXT", false, 0));
        _columnsCashCollectionDB.put("FCreditAmount", new TableInfo.Column("FCreditAmount", "TEXT", false, 0));
        _columnsCashCollectionDB.put("PaidAmount", new TableInfo.Column("PaidAmount", "TEXT", false, 0));
        _columnsCashCollectionDB.put("NetTotal", new TableInfo.Column("NetTotal", "TEXT", false, 0));
        _columnsCashCollectionDB.put("$id", new TableInfo.Column("$id", "TEXT", false, 0));
        _columnsCashCollectionDB.put("BalanceAmount", new TableInfo.Column("BalanceAmount", "TEXT", false, 0));
        _columnsCashCollectionDB.put("CurrencyRate", new TableInfo.Column("CurrencyRate", "TEXT", false, 0));
        // isImageSelected, isSalesReturnCredit and isExpand are the only notNull non-key columns
        // of this table.
        _columnsCashCollectionDB.put("isImageSelected", new TableInfo.Column("isImageSelected", "INTEGER", true, 0));
        _columnsCashCollectionDB.put("paidNetTotal", new TableInfo.Column("paidNetTotal", "TEXT", false, 0));
        _columnsCashCollectionDB.put("paidBalance", new TableInfo.Column("paidBalance", "TEXT", false, 0));
        _columnsCashCollectionDB.put("creditNetTotal", new TableInfo.Column("creditNetTotal", "TEXT", false, 0));
        _columnsCashCollectionDB.put("creditBalance", new TableInfo.Column("creditBalance", "TEXT", false, 0));
        _columnsCashCollectionDB.put("isSalesReturnCredit", new TableInfo.Column("isSalesReturnCredit", "INTEGER", true, 0));
        _columnsCashCollectionDB.put("isExpand", new TableInfo.Column("isExpand", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashCollectionDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashCollectionDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashCollectionDB = new TableInfo("CashCollectionDB", _columnsCashCollectionDB, _foreignKeysCashCollectionDB, _indicesCashCollectionDB);
        final TableInfo _existingCashCollectionDB = TableInfo.read(_db, "CashCollectionDB");
        if (! _infoCashCollectionDB.equals(_existingCashCollectionDB)) {
          throw new IllegalStateException("Migration didn't properly handle CashCollectionDB(com.daltarex.wincomlib.database.CashCollection.CashCollectionDB).\n"
                  + " Expected:\n" + _infoCashCollectionDB + "\n"
                  + " Found:\n" + _existingCashCollectionDB);
        }
        // BaseURLDB: three expected columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsBaseURLDB = new HashMap<String, TableInfo.Column>(3);
        _columnsBaseURLDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBaseURLDB.put("baseURL", new TableInfo.Column("baseURL", "TEXT", false, 0));
        _columnsBaseURLDB.put("baseURLID", new TableInfo.Column("baseURLID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseURLDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaseURLDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaseURLDB = new TableInfo("BaseURLDB", _columnsBaseURLDB, _foreignKeysBaseURLDB, _indicesBaseURLDB);
        final TableInfo _existingBaseURLDB = TableInfo.read(_db, "BaseURLDB");
        if (! _infoBaseURLDB.equals(_existingBaseURLDB)) {
          throw new IllegalStateException("Migration didn't properly handle BaseURLDB(com.daltarex.wincomlib.database.baseURLList.BaseURLDB).\n"
                  + " Expected:\n" + _infoBaseURLDB + "\n"
                  + " Found:\n" + _existingBaseURLDB);
        }
        // StockRequestAndTransferDB: 26 expected columns.
        final HashMap<String, TableInfo.Column> _columnsStockRequestAndTransferDB = new HashMap<String, TableInfo.Column>(26);
        _columnsStockRequestAndTransferDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStockRequestAndTransferDB.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("cartonQty", new TableInfo.Column("cartonQty", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("looseQty", new TableInfo.Column("looseQty", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("qty", new TableInfo.Column("qty", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("UOM", new TableInfo.Column("UOM", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("PcsPerCarton", new TableInfo.Column("PcsPerCarton", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("stock", new TableInfo.Column("stock", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("WeightQty", new TableInfo.Column("WeightQty", "TEXT", false, 0));
        // INTEGER and notNull here, whereas the same name is TEXT and nullable in the sales
        // table's map; each table is validated against its own definition.
        _columnsStockRequestAndTransferDB.put("isVariable", new TableInfo.Column("isVariable", "INTEGER", true, 0));
        _columnsStockRequestAndTransferDB.put("addDetect", new TableInfo.Column("addDetect", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("weightQtyOnHand", new TableInfo.Column("weightQtyOnHand", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("qtyOnHand", new TableInfo.Column("qtyOnHand", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("productWeight", new TableInfo.Column("productWeight", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("fromLocation", new TableInfo.Column("fromLocation", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("toLocation", new TableInfo.Column("toLocation", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("batchListModelDBArrayList", new TableInfo.Column("batchListModelDBArrayList", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("mainSoNumber", new TableInfo.Column("mainSoNumber", "INTEGER", true, 0));
        _columnsStockRequestAndTransferDB.put("HaveBatch", new TableInfo.Column("HaveBatch", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("HaveExpiry", new TableInfo.Column("HaveExpiry", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("HaveSerialNo", new TableInfo.Column("HaveSerialNo", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("productConstantWeight", new TableInfo.Column("productConstantWeight", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("HavePackingDate", new TableInfo.Column("HavePackingDate", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("purchseUnitCost", new TableInfo.Column("purchseUnitCost", "TEXT", false, 0));
        _columnsStockRequestAndTransferDB.put("WeightBarCode", new TableInfo.Column("WeightBarCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockRequestAndTransferDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockRequestAndTransferDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockRequestAndTransferDB = new TableInfo("StockRequestAndTransferDB", _columnsStockRequestAndTransferDB, _foreignKeysStockRequestAndTransferDB, _indicesStockRequestAndTransferDB);
        final TableInfo _existingStockRequestAndTransferDB = TableInfo.read(_db, "StockRequestAndTransferDB");
        if (! _infoStockRequestAndTransferDB.equals(_existingStockRequestAndTransferDB)) {
          throw new IllegalStateException("Migration didn't properly handle StockRequestAndTransferDB(com.daltarex.wincomlib.database.StockRequestAndTrasnfer.StockRequestAndTransferDB).\n"
                  + " Expected:\n" + _infoStockRequestAndTransferDB + "\n"
                  + " Found:\n" + _existingStockRequestAndTransferDB);
        }
        // HaveBatchListModelDB: 25 expected columns.
        final HashMap<String, TableInfo.Column> _columnsHaveBatchListModelDB = new HashMap<String, TableInfo.Column>(25);
        _columnsHaveBatchListModelDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHaveBatchListModelDB.put("FocQty", new TableInfo.Column("FocQty", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("ExpiryDate", new TableInfo.Column("ExpiryDate", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("ModifyUser", new TableInfo.Column("ModifyUser", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("ProductCode", new TableInfo.Column("ProductCode", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("TranNo", new TableInfo.Column("TranNo", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("WeightQty", new TableInfo.Column("WeightQty", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("BatchNo", new TableInfo.Column("BatchNo", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("LQty", new TableInfo.Column("LQty", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("CreateUser", new TableInfo.Column("CreateUser", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("WeightBarcode", new TableInfo.Column("WeightBarcode", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("CQty", new TableInfo.Column("CQty", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("PurchaseUnitCost", new TableInfo.Column("PurchaseUnitCost", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("Remarks", new TableInfo.Column("Remarks", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("Qty", new TableInfo.Column("Qty", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("PackingDate", new TableInfo.Column("PackingDate", "TEXT", false, 0));
        // SlNo, SalesSlNo and isSelect must be notNull in a migrated file.
        _columnsHaveBatchListModelDB.put("SlNo", new TableInfo.Column("SlNo", "INTEGER", true, 0));
        _columnsHaveBatchListModelDB.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("SalesSlNo", new TableInfo.Column("SalesSlNo", "INTEGER", true, 0));
        _columnsHaveBatchListModelDB.put("availableQty", new TableInfo.Column("availableQty", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("availableWeightQty", new TableInfo.Column("availableWeightQty", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0));
        _columnsHaveBatchListModelDB.put("BinNo", new TableInfo.Column("BinNo", "TEXT", false, 0));
        _columnsHaveBatchListModelDB.put("TagNo", new TableInfo.Column("TagNo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHaveBatchListModelDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHaveBatchListModelDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHaveBatchListModelDB = new TableInfo("HaveBatchListModelDB", _columnsHaveBatchListModelDB, _foreignKeysHaveBatchListModelDB, _indicesHaveBatchListModelDB);
        final TableInfo _existingHaveBatchListModelDB = TableInfo.read(_db, "HaveBatchListModelDB");
        // Last check. If it passes, the method returns and RoomOpenHelper goes on to record the
        // schema hash and finish opening the database.
        if (! _infoHaveBatchListModelDB.equals(_existingHaveBatchListModelDB)) {
          throw new IllegalStateException("Migration didn't properly handle HaveBatchListModelDB(com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB).\n"
                  + " Expected:\n" + _infoHaveBatchListModelDB + "\n"
                  + " Found:\n" + _existingHaveBatchListModelDB);
        }
      }
    }, "5dd09712a3098f26222bba1ec3f690d2", "65e82f575411db69acf2f6c688393383");
    // Carries the context and file name from the builder configuration into the open helper. The
    // RoomOpenHelper callback turns the helper's create, upgrade and open events into the delegate
    // calls above. A null name gives an in-memory database, as SupportSQLiteOpenHelper defines.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration. Creating the helper does not open the
    // database; that happens on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes observers can watch. The names must match the CREATE statements
   * exactly, because an observer naming a table that is absent from this list is rejected.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "SalesOrderAddProductDB", "GeneralSettingsDB", "StockTakeAddProductDB", "CashCollectionDB", "BaseURLDB", "StockRequestAndTransferDB", "HaveBatchListModelDB");
  }

  /**
   * Removes every row from all seven tables while keeping the schema and room_master_table.
   * assertNotMainThread makes it refuse to run on the main thread unless main-thread queries were
   * allowed on the builder.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opens the database if it is not open yet, which can itself trigger the create or migration
    // path.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase.beginTransaction rather than the raw connection, so the invalidation
      // tracker is synced and observers are notified when the transaction ends.
      super.beginTransaction();
      // DELETE without WHERE empties the table but leaves the AUTOINCREMENT counters in
      // sqlite_sequence unchanged: if the largest id ever used was 7, the next insert still gets
      // 8.
      _db.execSQL("DELETE FROM `SalesOrderAddProductDB`");
      _db.execSQL("DELETE FROM `GeneralSettingsDB`");
      _db.execSQL("DELETE FROM `StockTakeAddProductDB`");
      _db.execSQL("DELETE FROM `CashCollectionDB`");
      _db.execSQL("DELETE FROM `BaseURLDB`");
      _db.execSQL("DELETE FROM `StockRequestAndTransferDB`");
      _db.execSQL("DELETE FROM `HaveBatchListModelDB`");
      // Marks success only after all seven deletes. If any delete throws, this is skipped and
      // endTransaction rolls back every delete, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, either committing or rolling back.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log contents into the main file. The cursor is closed
      // at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction. If clearAllTables was called within an outer
      // transaction, endTransaction above only closed the nested level, so this check skips VACUUM
      // in that case.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on every call after the
   * first, and only the first callers take the lock.
   */
  @Override
  public ISalesOrderAddProductDB iSalesOrderAddProductDB() {
    if (_iSalesOrderAddProductDB != null) {
      return _iSalesOrderAddProductDB;
    } else {
      // The lock is this database instance, shared by all seven accessors, so the first creation
      // of one DAO briefly blocks first creations in the others.
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the unlocked read and acquiring the lock; without this check two instances could be
        // made.
        if(_iSalesOrderAddProductDB == null) {
          // The implementation receives this database instance; the volatile write publishes it to
          // later unlocked readers.
          _iSalesOrderAddProductDB = new ISalesOrderAddProductDB_Impl(this);
        }
        return _iSalesOrderAddProductDB;
      }
    }
  }

  /**
   * Same double-checked pattern as iSalesOrderAddProductDB, for IGeneralSettingsDB.
   */
  @Override
  public IGeneralSettingsDB iGeneralSettingsDB() {
    if (_iGeneralSettingsDB != null) {
      return _iGeneralSettingsDB;
    } else {
      synchronized(this) {
        // Re-checked under the shared lock so that concurrent first calls create only one
        // IGeneralSettingsDB_Impl.
        if(_iGeneralSettingsDB == null) {
          _iGeneralSettingsDB = new IGeneralSettingsDB_Impl(this);
        }
        return _iGeneralSettingsDB;
      }
    }
  }

  /**
   * Lazily builds and caches the IStockTakeAddProductDB implementation, creating it once per
   * database instance.
   */
  @Override
  public IStockTakeAddProductDB iStockTakeAddProductDB() {
    if (_iStockTakeAddProductDB != null) {
      return _iStockTakeAddProductDB;
    } else {
      synchronized(this) {
        if(_iStockTakeAddProductDB == null) {
          _iStockTakeAddProductDB = new IStockTakeAddProductDB_Impl(this);
        }
        return _iStockTakeAddProductDB;
      }
    }
  }

  /**
   * Lazily builds and caches the ICashCollectionDB implementation; later calls return the same
   * object without locking.
   */
  @Override
  public ICashCollectionDB iCashCollectionDB() {
    if (_iCashCollectionDB != null) {
      return _iCashCollectionDB;
    } else {
      synchronized(this) {
        if(_iCashCollectionDB == null) {
          _iCashCollectionDB = new ICashCollectionDB_Impl(this);
        }
        return _iCashCollectionDB;
      }
    }
  }

  /**
   * Lazily builds and caches the IBaseURLDB implementation, following the same fast-path read and
   * locked re-check.
   */
  @Override
  public IBaseURLDB iBaseURLDB() {
    if (_iBaseURLDB != null) {
      return _iBaseURLDB;
    } else {
      synchronized(this) {
        if(_iBaseURLDB == null) {
          _iBaseURLDB = new IBaseURLDB_Impl(this);
        }
        return _iBaseURLDB;
      }
    }
  }

  /**
   * The field and accessor names start with int, matching the IntStockRequestAndTransferDB type;
   * the creation logic is the same as the other accessors.
   */
  @Override
  public IntStockRequestAndTransferDB intStockRequestAndTransferDB() {
    if (_intStockRequestAndTransferDB != null) {
      return _intStockRequestAndTransferDB;
    } else {
      synchronized(this) {
        if(_intStockRequestAndTransferDB == null) {
          _intStockRequestAndTransferDB = new IntStockRequestAndTransferDB_Impl(this);
        }
        return _intStockRequestAndTransferDB;
      }
    }
  }

  /**
   * Lazily builds and caches the IHaveBatchDB implementation under the shared database lock.
   */
  @Override
  public IHaveBatchDB iHaveBatchDB() {
    if (_iHaveBatchDB != null) {
      return _iHaveBatchDB;
    } else {
      synchronized(this) {
        if(_iHaveBatchDB == null) {
          _iHaveBatchDB = new IHaveBatchDB_Impl(this);
        }
        // Returning inside the synchronized block means the value returned is the one written
        // under that same lock.
        return _iHaveBatchDB;
      }
    }
  }
}
