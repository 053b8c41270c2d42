/*
 * Declares the Room operations on TblCustomerPrice: inserts, an update by entity, a read of the
 * whole table, and price lookups that match product, contact and company codes with LIKE.
 */
package com.daltarex.wincomlib.offLineDataBase.master.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomerPrice;

import java.util.List;

@Dao
public interface ITblCustomerPriceDB {

    @Insert
    void insertCustomerPrice(TblCustomerPrice model);

    @Insert
    void insertCustomerPrice(List<TblCustomerPrice> model);

    @Update
    void updateCustomerPrice(TblCustomerPrice model);

    @Query("select * from TblCustomerPrice")
    List<TblCustomerPrice> getTblCustomerPrice();

    /**
     * Arguments go in the order product, contact, company, and the result is a single row or null.
     */
    @Query("SELECT * FROM TblCustomerPrice WHERE ProductCode LIKE :productCode AND ContactRefNo LIKE :contactNo AND CompanyCode LIKE :companyCode" )
    TblCustomerPrice getCustomerPriceByProductCode(String productCode, String contactNo, String companyCode);

    /**
     * Unlike the single-row lookup, this one takes the company code before the contact id, so
     * callers must pass its arguments in that order.
     */
    @Query("SELECT * FROM TblCustomerPrice WHERE ProductCode LIKE :productCode AND CompanyCode LIKE :companyCode AND ContactRefNo LIKE :contactId" )
    List<TblCustomerPrice> getCustomerPriceByProductCodeList(String productCode, String companyCode, String contactId);

}
