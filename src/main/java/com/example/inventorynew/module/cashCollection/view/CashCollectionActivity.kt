package com.example.inventorynew.module.cashCollection.view

import android.app.AlertDialog
import android.graphics.Rect
import android.location.Location
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionAdapter
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionClickPosition
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionCreditNoteAdapter
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionPaymodeAdapter
import com.example.inventorynew.module.cashCollection.adapter.SalesReturnAdapter
import com.example.inventorynew.module.cashCollection.model.BankTypeResponseModel
import com.example.inventorynew.module.cashCollection.model.CashCollectionRequestModel
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.example.inventorynew.module.cashCollection.presenter.ICashCollectionPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.ISalesOrderListingPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView
import com.google.android.material.tabs.TabLayout
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.ICurrentLocationLatLng
import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB
import com.daltarex.wincomlib.database.MyAppDatabase
import com.daltarex.wincomlib.module.capturedImage.model.ImageModel
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider
import com.daltarex.wincomlib.printer.Printer
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import com.daltarex.wincomlib.common.Validation
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.adapter.CashCollecctionItemDecrator
import com.example.inventorynew.module.cashCollection.presenter.CashCollectionPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.SalesOrderListingPresenter
import com.daltarex.wincomlib.module.capturedImage.sharedPreference.SharedPreference
import android.view.MenuItem
import android.content.Intent
import com.daltarex.wincomlib.common.CaptureSignature
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.module.capturedImage.view.CapturedImageListingActivty
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.TypeConvertor
import java.text.DecimalFormat
import android.text.InputType
import android.view.MotionEvent
import android.view.Window
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.RadioButton
import android.widget.RadioGroup
import com.example.inventorynew.module.cashCollection.adapter.BankListAdapter
import java.util.Calendar
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.daltarex.wincomlib.commonAdapter.DialogAdapter
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel
import com.daltarex.wincomlib.commonModelClass.StockRequestSingleDetailModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.example.inventorynew.module.cashCollection.adapter.PaymodeListAdapter
import com.daltarex.wincomlib.WebClient.Validationss
import com.daltarex.wincomlib.commonModelClass.ProductImagePathModel
import com.daltarex.wincomlib.module.capturedImage.presenter.CaptureImageListingPresenter
import com.daltarex.wincomlib.module.capturedImage.view.LocationProviderClass
import com.daltarex.wincomlib.printcube.printcube.CubePrint

/**
 * Acts as the view for both the cash collection presenter and the sales order listing presenter.
 * It also receives callbacks from the list adapters through CashCollectionClickPosition, from the
 * printer, the location provider and the captured image upload. Most state lives in mutable fields
 * shared between these callbacks, so a callback that reads a list assumes an earlier callback has
 * filled it, for example getPaymentType before any pay mode dialog opens.
 */
class CashCollectionActivity : BaseActivity(),
    ICashCollectionView,
    AdapterView.OnItemClickListener,
    View.OnClickListener,
    AdapterView.OnItemSelectedListener,
    ICustomerAndLocationView,
    Printer.OnCompletionListener,
    ILocationProvider, ICapturedImageListingView,
    ICurrentLocationLatLng, CashCollectionClickPosition {

    private lateinit var cashCollectionAdapter: CashCollectionAdapter
    private lateinit var returnsAdapter: SalesReturnAdapter
    /**
     * Toggled by the expand arrow. Its new value is copied to every row's isExpand, and the arrow
     * is turned 180 degrees while it is true.
     */
    private var isAllExpand = false
    private lateinit var cashCollectionListView: RecyclerView
    private lateinit var creditNoteList: RecyclerView
    private lateinit var payModeRecyclerView: RecyclerView
    private lateinit var expandImage: ImageView
    private lateinit var headerOutstanding: TextView
    private lateinit var headerBalance: TextView
    private lateinit var totalPaidTextView: TextView
    private lateinit var selectCashTypeSpinner: TextView
    /**
     * Index into paymentMethodList chosen in the pay mode picker. callSaveAPI uses it when no pay
     * mode has been added to selectedPaymode, so if nothing was picked, the mode at index 0 is
     * saved.
     */
    private var paymentModeSpinnerSelectedPosition = 0
    private lateinit var cashCollectionLayout: LinearLayout
    private var iCashCollectionPresenter: ICashCollectionPresenter? = null
    private lateinit var noRecordTextView: TextView
    private lateinit var allCheckbox: CheckBox
    private var cashCollectionListSelectionposition = 0
    private var cashCollectionPaymodeAdapter: CashCollectionPaymodeAdapter? = null
    private lateinit var cashCollectionCreditNoteAdapter: CashCollectionCreditNoteAdapter
    /**
     * Filled in callSaveAPI from the presenter's getSelectedItem over cashCollectionList. After
     * saving it is reused as the row list for the receipt summary print.
     */
    internal var selectedList: ArrayList<CashCollectionDB> = ArrayList()
    /**
     * Bank list from getBankType. The bank search dialog filters a copy of it and rebuilds that
     * copy from this list on each keystroke.
     */
    private var bankTypeResponseModelList: ArrayList<BankTypeResponseModel> = ArrayList()
    /**
     * All pay modes from getPaymentType. When a new mode is added through the dialog, its entry
     * here first receives the typed amount, remarks and cheque detail, and
     * addPayModeInSelectedList then copies it into selectedPaymode.
     */
    private var paymentMethodList: ArrayList<PaymentModeResponeModel> = ArrayList()
    private var stringArrayList: ArrayList<String> = ArrayList()
    private var lastSelectedPosition = -1
    /**
     * Cheque values cached from the dialog. When no pay mode has been added, callSaveAPI sends
     * bankCodeString, checkNumberString and checkDateString as they stand. The pay mode picker
     * resets them to "0", "" and "" for modes without a reference number.
     */
    private var bankCodeString: String = "0"
    private var checkNumberString: String = ""
    private var checkAmountString: String = "0"
    private var checkDateString: String = ""
    /**
     * Guard for allCheckbox. Code sets it to true before changing the box so the listener skips
     * its recalculation, and the listener sets it back to false after every call.
     */
    private var programmaticallyChecked: Boolean = false
    internal var paymodeName = ""
    /**
     * Sum of every row's creditBalance, rebuilt by total() and shown as the total credit.
     */
    private var netCreditAmount: Double = 0.00
    private var contactID = ""
    /**
     * Sum of each row's netTotal, rebuilt by total().
     */
    private var totalOutstanding = 0.0
    /**
     * Sum of the rows' balanceAmount after payments and credits, rebuilt by total(). When at most
     * one row was selected, the lump-sum split compares its leftover money against this value to
     * find the advance.
     */
    private var netBalance = 0.00
    private var paymodeBalance: TextView? = null
    /**
     * Paid total minus the pay mode total, set by updateCashCollectionPayModeTotal, and 0.0 when
     * no mode is selected. It pre-fills the amount field when another mode is added: 1000 paid
     * with 600 already entered gives 400.
     */
    private var paymodeBalanceAmt = 0.00
    /**
     * Sum of the rows' paidBalance minus the credit shown in salesReturnCredit, rebuilt by
     * total(). Saving from the bottom bar requires it to be above 0. When pay modes are selected,
     * it must also equal paymodeTotal as a two-digit value.
     */
    private var netPaidAmount = 0.00
    private lateinit var myAppDatabase: MyAppDatabase
    /**
     * Advance amount: the part of a lump-sum split that is more than the rows could take. It is
     * set by calculateReturnAmount and reset to 0.0 by row edits and by the select-all box.
     */
    private var returnAmount: Double? = 0.00
    /**
     * GL code sent on save. callSaveAPI takes the app-level GL code when it is non-empty and not
     * "0"; otherwise it uses the chosen pay mode's glCode.
     */
    private var glCodeString = ""
    /**
     * Cheque and amount dialog. SpinnerAlertView builds it once and later openings only refill its
     * fields. Its buttons hide it rather than dismiss it, so the same field views keep being
     * reused.
     */
    private var alertDialog: AlertDialog? = null

    private lateinit var parentLayout: ConstraintLayout
    private lateinit var listHeaderLinearLayout: LinearLayout
    private lateinit var customerNameTextView: TextView
    private lateinit var signatureImageView: ImageView
    private lateinit var listLayout: ScrollView
    private var customerSearchTextView: TextView? = null
    /**
     * Bank search dialog. It is built on the first tap of the bank code field's right-hand icon
     * and shown again on later taps, keeping its last filter.
     */
    private var myalertDialog: AlertDialog? = null
    private lateinit var signatureLinearLayout: LinearLayout
    private lateinit var remarks: EditText
    private lateinit var returnsLayout: RelativeLayout
    private lateinit var returnLinearLayout: LinearLayout
    private lateinit var summaryImage: LinearLayout
    internal lateinit var stnumber: TextView
    private lateinit var customerImage: LinearLayout
    private lateinit var totalLayoutTotalSalesReturnTextView: TextView
    private lateinit var netAmountEditText: EditText
    private lateinit var totalLayoutReturnAmountTextView: TextView
    private lateinit var totalLayoutBalanceAmountTextView: TextView
    private lateinit var totalLayoutScrollView: ScrollView
    private lateinit var productImage: LinearLayout
    private lateinit var totalLayoutTotalOutStandingTextView: TextView
    private lateinit var totalLayoutCreditAmountTextView: TextView
    private lateinit var totalLayoutPaidAmountTextView: TextView
    private lateinit var totalLayoutRemainingOutstandingTextView: TextView

    /**
     * Next index in receiptList whose invoice detail is still to be fetched. checkReceiptCount
     * moves it forward once per fetch.
     */
    private var receiptListCount: Int = 0

    /**
     * Set true by the add payment button and when an added mode is edited, and set false by the
     * pay mode field. It decides whether the dialog asks for an amount and remarks, and whether
     * confirming appends to selectedPaymode.
     */
    private var isFromAddPayment: Boolean = false
    /**
     * Set true by openCheckDialog when an added mode is edited, and false when a mode is picked in
     * the picker. Together with isFromAddPayment, it makes cashcollectionPosition index
     * selectedPaymode instead of paymentMethodList.
     */
    private var isFromPaymentEdit: Boolean = false

    private var chequeDialogTitle: TextView? = null

    private var chkNo: EditText? = null
    private var chkDate: TextView? = null
    private var chkAmount: EditText? = null
    private lateinit var paymodeTotalText: TextView
    private lateinit var paymodeTotalPaid: TextView
    private lateinit var paymodeHeaderLayout: LinearLayout
    private var bnkName: TextView? = null
    private var bnkCodesp: EditText? = null

    /**
     * Position the cheque dialog is working on. It indexes selectedPaymode when both
     * isFromAddPayment and isFromPaymentEdit are true, and paymentMethodList otherwise.
     */
    private var cashcollectionPosition: Int = 0


    private var bottomLayout: LinearLayout? = null
    /**
     * Tracks the save button's colour. The bottom save bar ignores taps while this is false.
     */
    private var isSaveBtnEnable = false
    private var rootLayout: ViewGroup? = null
    private var customerAlertDialog: AlertDialog? = null
    /**
     * Sum of the positive amounts in selectedPaymode. updateCashCollectionPayModeTotal rebuilds
     * it, and it is compared with netPaidAmount before saving.
     */
    private var paymodeTotal: Double = 0.0
    private var tabLayout: TabLayout? = null
    private lateinit var splitLayout: LinearLayout
    private lateinit var splitArrow: ImageView
    private lateinit var iSalesOrderPresenter: ISalesOrderListingPresenter
    private lateinit var salesReturnAmount: TextView
    /**
     * When true, a pay mode choice does not open the dialog and clears the cached cheque values,
     * and openBankDialog hides the cheque fields. Each selection handler sets it back to false.
     */
    private var isSelectedInApiResponse = false
    /**
     * Number of selected modes whose amount is above 0, counted alongside paymodeTotal.
     */
    private var paymodeCount: Int = 0
    private lateinit var salesReturnCredit: TextView
    private lateinit var saveLayout: LinearLayout
    private lateinit var salesReturnAllCheckbox: CheckBox
    private lateinit var salesReturnListView: ListView
    /**
     * Guard for salesReturnAllCheckbox. updateCreditAndAmountText sets it around each change it
     * makes, so the listener does not re-run the select-all logic.
     */
    private var salesReturnProgrammaticallyChecked: Boolean = false
    /**
     * Row last tapped through position(). It is -1 when the same selected row is tapped again, or
     * after select-all has changed every row.
     */
    private var checkboxSelectedPosition: Int = -1
    /**
     * Filtered customer rows behind the customer dialog's adapter. getArrayAdapter clears and
     * refills it for each search text.
     */
    private val dialogResponseModelArrayList = ArrayList<DialogResponseModel>()
    /**
     * Captured images, read back from the saved-image preference after the image screen returns
     * RESULT_OK. They are uploaded with the location after a successful save.
     */
    private var imageModelArrayList: ArrayList<ImageModel>? = ArrayList()
    /**
     * Transaction number from the save response. It is used for the image upload, the receipt
     * detail fetch and the summary print.
     */
    internal var tranNumber = ""
    private var cashCollectionRequestModel: ArrayList<CashCollectionRequestModel>? = ArrayList()
    /**
     * Request code for the captured image screen. The signature screen uses 1, so onActivityResult
     * tells the two results apart by this value.
     */
    private val IMAGE_UPLOAD_RESULT = 4
    private var paymodeRemarks: EditText? = null

    /**
     * The two tab labels: index 0 for the invoice tab and 1 for the summary tab.
     * tabBackgroundColorChanges recolours them by index.
     */
    private val textViewsList = ArrayList<TextView>()
    /**
     * Label index currently shown as selected; -1 before the first call.
     */
    private var lastSelectedTextViewPosition = -1

    /**
     * Invoice details for the receipt detail print. The first element of each fetched receipt's
     * detail is appended here.
     */
    internal var invoiceItemDetailList = ArrayList<SalesOrderSingleRowResponseModel>()

    /**
     * Receipts returned after saving. Their invoiceNo values drive the chain of detail fetches in
     * checkReceiptCount.
     */
    internal var receiptList = ArrayList<ReceiptDetailResponseModel>()




    /**
     * Stops attachKeyboardListeners from adding the layout listener twice, and tells onDestroy
     * whether there is a listener to remove.
     */
    private var keyboardListenersAttached = false
    /**
     * Pay modes added for this receipt, shown by the pay mode adapter. Saving takes the first
     * entry's code, GL code and cheque detail, and passes the whole list along.
     */
    private var selectedPaymode: ArrayList<PaymentModeResponeModel> = ArrayList()


    /**
     * Printer completion callback. It closes the screen with RESULT_OK, the same way the
     * non-printing paths do.
     */
    override fun onCompleted() {
        finishActivity()
    }
    /**
     * Stores the banks for the bank search dialog.
     */
    override fun getBankType(bankTypeResponseModelList: ArrayList<BankTypeResponseModel>) {
        this.bankTypeResponseModelList = bankTypeResponseModelList
    }
    /**
     * Records the chosen mode index for saving, and drops the cached cheque values when they
     * cannot apply to that mode.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        this.paymentModeSpinnerSelectedPosition = position
        // Cheque details are cleared unless the paymode needs a reference number and
        // the selection was not made while applying the API response
        if (paymentMethodList[position].needReferenceNo != null) {
            if (!paymentMethodList[position].needReferenceNo!! || isSelectedInApiResponse) {
                bankCodeString = "0"
                checkNumberString = ""
                checkDateString = ""

            }

        } else {
            bankCodeString = "0"
            checkNumberString = ""
            checkDateString = ""

        }


        // Reset after each selection, so the flag only affects the one selection that follows
        // after it is set.
        this.isSelectedInApiResponse = false




    }

    /**
     * Hides the bottom save bar while the soft keyboard is open and shows it again afterwards. On
     * every global layout pass it measures how much of the root view the visible window frame
     * leaves out.
     */
    private val keyboardLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            // Height hidden from the window. For example, a 2000 pixel root with a 1200 pixel
            // visible frame gives 800, which counts as the keyboard being shown.
            val heightDiff = rootLayout!!.rootView.height - r.height()
            if (heightDiff > 500) { // Assuming a 500 pixels as a threshold for keyboard height
                // Keyboard is shown
                Log.d("onShowKeyboard", "onShowKeyboard")
                bottomLayout?.visibility = View.GONE
            } else {
                // Keyboard is hidden
                bottomLayout?.visibility = View.VISIBLE

                Log.d("onHideKeyboard", "onHideKeyboard")
            }
        }
    }














    // Fills the cheque/amount dialog for the payment mode at the given position;
    // builds the dialog first if it does not exist yet.
    private fun openBankDialog(position: Int) {
        cashcollectionPosition = position
        if (alertDialog == null) {
            SpinnerAlertView()
        } else {
            // When an added mode is edited, the index refers to selectedPaymode; otherwise it
            // refers to the full mode list.
            var paymentMethodList = if(isFromAddPayment && isFromPaymentEdit){selectedPaymode} else {this.paymentMethodList}

            var paymentMethodModel = paymentMethodList[cashcollectionPosition]
            // Cheque fields are shown only for modes with needReferenceNo true. If
            // isSelectedInApiResponse is set, the dialog acts as an amount-only prompt instead.
            var visibility = if (paymentMethodModel.needReferenceNo != null && paymentMethodModel.needReferenceNo!! && !isSelectedInApiResponse) {
                chequeDialogTitle?.setText("Cheque Detail")
                View.VISIBLE
            } else {
                chequeDialogTitle?.setText("Enter Amount")
                View.GONE
            }

            // The amount and remarks are asked for only in the add payment flow. Picking through
            // the pay mode field alone collects just the cheque details.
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

            // Editing an added cheque mode refills every field from its stored detail. Its
            // bankCode, chequeNumber, chequeDate, amount, bankName and remarks must therefore all
            // be non-null.
            if (paymentMethodModel.chequeDetail != null&&isFromAddPayment &&isFromPaymentEdit) {

                bankCodeString = paymentMethodModel.chequeDetail?.bankCode!!
                checkNumberString = paymentMethodModel.chequeDetail?.chequeNumber!!
                checkDateString = paymentMethodModel.chequeDetail?.chequeDate!!
                checkAmountString = paymentMethodModel.amount!!

                bnkName?.setText(paymentMethodModel.chequeDetail?.bankName!!)
                paymodeRemarks?.setText(paymentMethodModel.remarks!!)

            }else{
                // Other openings start blank, and here the cached bank code becomes an empty
                // string rather than "0". An edit keeps the mode's amount and remarks when they
                // are present.
                bankCodeString = ""
                checkNumberString = ""
                checkDateString = ""
                checkAmountString = if(isFromPaymentEdit && paymentMethodModel.amount != null){paymentMethodModel.amount!!}else{""}
                paymodeRemarks?.setText(if(isFromPaymentEdit &&paymentMethodModel.remarks != null){paymentMethodModel.remarks!!}else{""})
                bnkName?.setText("")
            }
            bnkCodesp?.setText(bankCodeString)
            chkNo?.setText(checkNumberString)
            chkDate?.setText(checkDateString)
            // A new mode added after at least one other is pre-filled with the unpaid remainder,
            // paymodeBalanceAmt, as a two-digit value.
            if(isFromAddPayment &&!isFromPaymentEdit&& selectedPaymode.size > 0){
                chkAmount?.setText(Validation.getValueInTwoDigit(paymodeBalanceAmt))
            }else{
                chkAmount?.setText(checkAmountString)
            }

            // Shows the existing dialog instead of building a new one.
            alertDialog?.show()
        }
    }

    /**
     * Print choice for the current save; saveAlertDialog resets both. isReceiptDetail sends the
     * flow through the receipt detail fetch and print, and isReceiptSummary prints a summary. With
     * neither set, a toast is shown and the screen closes. Both are read with !!, so they must
     * stay non-null.
     */
    var isReceiptDetail:Boolean? =false
    var isReceiptSummary:Boolean? =false





    /**
     * Sets the orientation, binds the views, wires listeners and adapters, and creates both
     * presenters. It then loads the customer's invoices, unless the screen was opened from
     * receipts, in which case the user picks a customer first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Landscape is used only when the caller asked for it and the device counts as a tablet;
        // in every other case the screen is locked to portrait.
        if (intent.getBooleanExtra(getString(R.string.is_landscape), false) && Validation.isTabletScreen(
                this
            )
        ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.cash_collection)
        // Starts with an empty saved-image value. onActivityResult later reads the captured image
        // list from this same preference.
        SharedPreference(this).setSaveImage("")

        val actionBar = supportActionBar
        actionBar?.title = "Cash Collection"
        actionBar?.setDisplayHomeAsUpEnabled(true)
        myAppDatabase = MyAppDatabase.getDataBaseInstance()
        customerNameTextView = findViewById<View>(R.id.csh_custname) as TextView
        totalPaidTextView = findViewById<View>(R.id.totalpaid_text) as TextView
        salesReturnAmount = findViewById<TextView>(R.id.srTotalAmount)
        salesReturnCredit = findViewById<TextView>(R.id.srTotalCredit)
        customerSearchTextView = findViewById<TextView>(R.id.customer_code)
        expandImage = findViewById<ImageView>(R.id.expand_img)
        bottomLayout = findViewById<LinearLayout>(R.id.bottom_save_layout)
        paymodeTotalText = findViewById<TextView>(R.id.total)
        remarks = findViewById<EditText>(R.id.remarks)
        paymodeTotalPaid = findViewById<TextView>(R.id.total_paid_in_paymode)
        paymodeBalance = findViewById<TextView>(R.id.paymode_balance)
        returnsLayout = findViewById<RelativeLayout>(R.id.credit_note_layout)
        paymodeHeaderLayout = findViewById<LinearLayout>(R.id.header_layout)
        headerBalance = findViewById<TextView>(R.id.balance_amt)
        headerOutstanding = findViewById<TextView>(R.id.outstanding_amt)
        saveLayout = findViewById<LinearLayout>(R.id.save_layout)
        selectCashTypeSpinner = findViewById<View>(R.id.cash_type_spinner) as TextView
        (findViewById<View>(R.id.spinner_layout) as RelativeLayout).setOnClickListener(this)
        netAmountEditText = findViewById<View>(R.id.csh_netamt) as EditText
        signatureImageView = findViewById<ImageView>(R.id.sm_signature)
        cashCollectionLayout = findViewById<View>(R.id.cashcollection_layout) as LinearLayout
        allCheckbox = findViewById<View>(R.id.csh_checkall) as CheckBox
        salesReturnAllCheckbox = findViewById<CheckBox>(R.id.csh_returns_checkall)
        // A user tap resets the advance, fully pays or clears every row, clears every credit note,
        // and recomputes the totals and the save button. Code-driven changes set
        // programmaticallyChecked first, so for them only the flag reset at the end runs.
        allCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (!programmaticallyChecked) {
                returnAmount = 0.0
                if (isChecked) {
                    changeSelectedItems(isChecked)
                    changeSaveBtnShape(true)
                } else {
                    changeSelectedItems(isChecked)
                    changeSaveBtnShape(false)
                }
                updateCheckedUnCheckedSalesReturnList(false)
                updateCreditAndAmountText()
                menuVisibleGone()
            }
            programmaticallyChecked = false
        }

        // Selects or clears every credit note, paying each note's full balance, then recomputes
        // the totals. It is skipped while updateCreditAndAmountText is syncing the box.
        salesReturnAllCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            if(!salesReturnProgrammaticallyChecked) {
                salesReturnChangeSelectedItems(isChecked)
            }


            }

        listLayout = findViewById<View>(R.id.cash_collection_list_layout) as ScrollView
        // The adapters start with the current list objects. Because the list fields are reassigned
        // later, every refresh passes the current list to the adapter's
        // notifyDataSetChanged(list).
        cashCollectionAdapter = this.let { CashCollectionAdapter(cashCollectionList, it) }
        returnsAdapter = SalesReturnAdapter(this, salesReturnArrayList)
        cashCollectionListView = (findViewById<View>(R.id.csh_list) as RecyclerView)
        cashCollectionListView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        cashCollectionListView.addItemDecoration(
            CashCollecctionItemDecrator(5)
        )

        cashCollectionListView.setHasFixedSize(true)
        cashCollectionListView.adapter = cashCollectionAdapter

        salesReturnListView = findViewById<ListView>(R.id.credit_list)
        salesReturnListView?.setAdapter(returnsAdapter)
        creditNoteList = findViewById<RecyclerView>(R.id.credit_note_list)
        // Credit notes are shown twice, in the ListView and in this RecyclerView. Every change to
        // salesReturnTempList notifies both adapters.
        cashCollectionCreditNoteAdapter = this.let {
            CashCollectionCreditNoteAdapter(salesReturnArrayList, it)
        }
        creditNoteList?.layoutManager = GridLayoutManager(this, 1)
        creditNoteList?.addItemDecoration(
            CashCollecctionItemDecrator(5)
        )
        creditNoteList?.setHasFixedSize(true)
        creditNoteList?.adapter = cashCollectionCreditNoteAdapter
        payModeRecyclerView = findViewById<RecyclerView>(R.id.paymode_recycler_view)
        payModeRecyclerView?.layoutManager = GridLayoutManager(this, 1)
        // The pay mode list shows selectedPaymode, the modes added for this receipt.
        cashCollectionPaymodeAdapter = this.let {
            CashCollectionPaymodeAdapter(selectedPaymode, it)
        }
        payModeRecyclerView?.adapter = cashCollectionPaymodeAdapter
        // Hidden at the start because no pay mode has been added yet.
        visibleGonePaymodeHeader()
        (findViewById<View>(R.id.csh_bt_split) as Button).setOnClickListener(this);
        findViewById<ImageView>(R.id.sm_sign_icon).setOnClickListener(this)
        expandImage?.setOnClickListener(this)
        saveLayout?.setOnClickListener(this)
        totalLayoutScrollView = findViewById<View>(R.id.total_layout) as ScrollView
        listHeaderLinearLayout = findViewById<View>(R.id.csh_listheader) as LinearLayout
        iCashCollectionPresenter = CashCollectionPresenter(this)
        iSalesOrderPresenter = SalesOrderListingPresenter(this)
        // Normal entry requires a contactID extra and starts loading that customer's invoices.
        // Entry from receipts hides the invoice area and shows the customer field, whose dialog
        // later calls the same listing API.
        if (intent != null) {
            if (!intent.getBooleanExtra("IS_FROM_RECEIPT", false)) {
                contactID = intent.getStringExtra("contactID")!!
                iCashCollectionPresenter?.cashCollectionListingAPI(contactID)
            } else {
                cashCollectionLayout.setVisibility(View.GONE)
                customerSearchTextView?.visibility = View.VISIBLE
            }
        }

        totalLayoutTotalOutStandingTextView = findViewById<TextView>(R.id.csh_tot_outstanding)
        totalLayoutTotalSalesReturnTextView = findViewById<TextView>(R.id.csh_tot_salesreturn)
        totalLayoutRemainingOutstandingTextView = findViewById<TextView>(R.id.csh_remaining_outstanding)
        totalLayoutPaidAmountTextView = findViewById<TextView>(R.id.csh_tot_paid)
        totalLayoutCreditAmountTextView = findViewById<TextView>(R.id.csh_tot_credit)
        totalLayoutBalanceAmountTextView = findViewById<TextView>(R.id.csh_tot_balance)
        totalLayoutReturnAmountTextView = findViewById<TextView>(R.id.csh_returnamt)
        noRecordTextView = findViewById<TextView>(R.id.no_record_text)
        parentLayout = findViewById<ConstraintLayout>(R.id.parent_layout)
        signatureLinearLayout = findViewById<LinearLayout>(R.id.signature_linear)
        returnLinearLayout = findViewById<LinearLayout>(R.id.salesreturn_linear)

        customerSearchTextView?.setOnClickListener(this)
        // The three side tabs lead to the invoice list, the totals scroll view and the sales
        // return section. onClick pairs each tab with a tabBackgroundColorChanges index and a
        // hideVisible position.
        customerImage = findViewById(R.id.stock_adjust_product_tab)
        productImage = findViewById(R.id.locaton_summary_tab)
        summaryImage = findViewById(R.id.summary_tab)
        splitLayout = findViewById(R.id.split_layout)
        splitLayout?.setOnClickListener(this)
        splitArrow = findViewById(R.id.split_arrow)
        customerImage?.setOnClickListener(this)
        productImage?.setOnClickListener(this)
        summaryImage?.setOnClickListener(this)
        splitArrow?.setOnClickListener(this)
        findViewById<ImageView>(R.id.camera_img).setOnClickListener(this)
        (findViewById<View>(R.id.add_payment) as Button).setOnClickListener(this)
        findViewById<View>(R.id.common_layout).visibility = View.GONE
        findViewById<View>(R.id.location_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.tab1_img).visibility = View.GONE
        findViewById<View>(R.id.tab2_img).visibility = View.GONE
        // Only two labels exist, so tabBackgroundColorChanges recolours labels only for positions
        // 0 and 1; position 2 changes just the background.
        textViewsList.clear()
        textViewsList.add(findViewById<TextView>(R.id.location_product_txt))
        textViewsList.add(findViewById<TextView>(R.id.location_summary_txt))
        textViewsList[0].text = "Invoice"
        textViewsList[1].text = "Summary"
        tabBackgroundColorChanges(0)
        // Attach keyboard visibility listeners
        attachKeyboardListeners()

    }
     /**
      * Working invoice rows, whose BalanceAmount, paidBalance, creditBalance and selection are
      * edited in place. The field is declared here but is initialised with the instance, before
      * onCreate runs.
      */
     private var cashCollectionList: ArrayList<CashCollectionDB> = ArrayList()
     /**
      * Rows holding each invoice's starting balance, aligned by index with cashCollectionList. The
      * edit methods read BalanceAmount from here to reset or recompute a row.
      */
     private var cashCollectionTempList: ArrayList<CashCollectionDB> = ArrayList()
     /**
      * Credit notes as received from the presenter, including those with no balance left.
      */
     private var salesReturnArrayList: ArrayList<CreditNoteResponseModel> = ArrayList()
     /**
      * New copies of the credit notes that still have a balance. Selection and paid amounts are
      * changed only on these copies.
      */
     private var salesReturnTempList: ArrayList<CreditNoteResponseModel> = ArrayList()
   /**
    * Copies each note with a balance above 0 into a new object in salesReturnTempList, so notes
    * with balances 50, 0 and 20 give two rows. The section's visibility follows the unfiltered
    * list, so a customer whose notes are all settled still sees the section, with no rows.
    */
   override fun getSalesReturnList(list: ArrayList<CreditNoteResponseModel>) {
        returnsLayout?.visibility = if (list.size > 0) View.VISIBLE else View.GONE
        salesReturnArrayList = list
        salesReturnTempList.clear()
       for (i in salesReturnArrayList) {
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
         // Totals and the select-all box are recomputed from the new copies, including the paid
         // amounts copied from the received notes.
         updateCreditAndAmountText()
    }

     /**
      * Replaces the local cash collection table with the received rows and reads it back twice:
      * once for the working list and once for the starting balances. Both reads are filtered to
      * rows with a balance above 0, so the two lists stay index-aligned. The first row's
      * ContactName becomes the customer name; if no rows are left, the no-record text replaces the
      * form.
      */
     override fun getCashCollectionList(list: ArrayList<CashCollectionDB>) {
        cashCollectionLayout.visibility =View.VISIBLE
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

    /**
     * Keeps, in order, the rows whose BalanceAmount converts to more than 0.00; null or empty
     * input gives an empty list. Balances 100, 0 and 50 give two rows, and because both lists pass
     * through this filter, their indices match.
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
    /**
     * Stores the modes and labels the pay mode field with the first one, so the list must not be
     * empty. When there is only one mode, it is added to selectedPaymode at once, which shows the
     * header and makes saving use that mode.
     */
    override fun getPaymentType(paymentMethodList:ArrayList<PaymentModeResponeModel>) {
        this.paymentMethodList = paymentMethodList
        if(paymentMethodList.size==1){
            selectedPaymode.add(paymentMethodList[0])
        }
        selectCashTypeSpinner.setText(paymentMethodList.get(0).paymodeName)
        cashCollectionPaymodeAdapter?.notifyDataSetChanged(selectedPaymode)
        visibleGonePaymodeHeader()
    }

    /**
     * The header is visible only while at least one pay mode has been added.
     */
    private fun visibleGonePaymodeHeader() {
        paymodeHeaderLayout?.visibility = if (selectedPaymode == null || selectedPaymode.size == 0) View.GONE else View.VISIBLE
    }

    /**
     * The save menu item is hidden in onCreateOptionsMenu. If it fires, it applies the same pay
     * mode check as the bottom save bar, but without the check that the paid total is above zero.
     * Both totals are compared as two-digit values.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.save_btn -> {
                if(selectedPaymode.size>0 && Validation.convertStringToDouble(Validation.getValueInTwoDigit(paymodeTotal)) !=  Validation.convertStringToDouble(Validation.getValueInTwoDigit(netPaidAmount))){
                    priceNotEqualAlert()
                }else{
                    saveAlertDialog()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Applies the select-all choice to every credit note, then recomputes the totals through
     * calculateAmountAndCredit.
     */
    fun salesReturnChangeSelectedItems(isChecked: Boolean) {
        updateCheckedUnCheckedSalesReturnList(isChecked)
        calculateAmountAndCredit()
    }

    /**
     * Sets every remaining credit note to selected with its paid amount equal to its balance, or
     * to unselected with 0.00, then refreshes both note adapters. Recomputing the totals is left
     * to the caller.
     */
    private fun updateCheckedUnCheckedSalesReturnList(isChecked: Boolean) {
        for (i in salesReturnTempList) {
            i.setImageSelect(isChecked)
            i.setPaidAmount(if (isChecked) i.getBalanceAmount() else "0.00")
        }
        returnsAdapter?.notifyDataSetChanged(salesReturnTempList)
        cashCollectionCreditNoteAdapter?.notifyDataSetChanged(salesReturnTempList)
    }

    /**
     * Fully pays or clears every row through changeAmount, forgets the last tapped row, refreshes
     * the list and recomputes the totals.
     */
    fun changeSelectedItems(isChecked: Boolean) {
        cashCollectionList.forEachIndexed { index, cashCollectionDB ->
            cashCollectionList[index].isImageSelected = isChecked
            changeAmount(cashCollectionList[index], isChecked, index)
        }
        checkboxSelectedPosition = -1
        cashCollectionAdapter?.notifyDataSetChanged(cashCollectionList)
        total()
    }

    /**
     * Resets a row from its starting balance in cashCollectionTempList at the same index.
     * Selecting a row that started at 250 gives paidBalance 250 and BalanceAmount 0.00; clearing
     * it gives BalanceAmount 250 and paidBalance 0.00. In both cases any credit and the sales
     * return credit flag are dropped.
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
    /**
     * Adapter tap callback. With isFromCashCollection false the position is a credit note;
     * otherwise it is an invoice row. Either way, the pay mode totals are refreshed afterwards
     * when modes exist, because netPaidAmount may have changed.
     */
    override fun position(position: Int, isFromCashCollection: Boolean) {
        if (!isFromCashCollection) {
            // A tapped note flips its selection and pays either its whole balance or nothing. A
            // note with balance 75 gets paid 75 when selected and 0.00 when cleared.
            salesReturnTempList[position].setImageSelect(!salesReturnTempList[position].isImageSelect())
            salesReturnTempList[position].setPaidAmount(if (salesReturnTempList[position].isImageSelect()) salesReturnTempList[position].getBalanceAmount() else "0.00")
            returnsAdapter?.notifyDataSetChanged(salesReturnTempList)
            cashCollectionCreditNoteAdapter?.notifyDataSetChanged(salesReturnTempList)
            calculateAmountAndCredit()
        } else {
            // Worked out before the row flips. Tapping the same row while it is selected sets the
            // tracker to -1; any other tap records the position.
            checkboxSelectedPosition = if (position == checkboxSelectedPosition && cashCollectionList[position].isImageSelected) -1 else position
            // A selected row that carries credit taken from sales returns gives that credit back
            // to the notes before it is cleared, so the notes' paid amounts shrink by the row's
            // creditBalance.
            if (Validation.convertStringToDouble(cashCollectionList[position].creditBalance) > 0 && (cashCollectionList[position].isSalesReturnCredit) && (cashCollectionList[position].isImageSelected)) {
                cashCollectionList[position].isSalesReturnCredit = false
                updateSalesReturnList(Validation.convertStringToDouble(cashCollectionList[position].creditBalance))
            }
            returnAmount = 0.0
            // Flipping the selection and then calling changeAmount leaves the row either fully
            // paid or fully reset from its starting balance. Any partial amounts entered earlier
            // are lost.
            cashCollectionList[position].isImageSelected = !cashCollectionList[position].isImageSelected
            changeAmount(cashCollectionList[position], cashCollectionList[position].isImageSelected, position)
            cashCollectionAdapter?.notifyDataSetChanged(cashCollectionList)
            if (lastSelectedPosition == position) {
                cashCollectionList[lastSelectedPosition].creditBalance = "0.00"
                lastSelectedPosition = -1
            }
            // Keeps the select-all box in step. Unticking a row unticks the box, and when the
            // presenter's checkTrueORFalse returns true for the list, the box is ticked. The guard
            // flag is set first, so the box's listener does not redo every row.
            if (allCheckbox.isChecked && !cashCollectionList[position].isImageSelected) {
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
        if(selectedPaymode.size>0){
           updateCashCollectionPayModeTotal()
        }
    }

    private fun updateSalesReturnList(creditBalance: Double) {
        // Remaining credit is the shown credit total minus the credit freed by the row. It is
        // spread over the selected notes in list order; unselected notes and notes reached after
        // it runs out are cleared. For example, with 300 shown and 100 freed, 200 remains. A
        // selected note paying 150 is set to its balance and 50 remains. The next selected note
        // paying 80 gets 50, and later notes drop to 0.00.
        var remainingAmount = Validation.convertStringToDouble(salesReturnCredit?.text.toString()) - creditBalance

        salesReturnTempList.forEach { i ->
            if (i.isImageSelect() && remainingAmount > 0) {
                val paidAmount = Validation.convertStringToDouble(i.getPaidAmount())
                if (remainingAmount > paidAmount) {
                    i.setPaidAmount(i.getBalanceAmount())
                    remainingAmount -= paidAmount
                } else {
                    // When the remainder exactly equals the note's paid amount, the note gets its
                    // balance.
                    if (remainingAmount < paidAmount) i.setPaidAmount(remainingAmount.toString())
                    else i.setPaidAmount(i.getBalanceAmount())
                    remainingAmount = 0.0
                }
            } else {
                i.setImageSelect(false)
                i.setPaidAmount("0.00")
            }
        }
        // The credit text is rewritten before the adapters refresh. total() and later calls read
        // the remaining credit back from that text.
        updateCreditAndAmountText()
        returnsAdapter?.notifyDataSetChanged(salesReturnTempList)
        cashCollectionCreditNoteAdapter?.notifyDataSetChanged(salesReturnTempList)
    }



    /**
     * Selected credit notes, rebuilt on every updateCreditAndAmountText call.
     */
    private var salesReturnSelectedTempList: ArrayList<CreditNoteResponseModel> = ArrayList()
    /**
     * Customer search results cached from getCustomerID. While this list is empty, a tap on the
     * customer field fetches the customers instead of opening the dialog.
     */
    private var customerSearchResponseModelArrayList: ArrayList<CustomerSearchResponseModel> =
        ArrayList()




    /**
     * Recomputes everything that depends on which credit notes are selected; it runs after a note
     * is toggled or the note select-all changes.
     */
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
        salesReturnSelectedTempList.clear()

        for (item in salesReturnTempList) {
            val netTotal = Validation.convertStringToDouble(item.netTotal)
            totalNetTotal += netTotal

            val paidAmount = Validation.convertStringToDouble(item.paidAmount)
            totalPaidAmount += paidAmount

            if (!item.isImageSelect) isAllChecked = false
            if (item.isImageSelect) salesReturnSelectedTempList.add(item)
        }

        // The guard is set around the change so the select-all listener does not re-select or
        // clear the notes. An empty note list counts as all checked.
        if (!isAllChecked) {
            salesReturnProgrammaticallyChecked = true
            salesReturnAllCheckbox?.setChecked(false)
        } else {
            salesReturnProgrammaticallyChecked = true
            salesReturnAllCheckbox?.setChecked(true)
        }
        salesReturnProgrammaticallyChecked = false
        // These texts double as stored totals: total() and updateSalesReturnList parse
        // salesReturnCredit back into a number. The values are written with Double.toString, so
        // 150 appears as 150.0 rather than 150.00.
        salesReturnAmount?.setText(totalNetTotal.toString())
        salesReturnCredit?.setText(totalPaidAmount.toString())

        totalLayoutReturnAmountTextView.setText(totalPaidAmount.toString())
        totalLayoutTotalSalesReturnTextView.setText(totalNetTotal.toString())


        return totalPaidAmount
    }

    /**
     * A yellow background means saving is allowed and gray means it is not. isSaveBtnEnable is
     * kept in step for the bottom bar's tap handler.
     */
    private fun changeSaveBtnShape(isMenuVisible: Boolean) {
        isSaveBtnEnable = isMenuVisible
        saveLayout?.setBackground(
            resources.getDrawable(
                if (isMenuVisible) R.drawable.btn_yellow
                else R.drawable.button_gray
            )
        )
    }

    /**
     * Colours the save button from the presenter's showSaveMenuIcon result for the current rows.
     * The presenter must exist for the !! to pass.
     */
    private fun menuVisibleGone() {
        val showMenu = iCashCollectionPresenter?.showSaveMenuIcon(cashCollectionList)
        changeSaveBtnShape(showMenu!!)
    }

    /**
     * Handles every click for which this activity was registered as the listener.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            // Spreads a lump sum typed in the net amount field across the invoices and clears the
            // credit notes. An empty field does nothing.
            R.id.csh_bt_split -> {
                if (netAmountEditText.text.toString().isNotEmpty()) {

                    val amount =
                        Validation.convertStringToDouble(netAmountEditText.text.toString())
                    // isMoreCount counts selected rows that received money. netPayAmount is what
                    // is still left to spread, and creditAmount keeps the unpaid part of a row
                    // that was only partly paid.
                    var isMoreCount = 0
                    var netPayAmount = amount
                    var creditAmount = 0.0
                    // First spread the amount over the selected transactions only
                    for ((index, item) in cashCollectionList.withIndex()) {
                        // For example, take selected rows with starting balances 100 and 200 and a
                        // sum of 250. The first row is paid 100, the second is paid 150 with 50
                        // left as its balance and in creditAmount, and netPayAmount reaches 0. A
                        // selected row reached after the money runs out takes the reset branch and
                        // loses its selection.
                        if (item.isImageSelected && netPayAmount != 0.0 &&
                            (Validation.convertStringToDouble(cashCollectionTempList.get(index).BalanceAmount) != 0.0)
                        ) {
                            isMoreCount++
                            item.creditBalance = "0.00"
                            val cashCollectionAmount =
                                Validation.convertStringToDouble(cashCollectionTempList.get(index).BalanceAmount)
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
                            // Unselected rows, rows with no starting balance, and rows reached
                            // after the money ran out all go back to their starting balance with
                            // nothing paid.
                            item.isImageSelected = false
                            item.paidBalance = "0.00"
                            item.creditBalance = "0.00"
                            item.BalanceAmount = cashCollectionTempList.get(index).BalanceAmount
                        }
                    }
                    // At most one transaction selected: spread the amount over all transactions in order
                    if (isMoreCount <= 1) {

                        // With at most one selected row, the first pass is replaced: every row
                        // with a balance is paid in list order and selected. Balances 100, 50 and
                        // 80 with a sum of 120 pay 100 and 20, leave 30 on the second row, and
                        // unselect the third.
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
                            // When the presenter's checkTrueORFalse returns true for the rows, the
                            // select-all box is ticked without running its listener.
                            var isSelectAll =
                                iCashCollectionPresenter?.checkTrueORFalse(cashCollectionList)
                            if (isSelectAll!!) {
                                programmaticallyChecked = true
                                allCheckbox.setChecked(true)
                                changeSaveBtnShape(true)
                            }
                        }

                    }

                    // A split clears all credit notes, so any credit applied earlier is dropped
                    // before the totals are rebuilt.
                    updateCheckedUnCheckedSalesReturnList(false)
                    updateCreditAndAmountText()
                    cashCollectionAdapter?.notifyDataSetChanged(cashCollectionList)
                    total()
                    // Leftover money becomes an advance. With several selected rows, it is
                    // compared with the unpaid part of a partly paid row; otherwise it is compared
                    // with the remaining balance from total(). For example, 400 over rows of 100
                    // and 200 leaves 100 against 0, so returnAmount becomes 100.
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

            // Request code 1 is matched in onActivityResult to read the signature bytes.
            R.id.sm_sign_icon -> {
                val intent = Intent(this, CaptureSignature::class.java)
                startActivityForResult(intent, 1)
            }

            // Both pay mode entry points open the same picker. isFromAddPayment decides whether
            // the dialog asks for an amount and appends the mode to selectedPaymode.
            R.id.add_payment -> {
                isFromAddPayment = true
                paymentDialog()
            }

            R.id.spinner_layout -> {
                isFromAddPayment = false
                paymentDialog()
            }
            // Invoice tab: tab index 0, and hideVisible position 1 for the invoice list.
            R.id.stock_adjust_product_tab -> {
                tabBackgroundColorChanges(0)
                hideVisible(1)
            }


            // Totals tab: hideVisible position 2 shows the totals scroll view, and the split panel
            // is closed.
            R.id.locaton_summary_tab -> {
                tabBackgroundColorChanges(1)
                hideVisible(2)
                splitLayout?.visibility = View.GONE
            }

            // Credit note tab: index 2 recolours only the background, and hideVisible position 3
            // shows the sales return section.
            R.id.summary_tab -> {
                tabBackgroundColorChanges(2)
                hideVisible(3)
                splitLayout?.visibility = View.GONE
            }
            R.id.split_arrow -> {
                if (splitLayout?.visibility == View.VISIBLE) splitLayout?.visibility = View.GONE
                else splitLayout?.visibility = View.VISIBLE
            }

            // Expands or collapses every row together and turns the arrow to match.
            R.id.expand_img -> {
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

            // Bottom save bar. Taps are ignored while the button is gray. Otherwise it requires a
            // paid total above zero and, when pay modes exist, a pay mode total equal to it as a
            // two-digit value, before the confirmation dialog opens.
            R.id.save_layout -> {

                if (isSaveBtnEnable) {

                    if (netPaidAmount <= 0) {
                        ToastMessage.toast("Total paid should be greater than 0")
                    } else if (selectedPaymode.isNotEmpty() && Validation.convertStringToDouble(Validation.getValueInTwoDigit(paymodeTotal)) != Validation.convertStringToDouble(Validation.getValueInTwoDigit(netPaidAmount))) {
                        priceNotEqualAlert()
                    } else {
                        saveAlertDialog()
                    }

                }
            }
            // Images captured on that screen come back through the shared preference read in
            // onActivityResult.
            R.id.camera_img -> {
                val intent = Intent(this, CapturedImageListingActivty::class.java)
                startActivityForResult(intent, IMAGE_UPLOAD_RESULT)
            }
            // The first tap fetches all customers with an empty query, and getCustomerID then
            // opens the dialog. Later taps reuse the cached list.
            R.id.customer_code -> {
                if (customerSearchResponseModelArrayList.size != 0) {
                    showCustomerAlert()
                } else {
                    iSalesOrderPresenter?.getCustomerID("")
                }
            }
        }
    }


    /**
     * call back on click collection list for enter paid amount and credit amount
     */
    override fun cashCollectionClickPosition(amount: String?, credit: String?, position: Int) {
        // amount must be non-null. An empty string only shows a toast and changes nothing.
        if (amount!!.length == 0) {
            ToastMessage.toast("Please enter the amount")
        } else {
            returnAmount = 0.0
            val paidAmountInDouble = Validation.convertStringToDouble(amount)
            val creditAmountInDouble = Validation.convertStringToDouble(credit)
            // Paid plus credit may not exceed the row's starting balance. With 500 as the starting
            // balance, 300 paid and 150 credit make 450 and leave a new balance of 50, while 400
            // and 150 make 550 and only produce a toast.
            val totalAmount: Double = paidAmountInDouble + creditAmountInDouble
            val balanceAmountInDouble: Double = Validation.
            convertStringToDouble(cashCollectionTempList.get(position).BalanceAmount)
            if (totalAmount > balanceAmountInDouble) {
                ToastMessage.toast("Balance Amount is " + cashCollectionTempList.get(position)
                    .BalanceAmount + " \n" + "Paid amount and Credit amount must be less than or equal to Balance amount")
            } else {
                cashCollectionList.get(position)
                    .BalanceAmount = Validation
                    .getValueInTwoDigit(
                        Validation.convertStringToDouble(cashCollectionTempList.
                        get(position).BalanceAmount) - totalAmount
                    )
                // paidBalance keeps the amount text as typed, while BalanceAmount goes through
                // getValueInTwoDigit.
                cashCollectionList.get(position).paidBalance = amount
                cashCollectionList.get(position).isImageSelected = true
                cashCollectionList.get(position).isExpand = false
                // An empty credit clears the row's previous creditBalance.
                if (!credit!!.isEmpty()) {
                    cashCollectionList.get(position).creditBalance = credit
                } else {
                    cashCollectionList.get(position).creditBalance = "0.00"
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
        // Only modes whose amount converts to more than 0 are counted. Amounts 600, 0 and 400 give
        // a total of 1000 and a count of 2, and with netPaidAmount 1200 the balance shown is 200.
        for (paymodeDetailModel in selectedPaymode) {
            if (Validation.convertStringToDouble(paymodeDetailModel.amount) > 0) {
                paymodeTotal += Validation.convertStringToDouble(paymodeDetailModel.amount)
                paymodeCount++
            }
        }
        paymodeTotalText?.text = Validation.getValueInTwoDigit(paymodeTotal)
        // With no modes, the balance is 0.0 rather than the full paid amount.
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
        // While any mode exists or the add payment flow has been used, the button stays yellow
        // even when nothing is paid. The bottom bar's own checks still apply when saving.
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
        // The header hides again when the last mode is removed.
        visibleGonePaymodeHeader()
    }

    /**
     * open dialog for entering customer bank details
     */
    override fun openCheckDialog(position: Int) {
        // Setting both flags puts the dialog in edit mode: position indexes selectedPaymode, and
        // confirming updates that entry in place instead of appending a new one.
        isFromPaymentEdit = true
        isFromAddPayment = true
        openBankDialog(position)
    }

    /**
     * click method on top tab listing Customer,Cash collection,Summary
     */
    private fun tabBackgroundColorChanges(position: Int) {
        // Labels exist only for positions 0 and 1, so a repeat of the current position or position
        // 2 leaves the labels alone. The chosen label turns black and the previous one turns
        // white.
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
        // All three tabs are first reset to their _select drawables, then the chosen one gets its
        // plain drawable. Any position other than 0 or 1 selects the summary tab.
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
        // Only the excess counts. 300 against a balance of 250 sets 50 and shows a toast, while
        // 200 against 250 sets 0.0.
        if (netAmountInDouble > balanceAmountInDouble) {
            ToastMessage.toast("Extra amount added to advance amount")
            returnAmount = netAmountInDouble - balanceAmountInDouble
        } else {
            returnAmount = 0.0
        }
    }

    /**
     *  show RE and total amount splitted from price of return
     */
    private fun splitFromReturns() {
        // The credit text is refreshed before total(), because total() subtracts the credit parsed
        // from that text from the paid sum.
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
                // Counting stops at 2, so the result is 0, 1 or 2, and 2 means more than one row
                // is selected.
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
        // Position 1 shows the invoice list with its header, 2 the totals scroll view, 3 the sales
        // return section and 4 the signature section; every other section is hidden.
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
        // Walks cashCollectionList and cashCollectionTempList with the same index, so the temp
        // list must be at least as long as the working list.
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
            netAmountTemp += Validation.convertStringToDouble(
                cashCollectionTempList[i].BalanceAmount
            )
            i++
        }
        // Sales return credit is paid from the notes, so it is taken off the cash paid. Rows
        // paying 1000 with 150 credit shown give 850.
        netPaidAmount -= (Validation.convertStringToDouble(salesReturnCredit?.text.toString()))
        totalPaidTextView.text = String.format(Validation.getValueInTwoDigit(netPaidAmount))
        paymodeTotalPaid?.text = totalPaidTextView.text.toString()
        // DecimalFormat("##.##") drops trailing zeros, so 850.5 shows as 850.5 and 1000.0 as 1000,
        // unlike the two-digit paid text above.
        totalLayoutTotalOutStandingTextView.text =
            DecimalFormat("##.##").format(netAmountTemp)
        // Remaining outstanding and balance both show netBalance, while the header's outstanding
        // value shows the starting balances from netAmountTemp.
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
        // The save button colour is refreshed from the new netPaidAmount.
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


    /**
     * Request 1 carries signature bytes. They are shown scaled to 240 by 80 and passed to
     * setSignatureImage as Base64 of the unscaled bytes, whatever the result code. Request 4 with
     * RESULT_OK reloads the captured image list from the shared preference.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            val bytes = data?.getByteArrayExtra("status")
            if (bytes != null) {
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val mutableBitmap = Bitmap.createScaledBitmap(bitmap, 240, 80, true)
                DaltarexERP.setSignatureImage(Base64.encodeToString(bytes, 0))
                signatureImageView.setImageBitmap(mutableBitmap)
            }
        } else if (requestCode == IMAGE_UPLOAD_RESULT && resultCode == Activity.RESULT_OK) {
            imageModelArrayList = TypeConvertor.getAsModel(
                SharedPreference(this).saveImage
            )
        }
    }


    /**
     * Builds the cheque and amount dialog once and keeps references to its fields for
     * openBankDialog and the OK handler. It reads cashcollectionPosition, which openBankDialog
     * sets before calling it. The first opening sets field visibility the same way openBankDialog
     * does but prefills no values.
     */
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
        val currentModel = if (isFromAddPayment && isFromPaymentEdit) {
            selectedPaymode[cashcollectionPosition]
        } else {
            paymentMethodList[cashcollectionPosition]
        }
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
        if (isFromAddPayment) {
            chkAmount?.visibility = View.VISIBLE
            paymodeRemarks?.visibility = View.VISIBLE
        } else {
            chkAmount?.visibility = View.GONE
            paymodeRemarks?.visibility = View.GONE
        }
        alertBuilder.setView(viewDialog)
        // The cheque number field takes digits and a decimal point.
        chkNo?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // A tap on the right-hand compound drawable opens the bank search dialog
        bnkCodesp?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    if (event.rawX >= (bnkCodesp!!.right - bnkCodesp!!.compoundDrawables[2].bounds.width())) {
                        if (myalertDialog == null) {
                            bankalertDialogSearch()
                        } else {
                            myalertDialog?.show()
                        }
                        return true
                    }
                }
                // Taps elsewhere return false and reach the field's normal handling.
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
            // Every touch is consumed, so tapping the field does not start typing; only the picker
            // fills it.
            return@setOnTouchListener true
        }
        viewDialog.findViewById<TextView>(R.id.cancel_txt)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Cancel hides the reusable dialog and empties every field and the cached
                    // cheque strings. A later save without added modes therefore sends empty
                    // cheque values.
                    if (alertDialog?.currentFocus != null) {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(alertDialog?.currentFocus?.windowToken, 2)
                    }
                    alertDialog?.hide()
                    paymodeRemarks?.setText("")
                    bnkCodesp?.setText("")
                    bnkName?.setText("")
                    chkNo?.setText("")
                    chkDate?.setText("")
                    chkAmount?.setText("")
                    checkAmountString = chkAmount?.text.toString()
                    bankCodeString = bnkCodesp?.text.toString()
                    checkNumberString = chkNo?.text.toString()
                    checkDateString = chkDate?.text.toString()
                }
            })
        viewDialog.findViewById<TextView>(R.id.ok_txt)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    // OK resolves the same model as openBankDialog: the added entry when editing,
                    // otherwise the entry in the full list.
                    val returnValue =
                        if (isFromAddPayment && isFromPaymentEdit) {
                            selectedPaymode[cashcollectionPosition]
                        } else {
                            paymentMethodList[cashcollectionPosition]
                        }
                    // In the add payment flow, cheque modes need a bank, number, date and amount,
                    // checked in that order, and other modes need only an amount. The first empty
                    // field shows a toast and keeps the dialog open.
                    if (isFromAddPayment && !isSelectedInApiResponse) {
                        when (returnValue.needReferenceNo == true) {
                            true -> {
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
                                        // The amount and remarks are written onto the resolved
                                        // model. A new mode is then copied into selectedPaymode,
                                        // while an edit has already changed the entry in place.
                                        checkAmountString = chkAmount?.text.toString()
                                        returnValue.amount = checkAmountString
                                        returnValue.remarks =
                                            paymodeRemarks?.text.toString()

                                        if (isFromAddPayment && !isFromPaymentEdit) {
                                            addPayModeInSelectedList()
                                        }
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
                        // Outside the add payment flow, or when isSelectedInApiResponse is set,
                        // only the bank, cheque number and date are required; the amount is not
                        // checked.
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
        alertDialog = alertBuilder.create()
        alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog?.show()

    }







    /**
     * Caches the typed cheque values and builds a new ChequeDetail from them. In the add payment
     * flow, an edit writes the amount, cheque and remarks onto the selectedPaymode entry, while a
     * new mode writes them onto the paymentMethodList entry and copies it into selectedPaymode;
     * the totals are then recomputed. Outside that flow only the cached strings change, and
     * callSaveAPI uses them when no mode has been added.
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
        if(alertDialog?.currentFocus!=null)
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(alertDialog?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        alertDialog?.hide()
    }

    // Copies the current pay mode, including its cheque detail, into the selected list
    private fun addPayModeInSelectedList() {
        val paymode = paymentMethodList[cashcollectionPosition]
        // The copy is a new model with its own ChequeDetail, so later dialog writes to the
        // paymentMethodList entry do not change modes already added.
        val responseModel = PaymentModeResponeModel()
        val mChequeDetail = PaymentModeResponeModel.ChequeDetail()
        if(paymode.chequeDetail != null) {
            mChequeDetail.chequeDate = paymode.chequeDetail?.chequeDate!!
            mChequeDetail.bankCode = paymode.chequeDetail?.bankCode!!
            mChequeDetail.bankName = paymode.chequeDetail?.bankName!!
            mChequeDetail.chequeNumber = paymode.chequeDetail?.chequeNumber!!
            responseModel.chequeDetail = mChequeDetail
        }
        // glCode, amount, paymodeCode, remarks, needReferenceNo and paymodeName must all be set on
        // the source entry, and a cheque detail, when present, must have every field set.
        responseModel.glCode = paymode.glCode!!
        responseModel.amount = paymode.amount!!
        responseModel.paymodeCode = paymode.paymodeCode!!
        responseModel.remarks = paymode.remarks!!
        responseModel.needReferenceNo = paymode.needReferenceNo!!
        responseModel.paymodeName = paymode.paymodeName!!
        selectedPaymode.add(responseModel)
    }

    /**
     * Clears the amount and cheque detail on every mode in the full list; remarks are left as they
     * are.
     */
    private fun clearPaymodeListData()
    {
        for (paymode in paymentMethodList) {
            paymode.amount = ""
            paymode.chequeDetail = null
        }
    }

    /**
     * Builds the bank search dialog over a copy of the bank list. Typing keeps the banks whose
     * code or name contains the text, ignoring case, so an empty text restores them all; both
     * fields must be non-null for the match. Picking a bank writes its code and name into the
     * cheque dialog and closes the search.
     */
    fun bankalertDialogSearch() {
        val builderSingle = AlertDialog.Builder(this)
        val searchEdt = EditText(this)
        val listView = ListView(this)
        val linearLayout = LinearLayout(this)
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
                    chkNo?.setSelection(chkNo?.text.toString().length)
                }
                myalertDialog?.dismiss()
            }
        }
        searchEdt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tempBankList.clear()
                for (bankType in bankTypeResponseModelList) {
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
        // show() returns the dialog, which is kept so the next tap on the bank icon reuses it.
        myalertDialog = builderSingle.show()
    }

    /**
     * Opens on today's date and writes the choice as day-month-year without zero padding. month1
     * is zero-based, hence the +1.
     */
    fun datePicker() {
        val cal: Calendar = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year1: Int, month1: Int, dayOfMonth: Int) {
                chkDate?.setText("$dayOfMonth-${month1+1}-$year1")
            }
        }, year, month, day).show()
    }

    /**
     * Shown when the pay mode total differs from the paid total; saving does not start.
     */
    private fun priceNotEqualAlert() {
        val builder = AlertDialog.Builder(this,R.style.newDialog)
        builder.setTitle("Alert")
        builder.setMessage("Payment total should be equal to Total Paid")
        builder.setPositiveButton("OK") { _, _ -> }
        builder.show()
    }


    fun saveAlertDialog() {
        // Both flags are cleared on each open. Checking the print option reads them from the radio
        // group, and a later radio change sets them again.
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
        // The layout must have a radio button checked at the start, because its id is looked up
        // and cast to RadioButton here.
        var checkedId = rcptRadioGroup.checkedRadioButtonId
        val radioButton = rcptRadioGroup.findViewById<View>(checkedId) as RadioButton
        var radioButtonTxt = radioButton.text.toString()


        // Choosing Receipt Summary sets isReceiptSummary, and any other option sets
        // isReceiptDetail. These flags pick the print path after saving.
        rcptRadioGroup.setOnCheckedChangeListener { group, checkedId1 ->
            val selectedRadioButton = group.findViewById<View>(checkedId1) as RadioButton
            if (selectedRadioButton != null && checkedId1 > -1) {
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


        // IntRef holds the copies count in a mutable box, starting from the configured print
        // copies, and the box is passed to the print option listener.
        val copies = Ref.IntRef()
        copies.element = Validation.convertStringToInteger(DaltarexERP.getPrintCopies())
        checkbox.setOnCheckedChangeListener(PrintOptionCheckedListener(this, rcptRadioGroup, rcptLayout, numberofCopiesLbl, promptViewCopies, copies))
        builder.setView(promptViewCopies)
        builder.setPositiveButton("YES", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                // With distance checking on, saving waits for the current location:
                // getCurrentLocation stores it and then calls callSaveAPI.
                if (DaltarexERP.getIsDistanceCheck()) {
                    getCurrentLocationLatLng(this@CashCollectionActivity)
                }
                else {
                    callSaveAPI()
                }
            }
        })
        builder.setNegativeButton("NO") { _, _ -> }
        // Set after the listener is attached, so when this changes the box's state, the listener
        // runs as the dialog opens.
        checkbox.isChecked = DaltarexERP.getEnablePrintByDefault()
        builder.show()
    }


    /** Shows the name of the customer picked in the search dialog **/

    private var menu: Menu? = null

    /**
     * Leaves without setting a result, unlike the save paths, which return RESULT_OK.
     */
    override fun onBackPressed() {
        hideKeyboard()
        finish()
    }
    /**
     * Sends the save through the presenter, either with the single mode picked in the pay mode
     * field or with the list of added modes.
     */
    private fun  callSaveAPI(){
        // The selected rows come from the presenter's getSelectedItem, so the presenter must
        // exist.
        selectedList = iCashCollectionPresenter?.getSelectedItem(cashCollectionList)!!
        // The paid and credit totals are sent as the displayed text, with the label prefixes
        // removed if present.
        var total = totalPaidTextView.text.toString().replace("Total Paid: ", "")
        val totalIn = totalLayoutCreditAmountTextView.text.toString().replace("Total Credit: ", "")

        // With no added modes, the picked mode's code and GL code are sent with the cached cheque
        // values and an empty mode list. If the full mode list is empty, nothing is sent and no
        // message is shown.
        if (selectedPaymode.size == 0) {

            if (paymentMethodList.size > 0) {
                if (paymentMethodList[paymentModeSpinnerSelectedPosition].glCode != null) {
                    glCodeString = if (DaltarexERP.getGlCode() != null && DaltarexERP.getGlCode().isNotEmpty() && DaltarexERP.getGlCode() != "0") {
                        DaltarexERP.getGlCode()
                    } else if (paymentMethodList[paymentModeSpinnerSelectedPosition].glCode != null) {
                        paymentMethodList[paymentModeSpinnerSelectedPosition].glCode!!
                    } else {
                        glCodeString
                    }
                    paymodeName = paymentMethodList[paymentModeSpinnerSelectedPosition].paymodeName!!

                    iCashCollectionPresenter?.saveInvoiceCashCollecton(
                        selectedList,
                        paymentMethodList[paymentModeSpinnerSelectedPosition].paymodeCode!!,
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
            // With added modes, the first entry supplies the code, GL code, name, remarks and
            // cheque fields, and the whole list is sent along.
            if (selectedPaymode.size > 0) {
                glCodeString =
                    if (DaltarexERP.getGlCode() != null && DaltarexERP.getGlCode().isNotEmpty() && DaltarexERP.getGlCode() != "0") {
                        DaltarexERP.getGlCode()
                    } else if (selectedPaymode[0].glCode != null) {
                        selectedPaymode[0].glCode!!
                    } else {
                        glCodeString
                    }
                paymodeName = selectedPaymode[0].paymodeName!!

                // With several modes, the total sent is the first mode's amount; modes of 600 and
                // 400 send 600.
                if (selectedPaymode.size > 1) {
                    total = selectedPaymode[0].amount!!
                }
                // Cheque fields come from the first mode only when it needs a reference number and
                // has a detail; otherwise "0", "" and "" are sent.
                if (selectedPaymode[0].needReferenceNo!! && selectedPaymode[0].chequeDetail != null) {
                    iCashCollectionPresenter?.saveInvoiceCashCollecton(
                        selectedList,
                        selectedPaymode[0].paymodeCode!!,
                        glCodeString,
                        selectedPaymode[0].chequeDetail?.bankCode!!,
                        selectedPaymode[0].chequeDetail?.chequeNumber!!,
                        total,
                        totalIn,
                        isReceiptDetail,
                        selectedPaymode[0].chequeDetail?.chequeDate!!,
                        selectedPaymode[0].remarks!!, selectedPaymode,
                        salesReturnTempList
                    )
                } else {
                    iCashCollectionPresenter?.saveInvoiceCashCollecton(
                        selectedList,
                        selectedPaymode[0].paymodeCode!!,
                        glCodeString,
                        "0",
                        "",
                        total,
                        totalIn,
                        isReceiptDetail,
                        "",
                        selectedPaymode[0].remarks!!,
                        selectedPaymode,
                        salesReturnTempList
                    )
                }

            } else {
                ToastMessage.toast("Paymode is empty data not saved")
            }
        }
    }
    /**
     * The save item in the menu is hidden, so saving goes through the bottom save bar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.cart_save, menu)
        this.menu = menu
        val saveMenuItem = menu?.findItem(R.id.save_btn)
        saveMenuItem!!.isVisible = false
        return true
    }

    /**
     * Receipt rows returned after saving. When detail printing was chosen, the list replaces
     * receiptList and the per-invoice detail fetch starts from index 0; otherwise only the
     * progress indicator is hidden.
     */
    override fun getRecieptDetailList(

        receiptDetailList: ArrayList<ReceiptDetailResponseModel>,
        requestList: java.util.ArrayList<CashCollectionRequestModel>

    ) {

        var simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        var currentDate = simpleDateFormat.format(Date())

       if (isReceiptDetail!!){
            receiptList.clear()
            receiptList =  receiptDetailList
            receiptListCount = 0
            checkReceiptCount()
        }else{
            hideProgress()

        }


    }

    /**
     * Each detail response adds its first row and triggers the next fetch, so the response must
     * hold at least one row.
     */
    override fun getDetailList(detailList: java.util.ArrayList<SalesOrderSingleRowResponseModel>?) {
        invoiceItemDetailList.add(detailList?.get(0)!!)
        checkReceiptCount()
    }

    /**
     * A detail fetch failure closes the screen without printing or setting a result.
     */
    override fun getDetailListFailure() {
        hideProgress()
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

    /**
     * Caches the customer search result and opens the dialog. An empty or null result only shows a
     * toast.
     */
    override fun getCustomerID(list: ArrayList<CustomerSearchResponseModel>?) {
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
        if (customerAlertDialog == null) {
            alertDialogSearch()
        }
        customerAlertDialog?.show()

    }


    /** Builds the customer search dialog **/
    fun alertDialogSearch() {
        val builder = AlertDialog.Builder(this)
        var editText = EditText(this)
        var listview = ListView(this)
        val arrayAdapter = DialogAdapter(this, dialogResponseModelArrayList!!)
        val layout = LinearLayout(this)
        layout.setBackgroundColor(resources.getColor(R.color.white))
        layout.orientation = LinearLayout.VERTICAL
        val handler = Handler(Looper.getMainLooper())
        // These single-element arrays are passed as mutable holders for a Runnable and the last
        // text, together with the main-looper handler, to AlertDialogSearchWatcher.
        var runnable = arrayOf<Runnable?>(null)
        var textChanged = arrayOf<String?>("")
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
                    // While the search field has focus, the dialog asks for the soft keyboard to
                    // stay visible.
                    if (onFocus) {
                        customerAlertDialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);                }
                }
            }

        // An empty filter lists every cached customer.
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
                    // Save turns gray while the new customer's invoices load.
                    changeSaveBtnShape(false)

                    customerSearchTextView?.setText(
                        dialogResponseModelArrayList?.get(position)!!.getProductName()
                    )
                    contactID = dialogResponseModelArrayList?.get(position)!!.getContactID()!!
                    iCashCollectionPresenter?.cashCollectionListingAPI(contactID)

                    customerAlertDialog?.hide()

                }
            }

        /** editText text change listener **/
        editText.addTextChangedListener(AlertDialogSearchWatcher(this, textChanged, runnable, handler, arrayAdapter))
        builder.setNegativeButton("cancel", ClearSearchClickListener(editText))

        customerAlertDialog = builder.create()
        customerAlertDialog?.window!!.setBackgroundDrawableResource(R.color.white)

    }

    /**
     * Fetches one invoice detail per receipt, one at a time: each call requests
     * receiptList[receiptListCount], and getDetailList calls back here. With 3 receipts it fetches
     * indices 0, 1 and 2, and the fourth call finds the count equal to the size and prints. An
     * empty list only shows a toast, and the screen stays open.
     */
    private fun checkReceiptCount() {
        if (receiptList.size > receiptListCount) {
            iSalesOrderPresenter?.salesOrderDetailApiCall(
                receiptList[receiptListCount].invoiceNo,
                getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT)
            )
            receiptListCount += 1
        } else if (receiptList.size > 0) {
            hideProgress()
            if (Validationss.checkPrinterConfiguration()) {
                // The configured printer type picks the path. The zebra_3inch_print type prints
                // directly, with this activity as its completion listener. The generic 3 inch and
                // 70 mm types start the printer's initialisation first. Any other type closes the
                // screen at once.
                if (DaltarexERP.getPrinterType() == getString(R.string.zebra_3inch_print)) {
                    val printer = Printer(this, DaltarexERP.getPrinterAddress())

                    printer.printReceipt(
                        receiptList,
                        "",
                        "",
                        "",
                        0.0,
                        Validation.convertStringToInteger(stnumber.text.toString()),
                        "",
                        invoiceItemDetailList
                    )
                } else if (DaltarexERP.getPrinterType() == getString(R.string.generic_3inch) ||
                    DaltarexERP.getPrinterType() == getString(R.string.generic_70mm)
                ) {
                    try {
                        val print = CubePrint(this, DaltarexERP.getPrinterAddress())
                        print.initGenericPrinter()
                        // Printing waits for the printer to finish initialising.
                        print.setInitCompletionListener(ReceiptCountInitListener(this, print))
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        // If the generic printer cannot be set up, the save still stands: the user
                        // is told, and the screen closes with RESULT_OK.
                        ToastMessage.toast("Data saved successfully but receipt could not print")
                        finishActivity()
                    }
                } else {
                    // Printer types other than the Zebra and generic ones go to onCompleted, which
                    // closes the screen.
                    onCompleted()
                }
            } else {
                onCompleted()
            }

        } else {
            hideProgress()
            ToastMessage.toast("Data cannot generate")
        }
    }

    /**
     * Receipt detail failure after a successful save: it reports the failure and closes with
     * RESULT_OK.
     */
    override fun reciptDetailFailed() {
        ToastMessage.toast("Data saved successfully but activity_receipt could not print")
        finishActivity()
    }

    /**
     * The save succeeded: it keeps the transaction number and the request models, then asks for
     * the device location, and the flow continues in getLocationDetail.
     */
    override fun cashCollectionSaveSuccess(
        tranNumber: String,
        cashCollectionRequestModel: ArrayList<CashCollectionRequestModel>
    ) {
        cashCollectionRequestModelArrayList = cashCollectionRequestModel
        this.tranNumber = tranNumber
        LocationProviderClass.getLocation(this, this)
    }

    /**
     * Location from getCurrentLocation, used for the distance to the customer in the upload.
     */
    private var location: Location? = null
    /**
     * Location result after saving; lat, lang and address1 must be non-null. The upload presenter
     * gets this activity as its view and receives the transaction number, the distance from the
     * customer's coordinates and the contactID.
     */
    override fun getLocationDetail(
        lat: String?,
        lang: String?,
        address1: String?,
        address2: String?,
        gpsStatus: String?
    ) {
        // Without any location data, only upload when there are captured images
        if (lat!!.isEmpty() && lang!!.isEmpty() && address1!!.isEmpty()) {
            if (imageModelArrayList == null) {
                onSuccessImageUpload(true)
                hideProgress()
                return
            } else if (imageModelArrayList!!.size <= 0) {
                onSuccessImageUpload(true)
                hideProgress()
                return
            }
        }
        CaptureImageListingPresenter(this).uploadImageAndLocation(
            this,
            DaltarexERP.getBaseUrl(),
            imageModelArrayList,
            address1,
            address2,
            lat,
            lang,
            getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT),
            DaltarexERP.getCompanyCode(),
            DaltarexERP.getModifyUser(),
            gpsStatus,
            DaltarexERP.getCompanyName(),
            tranNumber,
            Validationss.distance(
                location,
                customerLatitude,
                customerLongitude,
                lat,
                lang
            ),
            Validation.calenderCurrentDateReverseFormat(),
            contactID
        )
    }

    override fun getProductImagePath(list: ArrayList<ProductImagePathModel>?) {
        TODO("not implemented")
    }

    override fun successImageSave() {
        TODO("not implemented")
    }

    /**
     * Location callback: stores the location and starts the save.
     */
    override fun getCurrentLocation(location: Location?) {
        this.location = location
        callSaveAPI()
    }

    /**
     * After the upload: detail printing fetches the receipt details, summary printing prints from
     * selectedList and paymodeName, and with neither chosen the screen closes with a toast.
     */
    override fun onSuccessImageUpload(isSuccess: Boolean) {
        if (isReceiptDetail!!) {
            iCashCollectionPresenter?.getReceiptDetails(
                tranNumber,
                cashCollectionRequestModelArrayList
            )
        } else {
            if (isReceiptSummary!!) {
                // Summary printing without a configured printer closes at once with RESULT_OK. An
                // error while setting up a generic printer is only logged.
                if (Validationss.checkPrinterConfiguration()) {
                    if (DaltarexERP.getPrinterType() == getString(R.string.zebra_3inch_print)) {
                        val printer = Printer(this, DaltarexERP.getPrinterAddress())

                        printer.printReceiptSummary(
                            tranNumber,
                            Validation.calenderCurrentDateSlashFormat(),
                            selectedList,
                            Validation.convertStringToInteger(stnumber.text.toString()),
                            paymodeName
                        )
                    } else if (DaltarexERP.getPrinterType() == getString(R.string.generic_3inch) ||
                        DaltarexERP.getPrinterType() == getString(R.string.generic_70mm)
                    ) {
                        try {
                            val print = CubePrint(this, DaltarexERP.getPrinterAddress())
                            print.initGenericPrinter()
                            print.setInitCompletionListener(SuccessImageUploadInitListener(this, print))
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }

                    }
                } else {
                    finishActivity()
                }
            } else {
                ToastMessage.toast("Data Saved Successfully")
                finishActivity()
            }
        }
    }

    /**
     * Adds the keyboard listener to root_layout once; later calls return early.
     */
    protected fun attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return
        }
        rootLayout = findViewById(R.id.root_layout)
        rootLayout!!.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener)
        keyboardListenersAttached = true
    }

    /**
     * Builds a new pay mode picker over paymentMethodList each time it opens.
     */
    private fun paymentDialog() {
        val builder = AlertDialog.Builder(this)
        var inflater = layoutInflater
        var dialoglayout = inflater.inflate(R.layout.spinner_dalog, null)
        builder.setView(dialoglayout)
        val alertDialog = builder.create()
        val spinner: ListView = dialoglayout.findViewById(R.id.dialog_list)
        val adapter =
            PaymodeListAdapter(this, paymentMethodList)
        spinner.adapter = adapter

        spinner.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                paymentModeSpinnerSelectedPosition = position
                // Modes that need a reference number, and any pick in the add payment flow, open
                // the cheque or amount dialog as a new entry, unless isSelectedInApiResponse is
                // set. Other picks reset the cached cheque values to their defaults. Every branch
                // labels the pay mode field and hides the picker.
                if ((paymentMethodList[position].needReferenceNo != null &&
                            paymentMethodList[position].needReferenceNo!!) || isFromAddPayment
                ) {
                    if (!isSelectedInApiResponse) {
                        isFromPaymentEdit = false
                        openBankDialog(position)
                        selectCashTypeSpinner.text =
                            paymentMethodList[position].paymodeName
                        isSelectedInApiResponse = false
                        alertDialog.hide()
                    } else {
                        bankCodeString = "0"
                        checkNumberString = ""
                        checkDateString = ""
                        checkAmountString = "0"
                        selectCashTypeSpinner.text =
                            paymentMethodList[position].paymodeName
                        isSelectedInApiResponse = false
                        alertDialog.hide()
                    }
                } else {
                    bankCodeString = "0"
                    checkNumberString = ""
                    checkDateString = ""
                    checkAmountString = "0"
                    selectCashTypeSpinner.text =
                        paymentMethodList[position].paymodeName
                    isSelectedInApiResponse = false
                    alertDialog.hide()
                }
            }
        })

        dialoglayout.findViewById<TextView>(R.id.cancel)
            .setOnClickListener { alertDialog.dismiss() }
        alertDialog.getWindow()!!
            .setBackgroundDrawableResource(R.color.white)

        alertDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener only if it was attached, since rootLayout is set only at
        // that point.
        if (!keyboardListenersAttached) {
            return
        }
        rootLayout!!.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener)
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    /**
     * Rebuilds the dialog rows from the cached customers, keeping those whose name or code
     * contains the text, ignoring case; an empty text keeps them all. The code and name go into
     * productCode and productName, and the list pick reads productName back as the customer name.
     */
    fun getArrayAdapter(newText: String, dialogAdapter: DialogAdapter) {
        dialogResponseModelArrayList.clear()
        for (i in 0 until customerSearchResponseModelArrayList.size) {
            if (newText.length != 0) {
                if (!customerSearchResponseModelArrayList[i].contactName.uppercase()
                        .contains(newText.uppercase()) &&
                    !customerSearchResponseModelArrayList[i].contactCode.uppercase()
                        .contains(newText.uppercase())
                ) {
                    continue
                }
            }
            val dialogModel = DialogResponseModel()
            dialogModel.productCode = customerSearchResponseModelArrayList[i].contactCode
            dialogModel.productName = customerSearchResponseModelArrayList[i].contactName
            dialogModel.contactID = customerSearchResponseModelArrayList[i].contactID
            dialogModel.address1 = customerSearchResponseModelArrayList[i].address1
            dialogResponseModelArrayList.add(dialogModel)
        }
        dialogAdapter.dataSetChanged(dialogResponseModelArrayList)
    }

    private var bankRefCode: String? = "0"
    private var checkNumber: String? = ""
    private var checkDate: String? = ""
    private var checkAmount: String? = "0"




    /**
     * Request models from the save response, passed on when fetching receipt details.
     */
    private var cashCollectionRequestModelArrayList: ArrayList<CashCollectionRequestModel> =
        ArrayList()
    /**
     * Customer coordinates from locationCallBack. They are null until it is called and are used in
     * the upload's distance calculation.
     */
    private var customerLatitude: String? = null
    private var customerLongitude: String? = null

    fun cubeDeviceConnected() {
    }

    fun onAssignTransferSuccess() {
    }

    /**
     * Stores the customer coordinates for the distance calculation after saving.
     */
    fun locationCallBack(
        customerLatitude: String?,
        customerLongitude: String?
    ) {
        this.customerLatitude = customerLatitude
        this.customerLongitude = customerLongitude
    }
}
