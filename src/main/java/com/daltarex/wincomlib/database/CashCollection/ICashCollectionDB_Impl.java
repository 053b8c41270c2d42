/*
 * Implements ICashCollectionDB on a RoomDatabase, using SQL statements set up once in the
 * constructor. Inserts go through an insertion adapter that binds all 33 CashCollectionDB fields
 * by position. The delete uses one shared prepared statement that each call acquires and releases.
 * The read maps every cursor row onto a new entity by column name. Writes run inside a database
 * transaction, so a batch is kept whole or not at all; the read is a single query whose cursor and
 * statement are freed in a finally block.
 */
package com.daltarex.wincomlib.database.CashCollection;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ICashCollectionDB_Impl implements ICashCollectionDB {
  /**
   * The database all three operations run against; it supplies the transactions, the cursor
   * queries and the compiled statements that the two helpers below reuse.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds each entity passed to insert in turn.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCashCollectionDB;

  /**
   * Shared so that repeated deletes reuse one compiled statement instead of compiling the SQL on
   * every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromCashCollectionDB;

  public ICashCollectionDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashCollectionDB = new EntityInsertionAdapter<CashCollectionDB>(__db) {
      @Override
      public String createQuery() {
        // The 33 placeholders line up one-to-one with the column list, and bind must use the same
        // order. nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns a rowid. OR ABORT
        // makes a clashing id fail the statement.
        return "INSERT OR ABORT INTO `CashCollectionDB`(`id`,`TranNo`,`TranDate`,`ContactName`,`CompanyCode`,`FPaidAmount`,`Remarks`,`FSubTotal`,`Tax`,`UserName`,`CurrencyCode`,`ModifyDate`,`CreditAmount`,`LocationCode`,`FNetTotal`,`FBalanceAmount`,`SubTotal`,`ContactCode`,`FTax`,`ContactID`,`FCreditAmount`,`PaidAmount`,`NetTotal`,`$id`,`BalanceAmount`,`CurrencyRate`,`isImageSelected`,`paidNetTotal`,`paidBalance`,`creditNetTotal`,`creditBalance`,`isSalesReturnCredit`,`isExpand`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashCollectionDB value) {
        // Position 1 is the id, bound even when it is 0, since nullif in the SQL decides whether
        // it is kept.
        stmt.bindLong(1, value.id);
        // The null check picks bindNull for a missing value, so the column stores SQL NULL rather
        // than text.
        if (value.TranNo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.TranNo);
        }
        if (value.TranDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.TranDate);
        }
        if (value.ContactName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ContactName);
        }
        if (value.CompanyCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CompanyCode);
        }
        if (value.FPaidAmount == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.FPaidAmount);
        }
        if (value.Remarks == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Remarks);
        }
        if (value.FSubTotal == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.FSubTotal);
        }
        if (value.Tax == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Tax);
        }
        if (value.UserName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.UserName);
        }
        if (value.CurrencyCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.CurrencyCode);
        }
        if (value.ModifyDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ModifyDate);
        }
        if (value.CreditAmount == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.CreditAmount);
        }
        if (value.LocationCode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.LocationCode);
        }
        if (value.FNetTotal == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.FNetTotal);
        }
        if (value.FBalanceAmount == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.FBalanceAmount);
        }
        if (value.SubTotal == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.SubTotal);
        }
        if (value.ContactCode == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.ContactCode);
        }
        if (value.FTax == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.FTax);
        }
        if (value.ContactID == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.ContactID);
        }
        if (value.FCreditAmount == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.FCreditAmount);
        }
        if (value.PaidAmount == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.PaidAmount);
        }
        if (value.NetTotal == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.NetTotal);
        }
        if (value.$id == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.$id);
        }
        if (value.BalanceAmount == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.BalanceAmount);
        }
        if (value.CurrencyRate == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.CurrencyRate);
        }
        final int _tmp;
        // SQLite has no boolean type, so the flags are stored as integers: true becomes 1 and
        // false becomes 0. The read maps any non-zero value back to true.
        _tmp = value.isImageSelected ? 1 : 0;
        stmt.bindLong(27, _tmp);
        // Fields that default to "0.00" are still checked for null, because the setters let
        // callers set them to null.
        if (value.paidNetTotal == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.paidNetTotal);
        }
        if (value.paidBalance == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.paidBalance);
        }
        if (value.creditNetTotal == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.creditNetTotal);
        }
        if (value.creditBalance == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.creditBalance);
        }
        final int _tmp_1;
        _tmp_1 = value.isSalesReturnCredit ? 1 : 0;
        stmt.bindLong(32, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isExpand ? 1 : 0;
        // Position 33 is the last placeholder. Adding a field means extending the column list, the
        // placeholder count and these indexes together.
        stmt.bindLong(33, _tmp_2);
      }
    };
    // A plain statement with no parameters, so it can be acquired, run and released without
    // binding anything.
    this.__preparedStmtOfDeleteAllDataFromCashCollectionDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CashCollectionDB";
        return _query;
      }
    };
  }

  @Override
  public void addCashCollectionList(List<CashCollectionDB> cashCollectionDB) {
    // Every row of the list is inserted inside one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written;
    // for a list of 3 where the 2nd clashes on id, none are kept. An empty list commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCashCollectionDB.insert(cashCollectionDB);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs. It commits when the transaction was marked successful and rolls back
      // otherwise, so the database is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromCashCollectionDB() {
    // Takes the shared compiled statement for this call; it must be handed back with release once
    // done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromCashCollectionDB.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, also on failure, so the next delete call can reuse
      // the same statement.
      __preparedStmtOfDeleteAllDataFromCashCollectionDB.release(_stmt);
    }
  }

  @Override
  public List<CashCollectionDB> getCashCollectionList() {
    final String _sql = "select * from CashCollectionDB";
    // Zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name rather than assumed from order. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTranNo = _cursor.getColumnIndexOrThrow("TranNo");
      final int _cursorIndexOfTranDate = _cursor.getColumnIndexOrThrow("TranDate");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("ContactName");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfFPaidAmount = _cursor.getColumnIndexOrThrow("FPaidAmount");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("Remarks");
      final int _cursorIndexOfFSubTotal = _cursor.getColumnIndexOrThrow("FSubTotal");
      final int _cursorIndexOfTax = _cursor.getColumnIndexOrThrow("Tax");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("CurrencyCode");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
      final int _cursorIndexOfCreditAmount = _cursor.getColumnIndexOrThrow("CreditAmount");
      final int _cursorIndexOfLocationCode = _cursor.getColumnIndexOrThrow("LocationCode");
      final int _cursorIndexOfFNetTotal = _cursor.getColumnIndexOrThrow("FNetTotal");
      final int _cursorIndexOfFBalanceAmount = _cursor.getColumnIndexOrThrow("FBalanceAmount");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("SubTotal");
      final int _cursorIndexOfContactCode = _cursor.getColumnIndexOrThrow("ContactCode");
      final int _cursorIndexOfFTax = _cursor.getColumnIndexOrThrow("FTax");
      final int _cursorIndexOfContactID = _cursor.getColumnIndexOrThrow("ContactID");
      final int _cursorIndexOfFCreditAmount = _cursor.getColumnIndexOrThrow("FCreditAmount");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("PaidAmount");
      final int _cursorIndexOfNetTotal = _cursor.getColumnIndexOrThrow("NetTotal");
      final int _cursorIndex$id = _cursor.getColumnIndexOrThrow("$id");
      final int _cursorIndexOfBalanceAmount = _cursor.getColumnIndexOrThrow("BalanceAmount");
      final int _cursorIndexOfCurrencyRate = _cursor.getColumnIndexOrThrow("CurrencyRate");
      final int _cursorIndexOfIsImageSelected = _cursor.getColumnIndexOrThrow("isImageSelected");
      final int _cursorIndexOfPaidNetTotal = _cursor.getColumnIndexOrThrow("paidNetTotal");
      final int _cursorIndexOfPaidBalance = _cursor.getColumnIndexOrThrow("paidBalance");
      final int _cursorIndexOfCreditNetTotal = _cursor.getColumnIndexOrThrow("creditNetTotal");
      final int _cursorIndexOfCreditBalance = _cursor.getColumnIndexOrThrow("creditBalance");
      final int _cursorIndexOfIsSalesReturnCredit = _cursor.getColumnIndexOrThrow("isSalesReturnCredit");
      final int _cursorIndexOfIsExpand = _cursor.getColumnIndexOrThrow("isExpand");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<CashCollectionDB> _result = new ArrayList<CashCollectionDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashCollectionDB _item;
        _item = new CashCollectionDB();
        // The id is read as an int; it is never NULL for a stored row because it is the primary
        // key.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // getString returns null for a NULL column, so unset strings come back as null rather than
        // as an empty string.
        _item.TranNo = _cursor.getString(_cursorIndexOfTranNo);
        _item.TranDate = _cursor.getString(_cursorIndexOfTranDate);
        _item.ContactName = _cursor.getString(_cursorIndexOfContactName);
        _item.CompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _item.FPaidAmount = _cursor.getString(_cursorIndexOfFPaidAmount);
        _item.Remarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.FSubTotal = _cursor.getString(_cursorIndexOfFSubTotal);
        _item.Tax = _cursor.getString(_cursorIndexOfTax);
        _item.UserName = _cursor.getString(_cursorIndexOfUserName);
        _item.CurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        _item.ModifyDate = _cursor.getString(_cursorIndexOfModifyDate);
        _item.CreditAmount = _cursor.getString(_cursorIndexOfCreditAmount);
        _item.LocationCode = _cursor.getString(_cursorIndexOfLocationCode);
        _item.FNetTotal = _cursor.getString(_cursorIndexOfFNetTotal);
        _item.FBalanceAmount = _cursor.getString(_cursorIndexOfFBalanceAmount);
        _item.SubTotal = _cursor.getString(_cursorIndexOfSubTotal);
        _item.ContactCode = _cursor.getString(_cursorIndexOfContactCode);
        _item.FTax = _cursor.getString(_cursorIndexOfFTax);
        _item.ContactID = _cursor.getString(_cursorIndexOfContactID);
        _item.FCreditAmount = _cursor.getString(_cursorIndexOfFCreditAmount);
        _item.PaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        _item.NetTotal = _cursor.getString(_cursorIndexOfNetTotal);
        _item.$id = _cursor.getString(_cursorIndex$id);
        _item.BalanceAmount = _cursor.getString(_cursorIndexOfBalanceAmount);
        _item.CurrencyRate = _cursor.getString(_cursorIndexOfCurrencyRate);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsImageSelected);
        // Any non-zero stored value counts as true, so 1 and 2 both give true and only 0 gives
        // false.
        _item.isImageSelected = _tmp != 0;
        _item.paidNetTotal = _cursor.getString(_cursorIndexOfPaidNetTotal);
        _item.paidBalance = _cursor.getString(_cursorIndexOfPaidBalance);
        _item.creditNetTotal = _cursor.getString(_cursorIndexOfCreditNetTotal);
        _item.creditBalance = _cursor.getString(_cursorIndexOfCreditBalance);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSalesReturnCredit);
        _item.isSalesReturnCredit = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpand);
        _item.isExpand = _tmp_2 != 0;
        // Rows are added in cursor order. The query has no ORDER BY, so the order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if a column lookup throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }
}
