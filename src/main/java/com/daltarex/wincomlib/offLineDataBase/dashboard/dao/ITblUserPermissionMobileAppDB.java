/*
 * Declares the insert, update and query operations on TblUserPermissionMobileApp, whose role and
 * menu arguments are matched with LIKE patterns rather than equality.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblUserPermissionMobileApp;

import java.util.List;

@Dao
public interface ITblUserPermissionMobileAppDB {
    /**
     * The whole list is written in one transaction, so one failing row leaves none stored.
     */
    @Insert
    public void insertUserPermissionMobileApp(List<TblUserPermissionMobileApp> permissionMobileAppList);

    @Insert
    public void insertUserPermissionMobileApp(TblUserPermissionMobileApp permissionMobileAppList);

    /**
     * Matches the row by id; an id with no row changes nothing.
     */
    @Update
    public void updateUserPermission(TblUserPermissionMobileApp tblUserPermissionMobileApp);


    @Query("select * from TblUserPermissionMobileApp")
    public List<TblUserPermissionMobileApp> getUserPermissionMobileApp();

    /**
     * Returns every row whose RoleId matches the pattern, or an empty list.
     */
    @Query("SELECT * FROM TblUserPermissionMobileApp WHERE RoleId LIKE :RoleId" )
    public List<TblUserPermissionMobileApp> getUserPermissionByRoleID(String RoleId);

    /**
     * Returns only the first row matching both patterns, or null when none does.
     */
    @Query("SELECT * FROM TblUserPermissionMobileApp WHERE RoleId LIKE :RoleId  AND MenuCode LIKE :MenuCode")
    public TblUserPermissionMobileApp getUserPermissionByRoleID(String RoleId,String MenuCode);
}
