/*
 * Declares Room access to the category table: single and bulk inserts, an update keyed by row id,
 * a read of every row, and a lookup of one category by company code and department code using LIKE
 * comparison.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblCategories;

import java.util.List;

@Dao
public interface ITblCategoriesDB {

    @Insert
    public void insertCategories(TblCategories mGetCategoriesResponse);

    /**
     * The implementation runs the whole list in one transaction, so one failing row rolls back the
     * entire batch.
     */
    @Insert
    public void insertCategories(List<TblCategories> mGetCategoriesResponse);

    @Update
    public void updateCategory(TblCategories mGetCategoriesResponse);

    /**
     * Returns rows in no set order, and an empty list when the table is empty.
     */
    @Query("select * from TblCategories")
    public List<TblCategories> getTblCategories();

    /**
     * Get Category From OfflineData For Particular Data
     *
     * @param departmentCode Department Code
     * @param companyCode    Company Code
     *
     * @return NULL / Category Details
     */
    @Query("SELECT * FROM TblCategories WHERE CompanyCode LIKE :companyCode  AND DepartmentCode LIKE :departmentCode")
    public TblCategories getCategoryByDeptCode(String companyCode, String departmentCode);

}
