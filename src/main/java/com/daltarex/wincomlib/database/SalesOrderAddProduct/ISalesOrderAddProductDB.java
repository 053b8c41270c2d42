package com.daltarex.wincomlib.database.SalesOrderAddProduct;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ISalesOrderAddProductDB {
    //Product DB starts from here
    //Insert a single row in SalesOrderAddProductDb
    @Insert
    void insertSalesOrderAddProduct(SalesOrderAddProductDB productRecord);

    /**
     * code and price are compared as text with LIKE, so "10" does not match "10.00", and % or _
     * act as wildcards. Only one row is returned even if several match.
     */
    @Query("SELECT * FROM SalesOrderAddProductDB WHERE code LIKE :productCode AND price LIKE :productPrice")
    SalesOrderAddProductDB getSingleProduct(String productCode, String productPrice);

    /**
     * This is an exact match on code. If several rows share a code, only one of them is returned.
     */
    @Query("SELECT * FROM SalesOrderAddProductDB WHERE code =:productCode ")
    SalesOrderAddProductDB getSingleProductByProductCode(String productCode);

    /**
     * This uses the same filter as above but returns every row with that code, or an empty list.
     */
    @Query("SELECT * FROM SalesOrderAddProductDB WHERE code =:productCode ")
    List<SalesOrderAddProductDB> getListOfProductByProductCode(String productCode);

    //Get details of all product record
    @Query("select * from SalesOrderAddProductDB")
    public List<SalesOrderAddProductDB> getSalesOrderAddProduct();

    //Delete particular record from SalesOrderAddProductDb table
    @Query("DELETE FROM SalesOrderAddProductDB WHERE code LIKE :productCode AND price LIKE :productPrice")
    void deleteProductByCode(String productCode, String productPrice);

    //Delete all data from SalesOrderAddProductDb
    @Query("DELETE FROM SalesOrderAddProductDB")
    public void deleteAllDataFromSalesOrderAddProductDB();

    //Update single product in SalesOrderAddProductDb
    @Update
    void updateAllDataFromSalesOrderAddProductDB(SalesOrderAddProductDB productDBS);


    //Update a list of products in SalesOrderAddProductDb
    @Update
    void overAllUpdateAllDataFromSalesOrderAddProductDB(List<SalesOrderAddProductDB> productDBS);

    /**
     * Rows are matched by primary key id only, so the entity passed in must carry the id it was
     * read with.
     */
    @Delete
    void deleteRowFromSalesOrderAddProductDB(SalesOrderAddProductDB productDBS);

    @Insert
    void insertAllSalesOrderAddProduct(List<SalesOrderAddProductDB> productList);
}
