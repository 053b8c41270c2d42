package com.example.inventorynew.module.cashCollection.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionClickPosition
import com.example.inventorynew.module.cashCollection.model.CashCollectionRequestModel
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.example.inventorynew.module.cashCollection.presenter.ICashCollectionPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.ICurrentLocationLatLng
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.commonAdapter.DialogAdapter
import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel
import com.daltarex.wincomlib.commonModelClass.StockRequestSingleDetailModel
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider
import com.daltarex.wincomlib.printer.Printer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CashCollectionActivity : BaseActivity(), ICashCollectionView, AdapterView.OnItemClickListener,
    View.OnClickListener, AdapterView.OnItemSelectedListener, ICustomerAndLocationView,
    Printer.OnCompletionListener, ILocationProvider, ICapturedImageListingView,
    ICurrentLocationLatLng, CashCollectionClickPosition {

    private var customerAlertDialog: AlertDialog? = null
    /** Shows the name of the customer picked in the search dialog **/

    private var customerSearchTextView: TextView? = null
    private var paymentModeSpinnerSelectedPosition: Int = 0
    /**
     * "0" is the bank code sent when no cheque details apply.
     */
    private var bankCodeString: String = "0"
    private var checkNumberString: String = ""
    private var checkDateString: String = ""
    private var isReceiptDetail: Boolean? = null
    private var glCodeString: String = ""
    private var receiptListCount: Int = 0
    private var iCashCollectionPresenter: ICashCollectionPresenter?=null
    private var cashCollectionList = ArrayList<CashCollectionDB>()
    var selectedList = ArrayList<CashCollectionDB>()
    private var paymentMethodList = ArrayList<PaymentModeResponeModel>()
    /**
     * Must be assigned before callSaveAPI runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedPaymode: ArrayList<PaymentModeResponeModel>
    var invoiceItemDetailList = ArrayList<SalesOrderSingleRowResponseModel>()
    var receiptList = ArrayList<ReceiptDetailResponseModel>()
    private var salesReturnTempList = ArrayList<CreditNoteResponseModel>()
    private val dialogResponseModelArrayList = ArrayList<DialogResponseModel>()
    var paymodeName: String =""
    private var menu: Menu? = null
    private var remarks: EditText? = null
    private lateinit var totalPaidTextView: TextView
    private lateinit var totalLayoutCreditAmountTextView: TextView
    var contactID: String = ""

    override fun onBackPressed() {
        // Hides the keyboard first so it does not stay open over the previous screen.
        hideKeyboard()
        finish()
    }
    private fun  callSaveAPI(){
        selectedList = iCashCollectionPresenter?.getSelectedItem(cashCollectionList)!!
        // Totals come from the labels' displayed text with the prefix stripped, so the prefixes
        // must match what the labels show, e.g. "Total Paid: 250.00" gives "250.00".
        var total = totalPaidTextView.text.toString().replace("Total Paid: ", "")
        val totalIn = totalLayoutCreditAmountTextView.text.toString().replace("Total Credit: ", "")

        // With no payment modes picked, the mode chosen in the spinner is used; otherwise the
        // first picked mode drives the save.
        if (selectedPaymode.size == 0) {

            // If the spinner has no modes, nothing is saved and no message is shown.
            if (paymentMethodList.size > 0) {
                if (paymentMethodList[paymentModeSpinnerSelectedPosition].getGLCode() != null) {
                    // The ERP-wide GL code wins if it is set, non-empty and not "0"; otherwise the
                    // mode's own GL code is used, and failing that the previous glCodeString is
                    // kept.
                    glCodeString = if (DaltarexERP.getGlCode() != null && DaltarexERP.getGlCode().isNotEmpty() && DaltarexERP.getGlCode() != "0") {
                        DaltarexERP.getGlCode()
                    } else if (paymentMethodList[paymentModeSpinnerSelectedPosition].getGLCode() != null) {
                        paymentMethodList[paymentModeSpinnerSelectedPosition].getGLCode()!!
                    } else {
                        glCodeString
                    }
                    paymodeName = paymentMethodList[paymentModeSpinnerSelectedPosition].getPaymodeName()!!

                    iCashCollectionPresenter?.saveInvoiceCashCollecton(
                        selectedList,
                        paymentMethodList[paymentModeSpinnerSelectedPosition].getPaymodeCode()!!,
                        glCodeString,
                        bankCodeString, checkNumberString,
                        total,
                        totalIn,
                        isReceiptDetail,
                        checkDateString,
                        "" + remarks?.getText(),
                        ArrayList(),
                        salesReturnTempList
                    )
                } else {
                    ToastMessage.toast("Paymode is empty data not saved")
                }
            }
        } else {
            if (selectedPaymode.size > 0) {
                glCodeString =
                    if (DaltarexERP.getGlCode() != null && DaltarexERP.getGlCode().isNotEmpty() && DaltarexERP.getGlCode() != "0") {
                        DaltarexERP.getGlCode()
                    } else if (selectedPaymode[0].getGLCode() != null) {
                        selectedPaymode[0].getGLCode()!!
                    } else {
                        glCodeString
                    }
                paymodeName = selectedPaymode[0].getPaymodeName()!!

                // With more than one picked mode, the total sent is the first mode's amount rather
                // than the Total Paid label.
                if (selectedPaymode.size > 1) {
                    total = selectedPaymode[0].getAmount()!!
                }
                // Bank, cheque number and cheque date are sent only when the first mode needs a
                // reference number and carries cheque details; otherwise bank "0" and empty cheque
                // fields are sent.
                if (selectedPaymode[0].getNeedReferenceNo()!! && selectedPaymode[0].getChequeDetail() != null) {
                    iCashCollectionPresenter?.saveInvoiceCashCollecton(
                        selectedList,
                        selectedPaymode[0].getPaymodeCode()!!,
                        glCodeString,
                        selectedPaymode[0].getChequeDetail()?.getBankCode()!!,
                        selectedPaymode[0].getChequeDetail()?.getChequeNumber()!!,
                        total,
                        totalIn,
                        isReceiptDetail,
                        selectedPaymode[0].getChequeDetail()?.getChequeDate()!!,
                        selectedPaymode[0].getRemarks()!!, selectedPaymode,
                        salesReturnTempList
                    )
                } else {
                    iCashCollectionPresenter?.saveInvoiceCashCollecton(
                        selectedList,
                        selectedPaymode[0].getPaymodeCode()!!,
                        glCodeString,
                        "0",
                        "",
                        total,
                        totalIn,
                        isReceiptDetail,
                        "",
                        selectedPaymode[0].getRemarks()!!,
                        selectedPaymode,
                        salesReturnTempList
                    )
                }

            } else {
                ToastMessage.toast("Paymode is empty data not saved")
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.cart_save, menu)
        this.menu = menu
        val saveMenuItem = menu?.findItem(R.id.save_btn)
        // The save item starts hidden, and the menu reference is kept so it can be changed later.
        saveMenuItem!!.isVisible = false
        return true
    }

    override fun getRecieptDetailList(

        receiptDetailList: ArrayList<ReceiptDetailResponseModel>,
        requestList: java.util.ArrayList<CashCollectionRequestModel>

    ) {

        var simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        var currentDate = simpleDateFormat.format(Date())

       // isReceiptDetail must already be set when this callback arrives, because the !! throws on
       // null.
       if (isReceiptDetail!!){
            receiptList.clear()
            receiptList =  receiptDetailList
            // Resets the counter before checkReceiptCount walks the freshly received receipt list.
            receiptListCount = 0
            checkReceiptCount()
        }else{
            hideProgress()

        }


    }

    override fun getDetailList(detailList: java.util.ArrayList<SalesOrderSingleRowResponseModel>?) {
        // Only the first row is kept; a null or empty list throws here.
        invoiceItemDetailList.add(detailList?.get(0)!!)
        checkReceiptCount()
    }

    override fun getDetailListFailure() {
        hideProgress()
        // A failed detail load closes the screen after hiding the progress indicator.
        finish()
    }
    /*
* Returns RESULT_OK to the caller and closes the activity.
* */
    private fun finishActivity(){
        setResult(RESULT_OK, Intent())
        finish()

    }
    override fun locationList(locationList: ArrayList<LocationResponseModel>?) {
        TODO("not implemented")
    }
    override fun getStockRequestSingleDetail(detailList: ArrayList<StockRequestSingleDetailModel>?) {
        TODO("not implemented")
    }
    override fun getDeliveryOrderSingleDetail(detailList: ArrayList<SalesOrderSingleRowResponseModel>?) {
        TODO("not implemented")
    }

    override fun getCustomerID(list: ArrayList<CustomerSearchResponseModel>?) {
        // A null or empty result shows a toast, and the dialog is not opened.
        if (list == null || list.size == 0) {
            ToastMessage.toast("No customer found")
        } else {
            customerSearchResponseModelArrayList = list
            showCustomerAlert()
        }
    }

    /**
     * Shows the customer search dialog, creating it on first use.
     * */
    private fun showCustomerAlert() {
        // The dialog is built once and then reused, since selecting an item hides it instead of
        // dismissing it.
        if (customerAlertDialog == null) {
            alertDialogSearch()
        }
        customerAlertDialog?.show()

    }

    private var customerSearchResponseModelArrayList = ArrayList<CustomerSearchResponseModel>()

    /** Builds the customer search dialog **/
    fun alertDialogSearch() {
        val builder = AlertDialog.Builder(this)
        var editText = EditText(this)
        var listview = ListView(this)
        val arrayAdapter = DialogAdapter(this, dialogResponseModelArrayList!!)
        val layout = LinearLayout(this)
        layout.setBackgroundColor(resources.getColor(R.color.white))
        layout.orientation = LinearLayout.VERTICAL
        // Callbacks posted through this handler run on the main thread, where the adapter and
        // views may be touched.
        val handler = Handler(Looper.getMainLooper())
        // Single-element arrays act as mutable holders that the text watcher can read and replace
        // while this method keeps the same references.
        var runnable = arrayOf<Runnable?>(null)
        var textChanged = arrayOf("")
        builder.setTitle("Customer")
        editText.setCompoundDrawablesWithIntrinsicBounds(com.example.user.wincomcategory.R.drawable.search, 0, 0, 0)
        layout.addView(editText as View)
        layout.addView(listview)
        builder.setView(layout)

       /**
         * EditText focus change listener
         * */
        editText?.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(p0: View?, onFocus: Boolean) {
                    if (onFocus) {
                        // Forces the soft keyboard to show when the search field gains focus
                        // inside the dialog window.
                        customerAlertDialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);                }
                }
            }

        // Fills the adapter for an empty query before the dialog is first shown.
        getArrayAdapter("", arrayAdapter)

        listview.adapter = arrayAdapter
        /** listview click  listener **/
        listview.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    p0: AdapterView<*>,
                    p1: View,
                    position: Int,
                    p3: Long
                ) {
                    changeSaveBtnShape(false)

                    customerSearchTextView?.setText(
                        dialogResponseModelArrayList?.get(position)!!.getProductName()
                    )
                    // The chosen contact ID is stored on the activity and used to load that
                    // customer's cash collection list.
                    contactID = dialogResponseModelArrayList?.get(position)!!.getContactID()!!
                    iCashCollectionPresenter?.cashCollectionListingAPI(contactID)

                    // hide() keeps the dialog instance so showCustomerAlert can show it again
                    // without rebuilding it.
                    customerAlertDialog?.hide()

                }
            }

        /** editText text change listener **/
        editText.addTextChangedListener(AlertDialogSearchTextWatcher(this, textChanged, runnable, handler, arrayAdapter))
        builder.setNegativeButton("cancel", AlertDialogSearchCancelListener(editText))

        customerAlertDialog = builder.create()
        // The window exists only after create(), so the background is set here rather than on the
        // builder.
        customerAlertDialog?.window!!.setBackgroundDrawableResource(R.color.white)

    }
}
