/*
 * Carries four String values (an $id, a company code, a column name and a transaction module)
 * through direct getters and setters that do no checks, so any field left unset reads back as
 * null.
 */
package com.daltarex.wincomlib.commonModelClass;

public class ProductMasterValidationResponseModel {

    private String $id;
    private String CompanyCode;


    private String ColumnName;
    private String TranModule;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String columnName) {
        ColumnName = columnName;
    }

    public String getTranModule() {
        return TranModule;
    }

    public void setTranModule(String tranModule) {
        TranModule = tranModule;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }
}
