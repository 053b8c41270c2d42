package com.example.inventorynew.module.cashCollection.view

import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionAdapter
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionClickPosition
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionCreditNoteAdapter
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionPaymodeAdapter
import com.example.inventorynew.module.cashCollection.adapter.SalesReturnAdapter
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.example.inventorynew.module.cashCollection.presenter.ICashCollectionPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.ICurrentLocationLatLng
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB
import com.daltarex.wincomlib.database.MyAppDatabase
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider
import com.daltarex.wincomlib.printer.Printer

class CashCollectionActivity : BaseActivity(), ICashCollectionView,
    AdapterView.OnItemClickListener, View.OnClickListener, AdapterView.OnItemSelectedListener,
    ICustomerAndLocationView, Printer.OnCompletionListener, ILocationProvider,
    ICapturedImageListingView, ICurrentLocationLatLng,CashCollectionClickPosition {
    private lateinit var allCheckbox: CheckBox
    private var cashCollectionAdapter: CashCollectionAdapter? = null
    private var cashCollectionCreditNoteAdapter: CashCollectionCreditNoteAdapter? = null
    private var iCashCollectionPresenter: ICashCollectionPresenter? = null
     private var cashCollectionList: ArrayList<CashCollectionDB> = ArrayList()
     private var cashCollectionTempList: ArrayList<CashCollectionDB> = ArrayList()
     private var paymentMethodList: ArrayList<PaymentModeResponeModel> = ArrayList()
    private var cashCollectionPaymodeAdapter: CashCollectionPaymodeAdapter? = null
    private lateinit var customerNameTextView: TextView
    private lateinit var selectCashTypeSpinner: TextView
    private var paymodeHeaderLayout: LinearLayout? = null
    private var paymodeTotal: Double = 0.0
     private var lastSelectedPosition = -1
    private var noRecordTextView: TextView? = null
    private var returnAmount: Double? = 0.0
    private var salesReturnCredit: TextView? = null
    private var returnsLayout: RelativeLayout? = null
     private var salesReturnArrayList: ArrayList<CreditNoteResponseModel> = ArrayList()
     private var salesReturnTempList: ArrayList<CreditNoteResponseModel> = ArrayList()
    private var returnsAdapter: SalesReturnAdapter? = null
    private var checkboxSelectedPosition = -1
    private lateinit var parentLayout: ConstraintLayout
    private var programmaticallyChecked: Boolean = false
    private var netPaidAmount: Double = 0.0
    private lateinit var cashCollectionLayout: LinearLayout
    private var myAppDatabase: MyAppDatabase ?= null
   override fun getSalesReturnList(list: ArrayList<CreditNoteResponseModel>) {
        returnsLayout?.visibility = if (list.size > 0) View.VISIBLE else View.GONE
        salesReturnArrayList = list
        salesReturnTempList.clear()
       for (i in salesReturnArrayList) {
            // Only notes with a positive balance are listed. They are copied into new objects, so
            // selection and paid edits never touch the entries in salesReturnArrayList.
            if (Validation.convertStringToDouble(i.getBalanceAmount()) > 0) {
                val creditNoteResponseModel = CreditNoteResponseModel()
                creditNoteResponseModel.setTranDate(i.getTranDate())
                creditNoteResponseModel.setNetTotal(i.getNetTotal())
                creditNoteResponseModel.setPaidAmount(i.getPaidAmount())
                creditNoteResponseModel.setBalanceAmount(i.getBalanceAmount())
                creditNoteResponseModel.setTranNo(i.getTranNo())
                creditNoteResponseModel.setTranType(i.getTranType())
                creditNoteResponseModel.setCurrencyCode(i.getCurrencyCode())
                creditNoteResponseModel.setCurrencyRate(i.getCurrencyRate())
                creditNoteResponseModel.setCompanyCode(i.getCompanyCode())
                salesReturnTempList.add(creditNoteResponseModel)
            }
        }
        returnsAdapter?.notifyDataSetChanged(salesReturnTempList)
        cashCollectionCreditNoteAdapter?.notifyDataSetChanged(salesReturnTempList)
         updateCreditAndAmountText()
    }

     override fun getCashCollectionList(list: ArrayList<CashCollectionDB>) {
        cashCollectionLayout.visibility =View.VISIBLE
        // The stored list is replaced, then read back twice. The second read keeps original
        // balances that changeAmount uses to restore a row by index.
        myAppDatabase?.iCashCollectionDB()?.deleteAllDataFromCashCollectionDB()
        myAppDatabase?.iCashCollectionDB()?.addCashCollectionList(list)
        cashCollectionList = checkBalanceAmt(myAppDatabase?.iCashCollectionDB()?.getCashCollectionList() as ArrayList<CashCollectionDB>)
        cashCollectionTempList = checkBalanceAmt(myAppDatabase?.iCashCollectionDB()?.getCashCollectionList() as ArrayList<CashCollectionDB>)

        if (cashCollectionList.size > 0) {
            noRecordTextView?.visibility = View.GONE
            parentLayout.visibility = View.VISIBLE
            customerNameTextView.text = cashCollectionList.get(0).ContactName
            cashCollectionAdapter?.notifyDataSetChanged(cashCollectionList)
            total()

        } else {
            customerNameTextView.text = ""
            noRecordTextView?.visibility = View.VISIBLE
            parentLayout.visibility = View.GONE
        }
    }

    private lateinit var selectedPaymode: ArrayList<PaymentModeResponeModel>
    /**
     * Keeps only rows with a positive balance, in their original order. Both lists are filtered
     * the same way, so one index points to the same row in each. Null or empty input gives an
     * empty list.
     */
    private fun checkBalanceAmt(tempList: ArrayList<CashCollectionDB>?): ArrayList<CashCollectionDB> {
        val kap = ArrayList<CashCollectionDB>()
        if (tempList != null && tempList.size > 0) {
            for (bi in 0 until tempList.size) {
                if (tempList[bi].let { Validation.convertStringToDouble(it.BalanceAmount) } > 0.00) {
                    kap.add(tempList.get(bi))
                }
            }
        }
        return kap
    }
    override fun getPaymentType(paymentMethodList:ArrayList<PaymentModeResponeModel>) {
        this.paymentMethodList = paymentMethodList
        // A single available pay mode is selected automatically. At least one pay mode is
        // expected, because the first one's name is shown as the default.
        if(paymentMethodList.size==1){
            selectedPaymode.add(paymentMethodList[0])
        }
        selectCashTypeSpinner.setText(paymentMethodList.get(0).getPaymodeName())
        cashCollectionPaymodeAdapter?.notifyDataSetChanged(selectedPaymode)
        visibleGonePaymodeHeader()
    }

    private fun visibleGonePaymodeHeader() {
        paymodeHeaderLayout?.visibility = if (selectedPaymode == null || selectedPaymode.size == 0) View.GONE else View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.save_btn -> {
                // Both totals are rounded to two digits before comparing, so a sub-cent difference
                // such as 100.004 against 100.00 does not block saving. The check only applies
                // once a pay mode is selected.
                if(selectedPaymode.size>0 && Validation.convertStringToDouble(Validation.getValueInTwoDigit(paymodeTotal)) !=  Validation.convertStringToDouble(Validation.getValueInTwoDigit(netPaidAmount))){
                    priceNotEqualAlert()
                }else{
                    saveAlertDialog()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun salesReturnChangeSelectedItems(isChecked: Boolean) {
        updateCheckedUnCheckedSalesReturnList(isChecked)
        calculateAmountAndCredit()
    }

    private fun updateCheckedUnCheckedSalesReturnList(isChecked: Boolean) {
        for (i in salesReturnTempList) {
            i.setImageSelect(isChecked)
            // Selecting all pays each note's full balance; deselecting sets the paid amount to
            // 0.00.
            i.setPaidAmount(if (isChecked) i.getBalanceAmount() else "0.00")
        }
        returnsAdapter?.notifyDataSetChanged(salesReturnTempList)
        cashCollectionCreditNoteAdapter?.notifyDataSetChanged(salesReturnTempList)
    }

    fun changeSelectedItems(isChecked: Boolean) {
        cashCollectionList.forEachIndexed { index, cashCollectionDB ->
            cashCollectionList[index].isImageSelected = isChecked
            changeAmount(cashCollectionList[index], isChecked, index)
        }
        // Select-all or deselect-all overrides any single-row selection.
        checkboxSelectedPosition = -1
        cashCollectionAdapter?.notifyDataSetChanged(cashCollectionList)
        total()
    }

    /**
     * Checking a row marks its whole original balance as paid. For example, a balance of 250.00
     * becomes BalanceAmount 0.00 and paidBalance 250.00. Unchecking restores 250.00 from the temp
     * list at the same index. Either way, any sales-return credit on the row is dropped.
     */
    fun changeAmount(cashCollectionDB: CashCollectionDB, isChecked: Boolean, index: Int) {
        if (isChecked) {
            cashCollectionDB.BalanceAmount = "0.00"
            cashCollectionDB.creditBalance = "0.00"
            cashCollectionDB.paidBalance = cashCollectionTempList[index].BalanceAmount
            cashCollectionDB.isSalesReturnCredit = false
        } else {
            cashCollectionDB.BalanceAmount = cashCollectionTempList[index].BalanceAmount
            cashCollectionDB.paidBalance = "0.00"
            cashCollectionDB.creditBalance = "0.00"
            cashCollectionDB.isSalesReturnCredit = false
        }
    }
    override fun position(position: Int, isFromCashCollection: Boolean) {
        if (!isFromCashCollection) {
            salesReturnTempList[position].setImageSelect(!salesReturnTempList[position].isImageSelect())
            salesReturnTempList[position].setPaidAmount(if (salesReturnTempList[position].isImageSelect()) salesReturnTempList[position].getBalanceAmount() else "0.00")
            returnsAdapter?.notifyDataSetChanged(salesReturnTempList)
            cashCollectionCreditNoteAdapter?.notifyDataSetChanged(salesReturnTempList)
            calculateAmountAndCredit()
        } else {
            // Tapping the already-selected row again clears the single-row selection marker.
            checkboxSelectedPosition = if (position == checkboxSelectedPosition && cashCollectionList[position].isImageSelected) -1 else position
            // This test runs before the toggle below and reads the row's old selection state. A
            // selected row holding sales-return credit is being deselected, so its credit is
            // handed back to the credit notes first.
            if (Validation.convertStringToDouble(cashCollectionList[position].creditBalance) > 0 && (cashCollectionList[position].isSalesReturnCredit) && (cashCollectionList[position].isImageSelected)) {
                cashCollectionList[position].isSalesReturnCredit = false
                updateSalesReturnList(Validation.convertStringToDouble(cashCollectionList[position].creditBalance))
            }
            returnAmount = 0.0
            // Must follow the credit check above, which depends on the selection state before this
            // toggle.
            cashCollectionList[position].isImageSelected = !cashCollectionList[position].isImageSelected
            changeAmount(cashCollectionList[position], cashCollectionList[position].isImageSelected, position)
            cashCollectionAdapter?.notifyDataSetChanged(cashCollectionList)
            if (lastSelectedPosition == position) {
                cashCollectionList[lastSelectedPosition].creditBalance = "0.00"
                lastSelectedPosition = -1
            }
            if (allCheckbox.isChecked && !cashCollectionList[position].isImageSelected) {
                // Marks this checkbox change as made by code rather than by the user.
                programmaticallyChecked = true
                allCheckbox.isChecked = false
            } else {
                if (iCashCollectionPresenter?.checkTrueORFalse(cashCollectionList)!!) {
                    programmaticallyChecked=true
                    allCheckbox.isChecked = true
                }
            }
            total()
            menuVisibleGone()
        }
        // Runs after either kind of tap, keeping the pay-mode total in step with the new amounts.
        if(selectedPaymode.size>0){
           updateCashCollectionPayModeTotal()
        }
    }

    private fun updateSalesReturnList(creditBalance: Double) {
        // Remaining credit is the shown credit total minus the credit freed by the row. It is
        // spread over the selected notes in list order; unselected notes and notes reached after
        // it runs out are cleared. For example, with 300 shown and 100 freed, 200 remains. A
        // selected note paying 150 is set to its net total and 50 remains. The next selected note
        // paying 80 gets 50, and later notes drop to 0.00.
        var remainingAmount = Validation.convertStringToDouble(salesReturnCredit?.text.toString()) - creditBalance

        salesReturnTempList.forEach { i ->
            if (i.isImageSelect() && remainingAmount > 0) {
                val paidAmount = Validation.convertStringToDouble(i.getPaidAmount())
                if (remainingAmount > paidAmount) {
                    i.setPaidAmount(i.getNetTotal())
                    remainingAmount -= paidAmount
                } else {
                    // When the remainder exactly equals the note's paid amount, the note gets its
                    // net total.
                    if (remainingAmount < paidAmount) i.setPaidAmount(remainingAmount.toString())
                    else i.setPaidAmount(i.getNetTotal())
                    remainingAmount = 0.0
                }
            } else {
                i.setImageSelect(false)
                i.setPaidAmount("0.00")
            }
        }
        updateCreditAndAmountText()
        returnsAdapter?.notifyDataSetChanged(salesReturnTempList)
        cashCollectionCreditNoteAdapter?.notifyDataSetChanged(salesReturnTempList)
    }

}
