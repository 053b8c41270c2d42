/*
 * Carries a cash collection posting that Gson writes as JSON, with each property mapped to its
 * capitalized key. Amounts other than BalanceAmount are strings, so any number formatting happens
 * before they are assigned, while rates and document numbers are nullable numbers.
 */
package com.example.inventorynew.module.cashCollection.model

import com.google.gson.annotations.SerializedName

class CashCollectionRequestModel {
    /**
     * Under Gson's default settings, nullable number fields left at null are dropped from the
     * output, unlike the String fields below.
     */
    @SerializedName("BalanceAmount") var balanceAmount: Double? = null
    @SerializedName("CurrencyRate") var currencyRate:  Int?          = null
    @SerializedName("DepositNo") var depositNo:     Int?          = null
    @SerializedName("FGainOrLoss") var fGainOrLoss:   Int?          = null
    @SerializedName("SONo") var sONo:          Int?          = null
    /**
     * Because of their non-null String defaults, these keys are always written, as empty strings
     * when unset.
     */
    @SerializedName("CreateUser") var createUser: String = ""
    @SerializedName("CompanyCode") var companyCode: String = ""
    @SerializedName("CreditAmount") var creditAmount: String = ""
    @SerializedName("FDebitAmount") var fDebitAmount: String = ""
    @SerializedName("ModifyUser") var modifyUser: String = ""
    @SerializedName("FPaidAmount") var fPaidAmount: String = ""
    @SerializedName("DebitAmount") var debitAmount: String = ""
    @SerializedName("CurrencyCode") var currencyCode: String = ""
    @SerializedName("InvoiceNo") var invoiceNo: String = ""
    @SerializedName("FDepositAmount") var fDepositAmount: String = ""
    @SerializedName("FCreditAmount") var fCreditAmount: String = ""
    @SerializedName("PaidAmount") var paidAmount: String = ""
    @SerializedName("NetTotal") var netTotal: String = ""
    @SerializedName("DepositAmount") var depositAmount: String = ""
    @SerializedName("TranType") var tranType: String = ""
}
