/*
 * Declares Room access to the currency table: single and bulk inserts, an update keyed by row id,
 * a read of every row, and a lookup of one currency by code using LIKE comparison.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblCurrency;

import java.util.List;

@Dao
public interface ITblCurrencyDB {

    @Insert
    public void insertCurrency(TblCurrency mGetCurrencyResponse);

    @Insert
    public void insertCurrency(List<TblCurrency> mGetCurrencyResponse);

    /**
     * Matches on the entity's id, so calling it for a currency that was never inserted adds no
     * row.
     */
    @Update
    public void updateCurrency(TblCurrency mGetCurrencyResponse);

    /**
     * Returns every stored currency in no set order.
     */
    @Query("select * from TblCurrency")
    public List<TblCurrency> getTblCurrency();

    /**
     * Get Currency From OfflineData For Particular Data
     * @param currencyCode CurrencyCode
     * @return NULL/Currency Details
     */
    @Query("SELECT * FROM TblCurrency WHERE CurrencyCode LIKE :currencyCode")
    public TblCurrency getCurrencyByCode(String currencyCode);
}
