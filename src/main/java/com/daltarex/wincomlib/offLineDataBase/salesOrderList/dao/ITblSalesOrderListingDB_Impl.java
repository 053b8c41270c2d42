/*
 * Maps TblSalesOrderListing objects to and from rows of the SQLite table of the same name through
 * a RoomDatabase, as the implementation of ITblSalesOrderListingDB. The constructor builds two
 * reusable statement adapters, one for INSERT and one for UPDATE by id, which bind the same 30
 * columns in the same order. Each write method wraps its adapter in its own transaction. The three
 * read methods acquire a RoomSQLiteQuery, bind any arguments, resolve every column index by name,
 * and copy each cursor row into a new TblSalesOrderListing through its setters. Each read method
 * frees its own cursor and statement before returning, so between calls only the database and the
 * two adapters are kept.
 */
package com.daltarex.wincomlib.offLineDataBase.salesOrderList.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSalesOrderListing;

import java.util.ArrayList;
import java.util.List;

/**
 * The two adapter fields below are declared with raw types, and the unchecked warnings this causes
 * are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ITblSalesOrderListingDB_Impl implements ITblSalesOrderListingDB {
  // Database that every statement and query in this class runs against; it also supplies the
  // beginTransaction, setTransactionSuccessful and endTransaction calls used by the write methods.
  private final RoomDatabase db;

  // Built once in the constructor and shared by both insertSalesOrderRow overloads. It is a Room
  // shared statement, so its compiled INSERT is reused and each entity is bound into it in turn.
  private final EntityInsertionAdapter __insertionAdapterOfTblSalesOrderListing;

  // Used only for updates, never deletes, by updateSalesOrderList. It matches the target row on
  // the id column alone.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblSalesOrderListing;

  // Only stores the database and builds the two adapters; no query is executed here, and nothing
  // is written until one of the write methods is called.
  public ITblSalesOrderListingDB_Impl(RoomDatabase db) {
    this.db = db;
    // The column list in createQuery and the indexes in bind must stay aligned: the n-th column in
    // the list is filled by index n in bind. Adding, removing or reordering a column means
    // changing both, as well as the matching lines in the update adapter and the three readers.
    this.__insertionAdapterOfTblSalesOrderListing = new EntityInsertionAdapter<TblSalesOrderListing>(db) {
      @Override
      public String createQuery() {
        // Backticks make every name, including the one with a dollar sign, a quoted identifier. OR
        // ABORT makes a conflicting row, such as a duplicate key, fail the statement with an
        // exception instead of replacing or skipping it. nullif(?, 0) turns an id of 0 into NULL,
        // so an object whose id is still 0 does not store 0 as its id.
        return "INSERT OR ABORT INTO `TblSalesOrderListing`(`id`,`UnApprovalRemarks`,`ModifyUser`,`TranDate`,`CurrencyRate`,`Tax`,`IsScanned`,`SubTotal`,`ContactPerson`,`PrintCount`,`IsApproved`,`CurrencyCode`,`Remarks`,`ModifyDate`,`FTotal`,`ContactCode`,`Status`,`BalanceAmount`,`UserName`,`TranNo`,`LocationCode`,`CreateUser`,`ContactID`,`WeightStatus`,`CreateUserName`,`NetTotal`,`Total`,`ContactName`,`CompanyCode`,`$id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills indexes 1 to 30 in the order of the column list. Every column except id is bound as
      // text. A null getter result is bound as SQL NULL rather than as a string; for example, a
      // null Remarks puts NULL at index 13.
      @Override
      public void bind(SupportSQLiteStatement stmt, TblSalesOrderListing value) {
        // id is bound as a number with no null check. A value of 0 is turned into NULL by the
        // nullif in the SQL, not here.
        stmt.bindLong(1, value.getId());
        // A null value goes through bindNull because the platform's bindString rejects null. The
        // same pattern repeats for every text column below.
        if (value.getUnApprovalRemarks() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnApprovalRemarks());
        }
        if (value.getModifyUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModifyUser());
        }
        if (value.getTranDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranDate());
        }
        if (value.getCurrencyRate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyRate());
        }
        if (value.getTax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTax());
        }
        if (value.getIsScanned() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsScanned());
        }
        if (value.getSubTotal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubTotal());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContactPerson());
        }
        if (value.getPrintCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrintCount());
        }
        if (value.getIsApproved() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsApproved());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrencyCode());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemarks());
        }
        if (value.getModifyDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModifyDate());
        }
        if (value.getFTotal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFTotal());
        }
        if (value.getContactCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContactCode());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getBalanceAmount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBalanceAmount());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserName());
        }
        if (value.getTranNo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTranNo());
        }
        if (value.getLocationCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLocationCode());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCreateUser());
        }
        if (value.getContactID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getContactID());
        }
        if (value.getWeightStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWeightStatus());
        }
        if (value.getCreateUserName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreateUserName());
        }
        if (value.getNetTotal() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNetTotal());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTotal());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContactName());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCompanyCode());
        }
        // $id is the last column, index 30, and it matches the last placeholder of the VALUES
        // list. An added column would have to take index 31 here.
        if (value.get$id() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.get$id());
        }
      }
    };
    // The update statement sets all 30 columns and then picks the row through the extra
    // placeholder in its WHERE clause.
    this.__updateAdapterOfTblSalesOrderListing = new EntityDeletionOrUpdateAdapter<TblSalesOrderListing>(db) {
      @Override
      public String createQuery() {
        // OR ABORT raises an exception on a constraint conflict. If no row has the given id, the
        // statement changes nothing and raises no error.
        return "UPDATE OR ABORT `TblSalesOrderListing` SET `id` = ?,`UnApprovalRemarks` = ?,`ModifyUser` = ?,`TranDate` = ?,`CurrencyRate` = ?,`Tax` = ?,`IsScanned` = ?,`SubTotal` = ?,`ContactPerson` = ?,`PrintCount` = ?,`IsApproved` = ?,`CurrencyCode` = ?,`Remarks` = ?,`ModifyDate` = ?,`FTotal` = ?,`ContactCode` = ?,`Status` = ?,`BalanceAmount` = ?,`UserName` = ?,`TranNo` = ?,`LocationCode` = ?,`CreateUser` = ?,`ContactID` = ?,`WeightStatus` = ?,`CreateUserName` = ?,`NetTotal` = ?,`Total` = ?,`ContactName` = ?,`CompanyCode` = ?,`$id` = ? WHERE `id` = ?";
      }

      // Binds the same 30 values at the same indexes as the insert adapter, with the same null
      // handling. A null field therefore overwrites the stored value with NULL instead of leaving
      // it unchanged.
      @Override
      public void bind(SupportSQLiteStatement stmt, TblSalesOrderListing value) {
        stmt.bindLong(1, value.getId());
        if (value.getUnApprovalRemarks() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnApprovalRemarks());
        }
        if (value.getModifyUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModifyUser());
        }
        if (value.getTranDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranDate());
        }
        if (value.getCurrencyRate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyRate());
        }
        if (value.getTax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTax());
        }
        if (value.getIsScanned() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsScanned());
        }
        if (value.getSubTotal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubTotal());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContactPerson());
        }
        if (value.getPrintCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrintCount());
        }
        if (value.getIsApproved() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsApproved());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrencyCode());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemarks());
        }
        if (value.getModifyDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModifyDate());
        }
        if (value.getFTotal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFTotal());
        }
        if (value.getContactCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContactCode());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getBalanceAmount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBalanceAmount());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserName());
        }
        if (value.getTranNo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTranNo());
        }
        if (value.getLocationCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLocationCode());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCreateUser());
        }
        if (value.getContactID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getContactID());
        }
        if (value.getWeightStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWeightStatus());
        }
        if (value.getCreateUserName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreateUserName());
        }
        if (value.getNetTotal() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNetTotal());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTotal());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContactName());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCompanyCode());
        }
        if (value.get$id() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.get$id());
        }
        // Index 31 is the WHERE key. It carries the same id as index 1, so the id column is set to
        // the value it already holds, and this statement cannot give a row a new id.
        stmt.bindLong(31, value.getId());
      }
    };
  }

  // Inserts all rows in one transaction. If any row fails, for example on an ABORT conflict, the
  // exception skips setTransactionSuccessful and endTransaction rolls back the rows already
  // written. The list is therefore stored whole or not at all. An empty list opens and commits a
  // transaction that writes nothing.
  @Override
  public void insertSalesOrderRow(List<TblSalesOrderListing> salesOrderList) {
    // beginTransaction sits before the try, so the endTransaction in finally runs only when a
    // transaction was actually opened.
    db.beginTransaction();
    try {
      __insertionAdapterOfTblSalesOrderListing.insert(salesOrderList);
      // The success mark must be the last step inside try. Without it, endTransaction would roll
      // back even a fully successful insert.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Single-row overload. It wraps the same insertion adapter in its own transaction, so a failure
  // leaves the table unchanged, just as the list version does with one element.
  @Override
  public void insertSalesOrderRow(TblSalesOrderListing salesOrderList) {
    db.beginTransaction();
    try {
      __insertionAdapterOfTblSalesOrderListing.insert(salesOrderList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Overwrites every column of the row whose id equals the argument's id. The affected-row count
  // returned by handle is discarded, so the caller cannot tell whether any row matched.
  @Override
  public void updateSalesOrderList(TblSalesOrderListing tblSalesOrderList) {
    db.beginTransaction();
    try {
      // handle binds the object through the update adapter and runs the statement once, inside the
      // transaction opened above.
      __updateAdapterOfTblSalesOrderListing.handle(tblSalesOrderList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Returns every row of the table as new objects, or an empty list, never null, when the table is
  // empty. The query has no ORDER BY, so callers must not rely on the order of the list.
  @Override
  public List<TblSalesOrderListing> getTblSalesOrderList() {
    final String _sql = "select * from TblSalesOrderListing";
    // The 0 is the number of argument slots, matching the query, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is opened before the try, and the finally block below is what closes it.
    final Cursor _cursor = db.query(_statement);
    try {
      // Indexes are resolved by name once, before the loop, so each row is read by position.
      // getColumnIndexOrThrow throws IllegalArgumentException if the result has no column with
      // that name.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUnApprovalRemarks = _cursor.getColumnIndexOrThrow("UnApprovalRemarks");
      final int _cursorIndexOfModifyUser = _cursor.getColumnIndexOrThrow("ModifyUser");
      final int _cursorIndexOfTranDate = _cursor.getColumnIndexOrThrow("TranDate");
      final int _cursorIndexOfCurrencyRate = _cursor.getColumnIndexOrThrow("CurrencyRate");
      final int _cursorIndexOfTax = _cursor.getColumnIndexOrThrow("Tax");
      final int _cursorIndexOfIsScanned = _cursor.getColumnIndexOrThrow("IsScanned");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("SubTotal");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("ContactPerson");
      final int _cursorIndexOfPrintCount = _cursor.getColumnIndexOrThrow("PrintCount");
      final int _cursorIndexOfIsApproved = _cursor.getColumnIndexOrThrow("IsApproved");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("CurrencyCode");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("Remarks");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
      final int _cursorIndexOfFTotal = _cursor.getColumnIndexOrThrow("FTotal");
      final int _cursorIndexOfContactCode = _cursor.getColumnIndexOrThrow("ContactCode");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfBalanceAmount = _cursor.getColumnIndexOrThrow("BalanceAmount");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfTranNo = _cursor.getColumnIndexOrThrow("TranNo");
      final int _cursorIndexOfLocationCode = _cursor.getColumnIndexOrThrow("LocationCode");
      final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
      final int _cursorIndexOfContactID = _cursor.getColumnIndexOrThrow("ContactID");
      final int _cursorIndexOfWeightStatus = _cursor.getColumnIndexOrThrow("WeightStatus");
      final int _cursorIndexOfCreateUserName = _cursor.getColumnIndexOrThrow("CreateUserName");
      final int _cursorIndexOfNetTotal = _cursor.getColumnIndexOrThrow("NetTotal");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("Total");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("ContactName");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      // Looked up by the plain name with its dollar sign; the write statements quote the same name
      // in backticks.
      final int _cursorIndexOf$id = _cursor.getColumnIndexOrThrow("$id");
      // Sized to the row count up front, so the list does not grow while it is being filled.
      final List<TblSalesOrderListing> _result = new ArrayList<TblSalesOrderListing>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // body never runs for an empty result.
      while(_cursor.moveToNext()) {
        final TblSalesOrderListing _item;
        _item = new TblSalesOrderListing();
        final int _tmpId;
        // id is the only column read as a number; every other column is read back as a string, the
        // same way it was bound.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUnApprovalRemarks;
        // getString returns null for a NULL column, so a field that was stored from a null getter
        // comes back as null.
        _tmpUnApprovalRemarks = _cursor.getString(_cursorIndexOfUnApprovalRemarks);
        _item.setUnApprovalRemarks(_tmpUnApprovalRemarks);
        final String _tmpModifyUser;
        _tmpModifyUser = _cursor.getString(_cursorIndexOfModifyUser);
        _item.setModifyUser(_tmpModifyUser);
        final String _tmpTranDate;
        _tmpTranDate = _cursor.getString(_cursorIndexOfTranDate);
        _item.setTranDate(_tmpTranDate);
        final String _tmpCurrencyRate;
        _tmpCurrencyRate = _cursor.getString(_cursorIndexOfCurrencyRate);
        _item.setCurrencyRate(_tmpCurrencyRate);
        final String _tmpTax;
        _tmpTax = _cursor.getString(_cursorIndexOfTax);
        _item.setTax(_tmpTax);
        final String _tmpIsScanned;
        _tmpIsScanned = _cursor.getString(_cursorIndexOfIsScanned);
        _item.setIsScanned(_tmpIsScanned);
        final String _tmpSubTotal;
        _tmpSubTotal = _cursor.getString(_cursorIndexOfSubTotal);
        _item.setSubTotal(_tmpSubTotal);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        _item.setContactPerson(_tmpContactPerson);
        final String _tmpPrintCount;
        _tmpPrintCount = _cursor.getString(_cursorIndexOfPrintCount);
        _item.setPrintCount(_tmpPrintCount);
        final String _tmpIsApproved;
        _tmpIsApproved = _cursor.getString(_cursorIndexOfIsApproved);
        _item.setIsApproved(_tmpIsApproved);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        _item.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpModifyDate;
        _tmpModifyDate = _cursor.getString(_cursorIndexOfModifyDate);
        _item.setModifyDate(_tmpModifyDate);
        final String _tmpFTotal;
        _tmpFTotal = _cursor.getString(_cursorIndexOfFTotal);
        _item.setFTotal(_tmpFTotal);
        final String _tmpContactCode;
        _tmpContactCode = _cursor.getString(_cursorIndexOfContactCode);
        _item.setContactCode(_tmpContactCode);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getString(_cursorIndexOfBalanceAmount);
        _item.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpTranNo;
        _tmpTranNo = _cursor.getString(_cursorIndexOfTranNo);
        _item.setTranNo(_tmpTranNo);
        final String _tmpLocationCode;
        _tmpLocationCode = _cursor.getString(_cursorIndexOfLocationCode);
        _item.setLocationCode(_tmpLocationCode);
        final String _tmpCreateUser;
        _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
        _item.setCreateUser(_tmpCreateUser);
        final String _tmpContactID;
        _tmpContactID = _cursor.getString(_cursorIndexOfContactID);
        _item.setContactID(_tmpContactID);
        final String _tmpWeightStatus;
        _tmpWeightStatus = _cursor.getString(_cursorIndexOfWeightStatus);
        _item.setWeightStatus(_tmpWeightStatus);
        final String _tmpCreateUserName;
        _tmpCreateUserName = _cursor.getString(_cursorIndexOfCreateUserName);
        _item.setCreateUserName(_tmpCreateUserName);
        final String _tmpNetTotal;
        _tmpNetTotal = _cursor.getString(_cursorIndexOfNetTotal);
        _item.setNetTotal(_tmpNetTotal);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _item.setContactName(_tmpContactName);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _item.setCompanyCode(_tmpCompanyCode);
        final String _tmp$id;
        _tmp$id = _cursor.getString(_cursorIndexOf$id);
        _item.set$id(_tmp$id);
        // Each row becomes a fresh object, and nothing is cached between calls, so changing a
        // returned object does not touch the table until it is passed to updateSalesOrderList.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even when column lookup or mapping throws. release hands the RoomSQLiteQuery
      // back to Room's shared pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches TranNo with LIKE, not equality. Matching ignores ASCII case, and % or _ inside tranNo
  // act as wildcards, so "SO_1" also matches "SOX1". Returns null when nothing matches. When
  // several rows match, only the first one the cursor yields is returned, in no defined order.
  @Override
  public TblSalesOrderListing getRowByTranNumber(String tranNo) {
    final String _sql = "SELECT * FROM TblSalesOrderListing WHERE TranNo LIKE ?";
    // One placeholder in the query, so one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null tranNo is bound as NULL. TranNo LIKE NULL is never true, so the method then returns
    // null.
    if (tranNo == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tranNo);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      // Resolved before the row check, so a missing column throws even when no row matches.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUnApprovalRemarks = _cursor.getColumnIndexOrThrow("UnApprovalRemarks");
      final int _cursorIndexOfModifyUser = _cursor.getColumnIndexOrThrow("ModifyUser");
      final int _cursorIndexOfTranDate = _cursor.getColumnIndexOrThrow("TranDate");
      final int _cursorIndexOfCurrencyRate = _cursor.getColumnIndexOrThrow("CurrencyRate");
      final int _cursorIndexOfTax = _cursor.getColumnIndexOrThrow("Tax");
      final int _cursorIndexOfIsScanned = _cursor.getColumnIndexOrThrow("IsScanned");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("SubTotal");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("ContactPerson");
      final int _cursorIndexOfPrintCount = _cursor.getColumnIndexOrThrow("PrintCount");
      final int _cursorIndexOfIsApproved = _cursor.getColumnIndexOrThrow("IsApproved");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("CurrencyCode");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("Remarks");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
      final int _cursorIndexOfFTotal = _cursor.getColumnIndexOrThrow("FTotal");
      final int _cursorIndexOfContactCode = _cursor.getColumnIndexOrThrow("ContactCode");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfBalanceAmount = _cursor.getColumnIndexOrThrow("BalanceAmount");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfTranNo = _cursor.getColumnIndexOrThrow("TranNo");
      final int _cursorIndexOfLocationCode = _cursor.getColumnIndexOrThrow("LocationCode");
      final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
      final int _cursorIndexOfContactID = _cursor.getColumnIndexOrThrow("ContactID");
      final int _cursorIndexOfWeightStatus = _cursor.getColumnIndexOrThrow("WeightStatus");
      final int _cursorIndexOfCreateUserName = _cursor.getColumnIndexOrThrow("CreateUserName");
      final int _cursorIndexOfNetTotal = _cursor.getColumnIndexOrThrow("NetTotal");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("Total");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("ContactName");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOf$id = _cursor.getColumnIndexOrThrow("$id");
      final TblSalesOrderListing _result;
      // moveToFirst is false on an empty result, which selects the null branch. Any rows after the
      // first are never read.
      if(_cursor.moveToFirst()) {
        _result = new TblSalesOrderListing();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUnApprovalRemarks;
        _tmpUnApprovalRemarks = _cursor.getString(_cursorIndexOfUnApprovalRemarks);
        _result.setUnApprovalRemarks(_tmpUnApprovalRemarks);
        final String _tmpModifyUser;
        _tmpModifyUser = _cursor.getString(_cursorIndexOfModifyUser);
        _result.setModifyUser(_tmpModifyUser);
        final String _tmpTranDate;
        _tmpTranDate = _cursor.getString(_cursorIndexOfTranDate);
        _result.setTranDate(_tmpTranDate);
        final String _tmpCurrencyRate;
        _tmpCurrencyRate = _cursor.getString(_cursorIndexOfCurrencyRate);
        _result.setCurrencyRate(_tmpCurrencyRate);
        final String _tmpTax;
        _tmpTax = _cursor.getString(_cursorIndexOfTax);
        _result.setTax(_tmpTax);
        final String _tmpIsScanned;
        _tmpIsScanned = _cursor.getString(_cursorIndexOfIsScanned);
        _result.setIsScanned(_tmpIsScanned);
        final String _tmpSubTotal;
        _tmpSubTotal = _cursor.getString(_cursorIndexOfSubTotal);
        _result.setSubTotal(_tmpSubTotal);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        _result.setContactPerson(_tmpContactPerson);
        final String _tmpPrintCount;
        _tmpPrintCount = _cursor.getString(_cursorIndexOfPrintCount);
        _result.setPrintCount(_tmpPrintCount);
        final String _tmpIsApproved;
        _tmpIsApproved = _cursor.getString(_cursorIndexOfIsApproved);
        _result.setIsApproved(_tmpIsApproved);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        _result.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.setRemarks(_tmpRemarks);
        final String _tmpModifyDate;
        _tmpModifyDate = _cursor.getString(_cursorIndexOfModifyDate);
        _result.setModifyDate(_tmpModifyDate);
        final String _tmpFTotal;
        _tmpFTotal = _cursor.getString(_cursorIndexOfFTotal);
        _result.setFTotal(_tmpFTotal);
        final String _tmpContactCode;
        _tmpContactCode = _cursor.getString(_cursorIndexOfContactCode);
        _result.setContactCode(_tmpContactCode);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getString(_cursorIndexOfBalanceAmount);
        _result.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpTranNo;
        _tmpTranNo = _cursor.getString(_cursorIndexOfTranNo);
        _result.setTranNo(_tmpTranNo);
        final String _tmpLocationCode;
        _tmpLocationCode = _cursor.getString(_cursorIndexOfLocationCode);
        _result.setLocationCode(_tmpLocationCode);
        final String _tmpCreateUser;
        _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
        _result.setCreateUser(_tmpCreateUser);
        final String _tmpContactID;
        _tmpContactID = _cursor.getString(_cursorIndexOfContactID);
        _result.setContactID(_tmpContactID);
        final String _tmpWeightStatus;
        _tmpWeightStatus = _cursor.getString(_cursorIndexOfWeightStatus);
        _result.setWeightStatus(_tmpWeightStatus);
        final String _tmpCreateUserName;
        _tmpCreateUserName = _cursor.getString(_cursorIndexOfCreateUserName);
        _result.setCreateUserName(_tmpCreateUserName);
        final String _tmpNetTotal;
        _tmpNetTotal = _cursor.getString(_cursorIndexOfNetTotal);
        _result.setNetTotal(_tmpNetTotal);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _result.setContactName(_tmpContactName);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _result.setCompanyCode(_tmpCompanyCode);
        final String _tmp$id;
        _tmp$id = _cursor.getString(_cursorIndexOf$id);
        _result.set$id(_tmp$id);
      } else {
        // When no row matches, the caller receives null rather than an empty object, so callers
        // must check for null before use.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and the not-found path, as well as when reading the columns throws.
      _cursor.close();
      _statement.release();
    }
  }

  // tranNo is matched against the ContactID column; status, locationCode and createUser are
  // matched against the columns of those names. An empty string leaves a filter open: LIKE '' ||
  // '%' matches any non-NULL value, and an empty date bound compares '' with '', so any non-NULL
  // TranDate passes. Example: status "" with locationCode "W" returns the rows whose LocationCode
  // starts with "W" and whose Status is not NULL, provided the other filters also hold.
  @Override
  public List<TblSalesOrderListing> salesOrderFilter(String tranNo, String tranDate, String tranDate1,
      String status, String locationCode, String createUser) {
    // Every pair but the dates is "argument IS NOT NULL AND column LIKE argument || '%'", and all
    // pairs are joined with AND. A null for any argument makes the whole WHERE false, so the method returns
    // no rows at all rather than skipping that filter. Rows whose filtered column is NULL never
    // match. Matching ignores ASCII letter case; for example, status "op" matches "Open".
    final String _sql = "SELECT * from TblSalesOrderListing where (? IS NOT NULL AND ContactID LIKE ? || '%') AND (? IS NOT NULL AND substr(TranDate, 1, length(?4)) >= ?4) AND (? IS NOT NULL AND substr(TranDate, 1, length(?6)) <= ?6) AND (? IS NOT NULL AND Status LIKE  ? || '%') AND (? IS NOT NULL AND LocationCode LIKE  ? || '%') AND (? IS NOT NULL AND CreateUser LIKE  ? || '%') ";
    // 12 must equal the number of parameter indexes in the query. Each argument fills two of them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    // Index 1 feeds the IS NOT NULL check for ContactID, and index 2 feeds its LIKE prefix; % or _
    // in tranNo act as wildcards there.
    int _argIndex = 1;
    if (tranNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tranNo);
    }
    _argIndex = 2;
    if (tranNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tranNo);
    }
    // tranDate and tranDate1 are the lower and upper bound: the leading part of TranDate, as long
    // as each bound, is compared with it as text, so "2026-11" to "2026-12" takes both months.
    _argIndex = 3;
    // Index 3 is the null check for the lower bound. Index 4 is the parameter written as ?4, which
    // the SQL uses twice, once inside length() and once as the value compared.
    if (tranDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tranDate);
    }
    // Example: with tranDate "B", substr(TranDate, 1, 1) is compared with "B", so a TranDate of
    // "Bq" passes and "Aq" does not, because text is compared in character order.
    _argIndex = 4;
    if (tranDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tranDate);
    }
    // The plain ? after ?4 takes index 5, because SQLite gives an unnumbered parameter one more
    // than the largest index used so far; ?6 then follows it. Renumbering either of them in the
    // SQL would shift this binding.
    _argIndex = 5;
    if (tranDate1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tranDate1);
    }
    // The upper bound is also compared only on a prefix as long as tranDate1. With tranDate1 "C",
    // a TranDate of "Cz9" still passes, so every value that starts with the upper bound is
    // included.
    _argIndex = 6;
    if (tranDate1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tranDate1);
    }
    _argIndex = 7;
    // Status prefix: index 7 is its null check and index 8 is its LIKE value. A row whose Status
    // is NULL never passes.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 8;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 9;
    // LocationCode prefix on indexes 9 and 10. Because LIKE ignores ASCII case, "w" selects the
    // same rows as "W".
    if (locationCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationCode);
    }
    _argIndex = 10;
    if (locationCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationCode);
    }
    _argIndex = 11;
    // CreateUser prefix on indexes 11 and 12, the last of the twelve slots acquired above.
    if (createUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createUser);
    }
    _argIndex = 12;
    if (createUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createUser);
    }
    // The query runs only after all twelve indexes are bound. The cursor it returns is closed in
    // the finally block below.
    final Cursor _cursor = db.query(_statement);
    try {
      // Same lookup by name as in the other readers; the filter changes which rows come back, not
      // which columns they have.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUnApprovalRemarks = _cursor.getColumnIndexOrThrow("UnApprovalRemarks");
      final int _cursorIndexOfModifyUser = _cursor.getColumnIndexOrThrow("ModifyUser");
      final int _cursorIndexOfTranDate = _cursor.getColumnIndexOrThrow("TranDate");
      final int _cursorIndexOfCurrencyRate = _cursor.getColumnIndexOrThrow("CurrencyRate");
      final int _cursorIndexOfTax = _cursor.getColumnIndexOrThrow("Tax");
      final int _cursorIndexOfIsScanned = _cursor.getColumnIndexOrThrow("IsScanned");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("SubTotal");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("ContactPerson");
      final int _cursorIndexOfPrintCount = _cursor.getColumnIndexOrThrow("PrintCount");
      final int _cursorIndexOfIsApproved = _cursor.getColumnIndexOrThrow("IsApproved");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("CurrencyCode");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("Remarks");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
      final int _cursorIndexOfFTotal = _cursor.getColumnIndexOrThrow("FTotal");
      final int _cursorIndexOfContactCode = _cursor.getColumnIndexOrThrow("ContactCode");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfBalanceAmount = _cursor.getColumnIndexOrThrow("BalanceAmount");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfTranNo = _cursor.getColumnIndexOrThrow("TranNo");
      final int _cursorIndexOfLocationCode = _cursor.getColumnIndexOrThrow("LocationCode");
      final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
      final int _cursorIndexOfContactID = _cursor.getColumnIndexOrThrow("ContactID");
      final int _cursorIndexOfWeightStatus = _cursor.getColumnIndexOrThrow("WeightStatus");
      final int _cursorIndexOfCreateUserName = _cursor.getColumnIndexOrThrow("CreateUserName");
      final int _cursorIndexOfNetTotal = _cursor.getColumnIndexOrThrow("NetTotal");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("Total");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("ContactName");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOf$id = _cursor.getColumnIndexOrThrow("$id");
      // The list is empty, never null, when any argument is null or when no row passes every
      // filter.
      final List<TblSalesOrderListing> _result = new ArrayList<TblSalesOrderListing>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TblSalesOrderListing _item;
        _item = new TblSalesOrderListing();
        final int _tmpId;
        // id is read as a number and every other column as text, as in getTblSalesOrderList, so
        // the objects match those from the unfiltered read.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUnApprovalRemarks;
        _tmpUnApprovalRemarks = _cursor.getString(_cursorIndexOfUnApprovalRemarks);
        _item.setUnApprovalRemarks(_tmpUnApprovalRemarks);
        final String _tmpModifyUser;
        _tmpModifyUser = _cursor.getString(_cursorIndexOfModifyUser);
        _item.setModifyUser(_tmpModifyUser);
        final String _tmpTranDate;
        _tmpTranDate = _cursor.getString(_cursorIndexOfTranDate);
        _item.setTranDate(_tmpTranDate);
        final String _tmpCurrencyRate;
        _tmpCurrencyRate = _cursor.getString(_cursorIndexOfCurrencyRate);
        _item.setCurrencyRate(_tmpCurrencyRate);
        final String _tmpTax;
        _tmpTax = _cursor.getString(_cursorIndexOfTax);
        _item.setTax(_tmpTax);
        final String _tmpIsScanned;
        _tmpIsScanned = _cursor.getString(_cursorIndexOfIsScanned);
        _item.setIsScanned(_tmpIsScanned);
        final String _tmpSubTotal;
        _tmpSubTotal = _cursor.getString(_cursorIndexOfSubTotal);
        _item.setSubTotal(_tmpSubTotal);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        _item.setContactPerson(_tmpContactPerson);
        final String _tmpPrintCount;
        _tmpPrintCount = _cursor.getString(_cursorIndexOfPrintCount);
        _item.setPrintCount(_tmpPrintCount);
        final String _tmpIsApproved;
        _tmpIsApproved = _cursor.getString(_cursorIndexOfIsApproved);
        _item.setIsApproved(_tmpIsApproved);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        _item.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpModifyDate;
        _tmpModifyDate = _cursor.getString(_cursorIndexOfModifyDate);
        _item.setModifyDate(_tmpModifyDate);
        final String _tmpFTotal;
        _tmpFTotal = _cursor.getString(_cursorIndexOfFTotal);
        _item.setFTotal(_tmpFTotal);
        final String _tmpContactCode;
        _tmpContactCode = _cursor.getString(_cursorIndexOfContactCode);
        _item.setContactCode(_tmpContactCode);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getString(_cursorIndexOfBalanceAmount);
        _item.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpTranNo;
        _tmpTranNo = _cursor.getString(_cursorIndexOfTranNo);
        _item.setTranNo(_tmpTranNo);
        final String _tmpLocationCode;
        _tmpLocationCode = _cursor.getString(_cursorIndexOfLocationCode);
        _item.setLocationCode(_tmpLocationCode);
        final String _tmpCreateUser;
        _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
        _item.setCreateUser(_tmpCreateUser);
        final String _tmpContactID;
        _tmpContactID = _cursor.getString(_cursorIndexOfContactID);
        _item.setContactID(_tmpContactID);
        final String _tmpWeightStatus;
        _tmpWeightStatus = _cursor.getString(_cursorIndexOfWeightStatus);
        _item.setWeightStatus(_tmpWeightStatus);
        final String _tmpCreateUserName;
        _tmpCreateUserName = _cursor.getString(_cursorIndexOfCreateUserName);
        _item.setCreateUserName(_tmpCreateUserName);
        final String _tmpNetTotal;
        _tmpNetTotal = _cursor.getString(_cursorIndexOfNetTotal);
        _item.setNetTotal(_tmpNetTotal);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _item.setContactName(_tmpContactName);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _item.setCompanyCode(_tmpCompanyCode);
        final String _tmp$id;
        _tmp$id = _cursor.getString(_cursorIndexOf$id);
        _item.set$id(_tmp$id);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite yields them, since the query has no ORDER BY.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
