package com.example.inventorynew.module.cashCollection.view

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionAdapter
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionClickPosition
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.example.inventorynew.module.cashCollection.presenter.ICashCollectionPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.ISalesOrderListingPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.CaptureSignature
import com.daltarex.wincomlib.common.ICurrentLocationLatLng
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB
import com.daltarex.wincomlib.module.capturedImage.view.CapturedImageListingActivty
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider
import com.daltarex.wincomlib.printer.Printer

// Screen for collecting cash against outstanding transactions and sales returns.
class CashCollectionActivity : BaseActivity(), ICashCollectionView,
    AdapterView.OnItemClickListener, View.OnClickListener, AdapterView.OnItemSelectedListener,
    ICustomerAndLocationView, Printer.OnCompletionListener, ILocationProvider,
    ICapturedImageListingView, ICurrentLocationLatLng, CashCollectionClickPosition {


    private var iCashCollectionPresenter: ICashCollectionPresenter? = null
    private var iSalesOrderPresenter: ISalesOrderListingPresenter? = null
    private var cashCollectionAdapter: CashCollectionAdapter? = null
    private var cashCollectionList: ArrayList<CashCollectionDB> = ArrayList()
    private var cashCollectionTempList: ArrayList<CashCollectionDB> = ArrayList()
    private var salesReturnTempList: ArrayList<CreditNoteResponseModel> = ArrayList()
    private var salesReturnSelectedTempList: ArrayList<CreditNoteResponseModel> = ArrayList()
    private var customerSearchResponseModelArrayList: ArrayList<CustomerSearchResponseModel> =
        ArrayList()
    /**
     * Request code 0 marks the image listing result, and the signature screen uses 1, so results
     * can be told apart.
     */
    private val IMAGE_UPLOAD_RESULT: Int = 0

    private var netPaidAmount: Double = 0.0
    private var netBalance:Double = 0.0

    private var paymodeTotal: Double = 0.0
    private lateinit var netAmountEditText: EditText
    private lateinit var allCheckbox: CheckBox
    private var expandImage: ImageView? = null
    private var saveLayout: LinearLayout? = null
    private var splitLayout: LinearLayout? = null
    private var isAllExpand: Boolean = false
    private var isSaveBtnEnable: Boolean = false
    private var programmaticallyChecked: Boolean = false
    private var selectedPaymode: ArrayList<PaymentModeResponeModel> = ArrayList()

    // Sales Return UI
    private var salesReturnAllCheckbox: CheckBox? = null
    private var salesReturnProgrammaticallyChecked: Boolean = false
    private var salesReturnAmount: TextView? = null
    private var salesReturnCredit:TextView? = null
    private lateinit var totalLayoutTotalSalesReturnTextView:TextView
    private lateinit var totalLayoutReturnAmountTextView:TextView
    private var isFromAddPayment: Boolean = false

    private fun calculateAmountAndCredit() {
        splitFromReturns()
    }

    /**
     * Sums the sales return totals, syncs the select-all checkbox and updates the
     * totals text. Returns the total paid amount.
     */
    private fun updateCreditAndAmountText():Double {

        var totalNetTotal = 0.0
        var totalPaidAmount = 0.0
        var isAllChecked = true
        // The selected list is rebuilt from scratch on every call, so it always mirrors the
        // isImageSelect flags.
        salesReturnSelectedTempList.clear()

        for (item in salesReturnTempList) {
            val netTotal = Validation.convertStringToDouble(item.netTotal)
            totalNetTotal += netTotal

            val paidAmount = Validation.convertStringToDouble(item.paidAmount)
            totalPaidAmount += paidAmount

            // One unselected return unticks select-all, and an empty list leaves it ticked.
            if (!item.isImageSelect) isAllChecked = false
            if (item.isImageSelect) salesReturnSelectedTempList.add(item)
        }

        if (!isAllChecked) {
            // The flag is raised before setChecked so the checkbox listener can tell this change
            // from a user tap. It is cleared again right after.
            salesReturnProgrammaticallyChecked = true
            salesReturnAllCheckbox?.setChecked(false)
        } else {
            salesReturnProgrammaticallyChecked = true
            salesReturnAllCheckbox?.setChecked(true)
        }
        salesReturnProgrammaticallyChecked = false
        salesReturnAmount?.setText(totalNetTotal.toString())
        salesReturnCredit?.setText(totalPaidAmount.toString())

        totalLayoutReturnAmountTextView.setText(totalPaidAmount.toString())
        totalLayoutTotalSalesReturnTextView.setText(totalNetTotal.toString())


        // Returns the summed paidAmount of every sales return, selected or not.
        return totalPaidAmount
    }

    private fun changeSaveBtnShape(isMenuVisible: Boolean) {
        isSaveBtnEnable = isMenuVisible
        saveLayout?.setBackground(
            resources.getDrawable(
                if (isMenuVisible) R.drawable.btn_yellow
                else R.drawable.button_gray
            )
        )
    }

    private fun menuVisibleGone() {
        val showMenu = iCashCollectionPresenter?.showSaveMenuIcon(cashCollectionList)
        // Throws if the presenter has not been set, because the null result is forced.
        changeSaveBtnShape(showMenu!!)
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.csh_bt_split -> {
                if (netAmountEditText.text.toString().isNotEmpty()) {

                    val amount =
                        Validation.convertStringToDouble(netAmountEditText.text.toString())
                    var isMoreCount = 0
                    var netPayAmount = amount
                    var creditAmount = 0.0
                    // First spread the amount over the selected transactions only
                    for ((index, item) in cashCollectionList.withIndex()) {
                        // cashCollectionTempList holds each row's original balance at the same
                        // index, so both lists must stay the same size and order. Every split
                        // recomputes from those originals instead of from balances changed by an
                        // earlier split. Example: 150 entered, selected balances 100 and 80: the
                        // first row is paid 100 (50 left), the second is paid 50, keeps 30 and
                        // creditAmount becomes 30.
                        if (item.isImageSelected && netPayAmount != 0.0 &&
                            (Validation.convertStringToDouble(cashCollectionTempList.get(index).BalanceAmount) != 0.0)
                        ) {
                            isMoreCount++
                            item.creditBalance = "0.00"
                            val cashCollectionAmount =
                                Validation.convertStringToDouble(cashCollectionTempList.get(index).BalanceAmount)
                            // Exact double comparison: only an amount that equals the balance
                            // exactly clears the row without leaving a remainder.
                            if (netPayAmount == cashCollectionAmount) {
                                item.paidBalance = cashCollectionTempList.get(index).BalanceAmount!!
                                item.BalanceAmount = "0.00"
                                netPayAmount = 0.0
                            } else if (netPayAmount > cashCollectionAmount) {
                                netPayAmount -= cashCollectionAmount
                                item.paidBalance = cashCollectionTempList.get(index).BalanceAmount!!
                                item.BalanceAmount = "0.00"
                            } else {
                                item.paidBalance = Validation.getValueInTwoDigit(netPayAmount)
                                val amtss = cashCollectionAmount.minus(netPayAmount)
                                item.BalanceAmount = Validation.getValueInTwoDigit(amtss)
                                creditAmount = amtss
                                netPayAmount = 0.0

                            }
                            item.isSalesReturnCredit = false
                            changeSaveBtnShape(true)

                        } else {
                            // Rows that are not selected, or that come after the amount runs out,
                            // are deselected and get their original balance back, so an earlier
                            // split does not carry over.
                            item.isImageSelected = false
                            item.paidBalance = "0.00"
                            item.creditBalance = "0.00"
                            item.BalanceAmount = cashCollectionTempList.get(index).BalanceAmount
                        }
                    }
                    // At most one transaction selected: spread the amount over all transactions in order
                    if (isMoreCount <= 1) {

                        // A zero amount skips this pass, so every row stays reset by the first
                        // loop.
                        if (amount != 0.0) {
                            netPayAmount = amount
                            for ((index, item) in cashCollectionList.withIndex()) {
                                if (netPayAmount != 0.0 &&
                                    (Validation.convertStringToDouble(cashCollectionTempList.get(index).BalanceAmount) != 0.0)
                                ) {

                                    item.creditBalance = "0.00"
                                    val cashCollectionAmount =
                                        Validation.convertStringToDouble(cashCollectionTempList.get(index).BalanceAmount)
                                    if (netPayAmount == cashCollectionAmount) {
                                        item.paidBalance =
                                            cashCollectionTempList.get(index).BalanceAmount!!
                                        item.BalanceAmount = "0.00"
                                        item.isImageSelected = true
                                        netPayAmount = 0.0
                                    } else if (netPayAmount > cashCollectionAmount) {
                                        netPayAmount -= cashCollectionAmount
                                        item.paidBalance =
                                            cashCollectionTempList.get(index).BalanceAmount!!
                                        item.BalanceAmount = "0.00"
                                        item.isImageSelected = true
                                    } else {
                                        item.paidBalance = Validation.getValueInTwoDigit(netPayAmount)
                                        val amtss = cashCollectionAmount.minus(netPayAmount)
                                        item.BalanceAmount = Validation.getValueInTwoDigit(amtss)
                                        item.isImageSelected = true
                                        netPayAmount = 0.0
                                    }
                                    item.isSalesReturnCredit = false
                                    changeSaveBtnShape(true)

                                } else {
                                    item.isImageSelected = false
                                    item.paidBalance = "0.00"
                                    item.creditBalance = "0.00"
                                    item.BalanceAmount =
                                        cashCollectionTempList.get(index).BalanceAmount!!
                                }
                            }
                            // This pass can only turn select-all on; it never clears the checkbox.
                            var isSelectAll =
                                iCashCollectionPresenter?.checkTrueORFalse(cashCollectionList)
                            if (isSelectAll!!) {
                                programmaticallyChecked = true
                                allCheckbox.setChecked(true)
                                changeSaveBtnShape(true)
                            }
                        }

                    }

                    // Order matters here: row values are written first, then sales returns and
                    // totals are recomputed, the list is redrawn, and only then is the leftover
                    // amount passed to calculateReturnAmount.
                    updateCheckedUnCheckedSalesReturnList(false)
                    updateCreditAndAmountText()
                    cashCollectionAdapter?.notifyDataSetChanged(cashCollectionList)
                    total()
                    // With more than one selected row, creditAmount is the balance left on the
                    // last partly paid row. Otherwise netBalance is passed instead.
                    if (isMoreCount > 1) {
                        calculateReturnAmount(netPayAmount, creditAmount)
                    } else {
                        calculateReturnAmount(netPayAmount, netBalance)
                    }

                    clearAllEditText()
                    iCashCollectionPresenter?.showSaveMenuIcon(cashCollectionList)
                    changeSaveBtnShape(true)
                }
            }

            R.id.sm_sign_icon -> {
                val intent = Intent(this, CaptureSignature::class.java)
                startActivityForResult(intent, 1)
            }

            R.id.add_payment -> {
                // Tells paymentDialog whether it was opened from the add-payment button or from
                // the spinner.
                isFromAddPayment = true
                paymentDialog()
            }

            R.id.spinner_layout -> {
                isFromAddPayment = false
                paymentDialog()
            }
            R.id.stock_adjust_product_tab -> {
                tabBackgroundColorChanges(0)
                hideVisible(1)
            }


            R.id.locaton_summary_tab -> {
                tabBackgroundColorChanges(1)
                // The split panel is only meant for the first tab, so it is hidden when moving to
                // the others.
                hideVisible(2)
                splitLayout?.visibility = View.GONE
            }

            R.id.summary_tab -> {
                tabBackgroundColorChanges(2)
                hideVisible(3)
                splitLayout?.visibility = View.GONE
            }
            R.id.split_arrow -> {
                if (splitLayout?.visibility == View.VISIBLE) splitLayout?.visibility = View.GONE
                else splitLayout?.visibility = View.VISIBLE
            }

            R.id.expand_img -> {
                // Expand-all flips every row to the same state, whatever each row was before. The
                // arrow turns 180 degrees to show this.
                isAllExpand = !isAllExpand
                for (item in cashCollectionList) {
                    item.isExpand = isAllExpand
                }
                if (isAllExpand) {
                    expandImage?.setRotation(180f)
                } else {
                    expandImage?.setRotation(0f)
                }
                cashCollectionAdapter?.notifyDataSetChanged(cashCollectionList)
            }

            R.id.save_layout -> {

                // Taps are ignored while the button shows as disabled, because isSaveBtnEnable is
                // set together with the button drawable.
                if (isSaveBtnEnable) {

                    // Saving is blocked when the paid total is zero or negative, even if the save
                    // button is enabled.
                    if (netPaidAmount <= 0) {
                        ToastMessage.toast("Total paid should be greater than 0")
                    } else if (selectedPaymode.isNotEmpty() && Validation.convertStringToDouble(Validation.getValueInTwoDigit(paymodeTotal)) != Validation.convertStringToDouble(Validation.getValueInTwoDigit(netPaidAmount))) {
                        priceNotEqualAlert()
                    } else {
                        saveAlertDialog()
                    }

                }
            }
            R.id.camera_img -> {
                val intent = Intent(this, CapturedImageListingActivty::class.java)
                startActivityForResult(intent, IMAGE_UPLOAD_RESULT)
            }
            R.id.customer_code -> {
                // The customer list loaded earlier is reused. Only when it is empty is a lookup
                // started, using an empty search term.
                if (customerSearchResponseModelArrayList.size != 0) {
                    showCustomerAlert()
                } else {
                    iSalesOrderPresenter?.getCustomerID("")
                }
            }
        }
    }


}
