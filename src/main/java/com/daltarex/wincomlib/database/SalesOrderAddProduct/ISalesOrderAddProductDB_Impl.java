/*
 * Stores and reads SalesOrderAddProductDB rows in one SQLite table through Room, as the
 * implementation of ISalesOrderAddProductDB. The constructor builds five reusable statement
 * holders over one shared RoomDatabase: an insert and an update that write all 56 columns, a
 * delete by id, a delete of every row, and a delete that matches code and price with LIKE. Each
 * write method runs in its own transaction, which commits only when the statement returns without
 * throwing. Each read method runs one query and maps the rows back into new entities column by
 * column, closing the cursor in a finally block. Three columns hold text built by Converters or
 * WeightBarcodeConverters, and reads rebuild them with the paired method of the same class, so
 * each writer and reader must agree on the text format.
 */
package com.daltarex.wincomlib.database.SalesOrderAddProduct;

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
 * Room DAO for the sales order product table. It holds no row data of its own: every field is
 * either the database handle or a statement holder built once in the constructor and reused by
 * each call. The SQL column lists, the bind indexes and the cursor reads must stay in the same
 * order and the same count. A column added to the entity needs an entry in both SQL texts, in both
 * bind methods and in all four read loops.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ISalesOrderAddProductDB_Impl implements ISalesOrderAddProductDB {
  // Shared database handle. Each method opens its transaction or query on it, and every adapter
  // and statement holder below is built over this same instance.
  private final RoomDatabase __db;

  // Insert helper. It compiles its statement once and rebinds it for each entity, and both insert
  // methods use it, for one object or for a list.
  private final EntityInsertionAdapter __insertionAdapterOfSalesOrderAddProductDB;

  // Delete helper keyed only on id. None of the passed entity's other 55 fields affects which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSalesOrderAddProductDB;

  // Update helper. It rewrites every column of the row whose id equals the entity's id, and both
  // the single update and the list update use it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSalesOrderAddProductDB;

  // Holder for the statement that empties the table. acquire hands out its cached compiled
  // statement, and release hands it back, around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromSalesOrderAddProductDB;

  // Holder for the delete by code and price. Its two arguments are bound again on every call,
  // after acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductByCode;

  // Builds all statement holders from the shared database. Each holder asks createQuery for its
  // SQL text when it needs a statement, so a holder that is never used never compiles its SQL.
  public ISalesOrderAddProductDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies two parts: the SQL text, and a bind method that copies one
    // entity's fields into the placeholders in the same order.
    this.__insertionAdapterOfSalesOrderAddProductDB = new EntityInsertionAdapter<SalesOrderAddProductDB>(__db) {
      @Override
      public String createQuery() {
        // Lists 56 columns and 56 placeholders. Placeholder n takes the value bound at index n in
        // bind below. The first placeholder is wrapped in nullif(?, 0), so an id of 0 is written
        // as NULL and any other id is written as given: id 0 becomes NULL, id 12 stays 12. What a
        // NULL id turns into depends on how the table declares that column. OR ABORT stops this
        // statement with an exception on a constraint failure, and the caller's transaction then
        // rolls back.
        return "INSERT OR ABORT INTO `SalesOrderAddProductDB`(`id`,`code`,`description`,`cartonQty`,`looseQty`,`qty`,`cartonPrice`,`price`,`focQty`,`exchangeQty`,`discount`,`uom`,`pcsPerCarton`,`stock`,`total`,`subTotal`,`tax`,`netTotal`,`taxType`,`taxPercentage`,`calcarton`,`weight`,`uomCode`,`billDiscount`,`totalDiscount`,`receiverQty`,`originalRetailPrice`,`originalWholesalePrice`,`originalCartonPrice`,`originalTotal`,`minimumRetailPrice`,`minimumWholesalePrice`,`minimumCartonPrice`,`batchListModelDBArrayList`,`mainSoNumber`,`HaveBatch`,`HaveExpiry`,`HaveSerialNo`,`productConstantWeight`,`HavePackingDate`,`purchseUnitCost`,`isVariable`,`invoiceQty`,`productWeight`,`WeightBarCode`,`headerText`,`DepartmentCode`,`DepartmentName`,`salesBatchStockList`,`updatedCartonQty`,`updatedLooseQty`,`updatedQty`,`sellingPrice`,`actualQty`,`availableQty`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each entity written. It binds every one of the 56 positions, so no value
      // is left over from a previous entity when the same statement is reused for the next one.
      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrderAddProductDB value) {
        // id has no null check and is bound with bindLong, so getId yields a primitive here. The
        // nullif in the SQL, not this line, handles the value 0.
        stmt.bindLong(1, value.getId());
        // Each nullable text field follows the same pattern: null binds SQL NULL, and any other
        // value binds the string unchanged. An empty string is stored as an empty string, kept
        // apart from NULL. Quantities and prices are text, so "5" and "5.0" are stored as two
        // different values.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // cartonQty, looseQty and qty are three separate text columns. This method binds each one
        // as given and does no arithmetic between them.
        if (value.getCartonQty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCartonQty());
        }
        if (value.getLooseQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLooseQty());
        }
        if (value.getQty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQty());
        }
        if (value.getCartonPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCartonPrice());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getFocQty() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFocQty());
        }
        if (value.getExchangeQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExchangeQty());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDiscount());
        }
        if (value.getUom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUom());
        }
        // pcsPerCarton is text like the quantities. No conversion to a number happens on the way
        // into the table.
        if (value.getPcsPerCarton() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPcsPerCarton());
        }
        if (value.getStock() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStock());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotal());
        }
        if (value.getSubTotal() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubTotal());
        }
        if (value.getTax() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTax());
        }
        if (value.getNetTotal() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNetTotal());
        }
        if (value.getTaxType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaxType());
        }
        // taxPercentage is stored as the exact text the entity holds, so any rounding or
        // formatting done before this call is kept as it is.
        if (value.getTaxPercentage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTaxPercentage());
        }
        // calcarton is bound as a long with no null branch, like id, and comes back through getInt
        // on read.
        stmt.bindLong(21, value.getCalcarton());
        if (value.getWeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWeight());
        }
        if (value.getUomCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUomCode());
        }
        if (value.getBillDiscount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBillDiscount());
        }
        if (value.getTotalDiscount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTotalDiscount());
        }
        if (value.getReceiverQty() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getReceiverQty());
        }
        // The original and minimum price fields, from index 27 to 33, are plain text columns bound
        // with the same null check as the others.
        if (value.getOriginalRetailPrice() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOriginalRetailPrice());
        }
        if (value.getOriginalWholesalePrice() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOriginalWholesalePrice());
        }
        if (value.getOriginalCartonPrice() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOriginalCartonPrice());
        }
        if (value.getOriginalTotal() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOriginalTotal());
        }
        if (value.getMinimumRetailPrice() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMinimumRetailPrice());
        }
        if (value.getMinimumWholesalePrice() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMinimumWholesalePrice());
        }
        if (value.getMinimumCartonPrice() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMinimumCartonPrice());
        }
        // The batch list is stored as one string built by Converters.convertMapArr. A null result
        // leaves the column NULL. The read methods rebuild the list with Converters.toMappedItem,
        // so these two methods must use the same text format.
        final String _tmp;
        _tmp = Converters.convertMapArr(value.getBatchListModelDBArrayList());
        if (_tmp == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp);
        }
        // mainSoNumber has no null branch and is bound as a long, like id and calcarton.
        stmt.bindLong(35, value.getMainSoNumber());
        // HaveBatch, HaveExpiry, HaveSerialNo and HavePackingDate are strings, not booleans, so
        // whatever text the entity holds is stored and later compared as text.
        if (value.getHaveBatch() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getHaveBatch());
        }
        if (value.getHaveExpiry() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getHaveExpiry());
        }
        if (value.getHaveSerialNo() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getHaveSerialNo());
        }
        if (value.getProductConstantWeight() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getProductConstantWeight());
        }
        if (value.getHavePackingDate() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getHavePackingDate());
        }
        if (value.getPurchseUnitCost() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPurchseUnitCost());
        }
        if (value.getIsVariable() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getIsVariable());
        }
        if (value.getInvoiceQty() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getInvoiceQty());
        }
        if (value.getProductWeight() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getProductWeight());
        }
        // WeightBarCode is converted by WeightBarcodeConverters instead of Converters, and reads
        // decode it with WeightBarcodeConverters.toMappedItem. If the format changes on one side
        // only, rows already stored can no longer be read back the same way.
        final String _tmp_1;
        _tmp_1 = WeightBarcodeConverters.convertMapArr(value.getWeightBarCode());
        if (_tmp_1 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_1);
        }
        if (value.getHeaderText() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getHeaderText());
        }
        if (value.getDepartmentCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDepartmentCode());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getDepartmentName());
        }
        // The batch stock list is the third converted column. Converters.convertBatchStockArr
        // writes it here, and Converters.toBatchStockReturn reads it back.
        final String _tmp_2;
        _tmp_2 = Converters.convertBatchStockArr(value.getSalesBatchStockList());
        if (_tmp_2 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmp_2);
        }
        // updatedCartonQty, updatedLooseQty and updatedQty are separate columns from cartonQty,
        // looseQty and qty. Both sets are bound and stored independently.
        if (value.getUpdatedCartonQty() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getUpdatedCartonQty());
        }
        if (value.getUpdatedLooseQty() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getUpdatedLooseQty());
        }
        if (value.getUpdatedQty() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getUpdatedQty());
        }
        if (value.getSellingPrice() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getSellingPrice());
        }
        if (value.getActualQty() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getActualQty());
        }
        if (value.getAvailableQty() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getAvailableQty());
        }
        // remarks fills index 56, the last placeholder. A new column goes at the end of both the
        // SQL list and the binds, and in the update it also moves the WHERE id from index 57 to
        // 58.
        if (value.getRemarks() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getRemarks());
        }
      }
    };
    // The delete adapter needs only a WHERE key, so its bind method fills a single placeholder.
    this.__deletionAdapterOfSalesOrderAddProductDB = new EntityDeletionOrUpdateAdapter<SalesOrderAddProductDB>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by id alone. If no row has that id, the statement deletes nothing and
        // raises no error.
        return "DELETE FROM `SalesOrderAddProductDB` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrderAddProductDB value) {
        // Only the id is read from the entity, so an object with stale or empty fields still
        // removes the right row as long as its id is correct.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter has the same 56 assignments as the insert has columns, plus one WHERE
    // placeholder, so its bind method fills 57 positions.
    this.__updateAdapterOfSalesOrderAddProductDB = new EntityDeletionOrUpdateAdapter<SalesOrderAddProductDB>(__db) {
      @Override
      public String createQuery() {
        // Assigns the same 56 columns as the insert, in the same order, and adds a 57th
        // placeholder in WHERE for the id. There is no nullif here, so an id of 0 is matched
        // literally as 0, unlike in the insert. OR ABORT stops the statement with an exception on
        // a constraint failure.
        return "UPDATE OR ABORT `SalesOrderAddProductDB` SET `id` = ?,`code` = ?,`description` = ?,`cartonQty` = ?,`looseQty` = ?,`qty` = ?,`cartonPrice` = ?,`price` = ?,`focQty` = ?,`exchangeQty` = ?,`discount` = ?,`uom` = ?,`pcsPerCarton` = ?,`stock` = ?,`total` = ?,`subTotal` = ?,`tax` = ?,`netTotal` = ?,`taxType` = ?,`taxPercentage` = ?,`calcarton` = ?,`weight` = ?,`uomCode` = ?,`billDiscount` = ?,`totalDiscount` = ?,`receiverQty` = ?,`originalRetailPrice` = ?,`originalWholesalePrice` = ?,`originalCartonPrice` = ?,`originalTotal` = ?,`minimumRetailPrice` = ?,`minimumWholesalePrice` = ?,`minimumCartonPrice` = ?,`batchListModelDBArrayList` = ?,`mainSoNumber` = ?,`HaveBatch` = ?,`HaveExpiry` = ?,`HaveSerialNo` = ?,`productConstantWeight` = ?,`HavePackingDate` = ?,`purchseUnitCost` = ?,`isVariable` = ?,`invoiceQty` = ?,`productWeight` = ?,`WeightBarCode` = ?,`headerText` = ?,`DepartmentCode` = ?,`DepartmentName` = ?,`salesBatchStockList` = ?,`updatedCartonQty` = ?,`updatedLooseQty` = ?,`updatedQty` = ?,`sellingPrice` = ?,`actualQty` = ?,`availableQty` = ?,`remarks` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrderAddProductDB value) {
        // Index 1 sets id to the value it already has, because index 57 selects the row by that
        // same id. For an entity with id 7, positions 1 and 57 both get 7, so row 7 keeps its id
        // and every other column is overwritten.
        stmt.bindLong(1, value.getId());
        // A null field writes NULL over whatever was stored. The update never keeps old values, so
        // the caller must pass a fully loaded entity, not one with only the changed fields set.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCartonQty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCartonQty());
        }
        if (value.getLooseQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLooseQty());
        }
        if (value.getQty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQty());
        }
        if (value.getCartonPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCartonPrice());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getFocQty() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFocQty());
        }
        if (value.getExchangeQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExchangeQty());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDiscount());
        }
        if (value.getUom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUom());
        }
        if (value.getPcsPerCarton() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPcsPerCarton());
        }
        if (value.getStock() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStock());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotal());
        }
        if (value.getSubTotal() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubTotal());
        }
        if (value.getTax() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTax());
        }
        if (value.getNetTotal() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNetTotal());
        }
        if (value.getTaxType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaxType());
        }
        if (value.getTaxPercentage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTaxPercentage());
        }
        // calcarton is bound as a long at index 21, as in the insert.
        stmt.bindLong(21, value.getCalcarton());
        if (value.getWeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWeight());
        }
        if (value.getUomCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUomCode());
        }
        if (value.getBillDiscount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBillDiscount());
        }
        if (value.getTotalDiscount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTotalDiscount());
        }
        if (value.getReceiverQty() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getReceiverQty());
        }
        if (value.getOriginalRetailPrice() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOriginalRetailPrice());
        }
        if (value.getOriginalWholesalePrice() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOriginalWholesalePrice());
        }
        if (value.getOriginalCartonPrice() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOriginalCartonPrice());
        }
        if (value.getOriginalTotal() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOriginalTotal());
        }
        if (value.getMinimumRetailPrice() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMinimumRetailPrice());
        }
        if (value.getMinimumWholesalePrice() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMinimumWholesalePrice());
        }
        if (value.getMinimumCartonPrice() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMinimumCartonPrice());
        }
        // The batch list text is rebuilt with Converters.convertMapArr from the entity's current
        // list on every update, even when the list has not changed.
        final String _tmp;
        _tmp = Converters.convertMapArr(value.getBatchListModelDBArrayList());
        if (_tmp == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp);
        }
        stmt.bindLong(35, value.getMainSoNumber());
        if (value.getHaveBatch() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getHaveBatch());
        }
        if (value.getHaveExpiry() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getHaveExpiry());
        }
        if (value.getHaveSerialNo() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getHaveSerialNo());
        }
        if (value.getProductConstantWeight() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getProductConstantWeight());
        }
        if (value.getHavePackingDate() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getHavePackingDate());
        }
        if (value.getPurchseUnitCost() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPurchseUnitCost());
        }
        if (value.getIsVariable() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getIsVariable());
        }
        if (value.getInvoiceQty() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getInvoiceQty());
        }
        if (value.getProductWeight() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getProductWeight());
        }
        // The weight barcode goes into index 45 through WeightBarcodeConverters, as in the insert,
        // so both writers produce the same stored text.
        final String _tmp_1;
        _tmp_1 = WeightBarcodeConverters.convertMapArr(value.getWeightBarCode());
        if (_tmp_1 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_1);
        }
        if (value.getHeaderText() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getHeaderText());
        }
        if (value.getDepartmentCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDepartmentCode());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getDepartmentName());
        }
        // The batch stock text is rebuilt with Converters.convertBatchStockArr at index 49,
        // matching the insert.
        final String _tmp_2;
        _tmp_2 = Converters.convertBatchStockArr(value.getSalesBatchStockList());
        if (_tmp_2 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmp_2);
        }
        if (value.getUpdatedCartonQty() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getUpdatedCartonQty());
        }
        if (value.getUpdatedLooseQty() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getUpdatedLooseQty());
        }
        if (value.getUpdatedQty() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getUpdatedQty());
        }
        if (value.getSellingPrice() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getSellingPrice());
        }
        if (value.getActualQty() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getActualQty());
        }
        if (value.getAvailableQty() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getAvailableQty());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getRemarks());
        }
        // The 57th value is the WHERE id. It must be bound last because its placeholder is the
        // last one in the SQL text.
        stmt.bindLong(57, value.getId());
      }
    };
    // No entity is involved here, so this is a plain shared statement with no bind step.
    this.__preparedStmtOfDeleteAllDataFromSalesOrderAddProductDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed.
        final String _query = "DELETE FROM SalesOrderAddProductDB";
        return _query;
      }
    };
    // A shared statement with two placeholders. The calling method binds them on each use.
    this.__preparedStmtOfDeleteProductByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats code and price as patterns, not exact values. In SQLite, % matches any run
        // of characters, _ matches any one character, and ASCII letters match regardless of case.
        // For example, code "AB_1" with price "10.5" matches a row with code "abx1" and price
        // "10.5", but not a row whose price is stored as "10.50". Every matching row is deleted,
        // not just the first.
        final String _query = "DELETE FROM SalesOrderAddProductDB WHERE code LIKE ? AND price LIKE ?";
        return _query;
      }
    };
  }

  // Adds one row. The insertion adapter binds the entity's fields, and an id of 0 is written as
  // NULL through the nullif in the SQL. The id the row ends up with is not returned, so a caller
  // that needs it must read the row back.
  @Override
  public void insertSalesOrderAddProduct(SalesOrderAddProductDB salesOrderAddProductDB) {
    // The insert runs inside a transaction. If insert throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls the work back before the exception leaves the method.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSalesOrderAddProductDB.insert(salesOrderAddProductDB);
      // Marks the transaction for commit. This line runs only after the insert has returned.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path: it commits when marked successful and rolls back
      // otherwise. Without this call the transaction would stay open on the connection.
      __db.endTransaction();
    }
  }

  // Inserts a whole list with one statement, rebound for each element, all in one transaction. If
  // any insert throws, for example on a constraint failure, none of the list is stored. An empty
  // list runs an empty transaction and stores nothing, and rows are written in the list's
  // iteration order.
  @Override
  public void insertAllSalesOrderAddProduct(List<SalesOrderAddProductDB> salesOrderAddProductDB) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSalesOrderAddProductDB.insert(salesOrderAddProductDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the entity's id, inside a transaction. The count of deleted
  // rows is not passed back, so the caller cannot tell a removed row from an id that had no row.
  @Override
  public void deleteRowFromSalesOrderAddProductDB(SalesOrderAddProductDB salesOrderAddProductDB) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSalesOrderAddProductDB.handle(salesOrderAddProductDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row with the entity's id, in one transaction. An id with no row
  // changes nothing and raises no error.
  @Override
  public void updateAllDataFromSalesOrderAddProductDB(SalesOrderAddProductDB salesOrderAddProductDB) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSalesOrderAddProductDB.handle(salesOrderAddProductDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the full-row update to each element in turn, inside one transaction. A failure on any
  // element also rolls back the updates already made for earlier elements. If two elements share
  // an id, both updates run and the later element's values are the ones kept.
  @Override
  public void overAllUpdateAllDataFromSalesOrderAddProductDB(
      List<SalesOrderAddProductDB> salesOrderAddProductDBS) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSalesOrderAddProductDB.handleMultiple(salesOrderAddProductDBS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromSalesOrderAddProductDB() {
    // The statement is acquired before the transaction begins and released in finally after the
    // transaction ends, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromSalesOrderAddProductDB.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Each acquire is paired with this release. Without it, the holder would treat its cached
      // statement as still in use and compile a new one on each later call.
      __preparedStmtOfDeleteAllDataFromSalesOrderAddProductDB.release(_stmt);
    }
  }

  // Deletes every row whose code and price both match the given LIKE patterns, in one transaction.
  // A null argument binds NULL, and NULL LIKE anything is NULL, so a null code or a null price
  // deletes nothing.
  @Override
  public void deleteProductByCode(String code, String price) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductByCode.acquire();
    __db.beginTransaction();
    try {
      // Indexes 1 and 2 follow the order of the placeholders in the SQL, code first and then
      // price. Swapping them would test the code column against the price pattern.
      int _argIndex = 1;
      if (code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, code);
      }
      _argIndex = 2;
      if (price == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, price);
      }
      // Runs the delete once both arguments are bound. The number of removed rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its holder after the transaction ends, including when binding or
      // the delete threw.
      __preparedStmtOfDeleteProductByCode.release(_stmt);
    }
  }

  // Reads every row of the table into a new list, one entity per row, in cursor order. There is no
  // ORDER BY, so that order is whatever SQLite returns. An empty table gives an empty list, never
  // null.
  @Override
  public List<SalesOrderAddProductDB> getSalesOrderAddProduct() {
    // A select * whose columns are then looked up by name, so reads depend on column names rather
    // than positions in the table.
    final String _sql = "select * from SalesOrderAddProductDB";
    // Takes a pooled query object with no argument slots. The finally block returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This query runs outside any transaction opened here. RoomDatabase checks the calling thread
    // and throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is missing, so a table without any one of these 56
      // columns fails before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCartonQty = _cursor.getColumnIndexOrThrow("cartonQty");
      final int _cursorIndexOfLooseQty = _cursor.getColumnIndexOrThrow("looseQty");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfCartonPrice = _cursor.getColumnIndexOrThrow("cartonPrice");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfFocQty = _cursor.getColumnIndexOrThrow("focQty");
      final int _cursorIndexOfExchangeQty = _cursor.getColumnIndexOrThrow("exchangeQty");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("pcsPerCarton");
      final int _cursorIndexOfStock = _cursor.getColumnIndexOrThrow("stock");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("subTotal");
      final int _cursorIndexOfTax = _cursor.getColumnIndexOrThrow("tax");
      final int _cursorIndexOfNetTotal = _cursor.getColumnIndexOrThrow("netTotal");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxPercentage = _cursor.getColumnIndexOrThrow("taxPercentage");
      final int _cursorIndexOfCalcarton = _cursor.getColumnIndexOrThrow("calcarton");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfUomCode = _cursor.getColumnIndexOrThrow("uomCode");
      final int _cursorIndexOfBillDiscount = _cursor.getColumnIndexOrThrow("billDiscount");
      final int _cursorIndexOfTotalDiscount = _cursor.getColumnIndexOrThrow("totalDiscount");
      final int _cursorIndexOfReceiverQty = _cursor.getColumnIndexOrThrow("receiverQty");
      final int _cursorIndexOfOriginalRetailPrice = _cursor.getColumnIndexOrThrow("originalRetailPrice");
      final int _cursorIndexOfOriginalWholesalePrice = _cursor.getColumnIndexOrThrow("originalWholesalePrice");
      final int _cursorIndexOfOriginalCartonPrice = _cursor.getColumnIndexOrThrow("originalCartonPrice");
      final int _cursorIndexOfOriginalTotal = _cursor.getColumnIndexOrThrow("originalTotal");
      final int _cursorIndexOfMinimumRetailPrice = _cursor.getColumnIndexOrThrow("minimumRetailPrice");
      final int _cursorIndexOfMinimumWholesalePrice = _cursor.getColumnIndexOrThrow("minimumWholesalePrice");
      final int _cursorIndexOfMinimumCartonPrice = _cursor.getColumnIndexOrThrow("minimumCartonPrice");
      final int _cursorIndexOfBatchListModelDBArrayList = _cursor.getColumnIndexOrThrow("batchListModelDBArrayList");
      final int _cursorIndexOfMainSoNumber = _cursor.getColumnIndexOrThrow("mainSoNumber");
      final int _cursorIndexOfHaveBatch = _cursor.getColumnIndexOrThrow("HaveBatch");
      final int _cursorIndexOfHaveExpiry = _cursor.getColumnIndexOrThrow("HaveExpiry");
      final int _cursorIndexOfHaveSerialNo = _cursor.getColumnIndexOrThrow("HaveSerialNo");
      final int _cursorIndexOfProductConstantWeight = _cursor.getColumnIndexOrThrow("productConstantWeight");
      final int _cursorIndexOfHavePackingDate = _cursor.getColumnIndexOrThrow("HavePackingDate");
      final int _cursorIndexOfPurchseUnitCost = _cursor.getColumnIndexOrThrow("purchseUnitCost");
      final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("isVariable");
      final int _cursorIndexOfInvoiceQty = _cursor.getColumnIndexOrThrow("invoiceQty");
      final int _cursorIndexOfProductWeight = _cursor.getColumnIndexOrThrow("productWeight");
      final int _cursorIndexOfWeightBarCode = _cursor.getColumnIndexOrThrow("WeightBarCode");
      final int _cursorIndexOfHeaderText = _cursor.getColumnIndexOrThrow("headerText");
      final int _cursorIndexOfDepartmentCode = _cursor.getColumnIndexOrThrow("DepartmentCode");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("DepartmentName");
      final int _cursorIndexOfSalesBatchStockList = _cursor.getColumnIndexOrThrow("salesBatchStockList");
      final int _cursorIndexOfUpdatedCartonQty = _cursor.getColumnIndexOrThrow("updatedCartonQty");
      final int _cursorIndexOfUpdatedLooseQty = _cursor.getColumnIndexOrThrow("updatedLooseQty");
      final int _cursorIndexOfUpdatedQty = _cursor.getColumnIndexOrThrow("updatedQty");
      final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
      final int _cursorIndexOfActualQty = _cursor.getColumnIndexOrThrow("actualQty");
      final int _cursorIndexOfAvailableQty = _cursor.getColumnIndexOrThrow("availableQty");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      // Sizes the list to the cursor's row count, so adding items never has to grow the backing
      // array.
      final List<SalesOrderAddProductDB> _result = new ArrayList<SalesOrderAddProductDB>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // then returns false. With no rows, the body never runs.
      while(_cursor.moveToNext()) {
        final SalesOrderAddProductDB _item;
        // A fresh entity for each row, filled through setters. The entity therefore needs a
        // no-argument constructor and a setter for every column read here.
        _item = new SalesOrderAddProductDB();
        // id, calcarton and mainSoNumber are read with getInt, matching the three positions the
        // writers bind with bindLong. Every other plain column is read with getString.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // getString on a NULL column returns null in an SQLite cursor, so a field stored from null
        // comes back as null, not as an empty string.
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setCartonQty(_cursor.getString(_cursorIndexOfCartonQty));
        _item.setLooseQty(_cursor.getString(_cursorIndexOfLooseQty));
        _item.setQty(_cursor.getString(_cursorIndexOfQty));
        _item.setCartonPrice(_cursor.getString(_cursorIndexOfCartonPrice));
        _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _item.setFocQty(_cursor.getString(_cursorIndexOfFocQty));
        _item.setExchangeQty(_cursor.getString(_cursorIndexOfExchangeQty));
        _item.setDiscount(_cursor.getString(_cursorIndexOfDiscount));
        _item.setUom(_cursor.getString(_cursorIndexOfUom));
        _item.setPcsPerCarton(_cursor.getString(_cursorIndexOfPcsPerCarton));
        _item.setStock(_cursor.getString(_cursorIndexOfStock));
        _item.setTotal(_cursor.getString(_cursorIndexOfTotal));
        _item.setSubTotal(_cursor.getString(_cursorIndexOfSubTotal));
        _item.setTax(_cursor.getString(_cursorIndexOfTax));
        _item.setNetTotal(_cursor.getString(_cursorIndexOfNetTotal));
        _item.setTaxType(_cursor.getString(_cursorIndexOfTaxType));
        _item.setTaxPercentage(_cursor.getString(_cursorIndexOfTaxPercentage));
        // calcarton comes back as an int through getInt, the counterpart of bindLong at index 21.
        _item.setCalcarton(_cursor.getInt(_cursorIndexOfCalcarton));
        _item.setWeight(_cursor.getString(_cursorIndexOfWeight));
        _item.setUomCode(_cursor.getString(_cursorIndexOfUomCode));
        _item.setBillDiscount(_cursor.getString(_cursorIndexOfBillDiscount));
        _item.setTotalDiscount(_cursor.getString(_cursorIndexOfTotalDiscount));
        _item.setReceiverQty(_cursor.getString(_cursorIndexOfReceiverQty));
        _item.setOriginalRetailPrice(_cursor.getString(_cursorIndexOfOriginalRetailPrice));
        _item.setOriginalWholesalePrice(_cursor.getString(_cursorIndexOfOriginalWholesalePrice));
        _item.setOriginalCartonPrice(_cursor.getString(_cursorIndexOfOriginalCartonPrice));
        _item.setOriginalTotal(_cursor.getString(_cursorIndexOfOriginalTotal));
        _item.setMinimumRetailPrice(_cursor.getString(_cursorIndexOfMinimumRetailPrice));
        _item.setMinimumWholesalePrice(_cursor.getString(_cursorIndexOfMinimumWholesalePrice));
        _item.setMinimumCartonPrice(_cursor.getString(_cursorIndexOfMinimumCartonPrice));
        // The raw text of the batch list column goes unchanged to Converters.toMappedItem, which
        // alone decides what list a NULL or empty column becomes.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBatchListModelDBArrayList);
        _item.setBatchListModelDBArrayList(Converters.toMappedItem(_tmp));
        // mainSoNumber is read as an int, matching the long the writers bind at index 35.
        _item.setMainSoNumber(_cursor.getInt(_cursorIndexOfMainSoNumber));
        _item.setHaveBatch(_cursor.getString(_cursorIndexOfHaveBatch));
        _item.setHaveExpiry(_cursor.getString(_cursorIndexOfHaveExpiry));
        _item.setHaveSerialNo(_cursor.getString(_cursorIndexOfHaveSerialNo));
        _item.setProductConstantWeight(_cursor.getString(_cursorIndexOfProductConstantWeight));
        _item.setHavePackingDate(_cursor.getString(_cursorIndexOfHavePackingDate));
        _item.setPurchseUnitCost(_cursor.getString(_cursorIndexOfPurchseUnitCost));
        _item.setIsVariable(_cursor.getString(_cursorIndexOfIsVariable));
        _item.setInvoiceQty(_cursor.getString(_cursorIndexOfInvoiceQty));
        _item.setProductWeight(_cursor.getString(_cursorIndexOfProductWeight));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWeightBarCode);
        // The WeightBarCode text is decoded by WeightBarcodeConverters.toMappedItem, the reverse
        // of what the writers bind at index 45.
        _item.setWeightBarCode(WeightBarcodeConverters.toMappedItem(_tmp_1));
        _item.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
        _item.setDepartmentCode(_cursor.getString(_cursorIndexOfDepartmentCode));
        _item.setDepartmentName(_cursor.getString(_cursorIndexOfDepartmentName));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSalesBatchStockList);
        // The batch stock list is rebuilt by Converters.toBatchStockReturn from the text
        // Converters.convertBatchStockArr wrote.
        _item.setSalesBatchStockList(Converters.toBatchStockReturn(_tmp_2));
        _item.setUpdatedCartonQty(_cursor.getString(_cursorIndexOfUpdatedCartonQty));
        _item.setUpdatedLooseQty(_cursor.getString(_cursorIndexOfUpdatedLooseQty));
        _item.setUpdatedQty(_cursor.getString(_cursorIndexOfUpdatedQty));
        _item.setSellingPrice(_cursor.getString(_cursorIndexOfSellingPrice));
        _item.setActualQty(_cursor.getString(_cursorIndexOfActualQty));
        _item.setAvailableQty(_cursor.getString(_cursorIndexOfAvailableQty));
        _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
        // The item is added only after all 56 fields are set. If a converter or setter throws, the
        // method returns no list at all.
        _result.add(_item);
      }
      // The list holds plain objects that no longer depend on the cursor, so closing it in finally
      // after this return is computed leaves the result intact.
      return _result;
    } finally {
      // Closes the cursor first and then returns the query object to the pool. This also runs when
      // a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose code and price match the LIKE patterns, or null when none match.
  // Several rows can match, for instance the same code and price stored twice, or a pattern
  // containing %. The SQL has no ORDER BY or LIMIT, so it does not fix which matching row comes
  // first.
  @Override
  public SalesOrderAddProductDB getSingleProduct(String code, String price) {
    final String _sql = "SELECT * FROM SalesOrderAddProductDB WHERE code LIKE ? AND price LIKE ?";
    // Takes a pooled query with two argument slots, which the next steps fill: slot 1 with code,
    // slot 2 with price.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds NULL, which makes the LIKE test NULL for every row, so the method then
    // returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    // A null price has the same effect: no row matches and the method returns null.
    if (price == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, price);
    }
    // All arguments must be bound before this call, because the query runs immediately with the
    // values bound so far.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same name lookups as in the full-table read. They are repeated here because positions
      // are taken from this cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCartonQty = _cursor.getColumnIndexOrThrow("cartonQty");
      final int _cursorIndexOfLooseQty = _cursor.getColumnIndexOrThrow("looseQty");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfCartonPrice = _cursor.getColumnIndexOrThrow("cartonPrice");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfFocQty = _cursor.getColumnIndexOrThrow("focQty");
      final int _cursorIndexOfExchangeQty = _cursor.getColumnIndexOrThrow("exchangeQty");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("pcsPerCarton");
      final int _cursorIndexOfStock = _cursor.getColumnIndexOrThrow("stock");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("subTotal");
      final int _cursorIndexOfTax = _cursor.getColumnIndexOrThrow("tax");
      final int _cursorIndexOfNetTotal = _cursor.getColumnIndexOrThrow("netTotal");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxPercentage = _cursor.getColumnIndexOrThrow("taxPercentage");
      final int _cursorIndexOfCalcarton = _cursor.getColumnIndexOrThrow("calcarton");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfUomCode = _cursor.getColumnIndexOrThrow("uomCode");
      final int _cursorIndexOfBillDiscount = _cursor.getColumnIndexOrThrow("billDiscount");
      final int _cursorIndexOfTotalDiscount = _cursor.getColumnIndexOrThrow("totalDiscount");
      final int _cursorIndexOfReceiverQty = _cursor.getColumnIndexOrThrow("receiverQty");
      final int _cursorIndexOfOriginalRetailPrice = _cursor.getColumnIndexOrThrow("originalRetailPrice");
      final int _cursorIndexOfOriginalWholesalePrice = _cursor.getColumnIndexOrThrow("originalWholesalePrice");
      final int _cursorIndexOfOriginalCartonPrice = _cursor.getColumnIndexOrThrow("originalCartonPrice");
      final int _cursorIndexOfOriginalTotal = _cursor.getColumnIndexOrThrow("originalTotal");
      final int _cursorIndexOfMinimumRetailPrice = _cursor.getColumnIndexOrThrow("minimumRetailPrice");
      final int _cursorIndexOfMinimumWholesalePrice = _cursor.getColumnIndexOrThrow("minimumWholesalePrice");
      final int _cursorIndexOfMinimumCartonPrice = _cursor.getColumnIndexOrThrow("minimumCartonPrice");
      final int _cursorIndexOfBatchListModelDBArrayList = _cursor.getColumnIndexOrThrow("batchListModelDBArrayList");
      final int _cursorIndexOfMainSoNumber = _cursor.getColumnIndexOrThrow("mainSoNumber");
      final int _cursorIndexOfHaveBatch = _cursor.getColumnIndexOrThrow("HaveBatch");
      final int _cursorIndexOfHaveExpiry = _cursor.getColumnIndexOrThrow("HaveExpiry");
      final int _cursorIndexOfHaveSerialNo = _cursor.getColumnIndexOrThrow("HaveSerialNo");
      final int _cursorIndexOfProductConstantWeight = _cursor.getColumnIndexOrThrow("productConstantWeight");
      final int _cursorIndexOfHavePackingDate = _cursor.getColumnIndexOrThrow("HavePackingDate");
      final int _cursorIndexOfPurchseUnitCost = _cursor.getColumnIndexOrThrow("purchseUnitCost");
      final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("isVariable");
      final int _cursorIndexOfInvoiceQty = _cursor.getColumnIndexOrThrow("invoiceQty");
      final int _cursorIndexOfProductWeight = _cursor.getColumnIndexOrThrow("productWeight");
      final int _cursorIndexOfWeightBarCode = _cursor.getColumnIndexOrThrow("WeightBarCode");
      final int _cursorIndexOfHeaderText = _cursor.getColumnIndexOrThrow("headerText");
      final int _cursorIndexOfDepartmentCode = _cursor.getColumnIndexOrThrow("DepartmentCode");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("DepartmentName");
      final int _cursorIndexOfSalesBatchStockList = _cursor.getColumnIndexOrThrow("salesBatchStockList");
      final int _cursorIndexOfUpdatedCartonQty = _cursor.getColumnIndexOrThrow("updatedCartonQty");
      final int _cursorIndexOfUpdatedLooseQty = _cursor.getColumnIndexOrThrow("updatedLooseQty");
      final int _cursorIndexOfUpdatedQty = _cursor.getColumnIndexOrThrow("updatedQty");
      final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
      final int _cursorIndexOfActualQty = _cursor.getColumnIndexOrThrow("actualQty");
      final int _cursorIndexOfAvailableQty = _cursor.getColumnIndexOrThrow("availableQty");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final SalesOrderAddProductDB _result;
      // moveToFirst returns false on an empty result, which takes the else branch. Only the first
      // row is read, even when more rows matched.
      if(_cursor.moveToFirst()) {
        _result = new SalesOrderAddProductDB();
        // The row is copied with the same setters and type choices as the list reads, so a single
        // entity and a list entry for the same row hold equal field values.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setCartonQty(_cursor.getString(_cursorIndexOfCartonQty));
        _result.setLooseQty(_cursor.getString(_cursorIndexOfLooseQty));
        _result.setQty(_cursor.getString(_cursorIndexOfQty));
        _result.setCartonPrice(_cursor.getString(_cursorIndexOfCartonPrice));
        _result.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _result.setFocQty(_cursor.getString(_cursorIndexOfFocQty));
        _result.setExchangeQty(_cursor.getString(_cursorIndexOfExchangeQty));
        _result.setDiscount(_cursor.getString(_cursorIndexOfDiscount));
        _result.setUom(_cursor.getString(_cursorIndexOfUom));
        _result.setPcsPerCarton(_cursor.getString(_cursorIndexOfPcsPerCarton));
        _result.setStock(_cursor.getString(_cursorIndexOfStock));
        _result.setTotal(_cursor.getString(_cursorIndexOfTotal));
        _result.setSubTotal(_cursor.getString(_cursorIndexOfSubTotal));
        _result.setTax(_cursor.getString(_cursorIndexOfTax));
        _result.setNetTotal(_cursor.getString(_cursorIndexOfNetTotal));
        _result.setTaxType(_cursor.getString(_cursorIndexOfTaxType));
        _result.setTaxPercentage(_cursor.getString(_cursorIndexOfTaxPercentage));
        _result.setCalcarton(_cursor.getInt(_cursorIndexOfCalcarton));
        _result.setWeight(_cursor.getString(_cursorIndexOfWeight));
        _result.setUomCode(_cursor.getString(_cursorIndexOfUomCode));
        _result.setBillDiscount(_cursor.getString(_cursorIndexOfBillDiscount));
        _result.setTotalDiscount(_cursor.getString(_cursorIndexOfTotalDiscount));
        _result.setReceiverQty(_cursor.getString(_cursorIndexOfReceiverQty));
        _result.setOriginalRetailPrice(_cursor.getString(_cursorIndexOfOriginalRetailPrice));
        _result.setOriginalWholesalePrice(_cursor.getString(_cursorIndexOfOriginalWholesalePrice));
        _result.setOriginalCartonPrice(_cursor.getString(_cursorIndexOfOriginalCartonPrice));
        _result.setOriginalTotal(_cursor.getString(_cursorIndexOfOriginalTotal));
        _result.setMinimumRetailPrice(_cursor.getString(_cursorIndexOfMinimumRetailPrice));
        _result.setMinimumWholesalePrice(_cursor.getString(_cursorIndexOfMinimumWholesalePrice));
        _result.setMinimumCartonPrice(_cursor.getString(_cursorIndexOfMinimumCartonPrice));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBatchListModelDBArrayList);
        // Decoded with Converters.toMappedItem, as in the list reads.
        _result.setBatchListModelDBArrayList(Converters.toMappedItem(_tmp));
        _result.setMainSoNumber(_cursor.getInt(_cursorIndexOfMainSoNumber));
        _result.setHaveBatch(_cursor.getString(_cursorIndexOfHaveBatch));
        _result.setHaveExpiry(_cursor.getString(_cursorIndexOfHaveExpiry));
        _result.setHaveSerialNo(_cursor.getString(_cursorIndexOfHaveSerialNo));
        _result.setProductConstantWeight(_cursor.getString(_cursorIndexOfProductConstantWeight));
        _result.setHavePackingDate(_cursor.getString(_cursorIndexOfHavePackingDate));
        _result.setPurchseUnitCost(_cursor.getString(_cursorIndexOfPurchseUnitCost));
        _result.setIsVariable(_cursor.getString(_cursorIndexOfIsVariable));
        _result.setInvoiceQty(_cursor.getString(_cursorIndexOfInvoiceQty));
        _result.setProductWeight(_cursor.getString(_cursorIndexOfProductWeight));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWeightBarCode);
        // Decoded with WeightBarcodeConverters.toMappedItem, as in the list reads.
        _result.setWeightBarCode(WeightBarcodeConverters.toMappedItem(_tmp_1));
        _result.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
        _result.setDepartmentCode(_cursor.getString(_cursorIndexOfDepartmentCode));
        _result.setDepartmentName(_cursor.getString(_cursorIndexOfDepartmentName));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSalesBatchStockList);
        _result.setSalesBatchStockList(Converters.toBatchStockReturn(_tmp_2));
        _result.setUpdatedCartonQty(_cursor.getString(_cursorIndexOfUpdatedCartonQty));
        _result.setUpdatedLooseQty(_cursor.getString(_cursorIndexOfUpdatedLooseQty));
        _result.setUpdatedQty(_cursor.getString(_cursorIndexOfUpdatedQty));
        _result.setSellingPrice(_cursor.getString(_cursorIndexOfSellingPrice));
        _result.setActualQty(_cursor.getString(_cursorIndexOfActualQty));
        _result.setAvailableQty(_cursor.getString(_cursorIndexOfAvailableQty));
        _result.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
      } else {
        // No match gives null rather than an empty entity, so callers must check before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether a row was found, none was found, or
      // the mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches code exactly with =, unlike the LIKE lookups. "AB_1" matches only a code stored as
  // exactly "AB_1", and letter case matters under SQLite's default binary comparison. Price plays
  // no part, so when a code is stored at several prices only one of those rows comes back, and the
  // SQL does not fix which one.
  @Override
  public SalesOrderAddProductDB getSingleProductByProductCode(String code) {
    final String _sql = "SELECT * FROM SalesOrderAddProductDB WHERE code =? ";
    // One argument slot, for the code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and code = NULL is never true, so a null code makes the method
    // return null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCartonQty = _cursor.getColumnIndexOrThrow("cartonQty");
      final int _cursorIndexOfLooseQty = _cursor.getColumnIndexOrThrow("looseQty");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfCartonPrice = _cursor.getColumnIndexOrThrow("cartonPrice");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfFocQty = _cursor.getColumnIndexOrThrow("focQty");
      final int _cursorIndexOfExchangeQty = _cursor.getColumnIndexOrThrow("exchangeQty");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("pcsPerCarton");
      final int _cursorIndexOfStock = _cursor.getColumnIndexOrThrow("stock");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("subTotal");
      final int _cursorIndexOfTax = _cursor.getColumnIndexOrThrow("tax");
      final int _cursorIndexOfNetTotal = _cursor.getColumnIndexOrThrow("netTotal");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxPercentage = _cursor.getColumnIndexOrThrow("taxPercentage");
      final int _cursorIndexOfCalcarton = _cursor.getColumnIndexOrThrow("calcarton");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfUomCode = _cursor.getColumnIndexOrThrow("uomCode");
      final int _cursorIndexOfBillDiscount = _cursor.getColumnIndexOrThrow("billDiscount");
      final int _cursorIndexOfTotalDiscount = _cursor.getColumnIndexOrThrow("totalDiscount");
      final int _cursorIndexOfReceiverQty = _cursor.getColumnIndexOrThrow("receiverQty");
      final int _cursorIndexOfOriginalRetailPrice = _cursor.getColumnIndexOrThrow("originalRetailPrice");
      final int _cursorIndexOfOriginalWholesalePrice = _cursor.getColumnIndexOrThrow("originalWholesalePrice");
      final int _cursorIndexOfOriginalCartonPrice = _cursor.getColumnIndexOrThrow("originalCartonPrice");
      final int _cursorIndexOfOriginalTotal = _cursor.getColumnIndexOrThrow("originalTotal");
      final int _cursorIndexOfMinimumRetailPrice = _cursor.getColumnIndexOrThrow("minimumRetailPrice");
      final int _cursorIndexOfMinimumWholesalePrice = _cursor.getColumnIndexOrThrow("minimumWholesalePrice");
      final int _cursorIndexOfMinimumCartonPrice = _cursor.getColumnIndexOrThrow("minimumCartonPrice");
      final int _cursorIndexOfBatchListModelDBArrayList = _cursor.getColumnIndexOrThrow("batchListModelDBArrayList");
      final int _cursorIndexOfMainSoNumber = _cursor.getColumnIndexOrThrow("mainSoNumber");
      final int _cursorIndexOfHaveBatch = _cursor.getColumnIndexOrThrow("HaveBatch");
      final int _cursorIndexOfHaveExpiry = _cursor.getColumnIndexOrThrow("HaveExpiry");
      final int _cursorIndexOfHaveSerialNo = _cursor.getColumnIndexOrThrow("HaveSerialNo");
      final int _cursorIndexOfProductConstantWeight = _cursor.getColumnIndexOrThrow("productConstantWeight");
      final int _cursorIndexOfHavePackingDate = _cursor.getColumnIndexOrThrow("HavePackingDate");
      final int _cursorIndexOfPurchseUnitCost = _cursor.getColumnIndexOrThrow("purchseUnitCost");
      final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("isVariable");
      final int _cursorIndexOfInvoiceQty = _cursor.getColumnIndexOrThrow("invoiceQty");
      final int _cursorIndexOfProductWeight = _cursor.getColumnIndexOrThrow("productWeight");
      final int _cursorIndexOfWeightBarCode = _cursor.getColumnIndexOrThrow("WeightBarCode");
      final int _cursorIndexOfHeaderText = _cursor.getColumnIndexOrThrow("headerText");
      final int _cursorIndexOfDepartmentCode = _cursor.getColumnIndexOrThrow("DepartmentCode");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("DepartmentName");
      final int _cursorIndexOfSalesBatchStockList = _cursor.getColumnIndexOrThrow("salesBatchStockList");
      final int _cursorIndexOfUpdatedCartonQty = _cursor.getColumnIndexOrThrow("updatedCartonQty");
      final int _cursorIndexOfUpdatedLooseQty = _cursor.getColumnIndexOrThrow("updatedLooseQty");
      final int _cursorIndexOfUpdatedQty = _cursor.getColumnIndexOrThrow("updatedQty");
      final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
      final int _cursorIndexOfActualQty = _cursor.getColumnIndexOrThrow("actualQty");
      final int _cursorIndexOfAvailableQty = _cursor.getColumnIndexOrThrow("availableQty");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final SalesOrderAddProductDB _result;
      // Only the first row is mapped, even when the code appears in several rows.
      if(_cursor.moveToFirst()) {
        _result = new SalesOrderAddProductDB();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setCartonQty(_cursor.getString(_cursorIndexOfCartonQty));
        _result.setLooseQty(_cursor.getString(_cursorIndexOfLooseQty));
        _result.setQty(_cursor.getString(_cursorIndexOfQty));
        _result.setCartonPrice(_cursor.getString(_cursorIndexOfCartonPrice));
        _result.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _result.setFocQty(_cursor.getString(_cursorIndexOfFocQty));
        _result.setExchangeQty(_cursor.getString(_cursorIndexOfExchangeQty));
        _result.setDiscount(_cursor.getString(_cursorIndexOfDiscount));
        _result.setUom(_cursor.getString(_cursorIndexOfUom));
        _result.setPcsPerCarton(_cursor.getString(_cursorIndexOfPcsPerCarton));
        _result.setStock(_cursor.getString(_cursorIndexOfStock));
        _result.setTotal(_cursor.getString(_cursorIndexOfTotal));
        _result.setSubTotal(_cursor.getString(_cursorIndexOfSubTotal));
        _result.setTax(_cursor.getString(_cursorIndexOfTax));
        _result.setNetTotal(_cursor.getString(_cursorIndexOfNetTotal));
        _result.setTaxType(_cursor.getString(_cursorIndexOfTaxType));
        _result.setTaxPercentage(_cursor.getString(_cursorIndexOfTaxPercentage));
        _result.setCalcarton(_cursor.getInt(_cursorIndexOfCalcarton));
        _result.setWeight(_cursor.getString(_cursorIndexOfWeight));
        _result.setUomCode(_cursor.getString(_cursorIndexOfUomCode));
        _result.setBillDiscount(_cursor.getString(_cursorIndexOfBillDiscount));
        _result.setTotalDiscount(_cursor.getString(_cursorIndexOfTotalDiscount));
        _result.setReceiverQty(_cursor.getString(_cursorIndexOfReceiverQty));
        _result.setOriginalRetailPrice(_cursor.getString(_cursorIndexOfOriginalRetailPrice));
        _result.setOriginalWholesalePrice(_cursor.getString(_cursorIndexOfOriginalWholesalePrice));
        _result.setOriginalCartonPrice(_cursor.getString(_cursorIndexOfOriginalCartonPrice));
        _result.setOriginalTotal(_cursor.getString(_cursorIndexOfOriginalTotal));
        _result.setMinimumRetailPrice(_cursor.getString(_cursorIndexOfMinimumRetailPrice));
        _result.setMinimumWholesalePrice(_cursor.getString(_cursorIndexOfMinimumWholesalePrice));
        _result.setMinimumCartonPrice(_cursor.getString(_cursorIndexOfMinimumCartonPrice));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBatchListModelDBArrayList);
        _result.setBatchListModelDBArrayList(Converters.toMappedItem(_tmp));
        _result.setMainSoNumber(_cursor.getInt(_cursorIndexOfMainSoNumber));
        _result.setHaveBatch(_cursor.getString(_cursorIndexOfHaveBatch));
        _result.setHaveExpiry(_cursor.getString(_cursorIndexOfHaveExpiry));
        _result.setHaveSerialNo(_cursor.getString(_cursorIndexOfHaveSerialNo));
        _result.setProductConstantWeight(_cursor.getString(_cursorIndexOfProductConstantWeight));
        _result.setHavePackingDate(_cursor.getString(_cursorIndexOfHavePackingDate));
        _result.setPurchseUnitCost(_cursor.getString(_cursorIndexOfPurchseUnitCost));
        _result.setIsVariable(_cursor.getString(_cursorIndexOfIsVariable));
        _result.setInvoiceQty(_cursor.getString(_cursorIndexOfInvoiceQty));
        _result.setProductWeight(_cursor.getString(_cursorIndexOfProductWeight));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWeightBarCode);
        _result.setWeightBarCode(WeightBarcodeConverters.toMappedItem(_tmp_1));
        _result.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
        _result.setDepartmentCode(_cursor.getString(_cursorIndexOfDepartmentCode));
        _result.setDepartmentName(_cursor.getString(_cursorIndexOfDepartmentName));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSalesBatchStockList);
        // The batch stock text is decoded with Converters.toBatchStockReturn, matching the other
        // reads.
        _result.setSalesBatchStockList(Converters.toBatchStockReturn(_tmp_2));
        _result.setUpdatedCartonQty(_cursor.getString(_cursorIndexOfUpdatedCartonQty));
        _result.setUpdatedLooseQty(_cursor.getString(_cursorIndexOfUpdatedLooseQty));
        _result.setUpdatedQty(_cursor.getString(_cursorIndexOfUpdatedQty));
        _result.setSellingPrice(_cursor.getString(_cursorIndexOfSellingPrice));
        _result.setActualQty(_cursor.getString(_cursorIndexOfActualQty));
        _result.setAvailableQty(_cursor.getString(_cursorIndexOfAvailableQty));
        _result.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
      } else {
        // No row with that exact code gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool after the cursor is closed, on every path.
      _statement.release();
    }
  }

  // Runs the same exact-code query as getSingleProductByProductCode but returns every matching
  // row, so it covers a code stored several times, for example at two prices. No match, or a null
  // code, gives an empty list, never null.
  @Override
  public List<SalesOrderAddProductDB> getListOfProductByProductCode(String code) {
    final String _sql = "SELECT * FROM SalesOrderAddProductDB WHERE code =? ";
    // One argument slot, filled with the code before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // With the code bound, this runs the select. An unmatched or null code still yields a valid
    // cursor with zero rows.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCartonQty = _cursor.getColumnIndexOrThrow("cartonQty");
      final int _cursorIndexOfLooseQty = _cursor.getColumnIndexOrThrow("looseQty");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfCartonPrice = _cursor.getColumnIndexOrThrow("cartonPrice");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfFocQty = _cursor.getColumnIndexOrThrow("focQty");
      final int _cursorIndexOfExchangeQty = _cursor.getColumnIndexOrThrow("exchangeQty");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("pcsPerCarton");
      final int _cursorIndexOfStock = _cursor.getColumnIndexOrThrow("stock");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("subTotal");
      final int _cursorIndexOfTax = _cursor.getColumnIndexOrThrow("tax");
      final int _cursorIndexOfNetTotal = _cursor.getColumnIndexOrThrow("netTotal");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxPercentage = _cursor.getColumnIndexOrThrow("taxPercentage");
      final int _cursorIndexOfCalcarton = _cursor.getColumnIndexOrThrow("calcarton");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfUomCode = _cursor.getColumnIndexOrThrow("uomCode");
      final int _cursorIndexOfBillDiscount = _cursor.getColumnIndexOrThrow("billDiscount");
      final int _cursorIndexOfTotalDiscount = _cursor.getColumnIndexOrThrow("totalDiscount");
      final int _cursorIndexOfReceiverQty = _cursor.getColumnIndexOrThrow("receiverQty");
      final int _cursorIndexOfOriginalRetailPrice = _cursor.getColumnIndexOrThrow("originalRetailPrice");
      final int _cursorIndexOfOriginalWholesalePrice = _cursor.getColumnIndexOrThrow("originalWholesalePrice");
      final int _cursorIndexOfOriginalCartonPrice = _cursor.getColumnIndexOrThrow("originalCartonPrice");
      final int _cursorIndexOfOriginalTotal = _cursor.getColumnIndexOrThrow("originalTotal");
      final int _cursorIndexOfMinimumRetailPrice = _cursor.getColumnIndexOrThrow("minimumRetailPrice");
      final int _cursorIndexOfMinimumWholesalePrice = _cursor.getColumnIndexOrThrow("minimumWholesalePrice");
      final int _cursorIndexOfMinimumCartonPrice = _cursor.getColumnIndexOrThrow("minimumCartonPrice");
      final int _cursorIndexOfBatchListModelDBArrayList = _cursor.getColumnIndexOrThrow("batchListModelDBArrayList");
      final int _cursorIndexOfMainSoNumber = _cursor.getColumnIndexOrThrow("mainSoNumber");
      final int _cursorIndexOfHaveBatch = _cursor.getColumnIndexOrThrow("HaveBatch");
      final int _cursorIndexOfHaveExpiry = _cursor.getColumnIndexOrThrow("HaveExpiry");
      final int _cursorIndexOfHaveSerialNo = _cursor.getColumnIndexOrThrow("HaveSerialNo");
      final int _cursorIndexOfProductConstantWeight = _cursor.getColumnIndexOrThrow("productConstantWeight");
      final int _cursorIndexOfHavePackingDate = _cursor.getColumnIndexOrThrow("HavePackingDate");
      final int _cursorIndexOfPurchseUnitCost = _cursor.getColumnIndexOrThrow("purchseUnitCost");
      final int _cursorIndexOfIsVariable = _cursor.getColumnIndexOrThrow("isVariable");
      final int _cursorIndexOfInvoiceQty = _cursor.getColumnIndexOrThrow("invoiceQty");
      final int _cursorIndexOfProductWeight = _cursor.getColumnIndexOrThrow("productWeight");
      final int _cursorIndexOfWeightBarCode = _cursor.getColumnIndexOrThrow("WeightBarCode");
      final int _cursorIndexOfHeaderText = _cursor.getColumnIndexOrThrow("headerText");
      final int _cursorIndexOfDepartmentCode = _cursor.getColumnIndexOrThrow("DepartmentCode");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("DepartmentName");
      final int _cursorIndexOfSalesBatchStockList = _cursor.getColumnIndexOrThrow("salesBatchStockList");
      final int _cursorIndexOfUpdatedCartonQty = _cursor.getColumnIndexOrThrow("updatedCartonQty");
      final int _cursorIndexOfUpdatedLooseQty = _cursor.getColumnIndexOrThrow("updatedLooseQty");
      final int _cursorIndexOfUpdatedQty = _cursor.getColumnIndexOrThrow("updatedQty");
      final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
      final int _cursorIndexOfActualQty = _cursor.getColumnIndexOrThrow("actualQty");
      final int _cursorIndexOfAvailableQty = _cursor.getColumnIndexOrThrow("availableQty");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      // Sized to the number of matching rows before the loop fills it.
      final List<SalesOrderAddProductDB> _result = new ArrayList<SalesOrderAddProductDB>(_cursor.getCount());
      // Visits each matching row once, in cursor order. With zero rows, the loop is skipped and
      // the empty list is returned.
      while(_cursor.moveToNext()) {
        final SalesOrderAddProductDB _item;
        _item = new SalesOrderAddProductDB();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setCartonQty(_cursor.getString(_cursorIndexOfCartonQty));
        _item.setLooseQty(_cursor.getString(_cursorIndexOfLooseQty));
        _item.setQty(_cursor.getString(_cursorIndexOfQty));
        _item.setCartonPrice(_cursor.getString(_cursorIndexOfCartonPrice));
        _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _item.setFocQty(_cursor.getString(_cursorIndexOfFocQty));
        _item.setExchangeQty(_cursor.getString(_cursorIndexOfExchangeQty));
        _item.setDiscount(_cursor.getString(_cursorIndexOfDiscount));
        _item.setUom(_cursor.getString(_cursorIndexOfUom));
        _item.setPcsPerCarton(_cursor.getString(_cursorIndexOfPcsPerCarton));
        _item.setStock(_cursor.getString(_cursorIndexOfStock));
        _item.setTotal(_cursor.getString(_cursorIndexOfTotal));
        _item.setSubTotal(_cursor.getString(_cursorIndexOfSubTotal));
        _item.setTax(_cursor.getString(_cursorIndexOfTax));
        _item.setNetTotal(_cursor.getString(_cursorIndexOfNetTotal));
        _item.setTaxType(_cursor.getString(_cursorIndexOfTaxType));
        _item.setTaxPercentage(_cursor.getString(_cursorIndexOfTaxPercentage));
        _item.setCalcarton(_cursor.getInt(_cursorIndexOfCalcarton));
        _item.setWeight(_cursor.getString(_cursorIndexOfWeight));
        _item.setUomCode(_cursor.getString(_cursorIndexOfUomCode));
        _item.setBillDiscount(_cursor.getString(_cursorIndexOfBillDiscount));
        _item.setTotalDiscount(_cursor.getString(_cursorIndexOfTotalDiscount));
        _item.setReceiverQty(_cursor.getString(_cursorIndexOfReceiverQty));
        _item.setOriginalRetailPrice(_cursor.getString(_cursorIndexOfOriginalRetailPrice));
        _item.setOriginalWholesalePrice(_cursor.getString(_cursorIndexOfOriginalWholesalePrice));
        _item.setOriginalCartonPrice(_cursor.getString(_cursorIndexOfOriginalCartonPrice));
        _item.setOriginalTotal(_cursor.getString(_cursorIndexOfOriginalTotal));
        _item.setMinimumRetailPrice(_cursor.getString(_cursorIndexOfMinimumRetailPrice));
        _item.setMinimumWholesalePrice(_cursor.getString(_cursorIndexOfMinimumWholesalePrice));
        _item.setMinimumCartonPrice(_cursor.getString(_cursorIndexOfMinimumCartonPrice));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBatchListModelDBArrayList);
        // Decoded with Converters.toMappedItem for each row, so every entity gets its own list
        // built from that row's text.
        _item.setBatchListModelDBArrayList(Converters.toMappedItem(_tmp));
        _item.setMainSoNumber(_cursor.getInt(_cursorIndexOfMainSoNumber));
        _item.setHaveBatch(_cursor.getString(_cursorIndexOfHaveBatch));
        _item.setHaveExpiry(_cursor.getString(_cursorIndexOfHaveExpiry));
        _item.setHaveSerialNo(_cursor.getString(_cursorIndexOfHaveSerialNo));
        _item.setProductConstantWeight(_cursor.getString(_cursorIndexOfProductConstantWeight));
        _item.setHavePackingDate(_cursor.getString(_cursorIndexOfHavePackingDate));
        _item.setPurchseUnitCost(_cursor.getString(_cursorIndexOfPurchseUnitCost));
        _item.setIsVariable(_cursor.getString(_cursorIndexOfIsVariable));
        _item.setInvoiceQty(_cursor.getString(_cursorIndexOfInvoiceQty));
        _item.setProductWeight(_cursor.getString(_cursorIndexOfProductWeight));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWeightBarCode);
        _item.setWeightBarCode(WeightBarcodeConverters.toMappedItem(_tmp_1));
        _item.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
        _item.setDepartmentCode(_cursor.getString(_cursorIndexOfDepartmentCode));
        _item.setDepartmentName(_cursor.getString(_cursorIndexOfDepartmentName));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSalesBatchStockList);
        _item.setSalesBatchStockList(Converters.toBatchStockReturn(_tmp_2));
        _item.setUpdatedCartonQty(_cursor.getString(_cursorIndexOfUpdatedCartonQty));
        _item.setUpdatedLooseQty(_cursor.getString(_cursorIndexOfUpdatedLooseQty));
        _item.setUpdatedQty(_cursor.getString(_cursorIndexOfUpdatedQty));
        _item.setSellingPrice(_cursor.getString(_cursorIndexOfSellingPrice));
        _item.setActualQty(_cursor.getString(_cursorIndexOfActualQty));
        _item.setAvailableQty(_cursor.getString(_cursorIndexOfAvailableQty));
        _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
        // Each entity is added only after all of its fields have been set.
        _result.add(_item);
      }
      // Returns the filled list. The entities do not depend on the cursor that the finally block
      // is about to close.
      return _result;
    } finally {
      // Closes the cursor before releasing the query, on every path out of the method.
      _cursor.close();
      _statement.release();
    }
  }
}
