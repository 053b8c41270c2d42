/*
 * Stores and reads HaveBatchListModelDB rows in one SQLite table through the RoomDatabase given to
 * the constructor. The constructor builds four statements: an insert, a delete by id, an update by
 * id and a delete of every row. Each write method runs its statement inside a transaction that
 * commits only if the statement returns without throwing. Writes copy an object's getters into
 * numbered parameters, and getHaveBatchDB does the reverse, reading each row by column name into a
 * new object's setters.
 */
package com.daltarex.wincomlib.database.haveBatch;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are held by raw types, so calls such as insert(list) raise unchecked
 * warnings; this annotation silences them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IHaveBatchDB_Impl implements IHaveBatchDB {
  // The one database that every adapter and statement below is built on, and whose transactions
  // wrap every write method.
  private final RoomDatabase roomDatabase;

  // Holds the compiled INSERT and is reused by both the single-object and the list insert methods.
  private final EntityInsertionAdapter insertionAdapter;

  // Deletes by primary key only; no other field of the passed object affects which row goes.
  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  // Same adapter type as the deletion adapter; the two differ only in the SQL they return and how
  // they bind it.
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  // Shared statement for the table-wide delete; acquire and release let repeated calls reuse one
  // compiled statement.
  private final SharedSQLiteStatement deleteAllStatement;

  // The constructor only builds the adapters and runs no SQL.
  public IHaveBatchDB_Impl(RoomDatabase roomDatabase) {
    this.roomDatabase = roomDatabase;
    this.insertionAdapter = new EntityInsertionAdapter<HaveBatchListModelDB>(roomDatabase) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object that still has id 0 does not
        // insert a literal 0 key. OR ABORT makes a constraint conflict throw, which lets the
        // calling method roll back.
        return "INSERT OR ABORT INTO `HaveBatchListModelDB`(`id`,`FocQty`,`ExpiryDate`,`ModifyUser`,`ProductCode`,`TranNo`,`WeightQty`,`BatchNo`,`LQty`,`CreateUser`,`WeightBarcode`,`CQty`,`PurchaseUnitCost`,`Remarks`,`Qty`,`PackingDate`,`SlNo`,`CompanyCode`,`barcode`,`SalesSlNo`,`availableQty`,`availableWeightQty`,`isSelect`,`BinNo`,`TagNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HaveBatchListModelDB value) {
        // Parameter numbers must follow the column order in the query above (id is 1, TagNo is
        // 25). Reordering either side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable string field is bound with bindNull
        // instead. That stores SQL NULL rather than an empty string.
        if (value.getFocQty() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFocQty());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpiryDate());
        }
        if (value.getModifyUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModifyUser());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductCode());
        }
        if (value.getTranNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTranNo());
        }
        if (value.getWeightQty() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeightQty());
        }
        if (value.getBatchNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBatchNo());
        }
        if (value.getLQty() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLQty());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateUser());
        }
        if (value.getWeightBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWeightBarcode());
        }
        if (value.getCQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCQty());
        }
        if (value.getPurchaseUnitCost() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPurchaseUnitCost());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemarks());
        }
        if (value.getQty() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQty());
        }
        if (value.getPackingDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPackingDate());
        }
        // SlNo and SalesSlNo are bound as longs with no null check, so their getters return
        // primitives and can never yield NULL here.
        stmt.bindLong(17, value.getSlNo());
        if (value.getCompanyCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCompanyCode());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBarcode());
        }
        stmt.bindLong(20, value.getSalesSlNo());
        if (value.getAvailableQty() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvailableQty());
        }
        if (value.getAvailableWeightQty() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAvailableWeightQty());
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0. The read loop
        // reverses this.
        stmt.bindLong(23, value.isSelect() ? 1L : 0L);
        if (value.getBinNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBinNo());
        }
        if (value.getTagNo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTagNo());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<HaveBatchListModelDB>(roomDatabase) {
      @Override
      public String createQuery() {
        // Only the primary key takes part, so two objects with equal ids delete the same row.
        return "DELETE FROM `HaveBatchListModelDB` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HaveBatchListModelDB value) {
        // Every other field of the object is ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<HaveBatchListModelDB>(roomDatabase) {
      @Override
      public String createQuery() {
        // The SET list rewrites id as well, with the same value used in the WHERE clause, so the
        // key does not change.
        return "UPDATE OR ABORT `HaveBatchListModelDB` SET `id` = ?,`FocQty` = ?,`ExpiryDate` = ?,`ModifyUser` = ?,`ProductCode` = ?,`TranNo` = ?,`WeightQty` = ?,`BatchNo` = ?,`LQty` = ?,`CreateUser` = ?,`WeightBarcode` = ?,`CQty` = ?,`PurchaseUnitCost` = ?,`Remarks` = ?,`Qty` = ?,`PackingDate` = ?,`SlNo` = ?,`CompanyCode` = ?,`barcode` = ?,`SalesSlNo` = ?,`availableQty` = ?,`availableWeightQty` = ?,`isSelect` = ?,`BinNo` = ?,`TagNo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HaveBatchListModelDB value) {
        // Unlike the insert, this SQL has no nullif, so an id of 0 is matched as 0. An unsaved
        // object with id 0 therefore updates nothing unless a row really has key 0.
        stmt.bindLong(1, value.getId());
        if (value.getFocQty() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFocQty());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpiryDate());
        }
        if (value.getModifyUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModifyUser());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductCode());
        }
        if (value.getTranNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTranNo());
        }
        if (value.getWeightQty() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeightQty());
        }
        if (value.getBatchNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBatchNo());
        }
        if (value.getLQty() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLQty());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateUser());
        }
        if (value.getWeightBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWeightBarcode());
        }
        if (value.getCQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCQty());
        }
        if (value.getPurchaseUnitCost() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPurchaseUnitCost());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemarks());
        }
        if (value.getQty() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQty());
        }
        if (value.getPackingDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPackingDate());
        }
        // SlNo and SalesSlNo again go through bindLong directly, as in the insert binding.
        stmt.bindLong(17, value.getSlNo());
        if (value.getCompanyCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCompanyCode());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBarcode());
        }
        stmt.bindLong(20, value.getSalesSlNo());
        if (value.getAvailableQty() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvailableQty());
        }
        if (value.getAvailableWeightQty() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAvailableWeightQty());
        }
        stmt.bindLong(23, value.isSelect() ? 1L : 0L);
        if (value.getBinNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBinNo());
        }
        if (value.getTagNo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTagNo());
        }
        // Parameter 26 fills the WHERE clause. If no row has this id, the update changes nothing
        // and no error is raised, because the affected-row count from handle is discarded.
        stmt.bindLong(26, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row in the table.
        String query = "DELETE FROM HaveBatchListModelDB";
        return query;
      }
    };
  }

  @Override
  public void insertHaveBatchDB(HaveBatchListModelDB haveBatchListDB) {
    // setTransactionSuccessful is reached only if the insert returns. If the insert throws,
    // endTransaction in finally rolls the write back, and the exception still reaches the caller.
    roomDatabase.beginTransaction();
    try {
      insertionAdapter.insert(haveBatchListDB);
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  @Override
  public void insertAllHaveBatchDB(List<HaveBatchListModelDB> haveBatchListDB) {
    roomDatabase.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any element hits a conflict, OR ABORT
      // throws and the rows already inserted from the same list are rolled back too. An empty list
      // commits an empty transaction.
      insertionAdapter.insert(haveBatchListDB);
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  @Override
  public void deleteRowFromHaveBatchDB(HaveBatchListModelDB haveBatchListDB) {
    roomDatabase.beginTransaction();
    try {
      // Removes the row whose id matches. An object whose id has no row is a silent no-op.
      deletionAdapter.handle(haveBatchListDB);
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  @Override
  public void updateAllDataFromHaveBatchDB(HaveBatchListModelDB haveBatchListDB) {
    roomDatabase.beginTransaction();
    try {
      // Overwrites every column of the row whose id matches the object, using the object's current
      // values, including nulls.
      updateAdapter.handle(haveBatchListDB);
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  @Override
  public void overAllUpdateAllDataFromHaveBatchDB(List<HaveBatchListModelDB> haveBatchList) {
    roomDatabase.beginTransaction();
    try {
      // All updates share one transaction, so an abort on any element undoes the updates already
      // applied to earlier elements.
      updateAdapter.handleMultiple(haveBatchList);
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromHaveBatchDB() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It therefore goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    roomDatabase.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<HaveBatchListModelDB> getHaveBatchDB() {
    // The query takes no arguments, hence 0 in acquire, and runs outside any transaction because
    // it only reads.
    final String _sql = "select * from HaveBatchListModelDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = roomDatabase.query(_statement);
    try {
      // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, so a schema missing any of these
      // names fails here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFocQty = _cursor.getColumnIndexOrThrow("FocQty");
      final int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("ExpiryDate");
      final int _cursorIndexOfModifyUser = _cursor.getColumnIndexOrThrow("ModifyUser");
      final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
      final int _cursorIndexOfTranNo = _cursor.getColumnIndexOrThrow("TranNo");
      final int _cursorIndexOfWeightQty = _cursor.getColumnIndexOrThrow("WeightQty");
      final int _cursorIndexOfBatchNo = _cursor.getColumnIndexOrThrow("BatchNo");
      final int _cursorIndexOfLQty = _cursor.getColumnIndexOrThrow("LQty");
      final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
      final int _cursorIndexOfWeightBarcode = _cursor.getColumnIndexOrThrow("WeightBarcode");
      final int _cursorIndexOfCQty = _cursor.getColumnIndexOrThrow("CQty");
      final int _cursorIndexOfPurchaseUnitCost = _cursor.getColumnIndexOrThrow("PurchaseUnitCost");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("Remarks");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
      final int _cursorIndexOfPackingDate = _cursor.getColumnIndexOrThrow("PackingDate");
      final int _cursorIndexOfSlNo = _cursor.getColumnIndexOrThrow("SlNo");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
      final int _cursorIndexOfSalesSlNo = _cursor.getColumnIndexOrThrow("SalesSlNo");
      final int _cursorIndexOfAvailableQty = _cursor.getColumnIndexOrThrow("availableQty");
      final int _cursorIndexOfAvailableWeightQty = _cursor.getColumnIndexOrThrow("availableWeightQty");
      final int _cursorIndexOfIsSelect = _cursor.getColumnIndexOrThrow("isSelect");
      final int _cursorIndexOfBinNo = _cursor.getColumnIndexOrThrow("BinNo");
      final int _cursorIndexOfTagNo = _cursor.getColumnIndexOrThrow("TagNo");
      // The list is sized to the row count in advance; an empty table yields an empty list, never
      // null.
      final List<HaveBatchListModelDB> _result = new ArrayList<HaveBatchListModelDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HaveBatchListModelDB _item;
        _item = new HaveBatchListModelDB();
        final int _tmpId;
        // The key is read with getInt and handed to setId, mirroring the bindLong used when
        // writing it.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFocQty;
        _tmpFocQty = _cursor.getString(_cursorIndexOfFocQty);
        _item.setFocQty(_tmpFocQty);
        final String _tmpExpiryDate;
        _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        _item.setExpiryDate(_tmpExpiryDate);
        final String _tmpModifyUser;
        _tmpModifyUser = _cursor.getString(_cursorIndexOfModifyUser);
        _item.setModifyUser(_tmpModifyUser);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final String _tmpTranNo;
        _tmpTranNo = _cursor.getString(_cursorIndexOfTranNo);
        _item.setTranNo(_tmpTranNo);
        final String _tmpWeightQty;
        _tmpWeightQty = _cursor.getString(_cursorIndexOfWeightQty);
        _item.setWeightQty(_tmpWeightQty);
        final String _tmpBatchNo;
        _tmpBatchNo = _cursor.getString(_cursorIndexOfBatchNo);
        _item.setBatchNo(_tmpBatchNo);
        final String _tmpLQty;
        _tmpLQty = _cursor.getString(_cursorIndexOfLQty);
        _item.setLQty(_tmpLQty);
        final String _tmpCreateUser;
        _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
        _item.setCreateUser(_tmpCreateUser);
        final String _tmpWeightBarcode;
        _tmpWeightBarcode = _cursor.getString(_cursorIndexOfWeightBarcode);
        _item.setWeightBarcode(_tmpWeightBarcode);
        final String _tmpCQty;
        _tmpCQty = _cursor.getString(_cursorIndexOfCQty);
        _item.setCQty(_tmpCQty);
        final String _tmpPurchaseUnitCost;
        _tmpPurchaseUnitCost = _cursor.getString(_cursorIndexOfPurchaseUnitCost);
        _item.setPurchaseUnitCost(_tmpPurchaseUnitCost);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpQty;
        _tmpQty = _cursor.getString(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final String _tmpPackingDate;
        _tmpPackingDate = _cursor.getString(_cursorIndexOfPackingDate);
        _item.setPackingDate(_tmpPackingDate);
        final int _tmpSlNo;
        // SlNo and SalesSlNo come back through getInt, matching their primitive setters.
        _tmpSlNo = _cursor.getInt(_cursorIndexOfSlNo);
        _item.setSlNo(_tmpSlNo);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _item.setCompanyCode(_tmpCompanyCode);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final int _tmpSalesSlNo;
        _tmpSalesSlNo = _cursor.getInt(_cursorIndexOfSalesSlNo);
        _item.setSalesSlNo(_tmpSalesSlNo);
        final String _tmpAvailableQty;
        _tmpAvailableQty = _cursor.getString(_cursorIndexOfAvailableQty);
        _item.setAvailableQty(_tmpAvailableQty);
        final String _tmpAvailableWeightQty;
        _tmpAvailableWeightQty = _cursor.getString(_cursorIndexOfAvailableWeightQty);
        _item.setAvailableWeightQty(_tmpAvailableWeightQty);
        // Reverses the 1 or 0 encoding of the bind methods: any nonzero stored value becomes true.
        // For example, 1 gives true and 0 gives false.
        final boolean _tmpIsSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp != 0;
        _item.setSelect(_tmpIsSelect);
        final String _tmpBinNo;
        _tmpBinNo = _cursor.getString(_cursorIndexOfBinNo);
        _item.setBinNo(_tmpBinNo);
        final String _tmpTagNo;
        _tmpTagNo = _cursor.getString(_cursorIndexOfTagNo);
        _item.setTagNo(_tmpTagNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a row throws. The cursor is closed first, then the query object is
      // released so it can be reused.
      _cursor.close();
      _statement.release();
    }
  }
}
