/*
 * Declares the queries for TblLoginUser: inserting one or many users, looking one up by login or
 * by company and user ID, listing all, and updating a row.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblLoginUser;

import java.util.List;

@Dao
public interface ITblLoginUserDB {

    @Insert
    void insertLoginUsers(TblLoginUser tblLoginUser);

    @Insert
    void insertLoginUsers(List<TblLoginUser> list);

    // The password must match exactly; LIKE would accept wildcard patterns such as "%".
    @Query("SELECT * FROM TblLoginUser WHERE UserName = :userName COLLATE NOCASE AND PosPassword = :password")
    TblLoginUser checkLogin(String userName,String password);

    /**
     * LIKE makes % and _ in either argument act as wildcards, and only one user is returned even
     * when several rows match.
     */
    @Query("SELECT * FROM TblLoginUser WHERE CompanyCode LIKE :companyCode AND UserId LIKE :userId")
    TblLoginUser getLoginUserByID(String companyCode,String userId);

    @Query("select * from TblLoginUser")
    List<TblLoginUser> getLoginUsers();

    @Update
    void updateLoginUser(TblLoginUser tblLoginUser);
}
