package com.daltarex.wincomlib.commonModelClass

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReceiptResponseModel : Serializable {
    @field:SerializedName("\$id")
    var id : String? =null
    var ReceiptNo : String? = null
    var ReceiptDate : String? = null
    var PayTo     : String? = null
    var PaymodeCode : String? = null
    var PaymodeName : String? = null
    var ChequeNo    : String? = null
    var ChequeDate  : String? = null
    var BankName    : String? = null
    /**
     * Amounts are Strings and need parsing before any arithmetic.
     */
    var PaidAmount  : String? = null
    var DepositAmount : String? = null
    var CreditAmount : String? = null
    var DebitAmount  : String? = null
    var Remarks      : String? = null
    var ContactID    : String? = null
    var ContactName  : String? = null
    var CompanyCode  : String? = null
    var ModifyDate   : String? = null
    var UserName     : String? = null
    var isImageSelected =false

}
