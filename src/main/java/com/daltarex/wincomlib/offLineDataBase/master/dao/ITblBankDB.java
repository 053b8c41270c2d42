package com.daltarex.wincomlib.offLineDataBase.master.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblBank;

import java.util.List;

@Dao
public interface ITblBankDB {

    /**
     * Default insert conflict strategy is ABORT, so a row breaking a table constraint throws
     * instead of replacing the stored row.
     */
    @Insert
    public void insertBank(TblBank mGetBanksResponse);

    @Insert
    public void insertBank(List<TblBank> mGetBanksResponse);

    /**
     * Rows are matched by id; an id not in the table changes nothing.
     */
    @Update
    public void updateBank(TblBank mGetBanksResponse);

    @Query("select * from TblBank")
    public List<TblBank> getTblBank();

    /**
     * Get Banks From OfflineData For Particular Data
     *
     * @param companyCode CompanyCode
     * @param bankCode    Bank Code
     *
     * @return NULL / Bank Details
     */
    @Query("SELECT * FROM TblBank WHERE CompanyCode LIKE :companyCode  AND BankCode LIKE :bankCode")
    public TblBank getBankByCode(String companyCode, String bankCode);
}
