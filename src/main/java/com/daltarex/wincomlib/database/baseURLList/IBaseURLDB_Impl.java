/*
 * Implements the BaseURLDB access methods on a RoomDatabase. The constructor builds an insertion
 * adapter, a deletion adapter and a shared DELETE-all statement once. Each write runs between
 * beginTransaction and endTransaction, and is committed only if setTransactionSuccessful is
 * reached. Reads copy each cursor row into a new BaseURLDB. The cursor, the pooled query and the
 * shared statement are handed back in finally blocks, even when SQL throws.
 */
package com.daltarex.wincomlib.database.baseURLList;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IBaseURLDB_Impl implements IBaseURLDB {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBaseURLDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBaseURLDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromBaseURLList;

  public IBaseURLDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseURLDB = new EntityInsertionAdapter<BaseURLDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key. Any other id is
        // inserted as given, and under OR ABORT a duplicate key makes the insert fail.
        return "INSERT OR ABORT INTO `BaseURLDB`(`id`,`baseURL`,`baseURLID`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseURLDB value) {
        stmt.bindLong(1, value.getId());
        // Each string column is bound as SQL NULL when its getter returns null, otherwise as text.
        if (value.getBaseURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBaseURL());
        }
        if (value.getBaseURLID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseURLID());
        }
      }
    };
    this.__deletionAdapterOfBaseURLDB = new EntityDeletionOrUpdateAdapter<BaseURLDB>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so an object whose id was never stored deletes nothing.
        return "DELETE FROM `BaseURLDB` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseURLDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllDataFromBaseURLList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BaseURLDB";
        return _query;
      }
    };
  }

  @Override
  public void insertBaseURL(BaseURLDB BaseURLDB) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseURLDB.insert(BaseURLDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRowFromBaseURLDB(BaseURLDB BaseURLDB) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaseURLDB.handle(BaseURLDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromBaseURLList() {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromBaseURLList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDataFromBaseURLList.release(_stmt);
    }
  }

  @Override
  public List<BaseURLDB> getBaseURLList() {
    final String _sql = "select * from BaseURLDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by name, so the select * column order does not matter. A missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBaseURL = _cursor.getColumnIndexOrThrow("baseURL");
      final int _cursorIndexOfBaseURLID = _cursor.getColumnIndexOrThrow("baseURLID");
      // Presized to the row count. An empty table gives an empty list, not null.
      final List<BaseURLDB> _result = new ArrayList<BaseURLDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseURLDB _item;
        _item = new BaseURLDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBaseURL;
        _tmpBaseURL = _cursor.getString(_cursorIndexOfBaseURL);
        _item.setBaseURL(_tmpBaseURL);
        final String _tmpBaseURLID;
        // getString returns null for a NULL column, so baseURLID can come back null despite its
        // empty default.
        _tmpBaseURLID = _cursor.getString(_cursorIndexOfBaseURLID);
        _item.setBaseURLID(_tmpBaseURLID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
