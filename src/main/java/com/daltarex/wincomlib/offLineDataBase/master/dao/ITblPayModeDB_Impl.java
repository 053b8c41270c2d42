/*
 * Maps TblPayMode objects to and from rows of the TblPayMode SQLite table through Room's
 * RoomDatabase. The constructor builds two statement adapters, an INSERT and an UPDATE keyed on
 * id, which share the same 27-column order. Each write method wraps its adapter call in a
 * transaction, so a failure rolls back the whole call. The two read methods run a SELECT, look up
 * each column's cursor index by name once, and copy each row into a new TblPayMode. RegionData
 * passes through OffLineTypeConverters both ways, id is stored as an integer, and every other
 * column is stored and read as text.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.OffLineTypeConverters;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblPayMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are raw EntityInsertionAdapter and EntityDeletionOrUpdateAdapter types called
 * with TblPayMode arguments, which would otherwise raise unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class ITblPayModeDB_Impl implements ITblPayModeDB {
  /**
   * Both adapters are bound to this database, and every transaction and query in this class runs
   * on it; the constructor sets it once.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text from createQuery together with its bind logic. Both insertPayMode
   * overloads go through it, so a column change must be made in both the SQL and bind.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTblPayMode;

  /**
   * Carries only the UPDATE statement below, and updatePayMode is its sole caller.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblPayMode;

  /**
   * Only builds the two adapters around __db; their statements are prepared from createQuery when
   * an adapter is used.
   */
  public ITblPayModeDB_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // In the insert adapter, createQuery supplies the SQL and bind fills its placeholders for one
    // entity. insert on a list repeats that for each element.
    this.__insertionAdapterOfTblPayMode = new EntityInsertionAdapter<TblPayMode>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint clash such as a duplicate key makes the statement throw
        // instead of replacing or skipping the row. nullif(?, 0) turns an id of 0 into NULL, so id
        // 0 is stored as NULL and id 7 as 7; for an INTEGER PRIMARY KEY column, SQLite then picks
        // a fresh rowid. The 27 column names fix the order that bind must follow.
        return "INSERT OR ABORT INTO `TblPayMode`(`id`,`PaymentRefNo`,`Show_BackOffice`,`ModifyUser`,`PrivateKey`,`GLCode`,`POSBillCancelOnSamePaymode`,`isActive`,`CreateDate`,`IsPaymentGateWayLive`,`PaymodeCode`,`Show_eCommerce`,`ModifyDate`,`PaymentType`,`PayPalEmail`,`NeedReferenceImage`,`UserName`,`PaymodeName`,`PublicKey`,`CreateUser`,`SortOrder`,`MerchantID`,`POSOpenCashDrawer`,`NeedReferenceNo`,`RegionData`,`CompanyCode`,`Show_POS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 27 in the column order of createQuery. Because everything except
      // id is bound as text, shifting one position would store a value in the wrong column without
      // any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, TblPayMode value) {
        // id is bound even when it is 0, because the nullif in the SQL handles that case.
        stmt.bindLong(1, value.getId());
        // Each nullable getter is checked first, because Android's bindString rejects null. A null
        // field must go through bindNull so the column is stored as SQL NULL.
        if (value.getPaymentRefNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaymentRefNo());
        }
        if (value.getShow_BackOffice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShow_BackOffice());
        }
        if (value.getModifyUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModifyUser());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrivateKey());
        }
        if (value.getGLCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGLCode());
        }
        if (value.getPOSBillCancelOnSamePaymode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPOSBillCancelOnSamePaymode());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsActive());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateDate());
        }
        if (value.getIsPaymentGateWayLive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsPaymentGateWayLive());
        }
        if (value.getPaymodeCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaymodeCode());
        }
        if (value.getShow_eCommerce() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShow_eCommerce());
        }
        if (value.getModifyDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModifyDate());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPaymentType());
        }
        if (value.getPayPalEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPayPalEmail());
        }
        if (value.getNeedReferenceImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNeedReferenceImage());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserName());
        }
        if (value.getPaymodeName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPaymodeName());
        }
        if (value.getPublicKey() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPublicKey());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreateUser());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSortOrder());
        }
        if (value.getMerchantID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMerchantID());
        }
        if (value.getPOSOpenCashDrawer() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPOSOpenCashDrawer());
        }
        if (value.getNeedReferenceNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNeedReferenceNo());
        }
        final String _tmp;
        // The converter's string is stored at position 25, and a null result from the converter is
        // stored as SQL NULL.
        _tmp = OffLineTypeConverters.convertRegionDataToString(value.getRegionData());
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp);
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCompanyCode());
        }
        if (value.getShow_POS() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShow_POS());
        }
      }
    };
    // The update adapter binds the same 27 values as the insert, plus the key of the row to match.
    this.__updateAdapterOfTblPayMode = new EntityDeletionOrUpdateAdapter<TblPayMode>(__db) {
      @Override
      public String createQuery() {
        // Sets all 27 columns, id included, and selects the row by id through a 28th placeholder.
        // A constraint clash throws because of OR ABORT. An id with no matching row is not an
        // error: the statement just changes zero rows.
        return "UPDATE OR ABORT `TblPayMode` SET `id` = ?,`PaymentRefNo` = ?,`Show_BackOffice` = ?,`ModifyUser` = ?,`PrivateKey` = ?,`GLCode` = ?,`POSBillCancelOnSamePaymode` = ?,`isActive` = ?,`CreateDate` = ?,`IsPaymentGateWayLive` = ?,`PaymodeCode` = ?,`Show_eCommerce` = ?,`ModifyDate` = ?,`PaymentType` = ?,`PayPalEmail` = ?,`NeedReferenceImage` = ?,`UserName` = ?,`PaymodeName` = ?,`PublicKey` = ?,`CreateUser` = ?,`SortOrder` = ?,`MerchantID` = ?,`POSOpenCashDrawer` = ?,`NeedReferenceNo` = ?,`RegionData` = ?,`CompanyCode` = ?,`Show_POS` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TblPayMode value) {
        // Positions 1 to 27 mirror the insert binding, except that there is no nullif here, so an
        // id of 0 is bound as 0.
        stmt.bindLong(1, value.getId());
        if (value.getPaymentRefNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaymentRefNo());
        }
        if (value.getShow_BackOffice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShow_BackOffice());
        }
        if (value.getModifyUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModifyUser());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrivateKey());
        }
        if (value.getGLCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGLCode());
        }
        if (value.getPOSBillCancelOnSamePaymode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPOSBillCancelOnSamePaymode());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsActive());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateDate());
        }
        if (value.getIsPaymentGateWayLive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsPaymentGateWayLive());
        }
        if (value.getPaymodeCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaymodeCode());
        }
        if (value.getShow_eCommerce() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShow_eCommerce());
        }
        if (value.getModifyDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModifyDate());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPaymentType());
        }
        if (value.getPayPalEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPayPalEmail());
        }
        if (value.getNeedReferenceImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNeedReferenceImage());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserName());
        }
        if (value.getPaymodeName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPaymodeName());
        }
        if (value.getPublicKey() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPublicKey());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreateUser());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSortOrder());
        }
        if (value.getMerchantID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMerchantID());
        }
        if (value.getPOSOpenCashDrawer() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPOSOpenCashDrawer());
        }
        if (value.getNeedReferenceNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNeedReferenceNo());
        }
        final String _tmp;
        // This is the same converter the insert uses, so a given RegionData is stored as the same
        // text whether it is inserted or updated.
        _tmp = OffLineTypeConverters.convertRegionDataToString(value.getRegionData());
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp);
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCompanyCode());
        }
        if (value.getShow_POS() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShow_POS());
        }
        // Position 28 feeds WHERE id = ?. Position 1 carries the same id, so the row keeps its
        // key: an entity with id 5 rewrites row 5 and sets its id to 5 again.
        stmt.bindLong(28, value.getId());
      }
    };
  }

  /**
   * Inserts the elements in list order; an empty list commits a transaction that changes no rows.
   */
  @Override
  public void insertPayMode(List<TblPayMode> mList) {
    // Opening the transaction first makes the list atomic. If any row fails,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls back every row this
    // call already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblPayMode.insert(mList);
      // Marks the work to be committed; this line is reached only if insert threw nothing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always ended before the method
      // returns or rethrows.
      __db.endTransaction();
    }
  }

  /**
   * The single-entity overload uses the same transaction pattern, so a failed insert leaves
   * nothing behind.
   */
  @Override
  public void insertPayMode( TblPayMode mList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblPayMode.insert(mList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row whose id equals the entity's id with all of the entity's fields. A field
   * left null on the object becomes NULL in the table.
   */
  @Override
  public void updatePayMode( TblPayMode mList) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that number is discarded here. Callers
      // cannot tell an update that matched no row from one that matched a row.
      __updateAdapterOfTblPayMode.handle(mList);;
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns each row as a new TblPayMode in whatever order SQLite yields, since there is no ORDER
   * BY. An empty table gives an empty list, not null.
   */
  @Override
  public List<TblPayMode> getTblPayMode() {
    final String _sql = "select * from TblPayMode";
    // acquire takes a pooled query object sized for 0 arguments. release in finally hands it back,
    // so the object must not be kept past this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the writes, this read runs outside any transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, which ends the read before any object is
      // built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPaymentRefNo = _cursor.getColumnIndexOrThrow("PaymentRefNo");
      final int _cursorIndexOfShowBackOffice = _cursor.getColumnIndexOrThrow("Show_BackOffice");
      final int _cursorIndexOfModifyUser = _cursor.getColumnIndexOrThrow("ModifyUser");
      final int _cursorIndexOfPrivateKey = _cursor.getColumnIndexOrThrow("PrivateKey");
      final int _cursorIndexOfGLCode = _cursor.getColumnIndexOrThrow("GLCode");
      final int _cursorIndexOfPOSBillCancelOnSamePaymode = _cursor.getColumnIndexOrThrow("POSBillCancelOnSamePaymode");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfIsPaymentGateWayLive = _cursor.getColumnIndexOrThrow("IsPaymentGateWayLive");
      final int _cursorIndexOfPaymodeCode = _cursor.getColumnIndexOrThrow("PaymodeCode");
      final int _cursorIndexOfShowECommerce = _cursor.getColumnIndexOrThrow("Show_eCommerce");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("PaymentType");
      final int _cursorIndexOfPayPalEmail = _cursor.getColumnIndexOrThrow("PayPalEmail");
      final int _cursorIndexOfNeedReferenceImage = _cursor.getColumnIndexOrThrow("NeedReferenceImage");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfPaymodeName = _cursor.getColumnIndexOrThrow("PaymodeName");
      final int _cursorIndexOfPublicKey = _cursor.getColumnIndexOrThrow("PublicKey");
      final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("SortOrder");
      final int _cursorIndexOfMerchantID = _cursor.getColumnIndexOrThrow("MerchantID");
      final int _cursorIndexOfPOSOpenCashDrawer = _cursor.getColumnIndexOrThrow("POSOpenCashDrawer");
      final int _cursorIndexOfNeedReferenceNo = _cursor.getColumnIndexOrThrow("NeedReferenceNo");
      final int _cursorIndexOfRegionData = _cursor.getColumnIndexOrThrow("RegionData");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfShowPOS = _cursor.getColumnIndexOrThrow("Show_POS");
      // Sized from getCount so the list does not have to grow while it fills.
      final List<TblPayMode> _result = new ArrayList<TblPayMode>(_cursor.getCount());
      // The cursor starts before the first row, so the body runs once per row and not at all for
      // an empty result.
      while(_cursor.moveToNext()) {
        final TblPayMode _item;
        _item = new TblPayMode();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // getString returns null for a NULL column, so each nullable text field comes back as null
        // where the binders stored NULL.
        _item.setPaymentRefNo(_cursor.getString(_cursorIndexOfPaymentRefNo));
        _item.setShow_BackOffice(_cursor.getString(_cursorIndexOfShowBackOffice));
        _item.setModifyUser(_cursor.getString(_cursorIndexOfModifyUser));
        _item.setPrivateKey(_cursor.getString(_cursorIndexOfPrivateKey));
        _item.setGLCode(_cursor.getString(_cursorIndexOfGLCode));
        _item.setPOSBillCancelOnSamePaymode(_cursor.getString(_cursorIndexOfPOSBillCancelOnSamePaymode));
        _item.setIsActive(_cursor.getString(_cursorIndexOfIsActive));
        _item.setCreateDate(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setIsPaymentGateWayLive(_cursor.getString(_cursorIndexOfIsPaymentGateWayLive));
        _item.setPaymodeCode(_cursor.getString(_cursorIndexOfPaymodeCode));
        _item.setShow_eCommerce(_cursor.getString(_cursorIndexOfShowECommerce));
        _item.setModifyDate(_cursor.getString(_cursorIndexOfModifyDate));
        _item.setPaymentType(_cursor.getString(_cursorIndexOfPaymentType));
        _item.setPayPalEmail(_cursor.getString(_cursorIndexOfPayPalEmail));
        _item.setNeedReferenceImage(_cursor.getString(_cursorIndexOfNeedReferenceImage));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setPaymodeName(_cursor.getString(_cursorIndexOfPaymodeName));
        _item.setPublicKey(_cursor.getString(_cursorIndexOfPublicKey));
        _item.setCreateUser(_cursor.getString(_cursorIndexOfCreateUser));
        _item.setSortOrder(_cursor.getString(_cursorIndexOfSortOrder));
        _item.setMerchantID(_cursor.getString(_cursorIndexOfMerchantID));
        _item.setPOSOpenCashDrawer(_cursor.getString(_cursorIndexOfPOSOpenCashDrawer));
        _item.setNeedReferenceNo(_cursor.getString(_cursorIndexOfNeedReferenceNo));
        final String _tmp;
        // The raw text, or null for a NULL column, goes to convertStringToRegionData, the inverse
        // of the converter used when binding, so RegionData round-trips through the same string
        // form.
        _tmp = _cursor.getString(_cursorIndexOfRegionData);
        _item.setRegionData(OffLineTypeConverters.convertStringToRegionData(_tmp));
        _item.setCompanyCode(_cursor.getString(_cursorIndexOfCompanyCode));
        _item.setShow_POS(_cursor.getString(_cursorIndexOfShowPOS));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even if a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a pay mode by code and company, returning the first matching row or null when nothing
   * matches.
   */
  @Override
  public TblPayMode getPayModeByPayModeCode(String payModeCode, String companyCode) {
    // The values are compared with LIKE rather than =. SQLite's default LIKE ignores ASCII case,
    // so 'cash' matches 'CASH', and a % or _ inside an argument acts as a wildcard. With no ORDER
    // BY, it is not fixed which of several matching rows comes first.
    final String _sql = "SELECT * FROM TblPayMode WHERE PaymodeCode LIKE ? AND CompanyCode LIKE ?";
    // Two argument slots, filled at positions 1 and 2 in the order the placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
         // A null argument binds SQL NULL. LIKE against NULL is never true, so a null code or
         // company makes the method return null.
         if (payModeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, payModeCode);
    }
    _argIndex = 2;

    // _argIndex was set to 2 just above, so the company code fills the second placeholder.
    if (companyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyCode);
    }

    // Only the first row of this cursor is read; any further matches are never visited.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPaymentRefNo = _cursor.getColumnIndexOrThrow("PaymentRefNo");
      final int _cursorIndexOfShowBackOffice = _cursor.getColumnIndexOrThrow("Show_BackOffice");
      final int _cursorIndexOfModifyUser = _cursor.getColumnIndexOrThrow("ModifyUser");
      final int _cursorIndexOfPrivateKey = _cursor.getColumnIndexOrThrow("PrivateKey");
      final int _cursorIndexOfGLCode = _cursor.getColumnIndexOrThrow("GLCode");
      final int _cursorIndexOfPOSBillCancelOnSamePaymode = _cursor.getColumnIndexOrThrow("POSBillCancelOnSamePaymode");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfIsPaymentGateWayLive = _cursor.getColumnIndexOrThrow("IsPaymentGateWayLive");
      final int _cursorIndexOfPaymodeCode = _cursor.getColumnIndexOrThrow("PaymodeCode");
      final int _cursorIndexOfShowECommerce = _cursor.getColumnIndexOrThrow("Show_eCommerce");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("ModifyDate");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("PaymentType");
      final int _cursorIndexOfPayPalEmail = _cursor.getColumnIndexOrThrow("PayPalEmail");
      final int _cursorIndexOfNeedReferenceImage = _cursor.getColumnIndexOrThrow("NeedReferenceImage");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfPaymodeName = _cursor.getColumnIndexOrThrow("PaymodeName");
      final int _cursorIndexOfPublicKey = _cursor.getColumnIndexOrThrow("PublicKey");
      final int _cursorIndexOfCreateUser = _cursor.getColumnIndexOrThrow("CreateUser");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("SortOrder");
      final int _cursorIndexOfMerchantID = _cursor.getColumnIndexOrThrow("MerchantID");
      final int _cursorIndexOfPOSOpenCashDrawer = _cursor.getColumnIndexOrThrow("POSOpenCashDrawer");
      final int _cursorIndexOfNeedReferenceNo = _cursor.getColumnIndexOrThrow("NeedReferenceNo");
      final int _cursorIndexOfRegionData = _cursor.getColumnIndexOrThrow("RegionData");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final int _cursorIndexOfShowPOS = _cursor.getColumnIndexOrThrow("Show_POS");
      final TblPayMode _result;
      // moveToFirst is false on an empty result, which leads to the null return; rows after the
      // first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new TblPayMode();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setPaymentRefNo(_cursor.getString(_cursorIndexOfPaymentRefNo));
        _result.setShow_BackOffice(_cursor.getString(_cursorIndexOfShowBackOffice));
        _result.setModifyUser(_cursor.getString(_cursorIndexOfModifyUser));
        _result.setPrivateKey(_cursor.getString(_cursorIndexOfPrivateKey));
        _result.setGLCode(_cursor.getString(_cursorIndexOfGLCode));
        _result.setPOSBillCancelOnSamePaymode(_cursor.getString(_cursorIndexOfPOSBillCancelOnSamePaymode));
        _result.setIsActive(_cursor.getString(_cursorIndexOfIsActive));
        _result.setCreateDate(_cursor.getString(_cursorIndexOfCreateDate));
        _result.setIsPaymentGateWayLive(_cursor.getString(_cursorIndexOfIsPaymentGateWayLive));
        _result.setPaymodeCode(_cursor.getString(_cursorIndexOfPaymodeCode));
        _result.setShow_eCommerce(_cursor.getString(_cursorIndexOfShowECommerce));
        _result.setModifyDate(_cursor.getString(_cursorIndexOfModifyDate));
        _result.setPaymentType(_cursor.getString(_cursorIndexOfPaymentType));
        _result.setPayPalEmail(_cursor.getString(_cursorIndexOfPayPalEmail));
        _result.setNeedReferenceImage(_cursor.getString(_cursorIndexOfNeedReferenceImage));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setPaymodeName(_cursor.getString(_cursorIndexOfPaymodeName));
        _result.setPublicKey(_cursor.getString(_cursorIndexOfPublicKey));
        _result.setCreateUser(_cursor.getString(_cursorIndexOfCreateUser));
        _result.setSortOrder(_cursor.getString(_cursorIndexOfSortOrder));
        _result.setMerchantID(_cursor.getString(_cursorIndexOfMerchantID));
        _result.setPOSOpenCashDrawer(_cursor.getString(_cursorIndexOfPOSOpenCashDrawer));
        _result.setNeedReferenceNo(_cursor.getString(_cursorIndexOfNeedReferenceNo));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRegionData);
        _result.setRegionData(OffLineTypeConverters.convertStringToRegionData(_tmp));
        _result.setCompanyCode(_cursor.getString(_cursorIndexOfCompanyCode));
        _result.setShow_POS(_cursor.getString(_cursorIndexOfShowPOS));
      } else {
        // Null means no row matched, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as getTblPayMode: close the cursor, then return the query object to the
      // pool.
      _cursor.close();
      _statement.release();;
    }
  }
}
