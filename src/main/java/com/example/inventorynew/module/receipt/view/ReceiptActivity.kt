/*
 * Shows a filterable list of receipts and sends per-receipt actions to a print preview, the
 * printer, delete, or a detail screen; it also prints a receipt summary for a date range. The
 * activity passes itself to ReceiptPresenter, SalesOrderListingPresenter and UserListPresenter,
 * and its interface overrides receive their results. Filter state kept in fields (customer contact
 * ID, date texts, receipt number, user ID) is sent with every header list reload. Printing one
 * receipt is a chain: the print detail rows arrive first, then one sales order detail call runs
 * per row in turn, and only after the last reply does the preview open or the printer run. One
 * customer picker serves both the list filter and the summary print dialog, and isFromFilter
 * decides which of them receives the pick.
 */
package com.example.inventorynew.module.receipt.view

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.view.CashCollectionActivity
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.ISalesOrderDetailResponse
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.ISalesOrderListingPresenter
import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.SalesOrderListingPresenter
import com.example.inventorynew.module.invoice.model.UserListResponseModel
import com.example.inventorynew.module.invoice.presenter.IUserListPresenter
import com.example.inventorynew.module.invoice.presenter.UserListPresenter
import com.example.inventorynew.module.invoice.view.IGetUserList
import com.example.inventorynew.module.receipt.adapter.ReceiptAdapter
import com.example.inventorynew.module.receipt.presenter.IReceiptPresenter
import com.example.inventorynew.module.receipt.presenter.ReceiptPresenter
import com.daltarex.wincomlib.WebClient.Validationss
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.CheckBoxPosition
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.commonAdapter.DialogAdapter
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptExpenseDetailModel
import com.daltarex.wincomlib.commonModelClass.ReceiptResponseModel
import com.daltarex.wincomlib.commonModelClass.ReceiptSummaryDetailResponseModel
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel
import com.daltarex.wincomlib.printPreview.view.TransactionPrintPreview
import com.daltarex.wincomlib.printcube.printcube.CubePrint
import com.daltarex.wincomlib.printer.Printer

import java.util.Calendar

/**
 * Implements the view interfaces for the receipt, sales order detail and user list presenters. It
 * also implements CheckBoxPosition, whose position() callback drives row selection.
 */
class ReceiptActivity : BaseActivity(), CheckBoxPosition, IReceiptView, ISalesOrderDetailResponse,
    IGetUserList {
    private var searchLayout: ConstraintLayout? = null
    private var isTab = false
    private var listView: ListView? = null
    private var receiptAdapter: ReceiptAdapter? = null
    /**
     * Holds the current header rows. getReceiptHeaderList replaces the whole list, and row clicks,
     * selection and delete index into it.
     */
    private var list: ArrayList<ReceiptResponseModel> = ArrayList()

    /**
     * Index of the selected row, or -1 for none. It is reset whenever a new list arrives, so it
     * never points into a replaced list.
     */
    private var lastSelectedPosition = -1
    /**
     * This Calendar is read once, when the activity is created. mYear, mMonth and mDay fix each
     * date picker's first shown date to that day, not to the field's current text.
     */
    private val c = Calendar.getInstance()
    private val mYear = c.get(Calendar.YEAR)
    private val mMonth = c.get(Calendar.MONTH)
    private val mDay = c.get(Calendar.DAY_OF_MONTH)
    private var tabHeaderLayout: LinearLayout? = null
    private var totalReceivingTextView: TextView? = null
    private var customerSearch: EditText? = null
    /**
     * True when the customer picker was opened from the list filter field, false when opened from
     * the summary print dialog. alertDialogSearch reads it to decide where the picked customer
     * goes.
     */
    private var isFromFilter = false
    private var fromDate: TextView? = null
    private var toDate: TextView? = null
    private var noRecordtext: TextView? = null
    private var bottomLAyout: LinearLayout? = null
    private var iSalesOrderPresenter: ISalesOrderListingPresenter? = null
    /**
     * Index of the next receipt detail row whose sales order detail checkReceiptCount still has to
     * request.
     */
    private var receiptListCount = 0
    private var receiptNumber: EditText? = null
    private var userText: TextView? = null

    var edCustomerCode: EditText? = null
    var starteditTextDate: EditText? = null
    var endeditTextDate: EditText? = null
    var edprintDate: EditText? = null
    var edprintDate1: EditText? = null
    private var myalertDialog: AlertDialog? = null
    private var codeEditText: EditText? = null
    private var editText: EditText? = null
    private var printImage: ImageView? = null

    /**
     * Set in the row action dialog. True opens the preview when the detail chain finishes; false
     * prints instead.
     */
    private var isPrintPreview = false
    private var receiptSummaryList: ArrayList<ReceiptSummaryDetailResponseModel> = ArrayList()
    /**
     * From and to date texts, captured when the summary print dialog's OK is pressed.
     * getExpenseDetail passes them to the summary printers.
     */
    internal var receiptSummaryFromDate = ""
    internal var receiptSummaryToDate = ""

    private var iReceiptPresenter: IReceiptPresenter? = null
    /**
     * Filtered customer rows shown by the picker. The DialogAdapter holds this same list instance,
     * so getArrayAdapter refills it in place and the adapter is then told to refresh.
     */
    internal val dialogResponseModelArrayList = ArrayList<DialogResponseModel>()
    /**
     * Full customer list received in getCustomerID. getArrayAdapter filters from it.
     */
    private var customerSearchResponseModelArrayList: ArrayList<CustomerSearchResponseModel> =
        ArrayList()
    /**
     * Contact ID picked in the summary print dialog. It is empty when no customer is chosen, and
     * rePrint resets it.
     */
    private var contactIDString = ""
    /**
     * Contact ID used as the list filter. "0" means no customer filter; it is the start value and
     * also the value a clear tap restores.
     */
    private var filterContactIDString = "0"
    /**
     * Print detail rows for one receipt, replaced by getReceiptPrintDetail.
     */
    internal var receiptList: ArrayList<ReceiptDetailResponseModel> = ArrayList()
    /**
     * One sales order detail row per receipt detail row, in the same order, handed to the
     * printers.
     */
    internal val invoiceDetailList = ArrayList<SalesOrderSingleRowResponseModel>()
    /**
     * Full sales order detail lists, one per successful detail call. Only the first is used for
     * the preview.
     */
    private val invoiceDetailOfDetailList = ArrayList<ArrayList<SalesOrderSingleRowResponseModel>>()
    /**
     * Row index clicked in the list, kept so deleteReceipt knows which row to drop.
     */
    private var deletePosition: Int = -1
    private var userName: String? = DaltarexERP.getUserName()
    /**
     * User ID sent with every header list request. An admin can replace it through
     * userListClickResult.
     */
    private var userID: String? = DaltarexERP.getUserId_2()
    private var iUserListPresenter: IUserListPresenter? = null
    private var userListResponseModelArrayList: ArrayList<UserListResponseModel> = ArrayList()

    /**
     * Orientation is chosen, and isTab set, before super.onCreate and setContentView, so the
     * adapter and the landscape header below already see the tablet flag. The method then wires
     * the filter listeners and loads receipts with today's date at both ends and no customer
     * filter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        requestedOrientation = if (Validation.isTabletScreen(this@ReceiptActivity)) {
            isTab = true
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt)

        supportActionBar?.apply {
            title = "Receipt"
            setDisplayHomeAsUpEnabled(true)
        }

        // This presenter is used only for the per-row sales order detail calls in
        // checkReceiptCount.
        iSalesOrderPresenter = SalesOrderListingPresenter(this)
        bottomLAyout = findViewById(R.id.bottom_layout)
        noRecordtext = findViewById(R.id.no_record_text)
        printImage = findViewById(R.id.print_img)
        searchLayout = findViewById(R.id.search_layout)
        tabHeaderLayout = findViewById(R.id.landscape_header_layout)
        if (isTab)
            tabHeaderLayout?.visibility = View.VISIBLE

        fromDate = findViewById(R.id.start_date)
        toDate = findViewById(R.id.end_date)

        // Both filter dates start as today's date in slash format.
        fromDate?.text = Validation.calenderCurrentDateSlashFormat()
        toDate?.text = Validation.calenderCurrentDateSlashFormat()

        receiptNumber = findViewById(R.id.location)
        receiptNumber?.hint = "Receipt number"

        customerSearch = findViewById(R.id.customer_code)
        // Acts on ACTION_UP (action 1) only. When a customer filter is set, the tap clears it and
        // restores the search icon instead of opening the picker. Otherwise the tap opens the
        // picker; if no rows are cached it first asks the presenter for customers, and
        // getCustomerID opens the picker once they arrive. Returning false leaves the event to the
        // EditText as well.
        customerSearch?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(naughtyView: View, motionEvent: MotionEvent): Boolean {

                if (motionEvent.action == 1) {
                    isFromFilter = true
                    if (!filterContactIDString.isEmpty() && filterContactIDString != "0") {
                        customerSearch?.setText("")
                        filterContactIDString = "0"
                        customerSearch?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            resources.getDrawable(R.drawable.search),
                            null
                        )
                    } else {
                        if (dialogResponseModelArrayList.size != 0) {
                            alertDialogSearch()
                        } else {
                            iReceiptPresenter?.getCustomerID()
                        }
                    }

                }
                return false
            }
        })
        // Touching either date field opens a picker that writes the chosen date back into that
        // field as day/month/year text.
        fromDate?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(naughtyView: View, motionEvent: MotionEvent): Boolean {
                datePicker(fromDate!!)
                return false
            }
        })
        toDate?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(naughtyView: View, motionEvent: MotionEvent): Boolean {
                datePicker(toDate!!)
                return false
            }
        })

        listView = findViewById(R.id.receipt_list)
        // The adapter starts with the empty list. Later lists reach it through
        // notifyDataSetChanged(list), because this.list is replaced rather than filled.
        receiptAdapter = ReceiptAdapter(this, list, isTab)
        listView?.adapter = receiptAdapter
        totalReceivingTextView = findViewById(R.id.total_received)

        iReceiptPresenter = ReceiptPresenter(this)
        // First load: customer "0" (none), today as both dates, an empty receipt number and the ID
        // from getUserId_2.
        iReceiptPresenter?.receiptHeaderListAPI(
            filterContactIDString,
            fromDate?.text.toString(),
            toDate?.text.toString(),
            receiptNumber?.text.toString(),
            userID!!
        )
        // Records the clicked row for deleteReceipt before opening the action dialog.
        listView?.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                deletePosition = i
                dialog(i)
            }
        }

        printImage?.setOnClickListener {
            rePrint()
        }

        // The search button reloads with whatever the filter fields hold now, including a user
        // picked by an admin.
        findViewById<Button>(R.id.search_btn)?.apply {
            this.setOnClickListener {
                iReceiptPresenter?.receiptHeaderListAPI(
                    filterContactIDString,
                    fromDate?.text.toString(),
                    toDate?.text.toString(),
                    receiptNumber?.text.toString(),
                    userID!!
                )
            }
        }

        //Show User filter
        iUserListPresenter = UserListPresenter(this)
        userText = findViewById(R.id.user_search_txt)
        val userhint = findViewById<TextView>(R.id.user_hint)
        userhint.visibility = View.VISIBLE
        userText?.visibility = View.VISIBLE
        userText?.text = userName

        // Only admins get a listener on the user field. On ACTION_DOWN the tap opens the user
        // picker; if nothing is cached it fetches the user list first, and usersList then opens
        // the picker. Returning true consumes the down event. Non-admins get the field restyled
        // with no drawable and no listener, so the user ID from getUserId_2 stays fixed.
        if (DaltarexERP.getIsAdmin()) {
            userText?.setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == 0) {
                    if (userListResponseModelArrayList.size != 0) {
                        iUserListPresenter?.userSearchSearch(
                            this@ReceiptActivity,
                            userListResponseModelArrayList
                        )
                    } else {
                        iUserListPresenter?.getUsersList()
                    }
                    true
                } else {
                    false
                }
            }
        } else {
            userText?.background = resources.getDrawable(R.drawable.edit_text_bg)
            userText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        }

        hideLayouts()
    }

    /**
     * Hides the description and spinner views from the inflated layout and strips the receipt
     * number field's drawables. It then re-anchors constraints so the customer field's right edge
     * meets the parent and the search button's right edge lines up with the customer field.
     */
    private fun hideLayouts() {
        findViewById<TextView>(R.id.description).visibility = View.GONE
        findViewById<Spinner>(R.id.spinner).visibility = View.GONE
        receiptNumber?.setCompoundDrawables(null, null, null, null)

        val constraintSet = ConstraintSet()
        constraintSet.clone(searchLayout)
        constraintSet.connect(R.id.customer_code, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
        constraintSet.connect(R.id.search_btn, ConstraintSet.RIGHT, R.id.customer_code, ConstraintSet.RIGHT, 0)
        constraintSet.applyTo(searchLayout)
    }

    /**
     * Gives single-choice selection tracked through lastSelectedPosition. Example: tapping row 2
     * then row 5 clears row 2, sets row 5 and remembers 5. Tapping row 5 again only toggles it off
     * and leaves lastSelectedPosition at 5, so a later tap on another row clears row 5 again.
     */
    override fun position(position: Int) {
        if (lastSelectedPosition != -1) {
            if (lastSelectedPosition == position) {
                list[position].isImageSelected = !list[position].isImageSelected
            } else {
                list[lastSelectedPosition].isImageSelected = false
                list[position].isImageSelected = true
                lastSelectedPosition = position
            }
        } else {
            lastSelectedPosition = position
            list[position].isImageSelected = true
        }
        receiptAdapter?.notifyDataSetChanged(list)
    }


    /**
     * Reuses the sales order listing menu, showing its search toggle and add items and hiding its
     * print item.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.sales_order_listing_menu, menu)
        menu?.findItem(R.id.search_btn)?.isVisible = true
        menu?.findItem(R.id.plus_btn)?.isVisible = true
        menu?.findItem(R.id.print_btn)?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }
            // The search item only shows or hides the filter panel; it does not reload.
            R.id.search_btn -> {
                searchLayout?.visibility = if (searchLayout?.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            }

            // Opens CashCollectionActivity flagged IS_FROM_RECEIPT with request code 1, which
            // onActivityResult matches.
            R.id.plus_btn -> {
                val intent = Intent(this@ReceiptActivity, CashCollectionActivity::class.java)
                intent.putExtra("IS_FROM_RECEIPT", true)
                startActivityForResult(intent, 1)
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK return for request 1 reloads the list with the current filters. A
        // cancelled return leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    iReceiptPresenter?.receiptHeaderListAPI(
                        filterContactIDString,
                        fromDate?.text.toString(),
                        toDate?.text.toString(),
                        receiptNumber?.text.toString(),
                        userID!!
                    )
                }

            }
        }
    }

    /**
     * Replaces the list and clears the selection. An empty result goes to the no-record state
     * through onFailure. Otherwise the list and header show, and the total is the sum of each
     * row's paidAmount. Example: "81.32" and "109.92" add to 191.24, which getValueInTwoDigit
     * formats for the total label.
     */
    override fun getReceiptHeaderList(list: ArrayList<ReceiptResponseModel>) {
        this.list = list
        lastSelectedPosition = -1
        if (list.size == 0) {
            onFailure()
        } else {
            bottomLAyout?.visibility = View.VISIBLE
            noRecordtext?.visibility = View.INVISIBLE
            listView?.visibility = View.VISIBLE
            if (isTab)
                tabHeaderLayout?.visibility = View.VISIBLE
            receiptAdapter?.notifyDataSetChanged(list)
            var amount = 0.0
            for (i in list.indices) {
                val paidAmount = list[i].paidAmount
                val value = Validation.convertStringToDouble(paidAmount)
                amount += (value)
            }

            totalReceivingTextView?.text = Validation.getValueInTwoDigit(amount)
        }

    }

    /**
     * The option order in myStringArray must match the click branches: 0 is preview, 1 is delete,
     * 2 is print, 3 is the receipt's detail.
     */
    private fun dialog(position: Int) {
        // The title shows the receipt number. The layout is the customer search dialog with its
        // search view hidden and its divider line shown.
        val mBuilder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.customer_search_dialog, null)
        mBuilder.setView(view)
        mBuilder.setTitle(list[position].receiptNo)
        val alertDialog = mBuilder.create()

        val myStringArray = ArrayList<String>()
        myStringArray.add("Print Preview")
        myStringArray.add("Delete Receipt")
        myStringArray.add("Print Receipt")
        myStringArray.add("Receipt Detail")
        val dialogSearch = view.findViewById(R.id.dialog_search) as SearchView
        dialogSearch.visibility = View.GONE
        val line = view.findViewById(R.id.line) as View
        line.visibility = View.VISIBLE
        val dialogList = view.findViewById(R.id.dialog_list) as ListView
        dialogList.divider = resources.getDrawable(android.R.drawable.divider_horizontal_textfield)
        dialogList.dividerHeight = 1
        val simpleArrayAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, myStringArray)
        dialogList.adapter = simpleArrayAdapter


        // Preview and print both fetch the receipt's print detail and differ only in
        // isPrintPreview, which checkReceiptCount reads once the chain ends. Preview also clears
        // the stored full detail lists, so the first entry used by the preview belongs to this
        // receipt. Delete asks the presenter, and deleteReceipt then drops the row.
        dialogList.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {

                when (i) {

                    0 -> {
                        isPrintPreview = true
                        invoiceDetailOfDetailList.clear()
                        iReceiptPresenter?.getPrintDetail(list[(position)].receiptNo!!)

                    }
                    1 -> {
                        iReceiptPresenter?.deleteReceiptRow(list[position].receiptNo!!)
                    }
                    2 -> {
                        isPrintPreview = false
                        iReceiptPresenter?.getPrintDetail(list[(position)].receiptNo!!)
                    }
                    3 -> {
                        startActivity(Intent(this@ReceiptActivity, ReceiptDetailActivity::class.java).putExtra("receiptModel", list[position]))
                    }

                }

                // The dialog is hidden after any option is chosen.
                alertDialog.hide()
            }
        }

        val window = alertDialog.window!!
        window.setBackgroundDrawableResource(R.color.white)
        alertDialog.show()
    }

    /**
     * No-record state: hides the header and the list, shows the no-record text and sets the total
     * to "0".
     */
    override fun onFailure() {
        tabHeaderLayout?.visibility = View.GONE
        noRecordtext?.visibility = View.VISIBLE
        listView?.visibility = View.INVISIBLE
        totalReceivingTextView?.text = "0"

    }

    /**
     * Starts the detail chain. It takes the new rows and resets the counter and the per-row detail
     * list. checkReceiptCount then issues the first sales order call, or reports that nothing can
     * be generated when the list is empty.
     */
    override fun getReceiptPrintDetail(list: ArrayList<ReceiptDetailResponseModel>) {
        this.receiptList.clear()
        this.receiptList = list
        receiptListCount = 0
        invoiceDetailList.clear()
        checkReceiptCount()
    }

    /**
     * Success step of the chain. The first row of the returned detail goes to invoiceDetailList
     * and the whole list to invoiceDetailOfDetailList, then the next call is made.
     */
    override fun getDetailList(detailList: ArrayList<SalesOrderSingleRowResponseModel>?) {
        invoiceDetailList.add(detailList?.get(0)!!)
        invoiceDetailOfDetailList.add(detailList!!)
        checkReceiptCount()
    }

    /**
     * Failure step. An empty model is added so invoiceDetailList still holds one entry per receipt
     * detail row, in order, and the chain continues instead of stopping.
     */
    override fun getDetailListFailure() {
        invoiceDetailList.add(SalesOrderSingleRowResponseModel())
        checkReceiptCount()
    }

    /**
     * Runs one request at a time. While rows remain, it asks for the sales order detail of the
     * next row's invoice and advances the counter; each reply, success or failure, calls back
     * here. Example with 3 rows: calls go out for rows 0, 1 and 2, and the fourth entry finds 3
     * not greater than 3 and produces output. An empty receipt list goes straight to the final
     * toast.
     */
    private fun checkReceiptCount() {
        if (receiptList.size > receiptListCount) {
            iSalesOrderPresenter?.salesOrderDetailApiCall(
                receiptList[receiptListCount].invoiceNo,
                getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT)
            )
            ++receiptListCount
        } else if (receiptList.size > 0) {
            hideProgress()
            // Preview sends the first full detail list and the first receipt row, tagged with the
            // finance receipt navigation string.
            if (isPrintPreview) {
                if (invoiceDetailOfDetailList.size > 0 && receiptList.size > 0) {
                    val intent = Intent(this, TransactionPrintPreview::class.java)
                    intent.putExtra(getString(R.string.SALES_EDITSO_MODEL), invoiceDetailOfDetailList[0])
                    intent.putExtra(getString(R.string.RECEIPT_LIST), receiptList[0])
                    intent.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT))
                    startActivity(intent)
                } else {
                    ToastMessage.toast("Data cannot generate")
                }
            } else {
                // Printing happens only when checkPrinterConfiguration passes. The zebra 3 inch
                // type uses Printer, the two generic types use CubePrint, and other types produce
                // no output or message in this method.
                if (Validationss.checkPrinterConfiguration()) {
                    if (DaltarexERP.getPrinterType() == getString(R.string.zebra_3inch_print)) {
                        val printer = Printer(this@ReceiptActivity, DaltarexERP.getPrinterAddress())
                        printer.printReceipt(receiptList, "", "", "", 0.0, 1, "", invoiceDetailList)
                    } else if (DaltarexERP.getPrinterType() == getString(R.string.generic_3inch) ||
                        DaltarexERP.getPrinterType() == getString(R.string.generic_70mm)
                    ) {
                        try {
                            // CubePrint has to finish its init before printing, so the print call
                            // runs inside the init completion callback. A completion listener then
                            // shows the success toast. Errors thrown while building or starting
                            // the printer are only logged.
                            val cubePrint = CubePrint(this@ReceiptActivity, DaltarexERP.getPrinterAddress())
                            cubePrint.initGenericPrinter()
                            cubePrint.setInitCompletionListener(object : CubePrint.InitCompletionListener {
                                override fun initCompleted() {

                                    cubePrint.printReceipt(
                                        receiptList,
                                        "",
                                        "",
                                        "",
                                        0.0,
                                        1,
                                        "",
                                        invoiceDetailList
                                    )
                                    cubePrint.setOnCompletedListener(object : CubePrint.OnCompletedListener {
                                        override fun onCompleted() {
                                            ToastMessage.toast(resources.getString(R.string.printed_successfully))
                                        }
                                    })
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        } else {
            hideProgress()
            ToastMessage.toast("Data cannot generate")
        }
    }

    /**
     * Drops the clicked row locally and runs the list through getReceiptHeaderList, so the total
     * and the visibility are recomputed. Deleting the only row leaves an empty list and the
     * no-record state.
     */
    override fun deleteReceipt() {
        list.removeAt(deletePosition)
        getReceiptHeaderList(list)
        ToastMessage.toast("Data deleted successfully")
    }

    /**
     * An empty reply keeps the held list. Because the OK handler in rePrint clears that list
     * first, an empty reply leaves it empty, and getExpenseDetail then reports no data.
     */
    override fun getReceiptSummaryDetail(list: ArrayList<ReceiptSummaryDetailResponseModel>) {

        if (list.size > 0) {
            receiptSummaryList = list
        }
    }

    /**
     * Prints the summary only if summary rows are held. Rows are sorted by payment mode name, and
     * under compareBy's null ordering, rows without a name come first. Example: cheque, cash, none
     * becomes none, cash, cheque. Unlike receipt printing, an unsupported printer type here shows
     * a toast.
     */
    override fun getExpenseDetail(expenseList: ArrayList<ReceiptExpenseDetailModel>) {
        if (receiptSummaryList.size > 0) {
            val list = receiptSummaryList.sortedWith(compareBy { it.paymode?.paymodeName })

            if (Validationss.checkPrinterConfiguration()) {
                if (DaltarexERP.getPrinterType() == getString(R.string.zebra_3inch_print)) {
                    val printer = Printer(this@ReceiptActivity, DaltarexERP.getPrinterAddress())
                    printer.printCurrentDateReceipt(list, expenseList, receiptSummaryFromDate, receiptSummaryToDate)
                } else if (DaltarexERP.getPrinterType() == getString(R.string.generic_3inch) ||
                    DaltarexERP.getPrinterType() == getString(R.string.generic_70mm)
                ) {
                    try {
                        // Uses the same init-then-print order as receipt printing, with the
                        // summary dates taken from the dialog.
                        val cubePrint = CubePrint(this@ReceiptActivity, DaltarexERP.getPrinterAddress())
                        cubePrint.initGenericPrinter()
                        cubePrint.setInitCompletionListener(object : CubePrint.InitCompletionListener {
                            override fun initCompleted() {

                                cubePrint.printReceiptSummary(list, expenseList, receiptSummaryFromDate, receiptSummaryToDate)
                                cubePrint.setOnCompletedListener(object : CubePrint.OnCompletedListener {
                                    override fun onCompleted() {
                                        ToastMessage.toast(resources.getString(R.string.printed_successfully))
                                    }
                                })
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    ToastMessage.toast("Printer type is not support. Please change the printer type")
                }
            }
        } else {
            ToastMessage.toast("No data found")
        }

    }


    /**
     * Stores the full customer list and opens the picker, which rebuilds its rows from that list.
     */
    override fun getCustomerID(list: ArrayList<CustomerSearchResponseModel>) {
        this.customerSearchResponseModelArrayList = list
        alertDialogSearch()
    }


    /**
     * Builds the summary print dialog in code. contactIDString is reset, so a run without a
     * customer pick sends an empty contact ID. Dp values become pixels as dp times density plus
     * 0.5, truncated: 8 dp at density 2.0 gives 16 px, and 40 dp at density 3.0 gives 120 px.
     */
    fun rePrint() {
        contactIDString = ""
        var builder = AlertDialog.Builder(this@ReceiptActivity, R.style.newDialog)
        var startEdittextdate = TextView(this@ReceiptActivity)
        var endEdittextdate = TextView(this@ReceiptActivity)
        edprintDate = EditText(this@ReceiptActivity)
        edprintDate1 = EditText(this@ReceiptActivity)
        edCustomerCode = EditText(this@ReceiptActivity)
        var ll: LinearLayout = LinearLayout(this@ReceiptActivity)
        ll.orientation = LinearLayout.VERTICAL
        builder!!.setTitle(resources.getString(R.string.print))
        builder!!.setCancelable(true)

        val paddingDp1 = 8f
        val density1 = this@ReceiptActivity!!.getResources().getDisplayMetrics().density
        val paddingPixel2 = (paddingDp1 * density1 + 0.5f).toInt()

        ll.setPadding(15, 15, 15, 15)
        endEdittextdate.setPadding(0, 15, 0, 0)
        startEdittextdate.setHint("Enter from date")
        endEdittextdate.setHint("Enter to date")
        edCustomerCode?.setHint("Choose customer")

        edprintDate?.setBackgroundResource(R.drawable.qty_bg);
        edprintDate1?.setBackgroundResource(R.drawable.qty_bg);
        edCustomerCode?.setBackgroundResource(R.drawable.qty_bg);
        edCustomerCode?.setPadding(paddingPixel2, 0, paddingPixel2, 0);
        edprintDate1?.setPadding(paddingPixel2, 0, paddingPixel2, 0);
        edprintDate?.setPadding(paddingPixel2, 0, paddingPixel2, 0);
        edCustomerCode?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search, 0);
        edprintDate?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0);
        edprintDate?.setCursorVisible(false)
        edprintDate?.setText(starteditTextDate?.text.toString())
        edprintDate1?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0);
        edprintDate1?.setCursorVisible(false)
        edprintDate1?.setText(endeditTextDate?.text.toString())
        edprintDate?.setText("")
        edprintDate1?.setText("")
        edprintDate?.isFocusable = false
        edprintDate1?.isFocusable = false
        // Views are added before their layout params are read and cast below. A LinearLayout gives
        // each child LinearLayout.LayoutParams on addView; before that, getLayoutParams on a new
        // view returns null.
        ll.addView(edCustomerCode)
        ll.addView(startEdittextdate)
        ll.addView(edprintDate)
        ll.addView(endEdittextdate)
        ll.addView(edprintDate1)
        builder!!.setView(ll)

        val paddingDp2 = 40
        val density2 = this@ReceiptActivity!!.getResources().getDisplayMetrics().density
        val paddingPixel3 = (paddingDp2 * density2 + 0.5f).toInt()

        var params: ViewGroup.LayoutParams? = edCustomerCode?.getLayoutParams()
        if (params != null) {
            params.height = paddingPixel3
        }
        params = edprintDate?.getLayoutParams()
        if (params != null) {
            params.height = paddingPixel3
        }
        params = edprintDate1?.getLayoutParams()
        if (params != null) {
            params.height = paddingPixel3
        }

        val param = startEdittextdate.getLayoutParams() as LinearLayout.LayoutParams
        param.setMargins(0, paddingPixel2, 0, 0)
        startEdittextdate.layoutParams = param

        val param1 = endEdittextdate.getLayoutParams() as LinearLayout.LayoutParams
        param1.setMargins(0, paddingPixel2, 0, 0)
        endEdittextdate.layoutParams = param1
        // Both date fields end up showing today's date, replacing the texts set above.
        edprintDate?.setText(Validation.calenderCurrentDateSlashFormat())
        edprintDate1?.setText(Validation.calenderCurrentDateSlashFormat())

        //Report print option show and hide for A4 mode
        var printerType: String = DaltarexERP.getPrinterType()

        // Regex.matches needs the whole printer type string to equal "A4 Wifi Direct". For that
        // type the from-date row is hidden, but its text, today's date, is still sent on OK.
        if (Regex("A4 Wifi Direct").matches(printerType)) {
            startEdittextdate.visibility = View.GONE
            edprintDate?.visibility = View.GONE
        } else {
            startEdittextdate.visibility = View.VISIBLE
            edprintDate?.visibility = View.VISIBLE
        }
        // Both date fields react on ACTION_UP (action 1). Because they are not focusable, the tap
        // opens the picker rather than placing a cursor.
        edprintDate?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                if (1 == motionEvent.action) {
                    datePicker(edprintDate!!)
                }
                return false
            }
        })

        edprintDate1?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                if (1 == motionEvent.action) {
                    datePicker(edprintDate1!!)
                }
                return false
            }
        })

        // isFromFilter set to false sends the picked customer to this dialog's field and to
        // contactIDString instead of the list filter.
        edCustomerCode?.setOnTouchListener(object : View.OnTouchListener {
            override
            fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                if (1 == motionEvent.action) {
                    isFromFilter = false
                    if (dialogResponseModelArrayList.size != 0) {
                        alertDialogSearch()
                    } else {
                        iReceiptPresenter?.getCustomerID()
                    }


                }
                return false
            }
        })

        // OK clears the held summary and records the date texts before the request, so
        // getExpenseDetail prints them together with the newly fetched rows.
        builder!!.setPositiveButton(resources.getString(R.string.ok), object : DialogInterface.OnClickListener {
            override
            fun onClick(DI: DialogInterface, i: Int) {
                receiptSummaryList.clear()
                receiptSummaryFromDate = edprintDate?.text.toString()
                receiptSummaryToDate = edprintDate1?.text.toString()

                iReceiptPresenter?.getSummaryDetail(
                    contactIDString,
                    edprintDate?.text.toString(), edprintDate1?.text.toString()
                )
            }
        })
        builder!!.setNegativeButton(
            resources.getString(R.string.cancel),
            object : DialogInterface.OnClickListener {
                override
                fun onClick(dialog: DialogInterface, id: Int) {

                    dialog.cancel()
                }
            })

        var dialog: AlertDialog = builder!!.create()
        dialog.show()
    }


    /**
     * Builds the customer picker each time it opens and stores it in myalertDialog, which the
     * focus and cancel handlers read. getArrayAdapter("") refills the shared row list with every
     * customer before the adapter is attached.
     */
    fun alertDialogSearch() {
        var mBuilder = AlertDialog.Builder(this@ReceiptActivity)
        editText = EditText(this@ReceiptActivity)
        var listView: ListView? = ListView(this@ReceiptActivity)
        var adapter = DialogAdapter(this@ReceiptActivity, dialogResponseModelArrayList)
        var linearLayout: LinearLayout = LinearLayout(this@ReceiptActivity!!)
        linearLayout.orientation = LinearLayout.VERTICAL
        // ss and runnables are one-element holders, so the text watcher's nested objects can share
        // the latest text and the pending task with the handler.
        val handler = Handler(Looper.getMainLooper())
        val runnables = arrayOfNulls<Runnable>(1)
        val ss = arrayOf("")
        mBuilder.setTitle("Customer")

        editText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0)

        linearLayout.addView(editText)
        linearLayout.addView(listView)
        mBuilder.setView(linearLayout)

        editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, z: Boolean) {
                if (z) {
                    val window = myalertDialog?.window!!
                    // The keyboard opens when the search box gains focus.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

                }
            }
        }
        getArrayAdapter("")

        listView?.adapter = adapter
        listView?.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {

                // A filter pick shows the customer name, stores its contact ID for the next list
                // load and swaps in the clear icon. The next tap on that field therefore clears
                // the filter.
                if (isFromFilter) {
                    customerSearch?.setText(dialogResponseModelArrayList.get(i).getProductName())
                    filterContactIDString = (dialogResponseModelArrayList.get(i).getContactID()) as String
                    customerSearch?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(R.drawable.ic_clear_btn),
                        null
                    )
                } else {
                    edCustomerCode?.setText(
                        dialogResponseModelArrayList.get(i)!!.getProductName()
                    )
                    contactIDString = dialogResponseModelArrayList.get(i)!!.getContactID() as String
                }
                // Clearing the search text fires onTextChanged, which after the delay refills the
                // rows with the full customer list for the next opening.
                myalertDialog?.hide()
                editText?.setText("")
            }
        }
        editText?.addTextChangedListener(object : TextWatcher {
            override
            fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override
            // Each keystroke drops any pending filter task and posts a new one 300 ms later, so
            // only the text left after a pause is filtered. Example: typing "a" then "b" within
            // 300 ms runs one filter, with "ab".
            fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                ss[0] = charSequence.toString()
                // Debounce filtering of the customer list while typing
                runnables[0] = object : Runnable {
                    override fun run() {
                        getArrayAdapter(ss[0])
                        adapter!!.dataSetChanged(dialogResponseModelArrayList)
                    }
                }
                if (runnables[0] != null) {
                    handler.removeCallbacksAndMessages(null)
                }
                val delay: Long = 300
                handler.postDelayed(runnables[0], delay)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        //handle listview and buttons here
        mBuilder.setNegativeButton("cancel", object : DialogInterface.OnClickListener {
            override
            fun onClick(dialogInterface: DialogInterface, i: Int) {
                // Cancel hides the picker and clears the search text, which also restores the full
                // list through the text watcher.
                myalertDialog?.hide()
                editText?.setText("")
            }
        })

        myalertDialog = mBuilder.create()
        myalertDialog?.show()
        val window = myalertDialog?.window!!
        // The dialog is not resized or panned when the keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * Rebuilds the shown rows from the full customer list. Blank text keeps every customer.
     * Otherwise a customer stays when its name or its code contains the text, with both sides
     * uppercased first. Example: "ab" keeps a name "Cab" or a code "AB01". Contact code, name, ID
     * and address are copied into the picker model's product code, product name, contact ID and
     * address fields.
     */
    internal fun getArrayAdapter(newText: String) {

        dialogResponseModelArrayList.clear()
        for (i in customerSearchResponseModelArrayList.indices) {

            if (!newText.isEmpty()) {
                if (!customerSearchResponseModelArrayList.get(i).getContactName()!!.uppercase()
                        .contains(newText.uppercase()) && !customerSearchResponseModelArrayList.get(i).getContactCode()!!.uppercase()
                        .contains(newText.uppercase())
                ) {
                    continue
                }
            }
            var obj = DialogResponseModel()
            obj.setProductCode(customerSearchResponseModelArrayList.get(i).getContactCode())
            obj.setProductName(customerSearchResponseModelArrayList.get(i).getContactName())
            obj.setContactID(customerSearchResponseModelArrayList.get(i).getContactID())
            obj.setAddress1(customerSearchResponseModelArrayList.get(i).getAddress1())
            dialogResponseModelArrayList.add(obj)
        }
    }

    /**
     * Writes the pick as day/month/year, padding day and month to two digits. The picker's month
     * is 0-based, so it is increased by one. Example: day 5 with month index 2 gives "05/03/"
     * followed by the year.
     */
    private fun datePicker(views: View) {
        val mDatePicker = DatePickerDialog(
            this@ReceiptActivity,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(p0: DatePicker?, i: Int, i2: Int, i3: Int) {
                    var day: String? = i3.toString()
                    if (day?.length == 1) {
                        day = "0".plus(day.toString())
                    } else {
                        day = i3.toString()
                    }
                    var monthfinal: String? = (i2 + 1).toString()
                    if (monthfinal?.length == 1) {
                        monthfinal = "0".plus(monthfinal.toString());
                    } else {
                        monthfinal = (i2 + 1).toString()
                    }
                    // EditText is a TextView subclass, so both branches set the same text; the
                    // check only decides the cast.
                    if (views is EditText) {
                        views.setText(day.toString() + "/" + monthfinal.toString() + "/" + i)
                    } else {
                        (views as TextView).setText(day.toString() + "/" + monthfinal.toString() + "/" + i)
                    }
                }

            },
            mYear,
            mMonth,
            mDay
        )
        mDatePicker.show()
    }


    /**
     * Fills receiptSummaryList with four fixed rows: three with a cash or cheque paymode and one
     * without. It then creates a Printer when the configuration check passes and the type is zebra
     * 3 inch.
     */
    private fun addDummyData() {
        val mReceiptSummaryDetailResponseModel = ReceiptSummaryDetailResponseModel()
        mReceiptSummaryDetailResponseModel.setReceiptDate("16/08/2019")
        val paymode1 = ReceiptSummaryDetailResponseModel.Paymode()
        paymode1.setPaymodeName("cash")
        mReceiptSummaryDetailResponseModel.setPaymode(paymode1)
        mReceiptSummaryDetailResponseModel.setContactName("123 pte ltd")
        mReceiptSummaryDetailResponseModel.setPaidAmount("81.32")
        mReceiptSummaryDetailResponseModel.setReceiptNo("ABC201908-000669")

        val mReceiptSummaryDetailResponseModel1 = ReceiptSummaryDetailResponseModel()
        mReceiptSummaryDetailResponseModel1.setReceiptDate("16/08/2019")
        val paymode = ReceiptSummaryDetailResponseModel.Paymode()
        paymode.setPaymodeName("cheque")
        mReceiptSummaryDetailResponseModel1.setPaymode(paymode)
        mReceiptSummaryDetailResponseModel1.setContactName("Customer demo")
        mReceiptSummaryDetailResponseModel1.setPaidAmount("109.92")
        mReceiptSummaryDetailResponseModel1.setReceiptNo("ABC201908-000670")

        val mReceiptSummaryDetailResponseModel2 = ReceiptSummaryDetailResponseModel()
        mReceiptSummaryDetailResponseModel2.setReceiptDate("16/08/2019")
        val paymode2 = ReceiptSummaryDetailResponseModel.Paymode()
        paymode2.setPaymodeName("cash")
        mReceiptSummaryDetailResponseModel2.setPaymode(paymode2)
        mReceiptSummaryDetailResponseModel2.setContactName("Demo company pte ltd")
        mReceiptSummaryDetailResponseModel2.setPaidAmount("150.00")
        mReceiptSummaryDetailResponseModel2.setReceiptNo("ABC201908-000671")


        val mReceiptSummaryDetailResponseModel3 = ReceiptSummaryDetailResponseModel()
        mReceiptSummaryDetailResponseModel3.setReceiptDate("16/08/2019")
        mReceiptSummaryDetailResponseModel3.setContactName("assfs")
        mReceiptSummaryDetailResponseModel3.setPaidAmount("150.00")
        mReceiptSummaryDetailResponseModel3.setReceiptNo("ABC201908-000672")


        receiptSummaryList.add(mReceiptSummaryDetailResponseModel)
        receiptSummaryList.add(mReceiptSummaryDetailResponseModel1)
        receiptSummaryList.add(mReceiptSummaryDetailResponseModel2)
        receiptSummaryList.add(mReceiptSummaryDetailResponseModel3)

        receiptSummaryList.sortedWith(compareBy { it.paymode?.paymodeName })
        if (Validationss.checkPrinterConfiguration()) {
            if (DaltarexERP.getPrinterType() == getString(R.string.zebra_3inch_print)) {
                Printer(this@ReceiptActivity, DaltarexERP.getPrinterAddress())
            }
        }
    }

    /**
     * Caches the user list and opens the picker with it. This completes the first admin tap, which
     * had nothing cached.
     */
    override fun usersList(list: ArrayList<UserListResponseModel>) {
        userListResponseModelArrayList = list
        iUserListPresenter!!.userSearchSearch(this@ReceiptActivity, userListResponseModelArrayList)
    }

    /**
     * Updates the shown user name and the ID used by later list loads. The list is not reloaded
     * here, so the change takes effect on the next search button press or return from cash
     * collection.
     */
    override fun userListClickResult(userName: String?, userId: String) {
        userText!!.text = userName
        userID = userId
        this.userName = userName
    }

}
