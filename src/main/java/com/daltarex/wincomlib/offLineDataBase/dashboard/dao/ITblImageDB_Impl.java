/*
 * Stores and reads TblImage rows in a Room database on behalf of ITblImageDB. The constructor
 * builds three reusable statement holders bound to one RoomDatabase. Each write method wraps its
 * statement in begin, mark-successful and end transaction steps, so an exception rolls the write
 * back. Each read acquires a RoomSQLiteQuery, copies cursor rows column by column into new
 * TblImage objects, and closes the cursor and releases the query in finally. Every column except
 * id is bound and read as text, and a Java null maps to SQL NULL in both directions.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblImage;

import java.util.ArrayList;
import java.util.List;

public final class ITblImageDB_Impl implements ITblImageDB {
    /**
     * Every adapter, statement and transaction in this class runs against this one database.
     */
    private final RoomDatabase __db;

    /**
     * Builds INSERT OR ABORT statements, so a row that breaks a key or constraint throws instead
     * of replacing the existing row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTblImage;

    /**
     * Builds whole-row updates that match the existing row by id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblImage;

    /**
     * A single compiled statement reused across calls, so updateImage must acquire it before use
     * and release it afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateImage;

    public ITblImageDB_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTblImage = new EntityInsertionAdapter<TblImage>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL for an entity whose id is still 0; an INTEGER PRIMARY
                // KEY column then takes a new rowid. An id of 7 is stored as 7.
                return "INSERT OR ABORT INTO `TblImage`(`id`,`$id`,`CompanyCode`,`ProductName`,`ProductCode`,`ProductImage`,`ImageBase64`,`ProductByte`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TblImage value) {
                // Placeholders 1 to 8 must stay in the same order as the column list in
                // createQuery, or values land in the wrong columns.
                stmt.bindLong(1, value.getId());
                // Each nullable string is bound with bindNull when it is null, and only non-null
                // values go to bindString.
                if (value.get$id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.get$id());
                }
                if (value.getCompanyCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCompanyCode());
                }
                if (value.getProductName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProductName());
                }
                if (value.getProductCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProductCode());
                }
                if (value.getProductImage() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProductImage());
                }
                if (value.getImageBase64() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImageBase64());
                }
                if (value.getProductByte() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProductByte());
                }
            }
        };
        this.__updateAdapterOfTblImage = new EntityDeletionOrUpdateAdapter<TblImage>(__db) {
            @Override
            public String createQuery() {
                // id appears both in SET and in WHERE. Both placeholders receive the same getId
                // value, so the key itself never changes.
                return "UPDATE OR ABORT `TblImage` SET `id` = ?,`$id` = ?,`CompanyCode` = ?,`ProductName` = ?,`ProductCode` = ?,`ProductImage` = ?,`ImageBase64` = ?,`ProductByte` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TblImage value) {
                stmt.bindLong(1, value.getId());
                if (value.get$id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.get$id());
                }
                if (value.getCompanyCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCompanyCode());
                }
                if (value.getProductName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProductName());
                }
                if (value.getProductCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProductCode());
                }
                if (value.getProductImage() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProductImage());
                }
                if (value.getImageBase64() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImageBase64());
                }
                if (value.getProductByte() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProductByte());
                }
                // The ninth placeholder fills the WHERE clause. If no row has this id, nothing is
                // updated and no error is raised.
                stmt.bindLong(9, value.getId());
            }
        };
        this.__preparedStmtOfUpdateImage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only ImageBase64 changes. The match uses =, so it is exact, and a null code
                // binds NULL, which matches no row because NULL = NULL is not true in SQL.
                final String _query = "UPDATE TblImage SET ImageBase64=? WHERE CompanyCode=? AND ProductCode=?";
                return _query;
            }
        };
    }

    @Override
    public void insertImage(List<TblImage> list) {
        // A list insert is all or nothing. If row 3 of 5 aborts, the exception skips
        // setTransactionSuccessful and endTransaction rolls back rows 1 and 2.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTblImage.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertImage(TblImage tblImage) {
        __db.beginTransaction();
        try {
            // The single-row insert uses the same transaction pattern, so a constraint failure
            // leaves the table unchanged.
            __insertionAdapterOfTblImage.insert(tblImage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateImage(TblImage tblImage) {
        __db.beginTransaction();
        try {
            // handle binds this entity and runs the update. The count of changed rows is not
            // passed back to the caller.
            __updateAdapterOfTblImage.handle(tblImage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateImage(String imageBase64, String companyCode, String productCode) {
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it is returned even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImage.acquire();
        __db.beginTransaction();
        try {
            // Arguments bind in placeholder order: image first, then company code, then product
            // code.
            int _argIndex = 1;
            if (imageBase64 == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, imageBase64);
            }
            _argIndex = 2;
            if (companyCode == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, companyCode);
            }
            _argIndex = 3;
            if (productCode == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, productCode);
            }
            // The affected-row count is discarded, so a call that matches nothing finishes without
            // any error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateImage.release(_stmt);
        }
    }

    @Override
    public List<TblImage> getTblImage() {
        final String _sql = "select * from TblImage";
        // Zero bind arguments, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow fails fast if the result has no column of that name, for
            // example if the table lacks ProductByte.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfId$ = _cursor.getColumnIndexOrThrow("$id");
            final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
            final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("ProductImage");
            final int _cursorIndexOfImageBase64 = _cursor.getColumnIndexOrThrow("ImageBase64");
            final int _cursorIndexOfProductByte = _cursor.getColumnIndexOrThrow("ProductByte");
            // The list is presized to the cursor's row count. An empty table yields an empty list,
            // not null.
            final List<TblImage> _result = new ArrayList<TblImage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TblImage _item;
                _item = new TblImage();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmp$id;
                // getString returns null for a NULL column, so a field stored as null reads back
                // as null.
                _tmp$id = _cursor.getString(_cursorIndexOfId$);
                _item.set$id(_tmp$id);
                final String _tmpCompanyCode;
                _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
                _item.setCompanyCode(_tmpCompanyCode);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item.setProductName(_tmpProductName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmpProductCode);
                final String _tmpProductImage;
                _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
                _item.setProductImage(_tmpProductImage);
                final String _tmpImageBase64;
                _tmpImageBase64 = _cursor.getString(_cursorIndexOfImageBase64);
                _item.setImageBase64(_tmpImageBase64);
                final String _tmpProductByte;
                _tmpProductByte = _cursor.getString(_cursorIndexOfProductByte);
                _item.setProductByte(_tmpProductByte);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen here even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public TblImage getImageByCode(String companyCode, String productCode) {
        // LIKE makes this a pattern match. % and _ in the arguments act as wildcards, and SQLite's
        // default LIKE ignores ASCII case, so "ab1" finds "AB1". A null argument makes LIKE yield
        // NULL, so no row matches.
        final String _sql = "SELECT * FROM TblImage WHERE CompanyCode LIKE ?  AND ProductCode LIKE ?";
        // Two bind arguments, one for each LIKE placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (companyCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, companyCode);
        }
        _argIndex = 2;
        if (productCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productCode);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfId$ = _cursor.getColumnIndexOrThrow("$id");
            final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
            final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("ProductImage");
            final int _cursorIndexOfImageBase64 = _cursor.getColumnIndexOrThrow("ImageBase64");
            final int _cursorIndexOfProductByte = _cursor.getColumnIndexOrThrow("ProductByte");
            final TblImage _result;
            // Only the first matching row is mapped. With no ORDER BY, which row comes first is
            // not defined when a wildcard matches several rows.
            if(_cursor.moveToFirst()) {
                _result = new TblImage();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmp$id;
                _tmp$id = _cursor.getString(_cursorIndexOfId$);
                _result.set$id(_tmp$id);
                final String _tmpCompanyCode;
                _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
                _result.setCompanyCode(_tmpCompanyCode);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _result.setProductName(_tmpProductName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _result.setProductCode(_tmpProductCode);
                final String _tmpProductImage;
                _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
                _result.setProductImage(_tmpProductImage);
                final String _tmpImageBase64;
                _tmpImageBase64 = _cursor.getString(_cursorIndexOfImageBase64);
                _result.setImageBase64(_tmpImageBase64);
                final String _tmpProductByte;
                _tmpProductByte = _cursor.getString(_cursorIndexOfProductByte);
                _result.setProductByte(_tmpProductByte);
            } else {
                // With no match the method returns null, so callers must check for it before use.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released here whether a row was found or not.
            _cursor.close();
            _statement.release();
        }
    }
}
