/*
 * Room data-access implementation that writes and reads rows of the TblCompany table for
 * TblCompany objects. The constructor builds one insert adapter and one update adapter around the
 * shared RoomDatabase. Each adapter pairs a fixed SQL string with a bind method that copies the
 * object's 31 fields into numbered placeholders in the same column order. The insert and update
 * methods wrap each adapter call in a transaction on that database. The two query methods read the
 * same 31 columns back by name from a cursor into new TblCompany objects, one as a full list and
 * one as the first row whose CompanyCode matches a LIKE pattern.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblCompany;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ITblCompanyDB on top of one RoomDatabase; the column list appears in six places
 * (insert SQL, insert bind, update SQL, update bind and both cursor readers), so adding or
 * renaming a column means changing all six in matching order.
 */
@SuppressWarnings("unchecked")
public final class ITblCompanyDB_Impl implements ITblCompanyDB {
  /**
   * Database every statement, transaction and query in this class runs against; it is only
   * assigned in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert helper built once in the constructor; both insertCompany overloads share it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTblCompany;

  /**
   * Reusable update helper built once in the constructor; only updateCompany uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTblCompany;

  /**
   * Builds both adapters from the given database, so they must exist before any insert or update
   * call; the queries use __db directly and need no adapter.
   */
  public ITblCompanyDB_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter asks createQuery for its SQL and calls bind for each entity it writes.
    this.__insertionAdapterOfTblCompany = new EntityInsertionAdapter<TblCompany>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the column order listed here, which is not
        // alphabetical; nullif(?, 0) turns an id of 0 into NULL, so id 7 is written as 7 but id 0
        // is written as NULL and the table's own rule for a missing key applies. OR ABORT makes a
        // constraint conflict fail the statement with an exception instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `TblCompany`(`id`,`ShareProduct_Company`,`Email`,`Website`,`CompanyShortCode`,`Latitude`,`SubCompanyName`,`Android_ERP_Version`,`WhiteLabel`,`ShareMaster_Company`,`CompanyName`,`ServiceCharge`,`TaxCode`,`PhoneNo`,`FaxNo`,`BusinessRegNo`,`ErrorLogEmailID`,`TaxValue_DefaultForProduct`,`TaxPercentage`,`AndroidApp_GooglePlay`,`ZipCode`,`TaxName`,`Address2`,`Address3`,`Address1`,`Longitude`,`ShareCOA_Company`,`TaxType`,`Country`,`TaxRegNo`,`CompanyCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 31 from the entity; position N here must be the Nth column in the
      // INSERT column list above, or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, TblCompany value) {
        // The id is bound as a plain long; the SQL's nullif, not this line, decides whether 0
        // becomes NULL.
        stmt.bindLong(1, value.getId());
        // Every string field follows this pattern: a null value is bound as SQL NULL and any other
        // value as text, so null fields are stored as NULL rather than as a string.
        if (value.getShareProduct_Company() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShareProduct_Company());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebsite());
        }
        if (value.getCompanyShortCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyShortCode());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLatitude());
        }
        if (value.getSubCompanyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubCompanyName());
        }
        if (value.getAndroid_ERP_Version() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAndroid_ERP_Version());
        }
        if (value.getWhiteLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWhiteLabel());
        }
        if (value.getShareMaster_Company() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShareMaster_Company());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompanyName());
        }
        if (value.getServiceCharge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceCharge());
        }
        if (value.getTaxCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTaxCode());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoneNo());
        }
        if (value.getFaxNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFaxNo());
        }
        if (value.getBusinessRegNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBusinessRegNo());
        }
        if (value.getErrorLogEmailID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getErrorLogEmailID());
        }
        if (value.getTaxValue_DefaultForProduct() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTaxValue_DefaultForProduct());
        }
        if (value.getTaxPercentage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaxPercentage());
        }
        if (value.getAndroidApp_GooglePlay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAndroidApp_GooglePlay());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZipCode());
        }
        if (value.getTaxName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTaxName());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress2());
        }
        if (value.getAddress3() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAddress3());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAddress1());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLongitude());
        }
        if (value.getShareCOA_Company() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShareCOA_Company());
        }
        if (value.getTaxType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTaxType());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCountry());
        }
        if (value.getTaxRegNo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTaxRegNo());
        }
        // CompanyCode is the last of the 31 placeholders; it is the column getCompanyByCompanyCode
        // filters on.
        if (value.getCompanyCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCompanyCode());
        }
      }
    };
    // The update adapter uses the same bind-then-execute flow as the insert adapter but with an
    // UPDATE statement that has one extra placeholder for the WHERE clause.
    this.__updateAdapterOfTblCompany = new EntityDeletionOrUpdateAdapter<TblCompany>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, id included, of the row whose id equals placeholder 32; because
        // both id placeholders get the same value, the key itself never changes. OR ABORT makes a
        // constraint violation throw, and a row id that matches nothing changes no rows and does
        // not throw.
        return "UPDATE OR ABORT `TblCompany` SET `id` = ?,`ShareProduct_Company` = ?,`Email` = ?,`Website` = ?,`CompanyShortCode` = ?,`Latitude` = ?,`SubCompanyName` = ?,`Android_ERP_Version` = ?,`WhiteLabel` = ?,`ShareMaster_Company` = ?,`CompanyName` = ?,`ServiceCharge` = ?,`TaxCode` = ?,`PhoneNo` = ?,`FaxNo` = ?,`BusinessRegNo` = ?,`ErrorLogEmailID` = ?,`TaxValue_DefaultForProduct` = ?,`TaxPercentage` = ?,`AndroidApp_GooglePlay` = ?,`ZipCode` = ?,`TaxName` = ?,`Address2` = ?,`Address3` = ?,`Address1` = ?,`Longitude` = ?,`ShareCOA_Company` = ?,`TaxType` = ?,`Country` = ?,`TaxRegNo` = ?,`CompanyCode` = ? WHERE `id` = ?";
      }

      // Placeholders 1 to 31 follow the SET list in the same order as the insert binder; only
      // placeholder 32 differs.
      @Override
      public void bind(SupportSQLiteStatement stmt, TblCompany value) {
        // For an entity with id 12, positions 1 and 32 both get 12, producing SET id = 12 ...
        // WHERE id = 12.
        stmt.bindLong(1, value.getId());
        if (value.getShareProduct_Company() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShareProduct_Company());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebsite());
        }
        if (value.getCompanyShortCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyShortCode());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLatitude());
        }
        if (value.getSubCompanyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubCompanyName());
        }
        if (value.getAndroid_ERP_Version() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAndroid_ERP_Version());
        }
        if (value.getWhiteLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWhiteLabel());
        }
        if (value.getShareMaster_Company() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShareMaster_Company());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompanyName());
        }
        if (value.getServiceCharge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceCharge());
        }
        if (value.getTaxCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTaxCode());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoneNo());
        }
        if (value.getFaxNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFaxNo());
        }
        if (value.getBusinessRegNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBusinessRegNo());
        }
        if (value.getErrorLogEmailID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getErrorLogEmailID());
        }
        if (value.getTaxValue_DefaultForProduct() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTaxValue_DefaultForProduct());
        }
        if (value.getTaxPercentage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaxPercentage());
        }
        if (value.getAndroidApp_GooglePlay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAndroidApp_GooglePlay());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZipCode());
        }
        if (value.getTaxName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTaxName());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress2());
        }
        if (value.getAddress3() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAddress3());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAddress1());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLongitude());
        }
        if (value.getShareCOA_Company() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShareCOA_Company());
        }
        if (value.getTaxType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTaxType());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCountry());
        }
        if (value.getTaxRegNo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTaxRegNo());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCompanyCode());
        }
        // Placeholder 32 is the WHERE id value that selects the row to overwrite.
        stmt.bindLong(32, value.getId());
      }
    };
  }

  /**
   * Inserts every company in the list inside one transaction, so if any row fails with a
   * constraint conflict the exception skips setTransactionSuccessful and the rows already inserted
   * in this call are rolled back; an empty list writes nothing.
   */
  @Override
  public void insertCompany(List<TblCompany> TblCompany) {
    // The transaction must begin before the adapter runs so that all of its inserts share one
    // commit or one rollback.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblCompany.insert(TblCompany);
      // Reached only when every insert succeeded; marking success is what lets endTransaction
      // commit instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception, so the transaction is always closed; without a prior
      // success mark it rolls back and the exception keeps propagating.
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of the list insert with the same transaction handling; a constraint conflict
   * throws to the caller and leaves no row written.
   */
  @Override
  public void insertCompany(TblCompany TblCompany) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTblCompany.insert(TblCompany);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the same id as the given company; the number of rows
   * changed is discarded, so a missing row gives no signal to the caller.
   */
  @Override
  public void updateCompany(TblCompany TblCompany) {
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter's bind method and runs the UPDATE once.
      __updateAdapterOfTblCompany.handle(TblCompany);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every row of TblCompany into a new list, in whatever order SQLite returns them since the
   * query has no ORDER BY; an empty table gives an empty list, not null.
   */
  @Override
  public List<TblCompany> getTblCompany() {
    final String _sql = "select * from TblCompany";
    // Zero bind arguments, since the SQL has no placeholders; the statement comes from Room's pool
    // and is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs before the try block, so if it throws, the close and release calls below are
    // not reached.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException, so the table must contain every column read here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfShareProductCompany = _cursor.getColumnIndexOrThrow("ShareProduct_Company");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("Website");
      final int _cursorIndexOfCompanyShortCode = _cursor.getColumnIndexOrThrow("CompanyShortCode");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfSubCompanyName = _cursor.getColumnIndexOrThrow("SubCompanyName");
      final int _cursorIndexOfAndroidERPVersion = _cursor.getColumnIndexOrThrow("Android_ERP_Version");
      final int _cursorIndexOfWhiteLabel = _cursor.getColumnIndexOrThrow("WhiteLabel");
      final int _cursorIndexOfShareMasterCompany = _cursor.getColumnIndexOrThrow("ShareMaster_Company");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("CompanyName");
      final int _cursorIndexOfServiceCharge = _cursor.getColumnIndexOrThrow("ServiceCharge");
      final int _cursorIndexOfTaxCode = _cursor.getColumnIndexOrThrow("TaxCode");
      final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("PhoneNo");
      final int _cursorIndexOfFaxNo = _cursor.getColumnIndexOrThrow("FaxNo");
      final int _cursorIndexOfBusinessRegNo = _cursor.getColumnIndexOrThrow("BusinessRegNo");
      final int _cursorIndexOfErrorLogEmailID = _cursor.getColumnIndexOrThrow("ErrorLogEmailID");
      final int _cursorIndexOfTaxValueDefaultForProduct = _cursor.getColumnIndexOrThrow("TaxValue_DefaultForProduct");
      final int _cursorIndexOfTaxPercentage = _cursor.getColumnIndexOrThrow("TaxPercentage");
      final int _cursorIndexOfAndroidAppGooglePlay = _cursor.getColumnIndexOrThrow("AndroidApp_GooglePlay");
      final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("ZipCode");
      final int _cursorIndexOfTaxName = _cursor.getColumnIndexOrThrow("TaxName");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("Address2");
      final int _cursorIndexOfAddress3 = _cursor.getColumnIndexOrThrow("Address3");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("Address1");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfShareCOACompany = _cursor.getColumnIndexOrThrow("ShareCOA_Company");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("TaxType");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("Country");
      final int _cursorIndexOfTaxRegNo = _cursor.getColumnIndexOrThrow("TaxRegNo");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      // Presizes the list to the cursor's row count, which is also the final size because every
      // row is added once.
      final List<TblCompany> _result = new ArrayList<TblCompany>(_cursor.getCount());
      // Each step of the loop builds one fresh TblCompany from the current row, so no object is
      // shared between list entries.
      while(_cursor.moveToNext()) {
        final TblCompany _item;
        _item = new TblCompany();
        final int _tmpId;
        // The id is read as an int and passed to setId; other columns are read as strings, so
        // numeric-looking fields such as Latitude or TaxPercentage arrive as text.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpShareProduct_Company;
        // getString returns null for a NULL column, so nulls written by the binders come back as
        // null fields.
        _tmpShareProduct_Company = _cursor.getString(_cursorIndexOfShareProductCompany);
        _item.setShareProduct_Company(_tmpShareProduct_Company);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final String _tmpCompanyShortCode;
        _tmpCompanyShortCode = _cursor.getString(_cursorIndexOfCompanyShortCode);
        _item.setCompanyShortCode(_tmpCompanyShortCode);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpSubCompanyName;
        _tmpSubCompanyName = _cursor.getString(_cursorIndexOfSubCompanyName);
        _item.setSubCompanyName(_tmpSubCompanyName);
        final String _tmpAndroid_ERP_Version;
        _tmpAndroid_ERP_Version = _cursor.getString(_cursorIndexOfAndroidERPVersion);
        _item.setAndroid_ERP_Version(_tmpAndroid_ERP_Version);
        final String _tmpWhiteLabel;
        _tmpWhiteLabel = _cursor.getString(_cursorIndexOfWhiteLabel);
        _item.setWhiteLabel(_tmpWhiteLabel);
        final String _tmpShareMaster_Company;
        _tmpShareMaster_Company = _cursor.getString(_cursorIndexOfShareMasterCompany);
        _item.setShareMaster_Company(_tmpShareMaster_Company);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpServiceCharge;
        _tmpServiceCharge = _cursor.getString(_cursorIndexOfServiceCharge);
        _item.setServiceCharge(_tmpServiceCharge);
        final String _tmpTaxCode;
        _tmpTaxCode = _cursor.getString(_cursorIndexOfTaxCode);
        _item.setTaxCode(_tmpTaxCode);
        final String _tmpPhoneNo;
        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        _item.setPhoneNo(_tmpPhoneNo);
        final String _tmpFaxNo;
        _tmpFaxNo = _cursor.getString(_cursorIndexOfFaxNo);
        _item.setFaxNo(_tmpFaxNo);
        final String _tmpBusinessRegNo;
        _tmpBusinessRegNo = _cursor.getString(_cursorIndexOfBusinessRegNo);
        _item.setBusinessRegNo(_tmpBusinessRegNo);
        final String _tmpErrorLogEmailID;
        _tmpErrorLogEmailID = _cursor.getString(_cursorIndexOfErrorLogEmailID);
        _item.setErrorLogEmailID(_tmpErrorLogEmailID);
        final String _tmpTaxValue_DefaultForProduct;
        _tmpTaxValue_DefaultForProduct = _cursor.getString(_cursorIndexOfTaxValueDefaultForProduct);
        _item.setTaxValue_DefaultForProduct(_tmpTaxValue_DefaultForProduct);
        final String _tmpTaxPercentage;
        _tmpTaxPercentage = _cursor.getString(_cursorIndexOfTaxPercentage);
        _item.setTaxPercentage(_tmpTaxPercentage);
        final String _tmpAndroidApp_GooglePlay;
        _tmpAndroidApp_GooglePlay = _cursor.getString(_cursorIndexOfAndroidAppGooglePlay);
        _item.setAndroidApp_GooglePlay(_tmpAndroidApp_GooglePlay);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        _item.setZipCode(_tmpZipCode);
        final String _tmpTaxName;
        _tmpTaxName = _cursor.getString(_cursorIndexOfTaxName);
        _item.setTaxName(_tmpTaxName);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpAddress3;
        _tmpAddress3 = _cursor.getString(_cursorIndexOfAddress3);
        _item.setAddress3(_tmpAddress3);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpShareCOA_Company;
        _tmpShareCOA_Company = _cursor.getString(_cursorIndexOfShareCOACompany);
        _item.setShareCOA_Company(_tmpShareCOA_Company);
        final String _tmpTaxType;
        _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
        _item.setTaxType(_tmpTaxType);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpTaxRegNo;
        _tmpTaxRegNo = _cursor.getString(_cursorIndexOfTaxRegNo);
        _item.setTaxRegNo(_tmpTaxRegNo);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _item.setCompanyCode(_tmpCompanyCode);
        _result.add(_item);
      }
      // The return value is computed before the finally block runs, so the cursor is closed only
      // after every row has been copied out.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled statement is released, whether reading
      // finished normally or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose CompanyCode matches the argument under SQL LIKE, or null when
   * nothing matches; it reads the same columns in the same way as getTblCompany.
   */
  @Override
  public TblCompany getCompanyByCompanyCode(String companyCode) {
    // LIKE is used as a pattern match, not as equality: under SQLite's default rules "abc" also
    // matches "ABC", and any % or _ in the argument act as wildcards, so "A_1" matches "AB1".
    final String _sql = "SELECT * FROM TblCompany WHERE CompanyCode LIKE ?";
    // One bind argument, for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL; CompanyCode LIKE NULL is never true, so a null argument
    // always yields no row and a null result.
    if (companyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyCode);
    }
    // As in getTblCompany, the query runs before the try block, so only a successfully opened
    // cursor reaches the finally block.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name-to-index lookups as getTblCompany; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfShareProductCompany = _cursor.getColumnIndexOrThrow("ShareProduct_Company");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("Website");
      final int _cursorIndexOfCompanyShortCode = _cursor.getColumnIndexOrThrow("CompanyShortCode");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfSubCompanyName = _cursor.getColumnIndexOrThrow("SubCompanyName");
      final int _cursorIndexOfAndroidERPVersion = _cursor.getColumnIndexOrThrow("Android_ERP_Version");
      final int _cursorIndexOfWhiteLabel = _cursor.getColumnIndexOrThrow("WhiteLabel");
      final int _cursorIndexOfShareMasterCompany = _cursor.getColumnIndexOrThrow("ShareMaster_Company");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("CompanyName");
      final int _cursorIndexOfServiceCharge = _cursor.getColumnIndexOrThrow("ServiceCharge");
      final int _cursorIndexOfTaxCode = _cursor.getColumnIndexOrThrow("TaxCode");
      final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("PhoneNo");
      final int _cursorIndexOfFaxNo = _cursor.getColumnIndexOrThrow("FaxNo");
      final int _cursorIndexOfBusinessRegNo = _cursor.getColumnIndexOrThrow("BusinessRegNo");
      final int _cursorIndexOfErrorLogEmailID = _cursor.getColumnIndexOrThrow("ErrorLogEmailID");
      final int _cursorIndexOfTaxValueDefaultForProduct = _cursor.getColumnIndexOrThrow("TaxValue_DefaultForProduct");
      final int _cursorIndexOfTaxPercentage = _cursor.getColumnIndexOrThrow("TaxPercentage");
      final int _cursorIndexOfAndroidAppGooglePlay = _cursor.getColumnIndexOrThrow("AndroidApp_GooglePlay");
      final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("ZipCode");
      final int _cursorIndexOfTaxName = _cursor.getColumnIndexOrThrow("TaxName");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("Address2");
      final int _cursorIndexOfAddress3 = _cursor.getColumnIndexOrThrow("Address3");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("Address1");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfShareCOACompany = _cursor.getColumnIndexOrThrow("ShareCOA_Company");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("TaxType");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("Country");
      final int _cursorIndexOfTaxRegNo = _cursor.getColumnIndexOrThrow("TaxRegNo");
      final int _cursorIndexOfCompanyCode = _cursor.getColumnIndexOrThrow("CompanyCode");
      final TblCompany _result;
      // Only the first matching row is used; with several matches and no ORDER BY, which row comes
      // first is not fixed by this query.
      if(_cursor.moveToFirst()) {
        _result = new TblCompany();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpShareProduct_Company;
        _tmpShareProduct_Company = _cursor.getString(_cursorIndexOfShareProductCompany);
        _result.setShareProduct_Company(_tmpShareProduct_Company);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _result.setWebsite(_tmpWebsite);
        final String _tmpCompanyShortCode;
        _tmpCompanyShortCode = _cursor.getString(_cursorIndexOfCompanyShortCode);
        _result.setCompanyShortCode(_tmpCompanyShortCode);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpSubCompanyName;
        _tmpSubCompanyName = _cursor.getString(_cursorIndexOfSubCompanyName);
        _result.setSubCompanyName(_tmpSubCompanyName);
        final String _tmpAndroid_ERP_Version;
        _tmpAndroid_ERP_Version = _cursor.getString(_cursorIndexOfAndroidERPVersion);
        _result.setAndroid_ERP_Version(_tmpAndroid_ERP_Version);
        final String _tmpWhiteLabel;
        _tmpWhiteLabel = _cursor.getString(_cursorIndexOfWhiteLabel);
        _result.setWhiteLabel(_tmpWhiteLabel);
        final String _tmpShareMaster_Company;
        _tmpShareMaster_Company = _cursor.getString(_cursorIndexOfShareMasterCompany);
        _result.setShareMaster_Company(_tmpShareMaster_Company);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpServiceCharge;
        _tmpServiceCharge = _cursor.getString(_cursorIndexOfServiceCharge);
        _result.setServiceCharge(_tmpServiceCharge);
        final String _tmpTaxCode;
        _tmpTaxCode = _cursor.getString(_cursorIndexOfTaxCode);
        _result.setTaxCode(_tmpTaxCode);
        final String _tmpPhoneNo;
        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpFaxNo;
        _tmpFaxNo = _cursor.getString(_cursorIndexOfFaxNo);
        _result.setFaxNo(_tmpFaxNo);
        final String _tmpBusinessRegNo;
        _tmpBusinessRegNo = _cursor.getString(_cursorIndexOfBusinessRegNo);
        _result.setBusinessRegNo(_tmpBusinessRegNo);
        final String _tmpErrorLogEmailID;
        _tmpErrorLogEmailID = _cursor.getString(_cursorIndexOfErrorLogEmailID);
        _result.setErrorLogEmailID(_tmpErrorLogEmailID);
        final String _tmpTaxValue_DefaultForProduct;
        _tmpTaxValue_DefaultForProduct = _cursor.getString(_cursorIndexOfTaxValueDefaultForProduct);
        _result.setTaxValue_DefaultForProduct(_tmpTaxValue_DefaultForProduct);
        final String _tmpTaxPercentage;
        _tmpTaxPercentage = _cursor.getString(_cursorIndexOfTaxPercentage);
        _result.setTaxPercentage(_tmpTaxPercentage);
        final String _tmpAndroidApp_GooglePlay;
        _tmpAndroidApp_GooglePlay = _cursor.getString(_cursorIndexOfAndroidAppGooglePlay);
        _result.setAndroidApp_GooglePlay(_tmpAndroidApp_GooglePlay);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        _result.setZipCode(_tmpZipCode);
        final String _tmpTaxName;
        _tmpTaxName = _cursor.getString(_cursorIndexOfTaxName);
        _result.setTaxName(_tmpTaxName);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpAddress3;
        _tmpAddress3 = _cursor.getString(_cursorIndexOfAddress3);
        _result.setAddress3(_tmpAddress3);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _result.setAddress1(_tmpAddress1);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpShareCOA_Company;
        _tmpShareCOA_Company = _cursor.getString(_cursorIndexOfShareCOACompany);
        _result.setShareCOA_Company(_tmpShareCOA_Company);
        final String _tmpTaxType;
        _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
        _result.setTaxType(_tmpTaxType);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _result.setCountry(_tmpCountry);
        final String _tmpTaxRegNo;
        _tmpTaxRegNo = _cursor.getString(_cursorIndexOfTaxRegNo);
        _result.setTaxRegNo(_tmpTaxRegNo);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _result.setCompanyCode(_tmpCompanyCode);
      } else {
        // No matching row yields null instead of an empty object, so callers must check the result
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup matches getTblCompany: close the cursor, then return the statement to its pool, on
      // both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
