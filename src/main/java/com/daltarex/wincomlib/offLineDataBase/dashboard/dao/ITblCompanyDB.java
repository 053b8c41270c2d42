/*
 * Room queries for company rows: read all, find one by company code, insert one or a list, and
 * update by primary key.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblCompany;

import java.util.List;

@Dao
public interface ITblCompanyDB {
    @Query("select * from TblCompany")
    List<TblCompany> getTblCompany();

    @Query("SELECT * FROM TblCompany WHERE CompanyCode LIKE :companyCode")
    TblCompany getCompanyByCompanyCode(String companyCode);

    @Insert
    void insertCompany(TblCompany tblCompany);

    @Insert
    void insertCompany(List<TblCompany> tblCompanies);

    @Update
    void updateCompany(TblCompany tblCompany);
}
