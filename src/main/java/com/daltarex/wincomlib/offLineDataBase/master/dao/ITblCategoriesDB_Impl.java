/*
 * Implements access to the category table over a RoomDatabase in the same way as the bank access
 * class. The constructor builds two write adapters, each write method runs in its own transaction,
 * and each read maps cursor rows into TblCategories before closing the cursor and releasing the
 * query. CategoryData is the one column that is not a plain String, and it passes through
 * OffLineTypeConverters in both directions. It is converted by convertCategoryToString before
 * binding and by convertStringToCategory after reading, so a row only comes back as it was stored
 * while those two conversions stay inverse.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.OffLineTypeConverters;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCategories;

import java.util.ArrayList;
import java.util.List;

public final class ITblCategoriesDB_Impl implements ITblCategoriesDB {
  /**
   * Database supplied by the caller; every statement and transaction here runs against it, and
   * this class neither opens nor closes it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTblCategories;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblCategories;

  public ITblCategoriesDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTblCategories = new EntityInsertionAdapter<TblCategories>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) inserts an unset id of 0 as NULL instead of 0. OR ABORT makes a constraint
        // violation throw and undo this statement.
        return "INSERT OR ABORT INTO `TblCategories`(`id`,`DepartmentCode`,`CategoryData`,`DepartmentName`,`CompanyCode`,`ProductCount`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblCategories value) {
        // Bind order must follow the column list: 1 id, 2 DepartmentCode, 3 CategoryData, 4
        // DepartmentName, 5 CompanyCode, 6 ProductCount. Absent Strings get bindNull, because
        // bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getDepartmentCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDepartmentCode());
        }
        final String _tmp;
        // CategoryData is turned into text before binding, and if the converter returns null, the
        // column is stored as SQL NULL.
        _tmp = OffLineTypeConverters.convertCategoryToString(value.getCategoryData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepartmentName());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyCode());
        }
        if (value.getProductCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCount());
        }
      }
    };
    this.__updateAdapterOfTblCategories = new EntityDeletionOrUpdateAdapter<TblCategories>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all six columns of the row whose id matches; if no row has that id, nothing
        // changes and no error is raised.
        return "UPDATE OR ABORT `TblCategories` SET `id` = ?,`DepartmentCode` = ?,`CategoryData` = ?,`DepartmentName` = ?,`CompanyCode` = ?,`ProductCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblCategories value) {
        stmt.bindLong(1, value.getId());
        if (value.getDepartmentCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDepartmentCode());
        }
        final String _tmp;
        // Uses the same conversion as the insert, so an updated row is stored in the same text
        // form as an inserted one.
        _tmp = OffLineTypeConverters.convertCategoryToString(value.getCategoryData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepartmentName());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyCode());
        }
        if (value.getProductCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCount());
        }
        // Placeholder 7 is the WHERE key, and binding the same id as placeholder 1 keeps the row's
        // id as it is.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insertCategories(List<TblCategories> mGetCategoriesResponse) {
    // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblCategories.insert(mGetCategoriesResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCategories(TblCategories mGetCategoriesResponse) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblCategories.insert(mGetCategoriesResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategory(TblCategories mGetCategoriesResponse) {
    __db.beginTransaction();
    try {
      // The count of updated rows from handle is discarded, so a category that was never inserted
      // is neither added nor reported.
      __updateAdapterOfTblCategories.handle(mGetCategoriesResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TblCategories> getTblCategories() {
    final String _sql = "select * from TblCategories";
    // Zero bind slots, and no ORDER BY, so the rows come back in whatever order SQLite returns
    // them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws before
      // any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepartmentCode = _cursor.getColumnIndexOrThrow("DepartmentCode");
      final int _cursorIndexOfCategoryData = _cursor.getColumnIndexOrThrow("CategoryData");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("DepartmentName");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfProductCount = _cursor.getColumnIndexOrThrow("ProductCount");
      // Capacity comes from the row count, and an empty table gives an empty list, not null.
      final List<TblCategories> _result = new ArrayList<TblCategories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TblCategories _item;
        _item = new TblCategories();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentCode;
        _tmpDepartmentCode = _cursor.getString(_cursorIndexOfDepartmentCode);
        _item.setDepartmentCode(_tmpDepartmentCode);
        final String _tmp;
        // The stored text, which may be null, goes to convertStringToCategory exactly as read, and
        // whatever it returns is set on the item unchanged.
        _tmp = _cursor.getString(_cursorIndexOfCategoryData);
        _item.setCategoryData(OffLineTypeConverters.convertStringToCategory(_tmp));
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _item.setCompanyCode(_tmpCompanyCode);
        final String _tmpProductCount;
        _tmpProductCount = _cursor.getString(_cursorIndexOfProductCount);
        _item.setProductCount(_tmpProductCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TblCategories getCategoryByDeptCode(String companyCode, String departmentCode) {
    // LIKE without % or _ in the argument matches the exact code ignoring ASCII case, while % or _
    // inside a code is treated as a wildcard.
    final String _sql = "SELECT * FROM TblCategories WHERE CompanyCode LIKE ?  AND DepartmentCode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds NULL, and LIKE NULL never matches, so the lookup returns null.
    if (companyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyCode);
    }
    _argIndex = 2;
    if (departmentCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departmentCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDepartmentCode = _cursor.getColumnIndexOrThrow("DepartmentCode");
      final int _cursorIndexOfCategoryData = _cursor.getColumnIndexOrThrow("CategoryData");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("DepartmentName");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfProductCount = _cursor.getColumnIndexOrThrow("ProductCount");
      final TblCategories _result;
      // Only the first matching row is mapped; any other matches are ignored, and the query does
      // not fix which one comes first.
      if(_cursor.moveToFirst()) {
        _result = new TblCategories();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDepartmentCode;
        _tmpDepartmentCode = _cursor.getString(_cursorIndexOfDepartmentCode);
        _result.setDepartmentCode(_tmpDepartmentCode);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategoryData);
        _result.setCategoryData(OffLineTypeConverters.convertStringToCategory(_tmp));
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _result.setDepartmentName(_tmpDepartmentName);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _result.setCompanyCode(_tmpCompanyCode);
        final String _tmpProductCount;
        _tmpProductCount = _cursor.getString(_cursorIndexOfProductCount);
        _result.setProductCount(_tmpProductCount);
      } else {
        // No matching row gives null, which callers must handle.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed in finally, even when a converter or setter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
