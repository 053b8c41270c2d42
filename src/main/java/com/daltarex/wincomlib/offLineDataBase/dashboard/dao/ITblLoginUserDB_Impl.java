/*
 * Maps TblLoginUser objects to and from the TblLoginUser SQLite table through Room, implementing
 * ITblLoginUserDB. The constructor builds one insert adapter and one update adapter on the shared
 * RoomDatabase. Each adapter writes a row by binding the entity's sixteen fields to positional
 * parameters, in the column order of its SQL text. Every write runs inside its own transaction, so
 * a failure rolls that write back entirely. Reads acquire a pooled query, walk a cursor, and copy
 * each column into a new TblLoginUser; the cursor is closed and the query released in a finally
 * block.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblLoginUser;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ITblLoginUserDB_Impl implements ITblLoginUserDB {
  // Shared by both adapters and all queries; it owns the transactions and the query pool used
  // below.
  private final RoomDatabase __db;

  // Built once in the constructor; it holds the INSERT statement and binds one TblLoginUser per
  // execution, so a list insert reuses the same statement for every element.
  private final EntityInsertionAdapter __insertionAdapterOfTblLoginUser;

  // Rewrites the row whose id equals the entity's id; rows with any other id are untouched.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblLoginUser;

  public ITblLoginUserDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies only the SQL text and the binding; the adapter compiles the
    // statement itself and runs it for each entity passed to insert.
    this.__insertionAdapterOfTblLoginUser = new EntityInsertionAdapter<TblLoginUser>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new TblLoginUser left at id 0 never stores
        // 0 literally; if id is an INTEGER PRIMARY KEY, SQLite then assigns the next rowid. OR
        // ABORT makes a conflict, such as a duplicate id, throw and undo the statement.
        return "INSERT OR ABORT INTO `TblLoginUser`(`id`,`CompanyName`,`RoleName`,`UserName`,`Email`,`UserId`,`FullName`,`LastLoginLocation`,`ShowCustomerByUser`,`HandPhoneNo`,`RoleId`,`CompanyCode`,`Password`,`PosPassword`,`IsAdmin`,`ShowPurchaseUnitCost`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblLoginUser value) {
        // Parameter indexes must follow the column list in createQuery exactly: 1 is id and 16 is
        // ShowPurchaseUnitCost. Shifting one index would store every later field in the wrong
        // column.
        stmt.bindLong(1, value.getId());
        // Each String field is bound as SQL NULL when absent, because bindString does not accept a
        // null value.
        if (value.getCompanyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyName());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoleName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFullName());
        }
        if (value.getLastLoginLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastLoginLocation());
        }
        if (value.getShowCustomerByUser() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShowCustomerByUser());
        }
        if (value.getHandPhoneNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHandPhoneNo());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoleId());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompanyCode());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPassword());
        }
        if (value.getPosPassword() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPosPassword());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers turn
        // them back with != 0.
        _tmp = value.getIsAdmin() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getShowPurchaseUnitCost() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
      }
    };
    // Same structure as the insert adapter: this class supplies the SQL text and the bindings, and
    // the adapter runs them for each entity handed to handle().
    this.__updateAdapterOfTblLoginUser = new EntityDeletionOrUpdateAdapter<TblLoginUser>(__db) {
      @Override
      public String createQuery() {
        // Sets all sixteen columns, including id itself, and selects the row by a seventeenth
        // parameter. Both come from getId(), so the id value never actually changes.
        return "UPDATE OR ABORT `TblLoginUser` SET `id` = ?,`CompanyName` = ?,`RoleName` = ?,`UserName` = ?,`Email` = ?,`UserId` = ?,`FullName` = ?,`LastLoginLocation` = ?,`ShowCustomerByUser` = ?,`HandPhoneNo` = ?,`RoleId` = ?,`CompanyCode` = ?,`Password` = ?,`PosPassword` = ?,`IsAdmin` = ?,`ShowPurchaseUnitCost` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblLoginUser value) {
        // Bindings 1 to 16 mirror the insert adapter; keep the two in step when a column is added
        // or reordered.
        stmt.bindLong(1, value.getId());
        if (value.getCompanyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyName());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoleName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFullName());
        }
        if (value.getLastLoginLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastLoginLocation());
        }
        if (value.getShowCustomerByUser() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShowCustomerByUser());
        }
        if (value.getHandPhoneNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHandPhoneNo());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoleId());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompanyCode());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPassword());
        }
        if (value.getPosPassword() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPosPassword());
        }
        final int _tmp;
        _tmp = value.getIsAdmin() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getShowPurchaseUnitCost() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // The seventeenth parameter feeds WHERE id = ?. An entity whose id matches no row updates
        // nothing and raises no error.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  @Override
  public void insertLoginUsers(List<TblLoginUser> loginUsers) {
    // The transaction wraps the whole list. If one element hits a conflict and throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted.
    // For example, a list of three whose second entry has a duplicate id leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblLoginUser.insert(loginUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLoginUsers(TblLoginUser loginUser) {
    // Same transaction pattern for a single row; after the rollback, the exception from a conflict
    // still reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblLoginUser.insert(loginUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLoginUser(TblLoginUser loginUser) {
    __db.beginTransaction();
    try {
      // handle() binds the entity and runs the UPDATE once; its count of changed rows is discarded
      // here.
      __updateAdapterOfTblLoginUser.handle(loginUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TblLoginUser> getLoginUsers() {
    // Returns every row in storage order with no sorting; an empty table yields an empty list,
    // never null.
    final String _sql = "select * from TblLoginUser";
    // acquire takes a pooled statement sized for zero arguments; the release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("CompanyName");
      final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("RoleName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("FullName");
      final int _cursorIndexOfLastLoginLocation = _cursor.getColumnIndexOrThrow("LastLoginLocation");
      final int _cursorIndexOfShowCustomerByUser = _cursor.getColumnIndexOrThrow("ShowCustomerByUser");
      final int _cursorIndexOfHandPhoneNo = _cursor.getColumnIndexOrThrow("HandPhoneNo");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("RoleId");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("Password");
      final int _cursorIndexOfPosPassword = _cursor.getColumnIndexOrThrow("PosPassword");
      final int _cursorIndexOfIsAdmin = _cursor.getColumnIndexOrThrow("IsAdmin");
      final int _cursorIndexOfShowPurchaseUnitCost = _cursor.getColumnIndexOrThrow("ShowPurchaseUnitCost");
      // Presized to the row count so the list does not grow while it fills.
      final List<TblLoginUser> _result = new ArrayList<TblLoginUser>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final TblLoginUser _item;
        _item = new TblLoginUser();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyName;
        // A NULL column comes back as null from getString, so a field that was bound as NULL on
        // insert reads back as null.
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        _item.setRoleName(_tmpRoleName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpLastLoginLocation;
        _tmpLastLoginLocation = _cursor.getString(_cursorIndexOfLastLoginLocation);
        _item.setLastLoginLocation(_tmpLastLoginLocation);
        final String _tmpShowCustomerByUser;
        _tmpShowCustomerByUser = _cursor.getString(_cursorIndexOfShowCustomerByUser);
        _item.setShowCustomerByUser(_tmpShowCustomerByUser);
        final String _tmpHandPhoneNo;
        _tmpHandPhoneNo = _cursor.getString(_cursorIndexOfHandPhoneNo);
        _item.setHandPhoneNo(_tmpHandPhoneNo);
        final String _tmpRoleId;
        _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        _item.setRoleId(_tmpRoleId);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _item.setCompanyCode(_tmpCompanyCode);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpPosPassword;
        _tmpPosPassword = _cursor.getString(_cursorIndexOfPosPassword);
        _item.setPosPassword(_tmpPosPassword);
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        // Any nonzero stored value reads as true, not only 1.
        _tmpIsAdmin = _tmp != 0;
        _item.setIsAdmin(_tmpIsAdmin);
        final boolean _tmpShowPurchaseUnitCost;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowPurchaseUnitCost);
        _tmpShowPurchaseUnitCost = _tmp_1 != 0;
        _item.setShowPurchaseUnitCost(_tmpShowPurchaseUnitCost);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the result rows even when a column
      // lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TblLoginUser checkLogin(String userName, String password) {
    // UserName matches regardless of ASCII letter case through COLLATE NOCASE, while PosPassword
    // must match exactly; the Password column is not consulted. For example, "ADMIN" matches a
    // stored "admin" only if PosPassword is identical.
    final String _sql = "SELECT * FROM TblLoginUser WHERE UserName = ? COLLATE NOCASE AND PosPassword = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Because = NULL is never true, the query then finds no row
    // and the method returns null.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    _argIndex = 2;
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same column lookup and field copy as getLoginUsers, repeated here so that a single row is
      // built without a list.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("CompanyName");
      final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("RoleName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("FullName");
      final int _cursorIndexOfLastLoginLocation = _cursor.getColumnIndexOrThrow("LastLoginLocation");
      final int _cursorIndexOfShowCustomerByUser = _cursor.getColumnIndexOrThrow("ShowCustomerByUser");
      final int _cursorIndexOfHandPhoneNo = _cursor.getColumnIndexOrThrow("HandPhoneNo");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("RoleId");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("Password");
      final int _cursorIndexOfPosPassword = _cursor.getColumnIndexOrThrow("PosPassword");
      final int _cursorIndexOfIsAdmin = _cursor.getColumnIndexOrThrow("IsAdmin");
      final int _cursorIndexOfShowPurchaseUnitCost = _cursor.getColumnIndexOrThrow("ShowPurchaseUnitCost");
      final TblLoginUser _result;
      // Only the first matching row is read. With several matches and no ORDER BY, which row comes
      // first is not fixed. No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new TblLoginUser();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        _result.setRoleName(_tmpRoleName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _result.setFullName(_tmpFullName);
        final String _tmpLastLoginLocation;
        _tmpLastLoginLocation = _cursor.getString(_cursorIndexOfLastLoginLocation);
        _result.setLastLoginLocation(_tmpLastLoginLocation);
        final String _tmpShowCustomerByUser;
        _tmpShowCustomerByUser = _cursor.getString(_cursorIndexOfShowCustomerByUser);
        _result.setShowCustomerByUser(_tmpShowCustomerByUser);
        final String _tmpHandPhoneNo;
        _tmpHandPhoneNo = _cursor.getString(_cursorIndexOfHandPhoneNo);
        _result.setHandPhoneNo(_tmpHandPhoneNo);
        final String _tmpRoleId;
        _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        _result.setRoleId(_tmpRoleId);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _result.setCompanyCode(_tmpCompanyCode);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpPosPassword;
        _tmpPosPassword = _cursor.getString(_cursorIndexOfPosPassword);
        _result.setPosPassword(_tmpPosPassword);
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        _tmpIsAdmin = _tmp != 0;
        _result.setIsAdmin(_tmpIsAdmin);
        final boolean _tmpShowPurchaseUnitCost;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowPurchaseUnitCost);
        _tmpShowPurchaseUnitCost = _tmp_1 != 0;
        _result.setShowPurchaseUnitCost(_tmpShowPurchaseUnitCost);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TblLoginUser getLoginUserByID(String companyCode, String userId) {
    // LIKE compares ASCII letters case-insensitively and treats % and _ in the arguments as
    // wildcards. So a userId of "1_" matches a stored "12" as well as "1A".
    final String _sql = "SELECT * FROM TblLoginUser WHERE CompanyCode LIKE ? AND UserId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL; LIKE NULL is never true, so the method returns null.
    if (companyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyCode);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("CompanyName");
      final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("RoleName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("FullName");
      final int _cursorIndexOfLastLoginLocation = _cursor.getColumnIndexOrThrow("LastLoginLocation");
      final int _cursorIndexOfShowCustomerByUser = _cursor.getColumnIndexOrThrow("ShowCustomerByUser");
      final int _cursorIndexOfHandPhoneNo = _cursor.getColumnIndexOrThrow("HandPhoneNo");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("RoleId");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("Password");
      final int _cursorIndexOfPosPassword = _cursor.getColumnIndexOrThrow("PosPassword");
      final int _cursorIndexOfIsAdmin = _cursor.getColumnIndexOrThrow("IsAdmin");
      final int _cursorIndexOfShowPurchaseUnitCost = _cursor.getColumnIndexOrThrow("ShowPurchaseUnitCost");
      final TblLoginUser _result;
      // First matching row only. No match returns null, and wildcard arguments that match several
      // rows return whichever row comes first.
      if(_cursor.moveToFirst()) {
        _result = new TblLoginUser();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        _result.setRoleName(_tmpRoleName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _result.setFullName(_tmpFullName);
        final String _tmpLastLoginLocation;
        _tmpLastLoginLocation = _cursor.getString(_cursorIndexOfLastLoginLocation);
        _result.setLastLoginLocation(_tmpLastLoginLocation);
        final String _tmpShowCustomerByUser;
        _tmpShowCustomerByUser = _cursor.getString(_cursorIndexOfShowCustomerByUser);
        _result.setShowCustomerByUser(_tmpShowCustomerByUser);
        final String _tmpHandPhoneNo;
        _tmpHandPhoneNo = _cursor.getString(_cursorIndexOfHandPhoneNo);
        _result.setHandPhoneNo(_tmpHandPhoneNo);
        final String _tmpRoleId;
        _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        _result.setRoleId(_tmpRoleId);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _result.setCompanyCode(_tmpCompanyCode);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpPosPassword;
        _tmpPosPassword = _cursor.getString(_cursorIndexOfPosPassword);
        _result.setPosPassword(_tmpPosPassword);
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        _tmpIsAdmin = _tmp != 0;
        _result.setIsAdmin(_tmpIsAdmin);
        final boolean _tmpShowPurchaseUnitCost;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowPurchaseUnitCost);
        _tmpShowPurchaseUnitCost = _tmp_1 != 0;
        _result.setShowPurchaseUnitCost(_tmpShowPurchaseUnitCost);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as the other reads, run on every exit path, including a thrown
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
