/*
 * Creates, checks and opens the app's local SQLite store through Room. createOpenHelper wraps a
 * RoomOpenHelper around a schema delegate. On a fresh file the delegate creates fifteen tables
 * plus Room's master table; when Room rebuilds destructively it drops them; after migrations it
 * compares each live table with the expected layout; on every open it records the connection and
 * starts the invalidation tracker. The same fifteen table names recur in the create, drop,
 * validate, invalidation-tracker and clear steps, so adding or renaming a table means changing all
 * five together. Reads and writes go through one lazily built DAO per table, each created once
 * under this object's lock.
 */
package com.daltarex.wincomlib.offLineDataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblCompanyDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblCompanyDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblGeneralSettingsDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblGeneralSettingsDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblImageDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblImageDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblLoginUserDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblLoginUserDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblSettingsMobilePrintDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblSettingsMobilePrintDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblUserPermissionMobileAppDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblUserPermissionMobileAppDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblBankDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblBankDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCategoriesDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCategoriesDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCurrencyDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCurrencyDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCustomerDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCustomerDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCustomerPriceDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCustomerPriceDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblPayModeDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblPayModeDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblProductDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblProductDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.dao.ITblSalesOrderListingDB;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.dao.ITblSalesOrderListingDB_Impl;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.dao.ITblSaveSalesOrderDB;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.dao.ITblSaveSalesOrderDB_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete OffLineDatabase whose fifteen volatile fields each cache one DAO. Every field starts
 * null, is filled on the first call to its accessor, and then returns that same instance for the
 * life of this database object. No method here ever sets a field back to null, so clearing tables
 * or reopening through this object keeps the existing DAOs.
 */
@SuppressWarnings("unchecked")
public final class OffLineDatabase_Impl extends OffLineDatabase {
  /**
   * Cached DAO for TblCompany. It is volatile so that a thread reading it outside the lock in
   * iTblCompanyDB sees either null or a fully built instance, never one that is only partly
   * constructed.
   */
  private volatile ITblCompanyDB _iTblCompanyDB;

  /**
   * Holds the TblGeneralSettings DAO once iTblGeneralSettingsDB has built it, and is null before
   * that first call.
   */
  private volatile ITblGeneralSettingsDB _iTblGeneralSettingsDB;

  /**
   * DAO cache for TblLoginUser. It is written only inside the synchronized block of
   * iTblLoginUserDB and is read without the lock everywhere else.
   */
  private volatile ITblLoginUserDB _iTblLoginUserDB;

  /**
   * Cached DAO over TblSettingsMobilePrint. That table has the same columns as TblGeneralSettings
   * but is a separate table, so it gets its own DAO.
   */
  private volatile ITblSettingsMobilePrintDB _iTblSettingsMobilePrintDB;

  /**
   * Cached DAO for TblUserPermissionMobileApp. Like every field here it is never reset, so the
   * instance stays usable after clearAllTables.
   */
  private volatile ITblUserPermissionMobileAppDB _iTblUserPermissionMobileAppDB;

  /**
   * Lazily set DAO for TblBank, filled by iTblBankDB.
   */
  private volatile ITblBankDB _iTblBankDB;

  /**
   * Lazily set DAO for TblCategories, filled by iTblCategoriesDB.
   */
  private volatile ITblCategoriesDB _iTblCategoriesDB;

  /**
   * Lazily set DAO for TblCurrency, filled by iTblCurrencyDB.
   */
  private volatile ITblCurrencyDB _iTblCurrencyDB;

  /**
   * Cached DAO for TblCustomer, the second widest table at 46 columns.
   */
  private volatile ITblCustomerDB _iTblCustomerDB;

  /**
   * Cached DAO for TblCustomerPrice, filled on the first call to iTblCustomerPriceDB.
   */
  private volatile ITblCustomerPriceDB _iTblCustomerPriceDB;

  /**
   * Cached DAO for TblPayMode, filled on the first call to iTblPayModeDB.
   */
  private volatile ITblPayModeDB _iTblPayModeDB;

  /**
   * Cached DAO for TblProduct, the widest table at 53 columns.
   */
  private volatile ITblProductDB _iTblProductDB;

  /**
   * Cached DAO for TblSalesOrderListing, filled by iTblSalesOrderListingDB.
   */
  private volatile ITblSalesOrderListingDB _iTblSalesOrderListingDB;

  /**
   * Cached DAO for TblImage, filled by iTblImageDB.
   */
  private volatile ITblImageDB _iTblImageDB;

  /**
   * Cached DAO for the table TblSavedSalesOrder. The type name uses Save rather than Saved.
   */
  private volatile ITblSaveSalesOrderDB _iTblSaveSalesOrderDB;

  /**
   * The base class calls this to get the helper that actually opens the file. It wraps the schema
   * delegate in a RoomOpenHelper callback, then asks the configured factory for a helper built
   * around that callback and the configured file name.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 passed to the delegate is the schema version. Room compares it with the version stored
    // in the file to choose between creating, migrating and simply opening. The first of the two
    // strings passed after the delegate is the identity hash, and it must equal the value
    // createAllTables inserts. The second is a legacy hash that Room also accepts when it checks
    // room_master_table on open. If the stored value matches neither, opening fails instead of
    // going on with a schema that does not match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs once on a brand-new file, and again after dropAllTables when Room rebuilds
      // destructively. IF NOT EXISTS keeps a rerun from failing on a table that already exists.
      // Every table gets an AUTOINCREMENT integer id as its only primary key. All other columns
      // are nullable TEXT, except three INTEGER NOT NULL flags.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates TblCompany with 31 columns: id plus 30 nullable TEXT fields. Values that look
        // numeric, such as TaxPercentage, Latitude and Longitude, are stored and read back as
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblCompany` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ShareProduct_Company` TEXT, `Email` TEXT, `Website` TEXT, `CompanyShortCode` TEXT, `Latitude` TEXT, `SubCompanyName` TEXT, `Android_ERP_Version` TEXT, `WhiteLabel` TEXT, `ShareMaster_Company` TEXT, `CompanyName` TEXT, `ServiceCharge` TEXT, `TaxCode` TEXT, `PhoneNo` TEXT, `FaxNo` TEXT, `BusinessRegNo` TEXT, `ErrorLogEmailID` TEXT, `TaxValue_DefaultForProduct` TEXT, `TaxPercentage` TEXT, `AndroidApp_GooglePlay` TEXT, `ZipCode` TEXT, `TaxName` TEXT, `Address2` TEXT, `Address3` TEXT, `Address1` TEXT, `Longitude` TEXT, `ShareCOA_Company` TEXT, `TaxType` TEXT, `Country` TEXT, `TaxRegNo` TEXT, `CompanyCode` TEXT)");
        // Creates a key/value style table of SettingID, SettingValue and SettingDescription, all
        // nullable. There is no uniqueness constraint, so the same SettingID can appear on several
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblGeneralSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SettingValue` TEXT, `SettingID` TEXT, `SettingDescription` TEXT)");
        // IsAdmin and ShowPurchaseUnitCost are INTEGER NOT NULL with no default, so an insert that
        // leaves either one out fails. The validation step below marks exactly these two columns,
        // plus id, as not-null for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblLoginUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CompanyName` TEXT, `RoleName` TEXT, `UserName` TEXT, `Email` TEXT, `UserId` TEXT, `FullName` TEXT, `LastLoginLocation` TEXT, `ShowCustomerByUser` TEXT, `HandPhoneNo` TEXT, `RoleId` TEXT, `CompanyCode` TEXT, `Password` TEXT, `PosPassword` TEXT, `IsAdmin` INTEGER NOT NULL, `ShowPurchaseUnitCost` INTEGER NOT NULL)");
        // Creates a table with the same four-column layout as TblGeneralSettings. It is a distinct
        // table with its own DAO, so a change to one layout does not carry over to the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblSettingsMobilePrint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SettingValue` TEXT, `SettingID` TEXT, `SettingDescription` TEXT)");
        // MobileMenu is the only NOT NULL column besides id. RoleId is TEXT here, as it is in
        // TblLoginUser, so joining or matching the two compares text values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblUserPermissionMobileApp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MenuName` TEXT, `ModuleID` TEXT, `MenuID` TEXT, `MobileMenu` INTEGER NOT NULL, `ModuleName` TEXT, `SubModuleID` TEXT, `MenuCode` TEXT, `MobileERP` TEXT, `RoleId` TEXT, `SubModuleName` TEXT)");
        // Creates TblBank with ten columns. SortOrder is TEXT, so ordering by it in SQL compares
        // strings, and "10" sorts before "9".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblBank` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BankName` TEXT, `UserName` TEXT, `IsActive` TEXT, `ModifyDate` TEXT, `SortOrder` TEXT, `CreateUser` TEXT, `BankCode` TEXT, `CreateDate` TEXT, `CompanyCode` TEXT)");
        // Creates TblCategories with six columns. CategoryData is a single TEXT cell, so whatever
        // it carries is kept as one string per row, and ProductCount is also text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblCategories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DepartmentCode` TEXT, `CategoryData` TEXT, `DepartmentName` TEXT, `CompanyCode` TEXT, `ProductCount` TEXT)");
        // Creates TblCurrency with five columns. Unlike ten of the fifteen tables it has no
        // CompanyCode column, and CurrencyRate is stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblCurrency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CurrencyCode` TEXT, `CurrencyRate` TEXT, `IsActive` TEXT, `CurrencyName` TEXT)");
        // Creates TblCustomer with 46 columns. CreditLimit, DiscountPercentage and TaxPercentage
        // are TEXT. Nothing constrains ContactID or ContactCode to be unique, so duplicate
        // customers are possible at the storage level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblCustomer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FloorNo` TEXT, `ContactType` TEXT, `Email` TEXT, `ModifyUser` TEXT, `ContactType_RetailWholesale` TEXT, `GLCode` TEXT, `IsActive` TEXT, `Website` TEXT, `Latitude` TEXT, `Gender` TEXT, `CreateDate` TEXT, `UnitNo` TEXT, `CurrencyCode` TEXT, `CompanyRegNo` TEXT, `TaxCode` TEXT, `PhoneNo` TEXT, `Remarks` TEXT, `FaxNo` TEXT, `ModifyDate` TEXT, `DOB` TEXT, `ParentContactID` TEXT, `Postalcode` TEXT, `ContactCode` TEXT, `ChequePrintName` TEXT, `UserName` TEXT, `TaxPercentage` TEXT, `HandphoneNo` TEXT, `TypeCode` TEXT, `CreditLimit` TEXT, `Address2` TEXT, `Address3` TEXT, `GroupCode` TEXT, `CreateUser` TEXT, `ContactID` TEXT, `Address1` TEXT, `Longitude` TEXT, `TaxType` TEXT, `DiscountPercentage` TEXT, `DataCreatedFrom` TEXT, `Country` TEXT, `TermCode` TEXT, `AreaCode` TEXT, `ContactName` TEXT, `PeppolID` TEXT, `CompanyCode` TEXT)");
        // Nothing constrains ProductCode or ContactRefNo, so several price rows for the same
        // product and contact pair can coexist. Every price column, including PcsPerCarton, is
        // stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblCustomerPrice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserName` TEXT, `ProductCode` TEXT, `CreateUser` TEXT, `ContactRefNo` TEXT, `FWholesalePrice` TEXT, `FCartonPrice` TEXT, `CreateDate` TEXT, `PcsPerCarton` TEXT, `ModifyDate` TEXT, `WholesalePrice` TEXT, `PricingFor` TEXT, `CompanyCode` TEXT, `CartonPrice` TEXT, `isLastTranPrice` TEXT)");
        // Creates TblPayMode with 27 columns. Its flags, such as Show_POS, Show_eCommerce and
        // NeedReferenceNo, are nullable TEXT rather than integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblPayMode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PaymentRefNo` TEXT, `Show_BackOffice` TEXT, `ModifyUser` TEXT, `PrivateKey` TEXT, `GLCode` TEXT, `POSBillCancelOnSamePaymode` TEXT, `isActive` TEXT, `CreateDate` TEXT, `IsPaymentGateWayLive` TEXT, `PaymodeCode` TEXT, `Show_eCommerce` TEXT, `ModifyDate` TEXT, `PaymentType` TEXT, `PayPalEmail` TEXT, `NeedReferenceImage` TEXT, `UserName` TEXT, `PaymodeName` TEXT, `PublicKey` TEXT, `CreateUser` TEXT, `SortOrder` TEXT, `MerchantID` TEXT, `POSOpenCashDrawer` TEXT, `NeedReferenceNo` TEXT, `RegionData` TEXT, `CompanyCode` TEXT, `Show_POS` TEXT)");
        // The widest table, with 53 columns. `$id` must stay inside backticks, because SQLite
        // reads a bare $id as a bound parameter rather than a column name. Prices, quantities such
        // as LQty, CQty and AvailableQty, and ProductImage are all TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblProduct` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ProductUomDetail` TEXT, `ReviewsCount` TEXT, `DepartmentCode` TEXT, `CategoryCode` TEXT, `SubCategoryCode` TEXT, `RetailPrice` TEXT, `ProductName` TEXT, `HaveServiceCharge` TEXT, `BrandCode` TEXT, `PromoType` TEXT, `Combo` TEXT, `WishList` TEXT, `IsPurchaseProduct` TEXT, `CreateDate` TEXT, `PcsPerCarton` TEXT, `PromotionValue` TEXT, `LabelImage` TEXT, `ProductCode` TEXT, `PromoName` TEXT, `Weight` TEXT, `WholesalePrice` TEXT, `DiscountPrice` TEXT, `SellerID` TEXT, `UOMName` TEXT, `$id` TEXT, `CartonPrice` TEXT, `PromotionBy` TEXT, `Options` TEXT, `TaxPerc` TEXT, `Description` TEXT, `PromoCode` TEXT, `ProductImage` TEXT, `Rating` TEXT, `PriceMax` TEXT, `SalesUomCode` TEXT, `MinWholesalePrice` TEXT, `AvailableQty` TEXT, `PurchaseUnitCost` TEXT, `TaxCode` TEXT, `PurchaseUOMCode` TEXT, `MinRetailPrice` TEXT, `PriceMin` TEXT, `Wholes` TEXT, `DisplayOrder` TEXT, `MinCartonPrice` TEXT, `IsVariable` TEXT, `LQty` TEXT, `CQty` TEXT, `IsSalesProduct` TEXT, `CompanyCode` TEXT, `SellerName` TEXT, `promotion` TEXT)");
        // Creates TblSalesOrderListing with 30 columns. SubTotal, Tax, Total, NetTotal, FTotal and
        // BalanceAmount are TEXT, so any arithmetic on them in SQL depends on SQLite converting
        // each text value to a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblSalesOrderListing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UnApprovalRemarks` TEXT, `ModifyUser` TEXT, `TranDate` TEXT, `CurrencyRate` TEXT, `Tax` TEXT, `IsScanned` TEXT, `SubTotal` TEXT, `ContactPerson` TEXT, `PrintCount` TEXT, `IsApproved` TEXT, `CurrencyCode` TEXT, `Remarks` TEXT, `ModifyDate` TEXT, `FTotal` TEXT, `ContactCode` TEXT, `Status` TEXT, `BalanceAmount` TEXT, `UserName` TEXT, `TranNo` TEXT, `LocationCode` TEXT, `CreateUser` TEXT, `ContactID` TEXT, `WeightStatus` TEXT, `CreateUserName` TEXT, `NetTotal` TEXT, `Total` TEXT, `ContactName` TEXT, `CompanyCode` TEXT, `$id` TEXT)");
        // Creates TblImage with eight columns. ImageBase64 and ProductByte are TEXT, so image data
        // is stored as strings. ProductCode is not unique, so one product can have several image
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `$id` TEXT, `CompanyCode` TEXT, `ProductName` TEXT, `ProductCode` TEXT, `ProductImage` TEXT, `ImageBase64` TEXT, `ProductByte` TEXT)");
        // Besides id, the three columns are single TEXT cells, so each list is held as one string
        // per row rather than as rows of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblSavedSalesOrder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detailList` TEXT, `haveBatchListModelDBArrayList` TEXT, `headerList` TEXT)");
        // Room's own bookkeeping table. It is created here, but it is not dropped by dropAllTables
        // and is not watched by the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under one fixed row id. INSERT OR REPLACE overwrites that row
        // on a rerun instead of adding a second one. The hash must equal the first string passed
        // to RoomOpenHelper, or the next open fails Room's integrity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2d4f3d1e32f8e35222688b201def39f3\")");
      }

      // Removes the fifteen entity tables when Room rebuilds the schema destructively. IF EXISTS
      // lets it run against a file where some of the tables were never created. room_master_table
      // stays, and the next createAllTables overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop order follows the create order. Every foreign-key set in validateMigration is
        // empty, so no table depends on another and the order has no effect.
        _db.execSQL("DROP TABLE IF EXISTS `TblCompany`");
        _db.execSQL("DROP TABLE IF EXISTS `TblGeneralSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `TblLoginUser`");
        _db.execSQL("DROP TABLE IF EXISTS `TblSettingsMobilePrint`");
        _db.execSQL("DROP TABLE IF EXISTS `TblUserPermissionMobileApp`");
        _db.execSQL("DROP TABLE IF EXISTS `TblBank`");
        _db.execSQL("DROP TABLE IF EXISTS `TblCategories`");
        _db.execSQL("DROP TABLE IF EXISTS `TblCurrency`");
        _db.execSQL("DROP TABLE IF EXISTS `TblCustomer`");
        _db.execSQL("DROP TABLE IF EXISTS `TblCustomerPrice`");
        _db.execSQL("DROP TABLE IF EXISTS `TblPayMode`");
        _db.execSQL("DROP TABLE IF EXISTS `TblProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `TblSalesOrderListing`");
        _db.execSQL("DROP TABLE IF EXISTS `TblImage`");
        _db.execSQL("DROP TABLE IF EXISTS `TblSavedSalesOrder`");
      }

      // Runs after createAllTables on a brand-new file and forwards the event to each callback
      // registered when the database was built, in registration order. mCallbacks is null when no
      // callbacks were added, which is why the null check comes first.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once, so the loop visits exactly the callbacks that are present when
          // it starts.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished. The order matters:
      // mDatabase is stored first, so the invalidation tracker and any callback that touches the
      // database see a live connection. internalInitInvalidationTracker then sets up change
      // tracking on that connection before the user callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have been applied. For each of the fifteen tables it builds the
      // expected TableInfo from hard-coded column descriptions and compares it with what
      // TableInfo.read finds in the live table. It throws on the first mismatch, so a faulty
      // migration stops the open rather than leaving DAOs to fail later on missing columns. Tables
      // are checked in the same order as in createAllTables.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes the name, declared type, not-null flag and primary-key position.
        // id is the only column with position 1; every other column has 0, meaning it is not part
        // of the key. The 31 given to HashMap is only a starting capacity, not a limit.
        final HashMap<String, TableInfo.Column> _columnsTblCompany = new HashMap<String, TableInfo.Column>(31);
        _columnsTblCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblCompany.put("ShareProduct_Company", new TableInfo.Column("ShareProduct_Company", "TEXT", false, 0));
        _columnsTblCompany.put("Email", new TableInfo.Column("Email", "TEXT", false, 0));
        _columnsTblCompany.put("Website", new TableInfo.Column("Website", "TEXT", false, 0));
        _columnsTblCompany.put("CompanyShortCode", new TableInfo.Column("CompanyShortCode", "TEXT", false, 0));
        _columnsTblCompany.put("Latitude", new TableInfo.Column("Latitude", "TEXT", false, 0));
        _columnsTblCompany.put("SubCompanyName", new TableInfo.Column("SubCompanyName", "TEXT", false, 0));
        _columnsTblCompany.put("Android_ERP_Version", new TableInfo.Column("Android_ERP_Version", "TEXT", false, 0));
        _columnsTblCompany.put("WhiteLabel", new TableInfo.Column("WhiteLabel", "TEXT", false, 0));
        _columnsTblCompany.put("ShareMaster_Company", new TableInfo.Column("ShareMaster_Company", "TEXT", false, 0));
        _columnsTblCompany.put("CompanyName", new TableInfo.Column("CompanyName", "TEXT", false, 0));
        _columnsTblCompany.put("ServiceCharge", new TableInfo.Column("ServiceCharge", "TEXT", false, 0));
        _columnsTblCompany.put("TaxCode", new TableInfo.Column("TaxCode", "TEXT", false, 0));
        _columnsTblCompany.put("PhoneNo", new TableInfo.Column("PhoneNo", "TEXT", false, 0));
        _columnsTblCompany.put("FaxNo", new TableInfo.Column("FaxNo", "TEXT", false, 0));
        _columnsTblCompany.put("BusinessRegNo", new TableInfo.Column("BusinessRegNo", "TEXT", false, 0));
        _columnsTblCompany.put("ErrorLogEmailID", new TableInfo.Column("ErrorLogEmailID", "TEXT", false, 0));
        _columnsTblCompany.put("TaxValue_DefaultForProduct", new TableInfo.Column("TaxValue_DefaultForProduct", "TEXT", false, 0));
        _columnsTblCompany.put("TaxPercentage", new TableInfo.Column("TaxPercentage", "TEXT", false, 0));
        _columnsTblCompany.put("AndroidApp_GooglePlay", new TableInfo.Column("AndroidApp_GooglePlay", "TEXT", false, 0));
        _columnsTblCompany.put("ZipCode", new TableInfo.Column("ZipCode", "TEXT", false, 0));
        _columnsTblCompany.put("TaxName", new TableInfo.Column("TaxName", "TEXT", false, 0));
        _columnsTblCompany.put("Address2", new TableInfo.Column("Address2", "TEXT", false, 0));
        _columnsTblCompany.put("Address3", new TableInfo.Column("Address3", "TEXT", false, 0));
        _columnsTblCompany.put("Address1", new TableInfo.Column("Address1", "TEXT", false, 0));
        _columnsTblCompany.put("Longitude", new TableInfo.Column("Longitude", "TEXT", false, 0));
        _columnsTblCompany.put("ShareCOA_Company", new TableInfo.Column("ShareCOA_Company", "TEXT", false, 0));
        _columnsTblCompany.put("TaxType", new TableInfo.Column("TaxType", "TEXT", false, 0));
        _columnsTblCompany.put("Country", new TableInfo.Column("Country", "TEXT", false, 0));
        _columnsTblCompany.put("TaxRegNo", new TableInfo.Column("TaxRegNo", "TEXT", false, 0));
        _columnsTblCompany.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        // No foreign keys or indices are expected. A migration that added an index to this table
        // would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCompany = new TableInfo("TblCompany", _columnsTblCompany, _foreignKeysTblCompany, _indicesTblCompany);
        // Reads the live TblCompany schema over this connection. If the table is missing, the
        // result has no columns, so equals fails and the exception below is thrown.
        final TableInfo _existingTblCompany = TableInfo.read(_db, "TblCompany");
        // Columns are matched by name as map keys, so their order in the table does not matter. If
        // a migration forgot CompanyShortCode, the live table would have 30 columns, equals would
        // return false, and the message would print the expected and found descriptions side by
        // side.
        if (!_infoTblCompany.equals(_existingTblCompany)) {
          throw new IllegalStateException("Migration didn't properly handle TblCompany(com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblCompany).\n"
                  + " Expected:\n" + _infoTblCompany + "\n"
                  + " Found:\n" + _existingTblCompany);
        }
        // Same check for the four-column settings table: id as the key and three nullable TEXT
        // columns.
        final HashMap<String, TableInfo.Column> _columnsTblGeneralSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsTblGeneralSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblGeneralSettings.put("SettingValue", new TableInfo.Column("SettingValue", "TEXT", false, 0));
        _columnsTblGeneralSettings.put("SettingID", new TableInfo.Column("SettingID", "TEXT", false, 0));
        _columnsTblGeneralSettings.put("SettingDescription", new TableInfo.Column("SettingDescription", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblGeneralSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblGeneralSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblGeneralSettings = new TableInfo("TblGeneralSettings", _columnsTblGeneralSettings, _foreignKeysTblGeneralSettings, _indicesTblGeneralSettings);
        final TableInfo _existingTblGeneralSettings = TableInfo.read(_db, "TblGeneralSettings");
        if (!_infoTblGeneralSettings.equals(_existingTblGeneralSettings)) {
          throw new IllegalStateException("Migration didn't properly handle TblGeneralSettings(com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblGeneralSettings).\n"
                  + " Expected:\n" + _infoTblGeneralSettings + "\n"
                  + " Found:\n" + _existingTblGeneralSettings);
        }
        // Besides id, IsAdmin and ShowPurchaseUnitCost are the only entries here with notNull set
        // to true. A migrated table that declares either of them without NOT NULL fails this check
        // even though every column name is present.
        final HashMap<String, TableInfo.Column> _columnsTblLoginUser = new HashMap<String, TableInfo.Column>(16);
        _columnsTblLoginUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblLoginUser.put("CompanyName", new TableInfo.Column("CompanyName", "TEXT", false, 0));
        _columnsTblLoginUser.put("RoleName", new TableInfo.Column("RoleName", "TEXT", false, 0));
        _columnsTblLoginUser.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsTblLoginUser.put("Email", new TableInfo.Column("Email", "TEXT", false, 0));
        _columnsTblLoginUser.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsTblLoginUser.put("FullName", new TableInfo.Column("FullName", "TEXT", false, 0));
        _columnsTblLoginUser.put("LastLoginLocation", new TableInfo.Column("LastLoginLocation", "TEXT", false, 0));
        _columnsTblLoginUser.put("ShowCustomerByUser", new TableInfo.Column("ShowCustomerByUser", "TEXT", false, 0));
        _columnsTblLoginUser.put("HandPhoneNo", new TableInfo.Column("HandPhoneNo", "TEXT", false, 0));
        _columnsTblLoginUser.put("RoleId", new TableInfo.Column("RoleId", "TEXT", false, 0));
        _columnsTblLoginUser.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        _columnsTblLoginUser.put("Password", new TableInfo.Column("Password", "TEXT", false, 0));
        _columnsTblLoginUser.put("PosPassword", new TableInfo.Column("PosPassword", "TEXT", false, 0));
        _columnsTblLoginUser.put("IsAdmin", new TableInfo.Column("IsAdmin", "INTEGER", true, 0));
        _columnsTblLoginUser.put("ShowPurchaseUnitCost", new TableInfo.Column("ShowPurchaseUnitCost", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblLoginUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblLoginUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblLoginUser = new TableInfo("TblLoginUser", _columnsTblLoginUser, _foreignKeysTblLoginUser, _indicesTblLoginUser);
        final TableInfo _existingTblLoginUser = TableInfo.read(_db, "TblLoginUser");
        if (!_infoTblLoginUser.equals(_existingTblLoginUser)) {
          throw new IllegalStateException("Migration didn't properly handle TblLoginUser(com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblLoginUser).\n"
                  + " Expected:\n" + _infoTblLoginUser + "\n"
                  + " Found:\n" + _existingTblLoginUser);
        }
        // Uses the same four column descriptions as TblGeneralSettings but is checked against its
        // own table, so each settings table has to be migrated separately.
        final HashMap<String, TableInfo.Column> _columnsTblSettingsMobilePrint = new HashMap<String, TableInfo.Column>(4);
        _columnsTblSettingsMobilePrint.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblSettingsMobilePrint.put("SettingValue", new TableInfo.Column("SettingValue", "TEXT", false, 0));
        _columnsTblSettingsMobilePrint.put("SettingID", new TableInfo.Column("SettingID", "TEXT", false, 0));
        _columnsTblSettingsMobilePrint.put("SettingDescription", new TableInfo.Column("SettingDescription", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSettingsMobilePrint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSettingsMobilePrint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSettingsMobilePrint = new TableInfo("TblSettingsMobilePrint", _columnsTblSettingsMobilePrint, _foreignKeysTblSettingsMobilePrint, _indicesTblSettingsMobilePrint);
        final TableInfo _existingTblSettingsMobilePrint = TableInfo.read(_db, "TblSettingsMobilePrint");
        if (!_infoTblSettingsMobilePrint.equals(_existingTblSettingsMobilePrint)) {
          throw new IllegalStateException("Migration didn't properly handle TblSettingsMobilePrint(com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblSettingsMobilePrint).\n"
                  + " Expected:\n" + _infoTblSettingsMobilePrint + "\n"
                  + " Found:\n" + _existingTblSettingsMobilePrint);
        }
        // Eleven entries, with MobileMenu the only INTEGER NOT NULL column besides the key.
        final HashMap<String, TableInfo.Column> _columnsTblUserPermissionMobileApp = new HashMap<String, TableInfo.Column>(11);
        _columnsTblUserPermissionMobileApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblUserPermissionMobileApp.put("MenuName", new TableInfo.Column("MenuName", "TEXT", false, 0));
        _columnsTblUserPermissionMobileApp.put("ModuleID", new TableInfo.Column("ModuleID", "TEXT", false, 0));
        _columnsTblUserPermissionMobileApp.put("MenuID", new TableInfo.Column("MenuID", "TEXT", false, 0));
        _columnsTblUserPermissionMobileApp.put("MobileMenu", new TableInfo.Column("MobileMenu", "INTEGER", true, 0));
        _columnsTblUserPermissionMobileApp.put("ModuleName", new TableInfo.Column("ModuleName", "TEXT", false, 0));
        _columnsTblUserPermissionMobileApp.put("SubModuleID", new TableInfo.Column("SubModuleID", "TEXT", false, 0));
        _columnsTblUserPermissionMobileApp.put("MenuCode", new TableInfo.Column("MenuCode", "TEXT", false, 0));
        _columnsTblUserPermissionMobileApp.put("MobileERP", new TableInfo.Column("MobileERP", "TEXT", false, 0));
        _columnsTblUserPermissionMobileApp.put("RoleId", new TableInfo.Column("RoleId", "TEXT", false, 0));
        _columnsTblUserPermissionMobileApp.put("SubModuleName", new TableInfo.Column("SubModuleName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblUserPermissionMobileApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblUserPermissionMobileApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblUserPermissionMobileApp = new TableInfo("TblUserPermissionMobileApp", _columnsTblUserPermissionMobileApp, _foreignKeysTblUserPermissionMobileApp, _indicesTblUserPermissionMobileApp);
        final TableInfo _existingTblUserPermissionMobileApp = TableInfo.read(_db, "TblUserPermissionMobileApp");
        if (!_infoTblUserPermissionMobileApp.equals(_existingTblUserPermissionMobileApp)) {
          throw new IllegalStateException("Migration didn't properly handle TblUserPermissionMobileApp(com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblUserPermissionMobileApp).\n"
                  + " Expected:\n" + _infoTblUserPermissionMobileApp + "\n"
                  + " Found:\n" + _existingTblUserPermissionMobileApp);
        }
        // Ten entries, all nullable TEXT apart from id.
        final HashMap<String, TableInfo.Column> _columnsTblBank = new HashMap<String, TableInfo.Column>(10);
        _columnsTblBank.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblBank.put("BankName", new TableInfo.Column("BankName", "TEXT", false, 0));
        _columnsTblBank.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsTblBank.put("IsActive", new TableInfo.Column("IsActive", "TEXT", false, 0));
        _columnsTblBank.put("ModifyDate", new TableInfo.Column("ModifyDate", "TEXT", false, 0));
        _columnsTblBank.put("SortOrder", new TableInfo.Column("SortOrder", "TEXT", false, 0));
        _columnsTblBank.put("CreateUser", new TableInfo.Column("CreateUser", "TEXT", false, 0));
        _columnsTblBank.put("BankCode", new TableInfo.Column("BankCode", "TEXT", false, 0));
        _columnsTblBank.put("CreateDate", new TableInfo.Column("CreateDate", "TEXT", false, 0));
        _columnsTblBank.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblBank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblBank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblBank = new TableInfo("TblBank", _columnsTblBank, _foreignKeysTblBank, _indicesTblBank);
        final TableInfo _existingTblBank = TableInfo.read(_db, "TblBank");
        if (!_infoTblBank.equals(_existingTblBank)) {
          throw new IllegalStateException("Migration didn't properly handle TblBank(com.daltarex.wincomlib.offLineDataBase.master.table.TblBank).\n"
                  + " Expected:\n" + _infoTblBank + "\n"
                  + " Found:\n" + _existingTblBank);
        }
        // Six entries, all nullable TEXT apart from id.
        final HashMap<String, TableInfo.Column> _columnsTblCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsTblCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblCategories.put("DepartmentCode", new TableInfo.Column("DepartmentCode", "TEXT", false, 0));
        _columnsTblCategories.put("CategoryData", new TableInfo.Column("CategoryData", "TEXT", false, 0));
        _columnsTblCategories.put("DepartmentName", new TableInfo.Column("DepartmentName", "TEXT", false, 0));
        _columnsTblCategories.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        _columnsTblCategories.put("ProductCount", new TableInfo.Column("ProductCount", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCategories = new TableInfo("TblCategories", _columnsTblCategories, _foreignKeysTblCategories, _indicesTblCategories);
        final TableInfo _existingTblCategories = TableInfo.read(_db, "TblCategories");
        if (!_infoTblCategories.equals(_existingTblCategories)) {
          throw new IllegalStateException("Migration didn't properly handle TblCategories(com.daltarex.wincomlib.offLineDataBase.master.table.TblCategories).\n"
                  + " Expected:\n" + _infoTblCategories + "\n"
                  + " Found:\n" + _existingTblCategories);
        }
        // Five entries, all nullable TEXT apart from id.
        final HashMap<String, TableInfo.Column> _columnsTblCurrency = new HashMap<String, TableInfo.Column>(5);
        _columnsTblCurrency.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblCurrency.put("CurrencyCode", new TableInfo.Column("CurrencyCode", "TEXT", false, 0));
        _columnsTblCurrency.put("CurrencyRate", new TableInfo.Column("CurrencyRate", "TEXT", false, 0));
        _columnsTblCurrency.put("IsActive", new TableInfo.Column("IsActive", "TEXT", false, 0));
        _columnsTblCurrency.put("CurrencyName", new TableInfo.Column("CurrencyName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCurrency = new TableInfo("TblCurrency", _columnsTblCurrency, _foreignKeysTblCurrency, _indicesTblCurrency);
        final TableInfo _existingTblCurrency = TableInfo.read(_db, "TblCurrency");
        if (!_infoTblCurrency.equals(_existingTblCurrency)) {
          throw new IllegalStateException("Migration didn't properly handle TblCurrency(com.daltarex.wincomlib.offLineDataBase.master.table.TblCurrency).\n"
                  + " Expected:\n" + _infoTblCurrency + "\n"
                  + " Found:\n" + _existingTblCurrency);
        }
        // 46 entries. Each column in the TblCustomer CREATE statement needs a matching put here,
        // or a freshly created table and a migrated one would be held to different layouts.
        final HashMap<String, TableInfo.Column> _columnsTblCustomer = new HashMap<String, TableInfo.Column>(46);
        _columnsTblCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblCustomer.put("FloorNo", new TableInfo.Column("FloorNo", "TEXT", false, 0));
        _columnsTblCustomer.put("ContactType", new TableInfo.Column("ContactType", "TEXT", false, 0));
        _columnsTblCustomer.put("Email", new TableInfo.Column("Email", "TEXT", false, 0));
        _columnsTblCustomer.put("ModifyUser", new TableInfo.Column("ModifyUser", "TEXT", false, 0));
        _columnsTblCustomer.put("ContactType_RetailWholesale", new TableInfo.Column("ContactType_RetailWholesale", "TEXT", false, 0));
        _columnsTblCustomer.put("GLCode", new TableInfo.Column("GLCode", "TEXT", false, 0));
        _columnsTblCustomer.put("IsActive", new TableInfo.Column("IsActive", "TEXT", false, 0));
        _columnsTblCustomer.put("Website", new TableInfo.Column("Website", "TEXT", false, 0));
        _columnsTblCustomer.put("Latitude", new TableInfo.Column("Latitude", "TEXT", false, 0));
        _columnsTblCustomer.put("Gender", new TableInfo.Column("Gender", "TEXT", false, 0));
        _columnsTblCustomer.put("CreateDate", new TableInfo.Column("CreateDate", "TEXT", false, 0));
        _columnsTblCustomer.put("UnitNo", new TableInfo.Column("UnitNo", "TEXT", false, 0));
        _columnsTblCustomer.put("CurrencyCode", new TableInfo.Column("CurrencyCode", "TEXT", false, 0));
        _columnsTblCustomer.put("CompanyRegNo", new TableInfo.Column("CompanyRegNo", "TEXT", false, 0));
        _columnsTblCustomer.put("TaxCode", new TableInfo.Column("TaxCode", "TEXT", false, 0));
        _columnsTblCustomer.put("PhoneNo", new TableInfo.Column("PhoneNo", "TEXT", false, 0));
        _columnsTblCustomer.put("Remarks", new TableInfo.Column("Remarks", "TEXT", false, 0));
        _columnsTblCustomer.put("FaxNo", new TableInfo.Column("FaxNo", "TEXT", false, 0));
        _columnsTblCustomer.put("ModifyDate", new TableInfo.Column("ModifyDate", "TEXT", false, 0));
        _columnsTblCustomer.put("DOB", new TableInfo.Column("DOB", "TEXT", false, 0));
        _columnsTblCustomer.put("ParentContactID", new TableInfo.Column("ParentContactID", "TEXT", false, 0));
        _columnsTblCustomer.put("Postalcode", new TableInfo.Column("Postalcode", "TEXT", false, 0));
        _columnsTblCustomer.put("ContactCode", new TableInfo.Column("ContactCode", "TEXT", false, 0));
        _columnsTblCustomer.put("ChequePrintName", new TableInfo.Column("ChequePrintName", "TEXT", false, 0));
        _columnsTblCustomer.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsTblCustomer.put("TaxPercentage", new TableInfo.Column("TaxPercentage", "TEXT", false, 0));
        _columnsTblCustomer.put("HandphoneNo", new TableInfo.Column("HandphoneNo", "TEXT", false, 0));
        _columnsTblCustomer.put("TypeCode", new TableInfo.Column("TypeCode", "TEXT", false, 0));
        _columnsTblCustomer.put("CreditLimit", new TableInfo.Column("CreditLimit", "TEXT", false, 0));
        _columnsTblCustomer.put("Address2", new TableInfo.Column("Address2", "TEXT", false, 0));
        _columnsTblCustomer.put("Address3", new TableInfo.Column("Address3", "TEXT", false, 0));
        _columnsTblCustomer.put("GroupCode", new TableInfo.Column("GroupCode", "TEXT", false, 0));
        _columnsTblCustomer.put("CreateUser", new TableInfo.Column("CreateUser", "TEXT", false, 0));
        _columnsTblCustomer.put("ContactID", new TableInfo.Column("ContactID", "TEXT", false, 0));
        _columnsTblCustomer.put("Address1", new TableInfo.Column("Address1", "TEXT", false, 0));
        _columnsTblCustomer.put("Longitude", new TableInfo.Column("Longitude", "TEXT", false, 0));
        _columnsTblCustomer.put("TaxType", new TableInfo.Column("TaxType", "TEXT", false, 0));
        _columnsTblCustomer.put("DiscountPercentage", new TableInfo.Column("DiscountPercentage", "TEXT", false, 0));
        _columnsTblCustomer.put("DataCreatedFrom", new TableInfo.Column("DataCreatedFrom", "TEXT", false, 0));
        _columnsTblCustomer.put("Country", new TableInfo.Column("Country", "TEXT", false, 0));
        _columnsTblCustomer.put("TermCode", new TableInfo.Column("TermCode", "TEXT", false, 0));
        _columnsTblCustomer.put("AreaCode", new TableInfo.Column("AreaCode", "TEXT", false, 0));
        _columnsTblCustomer.put("ContactName", new TableInfo.Column("ContactName", "TEXT", false, 0));
        _columnsTblCustomer.put("PeppolID", new TableInfo.Column("PeppolID", "TEXT", false, 0));
        _columnsTblCustomer.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCustomer = new TableInfo("TblCustomer", _columnsTblCustomer, _foreignKeysTblCustomer, _indicesTblCustomer);
        final TableInfo _existingTblCustomer = TableInfo.read(_db, "TblCustomer");
        if (!_infoTblCustomer.equals(_existingTblCustomer)) {
          throw new IllegalStateException("Migration didn't properly handle TblCustomer(com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomer).\n"
                  + " Expected:\n" + _infoTblCustomer + "\n"
                  + " Found:\n" + _existingTblCustomer);
        }
        // Fifteen entries, all nullable TEXT apart from id.
        final HashMap<String, TableInfo.Column> _columnsTblCustomerPrice = new HashMap<String, TableInfo.Column>(15);
        _columnsTblCustomerPrice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblCustomerPrice.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("ProductCode", new TableInfo.Column("ProductCode", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("CreateUser", new TableInfo.Column("CreateUser", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("ContactRefNo", new TableInfo.Column("ContactRefNo", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("FWholesalePrice", new TableInfo.Column("FWholesalePrice", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("FCartonPrice", new TableInfo.Column("FCartonPrice", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("CreateDate", new TableInfo.Column("CreateDate", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("PcsPerCarton", new TableInfo.Column("PcsPerCarton", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("ModifyDate", new TableInfo.Column("ModifyDate", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("WholesalePrice", new TableInfo.Column("WholesalePrice", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("PricingFor", new TableInfo.Column("PricingFor", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("CartonPrice", new TableInfo.Column("CartonPrice", "TEXT", false, 0));
        _columnsTblCustomerPrice.put("isLastTranPrice", new TableInfo.Column("isLastTranPrice", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCustomerPrice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCustomerPrice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCustomerPrice = new TableInfo("TblCustomerPrice", _columnsTblCustomerPrice, _foreignKeysTblCustomerPrice, _indicesTblCustomerPrice);
        final TableInfo _existingTblCustomerPrice = TableInfo.read(_db, "TblCustomerPrice");
        if (!_infoTblCustomerPrice.equals(_existingTblCustomerPrice)) {
          throw new IllegalStateException("Migration didn't properly handle TblCustomerPrice(com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomerPrice).\n"
                  + " Expected:\n" + _infoTblCustomerPrice + "\n"
                  + " Found:\n" + _existingTblCustomerPrice);
        }
        // 27 entries, all nullable TEXT apart from id. The key spellings, such as isActive, must
        // match the column names exactly as the CREATE statement writes them.
        final HashMap<String, TableInfo.Column> _columnsTblPayMode = new HashMap<String, TableInfo.Column>(27);
        _columnsTblPayMode.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblPayMode.put("PaymentRefNo", new TableInfo.Column("PaymentRefNo", "TEXT", false, 0));
        _columnsTblPayMode.put("Show_BackOffice", new TableInfo.Column("Show_BackOffice", "TEXT", false, 0));
        _columnsTblPayMode.put("ModifyUser", new TableInfo.Column("ModifyUser", "TEXT", false, 0));
        _columnsTblPayMode.put("PrivateKey", new TableInfo.Column("PrivateKey", "TEXT", false, 0));
        _columnsTblPayMode.put("GLCode", new TableInfo.Column("GLCode", "TEXT", false, 0));
        _columnsTblPayMode.put("POSBillCancelOnSamePaymode", new TableInfo.Column("POSBillCancelOnSamePaymode", "TEXT", false, 0));
        _columnsTblPayMode.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0));
        _columnsTblPayMode.put("CreateDate", new TableInfo.Column("CreateDate", "TEXT", false, 0));
        _columnsTblPayMode.put("IsPaymentGateWayLive", new TableInfo.Column("IsPaymentGateWayLive", "TEXT", false, 0));
        _columnsTblPayMode.put("PaymodeCode", new TableInfo.Column("PaymodeCode", "TEXT", false, 0));
        _columnsTblPayMode.put("Show_eCommerce", new TableInfo.Column("Show_eCommerce", "TEXT", false, 0));
        _columnsTblPayMode.put("ModifyDate", new TableInfo.Column("ModifyDate", "TEXT", false, 0));
        _columnsTblPayMode.put("PaymentType", new TableInfo.Column("PaymentType", "TEXT", false, 0));
        _columnsTblPayMode.put("PayPalEmail", new TableInfo.Column("PayPalEmail", "TEXT", false, 0));
        _columnsTblPayMode.put("NeedReferenceImage", new TableInfo.Column("NeedReferenceImage", "TEXT", false, 0));
        _columnsTblPayMode.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsTblPayMode.put("PaymodeName", new TableInfo.Column("PaymodeName", "TEXT", false, 0));
        _columnsTblPayMode.put("PublicKey", new TableInfo.Column("PublicKey", "TEXT", false, 0));
        _columnsTblPayMode.put("CreateUser", new TableInfo.Column("CreateUser", "TEXT", false, 0));
        _columnsTblPayMode.put("SortOrder", new TableInfo.Column("SortOrder", "TEXT", false, 0));
        _columnsTblPayMode.put("MerchantID", new TableInfo.Column("MerchantID", "TEXT", false, 0));
        _columnsTblPayMode.put("POSOpenCashDrawer", new TableInfo.Column("POSOpenCashDrawer", "TEXT", false, 0));
        _columnsTblPayMode.put("NeedReferenceNo", new TableInfo.Column("NeedReferenceNo", "TEXT", false, 0));
        _columnsTblPayMode.put("RegionData", new TableInfo.Column("RegionData", "TEXT", false, 0));
        _columnsTblPayMode.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        _columnsTblPayMode.put("Show_POS", new TableInfo.Column("Show_POS", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblPayMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblPayMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblPayMode = new TableInfo("TblPayMode", _columnsTblPayMode, _foreignKeysTblPayMode, _indicesTblPayMode);
        final TableInfo _existingTblPayMode = TableInfo.read(_db, "TblPayMode");
        if (!_infoTblPayMode.equals(_existingTblPayMode)) {
          throw new IllegalStateException("Migration didn't properly handle TblPayMode(com.daltarex.wincomlib.offLineDataBase.master.table.TblPayMode).\n"
                  + " Expected:\n" + _infoTblPayMode + "\n"
                  + " Found:\n" + _existingTblPayMode);
        }
        // 53 entries, including `$id`. The map key is the bare name $id without backticks, because
        // TableInfo.read reports names as stored, not as quoted in SQL.
        final HashMap<String, TableInfo.Column> _columnsTblProduct = new HashMap<String, TableInfo.Column>(53);
        _columnsTblProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblProduct.put("ProductUomDetail", new TableInfo.Column("ProductUomDetail", "TEXT", false, 0));
        _columnsTblProduct.put("ReviewsCount", new TableInfo.Column("ReviewsCount", "TEXT", false, 0));
        _columnsTblProduct.put("DepartmentCode", new TableInfo.Column("DepartmentCode", "TEXT", false, 0));
        _columnsTblProduct.put("CategoryCode", new TableInfo.Column("CategoryCode", "TEXT", false, 0));
        _columnsTblProduct.put("SubCategoryCode", new TableInfo.Column("SubCategoryCode", "TEXT", false, 0));
        _columnsTblProduct.put("RetailPrice", new TableInfo.Column("RetailPrice", "TEXT", false, 0));
        _columnsTblProduct.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0));
        _columnsTblProduct.put("HaveServiceCharge", new TableInfo.Column("HaveServiceCharge", "TEXT", false, 0));
        _columnsTblProduct.put("BrandCode", new TableInfo.Column("BrandCode", "TEXT", false, 0));
        _columnsTblProduct.put("PromoType", new TableInfo.Column("PromoType", "TEXT", false, 0));
        _columnsTblProduct.put("Combo", new TableInfo.Column("Combo", "TEXT", false, 0));
        _columnsTblProduct.put("WishList", new TableInfo.Column("WishList", "TEXT", false, 0));
        _columnsTblProduct.put("IsPurchaseProduct", new TableInfo.Column("IsPurchaseProduct", "TEXT", false, 0));
        _columnsTblProduct.put("CreateDate", new TableInfo.Column("CreateDate", "TEXT", false, 0));
        _columnsTblProduct.put("PcsPerCarton", new TableInfo.Column("PcsPerCarton", "TEXT", false, 0));
        _columnsTblProduct.put("PromotionValue", new TableInfo.Column("PromotionValue", "TEXT", false, 0));
        _columnsTblProduct.put("LabelImage", new TableInfo.Column("LabelImage", "TEXT", false, 0));
        _columnsTblProduct.put("ProductCode", new TableInfo.Column("ProductCode", "TEXT", false, 0));
        _columnsTblProduct.put("PromoName", new TableInfo.Column("PromoName", "TEXT", false, 0));
        _columnsTblProduct.put("Weight", new TableInfo.Column("Weight", "TEXT", false, 0));
        _columnsTblProduct.put("WholesalePrice", new TableInfo.Column("WholesalePrice", "TEXT", false, 0));
        _columnsTblProduct.put("DiscountPrice", new TableInfo.Column("DiscountPrice", "TEXT", false, 0));
        _columnsTblProduct.put("SellerID", new TableInfo.Column("SellerID", "TEXT", false, 0));
        _columnsTblProduct.put("UOMName", new TableInfo.Column("UOMName", "TEXT", false, 0));
        _columnsTblProduct.put("$id", new TableInfo.Column("$id", "TEXT", false, 0));
        _columnsTblProduct.put("CartonPrice", new TableInfo.Column("CartonPrice", "TEXT", false, 0));
        _columnsTblProduct.put("PromotionBy", new TableInfo.Column("PromotionBy", "TEXT", false, 0));
        _columnsTblProduct.put("Options", new TableInfo.Column("Options", "TEXT", false, 0));
        _columnsTblProduct.put("TaxPerc", new TableInfo.Column("TaxPerc", "TEXT", false, 0));
        _columnsTblProduct.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        _columnsTblProduct.put("PromoCode", new TableInfo.Column("PromoCode", "TEXT", false, 0));
        _columnsTblProduct.put("ProductImage", new TableInfo.Column("ProductImage", "TEXT", false, 0));
        _columnsTblProduct.put("Rating", new TableInfo.Column("Rating", "TEXT", false, 0));
        _columnsTblProduct.put("PriceMax", new TableInfo.Column("PriceMax", "TEXT", false, 0));
        _columnsTblProduct.put("SalesUomCode", new TableInfo.Column("SalesUomCode", "TEXT", false, 0));
        _columnsTblProduct.put("MinWholesalePrice", new TableInfo.Column("MinWholesalePrice", "TEXT", false, 0));
        _columnsTblProduct.put("AvailableQty", new TableInfo.Column("AvailableQty", "TEXT", false, 0));
        _columnsTblProduct.put("PurchaseUnitCost", new TableInfo.Column("PurchaseUnitCost", "TEXT", false, 0));
        _columnsTblProduct.put("TaxCode", new TableInfo.Column("TaxCode", "TEXT", false, 0));
        _columnsTblProduct.put("PurchaseUOMCode", new TableInfo.Column("PurchaseUOMCode", "TEXT", false, 0));
        _columnsTblProduct.put("MinRetailPrice", new TableInfo.Column("MinRetailPrice", "TEXT", false, 0));
        _columnsTblProduct.put("PriceMin", new TableInfo.Column("PriceMin", "TEXT", false, 0));
        _columnsTblProduct.put("Wholes", new TableInfo.Column("Wholes", "TEXT", false, 0));
        _columnsTblProduct.put("DisplayOrder", new TableInfo.Column("DisplayOrder", "TEXT", false, 0));
        _columnsTblProduct.put("MinCartonPrice", new TableInfo.Column("MinCartonPrice", "TEXT", false, 0));
        _columnsTblProduct.put("IsVariable", new TableInfo.Column("IsVariable", "TEXT", false, 0));
        _columnsTblProduct.put("LQty", new TableInfo.Column("LQty", "TEXT", false, 0));
        _columnsTblProduct.put("CQty", new TableInfo.Column("CQty", "TEXT", false, 0));
        _columnsTblProduct.put("IsSalesProduct", new TableInfo.Column("IsSalesProduct", "TEXT", false, 0));
        _columnsTblProduct.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        _columnsTblProduct.put("SellerName", new TableInfo.Column("SellerName", "TEXT", false, 0));
        _columnsTblProduct.put("promotion", new TableInfo.Column("promotion", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblProduct = new TableInfo("TblProduct", _columnsTblProduct, _foreignKeysTblProduct, _indicesTblProduct);
        final TableInfo _existingTblProduct = TableInfo.read(_db, "TblProduct");
        if (!_infoTblProduct.equals(_existingTblProduct)) {
          // The message names the entity class for this table, which is how the failing table
          // shows up in a crash log.
          throw new IllegalStateException("Migration didn't properly handle TblProduct(com.daltarex.wincomlib.offLineDataBase.master.table.TblProduct).\n"
                  + " Expected:\n" + _infoTblProduct + "\n"
                  + " Found:\n" + _existingTblProduct);
        }
        // Thirty entries, again including `$id` under its bare name.
        final HashMap<String, TableInfo.Column> _columnsTblSalesOrderListing = new HashMap<String, TableInfo.Column>(30);
        _columnsTblSalesOrderListing.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblSalesOrderListing.put("UnApprovalRemarks", new TableInfo.Column("UnApprovalRemarks", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("ModifyUser", new TableInfo.Column("ModifyUser", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("TranDate", new TableInfo.Column("TranDate", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("CurrencyRate", new TableInfo.Column("CurrencyRate", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("Tax", new TableInfo.Column("Tax", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("IsScanned", new TableInfo.Column("IsScanned", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("SubTotal", new TableInfo.Column("SubTotal", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("ContactPerson", new TableInfo.Column("ContactPerson", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("PrintCount", new TableInfo.Column("PrintCount", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("IsApproved", new TableInfo.Column("IsApproved", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("CurrencyCode", new TableInfo.Column("CurrencyCode", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("Remarks", new TableInfo.Column("Remarks", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("ModifyDate", new TableInfo.Column("ModifyDate", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("FTotal", new TableInfo.Column("FTotal", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("ContactCode", new TableInfo.Column("ContactCode", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("Status", new TableInfo.Column("Status", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("BalanceAmount", new TableInfo.Column("BalanceAmount", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("TranNo", new TableInfo.Column("TranNo", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("LocationCode", new TableInfo.Column("LocationCode", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("CreateUser", new TableInfo.Column("CreateUser", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("ContactID", new TableInfo.Column("ContactID", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("WeightStatus", new TableInfo.Column("WeightStatus", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("CreateUserName", new TableInfo.Column("CreateUserName", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("NetTotal", new TableInfo.Column("NetTotal", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("Total", new TableInfo.Column("Total", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("ContactName", new TableInfo.Column("ContactName", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        _columnsTblSalesOrderListing.put("$id", new TableInfo.Column("$id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSalesOrderListing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSalesOrderListing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSalesOrderListing = new TableInfo("TblSalesOrderListing", _columnsTblSalesOrderListing, _foreignKeysTblSalesOrderListing, _indicesTblSalesOrderListing);
        final TableInfo _existingTblSalesOrderListing = TableInfo.read(_db, "TblSalesOrderListing");
        if (!_infoTblSalesOrderListing.equals(_existingTblSalesOrderListing)) {
          throw new IllegalStateException("Migration didn't properly handle TblSalesOrderListing(com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSalesOrderListing).\n"
                  + " Expected:\n" + _infoTblSalesOrderListing + "\n"
                  + " Found:\n" + _existingTblSalesOrderListing);
        }
        // Eight entries, with `$id` as the first column after the key.
        final HashMap<String, TableInfo.Column> _columnsTblImage = new HashMap<String, TableInfo.Column>(8);
        _columnsTblImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblImage.put("$id", new TableInfo.Column("$id", "TEXT", false, 0));
        _columnsTblImage.put("CompanyCode", new TableInfo.Column("CompanyCode", "TEXT", false, 0));
        _columnsTblImage.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0));
        _columnsTblImage.put("ProductCode", new TableInfo.Column("ProductCode", "TEXT", false, 0));
        _columnsTblImage.put("ProductImage", new TableInfo.Column("ProductImage", "TEXT", false, 0));
        _columnsTblImage.put("ImageBase64", new TableInfo.Column("ImageBase64", "TEXT", false, 0));
        _columnsTblImage.put("ProductByte", new TableInfo.Column("ProductByte", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblImage = new TableInfo("TblImage", _columnsTblImage, _foreignKeysTblImage, _indicesTblImage);
        final TableInfo _existingTblImage = TableInfo.read(_db, "TblImage");
        if (!_infoTblImage.equals(_existingTblImage)) {
          throw new IllegalStateException("Migration didn't properly handle TblImage(com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblImage).\n"
                  + " Expected:\n" + _infoTblImage + "\n"
                  + " Found:\n" + _existingTblImage);
        }
        // The last table checked. Once it passes, validateMigration returns normally and opening
        // continues into onOpen.
        final HashMap<String, TableInfo.Column> _columnsTblSavedSalesOrder = new HashMap<String, TableInfo.Column>(4);
        _columnsTblSavedSalesOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblSavedSalesOrder.put("detailList", new TableInfo.Column("detailList", "TEXT", false, 0));
        _columnsTblSavedSalesOrder.put("haveBatchListModelDBArrayList", new TableInfo.Column("haveBatchListModelDBArrayList", "TEXT", false, 0));
        _columnsTblSavedSalesOrder.put("headerList", new TableInfo.Column("headerList", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSavedSalesOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSavedSalesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSavedSalesOrder = new TableInfo("TblSavedSalesOrder", _columnsTblSavedSalesOrder, _foreignKeysTblSavedSalesOrder, _indicesTblSavedSalesOrder);
        final TableInfo _existingTblSavedSalesOrder = TableInfo.read(_db, "TblSavedSalesOrder");
        if (!_infoTblSavedSalesOrder.equals(_existingTblSavedSalesOrder)) {
          throw new IllegalStateException("Migration didn't properly handle TblSavedSalesOrder(com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSavedSalesOrder).\n"
                  + " Expected:\n" + _infoTblSavedSalesOrder + "\n"
                  + " Found:\n" + _existingTblSavedSalesOrder);
        }
      }
    }, "2d4f3d1e32f8e35222688b201def39f3", "07dcc122edbfce47f76084b1b791e10f");
    // Builds the open-helper configuration from the Room configuration's context and file name,
    // with the RoomOpenHelper above as the callback that receives create, upgrade and open events.
    // A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so which SQLite implementation backs the
    // helper is decided outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes Room watches, so that observed queries over them are run again
   * after a change. The list holds the same fifteen names as createAllTables; a table left out
   * would not notify observers when it changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "TblCompany","TblGeneralSettings","TblLoginUser","TblSettingsMobilePrint","TblUserPermissionMobileApp","TblBank","TblCategories","TblCurrency","TblCustomer","TblCustomerPrice","TblPayMode","TblProduct","TblSalesOrderListing","TblImage","TblSavedSalesOrder");
  }

  /**
   * Empties every entity table in one transaction, keeping the tables themselves and
   * room_master_table, and then compacts the file. assertNotMainThread throws on the main thread
   * unless main-thread queries were allowed, because the deletes and the VACUUM can take a long
   * time.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through the base class rather than on _db directly, so Room's own
      // bookkeeping, including the invalidation tracker, knows about the writes.
      super.beginTransaction();
      // DELETE removes rows but leaves each AUTOINCREMENT counter in sqlite_sequence. If
      // TblCompany's highest id was 10, the first insert after clearing still gets 11, not 1.
      _db.execSQL("DELETE FROM `TblCompany`");
      _db.execSQL("DELETE FROM `TblGeneralSettings`");
      _db.execSQL("DELETE FROM `TblLoginUser`");
      _db.execSQL("DELETE FROM `TblSettingsMobilePrint`");
      _db.execSQL("DELETE FROM `TblUserPermissionMobileApp`");
      _db.execSQL("DELETE FROM `TblBank`");
      _db.execSQL("DELETE FROM `TblCategories`");
      _db.execSQL("DELETE FROM `TblCurrency`");
      _db.execSQL("DELETE FROM `TblCustomer`");
      _db.execSQL("DELETE FROM `TblCustomerPrice`");
      _db.execSQL("DELETE FROM `TblPayMode`");
      _db.execSQL("DELETE FROM `TblProduct`");
      _db.execSQL("DELETE FROM `TblSalesOrderListing`");
      _db.execSQL("DELETE FROM `TblImage`");
      _db.execSQL("DELETE FROM `TblSavedSalesOrder`");
      // Reached only when all fifteen deletes succeed. If any of them throws, endTransaction in
      // the finally block rolls every delete back, so the tables are not left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on failure as well. The checkpoint and VACUUM below are attempted
      // even after a rollback, and the original exception propagates once they finish.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had an outer transaction
      // open, beginTransaction above only nested into it and inTransaction is still true here, so
      // the vacuum is skipped rather than failing.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages the deletes freed, which shrinks it on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single TblCompany DAO, creating it on first use with double-checked locking. The
   * unsynchronized read handles the usual already-built case without locking. The second null
   * check inside the lock stops two racing threads from each building an instance. Because the
   * field is volatile, a thread that sees it non-null also sees the finished object.
   */
  @Override
  public ITblCompanyDB iTblCompanyDB() {
    // Fast path: once the DAO exists, no lock is taken.
    if (_iTblCompanyDB != null) {
      return _iTblCompanyDB;
    } else {
      // Locks on this database object. Every accessor uses the same monitor, so first-time
      // creation of different DAOs is serialized as well.
      synchronized(this) {
        if(_iTblCompanyDB == null) {
          // The DAO receives this database, so its queries and transactions run through the same
          // open helper and invalidation tracker as everything else here.
          _iTblCompanyDB = new ITblCompanyDB_Impl(this);
        }
        // Reads the field again inside the lock. This covers both the thread that just built the
        // DAO and a thread that lost the race and finds it already set.
        return _iTblCompanyDB;
      }
    }
  }

  /**
   * Same lazy pattern for the TblGeneralSettings DAO: after the first call, every call returns the
   * identical instance.
   */
  @Override
  public ITblGeneralSettingsDB iTblGeneralSettingsDB() {
    if (_iTblGeneralSettingsDB != null) {
      return _iTblGeneralSettingsDB;
    } else {
      synchronized(this) {
        if(_iTblGeneralSettingsDB == null) {
          _iTblGeneralSettingsDB = new ITblGeneralSettingsDB_Impl(this);
        }
        return _iTblGeneralSettingsDB;
      }
    }
  }

  /**
   * Builds the TblLoginUser DAO once, under the database lock. Callers may keep the returned
   * reference, because the field is never replaced.
   */
  @Override
  public ITblLoginUserDB iTblLoginUserDB() {
    if (_iTblLoginUserDB != null) {
      return _iTblLoginUserDB;
    } else {
      synchronized(this) {
        if(_iTblLoginUserDB == null) {
          _iTblLoginUserDB = new ITblLoginUserDB_Impl(this);
        }
        return _iTblLoginUserDB;
      }
    }
  }

  /**
   * Returns the cached TblSettingsMobilePrint DAO, building it on the first call under the shared
   * lock.
   */
  @Override
  public ITblSettingsMobilePrintDB iTblSettingsMobilePrintDB() {
    if (_iTblSettingsMobilePrintDB != null) {
      return _iTblSettingsMobilePrintDB;
    } else {
      synchronized(this) {
        if(_iTblSettingsMobilePrintDB == null) {
          _iTblSettingsMobilePrintDB = new ITblSettingsMobilePrintDB_Impl(this);
        }
        return _iTblSettingsMobilePrintDB;
      }
    }
  }

  /**
   * Returns the TblUserPermissionMobileApp DAO. The double null check guarantees one instance even
   * when two threads call this at the same moment.
   */
  @Override
  public ITblUserPermissionMobileAppDB iTblUserPermissionMobileAppDB() {
    if (_iTblUserPermissionMobileAppDB != null) {
      return _iTblUserPermissionMobileAppDB;
    } else {
      synchronized(this) {
        if(_iTblUserPermissionMobileAppDB == null) {
          _iTblUserPermissionMobileAppDB = new ITblUserPermissionMobileAppDB_Impl(this);
        }
        return _iTblUserPermissionMobileAppDB;
      }
    }
  }

  /**
   * Returns the TblBank DAO, created on first use and shared by all later callers.
   */
  @Override
  public ITblBankDB iTblBankDB() {
    if (_iTblBankDB != null) {
      return _iTblBankDB;
    } else {
      synchronized(this) {
        if(_iTblBankDB == null) {
          _iTblBankDB = new ITblBankDB_Impl(this);
        }
        return _iTblBankDB;
      }
    }
  }

  /**
   * Returns the TblCategories DAO, created on first use and shared by all later callers.
   */
  @Override
  public ITblCategoriesDB iTblCategoriesDB() {
    if (_iTblCategoriesDB != null) {
      return _iTblCategoriesDB;
    } else {
      synchronized(this) {
        if(_iTblCategoriesDB == null) {
          _iTblCategoriesDB = new ITblCategoriesDB_Impl(this);
        }
        return _iTblCategoriesDB;
      }
    }
  }

  /**
   * Returns the TblCurrency DAO. Only the very first call pays for the lock; later calls return
   * from the unsynchronized check.
   */
  @Override
  public ITblCurrencyDB iTblCurrencyDB() {
    if (_iTblCurrencyDB != null) {
      return _iTblCurrencyDB;
    } else {
      synchronized(this) {
        if(_iTblCurrencyDB == null) {
          _iTblCurrencyDB = new ITblCurrencyDB_Impl(this);
        }
        return _iTblCurrencyDB;
      }
    }
  }

  /**
   * Returns the TblCustomer DAO using the same check, lock, check-again sequence as the other
   * accessors.
   */
  @Override
  public ITblCustomerDB iTblCustomerDB() {
    if (_iTblCustomerDB != null) {
      return _iTblCustomerDB;
    } else {
      synchronized(this) {
        if(_iTblCustomerDB == null) {
          _iTblCustomerDB = new ITblCustomerDB_Impl(this);
        }
        return _iTblCustomerDB;
      }
    }
  }

  /**
   * Returns the TblCustomerPrice DAO, built once with this database passed in.
   */
  @Override
  public ITblCustomerPriceDB iTblCustomerPriceDB() {
    if (_iTblCustomerPriceDB != null) {
      return _iTblCustomerPriceDB;
    } else {
      synchronized(this) {
        if(_iTblCustomerPriceDB == null) {
          _iTblCustomerPriceDB = new ITblCustomerPriceDB_Impl(this);
        }
        return _iTblCustomerPriceDB;
      }
    }
  }

  /**
   * Returns the TblPayMode DAO, built once with this database passed in.
   */
  @Override
  public ITblPayModeDB iTblPayModeDB() {
    if (_iTblPayModeDB != null) {
      return _iTblPayModeDB;
    } else {
      synchronized(this) {
        if(_iTblPayModeDB == null) {
          _iTblPayModeDB = new ITblPayModeDB_Impl(this);
        }
        return _iTblPayModeDB;
      }
    }
  }

  /**
   * Returns the TblProduct DAO. Concurrent first calls still produce a single instance, because
   * creation happens only inside the synchronized block after a second null check.
   */
  @Override
  public ITblProductDB iTblProductDB() {
    if (_iTblProductDB != null) {
      return _iTblProductDB;
    } else {
      synchronized(this) {
        if(_iTblProductDB == null) {
          _iTblProductDB = new ITblProductDB_Impl(this);
        }
        return _iTblProductDB;
      }
    }
  }

  /**
   * Returns the TblSalesOrderListing DAO, created lazily under the shared database lock.
   */
  @Override
  public ITblSalesOrderListingDB iTblSalesOrderListingDB() {
    if (_iTblSalesOrderListingDB != null) {
      return _iTblSalesOrderListingDB;
    } else {
      synchronized(this) {
        if(_iTblSalesOrderListingDB == null) {
          _iTblSalesOrderListingDB = new ITblSalesOrderListingDB_Impl(this);
        }
        return _iTblSalesOrderListingDB;
      }
    }
  }

  /**
   * Returns the TblImage DAO, created lazily under the shared database lock.
   */
  @Override
  public ITblImageDB iTblImageDB() {
    if (_iTblImageDB != null) {
      return _iTblImageDB;
    } else {
      synchronized(this) {
        if(_iTblImageDB == null) {
          _iTblImageDB = new ITblImageDB_Impl(this);
        }
        return _iTblImageDB;
      }
    }
  }

  /**
   * Returns the DAO backing TblSavedSalesOrder, the last of the fifteen. It is created under the
   * same lock as the others and is never reset, including by clearAllTables.
   */
  @Override
  public ITblSaveSalesOrderDB iTblSaveSalesOrderDB() {
    if (_iTblSaveSalesOrderDB != null) {
      return _iTblSaveSalesOrderDB;
    } else {
      synchronized(this) {
        if(_iTblSaveSalesOrderDB == null) {
          _iTblSaveSalesOrderDB = new ITblSaveSalesOrderDB_Impl(this);
        }
        return _iTblSaveSalesOrderDB;
      }
    }
  }
}
