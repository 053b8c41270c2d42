/*
 * Implements access to the bank table on top of a RoomDatabase. Writes go through two statement
 * adapters that the constructor builds once, and each write method wraps its adapter call in its
 * own transaction. Reads acquire a RoomSQLiteQuery and copy each cursor row, column by column,
 * into a TblBank. A finally block then closes the cursor and releases the query. The insert and
 * update adapters bind the same ten columns in the same order, so placeholders 1 to 10 line up
 * with the column lists in their SQL, and the update adds an eleventh placeholder for its WHERE
 * key.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblBank;

import java.util.ArrayList;
import java.util.List;

public final class ITblBankDB_Impl implements ITblBankDB {
  /**
   * Database passed in by the caller; every statement and transaction in this class runs against
   * it, and the class never opens or closes it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and shared by both insertBank overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTblBank;

  /**
   * Created once in the constructor and used only by updateBank.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblBank;

  public ITblBankDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTblBank = new EntityInsertionAdapter<TblBank>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bank whose id was never set is inserted
        // without an explicit key; if id is the table's integer primary key, SQLite then picks the
        // next rowid. OR ABORT makes a constraint violation, such as a second row with the same
        // non-zero id, throw and undo this statement.
        return "INSERT OR ABORT INTO `TblBank`(`id`,`BankName`,`UserName`,`IsActive`,`ModifyDate`,`SortOrder`,`CreateUser`,`BankCode`,`CreateDate`,`CompanyCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblBank value) {
        // Placeholders bind by position, so this order must match the column list above: 1 is id,
        // 2 BankName, 3 UserName, and so on up to 10 CompanyCode. Each String that is absent gets
        // bindNull, because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getBankName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBankName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsActive());
        }
        if (value.getModifyDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModifyDate());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSortOrder());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateUser());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBankCode());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateDate());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyCode());
        }
      }
    };
    // Rewrites all ten columns of the row whose id matches the bank passed in, including id
    // itself, which keeps the same value.
    this.__updateAdapterOfTblBank = new EntityDeletionOrUpdateAdapter<TblBank>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given id, the UPDATE changes nothing and raises no error, so
        // updateBank quietly does nothing for a bank that was never inserted.
        return "UPDATE OR ABORT `TblBank` SET `id` = ?,`BankName` = ?,`UserName` = ?,`IsActive` = ?,`ModifyDate` = ?,`SortOrder` = ?,`CreateUser` = ?,`BankCode` = ?,`CreateDate` = ?,`CompanyCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblBank value) {
        stmt.bindLong(1, value.getId());
        if (value.getBankName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBankName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsActive());
        }
        if (value.getModifyDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModifyDate());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSortOrder());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateUser());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBankCode());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateDate());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyCode());
        }
        // Placeholder 11 is the WHERE key, and binding the same getId() as placeholder 1 leaves
        // the row's id unchanged.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public void insertBank(List<TblBank> mGetBanksResponse) {
    // The whole list goes in as one transaction. If the third of five banks breaks a constraint,
    // the exception skips setTransactionSuccessful, and endTransaction rolls back the first two as
    // well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblBank.insert(mGetBanksResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBank(TblBank mGetBanksResponse) {
    // Same adapter and transaction pattern as the list overload; if the insert throws, the
    // transaction is not marked successful and no row is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblBank.insert(mGetBanksResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBank(TblBank mGetBanksResponse) {
    __db.beginTransaction();
    try {
      // handle binds the bank and runs the UPDATE; the number of rows it affected is discarded, so
      // callers cannot tell whether a row matched.
      __updateAdapterOfTblBank.handle(mGetBanksResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TblBank> getTblBank() {
    final String _sql = "select * from TblBank";
    // The query takes no arguments, so it is acquired with zero bind slots. With no ORDER BY, the
    // list comes back in whatever order SQLite yields the rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; if a column is missing from
      // the result, the method throws here before reading any row.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("BankName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("SortOrder");
      final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
      final int _cursorIndexOfBankCode = _cursor.getColumnIndexOrThrow("BankCode");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      // The list is sized from the row count so it does not need to grow. An empty table gives an
      // empty list, never null.
      final List<TblBank> _result = new ArrayList<TblBank>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TblBank _item;
        _item = new TblBank();
        final int _tmpId;
        // id is read with getInt, matching the int that setId takes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _item.setBankName(_tmpBankName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item.setIsActive(_tmpIsActive);
        final String _tmpModifyDate;
        _tmpModifyDate = _cursor.getString(_cursorIndexOfModifyDate);
        _item.setModifyDate(_tmpModifyDate);
        final String _tmpSortOrder;
        _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final String _tmpCreateUser;
        _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
        _item.setCreateUser(_tmpCreateUser);
        final String _tmpBankCode;
        _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        _item.setBankCode(_tmpBankCode);
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _item.setCompanyCode(_tmpCompanyCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // reading a column or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TblBank getBankByCode(String companyCode, String bankCode) {
    // With no % or _ in the argument, LIKE acts as an equality test that ignores ASCII letter
    // case, so a code of abc also finds ABC. A code containing % or _ is matched as a pattern
    // instead.
    final String _sql = "SELECT * FROM TblBank WHERE CompanyCode LIKE ?  AND BankCode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds NULL, and LIKE NULL is never true, so no row can match and the method
    // returns null.
    if (companyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyCode);
    }
    _argIndex = 2;
    if (bankCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bankCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("BankName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("SortOrder");
      final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
      final int _cursorIndexOfBankCode = _cursor.getColumnIndexOrThrow("BankCode");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final TblBank _result;
      // Only the first matching row is mapped. If several rows match, the rest are ignored, and
      // the query does not fix which one comes first.
      if(_cursor.moveToFirst()) {
        _result = new TblBank();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _result.setBankName(_tmpBankName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _result.setIsActive(_tmpIsActive);
        final String _tmpModifyDate;
        _tmpModifyDate = _cursor.getString(_cursorIndexOfModifyDate);
        _result.setModifyDate(_tmpModifyDate);
        final String _tmpSortOrder;
        _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
        _result.setSortOrder(_tmpSortOrder);
        final String _tmpCreateUser;
        _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
        _result.setCreateUser(_tmpCreateUser);
        final String _tmpBankCode;
        _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        _result.setBankCode(_tmpBankCode);
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _result.setCreateDate(_tmpCreateDate);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _result.setCompanyCode(_tmpCompanyCode);
      } else {
        // No match gives null rather than an empty TblBank, so callers must check before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
