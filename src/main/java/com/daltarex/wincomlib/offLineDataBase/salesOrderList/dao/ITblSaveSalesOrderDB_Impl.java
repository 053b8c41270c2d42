/*
 * Implements the saved-sales-order DAO against a RoomDatabase. On insert, three list fields are
 * turned into text by OffLineTypeConverters. On read, each row's text is turned back into lists,
 * and the delete empties the whole table. Each write runs in a transaction that commits only if
 * the statement finishes without throwing. The insert adapter and the delete statement are built
 * once in the constructor and reused on every call.
 */
package com.daltarex.wincomlib.offLineDataBase.salesOrderList.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.OffLineTypeConverters;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSavedSalesOrder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ITblSaveSalesOrderDB_Impl implements ITblSaveSalesOrderDB {
  // Database that every query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Turns a TblSavedSalesOrder into bound values for the insert statement.
  private final EntityInsertionAdapter __insertionAdapterOfTblSavedSalesOrder;

  // Reusable DELETE statement: acquire hands out a compiled statement and release returns it for
  // the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromSaveSalesOrderDB;

  public ITblSaveSalesOrderDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTblSavedSalesOrder = new EntityInsertionAdapter<TblSavedSalesOrder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when id is 0, so SQLite assigns a new row id. An id of 7 is
        // inserted as 7, and if row 7 already exists, OR ABORT makes the insert throw.
        return "INSERT OR ABORT INTO `TblSavedSalesOrder`(`id`,`detailList`,`haveBatchListModelDBArrayList`,`headerList`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblSavedSalesOrder value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // Each list is converted to text first. A null result is bound as SQL NULL, because
        // bindString does not accept null.
        _tmp = OffLineTypeConverters.convertDetailListToString(value.getDetailList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = OffLineTypeConverters.convertBatchListToString(value.getHaveBatchListModelDBArrayList());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = OffLineTypeConverters.convertHeaderListToString(value.getHeaderList());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAllDataFromSaveSalesOrderDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TblSavedSalesOrder";
        return _query;
      }
    };
  }

  @Override
  public void insertSalesOrderRow(TblSavedSalesOrder rows) {
    // The row is committed only if setTransactionSuccessful runs. An exception skips that call, so
    // endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblSavedSalesOrder.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromSaveSalesOrderDB() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromSaveSalesOrderDB.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement returns for reuse even when the
      // delete throws.
      __preparedStmtOfDeleteAllDataFromSaveSalesOrderDB.release(_stmt);
    }
  }

  @Override
  public List<TblSavedSalesOrder> getTblSalesOrderList() {
    final String _sql = "select * from TblSavedSalesOrder";
    // The query has no placeholders, so zero arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looked up once before the loop; throws IllegalArgumentException if the table lacks any of
      // the four columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDetailList = _cursor.getColumnIndexOrThrow("detailList");
      final int _cursorIndexOfHaveBatchListModelDBArrayList = _cursor.getColumnIndexOrThrow("haveBatchListModelDBArrayList");
      final int _cursorIndexOfHeaderList = _cursor.getColumnIndexOrThrow("headerList");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<TblSavedSalesOrder> _result = new ArrayList<TblSavedSalesOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TblSavedSalesOrder _item;
        _item = new TblSavedSalesOrder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDetailList);
        // A NULL column reaches the converter as a null string, and the result then depends on
        // OffLineTypeConverters.
        _item.setDetailList(OffLineTypeConverters.convertStringToDetailList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHaveBatchListModelDBArrayList);
        _item.setHaveBatchListModelDBArrayList(OffLineTypeConverters.convertStringToBatchList(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHeaderList);
        _item.setHeaderList(OffLineTypeConverters.convertStringToHeaderList(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs in finally so the cursor and the pooled query are freed even if a column lookup or a
      // converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
