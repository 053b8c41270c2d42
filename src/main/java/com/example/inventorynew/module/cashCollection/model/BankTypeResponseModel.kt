package com.example.inventorynew.module.cashCollection.model

class BankTypeResponseModel {
    var BankCode: String? = null
    var BankName: String? = null
    var CompanyCode: String? = null
    var CreateDate: String? = null
    var CreateUser: String? = null
    var `$id`: String? =null
    var IsActive: String? =null
    var ModifyDate: String? = null
    var SortOrder: String? = null
    var UserName: String? = null
}
