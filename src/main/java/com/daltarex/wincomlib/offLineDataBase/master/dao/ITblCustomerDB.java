/*
 * Declares the Room operations on TblCustomer: single and batch inserts, an update by entity, a
 * read of the whole table, and lookups filtered by contact and company codes.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomer;

import java.util.List;

@Dao
public interface ITblCustomerDB {

        @Insert
        void insertCustomer(TblCustomer model);

        @Insert
        void insertCustomer(final List<TblCustomer> model);
        @Update
        void updateCustomer(TblCustomer model);

        @Query("select * from TblCustomer")
        List<TblCustomer> getTblCustomer();

        /**
         * LIKE makes % and _ in either argument act as wildcards. If several rows match, one
         * TblCustomer is returned, and null if none match.
         */
        @Query("SELECT * FROM TblCustomer WHERE ContactID LIKE :contactID AND CompanyCode LIKE :companyCode")
        TblCustomer getCustomerById(String contactID,String companyCode);

        /**
         * This overload differs from the one above only in its argument count and returns every
         * customer whose CompanyCode matches.
         */
        @Query("SELECT * FROM TblCustomer WHERE CompanyCode LIKE :companyCode")
        List<TblCustomer> getCustomerById(String companyCode);
}
