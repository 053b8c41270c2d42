/*
 * Writes and reads user menu permission rows in TblUserPermissionMobileApp through a RoomDatabase
 * given to the constructor. An insertion adapter and an update adapter turn an entity's eleven
 * fields into statement parameters, storing the MobileMenu flag as 1 or 0. The insert and update
 * methods wrap those adapters in a transaction that commits only when the call returns. Three read
 * methods bind their arguments, run the query, find each column by name and rebuild entities row
 * by row, turning MobileMenu back into a boolean. Each read closes its cursor and releases its
 * pooled statement before it returns or throws.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblUserPermissionMobileApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw adapter field types below cause unchecked warnings, which this annotation silences along
 * with deprecation notices.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ITblUserPermissionMobileAppDB_Impl implements ITblUserPermissionMobileAppDB {
  // Shared by both adapters and all methods: it owns the transactions for writes and runs the
  // cursors for reads.
  private final RoomDatabase __db;

  // Holds the INSERT statement and rebinds it for each entity; both insert overloads use it.
  private final EntityInsertionAdapter __insertionAdapterOfTblUserPermissionMobileApp;

  // Runs the id-keyed UPDATE; only updateUserPermission uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblUserPermissionMobileApp;

  public ITblUserPermissionMobileAppDB_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfTblUserPermissionMobileApp = new EntityInsertionAdapter<TblUserPermissionMobileApp>(db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter numbers 1 to 11 in bind; nullif(?, 0) sends an id
        // of 0 as NULL rather than 0, and OR ABORT turns a constraint clash into an exception
        // rather than an overwrite.
        return "INSERT OR ABORT INTO `TblUserPermissionMobileApp`(`id`,`MenuName`,`ModuleID`,`MenuID`,`MobileMenu`,`ModuleName`,`SubModuleID`,`MenuCode`,`MobileERP`,`RoleId`,`SubModuleName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblUserPermissionMobileApp value) {
        // Each nullable string column binds SQL NULL when its getter returns null, so null fields
        // stay NULL in the table instead of becoming empty text.
        stmt.bindLong(1, value.getId());
        if (value.getMenuName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuName());
        }
        if (value.getModuleID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleID());
        }
        if (value.getMenuID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMenuID());
        }
        final int _tmp;
        // SQLite has no boolean type, so MobileMenu is stored as an integer: true becomes 1 and
        // false becomes 0.
        _tmp = value.getMobileMenu() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getModuleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModuleName());
        }
        if (value.getSubModuleID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubModuleID());
        }
        if (value.getMenuCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMenuCode());
        }
        if (value.getMobileERP() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobileERP());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoleId());
        }
        if (value.getSubModuleName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubModuleName());
        }
      }
    };
    this.__updateAdapterOfTblUserPermissionMobileApp = new EntityDeletionOrUpdateAdapter<TblUserPermissionMobileApp>(db) {
      @Override
      public String createQuery() {
        // All eleven columns are rewritten, id included, and the row is picked by id in the WHERE
        // clause; an entity whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `TblUserPermissionMobileApp` SET `id` = ?,`MenuName` = ?,`ModuleID` = ?,`MenuID` = ?,`MobileMenu` = ?,`ModuleName` = ?,`SubModuleID` = ?,`MenuCode` = ?,`MobileERP` = ?,`RoleId` = ?,`SubModuleName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblUserPermissionMobileApp value) {
        // Parameters 1 to 11 are bound exactly as in the insert adapter; only parameter 12 is
        // extra.
        stmt.bindLong(1, value.getId());
        if (value.getMenuName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuName());
        }
        if (value.getModuleID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleID());
        }
        if (value.getMenuID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMenuID());
        }
        final int _tmp;
        // Same 1/0 encoding as on insert, so a later read sees the flag unchanged.
        _tmp = value.getMobileMenu() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getModuleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModuleName());
        }
        if (value.getSubModuleID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubModuleID());
        }
        if (value.getMenuCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMenuCode());
        }
        if (value.getMobileERP() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobileERP());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoleId());
        }
        if (value.getSubModuleName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubModuleName());
        }
        // The twelfth parameter is the WHERE key; because it equals parameter 1, an update never
        // moves a row to a different id.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public void insertUserPermissionMobileApp(List<TblUserPermissionMobileApp> permissionMobileAppList) {
    // Beginning the transaction before the insert makes the list all-or-nothing: if the fourth of
    // ten permissions aborts, setTransactionSuccessful is skipped and endTransaction rolls back
    // the three already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblUserPermissionMobileApp.insert(permissionMobileAppList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserPermissionMobileApp(TblUserPermissionMobileApp permissionMobileAppList) {
    __db.beginTransaction();
    try {
      // A single entity also goes through the transaction, so an abort leaves the table as it was.
      __insertionAdapterOfTblUserPermissionMobileApp.insert(permissionMobileAppList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserPermission(TblUserPermissionMobileApp tblUserPermissionMobileApp) {
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a caller cannot learn from this method whether
      // the id existed.
      __updateAdapterOfTblUserPermissionMobileApp.handle(tblUserPermissionMobileApp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TblUserPermissionMobileApp> getUserPermissionMobileApp() {
    final String _sql = "select * from TblUserPermissionMobileApp";
    // Zero bind arguments; the pooled statement goes back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails at once if the result lacks a column, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMenuName = _cursor.getColumnIndexOrThrow("MenuName");
      final int _cursorIndexOfModuleID = _cursor.getColumnIndexOrThrow("ModuleID");
      final int _cursorIndexOfMenuID = _cursor.getColumnIndexOrThrow("MenuID");
      final int _cursorIndexOfMobileMenu = _cursor.getColumnIndexOrThrow("MobileMenu");
      final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("ModuleName");
      final int _cursorIndexOfSubModuleID = _cursor.getColumnIndexOrThrow("SubModuleID");
      final int _cursorIndexOfMenuCode = _cursor.getColumnIndexOrThrow("MenuCode");
      final int _cursorIndexOfMobileERP = _cursor.getColumnIndexOrThrow("MobileERP");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("RoleId");
      final int _cursorIndexOfSubModuleName = _cursor.getColumnIndexOrThrow("SubModuleName");
      // Capacity comes from the row count; with no rows the loop never runs and an empty list, not
      // null, is returned.
      final List<TblUserPermissionMobileApp> _result = new ArrayList<TblUserPermissionMobileApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TblUserPermissionMobileApp _item;
        _item = new TblUserPermissionMobileApp();
        // The id is read with getInt, so it is taken as a 32-bit int.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setMenuName(_cursor.getString(_cursorIndexOfMenuName));
        _item.setModuleID(_cursor.getString(_cursorIndexOfModuleID));
        _item.setMenuID(_cursor.getString(_cursorIndexOfMenuID));
        final int _tmp;
        // Any non-zero stored value reads back as true and 0 reads back as false, which reverses
        // the 1/0 encoding used on write.
        _tmp = _cursor.getInt(_cursorIndexOfMobileMenu);
        _item.setMobileMenu(_tmp != 0);
        _item.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
        _item.setSubModuleID(_cursor.getString(_cursorIndexOfSubModuleID));
        _item.setMenuCode(_cursor.getString(_cursorIndexOfMenuCode));
        _item.setMobileERP(_cursor.getString(_cursorIndexOfMobileERP));
        _item.setRoleId(_cursor.getString(_cursorIndexOfRoleId));
        _item.setSubModuleName(_cursor.getString(_cursorIndexOfSubModuleName));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally also happens when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TblUserPermissionMobileApp> getUserPermissionByRoleID(String RoleId) {
    // RoleId is a LIKE pattern, not an exact key: a value such as R% matches every role starting
    // with R, matching ignores ASCII case by default, and a null argument binds NULL, which
    // matches nothing and yields an empty list.
    final String _sql = "SELECT * FROM TblUserPermissionMobileApp WHERE RoleId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (RoleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, RoleId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMenuName = _cursor.getColumnIndexOrThrow("MenuName");
      final int _cursorIndexOfModuleID = _cursor.getColumnIndexOrThrow("ModuleID");
      final int _cursorIndexOfMenuID = _cursor.getColumnIndexOrThrow("MenuID");
      final int _cursorIndexOfMobileMenu = _cursor.getColumnIndexOrThrow("MobileMenu");
      final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("ModuleName");
      final int _cursorIndexOfSubModuleID = _cursor.getColumnIndexOrThrow("SubModuleID");
      final int _cursorIndexOfMenuCode = _cursor.getColumnIndexOrThrow("MenuCode");
      final int _cursorIndexOfMobileERP = _cursor.getColumnIndexOrThrow("MobileERP");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("RoleId");
      final int _cursorIndexOfSubModuleName = _cursor.getColumnIndexOrThrow("SubModuleName");
      final List<TblUserPermissionMobileApp> _result = new ArrayList<TblUserPermissionMobileApp>(_cursor.getCount());
      // One entity per matching row, in the order SQLite returns them, since the query has no
      // ORDER BY.
      while(_cursor.moveToNext()) {
        final TblUserPermissionMobileApp _item;
        _item = new TblUserPermissionMobileApp();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setMenuName(_cursor.getString(_cursorIndexOfMenuName));
        _item.setModuleID(_cursor.getString(_cursorIndexOfModuleID));
        _item.setMenuID(_cursor.getString(_cursorIndexOfMenuID));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileMenu);
        _item.setMobileMenu(_tmp != 0);
        _item.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
        _item.setSubModuleID(_cursor.getString(_cursorIndexOfSubModuleID));
        _item.setMenuCode(_cursor.getString(_cursorIndexOfMenuCode));
        _item.setMobileERP(_cursor.getString(_cursorIndexOfMobileERP));
        _item.setRoleId(_cursor.getString(_cursorIndexOfRoleId));
        _item.setSubModuleName(_cursor.getString(_cursorIndexOfSubModuleName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TblUserPermissionMobileApp getUserPermissionByRoleID(String RoleId, String MenuCode) {
    // Both conditions must hold and both arguments are LIKE patterns, so several rows can match
    // even though only one entity is returned.
    final String _sql = "SELECT * FROM TblUserPermissionMobileApp WHERE RoleId LIKE ?  AND MenuCode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments bind in placeholder order: RoleId to 1, MenuCode to 2.
    int _argIndex = 1;
    if (RoleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, RoleId);
    }
    // A null MenuCode binds NULL, which no row matches, so the method then returns null whatever
    // RoleId holds.
    _argIndex = 2;
    if (MenuCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, MenuCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMenuName = _cursor.getColumnIndexOrThrow("MenuName");
      final int _cursorIndexOfModuleID = _cursor.getColumnIndexOrThrow("ModuleID");
      final int _cursorIndexOfMenuID = _cursor.getColumnIndexOrThrow("MenuID");
      final int _cursorIndexOfMobileMenu = _cursor.getColumnIndexOrThrow("MobileMenu");
      final int _cursorIndexOfModuleName = _cursor.getColumnIndexOrThrow("ModuleName");
      final int _cursorIndexOfSubModuleID = _cursor.getColumnIndexOrThrow("SubModuleID");
      final int _cursorIndexOfMenuCode = _cursor.getColumnIndexOrThrow("MenuCode");
      final int _cursorIndexOfMobileERP = _cursor.getColumnIndexOrThrow("MobileERP");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("RoleId");
      final int _cursorIndexOfSubModuleName = _cursor.getColumnIndexOrThrow("SubModuleName");
      final TblUserPermissionMobileApp _result;
      // Only the first matching row is copied; further matches are ignored, and which row is first
      // is not fixed by the query.
      if(_cursor.moveToFirst()) {
        _result = new TblUserPermissionMobileApp();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setMenuName(_cursor.getString(_cursorIndexOfMenuName));
        _result.setModuleID(_cursor.getString(_cursorIndexOfModuleID));
        _result.setMenuID(_cursor.getString(_cursorIndexOfMenuID));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileMenu);
        _result.setMobileMenu(_tmp != 0);
        _result.setModuleName(_cursor.getString(_cursorIndexOfModuleName));
        _result.setSubModuleID(_cursor.getString(_cursorIndexOfSubModuleID));
        _result.setMenuCode(_cursor.getString(_cursorIndexOfMenuCode));
        _result.setMobileERP(_cursor.getString(_cursorIndexOfMobileERP));
        _result.setRoleId(_cursor.getString(_cursorIndexOfRoleId));
        _result.setSubModuleName(_cursor.getString(_cursorIndexOfSubModuleName));
      } else {
        // No matching row gives null rather than an empty entity, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }
}
