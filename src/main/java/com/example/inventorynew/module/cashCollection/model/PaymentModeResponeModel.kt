/*
 * Gson maps a payment-mode record from JSON onto this model, along with its per-region rows and
 * optional cheque details. Fields without @SerializedName are matched by their exact Kotlin name,
 * so their capitalisation has to follow the JSON keys.
 */
package com.example.inventorynew.module.cashCollection.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PaymentModeResponeModel {

    var CompanyCode: String? = null
    var Show_BackOffice: String? = null
    @SerializedName("GLCode") var glCode: String? = null
    var Show_POS: String? = null
    var CreateDate: String? = null
    var ModifyUser: String? = null
    @SerializedName("PaymodeCode") var paymodeCode: String? = null
    @SerializedName("PaymodeName") var paymodeName: String? = null
    var isActive: String? = null
    var POSOpenCashDrawer: String? = null
    var POSBillCancelOnSamePaymode: String? = null
    var ModifyDate: String? = null
    var SortOrder: String? = null
    var CreateUser: String? = null
    var UserName: String? = null

    @SerializedName("NeedReferenceNo") var needReferenceNo: Boolean? = null
    var amount: String? = null
    /**
     * Starts as an empty string rather than null, unlike the other fields.
     */
    var remarks: String? = ""
    /**
     * The backticks allow a property literally named $id, which Gson then matches by that exact
     * name.
     */
    var `$id`: String? = null

    @SerializedName("RegionData")
    var regionData: ArrayList<RegionData>? = null
    var chequeDetail: ChequeDetail? = null

    /**
     * RegionData is an inner class, so each instance is tied to an enclosing
     * PaymentModeResponeModel.
     */
    inner class RegionData {
        @SerializedName("\$id")
        var id: String? = null
        var locationCode: String? = null
        var companyCode: String? = null
        var paymodeCode: String? = null
    }

     class ChequeDetail {
         var bankName: String? = null
         var bankCode: String? = null
          var chequeNumber: String? = null
          var chequeDate: String? = null
      }
}
