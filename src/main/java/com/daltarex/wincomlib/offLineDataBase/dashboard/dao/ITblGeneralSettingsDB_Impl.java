/*
 * Implements the general settings DAO against the Room database it is given, mapping
 * TblGeneralSettings objects to the columns id, SettingValue, SettingID and SettingDescription.
 * Writes go through two prepared-statement adapters built once in the constructor, and each write
 * is wrapped in a transaction. Reads run a pooled query and copy each cursor row into a new
 * TblGeneralSettings through its setters. Every read closes the cursor and releases the statement
 * in a finally block.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblGeneralSettings;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ITblGeneralSettingsDB_Impl implements ITblGeneralSettingsDB {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TblGeneralSettings> __insertionAdapterOfTblGeneralSettings;

  private final EntityDeletionOrUpdateAdapter<TblGeneralSettings> __updateAdapterOfTblGeneralSettings;

  public ITblGeneralSettingsDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTblGeneralSettings = new EntityInsertionAdapter<TblGeneralSettings>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database assigns the key, while an
        // object with id 7 is stored as 7. OR ABORT makes a duplicate id fail the statement and
        // throw rather than replace the row.
        return "INSERT OR ABORT INTO `TblGeneralSettings`(`id`,`SettingValue`,`SettingID`,`SettingDescription`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblGeneralSettings value) {
        // Null strings are bound as SQL NULL because bindString rejects null. Positions 1 to 4
        // must follow the column order in the query text.
        stmt.bindLong(1, value.getId());
        if (value.getSettingValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettingValue());
        }
        if (value.getSettingID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSettingID());
        }
        if (value.getSettingDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSettingDescription());
        }
      }
    };
    this.__updateAdapterOfTblGeneralSettings = new EntityDeletionOrUpdateAdapter<TblGeneralSettings>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the object's id, which is bound twice: once in SET and again at
        // position 5 for WHERE. If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `TblGeneralSettings` SET `id` = ?,`SettingValue` = ?,`SettingID` = ?,`SettingDescription` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblGeneralSettings value) {
        stmt.bindLong(1, value.getId());
        if (value.getSettingValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettingValue());
        }
        if (value.getSettingID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSettingID());
        }
        if (value.getSettingDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSettingDescription());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insertGeneralSettings(List<TblGeneralSettings> tblGeneralSettings) {
    // endTransaction commits only if setTransactionSuccessful ran. When insert throws, that line
    // is skipped and the finally block rolls back. For the list form this makes the batch
    // all-or-nothing: if the third of five rows hits a duplicate id, none of the five are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblGeneralSettings.insert(tblGeneralSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGeneralSettings(TblGeneralSettings tblGeneralSettings) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblGeneralSettings.insert(tblGeneralSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGeneralSettings(TblGeneralSettings tblGeneralSettings) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTblGeneralSettings.handle(tblGeneralSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TblGeneralSettings> getTblGeneralSettings() {
    final String _sql = "select * from TblGeneralSettings";
    // acquire takes a statement from Room's shared pool, sized for zero arguments. The release in
    // the finally block returns it, so every path must reach release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSettingValue = _cursor.getColumnIndexOrThrow("SettingValue");
      final int _cursorIndexOfSettingID = _cursor.getColumnIndexOrThrow("SettingID");
      final int _cursorIndexOfSettingDescription = _cursor.getColumnIndexOrThrow("SettingDescription");
      final List<TblGeneralSettings> _result = new ArrayList<TblGeneralSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TblGeneralSettings _item;
        _item = new TblGeneralSettings();
        final int _tmpId;
        // getInt returns 0 for a NULL id, and getString returns null for NULL text columns; the
        // setters receive these values as they are.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSettingValue;
        _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
        _item.setSettingValue(_tmpSettingValue);
        final String _tmpSettingID;
        _tmpSettingID = _cursor.getString(_cursorIndexOfSettingID);
        _item.setSettingID(_tmpSettingID);
        final String _tmpSettingDescription;
        _tmpSettingDescription = _cursor.getString(_cursorIndexOfSettingDescription);
        _item.setSettingDescription(_tmpSettingDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TblGeneralSettings getSettingsBySettingsID(String settingsID) {
    final String _sql = "SELECT * FROM TblGeneralSettings WHERE SettingID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null settingsID is bound as NULL. In SQLite any LIKE against NULL is not true, so no row
    // matches and the method returns null.
    if (settingsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, settingsID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSettingValue = _cursor.getColumnIndexOrThrow("SettingValue");
      final int _cursorIndexOfSettingID = _cursor.getColumnIndexOrThrow("SettingID");
      final int _cursorIndexOfSettingDescription = _cursor.getColumnIndexOrThrow("SettingDescription");
      final TblGeneralSettings _result;
      // Only the first row is read, and any further matches are ignored. Without ORDER BY, which
      // matching row comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new TblGeneralSettings();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSettingValue;
        _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
        _result.setSettingValue(_tmpSettingValue);
        final String _tmpSettingID;
        _tmpSettingID = _cursor.getString(_cursorIndexOfSettingID);
        _result.setSettingID(_tmpSettingID);
        final String _tmpSettingDescription;
        _tmpSettingDescription = _cursor.getString(_cursorIndexOfSettingDescription);
        _result.setSettingDescription(_tmpSettingDescription);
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
