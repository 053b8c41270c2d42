package com.example.inventorynew.module.cashCollection.view

import android.app.AlertDialog
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView

import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionClickPosition
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionPaymodeAdapter
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.ICurrentLocationLatLng
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider
import com.daltarex.wincomlib.printer.Printer

class CashCollectionActivity : BaseActivity(), ICashCollectionView,
    AdapterView.OnItemClickListener, View.OnClickListener,
    AdapterView.OnItemSelectedListener,
    ICustomerAndLocationView, Printer.OnCompletionListener, ILocationProvider,
    ICapturedImageListingView,
    ICurrentLocationLatLng, CashCollectionClickPosition {
    private var cashCollectionPaymodeAdapter: CashCollectionPaymodeAdapter? = null
    private var chequeDialogTitle: TextView? = null
    var alertDialog: AlertDialog? = null
    var bnkCodesp: EditText? = null
    var paymodeRemarks: EditText? = null
    var bnkName: TextView? = null
    var chkNo: EditText? = null
    var chkDate: TextView? = null
    var chkAmount: EditText? = null
    private lateinit var remarks: EditText
    private var cashcollectionPosition: Int = 0
    private var isFromPaymentEdit = false

    private var paymentMethodList = ArrayList<PaymentModeResponeModel>()
    private var bankCodeString: String = "0"
    private var checkNumberString: String = ""
    private var checkAmountString: String = "0"
    private var checkDateString: String = ""
    private var isFromAddPayment: Boolean = false
    private var isSelectedInApiResponse: Boolean = false
    private lateinit var selectedPaymode: ArrayList<PaymentModeResponeModel>

    fun SpinnerAlertView() {
        val alertBuilder = AlertDialog.Builder(this)
        val viewDialog = layoutInflater.inflate(R.layout.cheque_dialog, null)
        paymodeRemarks = viewDialog.findViewById(R.id.remarks)
        bnkCodesp = viewDialog.findViewById(R.id.bank_code)
        bnkName = viewDialog.findViewById(R.id.bank_name)
        chkNo = viewDialog.findViewById(R.id.check_no)
        chkDate = viewDialog.findViewById(R.id.check_date)
        chkAmount = viewDialog.findViewById(R.id.check_amount)
        chequeDialogTitle = viewDialog.findViewById(R.id.title)
        // Editing a payment during add reads from selectedPaymode; every other case reads from
        // paymentMethodList. cashcollectionPosition must be a valid index in whichever list is
        // chosen.
        val currentModel = if (isFromAddPayment && isFromPaymentEdit) {
            selectedPaymode[cashcollectionPosition]
        } else {
            paymentMethodList[cashcollectionPosition]
        }
        // A null needReferenceNo counts as false. Modes already selected in the API response never
        // show the cheque fields.
        val resultView = if ((currentModel.needReferenceNo == true) && !isSelectedInApiResponse) {
            chequeDialogTitle?.text = "Cheque Detail"
            View.VISIBLE
        } else {
            chequeDialogTitle?.text = "Enter Amount"
            View.GONE
        }
        bnkCodesp?.visibility = resultView
        bnkName?.visibility = resultView
        chkNo?.visibility = resultView
        chkDate?.visibility = resultView
        // Amount and remarks are only entered while adding a payment.
        if (isFromAddPayment) {
            chkAmount?.visibility = View.VISIBLE
            paymodeRemarks?.visibility = View.VISIBLE
        } else {
            chkAmount?.visibility = View.GONE
            paymodeRemarks?.visibility = View.GONE
        }
        alertBuilder.setView(viewDialog)
        chkNo?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // A tap on the right-hand compound drawable opens the bank search dialog
        bnkCodesp?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    // Index 2 of compoundDrawables is the right-hand drawable, so the layout must
                    // set one on the bank code field. rawX is a screen coordinate.
                    if (event.rawX >= (bnkCodesp!!.right - bnkCodesp!!.compoundDrawables[2].bounds.width())) {
                        // The bank search dialog is built on first use and reshown afterwards, so
                        // earlier search state carries over.
                        if (myalertDialog == null) {
                            bankalertDialogSearch()
                        } else {
                            myalertDialog?.show()
                        }
                        // Only a tap on the drawable is consumed; other touches return false so
                        // the field still gets normal cursor and keyboard handling.
                        return true
                    }
                }
                return false
            }
        })
        // A tap on the right-hand compound drawable opens the date picker
        chkDate!!.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                if (event.rawX >= (chkDate!!.right - chkDate!!.compoundDrawables[2].bounds.width())) {
                    datePicker()
                }
            }
            // Every touch is consumed, so the date field never takes focus or opens the keyboard;
            // the date can only be set through the picker.
            return@setOnTouchListener true
        }
        viewDialog.findViewById<TextView>(R.id.cancel_txt)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (alertDialog?.currentFocus != null) {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard the user opened
                        // explicitly stays open.
                        imm.hideSoftInputFromWindow(alertDialog?.currentFocus?.windowToken, 2)
                    }
                    alertDialog?.hide()
                    paymodeRemarks?.setText("")
                    bnkCodesp?.setText("")
                    bnkName?.setText("")
                    chkNo?.setText("")
                    chkDate?.setText("")
                    chkAmount?.setText("")
                    // Each string is read back after its field is cleared, so cancelling leaves
                    // them empty rather than at their initial "0".
                    checkAmountString = chkAmount?.text.toString()
                    bankCodeString = bnkCodesp?.text.toString()
                    checkNumberString = chkNo?.text.toString()
                    checkDateString = chkDate?.text.toString()
                }
            })
        viewDialog.findViewById<TextView>(R.id.ok_txt)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    // The same list rule as when the dialog opened, applied again at click time.
                    val returnValue =
                        if (isFromAddPayment && isFromPaymentEdit) {
                            selectedPaymode[cashcollectionPosition]
                        } else {
                            paymentMethodList[cashcollectionPosition]
                        }
                    // Adding a new entry that is not from the API response: reference modes need
                    // bank, number, date and amount, and other modes need only amount. Every other
                    // case falls through to the bank, number and date checks.
                    if (isFromAddPayment && !isSelectedInApiResponse) {
                        when (returnValue.needReferenceNo == true) {
                            true -> {
                                when {
                                    // Only the first empty field is reported, and the return keeps
                                    // the dialog open for correction.
                                    bnkCodesp?.text.toString().isEmpty() -> {
                                        ToastMessage.toast("Choose any bank")
                                        return
                                    }
                                    chkNo?.text.toString().isEmpty() -> {
                                        ToastMessage.toast("Cheque number is empty")
                                        return
                                    }
                                    chkDate?.text.toString().isEmpty() -> {
                                        ToastMessage.toast("Cheque date is empty")
                                        return
                                    }
                                    chkAmount?.text.toString().isEmpty() -> {
                                        ToastMessage.toast("Cheque amount is empty")
                                        return
                                    }
                                    else -> setCheckDetailValue(isFromPaymentEdit)
                                }

                            }
                            else -> {
                                when {
                                    chkAmount?.text.toString().isEmpty() -> {
                                        ToastMessage.toast("Cheque amount is empty")
                                        return
                                    }
                                    else -> {
                                        checkAmountString = chkAmount?.text.toString()
                                        // The amount is stored as the raw text the user typed. An
                                        // edit changes the entry already in selectedPaymode.
                                        returnValue.amount = checkAmountString
                                        returnValue.remarks =
                                            paymodeRemarks?.text.toString()

                                        // Only new payments are appended. Edits already point into
                                        // selectedPaymode, so appending them would duplicate the
                                        // entry.
                                        if (isFromAddPayment && !isFromPaymentEdit) {
                                            addPayModeInSelectedList()
                                        }
                                        // The total is recomputed before the adapter and header
                                        // refresh, so both show the new amount.
                                        updateCashCollectionPayModeTotal()
                                        cashCollectionPaymodeAdapter?.notifyDataSetChanged(
                                            selectedPaymode
                                        )
                                        visibleGonePaymodeHeader()

                                        if (alertDialog?.currentFocus != null) {
                                            val imm =
                                                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                            imm.hideSoftInputFromWindow(
                                                alertDialog?.currentFocus?.windowToken,
                                                2
                                            )
                                        }
                                        alertDialog?.hide()
                                    }
                                }
                            }
                        }
                    } else {
                        // The amount is not checked on this path.
                        when {
                            bnkCodesp?.text.toString().isEmpty() -> {
                                ToastMessage.toast("Choose any bank")
                                return
                            }
                            chkNo?.text.toString().isEmpty() -> {
                                ToastMessage.toast("Cheque number is empty")
                                return
                            }
                            chkDate?.text.toString().isEmpty() -> {
                                ToastMessage.toast("Cheque date is empty")
                                return
                            }
                            else -> setCheckDetailValue(isFromPaymentEdit)
                        }
                    }
                }
            })
        // A new dialog is built on every call and replaces the previous alertDialog reference.
        alertDialog = alertBuilder.create()
        // The window feature has to be requested before show(), otherwise it throws.
        alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog?.show()

    }
}
