/*
 * Holds one dashboard permission row as five plain string values with getters and setters. The
 * presenter receives a list of these from the permission request and passes it to the view as it
 * arrived.
 */
package com.daltarex.wincomlib.module.dashboardSalesChart.model;

public class DashboardPermissionList {

    /**
     * All five values, the ids included, are raw strings, so callers must parse any numeric
     * meaning themselves.
     */
    private String Rights, DashBoardId, DashboardCode, DashBoardName, $id;

    public String getRights() {
        return Rights;
    }

    public void setRights(String rights) {
        this.Rights = rights;
    }

    public String getDashBoardId() {
        return DashBoardId;
    }

    public void setDashBoardId(String dashBoardId) {
        DashBoardId = dashBoardId;
    }

    public String getDashboardCode() {
        return DashboardCode;
    }

    public void setDashboardCode(String dashboardCode) {
        DashboardCode = dashboardCode;
    }

    public String getDashBoardName() {
        return DashBoardName;
    }

    public void setDashBoardName(String dashBoardName) {
        DashBoardName = dashBoardName;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }
}
