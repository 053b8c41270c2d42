package com.example.inventorynew.module.cashCollection.view

import android.app.AlertDialog
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionClickPosition
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView
import com.google.android.material.tabs.TabLayout
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.ICurrentLocationLatLng
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider
import com.daltarex.wincomlib.printer.Printer
import java.util.ArrayList

class CashCollectionActivity : BaseActivity(), ICashCollectionView,
    AdapterView.OnItemClickListener, View.OnClickListener,
    AdapterView.OnItemSelectedListener, ICustomerAndLocationView,Printer.OnCompletionListener,ILocationProvider,ICapturedImageListingView,
    ICurrentLocationLatLng,CashCollectionClickPosition {

    var alertDialog: AlertDialog? = null

    var bnkCodesp: EditText? = null
    var bnkName: TextView? = null
    var cashCollectionListSelectionposition = 0
    private var cashcollectionPosition = 0
    var chequeDialogTitle: TextView? = null
    var chkAmount: EditText? = null
    var chkDate: TextView? = null
    var chkNo: EditText? = null
    private var isFromAddPayment = false
    private var isFromPaymentEdit = false
    private var isSelectedInApiResponse = false

    var menu: Menu? = null

    internal var myalertDialog: AlertDialog? = null

    var netBalance = 0.0
    var netCreditAmount = 0.0
    var netPaidAmount = 0.0

    private var paymodeBalanceAmt = 0.0

    var paymodeRemarks: EditText? = null

    private var remarks: EditText? = null

    var tabLayout: TabLayout? = null

    var totalOutstanding = 0.0
    private var paymentMethodList: ArrayList<PaymentModeResponeModel> = ArrayList()

    private lateinit var selectedPaymode: ArrayList<PaymentModeResponeModel>

    private var bankCodeString: String = "0"
    private var checkNumberString: String = ""
    private var checkAmountString: String = "0"
    private var checkDateString: String = ""

    // Fills the cheque/amount dialog for the payment mode at the given position;
    // builds the dialog first if it does not exist yet.
    private fun openBankDialog(position: Int) {
        cashcollectionPosition = position
        // When no dialog exists yet, this call only runs SpinnerAlertView(): nothing is filled or
        // shown, but the position is already stored in cashcollectionPosition.
        if (alertDialog == null) {
            SpinnerAlertView()
        } else {
            // selectedPaymode is lateinit and is read only when both flags are true. The list
            // chosen here must hold an entry at cashcollectionPosition.
            var paymentMethodList = if(isFromAddPayment && isFromPaymentEdit){selectedPaymode} else {this.paymentMethodList}

            var paymentMethodModel = paymentMethodList[cashcollectionPosition]
            // A null needReferenceNo counts as false. Cheque fields appear only for a mode needing
            // a reference that isSelectedInApiResponse has not flagged.
            var visibility = if (paymentMethodModel.needReferenceNo != null && paymentMethodModel.needReferenceNo!! && !isSelectedInApiResponse) {
                chequeDialogTitle?.setText("Cheque Detail")
                View.VISIBLE
            } else {
                chequeDialogTitle?.setText("Enter Amount")
                View.GONE
            }

            if(isFromAddPayment){
                chkAmount?.visibility = View.VISIBLE
                paymodeRemarks?.visibility = View.VISIBLE
            }else{
                chkAmount?.visibility = View.GONE
                paymodeRemarks?.visibility = View.GONE
            }
            bnkCodesp?.visibility = visibility
            bnkName?.visibility = visibility
            chkNo?.visibility = visibility
            chkDate?.visibility = visibility

            // Prefill from chequeDetail happens only when adding and editing together. The !! on
            // bankCode, chequeNumber, chequeDate, amount, bankName and remarks throws if any of
            // them is null.
            if (paymentMethodModel.chequeDetail != null&&isFromAddPayment &&isFromPaymentEdit) {

                bankCodeString = paymentMethodModel.chequeDetail?.bankCode!!
                checkNumberString = paymentMethodModel.chequeDetail?.chequeNumber!!
                checkDateString = paymentMethodModel.chequeDetail?.chequeDate!!
                checkAmountString = paymentMethodModel.amount!!

                bnkName?.setText(paymentMethodModel.chequeDetail?.bankName!!)
                paymodeRemarks?.setText(paymentMethodModel.remarks!!)

            }else{
                // The dialog widgets are reused across modes, so they are cleared here; otherwise
                // the previous mode's cheque data would stay in them.
                bankCodeString = ""
                checkNumberString = ""
                checkDateString = ""
                // Amount and remarks are carried over only while editing; otherwise they start
                // empty.
                checkAmountString = if(isFromPaymentEdit && paymentMethodModel.amount != null){paymentMethodModel.amount!!}else{""}
                paymodeRemarks?.setText(if(isFromPaymentEdit &&paymentMethodModel.remarks != null){paymentMethodModel.remarks!!}else{""})
                bnkName?.setText("")
            }
            bnkCodesp?.setText(bankCodeString)
            chkNo?.setText(checkNumberString)
            chkDate?.setText(checkDateString)
            // For a new payment when modes are already selected, the amount field starts from
            // paymodeBalanceAmt, not checkAmountString. This reads selectedPaymode, so it must be
            // initialised by then.
            if(isFromAddPayment &&!isFromPaymentEdit&& selectedPaymode.size > 0){
                chkAmount?.setText(Validation.getValueInTwoDigit(paymodeBalanceAmt))
            }else{
                chkAmount?.setText(checkAmountString)
            }

            alertDialog?.show()
        }
    }

    var contactID : String =""
    var returnAmount:Double? =0.0
    var isReceiptDetail:Boolean? =false
    var isReceiptSummary:Boolean? =false

    var glCodeString : String = ""

    /**
     * -1 lies outside every list index.
     */
    var checkboxSelectedPosition = -1
}
