/*
 * Room entity whose rows pair a RoleId with menu, module and sub-module ids, names and codes, all
 * as text, plus a MobileMenu boolean. Room builds the TblUserPermissionMobileApp table from the
 * fields and maps them through the get/set pairs. The generated id is the only key, so the link
 * between a role and a menu exists only in the RoleId and MenuID text columns.
 */
package com.daltarex.wincomlib.offLineDataBase.dashboard.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TblUserPermissionMobileApp")
public class TblUserPermissionMobileApp {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id = 0;

    public int getId() {
        return this.id;
    }

    public void setId(int value) {
        this.id = value;
    }

    private String MenuName;
    private String ModuleID;
    private String MenuID;
    /**
     * This is the only non-text column here, and Room stores it as INTEGER 0 or 1. MobileERP next
     * to it is kept as a raw string.
     */
    private boolean MobileMenu;
    private String ModuleName;
    private String SubModuleID;
    private String MenuCode;
    private String MobileERP;
    /**
     * The schema does not tie RoleId to TblLoginUser's RoleId column. Both are plain text, so a
     * match depends on the strings being identical, including case and spacing.
     */
    private String RoleId;
    private String SubModuleName;

    public String getMenuName() { return MenuName; }
    public void setMenuName(String value) { this.MenuName = value; }

    public String getModuleID() { return ModuleID; }
    public void setModuleID(String value) { this.ModuleID = value; }

    public String getMenuID() { return MenuID; }
    public void setMenuID(String value) { this.MenuID = value; }

    public boolean getMobileMenu() { return MobileMenu; }
    public void setMobileMenu(boolean value) { this.MobileMenu = value; }

    public String getModuleName() { return ModuleName; }
    public void setModuleName(String value) { this.ModuleName = value; }

    public String getSubModuleID() { return SubModuleID; }
    public void setSubModuleID(String value) { this.SubModuleID = value; }

    public String getMenuCode() { return MenuCode; }
    public void setMenuCode(String value) { this.MenuCode = value; }

    public String getMobileERP() { return MobileERP; }
    public void setMobileERP(String value) { this.MobileERP = value; }

    public String getRoleId() { return RoleId; }
    public void setRoleId(String value) { this.RoleId = value; }

    public String getSubModuleName() { return SubModuleName; }
    public void setSubModuleName(String value) { this.SubModuleName = value; }
}
