/*
 * Stores and reads TblCurrency rows in a Room database through two statement adapters built once
 * in the constructor: one inserts rows and the other updates a row matched by id. The write
 * methods wrap their adapter call in a transaction, which commits only when
 * setTransactionSuccessful is reached, so an exception rolls it back. The read methods acquire a
 * RoomSQLiteQuery and run it on the same database. They copy each cursor row into a new
 * TblCurrency by column name, then close the cursor and release the statement in finally. Every
 * field except id is bound and read as a string, and a null field becomes SQL NULL.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblCurrency;

import java.util.ArrayList;
import java.util.List;

public final class ITblCurrencyDB_Impl implements ITblCurrencyDB {
  /**
   * Shared by both adapters and every query, so all reads and writes go through this one database
   * and its transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTblCurrency;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblCurrency;

  public ITblCurrencyDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTblCurrency = new EntityInsertionAdapter<TblCurrency>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and leaves any other id unchanged (0 becomes
        // NULL, 7 stays 7). OR ABORT makes a constraint conflict throw, which stops the enclosing
        // transaction from committing.
        return "INSERT OR ABORT INTO `TblCurrency`(`id`,`CurrencyCode`,`CurrencyRate`,`IsActive`,`CurrencyName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblCurrency value) {
        // Placeholders are numbered from 1 in the column order of the INSERT text, so the binds
        // must stay in that order if a column is added or moved.
        stmt.bindLong(1, value.getId());
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrencyCode());
        }
        if (value.getCurrencyRate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrencyRate());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsActive());
        }
        if (value.getCurrencyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyName());
        }
      }
    };
    this.__updateAdapterOfTblCurrency = new EntityDeletionOrUpdateAdapter<TblCurrency>(__db) {
      @Override
      public String createQuery() {
        // The same id fills both the SET and the WHERE, so the matched row keeps its id; if no
        // stored row has that id, nothing is changed.
        return "UPDATE OR ABORT `TblCurrency` SET `id` = ?,`CurrencyCode` = ?,`CurrencyRate` = ?,`IsActive` = ?,`CurrencyName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblCurrency value) {
        stmt.bindLong(1, value.getId());
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrencyCode());
        }
        if (value.getCurrencyRate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrencyRate());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsActive());
        }
        if (value.getCurrencyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyName());
        }
        // The sixth placeholder is the WHERE id and repeats the value bound to the first.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insertCurrency(List<TblCurrency> model) {
    // The whole list is inserted inside one transaction, so a failure on any item also undoes the
    // items inserted before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblCurrency.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCurrency(TblCurrency model) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblCurrency.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurrency(TblCurrency model) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTblCurrency.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TblCurrency> getTblCurrency() {
    final String _sql = "select * from TblCurrency";
    // The pooled statement has no arguments and is given back by release() in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws if the
      // table lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCurrencycode = _cursor.getColumnIndexOrThrow("CurrencyCode");
      final int _cursorIndexOfCurrencyrate = _cursor.getColumnIndexOrThrow("CurrencyRate");
      final int _cursorIndexOfIsactive = _cursor.getColumnIndexOrThrow("IsActive");
      final int _cursorIndexOfCurrencyname = _cursor.getColumnIndexOrThrow("CurrencyName");
      // A table with no rows gives an empty list, never null.
      final List<TblCurrency> _result = new ArrayList<TblCurrency>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TblCurrency _item;
        _item = new TblCurrency();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencycode);
        _item.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpCurrencyRate;
        _tmpCurrencyRate = _cursor.getString(_cursorIndexOfCurrencyrate);
        _item.setCurrencyRate(_tmpCurrencyRate);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsactive);
        _item.setIsActive(_tmpIsActive);
        final String _tmpCurrencyName;
        _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyname);
        _item.setCurrencyName(_tmpCurrencyName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even when row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TblCurrency getCurrencyByCode(String currencyCode) {
    // LIKE treats % and _ in currencyCode as wildcards, and SQLite ignores ASCII case by default,
    // so "usd" also matches "USD". A null code binds NULL, which matches no row.
    final String _sql = "SELECT * FROM TblCurrency WHERE CurrencyCode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (currencyCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, currencyCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCurrencycode = _cursor.getColumnIndexOrThrow("CurrencyCode");
      final int _cursorIndexOfCurrencyrate = _cursor.getColumnIndexOrThrow("CurrencyRate");
      final int _cursorIndexOfIsactive = _cursor.getColumnIndexOrThrow("IsActive");
      final int _cursorIndexOfCurrencyname = _cursor.getColumnIndexOrThrow("CurrencyName");
      final TblCurrency _result;
      // Only the first matching row is used; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new TblCurrency();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencycode);
        _result.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpCurrencyRate;
        _tmpCurrencyRate = _cursor.getString(_cursorIndexOfCurrencyrate);
        _result.setCurrencyRate(_tmpCurrencyRate);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsactive);
        _result.setIsActive(_tmpIsActive);
        final String _tmpCurrencyName;
        _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyname);
        _result.setCurrencyName(_tmpCurrencyName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
