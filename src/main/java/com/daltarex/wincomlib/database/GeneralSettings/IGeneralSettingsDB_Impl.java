/*
 * Implements the general-settings DAO on top of a RoomDatabase. The constructor prepares a
 * reusable insert adapter and a shared delete statement. The bulk insert and the delete-all each
 * run inside one transaction that is ended in finally, so a failure part way rolls back the whole
 * call. The two reads run a query, find each column by name and copy every row into a new
 * GeneralSettingsDB through its setters. Both reads close the cursor and release the query in
 * finally before returning.
 */
package com.daltarex.wincomlib.database.GeneralSettings;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IGeneralSettingsDB_Impl implements IGeneralSettingsDB {
  private final RoomDatabase __db;

  /**
   * Reused for every insert: it holds the INSERT text below and binds one entity's four fields to
   * the placeholders, so the bind indexes 1 to 4 must follow the column order in that text.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGeneralSettingsDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromGeneralSettingsDB;

  public IGeneralSettingsDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeneralSettingsDB = new EntityInsertionAdapter<GeneralSettingsDB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes the insert throw when a row's $id already exists; insertGeneralSettings
        // then never reaches setTransactionSuccessful, so endTransaction also rolls back rows from
        // the same list that were already written.
        return "INSERT OR ABORT INTO `GeneralSettingsDB`(`$id`,`SettingDescription`,`SettingID`,`SettingValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeneralSettingsDB value) {
        // A null field is bound as SQL NULL rather than being passed to bindString; the same check
        // repeats for each of the four columns.
        if (value.get$id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get$id());
        }
        if (value.getSettingDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettingDescription());
        }
        if (value.getSettingID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSettingID());
        }
        if (value.getSettingValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSettingValue());
        }
      }
    };
    // Compiled once; acquire hands the statement out and release returns it for later calls.
    this.__preparedStmtOfDeleteAllDataFromGeneralSettingsDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GeneralSettingsDB";
        return _query;
      }
    };
  }

  @Override
  public void insertGeneralSettings(ArrayList<GeneralSettingsDB> models) {
    // One transaction per list, so a list of 10 settings is either written in full or, on any
    // failure, not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeneralSettingsDB.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromGeneralSettingsDB() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the shared statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromGeneralSettingsDB.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDataFromGeneralSettingsDB.release(_stmt);
    }
  }

  @Override
  public List<GeneralSettingsDB> getGeneralSettings() {
    final String _sql = "select * from GeneralSettingsDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails at once if a column named here is missing, for example after
      // an entity field is renamed.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("$id");
      final int _cursorIndexOfSettingDescription = _cursor.getColumnIndexOrThrow("SettingDescription");
      final int _cursorIndexOfSettingID = _cursor.getColumnIndexOrThrow("SettingID");
      final int _cursorIndexOfSettingValue = _cursor.getColumnIndexOrThrow("SettingValue");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<GeneralSettingsDB> _result = new ArrayList<GeneralSettingsDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GeneralSettingsDB _item;
        _item = new GeneralSettingsDB();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.set$id(_tmpId);
        final String _tmpSettingDescription;
        _tmpSettingDescription = _cursor.getString(_cursorIndexOfSettingDescription);
        _item.setSettingDescription(_tmpSettingDescription);
        final String _tmpSettingID;
        _tmpSettingID = _cursor.getString(_cursorIndexOfSettingID);
        _item.setSettingID(_tmpSettingID);
        final String _tmpSettingValue;
        _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
        _item.setSettingValue(_tmpSettingValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GeneralSettingsDB getParticularValueinGeneralSettings(String settingID) {
    // LIKE makes settingID a pattern: % and _ act as wildcards and ASCII letters match regardless
    // of case, so "tax" also finds "TAX". A null settingID is bound as NULL, which matches no row
    // and gives a null result.
    final String _sql = "SELECT * FROM GeneralSettingsDB WHERE SettingID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (settingID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, settingID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("$id");
      final int _cursorIndexOfSettingDescription = _cursor.getColumnIndexOrThrow("SettingDescription");
      final int _cursorIndexOfSettingID = _cursor.getColumnIndexOrThrow("SettingID");
      final int _cursorIndexOfSettingValue = _cursor.getColumnIndexOrThrow("SettingValue");
      final GeneralSettingsDB _result;
      // Only the first matching row is read; when several rows match, SQLite decides which comes
      // first, and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new GeneralSettingsDB();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.set$id(_tmpId);
        final String _tmpSettingDescription;
        _tmpSettingDescription = _cursor.getString(_cursorIndexOfSettingDescription);
        _result.setSettingDescription(_tmpSettingDescription);
        final String _tmpSettingID;
        _tmpSettingID = _cursor.getString(_cursorIndexOfSettingID);
        _result.setSettingID(_tmpSettingID);
        final String _tmpSettingValue;
        _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
        _result.setSettingValue(_tmpSettingValue);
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
