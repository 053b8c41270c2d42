/*
 * Stores and reads print setting rows in the TblSettingsMobilePrint table through a RoomDatabase
 * handed in at construction. The constructor builds one insert adapter and one update adapter,
 * each mapping an entity's four fields onto SQL parameters. The write methods run those adapters
 * inside a transaction that commits only if the adapter call returns, so a failure rolls the whole
 * call back. The two read methods bind their argument, run the query, find each column by name and
 * copy each row into a new entity, then close the cursor and release the pooled statement.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblSettingsMobilePrint;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below use raw types, which cause unchecked warnings; this annotation silences
 * those along with deprecation notices.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ITblSettingsMobilePrintDB_Impl implements ITblSettingsMobilePrintDB {
  // Shared by both adapters and every method: it opens and ends transactions for writes and runs
  // the cursors for reads.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTblSettingsMobilePrint;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblSettingsMobilePrint;

  public ITblSettingsMobilePrintDB_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfTblSettingsMobilePrint = new EntityInsertionAdapter<TblSettingsMobilePrint>(db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is written without
        // an explicit key; OR ABORT makes a constraint clash fail with an exception instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `TblSettingsMobilePrint`(`id`,`SettingValue`,`SettingID`,`SettingDescription`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblSettingsMobilePrint value) {
        // Parameter positions follow the column list above: 1 id, 2 SettingValue, 3 SettingID, 4
        // SettingDescription; a null string is bound as SQL NULL rather than empty text.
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
    this.__updateAdapterOfTblSettingsMobilePrint = new EntityDeletionOrUpdateAdapter<TblSettingsMobilePrint>(db) {
      @Override
      public String createQuery() {
        // The id is both set and used in WHERE, so the row is found by the entity's current id; if
        // no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `TblSettingsMobilePrint` SET `id` = ?,`SettingValue` = ?,`SettingID` = ?,`SettingDescription` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblSettingsMobilePrint value) {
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
        // The fifth parameter feeds the WHERE clause; because it equals parameter 1, an entity
        // with id 7 rewrites row 7 and keeps its key at 7.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insertSettingsMobilePrint(List<TblSettingsMobilePrint> lstSettingsMobileActivity) {
    // The transaction makes a list insert all-or-nothing: if the third of five rows aborts, the
    // exception skips setTransactionSuccessful and endTransaction rolls back the first two as
    // well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblSettingsMobilePrint.insert(lstSettingsMobileActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSettingsMobilePrint(TblSettingsMobilePrint tblSettingsMobileActivity) {
    __db.beginTransaction();
    try {
      // Even a single row goes through a transaction, so an abort leaves the table unchanged.
      __insertionAdapterOfTblSettingsMobilePrint.insert(tblSettingsMobileActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMobilePrintSettings(TblSettingsMobilePrint tblSettingsMobileActivity) {
    __db.beginTransaction();
    try {
      // handle binds and runs the update for this one entity; the count of changed rows is
      // dropped, so callers cannot tell whether the id existed.
      __updateAdapterOfTblSettingsMobilePrint.handle(tblSettingsMobileActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TblSettingsMobilePrint> getSettingsMobilePrint() {
    final String _sql = "select * from TblSettingsMobilePrint";
    // acquire takes a pooled statement with zero arguments; release in the finally block hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so a result that lacks one throws before any row is read
      // instead of filling the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSettingValue = _cursor.getColumnIndexOrThrow("SettingValue");
      final int _cursorIndexOfSettingID = _cursor.getColumnIndexOrThrow("SettingID");
      final int _cursorIndexOfSettingDescription = _cursor.getColumnIndexOrThrow("SettingDescription");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<TblSettingsMobilePrint> _result = new ArrayList<TblSettingsMobilePrint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TblSettingsMobilePrint _item;
        _item = new TblSettingsMobilePrint();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSettingValue(_cursor.getString(_cursorIndexOfSettingValue));
        _item.setSettingID(_cursor.getString(_cursorIndexOfSettingID));
        _item.setSettingDescription(_cursor.getString(_cursorIndexOfSettingDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TblSettingsMobilePrint getSettingsBySettingsID(String settingID) {
    // SettingID is used as a LIKE pattern, so % and _ act as wildcards and SQLite by default
    // ignores ASCII case; a null argument binds NULL, which matches no row, so the method returns
    // null.
    final String _sql = "SELECT * FROM TblSettingsMobilePrint WHERE SettingID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (settingID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, settingID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSettingValue = _cursor.getColumnIndexOrThrow("SettingValue");
      final int _cursorIndexOfSettingID = _cursor.getColumnIndexOrThrow("SettingID");
      final int _cursorIndexOfSettingDescription = _cursor.getColumnIndexOrThrow("SettingDescription");
      final TblSettingsMobilePrint _result;
      // Only the first matching row is copied; further matches are ignored, and since the query
      // has no ORDER BY, which row comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new TblSettingsMobilePrint();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSettingValue(_cursor.getString(_cursorIndexOfSettingValue));
        _result.setSettingID(_cursor.getString(_cursorIndexOfSettingID));
        _result.setSettingDescription(_cursor.getString(_cursorIndexOfSettingDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found, no row matched, or a column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }
}
