package com.example.inventorynew.module.cashCollection.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionAdapter
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionClickPosition
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionPaymodeAdapter
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.example.inventorynew.module.cashCollection.presenter.ICashCollectionPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.ICurrentLocationLatLng
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.common.TypeConvertor
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB
import com.daltarex.wincomlib.module.capturedImage.model.ImageModel
import com.daltarex.wincomlib.module.capturedImage.sharedPreference.SharedPreference
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider
import com.daltarex.wincomlib.printer.Printer
import java.text.DecimalFormat

public class CashCollectionActivity : BaseActivity(), ICashCollectionView,
    AdapterView.OnItemClickListener, View.OnClickListener,
    AdapterView.OnItemSelectedListener, ICustomerAndLocationView, Printer.OnCompletionListener,
    ILocationProvider, ICapturedImageListingView, ICurrentLocationLatLng,
    CashCollectionClickPosition {
    /**
     * call back on click collection list for enter paid amount and credit amount
     */
    override fun cashCollectionClickPosition(amount: String?, credit: String?, position: Int) {
        // Remaining balance is worked out from cashCollectionTempList, the untouched copy, so
        // entering a row again replaces its earlier payment instead of subtracting twice. Both
        // amount and credit must be non-null, since the !! checks throw otherwise.
        if (amount!!.length == 0) {
            ToastMessage.toast("Please enter the amount")
        } else {
            // The advance amount is reset on every accepted entry.
            returnAmount = 0.0
            val paidAmountInDouble = Validation.convertStringToDouble(amount)
            val creditAmountInDouble = Validation.convertStringToDouble(credit)
            val totalAmount: Double = paidAmountInDouble + creditAmountInDouble
            val balanceAmountInDouble: Double = Validation.
            convertStringToDouble(cashCollectionTempList.get(position).BalanceAmount)
            // Paid plus credit may equal the original balance but not exceed it. For example, a
            // balance of 500 accepts 300 paid and 200 credit but rejects 300 and 250.
            if (totalAmount > balanceAmountInDouble) {
                ToastMessage.toast("Balance Amount is " + cashCollectionTempList.get(position)
                    .BalanceAmount + " \n" + "Paid amount and Credit amount must be less than or equal to Balance amount")
            } else {
                // With a balance of 500, 300 paid and 100 credit, the row shows a remaining
                // balance of 100.00.
                cashCollectionList.get(position)
                    .BalanceAmount = Validation
                    .getValueInTwoDigit(
                        Validation.convertStringToDouble(cashCollectionTempList.
                        get(position).BalanceAmount) - totalAmount
                    )
                cashCollectionList.get(position).paidBalance = amount
                cashCollectionList.get(position).isImageSelected = true
                cashCollectionList.get(position).isExpand = false
                // An empty credit leaves the row's previous creditBalance as it was.
                if (!credit!!.isEmpty()) {
                    cashCollectionList.get(position).creditBalance = credit
                }
                cashCollectionAdapter?.notifyDataSetChanged(cashCollectionList)
                changeSaveBtnShape(true)
                total()
                clearAllEditText()
            }
        }
    }

    /**
     * method to calculate total payment mode amount and paymode balance
     */
    override fun updateCashCollectionPayModeTotal() {
        paymodeTotal = 0.0
        paymodeCount = 0
        for (paymodeDetailModel in selectedPaymode) {
            // Only modes with a positive amount are counted. For example, with 1000 paid and modes
            // of 600 and 0, the total is 600, the count is 1 and the balance is 400.
            if (Validation.convertStringToDouble(paymodeDetailModel.amount) > 0) {
                paymodeTotal += Validation.convertStringToDouble(paymodeDetailModel.amount)
                paymodeCount++
            }
        }
        paymodeTotalText?.text = Validation.getValueInTwoDigit(paymodeTotal)
        // With no payment modes the balance is shown as 0 instead of the full paid amount.
        paymodeBalanceAmt = if (selectedPaymode.size != 0) {
            netPaidAmount - paymodeTotal
        } else {
            0.0
        }

        paymodeBalance?.text = Validation.getValueInTwoDigit(paymodeBalanceAmt)
        updatePaymodeTotalText()


    }

    /**
     * update save button shape from the payment modes and paid amount
     */
    private fun updatePaymodeTotalText() {
        // Save stays enabled while any payment mode exists, during the add-payment flow, or when a
        // positive amount has been paid.
        if (selectedPaymode.size > 0 || isFromAddPayment) {
            changeSaveBtnShape(true)
        } else {
            /** verify btn shape with empty paid amount and remaining payment mode **/
            if (netPaidAmount > 0) {
                changeSaveBtnShape(true)
            } else {
                changeSaveBtnShape(false)
            }
        }
    }

    /**
     * delete payment mode click position
     */
    override fun deletePaymode(position: Int) {
        //update paymode list
        selectedPaymode.removeAt(position)

        //update textView with latest paymode amount and balance
        updateCashCollectionPayModeTotal()
        //update paymode list adapter
        cashCollectionPaymodeAdapter?.notifyDataSetChanged(selectedPaymode)
        visibleGonePaymodeHeader()
    }

    /**
     * open dialog for entering customer bank details
     */
    override fun openCheckDialog(position: Int) {
        isFromPaymentEdit = true
        isFromAddPayment = true
        openBankDialog(position)
    }

    /**
     * click method on top tab listing Customer,Cash collection,Summary
     */
    private fun tabBackgroundColorChanges(position: Int) {
        // Only the first two tabs change text colour. -1 means no tab has been selected yet.
        if (lastSelectedTextViewPosition != position && position < 2) {
            textViewsList[position].setTextColor(resources.getColor(R.color.black))
            // Reset last selected
            if (lastSelectedTextViewPosition != -1) {
                textViewsList[lastSelectedTextViewPosition].setTextColor(resources.getColor(R.color.white))
            }
            lastSelectedTextViewPosition = position
        }
        commonTabBackgrounChanges(position)
    }

    /**
     * side tab background change according to click
     */
    private fun commonTabBackgrounChanges(position: Int) {
        // Every tab is reset to its "select" drawable before the chosen one is set. Any position
        // other than 0 or 1 marks the summary tab.
        customerImage?.setBackgroundResource(R.drawable.ic_invoice_tab_select)
        productImage?.setBackgroundResource(R.drawable.ic_returns_tab_select)
        summaryImage?.setBackgroundResource(R.drawable.ic_returns_tab_select)
        when (position) {
            0 -> {
                customerImage?.setBackgroundResource(R.drawable.ic_invoice_tab)
            }
            1 -> {
                productImage?.setBackgroundResource(R.drawable.ic_returns_tab)
            }
            else -> {
                summaryImage?.setBackgroundResource(R.drawable.ic_returns_tab)
            }

        }
    }

    /**
     * calculate advance amount
     */
    private fun calculateReturnAmount(netAmountInDouble: Double, balanceAmountInDouble: Double) {
        if (netAmountInDouble > balanceAmountInDouble) {
            ToastMessage.toast("Extra amount added to advance amount")
            // For example, 700 entered against a balance of 500 gives 200 as the advance.
            returnAmount = netAmountInDouble - balanceAmountInDouble
        } else {
            returnAmount = 0.0
        }
    }

    /**
     *  show RE and total amount splitted from price of return
     */
    private fun splitFromReturns() {
        updateCreditAndAmountText()
        total()
        clearAllEditText()
        iCashCollectionPresenter?.showSaveMenuIcon(cashCollectionList)
    }

    /**
     * return single selected position
     */
    private fun selectedCount(): Int {
        var i = 0
        for (cashCollectionDB in cashCollectionList) {
            if (cashCollectionDB.isImageSelected) {
                i += 1
                // Counting stops at 2, so the result is 0, 1, or 2 for more than one.
                if (i > 1) {
                    break
                }
            }
        }
        return i
    }

    /**
     * at once single position must be visible for cash collection screen
     */
    private fun hideVisible(bottomPosition: Int) {
        // 1 shows the list, 2 the totals, 3 returns, and 4 the signature. Any other value hides
        // them all.
        cashCollectionListView.visibility =
            if (bottomPosition == 1) View.VISIBLE else View.GONE
        listLayout.visibility =
            if (bottomPosition == 1) View.VISIBLE else View.GONE
        listHeaderLinearLayout.visibility =
            if (bottomPosition == 1) View.VISIBLE else View.GONE
        //scrollview
        totalLayoutScrollView.visibility =
            if (bottomPosition == 2) View.VISIBLE else View.GONE
        returnLinearLayout.visibility =
            if (bottomPosition == 3) View.VISIBLE else View.GONE
        signatureLinearLayout.visibility =
            if (bottomPosition == 4) View.VISIBLE else View.GONE
    }

    /**
     * total amount of all customer bill
     */
    private fun total() {
        totalOutstanding = 0.0
        netBalance = 0.0
        netPaidAmount = 0.0
        netCreditAmount = 0.0
        var netAmountTemp = 0.0
        var i = 0
        for (viewCashDetails in cashCollectionList) {
            totalOutstanding +=
                Validation.convertStringToDouble(viewCashDetails.netTotal)
            netBalance += Validation.convertStringToDouble(
                viewCashDetails.balanceAmount
            )
            netPaidAmount += Validation.convertStringToDouble(
                viewCashDetails.paidBalance
            )
            netCreditAmount += Validation.convertStringToDouble(
                viewCashDetails.creditBalance
            )
            // cashCollectionTempList is read by the same index, so it must be at least as long as
            // cashCollectionList and in the same row order.
            netAmountTemp += Validation.convertStringToDouble(
                cashCollectionTempList[i].BalanceAmount
            )
            i++
        }
        // Sales return credit is taken off the collected total. For example, 800 paid with 150
        // return credit shows 650.
        netPaidAmount -= (Validation.convertStringToDouble(salesReturnCredit?.text.toString()))
        totalPaidTextView.text = String.format(Validation.getValueInTwoDigit(netPaidAmount))
        paymodeTotalPaid?.text = totalPaidTextView.text.toString()
        // Outstanding is shown from the original balances in the temp list. "##.##" gives at most
        // two decimals and drops trailing zeros, so 12.50 shows as 12.5.
        totalLayoutTotalOutStandingTextView.text =
            DecimalFormat("##.##").format(netAmountTemp)
        totalLayoutRemainingOutstandingTextView.text =
            DecimalFormat("##.##").format(netBalance)
        totalLayoutPaidAmountTextView.text =
            DecimalFormat("##.##").format(netPaidAmount)
        totalLayoutCreditAmountTextView.text =
            DecimalFormat("##.##").format(netCreditAmount)
        totalLayoutBalanceAmountTextView.text =
            DecimalFormat("##.##").format(netBalance)
        headerBalance?.text = DecimalFormat("##.##").format(netBalance)
        headerOutstanding?.text = DecimalFormat("##.##").format(netAmountTemp)
        updatePaymodeTotalText()
    }

    /**
     * clear all edit text
     */
    private fun clearAllEditText() {
        netAmountEditText.setText("")
        hideKeyboard()
    }

    /**
     * hide the soft keyboard for the focused view
     */
    fun hideKeyboard() {
        val inputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)

    }

    //signature view
    private lateinit var signatureImageView: ImageView

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The signature result is read without checking resultCode. A missing extra leaves the
        // current image as it is.
        if (requestCode == 1) {
            val bytes = data?.getByteArrayExtra("status")
            if (bytes != null) {
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                // Only the preview is scaled to 240x80. The full decoded bytes are what get
                // Base64-encoded and stored.
                val mutableBitmap = Bitmap.createScaledBitmap(bitmap, 240, 80, true)
                DaltarexERP.setSignatureImage(Base64.encodeToString(bytes, 0))
                signatureImageView.setImageBitmap(mutableBitmap)
            }
        } else if (requestCode == IMAGE_UPLOAD_RESULT && resultCode == Activity.RESULT_OK) {
            // Images are reloaded from shared preferences only when the upload screen returns
            // RESULT_OK.
            imageModelArrayList = TypeConvertor.getAsModel(
                SharedPreference(this).saveImage
            )
        }
    }
}
