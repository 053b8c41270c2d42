/*
 * Implements the customer price DAO on top of Room's adapter and query classes. Two statement
 * adapters are built once in the constructor and turn TblCustomerPrice objects into parameter
 * bindings for INSERT and UPDATE. The query methods map cursor rows back into new TblCustomerPrice
 * objects. Each write method wraps its work in its own transaction on the shared RoomDatabase, so
 * a failed list insert leaves none of that list's rows behind. Reads acquire a pooled
 * RoomSQLiteQuery, bind arguments in placeholder order, look up all fifteen columns by name, then
 * close the cursor and release the statement in a finally block.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomerPrice;

import java.util.ArrayList;
import java.util.List;

/**
 * Every column except id is bound with bindString and read with getString, so values such as
 * prices, dates and PcsPerCarton pass through this class as text.
 */
public final class ITblCustomerPriceDB_Impl implements ITblCustomerPriceDB {
    /**
     * The one database handle behind every method here; it opens and ends the write transactions
     * and runs the read queries.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT text and its binding logic; both insertCustomerPrice overloads send their
     * rows through this one adapter.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTblCustomerPrice;

    /**
     * Holds the UPDATE text and its binding logic; only updateCustomerPrice uses it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblCustomerPrice;

    /**
     * Both adapters are tied to the same database passed in, so their statements run on the
     * connection that the methods' transactions use.
     */
    public ITblCustomerPriceDB_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTblCustomerPrice = new EntityInsertionAdapter<TblCustomerPrice>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the parameter positions that bind must follow, 1 for id
                // through 15 for isLastTranPrice. nullif(?, 0) stores an id of 0 as NULL rather
                // than 0, while any other id, such as 7, is stored as given. OR ABORT makes a
                // constraint conflict throw instead of skipping or replacing the row.
                return "INSERT OR ABORT INTO `TblCustomerPrice`(`id`,`UserName`,`ProductCode`,`CreateUser`,`ContactRefNo`,`FWholesalePrice`,`FCartonPrice`,`CreateDate`,`PcsPerCarton`,`ModifyDate`,`WholesalePrice`,`PricingFor`,`CompanyCode`,`CartonPrice`,`isLastTranPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TblCustomerPrice value) {
                // Position 1 is the value nullif checks, so an object whose id is still 0 reaches
                // the table as NULL.
                stmt.bindLong(1, value.getId());
                // The same pattern repeats for every text field: a null getter result binds SQL
                // NULL, and any other value binds as a string. The index must match that column's
                // place in createQuery, or values land in the wrong columns.
                if (value.getUserName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserName());
                }
                if (value.getProductCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductCode());
                }
                if (value.getCreateUser() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreateUser());
                }
                if (value.getContactRefNo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContactRefNo());
                }
                // The two F price fields take positions 6 and 7, between ContactRefNo and
                // CreateDate. They are kept apart from WholesalePrice and CartonPrice at 11 and
                // 14.
                if (value.getFWholesalePrice() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFWholesalePrice());
                }
                if (value.getFCartonPrice() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFCartonPrice());
                }
                if (value.getCreateDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreateDate());
                }
                // PcsPerCarton is bound as a string like the rest, so whatever text the object
                // carries is what gets stored.
                if (value.getPcsPerCarton() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPcsPerCarton());
                }
                if (value.getModifyDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getModifyDate());
                }
                if (value.getWholesalePrice() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getWholesalePrice());
                }
                if (value.getPricingFor() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPricingFor());
                }
                if (value.getCompanyCode() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCompanyCode());
                }
                if (value.getCartonPrice() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCartonPrice());
                }
                // Position 15 is the last placeholder in the INSERT. Adding a column means
                // extending both the column list and this binding sequence.
                if (value.getIsLastTranPrice() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIsLastTranPrice());
                }
            }
        };
        this.__updateAdapterOfTblCustomerPrice = new EntityDeletionOrUpdateAdapter<TblCustomerPrice>(__db) {
            @Override
            public String createQuery() {
                // The SET list rewrites all fifteen columns, id included, and the sixteenth
                // placeholder in the WHERE clause picks the row. Fields that are null on the
                // object overwrite stored values with NULL, so a partly filled object clears the
                // columns it lacks.
                return "UPDATE OR ABORT `TblCustomerPrice` SET `id` = ?,`UserName` = ?,`ProductCode` = ?,`CreateUser` = ?,`ContactRefNo` = ?,`FWholesalePrice` = ?,`FCartonPrice` = ?,`CreateDate` = ?,`PcsPerCarton` = ?,`ModifyDate` = ?,`WholesalePrice` = ?,`PricingFor` = ?,`CompanyCode` = ?,`CartonPrice` = ?,`isLastTranPrice` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TblCustomerPrice value) {
                // Positions 1 through 15 follow the SET order, which is the same column order as
                // the INSERT binding above.
                stmt.bindLong(1, value.getId());
                if (value.getUserName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserName());
                }
                if (value.getProductCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductCode());
                }
                if (value.getCreateUser() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreateUser());
                }
                if (value.getContactRefNo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContactRefNo());
                }
                if (value.getFWholesalePrice() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFWholesalePrice());
                }
                if (value.getFCartonPrice() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFCartonPrice());
                }
                if (value.getCreateDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreateDate());
                }
                if (value.getPcsPerCarton() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPcsPerCarton());
                }
                if (value.getModifyDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getModifyDate());
                }
                if (value.getWholesalePrice() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getWholesalePrice());
                }
                if (value.getPricingFor() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPricingFor());
                }
                if (value.getCompanyCode() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCompanyCode());
                }
                if (value.getCartonPrice() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCartonPrice());
                }
                if (value.getIsLastTranPrice() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIsLastTranPrice());
                }
                // The WHERE key comes from the same getId value as position 1, so the row is found
                // by its current id and id is rewritten to itself. For example, an object with id
                // 12 runs SET id = 12 ... WHERE id = 12. With no row 12, nothing changes and no
                // error is raised.
                stmt.bindLong(16, value.getId());
            }
        };
    }

    /**
     * This overload stores a whole list within one transaction, so either all of its rows are
     * committed or none are.
     */
    @Override
    public void insertCustomerPrice(List<TblCustomerPrice> tblCustomerPrice) {
        // setTransactionSuccessful is reached only if the insert returns normally. When the insert
        // throws, endTransaction in the finally block rolls back and the exception goes on to the
        // caller.
        __db.beginTransaction();
        try {
            // The one INSERT statement runs once per element. If an element conflicts, OR ABORT
            // throws, and the rows inserted before it are rolled back with the transaction. An
            // empty list runs no statement and commits an empty transaction.
            __insertionAdapterOfTblCustomerPrice.insert(tblCustomerPrice);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertCustomerPrice(TblCustomerPrice tblCustomerPrice) {
        __db.beginTransaction();
        try {
            // A single row goes through the same adapter and transaction pattern as the list
            // overload.
            __insertionAdapterOfTblCustomerPrice.insert(tblCustomerPrice);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateCustomerPrice(TblCustomerPrice tblCustomerPrice) {
        __db.beginTransaction();
        try {
            // handle returns the number of rows it changed, and that count is dropped here. A
            // caller cannot tell an update that matched nothing from one that succeeded.
            __updateAdapterOfTblCustomerPrice.handle(tblCustomerPrice);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<TblCustomerPrice> getTblCustomerPrice() {
        // The query has no WHERE clause and no placeholders, so it returns the whole table in
        // whatever order SQLite produces.
        final String _sql = "select * from TblCustomerPrice";
        // A count of 0 matches the placeholders in the query; the argument count given to acquire
        // must equal the number of placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Columns are resolved by name once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks any of them, so every entity field must
            // exist as a column.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
            final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
            final int _cursorIndexOfContactRefNo = _cursor.getColumnIndexOrThrow("ContactRefNo");
            final int _cursorIndexOfFWholesalePrice = _cursor.getColumnIndexOrThrow("FWholesalePrice");
            final int _cursorIndexOfFCartonPrice = _cursor.getColumnIndexOrThrow("FCartonPrice");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
            final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("PcsPerCarton");
            final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
            final int _cursorIndexOfWholesalePrice = _cursor.getColumnIndexOrThrow("WholesalePrice");
            final int _cursorIndexOfPricingFor = _cursor.getColumnIndexOrThrow("PricingFor");
            final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
            final int _cursorIndexOfCartonPrice = _cursor.getColumnIndexOrThrow("CartonPrice");
            final int _cursorIndexOfIsLastTranPrice = _cursor.getColumnIndexOrThrow("isLastTranPrice");
            // getCount sizes the list up front, so adding rows does not make it grow again.
            final List<TblCustomerPrice> _result = new ArrayList<TblCustomerPrice>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once. An empty
            // table returns an empty list, never null.
            while (_cursor.moveToNext()) {
                final TblCustomerPrice _item;
                _item = new TblCustomerPrice();
                final int _tmpId;
                // id is read with getInt, while every other column is read with getString.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _item.setUserName(_tmpUserName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmpProductCode);
                final String _tmpCreateUser;
                _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
                _item.setCreateUser(_tmpCreateUser);
                final String _tmpContactRefNo;
                _tmpContactRefNo = _cursor.getString(_cursorIndexOfContactRefNo);
                _item.setContactRefNo(_tmpContactRefNo);
                final String _tmpFWholesalePrice;
                _tmpFWholesalePrice = _cursor.getString(_cursorIndexOfFWholesalePrice);
                _item.setFWholesalePrice(_tmpFWholesalePrice);
                final String _tmpFCartonPrice;
                _tmpFCartonPrice = _cursor.getString(_cursorIndexOfFCartonPrice);
                _item.setFCartonPrice(_tmpFCartonPrice);
                final String _tmpCreateDate;
                _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                _item.setCreateDate(_tmpCreateDate);
                final String _tmpPcsPerCarton;
                _tmpPcsPerCarton = _cursor.getString(_cursorIndexOfPcsPerCarton);
                _item.setPcsPerCarton(_tmpPcsPerCarton);
                final String _tmpModifyDate;
                _tmpModifyDate = _cursor.getString(_cursorIndexOfModifyDate);
                _item.setModifyDate(_tmpModifyDate);
                final String _tmpWholesalePrice;
                _tmpWholesalePrice = _cursor.getString(_cursorIndexOfWholesalePrice);
                _item.setWholesalePrice(_tmpWholesalePrice);
                final String _tmpPricingFor;
                _tmpPricingFor = _cursor.getString(_cursorIndexOfPricingFor);
                _item.setPricingFor(_tmpPricingFor);
                final String _tmpCompanyCode;
                _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
                _item.setCompanyCode(_tmpCompanyCode);
                final String _tmpCartonPrice;
                _tmpCartonPrice = _cursor.getString(_cursorIndexOfCartonPrice);
                _item.setCartonPrice(_tmpCartonPrice);
                final String _tmpIsLastTranPrice;
                _tmpIsLastTranPrice = _cursor.getString(_cursorIndexOfIsLastTranPrice);
                _item.setIsLastTranPrice(_tmpIsLastTranPrice);
                // A new object is built for each row, so the returned items share no state with
                // the cursor after it closes.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released. Release returns the
            // RoomSQLiteQuery to Room's pool, so _statement must not be used after this line.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public TblCustomerPrice getCustomerPriceByProductCode(String productCode, String companyCode,
            String contactCode) {
        // All three filters use LIKE, so the arguments act as patterns: % and _ are wildcards, and
        // SQLite compares ASCII letters without regard to case by default. For example,
        // productCode "P1%" matches "P100" and "p12". The placeholder order here is ProductCode,
        // ContactRefNo, CompanyCode.
        final String _sql = "SELECT * FROM TblCustomerPrice WHERE ProductCode LIKE ? AND ContactRefNo LIKE ? AND CompanyCode LIKE ?";
        // The 3 here must equal the number of placeholders in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null argument binds SQL NULL. LIKE NULL evaluates to NULL, so no row passes the filter
        // and the method returns null.
        if (productCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productCode);
        }
        // Position 2 takes contactCode, the third method parameter, because the SQL puts
        // ContactRefNo second. Reordering the WHERE clause means reordering these bindings too.
        _argIndex = 2;
        if (contactCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contactCode);
        }
        // companyCode fills the last placeholder, the CompanyCode filter.
        _argIndex = 3;
        if (companyCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, companyCode);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
            final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
            final int _cursorIndexOfContactRefNo = _cursor.getColumnIndexOrThrow("ContactRefNo");
            final int _cursorIndexOfFWholesalePrice = _cursor.getColumnIndexOrThrow("FWholesalePrice");
            final int _cursorIndexOfFCartonPrice = _cursor.getColumnIndexOrThrow("FCartonPrice");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
            final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("PcsPerCarton");
            final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
            final int _cursorIndexOfWholesalePrice = _cursor.getColumnIndexOrThrow("WholesalePrice");
            final int _cursorIndexOfPricingFor = _cursor.getColumnIndexOrThrow("PricingFor");
            final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
            final int _cursorIndexOfCartonPrice = _cursor.getColumnIndexOrThrow("CartonPrice");
            final int _cursorIndexOfIsLastTranPrice = _cursor.getColumnIndexOrThrow("isLastTranPrice");
            final TblCustomerPrice _result;
            // Only the first matching row is read, and any others are ignored. The query has no
            // ORDER BY, so when several rows match, which one comes back depends on SQLite's scan
            // order.
            if (_cursor.moveToFirst()) {
                _result = new TblCustomerPrice();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _result.setUserName(_tmpUserName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _result.setProductCode(_tmpProductCode);
                final String _tmpCreateUser;
                _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
                _result.setCreateUser(_tmpCreateUser);
                final String _tmpContactRefNo;
                _tmpContactRefNo = _cursor.getString(_cursorIndexOfContactRefNo);
                _result.setContactRefNo(_tmpContactRefNo);
                final String _tmpFWholesalePrice;
                _tmpFWholesalePrice = _cursor.getString(_cursorIndexOfFWholesalePrice);
                _result.setFWholesalePrice(_tmpFWholesalePrice);
                final String _tmpFCartonPrice;
                _tmpFCartonPrice = _cursor.getString(_cursorIndexOfFCartonPrice);
                _result.setFCartonPrice(_tmpFCartonPrice);
                final String _tmpCreateDate;
                _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                _result.setCreateDate(_tmpCreateDate);
                final String _tmpPcsPerCarton;
                _tmpPcsPerCarton = _cursor.getString(_cursorIndexOfPcsPerCarton);
                _result.setPcsPerCarton(_tmpPcsPerCarton);
                final String _tmpModifyDate;
                _tmpModifyDate = _cursor.getString(_cursorIndexOfModifyDate);
                _result.setModifyDate(_tmpModifyDate);
                final String _tmpWholesalePrice;
                _tmpWholesalePrice = _cursor.getString(_cursorIndexOfWholesalePrice);
                _result.setWholesalePrice(_tmpWholesalePrice);
                final String _tmpPricingFor;
                _tmpPricingFor = _cursor.getString(_cursorIndexOfPricingFor);
                _result.setPricingFor(_tmpPricingFor);
                final String _tmpCompanyCode;
                _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
                _result.setCompanyCode(_tmpCompanyCode);
                final String _tmpCartonPrice;
                _tmpCartonPrice = _cursor.getString(_cursorIndexOfCartonPrice);
                _result.setCartonPrice(_tmpCartonPrice);
                final String _tmpIsLastTranPrice;
                _tmpIsLastTranPrice = _cursor.getString(_cursorIndexOfIsLastTranPrice);
                _result.setIsLastTranPrice(_tmpIsLastTranPrice);
            } else {
                // With no match the method returns null rather than an empty object, so callers
                // must check for null before using the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TblCustomerPrice> getCustomerPriceByProductCodeList(String productCode,
            String companyCode, String contactCode) {
        // This query orders its placeholders ProductCode, CompanyCode, ContactRefNo, unlike the
        // single-row lookup above, so here companyCode binds second and contactCode third.
        final String _sql = "SELECT * FROM TblCustomerPrice WHERE ProductCode LIKE ? AND CompanyCode LIKE ? AND ContactRefNo LIKE ?";
        // The 3 here must equal the number of placeholders in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (productCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productCode);
        }
        // companyCode fills position 2, matching the CompanyCode filter in this query's WHERE
        // clause.
        _argIndex = 2;
        if (companyCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, companyCode);
        }
        // contactCode fills position 3, the ContactRefNo filter. A null here binds NULL and
        // empties the result, just as a null productCode or companyCode does.
        _argIndex = 3;
        if (contactCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contactCode);
        }
        // This runs the same kind of LIKE filter as the single-row lookup but keeps every match.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
            final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
            final int _cursorIndexOfContactRefNo = _cursor.getColumnIndexOrThrow("ContactRefNo");
            final int _cursorIndexOfFWholesalePrice = _cursor.getColumnIndexOrThrow("FWholesalePrice");
            final int _cursorIndexOfFCartonPrice = _cursor.getColumnIndexOrThrow("FCartonPrice");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
            final int _cursorIndexOfPcsPerCarton = _cursor.getColumnIndexOrThrow("PcsPerCarton");
            final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
            final int _cursorIndexOfWholesalePrice = _cursor.getColumnIndexOrThrow("WholesalePrice");
            final int _cursorIndexOfPricingFor = _cursor.getColumnIndexOrThrow("PricingFor");
            final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
            final int _cursorIndexOfCartonPrice = _cursor.getColumnIndexOrThrow("CartonPrice");
            final int _cursorIndexOfIsLastTranPrice = _cursor.getColumnIndexOrThrow("isLastTranPrice");
            // The list is sized to the number of matching rows.
            final List<TblCustomerPrice> _result = new ArrayList<TblCustomerPrice>(_cursor.getCount());
            // Each matching row becomes one list entry. No matches, or any null argument, gives an
            // empty list rather than null.
            while (_cursor.moveToNext()) {
                final TblCustomerPrice _item;
                _item = new TblCustomerPrice();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _item.setUserName(_tmpUserName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmpProductCode);
                final String _tmpCreateUser;
                _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
                _item.setCreateUser(_tmpCreateUser);
                final String _tmpContactRefNo;
                _tmpContactRefNo = _cursor.getString(_cursorIndexOfContactRefNo);
                _item.setContactRefNo(_tmpContactRefNo);
                final String _tmpFWholesalePrice;
                _tmpFWholesalePrice = _cursor.getString(_cursorIndexOfFWholesalePrice);
                _item.setFWholesalePrice(_tmpFWholesalePrice);
                final String _tmpFCartonPrice;
                _tmpFCartonPrice = _cursor.getString(_cursorIndexOfFCartonPrice);
                _item.setFCartonPrice(_tmpFCartonPrice);
                final String _tmpCreateDate;
                _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                _item.setCreateDate(_tmpCreateDate);
                final String _tmpPcsPerCarton;
                _tmpPcsPerCarton = _cursor.getString(_cursorIndexOfPcsPerCarton);
                _item.setPcsPerCarton(_tmpPcsPerCarton);
                final String _tmpModifyDate;
                _tmpModifyDate = _cursor.getString(_cursorIndexOfModifyDate);
                _item.setModifyDate(_tmpModifyDate);
                final String _tmpWholesalePrice;
                _tmpWholesalePrice = _cursor.getString(_cursorIndexOfWholesalePrice);
                _item.setWholesalePrice(_tmpWholesalePrice);
                final String _tmpPricingFor;
                _tmpPricingFor = _cursor.getString(_cursorIndexOfPricingFor);
                _item.setPricingFor(_tmpPricingFor);
                final String _tmpCompanyCode;
                _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
                _item.setCompanyCode(_tmpCompanyCode);
                final String _tmpCartonPrice;
                _tmpCartonPrice = _cursor.getString(_cursorIndexOfCartonPrice);
                _item.setCartonPrice(_tmpCartonPrice);
                final String _tmpIsLastTranPrice;
                _tmpIsLastTranPrice = _cursor.getString(_cursorIndexOfIsLastTranPrice);
                _item.setIsLastTranPrice(_tmpIsLastTranPrice);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement goes back to the pool last, after the cursor that reads from it has
            // been closed.
            _statement.release();
        }
    }
}
