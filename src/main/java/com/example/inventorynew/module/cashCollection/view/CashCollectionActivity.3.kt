package com.example.inventorynew.module.cashCollection.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.adapter.CashCollecctionItemDecrator
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionAdapter
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionClickPosition
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionCreditNoteAdapter
import com.example.inventorynew.module.cashCollection.adapter.CashCollectionPaymodeAdapter
import com.example.inventorynew.module.cashCollection.adapter.SalesReturnAdapter
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel
import com.example.inventorynew.module.cashCollection.presenter.CashCollectionPresenter
import com.example.inventorynew.module.cashCollection.presenter.ICashCollectionPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.ISalesOrderListingPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.SalesOrderListingPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.ICurrentLocationLatLng
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB
import com.daltarex.wincomlib.database.MyAppDatabase
import com.daltarex.wincomlib.module.capturedImage.sharedPreference.SharedPreference
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider
import com.daltarex.wincomlib.printer.Printer

/**
 * This screen lists a customer's invoices for collection, along with sales returns, credit notes
 * and payment modes. It implements the click, selection, location, image and printer callbacks
 * itself, so its views and adapters report back to this activity.
 */
class CashCollectionActivity : BaseActivity(), ICashCollectionView, AdapterView.OnItemClickListener, View.OnClickListener,
    AdapterView.OnItemSelectedListener, ICustomerAndLocationView, Printer.OnCompletionListener, ILocationProvider,
    ICapturedImageListingView,ICurrentLocationLatLng, CashCollectionClickPosition {

    private lateinit var cashCollectionListView: RecyclerView
    private var signatureImageView: ImageView? = null
    private var saveLayout: LinearLayout? = null
    private var paymodeHeaderLayout: LinearLayout? = null
    private var cashCollectionAdapter: CashCollectionAdapter? = null
    private var cashCollectionPaymodeAdapter: CashCollectionPaymodeAdapter? = null
    private var cashCollectionCreditNoteAdapter: CashCollectionCreditNoteAdapter? = null
    private var returnsAdapter: SalesReturnAdapter? = null
    private var salesReturnListView: ListView? = null
    private var creditNoteList: RecyclerView? = null
    private var payModeRecyclerView: RecyclerView? = null
    private var contactID: String = ""
    private var headerOutstanding: TextView? = null
    private var headerBalance: TextView? = null
    private var paymodeTotalPaid: TextView? = null
    private var paymodeTotalText: TextView? = null
    private var remarks: EditText? = null
    private var paymodeBalance: TextView? = null
    private var myAppDatabase: MyAppDatabase? = null
    private var totalPaidTextView: TextView? = null
    private var customerNameTextView: TextView? = null
    private var salesReturnAmount: TextView? = null
    private var salesReturnCredit: TextView? = null
    private var netAmountEditText: EditText? = null
    private lateinit var allCheckbox: CheckBox
    private var salesReturnAllCheckbox: CheckBox? = null
    private var selectCashTypeSpinner: TextView? = null
    private var cashCollectionList = ArrayList<CashCollectionDB>()
    private lateinit var cashCollectionLayout: LinearLayout
    private var bottomLayout: LinearLayout? = null
    private var returnsLayout: RelativeLayout? = null
    private var programmaticallyChecked: Boolean = false
    private var customerSearchTextView: TextView? = null
    private var listHeaderLinearLayout: LinearLayout? = null
    private var iCashCollectionPresenter: ICashCollectionPresenter? = null
    private var iSalesOrderPresenter: ISalesOrderListingPresenter? = null
    private var salesReturnArrayList = ArrayList<CreditNoteResponseModel>()
    private var totalLayoutScrollView: ScrollView? = null
    private var listLayout: ScrollView? = null
    private var expandImage: ImageView? = null
    private var totalLayoutTotalOutStandingTextView: TextView? = null
    private var totalLayoutTotalSalesReturnTextView: TextView? = null
    private var totalLayoutCreditAmountTextView: TextView? = null
    private var totalLayoutBalanceAmountTextView: TextView? = null
    private var totalLayoutReturnAmountTextView: TextView? = null
    private var totalLayoutRemainingOutstandingTextView: TextView? = null
    private var totalLayoutPaidAmountTextView: TextView? = null
    private var noRecordTextView: TextView? = null
    private var customerImage: LinearLayout? = null
    private var productImage: LinearLayout? = null
    private var summaryImage: LinearLayout? = null
    private val textViewsList = ArrayList<TextView>()
    private lateinit var parentLayout: ConstraintLayout
    private var salesReturnProgrammaticallyChecked: Boolean = false
    private var signatureLinearLayout: LinearLayout? = null
    private var returnLinearLayout: LinearLayout? = null
    private var selectedPaymode: ArrayList<PaymentModeResponeModel>? = null
    private var splitLayout: LinearLayout? = null
    private var splitArrow:ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Landscape needs both the is_landscape extra and a tablet screen. Any other case,
        // including a missing extra, falls back to portrait.
        if (intent.getBooleanExtra(getString(R.string.is_landscape), false) && Validation.isTabletScreen(
                this
            )
        ) {
            // Changing requestedOrientation here can recreate the activity if the device is in the
            // other orientation. When that happens, onCreate and everything below run again.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.cash_collection)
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
        // The programmaticallyChecked flag stops this handler from running when code sets the box,
        // so only user taps reselect invoices. The flag is reset after every callback, whether the
        // call was skipped or not, so it suppresses exactly one event and must be set just before
        // each programmatic change.
        allCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (!programmaticallyChecked) {
                // The return amount is zeroed before the selection changes, so
                // updateCreditAndAmountText below sees no return amount carried over from the
                // previous selection.
                setReturnAmount(0.0)
                if (isChecked) {
                    changeSelectedItems(isChecked)
                    changeSaveBtnShape(true)
                } else {
                    changeSelectedItems(isChecked)
                    changeSaveBtnShape(false)
                }
                // After any change to the invoice selection, the sales return list is refreshed
                // with false and the totals are recomputed. This keeps credit and balance figures
                // consistent with the new invoice set.
                updateCheckedUnCheckedSalesReturnList(false)
                updateCreditAndAmountText()
                menuVisibleGone()
            }
            programmaticallyChecked = false
        }

        salesReturnAllCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            if(!salesReturnProgrammaticallyChecked) {
                salesReturnChangeSelectedItems(isChecked)
            }


            }

        listLayout = findViewById<View>(R.id.cash_collection_list_layout) as ScrollView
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

        // This tells RecyclerView that adapter changes never alter its own size, which lets it
        // skip re-measuring. It only holds while the list's height doesn't depend on its item
        // count.
        cashCollectionListView.setHasFixedSize(true)
        cashCollectionListView.adapter = cashCollectionAdapter

        salesReturnListView = findViewById<ListView>(R.id.credit_list)
        salesReturnListView?.setAdapter(returnsAdapter)
        creditNoteList = findViewById<RecyclerView>(R.id.credit_note_list)
        cashCollectionCreditNoteAdapter = this.let {
            CashCollectionCreditNoteAdapter(salesReturnArrayList, it)
        }
        // A GridLayoutManager with one span lays items out as a single vertical column.
        creditNoteList?.layoutManager = GridLayoutManager(this, 1)
        creditNoteList?.addItemDecoration(
            CashCollecctionItemDecrator(5)
        )
        creditNoteList?.setHasFixedSize(true)
        creditNoteList?.adapter = cashCollectionCreditNoteAdapter
        payModeRecyclerView = findViewById<RecyclerView>(R.id.paymode_recycler_view)
        payModeRecyclerView?.layoutManager = GridLayoutManager(this, 1)
        cashCollectionPaymodeAdapter = this.let {
            // selectedPaymode is still null when this adapter is built.
            CashCollectionPaymodeAdapter(selectedPaymode, it)
        }
        payModeRecyclerView?.adapter = cashCollectionPaymodeAdapter
        visibleGonePaymodeHeader()
        (findViewById<View>(R.id.csh_bt_split) as Button).setOnClickListener(this);
        findViewById<ImageView>(R.id.sm_sign_icon).setOnClickListener(this)
        expandImage?.setOnClickListener(this)
        saveLayout?.setOnClickListener(this)
        totalLayoutScrollView = findViewById<View>(R.id.total_layout) as ScrollView
        listHeaderLinearLayout = findViewById<View>(R.id.csh_listheader) as LinearLayout
        // The presenters are created before the intent branch below. cashCollectionListingAPI is
        // reached through a safe call, so creating them later would make the listing request
        // silently not run.
        iCashCollectionPresenter = CashCollectionPresenter(this)
        iSalesOrderPresenter = SalesOrderListingPresenter(this)
        if (intent != null) {
            // Outside receipt mode the caller must pass "contactID". The !! throws if the extra is
            // missing, so the listing never starts with an empty customer.
            if (!intent.getBooleanExtra("IS_FROM_RECEIPT", false)) {
                contactID = intent.getStringExtra("contactID")!!
                iCashCollectionPresenter?.cashCollectionListingAPI(contactID)
            } else {
                // In receipt mode no customer is known yet, so the invoice area is hidden and the
                // customer search field is shown instead.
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
        // This screen shows the location-style tab header and hides the common header and both tab
        // icons.
        findViewById<View>(R.id.common_layout).visibility = View.GONE
        findViewById<View>(R.id.location_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.tab1_img).visibility = View.GONE
        findViewById<View>(R.id.tab2_img).visibility = View.GONE
        // The list is cleared first so that index 0 is always the invoice tab and index 1 the
        // summary tab. tabBackgroundColorChanges relies on those indices.
        textViewsList.clear()
        textViewsList.add(findViewById<TextView>(R.id.location_product_txt))
        textViewsList.add(findViewById<TextView>(R.id.location_summary_txt))
        textViewsList[0].text = "Invoice"
        textViewsList[1].text = "Summary"
        // Index 0 marks the Invoice tab as selected on first display.
        tabBackgroundColorChanges(0)
        // Attach keyboard visibility listeners
        attachKeyboardListeners()

    }
}
