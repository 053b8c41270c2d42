/*
 * Stores and reads rows of the TblCustomer table through Room, mapping each TblCustomer object to
 * 46 columns. The constructor builds one insertion adapter and one update adapter over the shared
 * RoomDatabase. The insert and update methods run those adapters inside a transaction, so a
 * failure rolls back every row of that call. The three queries run SQL through a pooled
 * RoomSQLiteQuery, look up each column index once, copy each row into a new TblCustomer, and close
 * the cursor and release the statement in a finally block. The column order in the INSERT and
 * UPDATE text must match the bind positions, and every column name read back must exist in the
 * table.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ITblCustomerDB over one RoomDatabase. The write SQL lives in the two adapter fields,
 * built once per object, while each read method builds and binds its own query on every call.
 */
public final class ITblCustomerDB_Impl implements ITblCustomerDB {
  /**
   * Database that both adapters and all three queries run against; the write methods also use it
   * to open, mark and close their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Binds a TblCustomer into the INSERT OR ABORT statement. It is created once in the constructor
   * and reused by both insertCustomer overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTblCustomer;

  /**
   * Binds a TblCustomer into the UPDATE statement keyed by id; only updateCustomer uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblCustomer;

  /**
   * Builds both adapters against the given database. No SQL runs here: the adapters only hold the
   * query text and the binding rules.
   */
  public ITblCustomerDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the INSERT text with the bind rules below, so the column list
    // and the bind positions live side by side and must change together.
    this.__insertionAdapterOfTblCustomer = new EntityInsertionAdapter<TblCustomer>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw and undo this statement, which the calling
        // transaction then rolls back. nullif(?, 0) turns an id of 0 into NULL: id 0 inserts NULL
        // and id 12 inserts 12. If id is an integer primary key, SQLite then assigns the next key,
        // so 0 marks a row that has no id yet.
        return "INSERT OR ABORT INTO `TblCustomer`(`id`,`FloorNo`,`ContactType`,`Email`,`ModifyUser`,`ContactType_RetailWholesale`,`GLCode`,`IsActive`,`Website`,`Latitude`,`Gender`,`CreateDate`,`UnitNo`,`CurrencyCode`,`CompanyRegNo`,`TaxCode`,`PhoneNo`,`Remarks`,`FaxNo`,`ModifyDate`,`DOB`,`ParentContactID`,`Postalcode`,`ContactCode`,`ChequePrintName`,`UserName`,`TaxPercentage`,`HandphoneNo`,`TypeCode`,`CreditLimit`,`Address2`,`Address3`,`GroupCode`,`CreateUser`,`ContactID`,`Address1`,`Longitude`,`TaxType`,`DiscountPercentage`,`DataCreatedFrom`,`Country`,`TermCode`,`AreaCode`,`ContactName`,`PeppolID`,`CompanyCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 46 placeholders in the same order as the column list above. Positions are
      // 1-based, so position n is the nth column. Adding or moving a column means changing the
      // list and these positions together; otherwise values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, TblCustomer value) {
        // The id is bound as a long even when it is 0; the SQL's nullif, not this code, turns 0
        // into NULL.
        stmt.bindLong(1, value.getId());
        // Every String field below follows this pattern. A null value is bound as SQL NULL because
        // the framework's bindString throws on a null argument, so an absent field is stored as
        // NULL rather than failing the insert.
        if (value.getFloorNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFloorNo());
        }
        if (value.getContactType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactType());
        }
        // Email goes to position 4, matching its 4th place in the column list; the other fields
        // line up the same way.
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getModifyUser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModifyUser());
        }
        if (value.getContactType_RetailWholesale() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactType_RetailWholesale());
        }
        if (value.getGLCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGLCode());
        }
        // IsActive is bound with bindString, so it is stored as text rather than as a number or
        // boolean. Readers get it back through getString.
        if (value.getIsActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsActive());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebsite());
        }
        // Latitude, like Longitude at position 37, is bound as a string, so coordinates pass
        // through as text with no numeric conversion on write or read.
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGender());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateDate());
        }
        if (value.getUnitNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnitNo());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrencyCode());
        }
        if (value.getCompanyRegNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyRegNo());
        }
        if (value.getTaxCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTaxCode());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhoneNo());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRemarks());
        }
        if (value.getFaxNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFaxNo());
        }
        if (value.getModifyDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getModifyDate());
        }
        if (value.getDOB() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDOB());
        }
        // Position 22 carries ParentContactID, stored as text like ContactID at 35.
        if (value.getParentContactID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getParentContactID());
        }
        if (value.getPostalcode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPostalcode());
        }
        if (value.getContactCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getContactCode());
        }
        if (value.getChequePrintName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChequePrintName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserName());
        }
        // TaxPercentage at 27, CreditLimit at 30 and DiscountPercentage at 39 are all bound as
        // strings. No arithmetic or rounding happens here; the values are stored exactly as the
        // getters return them.
        if (value.getTaxPercentage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaxPercentage());
        }
        if (value.getHandphoneNo() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHandphoneNo());
        }
        if (value.getTypeCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTypeCode());
        }
        if (value.getCreditLimit() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCreditLimit());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAddress2());
        }
        if (value.getAddress3() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAddress3());
        }
        if (value.getGroupCode() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGroupCode());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCreateUser());
        }
        // ContactID at position 35 is one of the two columns the two-argument getCustomerById
        // matches with LIKE.
        if (value.getContactID() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getContactID());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAddress1());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLongitude());
        }
        if (value.getTaxType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTaxType());
        }
        if (value.getDiscountPercentage() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDiscountPercentage());
        }
        if (value.getDataCreatedFrom() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDataCreatedFrom());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCountry());
        }
        if (value.getTermCode() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTermCode());
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAreaCode());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getContactName());
        }
        if (value.getPeppolID() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPeppolID());
        }
        // CompanyCode fills the last placeholder, 46. It is the column both getCustomerById
        // overloads filter on.
        if (value.getCompanyCode() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCompanyCode());
        }
      }
    };
    // The update adapter pairs the UPDATE text with its own bind rules. Its positions 1 to 46
    // mirror the insert adapter, plus one extra for the key.
    this.__updateAdapterOfTblCustomer = new EntityDeletionOrUpdateAdapter<TblCustomer>(__db) {
      @Override
      public String createQuery() {
        // Sets all 46 columns, id included, then picks the row by id in the WHERE clause. Because
        // the same id is bound to both places, the SET of id leaves it unchanged. OR ABORT makes a
        // constraint clash throw; an id with no matching row simply changes nothing.
        return "UPDATE OR ABORT `TblCustomer` SET `id` = ?,`FloorNo` = ?,`ContactType` = ?,`Email` = ?,`ModifyUser` = ?,`ContactType_RetailWholesale` = ?,`GLCode` = ?,`IsActive` = ?,`Website` = ?,`Latitude` = ?,`Gender` = ?,`CreateDate` = ?,`UnitNo` = ?,`CurrencyCode` = ?,`CompanyRegNo` = ?,`TaxCode` = ?,`PhoneNo` = ?,`Remarks` = ?,`FaxNo` = ?,`ModifyDate` = ?,`DOB` = ?,`ParentContactID` = ?,`Postalcode` = ?,`ContactCode` = ?,`ChequePrintName` = ?,`UserName` = ?,`TaxPercentage` = ?,`HandphoneNo` = ?,`TypeCode` = ?,`CreditLimit` = ?,`Address2` = ?,`Address3` = ?,`GroupCode` = ?,`CreateUser` = ?,`ContactID` = ?,`Address1` = ?,`Longitude` = ?,`TaxType` = ?,`DiscountPercentage` = ?,`DataCreatedFrom` = ?,`Country` = ?,`TermCode` = ?,`AreaCode` = ?,`ContactName` = ?,`PeppolID` = ?,`CompanyCode` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 46 exactly as the insert adapter does, then a 47th for the WHERE id.
      // Each binder must stay in step with its own SQL string.
      @Override
      public void bind(SupportSQLiteStatement stmt, TblCustomer value) {
        // Position 1 is the SET value for id. There is no nullif here, so an id of 0 is written as
        // 0 and only matches a row whose id is 0.
        stmt.bindLong(1, value.getId());
        if (value.getFloorNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFloorNo());
        }
        if (value.getContactType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactType());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getModifyUser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModifyUser());
        }
        // Positions 2 to 46 repeat the insert's order. For example, ContactType_RetailWholesale is
        // the 6th column and is bound at 6 in both adapters.
        if (value.getContactType_RetailWholesale() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactType_RetailWholesale());
        }
        if (value.getGLCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGLCode());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsActive());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebsite());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGender());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateDate());
        }
        if (value.getUnitNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnitNo());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrencyCode());
        }
        if (value.getCompanyRegNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyRegNo());
        }
        if (value.getTaxCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTaxCode());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhoneNo());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRemarks());
        }
        if (value.getFaxNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFaxNo());
        }
        if (value.getModifyDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getModifyDate());
        }
        if (value.getDOB() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDOB());
        }
        if (value.getParentContactID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getParentContactID());
        }
        if (value.getPostalcode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPostalcode());
        }
        if (value.getContactCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getContactCode());
        }
        if (value.getChequePrintName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChequePrintName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserName());
        }
        if (value.getTaxPercentage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaxPercentage());
        }
        if (value.getHandphoneNo() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHandphoneNo());
        }
        if (value.getTypeCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTypeCode());
        }
        if (value.getCreditLimit() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCreditLimit());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAddress2());
        }
        if (value.getAddress3() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAddress3());
        }
        if (value.getGroupCode() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGroupCode());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCreateUser());
        }
        // ContactID at 35 and CompanyCode at 46 are overwritten like any other field. An update
        // can therefore change which lookups by those columns find this row.
        if (value.getContactID() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getContactID());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAddress1());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLongitude());
        }
        if (value.getTaxType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTaxType());
        }
        if (value.getDiscountPercentage() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDiscountPercentage());
        }
        if (value.getDataCreatedFrom() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDataCreatedFrom());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCountry());
        }
        if (value.getTermCode() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTermCode());
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAreaCode());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getContactName());
        }
        if (value.getPeppolID() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPeppolID());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCompanyCode());
        }
        // The 47th placeholder is the WHERE id. For example, a customer with id 12 binds 12 at
        // both 1 and 47, which rewrites the row with id 12 in place.
        stmt.bindLong(47, value.getId());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row breaks a constraint, the adapter throws,
   * setTransactionSuccessful is skipped, and endTransaction rolls back every row of the list, so
   * the call stores all rows or none. An empty list stores nothing.
   */
  @Override
  public void insertCustomer(List<TblCustomer> tblCustomer) {
    // Opening the transaction before any insert is what lets one failure undo the rows inserted
    // earlier in the same call.
    __db.beginTransaction();
    try {
      // The adapter binds and runs its statement once per element, in list order.
      __insertionAdapterOfTblCustomer.insert(tblCustomer);
      // Marking success before endTransaction is what commits. Any exception thrown above skips
      // this line and leaves the transaction to roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is closed either way. A thrown
      // exception still reaches the caller after the rollback.
      __db.endTransaction();
    }
  }

  /**
   * Single-row insert with the same commit-or-rollback rule as the list overload. A clash on a
   * unique or primary-key column makes the insert abort and throw instead of replacing the stored
   * row.
   */
  @Override
  public void insertCustomer(TblCustomer tblCustomer) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblCustomer.insert(tblCustomer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row whose id equals tblCustomer's id, all in one transaction. handle
   * returns the number of rows changed, which is dropped here, so an id with no row is not
   * reported to the caller.
   */
  @Override
  public void updateCustomer(TblCustomer tblCustomer) {
    __db.beginTransaction();
    try {
      // handle binds the 47 placeholders from this one object and runs the UPDATE.
      __updateAdapterOfTblCustomer.handle(tblCustomer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the whole table, one TblCustomer per row. The rows come in the order SQLite returns them
   * because the query has no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<TblCustomer> getTblCustomer() {
    final String _sql = "select * from TblCustomer";
    // acquire takes a statement from Room's pool sized for 0 arguments. It must be handed back
    // with release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is opened before the try, so the finally block closes only a cursor that was
    // actually obtained.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop instead of once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a named column,
      // so a table without, say, PeppolID fails here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFloorNo = _cursor.getColumnIndexOrThrow("FloorNo");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("ContactType");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfModifyUser = _cursor.getColumnIndexOrThrow("ModifyUser");
      final int _cursorIndexOfContactTypeRetailWholesale = _cursor.getColumnIndexOrThrow("ContactType_RetailWholesale");
      final int _cursorIndexOfGLCode = _cursor.getColumnIndexOrThrow("GLCode");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("Website");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("Gender");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUnitNo = _cursor.getColumnIndexOrThrow("UnitNo");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("CurrencyCode");
      final int _cursorIndexOfCompanyRegNo = _cursor.getColumnIndexOrThrow("CompanyRegNo");
      final int _cursorIndexOfTaxCode = _cursor.getColumnIndexOrThrow("TaxCode");
      final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("PhoneNo");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("Remarks");
      final int _cursorIndexOfFaxNo = _cursor.getColumnIndexOrThrow("FaxNo");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
      final int _cursorIndexOfDOB = _cursor.getColumnIndexOrThrow("DOB");
      final int _cursorIndexOfParentContactID = _cursor.getColumnIndexOrThrow("ParentContactID");
      final int _cursorIndexOfPostalcode = _cursor.getColumnIndexOrThrow("Postalcode");
      final int _cursorIndexOfContactCode = _cursor.getColumnIndexOrThrow("ContactCode");
      final int _cursorIndexOfChequePrintName = _cursor.getColumnIndexOrThrow("ChequePrintName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfTaxPercentage = _cursor.getColumnIndexOrThrow("TaxPercentage");
      final int _cursorIndexOfHandphoneNo = _cursor.getColumnIndexOrThrow("HandphoneNo");
      final int _cursorIndexOfTypeCode = _cursor.getColumnIndexOrThrow("TypeCode");
      final int _cursorIndexOfCreditLimit = _cursor.getColumnIndexOrThrow("CreditLimit");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("Address2");
      final int _cursorIndexOfAddress3 = _cursor.getColumnIndexOrThrow("Address3");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("GroupCode");
      final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
      final int _cursorIndexOfContactID = _cursor.getColumnIndexOrThrow("ContactID");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("Address1");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("TaxType");
      final int _cursorIndexOfDiscountPercentage = _cursor.getColumnIndexOrThrow("DiscountPercentage");
      final int _cursorIndexOfDataCreatedFrom = _cursor.getColumnIndexOrThrow("DataCreatedFrom");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("Country");
      final int _cursorIndexOfTermCode = _cursor.getColumnIndexOrThrow("TermCode");
      final int _cursorIndexOfAreaCode = _cursor.getColumnIndexOrThrow("AreaCode");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("ContactName");
      final int _cursorIndexOfPeppolID = _cursor.getColumnIndexOrThrow("PeppolID");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      // Sized to the row count up front so the list does not have to grow while it is filled.
      final List<TblCustomer> _result = new ArrayList<TblCustomer>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0 and the loop ends
      // after the last row. With no rows the loop never runs.
      while(_cursor.moveToNext()) {
        final TblCustomer _item;
        // A fresh object is created per row, so entries in the returned list never share state.
        _item = new TblCustomer();
        final int _tmpId;
        // id is the only column read as a number. Every other column comes back through getString,
        // matching how bind stored them as text.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.setFloorNo(_cursor.getString(_cursorIndexOfFloorNo));
        _item.setContactType(_cursor.getString(_cursorIndexOfContactType));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setModifyUser(_cursor.getString(_cursorIndexOfModifyUser));
        _item.setContactType_RetailWholesale(_cursor.getString(_cursorIndexOfContactTypeRetailWholesale));
        _item.setGLCode(_cursor.getString(_cursorIndexOfGLCode));
        _item.setIsActive(_cursor.getString(_cursorIndexOfIsActive));
        _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
        _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setCreateDate(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setUnitNo(_cursor.getString(_cursorIndexOfUnitNo));
        _item.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
        _item.setCompanyRegNo(_cursor.getString(_cursorIndexOfCompanyRegNo));
        _item.setTaxCode(_cursor.getString(_cursorIndexOfTaxCode));
        _item.setPhoneNo(_cursor.getString(_cursorIndexOfPhoneNo));
        _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
        _item.setFaxNo(_cursor.getString(_cursorIndexOfFaxNo));
        _item.setModifyDate(_cursor.getString(_cursorIndexOfModifyDate));
        _item.setDOB(_cursor.getString(_cursorIndexOfDOB));
        _item.setParentContactID(_cursor.getString(_cursorIndexOfParentContactID));
        _item.setPostalcode(_cursor.getString(_cursorIndexOfPostalcode));
        _item.setContactCode(_cursor.getString(_cursorIndexOfContactCode));
        _item.setChequePrintName(_cursor.getString(_cursorIndexOfChequePrintName));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setTaxPercentage(_cursor.getString(_cursorIndexOfTaxPercentage));
        _item.setHandphoneNo(_cursor.getString(_cursorIndexOfHandphoneNo));
        _item.setTypeCode(_cursor.getString(_cursorIndexOfTypeCode));
        _item.setCreditLimit(_cursor.getString(_cursorIndexOfCreditLimit));
        _item.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
        _item.setAddress3(_cursor.getString(_cursorIndexOfAddress3));
        _item.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        _item.setCreateUser(_cursor.getString(_cursorIndexOfCreateUser));
        _item.setContactID(_cursor.getString(_cursorIndexOfContactID));
        _item.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
        _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _item.setTaxType(_cursor.getString(_cursorIndexOfTaxType));
        _item.setDiscountPercentage(_cursor.getString(_cursorIndexOfDiscountPercentage));
        _item.setDataCreatedFrom(_cursor.getString(_cursorIndexOfDataCreatedFrom));
        _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _item.setTermCode(_cursor.getString(_cursorIndexOfTermCode));
        _item.setAreaCode(_cursor.getString(_cursorIndexOfAreaCode));
        _item.setContactName(_cursor.getString(_cursorIndexOfContactName));
        _item.setPeppolID(_cursor.getString(_cursorIndexOfPeppolID));
        _item.setCompanyCode(_cursor.getString(_cursorIndexOfCompanyCode));
        _result.add(_item);
      }
      // Returned only after every row is copied, so callers never hold the cursor itself.
      return _result;
    } finally {
      // The cursor is closed and then the statement released back to the pool, even when a column
      // lookup or read throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a customer by ContactID and CompanyCode and returns the first matching row, or null when
   * none matches. Both are compared with LIKE, so % and _ in an argument act as wildcards, and
   * ASCII letters match regardless of case under SQLite's default LIKE. For example, contactId C%
   * matches every ContactID starting with C or c, and only the first such row is returned.
   */
  @Override
  public TblCustomer getCustomerById(String contactId, String companyCode) {
    // The two LIKE conditions are joined with AND, so a row must match both patterns.
    final String _sql = "SELECT * FROM TblCustomer WHERE ContactID LIKE ? AND CompanyCode LIKE ?";
    // Two placeholders: 1 for ContactID and 2 for CompanyCode, bound in that order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. LIKE against NULL is never true, so a null contactId
    // or companyCode always yields a null result.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    if (companyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyCode);
    }
    // Arguments are bound before the query runs; the statement is only read from here until it is
    // released.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same lookups as getTblCustomer: a missing column throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFloorNo = _cursor.getColumnIndexOrThrow("FloorNo");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("ContactType");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfModifyUser = _cursor.getColumnIndexOrThrow("ModifyUser");
      final int _cursorIndexOfContactTypeRetailWholesale = _cursor.getColumnIndexOrThrow("ContactType_RetailWholesale");
      final int _cursorIndexOfGLCode = _cursor.getColumnIndexOrThrow("GLCode");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("Website");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("Gender");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUnitNo = _cursor.getColumnIndexOrThrow("UnitNo");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("CurrencyCode");
      final int _cursorIndexOfCompanyRegNo = _cursor.getColumnIndexOrThrow("CompanyRegNo");
      final int _cursorIndexOfTaxCode = _cursor.getColumnIndexOrThrow("TaxCode");
      final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("PhoneNo");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("Remarks");
      final int _cursorIndexOfFaxNo = _cursor.getColumnIndexOrThrow("FaxNo");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
      final int _cursorIndexOfDOB = _cursor.getColumnIndexOrThrow("DOB");
      final int _cursorIndexOfParentContactID = _cursor.getColumnIndexOrThrow("ParentContactID");
      final int _cursorIndexOfPostalcode = _cursor.getColumnIndexOrThrow("Postalcode");
      final int _cursorIndexOfContactCode = _cursor.getColumnIndexOrThrow("ContactCode");
      final int _cursorIndexOfChequePrintName = _cursor.getColumnIndexOrThrow("ChequePrintName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfTaxPercentage = _cursor.getColumnIndexOrThrow("TaxPercentage");
      final int _cursorIndexOfHandphoneNo = _cursor.getColumnIndexOrThrow("HandphoneNo");
      final int _cursorIndexOfTypeCode = _cursor.getColumnIndexOrThrow("TypeCode");
      final int _cursorIndexOfCreditLimit = _cursor.getColumnIndexOrThrow("CreditLimit");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("Address2");
      final int _cursorIndexOfAddress3 = _cursor.getColumnIndexOrThrow("Address3");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("GroupCode");
      final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
      final int _cursorIndexOfContactID = _cursor.getColumnIndexOrThrow("ContactID");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("Address1");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("TaxType");
      final int _cursorIndexOfDiscountPercentage = _cursor.getColumnIndexOrThrow("DiscountPercentage");
      final int _cursorIndexOfDataCreatedFrom = _cursor.getColumnIndexOrThrow("DataCreatedFrom");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("Country");
      final int _cursorIndexOfTermCode = _cursor.getColumnIndexOrThrow("TermCode");
      final int _cursorIndexOfAreaCode = _cursor.getColumnIndexOrThrow("AreaCode");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("ContactName");
      final int _cursorIndexOfPeppolID = _cursor.getColumnIndexOrThrow("PeppolID");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      // Assigned once on each branch, so _result is either a fully filled customer or null.
      final TblCustomer _result;
      // moveToFirst is false when no row matched, and that is the only way this method returns
      // null. Rows after the first are ignored with no error.
      if(_cursor.moveToFirst()) {
        _result = new TblCustomer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        _result.setFloorNo(_cursor.getString(_cursorIndexOfFloorNo));
        _result.setContactType(_cursor.getString(_cursorIndexOfContactType));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setModifyUser(_cursor.getString(_cursorIndexOfModifyUser));
        _result.setContactType_RetailWholesale(_cursor.getString(_cursorIndexOfContactTypeRetailWholesale));
        _result.setGLCode(_cursor.getString(_cursorIndexOfGLCode));
        _result.setIsActive(_cursor.getString(_cursorIndexOfIsActive));
        _result.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
        _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setCreateDate(_cursor.getString(_cursorIndexOfCreateDate));
        _result.setUnitNo(_cursor.getString(_cursorIndexOfUnitNo));
        _result.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
        _result.setCompanyRegNo(_cursor.getString(_cursorIndexOfCompanyRegNo));
        _result.setTaxCode(_cursor.getString(_cursorIndexOfTaxCode));
        _result.setPhoneNo(_cursor.getString(_cursorIndexOfPhoneNo));
        _result.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
        _result.setFaxNo(_cursor.getString(_cursorIndexOfFaxNo));
        _result.setModifyDate(_cursor.getString(_cursorIndexOfModifyDate));
        _result.setDOB(_cursor.getString(_cursorIndexOfDOB));
        _result.setParentContactID(_cursor.getString(_cursorIndexOfParentContactID));
        _result.setPostalcode(_cursor.getString(_cursorIndexOfPostalcode));
        _result.setContactCode(_cursor.getString(_cursorIndexOfContactCode));
        _result.setChequePrintName(_cursor.getString(_cursorIndexOfChequePrintName));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setTaxPercentage(_cursor.getString(_cursorIndexOfTaxPercentage));
        _result.setHandphoneNo(_cursor.getString(_cursorIndexOfHandphoneNo));
        _result.setTypeCode(_cursor.getString(_cursorIndexOfTypeCode));
        _result.setCreditLimit(_cursor.getString(_cursorIndexOfCreditLimit));
        _result.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
        _result.setAddress3(_cursor.getString(_cursorIndexOfAddress3));
        _result.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        _result.setCreateUser(_cursor.getString(_cursorIndexOfCreateUser));
        _result.setContactID(_cursor.getString(_cursorIndexOfContactID));
        _result.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
        _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _result.setTaxType(_cursor.getString(_cursorIndexOfTaxType));
        _result.setDiscountPercentage(_cursor.getString(_cursorIndexOfDiscountPercentage));
        _result.setDataCreatedFrom(_cursor.getString(_cursorIndexOfDataCreatedFrom));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setTermCode(_cursor.getString(_cursorIndexOfTermCode));
        _result.setAreaCode(_cursor.getString(_cursorIndexOfAreaCode));
        _result.setContactName(_cursor.getString(_cursorIndexOfContactName));
        _result.setPeppolID(_cursor.getString(_cursorIndexOfPeppolID));
        _result.setCompanyCode(_cursor.getString(_cursorIndexOfCompanyCode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every customer whose CompanyCode matches by LIKE, with the same wildcard and case
   * rules as the two-argument overload. A null or non-matching companyCode gives an empty list,
   * not null. This overload shares the name but returns a list and does not look at ContactID.
   */
  @Override
  public List<TblCustomer> getCustomerById(String companyCode) {
    final String _sql = "SELECT * FROM TblCustomer WHERE CompanyCode LIKE ?";
    // One placeholder, for the CompanyCode pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // A missing column throws here, before the list is built, just as in the other two queries.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFloorNo = _cursor.getColumnIndexOrThrow("FloorNo");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("ContactType");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfModifyUser = _cursor.getColumnIndexOrThrow("ModifyUser");
      final int _cursorIndexOfContactTypeRetailWholesale = _cursor.getColumnIndexOrThrow("ContactType_RetailWholesale");
      final int _cursorIndexOfGLCode = _cursor.getColumnIndexOrThrow("GLCode");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("Website");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("Gender");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUnitNo = _cursor.getColumnIndexOrThrow("UnitNo");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("CurrencyCode");
      final int _cursorIndexOfCompanyRegNo = _cursor.getColumnIndexOrThrow("CompanyRegNo");
      final int _cursorIndexOfTaxCode = _cursor.getColumnIndexOrThrow("TaxCode");
      final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("PhoneNo");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("Remarks");
      final int _cursorIndexOfFaxNo = _cursor.getColumnIndexOrThrow("FaxNo");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
      final int _cursorIndexOfDOB = _cursor.getColumnIndexOrThrow("DOB");
      final int _cursorIndexOfParentContactID = _cursor.getColumnIndexOrThrow("ParentContactID");
      final int _cursorIndexOfPostalcode = _cursor.getColumnIndexOrThrow("Postalcode");
      final int _cursorIndexOfContactCode = _cursor.getColumnIndexOrThrow("ContactCode");
      final int _cursorIndexOfChequePrintName = _cursor.getColumnIndexOrThrow("ChequePrintName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfTaxPercentage = _cursor.getColumnIndexOrThrow("TaxPercentage");
      final int _cursorIndexOfHandphoneNo = _cursor.getColumnIndexOrThrow("HandphoneNo");
      final int _cursorIndexOfTypeCode = _cursor.getColumnIndexOrThrow("TypeCode");
      final int _cursorIndexOfCreditLimit = _cursor.getColumnIndexOrThrow("CreditLimit");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("Address2");
      final int _cursorIndexOfAddress3 = _cursor.getColumnIndexOrThrow("Address3");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("GroupCode");
      final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
      final int _cursorIndexOfContactID = _cursor.getColumnIndexOrThrow("ContactID");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("Address1");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("TaxType");
      final int _cursorIndexOfDiscountPercentage = _cursor.getColumnIndexOrThrow("DiscountPercentage");
      final int _cursorIndexOfDataCreatedFrom = _cursor.getColumnIndexOrThrow("DataCreatedFrom");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("Country");
      final int _cursorIndexOfTermCode = _cursor.getColumnIndexOrThrow("TermCode");
      final int _cursorIndexOfAreaCode = _cursor.getColumnIndexOrThrow("AreaCode");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("ContactName");
      final int _cursorIndexOfPeppolID = _cursor.getColumnIndexOrThrow("PeppolID");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      // Built the same way as in getTblCustomer; only the WHERE clause differs, so the
      // row-to-object copy below must be kept in step with the other two queries.
      final List<TblCustomer> _result = new ArrayList<TblCustomer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TblCustomer _item;
        _item = new TblCustomer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.setFloorNo(_cursor.getString(_cursorIndexOfFloorNo));
        _item.setContactType(_cursor.getString(_cursorIndexOfContactType));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setModifyUser(_cursor.getString(_cursorIndexOfModifyUser));
        _item.setContactType_RetailWholesale(_cursor.getString(_cursorIndexOfContactTypeRetailWholesale));
        _item.setGLCode(_cursor.getString(_cursorIndexOfGLCode));
        _item.setIsActive(_cursor.getString(_cursorIndexOfIsActive));
        _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
        _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setCreateDate(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setUnitNo(_cursor.getString(_cursorIndexOfUnitNo));
        _item.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
        _item.setCompanyRegNo(_cursor.getString(_cursorIndexOfCompanyRegNo));
        _item.setTaxCode(_cursor.getString(_cursorIndexOfTaxCode));
        _item.setPhoneNo(_cursor.getString(_cursorIndexOfPhoneNo));
        _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
        _item.setFaxNo(_cursor.getString(_cursorIndexOfFaxNo));
        _item.setModifyDate(_cursor.getString(_cursorIndexOfModifyDate));
        _item.setDOB(_cursor.getString(_cursorIndexOfDOB));
        _item.setParentContactID(_cursor.getString(_cursorIndexOfParentContactID));
        _item.setPostalcode(_cursor.getString(_cursorIndexOfPostalcode));
        _item.setContactCode(_cursor.getString(_cursorIndexOfContactCode));
        _item.setChequePrintName(_cursor.getString(_cursorIndexOfChequePrintName));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setTaxPercentage(_cursor.getString(_cursorIndexOfTaxPercentage));
        _item.setHandphoneNo(_cursor.getString(_cursorIndexOfHandphoneNo));
        _item.setTypeCode(_cursor.getString(_cursorIndexOfTypeCode));
        _item.setCreditLimit(_cursor.getString(_cursorIndexOfCreditLimit));
        _item.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
        _item.setAddress3(_cursor.getString(_cursorIndexOfAddress3));
        _item.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        _item.setCreateUser(_cursor.getString(_cursorIndexOfCreateUser));
        _item.setContactID(_cursor.getString(_cursorIndexOfContactID));
        _item.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
        _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _item.setTaxType(_cursor.getString(_cursorIndexOfTaxType));
        _item.setDiscountPercentage(_cursor.getString(_cursorIndexOfDiscountPercentage));
        _item.setDataCreatedFrom(_cursor.getString(_cursorIndexOfDataCreatedFrom));
        _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _item.setTermCode(_cursor.getString(_cursorIndexOfTermCode));
        _item.setAreaCode(_cursor.getString(_cursorIndexOfAreaCode));
        _item.setContactName(_cursor.getString(_cursorIndexOfContactName));
        _item.setPeppolID(_cursor.getString(_cursorIndexOfPeppolID));
        _item.setCompanyCode(_cursor.getString(_cursorIndexOfCompanyCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other queries: the cursor first, then the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
