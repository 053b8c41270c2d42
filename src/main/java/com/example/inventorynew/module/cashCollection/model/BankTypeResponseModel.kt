/*
 * Holds one bank entry parsed by Gson. Only BankCode and BankName are renamed; the other
 * properties bind to JSON keys spelled exactly as the properties are named.
 */
package com.example.inventorynew.module.cashCollection.model

import com.google.gson.annotations.SerializedName

class BankTypeResponseModel {
    @SerializedName("BankCode") var bankCode: String? = null
    @SerializedName("BankName") var bankName: String? = null
    var CompanyCode: String? = null
    var CreateDate: String? = null
    var CreateUser: String? = null
    var `$id`: String? =null
    var IsActive: String? =null
    var ModifyDate: String? = null
    var SortOrder: String? = null
    var UserName: String? = null
}
