/*
 * Room queries for stored product images: read all, find one by company and product code, insert
 * one or many, update by primary key, or replace only the image text.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblImage;

import java.util.List;

@Dao
public interface ITblImageDB {

    @Query("select * from TblImage")
    List<TblImage> getTblImage();

    @Query("SELECT * FROM TblImage WHERE CompanyCode LIKE :companyCode  AND ProductCode LIKE :productCode")
    TblImage getImageByCode(String companyCode,String productCode);

    @Insert
    void insertImage(TblImage tblImages);

    @Insert
    void insertImage(List<TblImage> tblImages);

    @Update
    void updateImage(TblImage tblImages);

    /**
     * This uses = rather than the LIKE of the lookup above, so codes must match exactly, including
     * case. Rows that do not match are left unchanged.
     */
    @Query("UPDATE TblImage SET ImageBase64=:imageBase64 WHERE CompanyCode=:companyCode AND ProductCode=:ProductCode")
    void updateImage(String imageBase64,String companyCode,String ProductCode);
}
