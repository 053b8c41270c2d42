package com.example.inventorynew.module.cashCollection.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.adapter.BankListAdapter
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionClickPosition
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionPaymodeAdapter
import com.example.inventorynew.module.cashCollection.model.BankTypeResponseModel
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.ICurrentLocationLatLng
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider
import com.daltarex.wincomlib.printer.Printer
import java.util.Calendar

class CashCollectionActivity : BaseActivity(), ICashCollectionView,AdapterView.OnItemClickListener, View.OnClickListener,AdapterView.OnItemSelectedListener,ICustomerAndLocationView,Printer.OnCompletionListener,ILocationProvider,ICapturedImageListingView, ICurrentLocationLatLng, CashCollectionClickPosition {

    private var cashCollectionPaymodeAdapter: CashCollectionPaymodeAdapter? = null
    private var isFromAddPayment = false

    private var cashcollectionPosition: Int = 0

    private var alertDialog: AlertDialog? = null
    private var bankTypeResponseModelList = ArrayList<BankTypeResponseModel>()
    private var bankCodeString = "0"
    private var checkNumberString = ""
    private var checkAmountString = "0"
    private var checkDateString = ""

    var bnkCodesp: EditText? = null
    var chkNo: EditText? = null
    private var chkAmount: EditText? = null
    var chkDate: TextView? = null
    var bnkName: TextView? = null
    private var paymodeRemarks: EditText? = null
    internal var myalertDialog: AlertDialog? = null
    private var paymentMethodList = ArrayList<PaymentModeResponeModel>()
    private lateinit var selectedPaymode:ArrayList<PaymentModeResponeModel>



    /**
     * Reads the cheque dialog fields into the pay mode list. The lists change only when
     * isFromAddPayment is true, but the adapter refresh, header visibility and dialog hide always
     * run.
     */
    private fun setCheckDetailValue(isFromPaymentEdit:Boolean) {
        bankCodeString = bnkCodesp?.text.toString()
        checkNumberString = chkNo?.text.toString()
        checkDateString = chkDate?.text.toString()
        checkAmountString = chkAmount?.text.toString()
        val mChequeDetail = PaymentModeResponeModel.ChequeDetail()
        mChequeDetail.bankCode = bankCodeString
        mChequeDetail.bankName = bnkName?.text.toString()
        mChequeDetail.chequeDate = checkDateString
        mChequeDetail.chequeNumber = checkNumberString
        if(isFromAddPayment) {
            // Editing changes the selected entry in place. Adding fills the source pay mode and
            // then appends a copy of it, so the two lists never share an entry.
            if (isFromPaymentEdit) {
                selectedPaymode[cashcollectionPosition].amount = checkAmountString
                selectedPaymode[cashcollectionPosition].chequeDetail = mChequeDetail
                selectedPaymode[cashcollectionPosition].remarks = paymodeRemarks?.text.toString()
            } else {
                paymentMethodList[cashcollectionPosition].amount = checkAmountString
                paymentMethodList[cashcollectionPosition].chequeDetail = mChequeDetail
                paymentMethodList[cashcollectionPosition].remarks = paymodeRemarks?.text.toString()
                addPayModeInSelectedList()
            }
            updateCashCollectionPayModeTotal()
        }
        cashCollectionPaymodeAdapter?.notifyDataSetChanged(selectedPaymode)
        visibleGonePaymodeHeader()
        // The keyboard is closed while the dialog still has focus, because its window token is
        // gone once the dialog is hidden.
        if(alertDialog?.currentFocus!=null)
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(alertDialog?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // Hidden rather than dismissed, so alertDialog still refers to the same dialog afterwards.
        alertDialog?.hide()
    }

    // Copies the current pay mode, including its cheque detail, into the selected list
    private fun addPayModeInSelectedList() {
        val paymode = paymentMethodList[cashcollectionPosition]
        val responseModel = PaymentModeResponeModel()
        val mChequeDetail = PaymentModeResponeModel.ChequeDetail()
        if(paymode.chequeDetail != null) {
            mChequeDetail.chequeDate = paymode.chequeDetail?.chequeDate!!
            mChequeDetail.bankCode = paymode.chequeDetail?.bankCode!!
            mChequeDetail.bankName = paymode.chequeDetail?.bankName!!
            mChequeDetail.chequeNumber = paymode.chequeDetail?.chequeNumber!!
            responseModel.chequeDetail = mChequeDetail
        }
        // Every field below is force-unwrapped, so any null field in the source pay mode throws
        // and nothing is added.
        responseModel.glCode = paymode.glCode!!
        responseModel.amount = paymode.amount!!
        responseModel.paymodeCode = paymode.paymodeCode!!
        responseModel.remarks = paymode.remarks!!
        responseModel.needReferenceNo = paymode.needReferenceNo!!
        responseModel.paymodeName = paymode.paymodeName!!
        selectedPaymode.add(responseModel)
    }

    /**
     * Only amount and cheque detail are reset. Codes, names and remarks stay on each pay mode.
     */
    private fun clearPaymodeListData()
    {
        for (paymode in paymentMethodList) {
            paymode.amount = ""
            paymode.chequeDetail = null
        }
    }

    fun bankalertDialogSearch() {
        val builderSingle = AlertDialog.Builder(this)
        val searchEdt = EditText(this)
        val listView = ListView(this)
        val linearLayout = LinearLayout(this)
        // Filtering works on this copy so bankTypeResponseModelList stays complete between
        // searches. Click positions index this filtered list, not the full one.
        val tempBankList = ArrayList<BankTypeResponseModel>()
        tempBankList.addAll(bankTypeResponseModelList)
        linearLayout.orientation = LinearLayout.VERTICAL
        builderSingle.setTitle("Bank")
        searchEdt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0)
        linearLayout.addView(searchEdt)
        linearLayout.addView(listView)
        builderSingle.setView(linearLayout)

        val arrayAdapterSupp = BankListAdapter(this,tempBankList)
        listView.adapter = arrayAdapterSupp
        listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, item: Int, l: Long) {
                bnkCodesp?.setText(tempBankList[item].bankCode)
                bnkName?.setText(tempBankList[item].bankName)
                if(chkNo!=null) {
                    // Moves the cursor to the end of the cheque number so typing continues after
                    // the bank pick.
                    chkNo?.setSelection(chkNo?.text.toString().length)
                }
                myalertDialog?.dismiss()
            }
        }
        searchEdt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tempBankList.clear()
                for (bankType in bankTypeResponseModelList) {
                    // Case-insensitive match on code or name. Empty text matches every bank, and a
                    // bank with a null code or name throws here.
                    if(bankType.bankCode?.contains(s.toString(),true)!!||bankType.bankName?.contains(s.toString(),true)!!)
                    {
                        tempBankList.add(bankType)
                    }
                }
                arrayAdapterSupp.notifyDataSetChange(tempBankList)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
            }
        })
        builderSingle.setNegativeButton("cancel") { _, _ -> }
        myalertDialog = builderSingle.show()
    }

    fun datePicker() {
        val cal: Calendar = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year1: Int, month1: Int, dayOfMonth: Int) {
                // Calendar months are zero-based, so month index 2 is written as 3. Day and month
                // are not zero-padded, giving text like 5-3-<year>.
                chkDate?.setText("$dayOfMonth-${month1+1}-$year1")
            }
        }, year, month, day).show()
    }

    private fun priceNotEqualAlert() {
        val builder = AlertDialog.Builder(this,R.style.newDialog)
        builder.setTitle("Alert")
        builder.setMessage("Payment total should be equal to Total Paid")
        builder.setPositiveButton("OK") { _, _ -> }
        builder.show()
    }

    var isReceiptDetail: Boolean? = false
    var isReceiptSummary: Boolean? = false

    fun saveAlertDialog() {
        var numberOfCopies = 1
        // Both flags are cleared on each open. They are set only when the radio selection changes,
        // so the button checked at start leaves both false.
        isReceiptSummary = false
        isReceiptDetail = false
        val builder = AlertDialog.Builder(this, R.style.newDialog)
        builder.setIcon(R.drawable.ic_save)
        builder.setTitle("Save")
        builder.setMessage("Do you want to Save")
        val li = LayoutInflater.from(this)
        val promptViewCopies = li.inflate(R.layout.print_checkbox, null)
        val numberofCopiesLbl = promptViewCopies.findViewById(R.id.noofcopieslblLayout) as LinearLayout
        val checkbox = promptViewCopies.findViewById(R.id.checkbox) as CheckBox
        checkbox.text = "Print Receipt"
        val rcptLayout = promptViewCopies.findViewById(R.id.receipt_layout) as LinearLayout
        val rcptRadioGroup = promptViewCopies.findViewById(R.id.receipt_radio_group) as RadioGroup
        var checkedId = rcptRadioGroup.checkedRadioButtonId
        // The layout must have a radio button checked at start, otherwise this cast of a missing
        // view throws.
        val radioButton = rcptRadioGroup.findViewById<View>(checkedId) as RadioButton
        var radioButtonTxt = radioButton.text.toString()


        rcptRadioGroup.setOnCheckedChangeListener { group, checkedId1 ->
            val selectedRadioButton = group.findViewById<View>(checkedId1) as RadioButton
            if (selectedRadioButton != null && checkedId1 > -1) {
                // Only the exact text "Receipt Summary" counts as summary. Any other selection is
                // treated as detail.
                if (selectedRadioButton.text.toString().matches("Receipt Summary".toRegex())) {
                    radioButtonTxt = "Receipt Summary"
                    isReceiptDetail = false
                    isReceiptSummary = true
                } else {
                    radioButtonTxt = "Receipt Detail"
                    isReceiptDetail = true
                    isReceiptSummary = false
                }
            }
        }


        checkbox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isChecked) {
                // Copy count and receipt type are shown only while printing is chosen.
                numberofCopiesLbl.visibility = View.VISIBLE
                rcptLayout.visibility = View.VISIBLE
                val noofcopies = promptViewCopies.findViewById(R.id.noofcopies) as EditText
                if (noofcopies.text.toString() == "")
                    numberOfCopies = 1
                else
                    numberOfCopies = noofcopies.text.toString().toInt()
            } else {
                numberofCopiesLbl.visibility = View.GONE
                rcptLayout.visibility = View.GONE
            }
        })
        builder.setView(promptViewCopies)
        builder.setPositiveButton("YES", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                // With distance checking on, saving waits for a location lookup instead of calling
                // the save API directly.
                if (DaltarexERP.getIsDistanceCheck()) {
                    getCurrentLocationLatLng(this@CashCollectionActivity)
                }
                else {
                    callSaveAPI()
                }
            }
        })
        builder.setNegativeButton("NO") { _, _ -> }
        // The default is applied after the listener is attached, so a change to checked here also
        // shows the copies and receipt layouts.
        checkbox.isChecked = DaltarexERP.getEnablePrintByDefault()
        builder.show()
    }

}
