/*
 * Holds one salesman assignment entry for the save request. Gson serializes it under the field
 * names SalesmanCode, CreateUser and ModifyUser, which the presenter fills from the chosen user
 * and the current user id.
 */
package com.example.inventorynew.module.customerDetail.model;

public class SaveSalesManRequestModel {
    private String SalesmanCode;
    private String CreateUser;
    private String ModifyUser;
    public String getSalesmanCode() {
        return SalesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        SalesmanCode = salesmanCode;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

}
