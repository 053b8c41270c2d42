/*
 * Room data-access interface for the TblProduct table: it reads every row, inserts one row or a
 * list, updates a row, fetches one row by product and company code, and runs a search across
 * several columns.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblProduct;

import java.util.List;

@Dao
public interface ITblProductDB {
    @Query("select * from TblProduct")
    List<TblProduct> getTblProduct();
    @Insert
    void insertProduct(TblProduct Product);
    @Insert
    void insertProduct(List<TblProduct> Product);

    @Update
    void updateProduct(TblProduct Product);

    @Query("SELECT * FROM TblProduct WHERE ProductCode LIKE :productCode " +
            "AND CompanyCode LIKE :companyCode")
    TblProduct getProductByCode(
            String productCode, String companyCode);

    /**
     * productCode is tested against both ProductCode and ProductName, and one matching column is
     * enough; LIKE with no % wildcards added matches exactly, ignoring ASCII case.
     */
    @Query("SELECT * FROM TblProduct WHERE ProductCode LIKE :productCode " +
            "OR ProductName LIKE  :productCode " +
            "OR DepartmentCode LIKE  :deptCode " +
            "OR CategoryCode LIKE  :catCode " +
            "OR SubCategoryCode LIKE  :subCatCode "
    )
    List<TblProduct> searchProduct(
            String productCode, String deptCode, String catCode, String subCatCode);
}
