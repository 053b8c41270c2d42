/*
 * Extends the library's Validation with two static helpers that turn flat permission rows into
 * menus. The first keeps one row per module name, and the second returns every row with the chosen
 * module id.
 */
package com.pellezo.seabizerp.validator;

import com.pellezo.seabizerp.module.dashboard.model.UserMobilePermissionResponseModel;

import java.util.ArrayList;

/**
 * The shell's validation helpers: the shared number helpers of the library's Validation, plus the
 * grouping of permission rows into the module and sub-module menus.
 */
public class Validation extends com.daltarex.wincomlib.common.Validation {

    /**
     * One row per module (the first row of each module name), in the order they come.
     */
    public static ArrayList<UserMobilePermissionResponseModel> updateListItem(ArrayList<UserMobilePermissionResponseModel> permissionList) {
        ArrayList<UserMobilePermissionResponseModel> moduleList = new ArrayList<>();
        // contains compares with equals, so names that differ only in case count as separate
        // modules. A null name is kept once as a module of its own.
        ArrayList<String> moduleNames = new ArrayList<>();
        for (UserMobilePermissionResponseModel row : permissionList) {
            if (!moduleNames.contains(row.getModuleName())) {
                moduleNames.add(row.getModuleName());
                moduleList.add(row);
            }
        }
        return moduleList;
    }

    /**
     * The rows of the given module; none when no module is chosen.
     */
    public static ArrayList<UserMobilePermissionResponseModel> updateSubModuleListItem(ArrayList<UserMobilePermissionResponseModel> permissionList, String moduleID) {
        ArrayList<UserMobilePermissionResponseModel> subModuleList = new ArrayList<>();
        for (UserMobilePermissionResponseModel row : permissionList) {
            // The id match ignores case, unlike the name match above. An empty id always gives an
            // empty list, and a null id throws NullPointerException as soon as there is a row.
            if (!moduleID.isEmpty() && moduleID.equalsIgnoreCase(row.getModuleID())) {
                subModuleList.add(row);
            }
        }
        return subModuleList;
    }
}
