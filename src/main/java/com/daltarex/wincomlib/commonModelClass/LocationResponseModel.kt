/*
 * Holds one location record as plain mutable properties: its company details, address, tax data
 * and the prefix strings for each sales and purchase document type. Nearly every property is a
 * nullable String that starts as null, so an absent value stays null rather than failing. Flags,
 * dates and coordinates are all kept as text, and the caller must parse them.
 */
package com.daltarex.wincomlib.commonModelClass

class LocationResponseModel {
     /**
      * Private lateinit with no accessor: reading it inside the class before it is assigned throws
      * UninitializedPropertyAccessException.
      */
     private lateinit var CompanyName :String
     var DeliveryOrderPrefix :String? = null
     var GoodsReceiptPrefix :String? = null
     var GoodsReturnPrefix :String? = null
     private lateinit var WorkingMode_Online_Offline :String
     var IsActive :String? = null
     var PurchaseAdvancePaymentPrefix :String? = null
     var PurchaseCreditNotePrefix :String? = null
     var PurchaseInvoicePrefix :String? = null
     var PurchaseOrderPrefix :String? = null
     var PurchaseQuotationPrefix :String? = null
     var PurchaseRequestPrefix :String? = null
     var SalesCreditNotePrefix :String? = null
     var SalesDepositPrefix :String? = null
     var SalesInvoicePrefix :String? = null
     var SalesOrderPrefix :String? = null
     var SalesQuotationPrefix :String? = null
     var SalesReturnPrefix :String? = null
     var Address1 :String? = null
     var Address2 :String? = null
     var Address3 :String? = null
     var BusinessRegNo :String? = null
     var CompanyCode :String? = null
     var Country :String? = null
     var CreateDate :String? = null
     var Email :String? = null
     var FaxNo : String? = null
     var IsHQ :String? = null
     var Latitude :String? = null
     var Longitude :String? = null
     var ModifyDate :String? = null
     var PhoneNo :String? = null
     var ServiceCharge :String? = null
     var SettlementNo :String? = null
     var ShowOnEcommerce :String? = null
     var TaxCode :String? = null
     var TaxRegNo :String? = null
     var Taxvarue_DefaultForProduct :String? = null
     var UserName :String? = null
     var Website :String? = null
     var ZipCode :String? = null
     var `$id` :String? = null                //JSON KEY IS $id
     /**
      * Unlike most fields, it starts non-null, so a new instance already carries this display
      * text.
      */
     var LocationName:String? ="Select Location" //Default value Select Location
    var LocationCode:String? =""

}
