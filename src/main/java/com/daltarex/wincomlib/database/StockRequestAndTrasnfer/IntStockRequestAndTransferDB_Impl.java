/*
 * Implements the stock request and transfer data-access interface over a RoomDatabase. The
 * constructor prepares one insert adapter, one delete adapter, one update adapter and one shared
 * delete-all statement, and each interface method routes through one of them. Writes flatten a
 * StockRequestAndTransferDB into 26 positional columns: null strings become SQL NULL, and the
 * batch list and weight barcode fields are turned into text by Converters and
 * WeightBarcodeConverters. Reads run a query, resolve every column index by name once, and copy
 * each cursor row back through the entity's setters, decoding those two fields with the matching
 * toMappedItem methods. Each write runs in its own transaction, which rolls back if the statement
 * throws.
 */
package com.daltarex.wincomlib.database.StockRequestAndTrasnfer;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class IntStockRequestAndTransferDB_Impl implements IntStockRequestAndTransferDB {
  // Database that every adapter and query runs against; it also supplies the transactions that the
  // write methods open and close.
  private final RoomDatabase __db;

  // Holds the INSERT OR ABORT text and its bind logic; built once here and reused for every
  // insert.
  private final EntityInsertionAdapter __insertionAdapterOfStockRequestAndTransferDB;

  // Deletes by primary key alone, because only the id of the passed entity is bound, so its other
  // fields make no difference.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStockRequestAndTransferDB;

  // Rewrites all 26 columns of the row whose id equals the passed entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStockRequestAndTransferDB;

  // Pooled DELETE with no WHERE clause; every acquire must be paired with a release so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromStockREqAndTransferDB;

  // Only sets up SQL text and bind logic; nothing reads or writes the database until one of the
  // interface methods is called.
  public IntStockRequestAndTransferDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockRequestAndTransferDB = new EntityInsertionAdapter<StockRequestAndTransferDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is 0 is inserted without
        // an explicit key, and SQLite picks one if id is an integer primary key; any other id is
        // inserted as given, and OR ABORT makes a clashing id throw.
        return "INSERT OR ABORT INTO `StockRequestAndTransferDB`(`id`,`description`,`cartonQty`,`looseQty`,`qty`,`code`,`UOM`,`PcsPerCarton`,`stock`,`WeightQty`,`isVariable`,`addDetect`,`weightQtyOnHand`,`qtyOnHand`,`productWeight`,`fromLocation`,`toLocation`,`batchListModelDBArrayList`,`mainSoNumber`,`HaveBatch`,`HaveExpiry`,`HaveSerialNo`,`productConstantWeight`,`HavePackingDate`,`purchseUnitCost`,`WeightBarCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRequestAndTransferDB value) {
        // Placeholder positions follow the column order in the INSERT text, so reordering either
        // the list or these binds shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Every nullable string field gets the same check, so a null field is stored as SQL NULL
        // rather than as text.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getCartonQty() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCartonQty());
        }
        if (value.getLooseQty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLooseQty());
        }
        if (value.getQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQty());
        }
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
        if (value.getUOM() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUOM());
        }
        if (value.getPcsPerCarton() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPcsPerCarton());
        }
        if (value.getStock() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStock());
        }
        if (value.getWeightQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWeightQty());
        }
        // isVariable has no null branch and is bound as a number, so it always stores a value; 0
        // is kept as 0, not NULL.
        stmt.bindLong(11, value.getIsVariable());
        if (value.getAddDetect() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddDetect());
        }
        if (value.getWeightQtyOnHand() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeightQtyOnHand());
        }
        if (value.getQtyOnHand() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQtyOnHand());
        }
        if (value.getProductWeight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductWeight());
        }
        if (value.getFromLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFromLocation());
        }
        if (value.getToLocation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getToLocation());
        }
        // The batch list is stored in a single text column: Converters.convertMapArr serializes
        // it, and a null returned by the converter is written as NULL.
        final String _tmp;
        _tmp = Converters.convertMapArr(value.getBatchListModelDBArrayList());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        // mainSoNumber, like isVariable, is bound as a number with no null branch.
        stmt.bindLong(19, value.getMainSoNumber());
        if (value.getHaveBatch() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHaveBatch());
        }
        if (value.getHaveExpiry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHaveExpiry());
        }
        if (value.getHaveSerialNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHaveSerialNo());
        }
        if (value.getProductConstantWeight() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProductConstantWeight());
        }
        if (value.getHavePackingDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHavePackingDate());
        }
        if (value.getPurchseUnitCost() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPurchseUnitCost());
        }
        // The weight barcode field is serialized by WeightBarcodeConverters into the last column,
        // 26, which the read methods decode with WeightBarcodeConverters.toMappedItem.
        final String _tmp_1;
        _tmp_1 = WeightBarcodeConverters.convertMapArr(value.getWeightBarCode());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_1);
        }
      }
    };
    // handle() on this adapter runs DELETE WHERE id = ?, and an id that matches no row leaves the
    // table unchanged without an error.
    this.__deletionAdapterOfStockRequestAndTransferDB = new EntityDeletionOrUpdateAdapter<StockRequestAndTransferDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StockRequestAndTransferDB` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRequestAndTransferDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStockRequestAndTransferDB = new EntityDeletionOrUpdateAdapter<StockRequestAndTransferDB>(__db) {
      @Override
      public String createQuery() {
        // SET also writes id, so the row keeps the entity's id. The trailing WHERE id = ? at
        // position 27 selects the row, and OR ABORT makes a constraint failure throw instead of
        // skipping the change.
        return "UPDATE OR ABORT `StockRequestAndTransferDB` SET `id` = ?,`description` = ?,`cartonQty` = ?,`looseQty` = ?,`qty` = ?,`code` = ?,`UOM` = ?,`PcsPerCarton` = ?,`stock` = ?,`WeightQty` = ?,`isVariable` = ?,`addDetect` = ?,`weightQtyOnHand` = ?,`qtyOnHand` = ?,`productWeight` = ?,`fromLocation` = ?,`toLocation` = ?,`batchListModelDBArrayList` = ?,`mainSoNumber` = ?,`HaveBatch` = ?,`HaveExpiry` = ?,`HaveSerialNo` = ?,`productConstantWeight` = ?,`HavePackingDate` = ?,`purchseUnitCost` = ?,`WeightBarCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRequestAndTransferDB value) {
        // Positions 1 to 26 repeat the insert binding exactly, with the same null checks and
        // converters; only position 27 is new.
        stmt.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getCartonQty() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCartonQty());
        }
        if (value.getLooseQty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLooseQty());
        }
        if (value.getQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQty());
        }
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
        if (value.getUOM() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUOM());
        }
        if (value.getPcsPerCarton() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPcsPerCarton());
        }
        if (value.getStock() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStock());
        }
        if (value.getWeightQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWeightQty());
        }
        stmt.bindLong(11, value.getIsVariable());
        if (value.getAddDetect() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddDetect());
        }
        if (value.getWeightQtyOnHand() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeightQtyOnHand());
        }
        if (value.getQtyOnHand() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQtyOnHand());
        }
        if (value.getProductWeight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductWeight());
        }
        if (value.getFromLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFromLocation());
        }
        if (value.getToLocation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getToLocation());
        }
        // The batch list goes through the same Converters call as on insert, so stored text stays
        // in one format whichever method wrote the row.
        final String _tmp;
        _tmp = Converters.convertMapArr(value.getBatchListModelDBArrayList());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        stmt.bindLong(19, value.getMainSoNumber());
        if (value.getHaveBatch() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHaveBatch());
        }
        if (value.getHaveExpiry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHaveExpiry());
        }
        if (value.getHaveSerialNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHaveSerialNo());
        }
        if (value.getProductConstantWeight() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProductConstantWeight());
        }
        if (value.getHavePackingDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHavePackingDate());
        }
        if (value.getPurchseUnitCost() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPurchseUnitCost());
        }
        final String _tmp_1;
        _tmp_1 = WeightBarcodeConverters.convertMapArr(value.getWeightBarCode());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_1);
        }
        // The same id is bound a second time for the WHERE clause; if no row carries that id, the
        // update changes nothing.
        stmt.bindLong(27, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllDataFromStockREqAndTransferDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed, whatever its id or code.
        final String _query = "DELETE FROM StockRequestAndTransferDB";
        return _query;
      }
    };
  }

  @Override
  public void insertStockREquestAndTrasnfer(StockRequestAndTransferDB productImagesDB) {
    // The insert runs in its own transaction: if insert() throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockRequestAndTransferDB.insert(productImagesDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRowFromStockREqAndTransferDB(StockRequestAndTransferDB productImagesDB) {
    __db.beginTransaction();
    try {
      // handle() binds only the id, so this removes whichever row currently carries the passed
      // entity's id.
      __deletionAdapterOfStockRequestAndTransferDB.handle(productImagesDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllDataFromStockREqAndTransferDB(StockRequestAndTransferDB productImagesDB) {
    __db.beginTransaction();
    try {
      // Every column is written from the passed entity, so a field left null there overwrites the
      // stored value with NULL.
      __updateAdapterOfStockRequestAndTransferDB.handle(productImagesDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromStockREqAndTransferDB() {
    // The shared statement is acquired before the transaction begins and released in finally after
    // it ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromStockREqAndTransferDB.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDataFromStockREqAndTransferDB.release(_stmt);
    }
  }

  @Override
  public List<StockRequestAndTransferDB> getStockREqAndTransfer() {
    final String _sql = "select * from StockRequestAndTransferDB";
    // Pooled query object with 0 bound arguments; it is released in finally together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any listed column, so the table schema and this list must stay in
      // step.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCartonQty = _cursor.getColumnIndexOrThrow("cartonQty");
      final int _cursorIndexOfLooseQty = _cursor.getColumnIndexOrThrow("looseQty");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfUOM = _cursor.getColumnIndexOrThrow("UOM");
      final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("PcsPerCarton");
      final int _cursorIndexOfStock = _cursor.getColumnIndexOrThrow("stock");
      final int _cursorIndexOfWeightQty = _cursor.getColumnIndexOrThrow("WeightQty");
      final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("isVariable");
      final int _cursorIndexOfAddDetect = _cursor.getColumnIndexOrThrow("addDetect");
      final int _cursorIndexOfWeightQtyOnHand = _cursor.getColumnIndexOrThrow("weightQtyOnHand");
      final int _cursorIndexOfQtyOnHand = _cursor.getColumnIndexOrThrow("qtyOnHand");
      final int _cursorIndexOfProductWeight = _cursor.getColumnIndexOrThrow("productWeight");
      final int _cursorIndexOfFromLocation = _cursor.getColumnIndexOrThrow("fromLocation");
      final int _cursorIndexOfToLocation = _cursor.getColumnIndexOrThrow("toLocation");
      final int _cursorIndexOfBatchListModelDBArrayList = _cursor.getColumnIndexOrThrow("batchListModelDBArrayList");
      final int _cursorIndexOfMainSoNumber = _cursor.getColumnIndexOrThrow("mainSoNumber");
      final int _cursorIndexOfHaveBatch = _cursor.getColumnIndexOrThrow("HaveBatch");
      final int _cursorIndexOfHaveExpiry = _cursor.getColumnIndexOrThrow("HaveExpiry");
      final int _cursorIndexOfHaveSerialNo = _cursor.getColumnIndexOrThrow("HaveSerialNo");
      final int _cursorIndexOfProductConstantWeight = _cursor.getColumnIndexOrThrow("productConstantWeight");
      final int _cursorIndexOfHavePackingDate = _cursor.getColumnIndexOrThrow("HavePackingDate");
      final int _cursorIndexOfPurchseUnitCost = _cursor.getColumnIndexOrThrow("purchseUnitCost");
      final int _cursorIndexOfWeightBarCode = _cursor.getColumnIndexOrThrow("WeightBarCode");
      // The list is pre-sized from the cursor's row count; an empty table yields an empty list,
      // not null.
      final List<StockRequestAndTransferDB> _result = new ArrayList<StockRequestAndTransferDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockRequestAndTransferDB _item;
        _item = new StockRequestAndTransferDB();
        // id is read back with getInt, the same way isVariable and mainSoNumber are read further
        // down.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpCartonQty;
        _tmpCartonQty = _cursor.getString(_cursorIndexOfCartonQty);
        _item.setCartonQty(_tmpCartonQty);
        final String _tmpLooseQty;
        _tmpLooseQty = _cursor.getString(_cursorIndexOfLooseQty);
        _item.setLooseQty(_tmpLooseQty);
        final String _tmpQty;
        _tmpQty = _cursor.getString(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpUOM;
        _tmpUOM = _cursor.getString(_cursorIndexOfUOM);
        _item.setUOM(_tmpUOM);
        final String _tmpPcsPerCarton;
        _tmpPcsPerCarton = _cursor.getString(_cursorIndexOfPcsPerCarton);
        _item.setPcsPerCarton(_tmpPcsPerCarton);
        final String _tmpStock;
        _tmpStock = _cursor.getString(_cursorIndexOfStock);
        _item.setStock(_tmpStock);
        final String _tmpWeightQty;
        _tmpWeightQty = _cursor.getString(_cursorIndexOfWeightQty);
        _item.setWeightQty(_tmpWeightQty);
        _item.setIsVariable(_cursor.getInt(_cursorIndexOfIsVariable));
        final String _tmpAddDetect;
        _tmpAddDetect = _cursor.getString(_cursorIndexOfAddDetect);
        _item.setAddDetect(_tmpAddDetect);
        final String _tmpWeightQtyOnHand;
        _tmpWeightQtyOnHand = _cursor.getString(_cursorIndexOfWeightQtyOnHand);
        _item.setWeightQtyOnHand(_tmpWeightQtyOnHand);
        final String _tmpQtyOnHand;
        _tmpQtyOnHand = _cursor.getString(_cursorIndexOfQtyOnHand);
        _item.setQtyOnHand(_tmpQtyOnHand);
        final String _tmpProductWeight;
        _tmpProductWeight = _cursor.getString(_cursorIndexOfProductWeight);
        _item.setProductWeight(_tmpProductWeight);
        final String _tmpFromLocation;
        _tmpFromLocation = _cursor.getString(_cursorIndexOfFromLocation);
        _item.setFromLocation(_tmpFromLocation);
        final String _tmpToLocation;
        _tmpToLocation = _cursor.getString(_cursorIndexOfToLocation);
        _item.setToLocation(_tmpToLocation);
        // The batch list text is turned back into its object form by Converters.toMappedItem, the
        // counterpart of convertMapArr used on write.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBatchListModelDBArrayList);
        _item.setBatchListModelDBArrayList(Converters.toMappedItem(_tmp));
        _item.setMainSoNumber(_cursor.getInt(_cursorIndexOfMainSoNumber));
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
        // The weight barcode column is decoded by WeightBarcodeConverters.toMappedItem, the
        // counterpart of the convertMapArr call in both bind methods.
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWeightBarCode);
        _item.setWeightBarCode(WeightBarcodeConverters.toMappedItem(_tmp_1));
        // Each row becomes a new entity appended in cursor order; with no ORDER BY, that is
        // whatever order SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both run even if a
      // converter or setter throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StockRequestAndTransferDB getSingleProduct(String productCode) {
    final String _sql = "SELECT * FROM StockRequestAndTransferDB WHERE code LIKE ?";
    // One argument slot, for the LIKE pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and code LIKE NULL is never true in SQL, so this path finds no row
    // and the method returns null.
    if (productCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The code is passed to LIKE unchanged, so % and _ inside it act as wildcards, and SQLite's
      // default LIKE ignores case for ASCII letters: "ab1" matches a stored "AB1".
      _statement.bindString(_argIndex, productCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name-to-index lookup as the list read; it runs even when no row matches, so a missing
      // column throws before the null result is reached.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCartonQty = _cursor.getColumnIndexOrThrow("cartonQty");
      final int _cursorIndexOfLooseQty = _cursor.getColumnIndexOrThrow("looseQty");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfUOM = _cursor.getColumnIndexOrThrow("UOM");
      final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("PcsPerCarton");
      final int _cursorIndexOfStock = _cursor.getColumnIndexOrThrow("stock");
      final int _cursorIndexOfWeightQty = _cursor.getColumnIndexOrThrow("WeightQty");
      final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("isVariable");
      final int _cursorIndexOfAddDetect = _cursor.getColumnIndexOrThrow("addDetect");
      final int _cursorIndexOfWeightQtyOnHand = _cursor.getColumnIndexOrThrow("weightQtyOnHand");
      final int _cursorIndexOfQtyOnHand = _cursor.getColumnIndexOrThrow("qtyOnHand");
      final int _cursorIndexOfProductWeight = _cursor.getColumnIndexOrThrow("productWeight");
      final int _cursorIndexOfFromLocation = _cursor.getColumnIndexOrThrow("fromLocation");
      final int _cursorIndexOfToLocation = _cursor.getColumnIndexOrThrow("toLocation");
      final int _cursorIndexOfBatchListModelDBArrayList = _cursor.getColumnIndexOrThrow("batchListModelDBArrayList");
      final int _cursorIndexOfMainSoNumber = _cursor.getColumnIndexOrThrow("mainSoNumber");
      final int _cursorIndexOfHaveBatch = _cursor.getColumnIndexOrThrow("HaveBatch");
      final int _cursorIndexOfHaveExpiry = _cursor.getColumnIndexOrThrow("HaveExpiry");
      final int _cursorIndexOfHaveSerialNo = _cursor.getColumnIndexOrThrow("HaveSerialNo");
      final int _cursorIndexOfProductConstantWeight = _cursor.getColumnIndexOrThrow("productConstantWeight");
      final int _cursorIndexOfHavePackingDate = _cursor.getColumnIndexOrThrow("HavePackingDate");
      final int _cursorIndexOfPurchseUnitCost = _cursor.getColumnIndexOrThrow("purchseUnitCost");
      final int _cursorIndexOfWeightBarCode = _cursor.getColumnIndexOrThrow("WeightBarCode");
      final StockRequestAndTransferDB _result;
      // Only the first matching row is used; when several rows match, which one comes first is not
      // fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new StockRequestAndTransferDB();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpCartonQty;
        _tmpCartonQty = _cursor.getString(_cursorIndexOfCartonQty);
        _result.setCartonQty(_tmpCartonQty);
        final String _tmpLooseQty;
        _tmpLooseQty = _cursor.getString(_cursorIndexOfLooseQty);
        _result.setLooseQty(_tmpLooseQty);
        final String _tmpQty;
        _tmpQty = _cursor.getString(_cursorIndexOfQty);
        _result.setQty(_tmpQty);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpUOM;
        _tmpUOM = _cursor.getString(_cursorIndexOfUOM);
        _result.setUOM(_tmpUOM);
        final String _tmpPcsPerCarton;
        _tmpPcsPerCarton = _cursor.getString(_cursorIndexOfPcsPerCarton);
        _result.setPcsPerCarton(_tmpPcsPerCarton);
        final String _tmpStock;
        _tmpStock = _cursor.getString(_cursorIndexOfStock);
        _result.setStock(_tmpStock);
        final String _tmpWeightQty;
        _tmpWeightQty = _cursor.getString(_cursorIndexOfWeightQty);
        _result.setWeightQty(_tmpWeightQty);
        // isVariable is read with getInt, like the id above.
        _result.setIsVariable(_cursor.getInt(_cursorIndexOfIsVariable));
        final String _tmpAddDetect;
        _tmpAddDetect = _cursor.getString(_cursorIndexOfAddDetect);
        _result.setAddDetect(_tmpAddDetect);
        final String _tmpWeightQtyOnHand;
        _tmpWeightQtyOnHand = _cursor.getString(_cursorIndexOfWeightQtyOnHand);
        _result.setWeightQtyOnHand(_tmpWeightQtyOnHand);
        final String _tmpQtyOnHand;
        _tmpQtyOnHand = _cursor.getString(_cursorIndexOfQtyOnHand);
        _result.setQtyOnHand(_tmpQtyOnHand);
        final String _tmpProductWeight;
        _tmpProductWeight = _cursor.getString(_cursorIndexOfProductWeight);
        _result.setProductWeight(_tmpProductWeight);
        final String _tmpFromLocation;
        _tmpFromLocation = _cursor.getString(_cursorIndexOfFromLocation);
        _result.setFromLocation(_tmpFromLocation);
        final String _tmpToLocation;
        _tmpToLocation = _cursor.getString(_cursorIndexOfToLocation);
        _result.setToLocation(_tmpToLocation);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBatchListModelDBArrayList);
        // Decoded with the same Converters.toMappedItem call as in the list read, so both read
        // paths produce the same object form.
        _result.setBatchListModelDBArrayList(Converters.toMappedItem(_tmp));
        _result.setMainSoNumber(_cursor.getInt(_cursorIndexOfMainSoNumber));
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
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWeightBarCode);
        // The weight barcode is decoded with WeightBarcodeConverters, as in the list read.
        _result.setWeightBarCode(WeightBarcodeConverters.toMappedItem(_tmp_1));
      } else {
        // With no matching row the result is null, so callers must check it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released in finally here as well, on both the found and the
      // not-found path.
      _cursor.close();
      _statement.release();
    }
  }
}
