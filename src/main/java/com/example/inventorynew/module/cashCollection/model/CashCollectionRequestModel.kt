package com.example.inventorynew.module.cashCollection.model

class CashCollectionRequestModel {
    var BalanceAmount: Double? = null
    var CurrencyRate:  Int?          = null
    var DepositNo:     Int?          = null
    var FGainOrLoss:   Int?          = null
    var SONo:          Int?          = null
    var CreateUser: String = ""
    var CompanyCode: String = ""
    var CreditAmount: String = ""
    var FDebitAmount: String = ""
    var ModifyUser: String = ""
    var FPaidAmount: String = ""
    var DebitAmount: String = ""
    var CurrencyCode: String = ""
    var InvoiceNo: String = ""
    var FDepositAmount: String = ""
    var FCreditAmount: String = ""
    var PaidAmount: String = ""
    var NetTotal: String = ""
    var DepositAmount: String = ""
    var TranType: String = ""
}
