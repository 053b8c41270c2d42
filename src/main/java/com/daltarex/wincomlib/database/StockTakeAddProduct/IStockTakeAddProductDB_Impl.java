/*
 * Stores StockTakeAddProductDB records in a SQLite table of the same name through Room, and reads
 * them back, as the implementation of IStockTakeAddProductDB. The constructor builds four reusable
 * statement objects over the shared RoomDatabase: an insert, a delete by id, a full-row update by
 * id and a delete-all. Each write method runs one of these inside its own transaction. Every
 * column except the integer id is written as text. Three structured fields are turned into strings
 * by Converters and WeightBarcodeConverters on the way in and parsed back by the same classes on
 * the way out. The three read methods map cursor rows to new entity objects, column by column, by
 * name.
 */
package com.daltarex.wincomlib.database.StockTakeAddProduct;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.common.Converters;
import com.daltarex.wincomlib.common.WeightBarcodeConverters;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below use raw types, so calls such as insert and handle on them are
 * unchecked. The annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class IStockTakeAddProductDB_Impl implements IStockTakeAddProductDB {
  /**
   * Database shared by every adapter and query below. It supplies the transactions and cursors,
   * and each statement object is built against it.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT that binds all 32 columns of one entity per call to insertStockTakeAddProduct.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStockTakeAddProductDB;

  /**
   * Deletes one row matched by id. Only the id of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStockTakeAddProductDB;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStockTakeAddProductDB;

  /**
   * One DELETE without a WHERE clause. It is handed out by acquire and given back by release in
   * deleteAllDataFromStockTakeAddProductDB.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromStockTakeAddProductDB;

  /**
   * Only wires the four statement objects to __db. Nothing is read or written in the constructor
   * itself.
   */
  public IStockTakeAddProductDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter binds one entity per call, so its createQuery and bind must agree on the
    // position of every column.
    this.__insertionAdapterOfStockTakeAddProductDB = new EntityInsertionAdapter<StockTakeAddProductDB>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the placeholder positions used by bind below: position 1 is
        // id and position 32 is batchListModelDBArrayList. nullif(?, 0) turns an id of 0 into SQL
        // NULL, so an entity whose id was left at 0 never stores the literal 0 as its id. OR ABORT
        // makes a constraint conflict fail the statement instead of replacing an existing row.
        return "INSERT OR ABORT INTO `StockTakeAddProductDB`(`id`,`PcsPerCarton`,`StockCountNo`,`LQtyOnBeginStockTake`,`NewWeightQty`,`ProductCode`,`CompanyCode`,`NewLooseWeight`,`CQtyOnBeginStockTake`,`NewCQty`,`IsVariable`,`AdjustedCQty`,`QtyOnBeginStockTake`,`AdjustedQty`,`ProductName`,`AdjustedLQty`,`NewLQty`,`NewQty`,`$id`,`UnitCost`,`UOMName`,`productWeight`,`HaveBatch`,`HaveExpiry`,`HaveSerialNo`,`productConstantWeight`,`HavePackingDate`,`purchseUnitCost`,`invoiceQty`,`salesBatchStockList`,`WeightBarCode`,`batchListModelDBArrayList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 32 placeholders in the order of the column list above. Binding a value to the
      // wrong index would store it under another column without any error, because almost every
      // column is text.
      @Override
      public void bind(SupportSQLiteStatement stmt, StockTakeAddProductDB value) {
        // id is read through getId and bound with bindLong, so it has no null branch. The nullif
        // in the query may still turn a 0 here into NULL.
        stmt.bindLong(1, value.getId());
        // Each text field follows this pattern. A null getter result becomes SQL NULL through
        // bindNull, because bindString expects a non-null value. An empty string stays an empty
        // string, not NULL.
        if (value.getPcsPerCarton() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPcsPerCarton());
        }
        if (value.getStockCountNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStockCountNo());
        }
        if (value.getLQtyOnBeginStockTake() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLQtyOnBeginStockTake());
        }
        if (value.getNewWeightQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewWeightQty());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCode());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyCode());
        }
        if (value.getNewLooseWeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNewLooseWeight());
        }
        if (value.getCQtyOnBeginStockTake() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCQtyOnBeginStockTake());
        }
        if (value.getNewCQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNewCQty());
        }
        if (value.getIsVariable() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsVariable());
        }
        if (value.getAdjustedCQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdjustedCQty());
        }
        if (value.getQtyOnBeginStockTake() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQtyOnBeginStockTake());
        }
        if (value.getAdjustedQty() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdjustedQty());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductName());
        }
        if (value.getAdjustedLQty() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAdjustedLQty());
        }
        if (value.getNewLQty() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNewLQty());
        }
        if (value.getNewQty() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNewQty());
        }
        // $id is its own text column, separate from the integer id bound at position 1. It is
        // stored exactly as given, including null.
        if (value.get$id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.get$id());
        }
        if (value.getUnitCost() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnitCost());
        }
        if (value.getUOMName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUOMName());
        }
        if (value.getProductWeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProductWeight());
        }
        if (value.getHaveBatch() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHaveBatch());
        }
        if (value.getHaveExpiry() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHaveExpiry());
        }
        if (value.getHaveSerialNo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHaveSerialNo());
        }
        if (value.getProductConstantWeight() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductConstantWeight());
        }
        if (value.getHavePackingDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHavePackingDate());
        }
        if (value.getPurchseUnitCost() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPurchseUnitCost());
        }
        if (value.getInvoiceQty() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getInvoiceQty());
        }
        // The sales batch stock list is flattened to one string by Converters before binding. A
        // null result from the converter is stored as NULL, and the read methods reverse the
        // conversion with Converters.toBatchStockReturn.
        final String _tmp = Converters.convertBatchStockArr(value.getSalesBatchStockList());
        if (_tmp == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp);
        }
        // WeightBarCode uses its own converter class, WeightBarcodeConverters. It is read back
        // with WeightBarcodeConverters.toMappedItem, so both sides must keep the same string
        // format.
        final String _tmp_1 = WeightBarcodeConverters.convertMapArr(value.getWeightBarCode());
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_1);
        }
        // batchListModelDBArrayList is written with Converters.convertMapArr and read back with
        // Converters.toMappedItem. Changing one side without the other would leave stored strings
        // in a format the reader does not expect.
        final String _tmp_2 = Converters.convertMapArr(value.getBatchListModelDBArrayList());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
      }
    };
    // The delete adapter needs only the key, so its bind sets a single placeholder.
    this.__deletionAdapterOfStockTakeAddProductDB = new EntityDeletionOrUpdateAdapter<StockTakeAddProductDB>(__db) {
      @Override
      public String createQuery() {
        // Only the key is compared, so an entity whose other fields differ from the stored row
        // still deletes that row. An id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `StockTakeAddProductDB` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockTakeAddProductDB value) {
        // The single placeholder takes the entity's current id.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter reuses the insert's column order and adds one trailing placeholder for
    // the WHERE clause.
    this.__updateAdapterOfStockTakeAddProductDB = new EntityDeletionOrUpdateAdapter<StockTakeAddProductDB>(__db) {
      @Override
      public String createQuery() {
        // There are 33 placeholders. Positions 1 to 32 are the new values, in the same column
        // order as the insert, and position 33 is the id in the WHERE clause. OR ABORT fails the
        // statement on a constraint conflict rather than overwriting another row.
        return "UPDATE OR ABORT `StockTakeAddProductDB` SET `id` = ?,`PcsPerCarton` = ?,`StockCountNo` = ?,`LQtyOnBeginStockTake` = ?,`NewWeightQty` = ?,`ProductCode` = ?,`CompanyCode` = ?,`NewLooseWeight` = ?,`CQtyOnBeginStockTake` = ?,`NewCQty` = ?,`IsVariable` = ?,`AdjustedCQty` = ?,`QtyOnBeginStockTake` = ?,`AdjustedQty` = ?,`ProductName` = ?,`AdjustedLQty` = ?,`NewLQty` = ?,`NewQty` = ?,`$id` = ?,`UnitCost` = ?,`UOMName` = ?,`productWeight` = ?,`HaveBatch` = ?,`HaveExpiry` = ?,`HaveSerialNo` = ?,`productConstantWeight` = ?,`HavePackingDate` = ?,`purchseUnitCost` = ?,`invoiceQty` = ?,`salesBatchStockList` = ?,`WeightBarCode` = ?,`batchListModelDBArrayList` = ? WHERE `id` = ?";
      }

      // Binding must stay in step with the SET list above. Any new column needs a new position
      // before the final WHERE id, and that id then moves up by one.
      @Override
      public void bind(SupportSQLiteStatement stmt, StockTakeAddProductDB value) {
        // Positions 1 to 32 repeat the insert's bindings, except that id is bound raw here with no
        // nullif. An entity with id 0 therefore only touches a stored row whose id is 0.
        stmt.bindLong(1, value.getId());
        if (value.getPcsPerCarton() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPcsPerCarton());
        }
        if (value.getStockCountNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStockCountNo());
        }
        if (value.getLQtyOnBeginStockTake() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLQtyOnBeginStockTake());
        }
        if (value.getNewWeightQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewWeightQty());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCode());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyCode());
        }
        if (value.getNewLooseWeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNewLooseWeight());
        }
        if (value.getCQtyOnBeginStockTake() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCQtyOnBeginStockTake());
        }
        if (value.getNewCQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNewCQty());
        }
        if (value.getIsVariable() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsVariable());
        }
        if (value.getAdjustedCQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdjustedCQty());
        }
        if (value.getQtyOnBeginStockTake() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQtyOnBeginStockTake());
        }
        if (value.getAdjustedQty() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdjustedQty());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductName());
        }
        if (value.getAdjustedLQty() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAdjustedLQty());
        }
        if (value.getNewLQty() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNewLQty());
        }
        if (value.getNewQty() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNewQty());
        }
        if (value.get$id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.get$id());
        }
        if (value.getUnitCost() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnitCost());
        }
        if (value.getUOMName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUOMName());
        }
        if (value.getProductWeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProductWeight());
        }
        if (value.getHaveBatch() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHaveBatch());
        }
        if (value.getHaveExpiry() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHaveExpiry());
        }
        if (value.getHaveSerialNo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHaveSerialNo());
        }
        if (value.getProductConstantWeight() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductConstantWeight());
        }
        if (value.getHavePackingDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHavePackingDate());
        }
        if (value.getPurchseUnitCost() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPurchseUnitCost());
        }
        if (value.getInvoiceQty() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getInvoiceQty());
        }
        final String _tmp = Converters.convertBatchStockArr(value.getSalesBatchStockList());
        if (_tmp == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp);
        }
        final String _tmp_1 = WeightBarcodeConverters.convertMapArr(value.getWeightBarCode());
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_1);
        }
        final String _tmp_2 = Converters.convertMapArr(value.getBatchListModelDBArrayList());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        // The same id also goes into position 33. Example: an entity with id 7 produces SET id = 7
        // … WHERE id = 7, so the row keeps its key. A row's id cannot be changed through this
        // statement, because the WHERE clause always uses the entity's current id.
        stmt.bindLong(33, value.getId());
      }
    };
    // The delete-all statement takes no arguments, so one compiled instance can be shared across
    // calls.
    this.__preparedStmtOfDeleteAllDataFromStockTakeAddProductDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed whatever its StockCountNo or CompanyCode.
        final String _query = "DELETE FROM StockTakeAddProductDB";
        return _query;
      }
    };
  }

  /**
   * Runs the insert inside its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the change back before the exception reaches the caller. The
   * new row id is not returned, so the passed entity's id is left as it was.
   */
  @Override
  public void insertStockTakeAddProduct(StockTakeAddProductDB stockTakeAddProductDb) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockTakeAddProductDB.insert(stockTakeAddProductDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id matches. The affected-row count from handle is discarded, so callers
   * cannot tell whether a row existed.
   */
  @Override
  public void deleteRowFromStockTakeAddProductDB(StockTakeAddProductDB stockTakeAddProductDb) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStockTakeAddProductDB.handle(stockTakeAddProductDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the matching row in one transaction. If no row has that id, nothing
   * changes and no error is raised. A constraint failure is rolled back through the finally block.
   */
  @Override
  public void updateAllDataFromStockTakeAddProductDB(StockTakeAddProductDB stockTakeAddProductDb) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStockTakeAddProductDB.handle(stockTakeAddProductDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromStockTakeAddProductDB() {
    // The shared statement is acquired before the transaction starts and released only after
    // endTransaction. This keeps it from being handed to another caller while this delete is still
    // running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromStockTakeAddProductDB.acquire();
    __db.beginTransaction();
    try {
      // The number of removed rows is ignored, so an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally lets the next call reuse the statement, even when the delete throws.
      __preparedStmtOfDeleteAllDataFromStockTakeAddProductDB.release(_stmt);
    }
  }

  /**
   * Loads every row with no ORDER BY, so the list order is whatever SQLite returns. An empty table
   * yields an empty list, never null.
   */
  @Override
  public List<StockTakeAddProductDB> getStockTakeAddProduct() {
    final String _sql = "select * from StockTakeAddProductDB";
    // The query object comes from Room's pool with zero arguments. It must be released in the
    // finally block below so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs synchronously. The cursor is closed in finally whether or not the mapping
    // below succeeds.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop, so the table's physical
      // column order does not matter. A missing column makes getColumnIndexOrThrow throw before
      // any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("PcsPerCarton");
      final int _cursorIndexOfStockCountNo = _cursor.getColumnIndexOrThrow("StockCountNo");
      final int _cursorIndexOfLQtyOnBeginStockTake = _cursor.getColumnIndexOrThrow("LQtyOnBeginStockTake");
      final int _cursorIndexOfNewWeightQty = _cursor.getColumnIndexOrThrow("NewWeightQty");
      final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfNewLooseWeight = _cursor.getColumnIndexOrThrow("NewLooseWeight");
      final int _cursorIndexOfCQtyOnBeginStockTake = _cursor.getColumnIndexOrThrow("CQtyOnBeginStockTake");
      final int _cursorIndexOfNewCQty = _cursor.getColumnIndexOrThrow("NewCQty");
      final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("IsVariable");
      final int _cursorIndexOfAdjustedCQty = _cursor.getColumnIndexOrThrow("AdjustedCQty");
      final int _cursorIndexOfQtyOnBeginStockTake = _cursor.getColumnIndexOrThrow("QtyOnBeginStockTake");
      final int _cursorIndexOfAdjustedQty = _cursor.getColumnIndexOrThrow("AdjustedQty");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfAdjustedLQty = _cursor.getColumnIndexOrThrow("AdjustedLQty");
      final int _cursorIndexOfNewLQty = _cursor.getColumnIndexOrThrow("NewLQty");
      final int _cursorIndexOfNewQty = _cursor.getColumnIndexOrThrow("NewQty");
      final int _cursorIndexOf$id = _cursor.getColumnIndexOrThrow("$id");
      final int _cursorIndexOfUnitCost = _cursor.getColumnIndexOrThrow("UnitCost");
      final int _cursorIndexOfUOMName = _cursor.getColumnIndexOrThrow("UOMName");
      final int _cursorIndexOfProductWeight = _cursor.getColumnIndexOrThrow("productWeight");
      final int _cursorIndexOfHaveBatch = _cursor.getColumnIndexOrThrow("HaveBatch");
      final int _cursorIndexOfHaveExpiry = _cursor.getColumnIndexOrThrow("HaveExpiry");
      final int _cursorIndexOfHaveSerialNo = _cursor.getColumnIndexOrThrow("HaveSerialNo");
      final int _cursorIndexOfProductConstantWeight = _cursor.getColumnIndexOrThrow("productConstantWeight");
      final int _cursorIndexOfHavePackingDate = _cursor.getColumnIndexOrThrow("HavePackingDate");
      final int _cursorIndexOfPurchseUnitCost = _cursor.getColumnIndexOrThrow("purchseUnitCost");
      final int _cursorIndexOfInvoiceQty = _cursor.getColumnIndexOrThrow("invoiceQty");
      final int _cursorIndexOfSalesBatchStockList = _cursor.getColumnIndexOrThrow("salesBatchStockList");
      final int _cursorIndexOfWeightBarCode = _cursor.getColumnIndexOrThrow("WeightBarCode");
      final int _cursorIndexOfBatchListModelDBArrayList = _cursor.getColumnIndexOrThrow("batchListModelDBArrayList");
      // getCount sizes the list up front, so it does not have to grow while rows are added.
      final List<StockTakeAddProductDB> _result = new ArrayList<StockTakeAddProductDB>(_cursor.getCount());
      // Each row becomes a new entity, filled through its setters one column at a time.
      while(_cursor.moveToNext()) {
        final StockTakeAddProductDB _item;
        _item = new StockTakeAddProductDB();
        final int _tmpId;
        // id is read with getInt, to match the int setter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPcsPerCarton;
        // Text columns are copied exactly as getString returns them, so a NULL column gives a null
        // field. No number parsing happens here, even for the quantity and cost columns.
        _tmpPcsPerCarton = _cursor.getString(_cursorIndexOfPcsPerCarton);
        _item.setPcsPerCarton(_tmpPcsPerCarton);
        final String _tmpStockCountNo;
        _tmpStockCountNo = _cursor.getString(_cursorIndexOfStockCountNo);
        _item.setStockCountNo(_tmpStockCountNo);
        final String _tmpLQtyOnBeginStockTake;
        _tmpLQtyOnBeginStockTake = _cursor.getString(_cursorIndexOfLQtyOnBeginStockTake);
        _item.setLQtyOnBeginStockTake(_tmpLQtyOnBeginStockTake);
        final String _tmpNewWeightQty;
        _tmpNewWeightQty = _cursor.getString(_cursorIndexOfNewWeightQty);
        _item.setNewWeightQty(_tmpNewWeightQty);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _item.setCompanyCode(_tmpCompanyCode);
        final String _tmpNewLooseWeight;
        _tmpNewLooseWeight = _cursor.getString(_cursorIndexOfNewLooseWeight);
        _item.setNewLooseWeight(_tmpNewLooseWeight);
        final String _tmpCQtyOnBeginStockTake;
        _tmpCQtyOnBeginStockTake = _cursor.getString(_cursorIndexOfCQtyOnBeginStockTake);
        _item.setCQtyOnBeginStockTake(_tmpCQtyOnBeginStockTake);
        final String _tmpNewCQty;
        _tmpNewCQty = _cursor.getString(_cursorIndexOfNewCQty);
        _item.setNewCQty(_tmpNewCQty);
        final String _tmpIsVariable;
        _tmpIsVariable = _cursor.getString(_cursorIndexOfIsVariable);
        _item.setIsVariable(_tmpIsVariable);
        final String _tmpAdjustedCQty;
        _tmpAdjustedCQty = _cursor.getString(_cursorIndexOfAdjustedCQty);
        _item.setAdjustedCQty(_tmpAdjustedCQty);
        final String _tmpQtyOnBeginStockTake;
        _tmpQtyOnBeginStockTake = _cursor.getString(_cursorIndexOfQtyOnBeginStockTake);
        _item.setQtyOnBeginStockTake(_tmpQtyOnBeginStockTake);
        final String _tmpAdjustedQty;
        _tmpAdjustedQty = _cursor.getString(_cursorIndexOfAdjustedQty);
        _item.setAdjustedQty(_tmpAdjustedQty);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpAdjustedLQty;
        _tmpAdjustedLQty = _cursor.getString(_cursorIndexOfAdjustedLQty);
        _item.setAdjustedLQty(_tmpAdjustedLQty);
        final String _tmpNewLQty;
        _tmpNewLQty = _cursor.getString(_cursorIndexOfNewLQty);
        _item.setNewLQty(_tmpNewLQty);
        final String _tmpNewQty;
        _tmpNewQty = _cursor.getString(_cursorIndexOfNewQty);
        _item.setNewQty(_tmpNewQty);
        final String _tmp$id;
        _tmp$id = _cursor.getString(_cursorIndexOf$id);
        _item.set$id(_tmp$id);
        final String _tmpUnitCost;
        _tmpUnitCost = _cursor.getString(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final String _tmpUOMName;
        _tmpUOMName = _cursor.getString(_cursorIndexOfUOMName);
        _item.setUOMName(_tmpUOMName);
        final String _tmpProductWeight;
        _tmpProductWeight = _cursor.getString(_cursorIndexOfProductWeight);
        _item.setProductWeight(_tmpProductWeight);
        final String _tmpHaveBatch;
        _tmpHaveBatch = _cursor.getString(_cursorIndexOfHaveBatch);
        _item.setHaveBatch(_tmpHaveBatch);
        final String _tmpHaveExpiry;
        _tmpHaveExpiry = _cursor.getString(_cursorIndexOfHaveExpiry);
        _item.setHaveExpiry(_tmpHaveExpiry);
        final String _tmpHaveSerialNo;
        _tmpHaveSerialNo = _cursor.getString(_cursorIndexOfHaveSerialNo);
        _item.setHaveSerialNo(_tmpHaveSerialNo);
        final String _tmpProductConstantWeight;
        _tmpProductConstantWeight = _cursor.getString(_cursorIndexOfProductConstantWeight);
        _item.setProductConstantWeight(_tmpProductConstantWeight);
        final String _tmpHavePackingDate;
        _tmpHavePackingDate = _cursor.getString(_cursorIndexOfHavePackingDate);
        _item.setHavePackingDate(_tmpHavePackingDate);
        final String _tmpPurchseUnitCost;
        _tmpPurchseUnitCost = _cursor.getString(_cursorIndexOfPurchseUnitCost);
        _item.setPurchseUnitCost(_tmpPurchseUnitCost);
        final String _tmpInvoiceQty;
        _tmpInvoiceQty = _cursor.getString(_cursorIndexOfInvoiceQty);
        _item.setInvoiceQty(_tmpInvoiceQty);
        // The three serialized columns are parsed back through the same converter pairs used when
        // binding: salesBatchStockList via Converters.toBatchStockReturn, WeightBarCode via
        // WeightBarcodeConverters.toMappedItem, and batchListModelDBArrayList via
        // Converters.toMappedItem.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSalesBatchStockList);
        _item.setSalesBatchStockList(Converters.toBatchStockReturn(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWeightBarCode);
        _item.setWeightBarCode(WeightBarcodeConverters.toMappedItem(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBatchListModelDBArrayList);
        _item.setBatchListModelDBArrayList(Converters.toMappedItem(_tmp_2));
        _result.add(_item);
      }
      // The list is returned before finally runs, and finally still closes the cursor and releases
      // the pooled query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose ProductName or ProductCode matches searchText under SQLite LIKE. The
   * order is unspecified, and no match gives an empty list.
   */
  @Override
  public List<StockTakeAddProductDB> getFilterList(String searchText) {
    // LIKE ignores case for ASCII letters and adds no wildcards itself, so the caller must supply
    // them. Example: "ab" matches a ProductCode of "AB" but not "ABC", while "%ab%" matches both.
    // A row is returned once even when both columns match.
    final String _sql = "SELECT * FROM StockTakeAddProductDB WHERE ProductName LIKE ? OR ProductCode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same searchText fills both placeholders, first for ProductName at index 1 and then for
    // ProductCode at index 2. A null searchText binds NULL, and LIKE NULL is never true, so the
    // result is empty.
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // From here on, the cursor mapping is the same as in getStockTakeAddProduct. A change to the
    // columns must be made in all three read methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("PcsPerCarton");
      final int _cursorIndexOfStockCountNo = _cursor.getColumnIndexOrThrow("StockCountNo");
      final int _cursorIndexOfLQtyOnBeginStockTake = _cursor.getColumnIndexOrThrow("LQtyOnBeginStockTake");
      final int _cursorIndexOfNewWeightQty = _cursor.getColumnIndexOrThrow("NewWeightQty");
      final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfNewLooseWeight = _cursor.getColumnIndexOrThrow("NewLooseWeight");
      final int _cursorIndexOfCQtyOnBeginStockTake = _cursor.getColumnIndexOrThrow("CQtyOnBeginStockTake");
      final int _cursorIndexOfNewCQty = _cursor.getColumnIndexOrThrow("NewCQty");
      final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("IsVariable");
      final int _cursorIndexOfAdjustedCQty = _cursor.getColumnIndexOrThrow("AdjustedCQty");
      final int _cursorIndexOfQtyOnBeginStockTake = _cursor.getColumnIndexOrThrow("QtyOnBeginStockTake");
      final int _cursorIndexOfAdjustedQty = _cursor.getColumnIndexOrThrow("AdjustedQty");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfAdjustedLQty = _cursor.getColumnIndexOrThrow("AdjustedLQty");
      final int _cursorIndexOfNewLQty = _cursor.getColumnIndexOrThrow("NewLQty");
      final int _cursorIndexOfNewQty = _cursor.getColumnIndexOrThrow("NewQty");
      final int _cursorIndexOf$id = _cursor.getColumnIndexOrThrow("$id");
      final int _cursorIndexOfUnitCost = _cursor.getColumnIndexOrThrow("UnitCost");
      final int _cursorIndexOfUOMName = _cursor.getColumnIndexOrThrow("UOMName");
      final int _cursorIndexOfProductWeight = _cursor.getColumnIndexOrThrow("productWeight");
      final int _cursorIndexOfHaveBatch = _cursor.getColumnIndexOrThrow("HaveBatch");
      final int _cursorIndexOfHaveExpiry = _cursor.getColumnIndexOrThrow("HaveExpiry");
      final int _cursorIndexOfHaveSerialNo = _cursor.getColumnIndexOrThrow("HaveSerialNo");
      final int _cursorIndexOfProductConstantWeight = _cursor.getColumnIndexOrThrow("productConstantWeight");
      final int _cursorIndexOfHavePackingDate = _cursor.getColumnIndexOrThrow("HavePackingDate");
      final int _cursorIndexOfPurchseUnitCost = _cursor.getColumnIndexOrThrow("purchseUnitCost");
      final int _cursorIndexOfInvoiceQty = _cursor.getColumnIndexOrThrow("invoiceQty");
      final int _cursorIndexOfSalesBatchStockList = _cursor.getColumnIndexOrThrow("salesBatchStockList");
      final int _cursorIndexOfWeightBarCode = _cursor.getColumnIndexOrThrow("WeightBarCode");
      final int _cursorIndexOfBatchListModelDBArrayList = _cursor.getColumnIndexOrThrow("batchListModelDBArrayList");
      // The list is sized from the number of matching rows only.
      final List<StockTakeAddProductDB> _result = new ArrayList<StockTakeAddProductDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockTakeAddProductDB _item;
        _item = new StockTakeAddProductDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPcsPerCarton;
        _tmpPcsPerCarton = _cursor.getString(_cursorIndexOfPcsPerCarton);
        _item.setPcsPerCarton(_tmpPcsPerCarton);
        final String _tmpStockCountNo;
        _tmpStockCountNo = _cursor.getString(_cursorIndexOfStockCountNo);
        _item.setStockCountNo(_tmpStockCountNo);
        final String _tmpLQtyOnBeginStockTake;
        _tmpLQtyOnBeginStockTake = _cursor.getString(_cursorIndexOfLQtyOnBeginStockTake);
        _item.setLQtyOnBeginStockTake(_tmpLQtyOnBeginStockTake);
        final String _tmpNewWeightQty;
        _tmpNewWeightQty = _cursor.getString(_cursorIndexOfNewWeightQty);
        _item.setNewWeightQty(_tmpNewWeightQty);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _item.setCompanyCode(_tmpCompanyCode);
        final String _tmpNewLooseWeight;
        _tmpNewLooseWeight = _cursor.getString(_cursorIndexOfNewLooseWeight);
        _item.setNewLooseWeight(_tmpNewLooseWeight);
        final String _tmpCQtyOnBeginStockTake;
        _tmpCQtyOnBeginStockTake = _cursor.getString(_cursorIndexOfCQtyOnBeginStockTake);
        _item.setCQtyOnBeginStockTake(_tmpCQtyOnBeginStockTake);
        final String _tmpNewCQty;
        _tmpNewCQty = _cursor.getString(_cursorIndexOfNewCQty);
        _item.setNewCQty(_tmpNewCQty);
        final String _tmpIsVariable;
        _tmpIsVariable = _cursor.getString(_cursorIndexOfIsVariable);
        _item.setIsVariable(_tmpIsVariable);
        final String _tmpAdjustedCQty;
        _tmpAdjustedCQty = _cursor.getString(_cursorIndexOfAdjustedCQty);
        _item.setAdjustedCQty(_tmpAdjustedCQty);
        final String _tmpQtyOnBeginStockTake;
        _tmpQtyOnBeginStockTake = _cursor.getString(_cursorIndexOfQtyOnBeginStockTake);
        _item.setQtyOnBeginStockTake(_tmpQtyOnBeginStockTake);
        final String _tmpAdjustedQty;
        _tmpAdjustedQty = _cursor.getString(_cursorIndexOfAdjustedQty);
        _item.setAdjustedQty(_tmpAdjustedQty);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpAdjustedLQty;
        _tmpAdjustedLQty = _cursor.getString(_cursorIndexOfAdjustedLQty);
        _item.setAdjustedLQty(_tmpAdjustedLQty);
        final String _tmpNewLQty;
        _tmpNewLQty = _cursor.getString(_cursorIndexOfNewLQty);
        _item.setNewLQty(_tmpNewLQty);
        final String _tmpNewQty;
        _tmpNewQty = _cursor.getString(_cursorIndexOfNewQty);
        _item.setNewQty(_tmpNewQty);
        final String _tmp$id;
        _tmp$id = _cursor.getString(_cursorIndexOf$id);
        _item.set$id(_tmp$id);
        final String _tmpUnitCost;
        _tmpUnitCost = _cursor.getString(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final String _tmpUOMName;
        _tmpUOMName = _cursor.getString(_cursorIndexOfUOMName);
        _item.setUOMName(_tmpUOMName);
        final String _tmpProductWeight;
        _tmpProductWeight = _cursor.getString(_cursorIndexOfProductWeight);
        _item.setProductWeight(_tmpProductWeight);
        final String _tmpHaveBatch;
        _tmpHaveBatch = _cursor.getString(_cursorIndexOfHaveBatch);
        _item.setHaveBatch(_tmpHaveBatch);
        final String _tmpHaveExpiry;
        _tmpHaveExpiry = _cursor.getString(_cursorIndexOfHaveExpiry);
        _item.setHaveExpiry(_tmpHaveExpiry);
        final String _tmpHaveSerialNo;
        _tmpHaveSerialNo = _cursor.getString(_cursorIndexOfHaveSerialNo);
        _item.setHaveSerialNo(_tmpHaveSerialNo);
        final String _tmpProductConstantWeight;
        _tmpProductConstantWeight = _cursor.getString(_cursorIndexOfProductConstantWeight);
        _item.setProductConstantWeight(_tmpProductConstantWeight);
        final String _tmpHavePackingDate;
        _tmpHavePackingDate = _cursor.getString(_cursorIndexOfHavePackingDate);
        _item.setHavePackingDate(_tmpHavePackingDate);
        final String _tmpPurchseUnitCost;
        _tmpPurchseUnitCost = _cursor.getString(_cursorIndexOfPurchseUnitCost);
        _item.setPurchseUnitCost(_tmpPurchseUnitCost);
        final String _tmpInvoiceQty;
        _tmpInvoiceQty = _cursor.getString(_cursorIndexOfInvoiceQty);
        _item.setInvoiceQty(_tmpInvoiceQty);
        // Serialized columns go back through the converters exactly as in getStockTakeAddProduct.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSalesBatchStockList);
        _item.setSalesBatchStockList(Converters.toBatchStockReturn(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWeightBarCode);
        _item.setWeightBarCode(WeightBarcodeConverters.toMappedItem(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBatchListModelDBArrayList);
        _item.setBatchListModelDBArrayList(Converters.toMappedItem(_tmp_2));
        _result.add(_item);
      }
      // The cursor and the pooled query are released in finally after the list is built.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by ProductCode and returns null when none matches.
   */
  @Override
  public StockTakeAddProductDB getSingleProduct(String productCode) {
    // Because this uses LIKE rather than =, matching ignores ASCII case and treats % and _ in
    // productCode as wildcards. Example: "P_1" matches the stored codes "P01" and "pX1".
    final String _sql = "SELECT * FROM StockTakeAddProductDB WHERE ProductCode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productCode binds NULL, which matches no row, so the method then returns null.
    if (productCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("PcsPerCarton");
      final int _cursorIndexOfStockCountNo = _cursor.getColumnIndexOrThrow("StockCountNo");
      final int _cursorIndexOfLQtyOnBeginStockTake = _cursor.getColumnIndexOrThrow("LQtyOnBeginStockTake");
      final int _cursorIndexOfNewWeightQty = _cursor.getColumnIndexOrThrow("NewWeightQty");
      final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfNewLooseWeight = _cursor.getColumnIndexOrThrow("NewLooseWeight");
      final int _cursorIndexOfCQtyOnBeginStockTake = _cursor.getColumnIndexOrThrow("CQtyOnBeginStockTake");
      final int _cursorIndexOfNewCQty = _cursor.getColumnIndexOrThrow("NewCQty");
      final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("IsVariable");
      final int _cursorIndexOfAdjustedCQty = _cursor.getColumnIndexOrThrow("AdjustedCQty");
      final int _cursorIndexOfQtyOnBeginStockTake = _cursor.getColumnIndexOrThrow("QtyOnBeginStockTake");
      final int _cursorIndexOfAdjustedQty = _cursor.getColumnIndexOrThrow("AdjustedQty");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfAdjustedLQty = _cursor.getColumnIndexOrThrow("AdjustedLQty");
      final int _cursorIndexOfNewLQty = _cursor.getColumnIndexOrThrow("NewLQty");
      final int _cursorIndexOfNewQty = _cursor.getColumnIndexOrThrow("NewQty");
      final int _cursorIndexOf$id = _cursor.getColumnIndexOrThrow("$id");
      final int _cursorIndexOfUnitCost = _cursor.getColumnIndexOrThrow("UnitCost");
      final int _cursorIndexOfUOMName = _cursor.getColumnIndexOrThrow("UOMName");
      final int _cursorIndexOfProductWeight = _cursor.getColumnIndexOrThrow("productWeight");
      final int _cursorIndexOfHaveBatch = _cursor.getColumnIndexOrThrow("HaveBatch");
      final int _cursorIndexOfHaveExpiry = _cursor.getColumnIndexOrThrow("HaveExpiry");
      final int _cursorIndexOfHaveSerialNo = _cursor.getColumnIndexOrThrow("HaveSerialNo");
      final int _cursorIndexOfProductConstantWeight = _cursor.getColumnIndexOrThrow("productConstantWeight");
      final int _cursorIndexOfHavePackingDate = _cursor.getColumnIndexOrThrow("HavePackingDate");
      final int _cursorIndexOfPurchseUnitCost = _cursor.getColumnIndexOrThrow("purchseUnitCost");
      final int _cursorIndexOfInvoiceQty = _cursor.getColumnIndexOrThrow("invoiceQty");
      final int _cursorIndexOfSalesBatchStockList = _cursor.getColumnIndexOrThrow("salesBatchStockList");
      final int _cursorIndexOfWeightBarCode = _cursor.getColumnIndexOrThrow("WeightBarCode");
      final int _cursorIndexOfBatchListModelDBArrayList = _cursor.getColumnIndexOrThrow("batchListModelDBArrayList");
      // _result is final and is assigned exactly once, in one of the two branches below.
      final StockTakeAddProductDB _result;
      // Only the first row is read. With several matches and no ORDER BY, which row comes first is
      // not fixed, and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new StockTakeAddProductDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPcsPerCarton;
        _tmpPcsPerCarton = _cursor.getString(_cursorIndexOfPcsPerCarton);
        _result.setPcsPerCarton(_tmpPcsPerCarton);
        final String _tmpStockCountNo;
        _tmpStockCountNo = _cursor.getString(_cursorIndexOfStockCountNo);
        _result.setStockCountNo(_tmpStockCountNo);
        final String _tmpLQtyOnBeginStockTake;
        _tmpLQtyOnBeginStockTake = _cursor.getString(_cursorIndexOfLQtyOnBeginStockTake);
        _result.setLQtyOnBeginStockTake(_tmpLQtyOnBeginStockTake);
        final String _tmpNewWeightQty;
        _tmpNewWeightQty = _cursor.getString(_cursorIndexOfNewWeightQty);
        _result.setNewWeightQty(_tmpNewWeightQty);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _result.setProductCode(_tmpProductCode);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _result.setCompanyCode(_tmpCompanyCode);
        final String _tmpNewLooseWeight;
        _tmpNewLooseWeight = _cursor.getString(_cursorIndexOfNewLooseWeight);
        _result.setNewLooseWeight(_tmpNewLooseWeight);
        final String _tmpCQtyOnBeginStockTake;
        _tmpCQtyOnBeginStockTake = _cursor.getString(_cursorIndexOfCQtyOnBeginStockTake);
        _result.setCQtyOnBeginStockTake(_tmpCQtyOnBeginStockTake);
        final String _tmpNewCQty;
        _tmpNewCQty = _cursor.getString(_cursorIndexOfNewCQty);
        _result.setNewCQty(_tmpNewCQty);
        final String _tmpIsVariable;
        _tmpIsVariable = _cursor.getString(_cursorIndexOfIsVariable);
        _result.setIsVariable(_tmpIsVariable);
        final String _tmpAdjustedCQty;
        _tmpAdjustedCQty = _cursor.getString(_cursorIndexOfAdjustedCQty);
        _result.setAdjustedCQty(_tmpAdjustedCQty);
        final String _tmpQtyOnBeginStockTake;
        _tmpQtyOnBeginStockTake = _cursor.getString(_cursorIndexOfQtyOnBeginStockTake);
        _result.setQtyOnBeginStockTake(_tmpQtyOnBeginStockTake);
        final String _tmpAdjustedQty;
        _tmpAdjustedQty = _cursor.getString(_cursorIndexOfAdjustedQty);
        _result.setAdjustedQty(_tmpAdjustedQty);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.setProductName(_tmpProductName);
        final String _tmpAdjustedLQty;
        _tmpAdjustedLQty = _cursor.getString(_cursorIndexOfAdjustedLQty);
        _result.setAdjustedLQty(_tmpAdjustedLQty);
        final String _tmpNewLQty;
        _tmpNewLQty = _cursor.getString(_cursorIndexOfNewLQty);
        _result.setNewLQty(_tmpNewLQty);
        final String _tmpNewQty;
        _tmpNewQty = _cursor.getString(_cursorIndexOfNewQty);
        _result.setNewQty(_tmpNewQty);
        final String _tmp$id;
        _tmp$id = _cursor.getString(_cursorIndexOf$id);
        _result.set$id(_tmp$id);
        final String _tmpUnitCost;
        _tmpUnitCost = _cursor.getString(_cursorIndexOfUnitCost);
        _result.setUnitCost(_tmpUnitCost);
        final String _tmpUOMName;
        _tmpUOMName = _cursor.getString(_cursorIndexOfUOMName);
        _result.setUOMName(_tmpUOMName);
        final String _tmpProductWeight;
        _tmpProductWeight = _cursor.getString(_cursorIndexOfProductWeight);
        _result.setProductWeight(_tmpProductWeight);
        final String _tmpHaveBatch;
        _tmpHaveBatch = _cursor.getString(_cursorIndexOfHaveBatch);
        _result.setHaveBatch(_tmpHaveBatch);
        final String _tmpHaveExpiry;
        _tmpHaveExpiry = _cursor.getString(_cursorIndexOfHaveExpiry);
        _result.setHaveExpiry(_tmpHaveExpiry);
        final String _tmpHaveSerialNo;
        _tmpHaveSerialNo = _cursor.getString(_cursorIndexOfHaveSerialNo);
        _result.setHaveSerialNo(_tmpHaveSerialNo);
        final String _tmpProductConstantWeight;
        _tmpProductConstantWeight = _cursor.getString(_cursorIndexOfProductConstantWeight);
        _result.setProductConstantWeight(_tmpProductConstantWeight);
        final String _tmpHavePackingDate;
        _tmpHavePackingDate = _cursor.getString(_cursorIndexOfHavePackingDate);
        _result.setHavePackingDate(_tmpHavePackingDate);
        final String _tmpPurchseUnitCost;
        _tmpPurchseUnitCost = _cursor.getString(_cursorIndexOfPurchseUnitCost);
        _result.setPurchseUnitCost(_tmpPurchseUnitCost);
        final String _tmpInvoiceQty;
        _tmpInvoiceQty = _cursor.getString(_cursorIndexOfInvoiceQty);
        _result.setInvoiceQty(_tmpInvoiceQty);
        // Serialized columns are decoded with the same converters as in the list queries.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSalesBatchStockList);
        _result.setSalesBatchStockList(Converters.toBatchStockReturn(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWeightBarCode);
        _result.setWeightBarCode(WeightBarcodeConverters.toMappedItem(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBatchListModelDBArrayList);
        _result.setBatchListModelDBArrayList(Converters.toMappedItem(_tmp_2));
      } else {
        // With no matching row the caller gets null and must check for it before reading any
        // field.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the found and the not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
