/*
 * Receives one cash collection transaction from JSON through Gson, binding keys to the capitalized
 * property names and keeping every value, amounts included, as a nullable string. The last five
 * properties carry state with non-null defaults, which a parsed record keeps unless its JSON sets
 * those keys.
 */
package com.example.inventorynew.module.cashCollection.model

import com.google.gson.annotations.SerializedName

class CashCollectionResponseModel {
    var BalanceAmount: String? = null
    var CompanyCode: String? = null
    var ContactCode: String? = null
    var ContactID: String? = null
    var ContactName: String? = null
    var CreditAmount: String? = null
    var CurrencyCode: String? = null
    var CurrencyRate: String? = null
    var FBalanceAmount: String? = null
    var FCreditAmount: String? = null
    var FNetTotal: String? = null
    var FPaidAmount: String? = null
    var FSubTotal: String? = null
    var FTax: String? = null
    var LocationCode: String? = null
    var ModifyDate: String? = null
    var NetTotal: String? = null
    var PaidAmount: String? = null
    var Remarks: String? = null
    var SubTotal: String? = null
    var Tax: String? = null
    var TranDate: String? = null
    var TranNo: String? = null
    var UserName: String? = null
    /**
     * The backslash stops Kotlin from treating $id as a template, so the key is literally $id.
     */
    @SerializedName("\$id")
    var id: String? = null
    /**
     * These defaults apply because Gson builds this class through its no-argument constructor
     * before it fills in the keys.
     */
    var isImageSelected: Boolean = false
    var paidNetTotal: String = "0.00"
    var paidBalance: String = "0.00"
    var creditNetTotal: String = "0.00"
    var creditBalance: String = "0.00"
}
