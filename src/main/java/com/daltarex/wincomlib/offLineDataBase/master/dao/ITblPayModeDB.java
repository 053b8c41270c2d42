package com.daltarex.wincomlib.offLineDataBase.master.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblPayMode;

import java.util.List;

/**
 * Room DAO for TblPayMode. The lookup uses LIKE, so % and _ act as wildcards and a null argument
 * matches nothing, returning null.
 */
@Dao
public interface ITblPayModeDB {
    // Insert TblPayMode list
    @Insert
    void insertPayMode(List<TblPayMode> tblPayModes);

    // Insert single TblPayMode
    @Insert
    void insertPayMode(TblPayMode tblPayMode);

    // Update TblPayMode
    @Update
    void updatePayMode(TblPayMode tblPayMode);

    // Get all TblPayMode rows
    @Query("select * from TblPayMode")
    List<TblPayMode> getTblPayMode();

    // Get TblPayMode by PayModeCode and CompanyCode
    @Query("SELECT * FROM TblPayMode WHERE PaymodeCode LIKE :payModeCode AND CompanyCode LIKE :companyCode")
    TblPayMode getPayModeByPayModeCode(String payModeCode, String companyCode);
}
