/*
 * Carries one receipt record as nullable strings, amounts included, and is Serializable so
 * instances can be written by Java serialization. Annotated properties map to the quoted JSON
 * keys, and unannotated ones map by their own names.
 */
package com.daltarex.wincomlib.commonModelClass

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReceiptResponseModel : Serializable {
    /**
     * The field target puts the annotation on the backing field that Gson reads, and the backslash
     * stops Kotlin reading $id as a string template.
     */
    @field:SerializedName("\$id")
    var id : String? =null
    @SerializedName("ReceiptNo") var receiptNo : String? = null
    @SerializedName("ReceiptDate") var receiptDate : String? = null
    var PayTo     : String? = null
    var PaymodeCode : String? = null
    @SerializedName("PaymodeName") var paymodeName : String? = null
    @SerializedName("ChequeNo") var chequeNo    : String? = null
    @SerializedName("ChequeDate") var chequeDate  : String? = null
    @SerializedName("BankName") var bankName    : String? = null
    @SerializedName("PaidAmount") var paidAmount  : String? = null
    @SerializedName("DepositAmount") var depositAmount : String? = null
    @SerializedName("CreditAmount") var creditAmount : String? = null
    @SerializedName("DebitAmount") var debitAmount  : String? = null
    @SerializedName("Remarks") var remarks      : String? = null
    var ContactID    : String? = null
    @SerializedName("ContactName") var contactName  : String? = null
    var CompanyCode  : String? = null
    var ModifyDate   : String? = null
    var UserName     : String? = null
    /**
     * An inferred Boolean that defaults to false; unlike most fields, it has no JSON annotation.
     */
    var isImageSelected =false

}
