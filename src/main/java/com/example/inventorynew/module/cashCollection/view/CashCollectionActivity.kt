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

/**
 * Collection screen that acts as its own listener for list clicks, view clicks, spinner selection,
 * printer completion, location and captured images, so all of these callbacks share the state
 * below.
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
    private var isAllExpand = false
    private lateinit var cashCollectionListView: RecyclerView
    private lateinit var creditNoteList: RecyclerView
    private lateinit var payModeRecyclerView: RecyclerView
    private lateinit var expandImage: ImageView
    private lateinit var headerOutstanding: TextView
    private lateinit var headerBalance: TextView
    private lateinit var totalPaidTextView: TextView
    private lateinit var selectCashTypeSpinner: TextView
    private var paymentModeSpinnerSelectedPosition = 0
    private lateinit var cashCollectionLayout: LinearLayout
    private var iCashCollectionPresenter: ICashCollectionPresenter? = null
    private lateinit var noRecordTextView: TextView
    private lateinit var allCheckbox: CheckBox
    private var cashCollectionListSelectionposition = 0
    private var cashCollectionPaymodeAdapter: CashCollectionPaymodeAdapter? = null
    private lateinit var cashCollectionCreditNoteAdapter: CashCollectionCreditNoteAdapter
    private var cashCollectionList: ArrayList<CashCollectionDB>? = ArrayList()
    private var cashCollectionTempList: ArrayList<CashCollectionDB>? = ArrayList()
    internal var selectedList: ArrayList<CashCollectionDB> = ArrayList()
    private var bankTypeResponseModelList: ArrayList<BankTypeResponseModel> = ArrayList()
    private var paymentMethodList: ArrayList<PaymentModeResponeModel> = ArrayList()
    private var stringArrayList: ArrayList<String> = ArrayList()
    /**
     * Minus one means no row has been selected yet.
     */
    private var lastSelectedPosition = -1
    /**
     * "0" is also the value onItemSelected restores, so it stands for no bank chosen.
     */
    private var bankCodeString: String = "0"
    private var checkNumberString: String = ""
    private var checkAmountString: String = "0"
    private var checkDateString: String = ""
    private var programmaticallyChecked: Boolean = false
    internal var paymodeName = ""
    private var netCreditAmount: Double = 0.00
    private var contactID = ""
    private var totalOutstanding = 0.0
    private var netBalance = 0.00
    private var paymodeBalance: TextView? = null
    private var paymodeBalanceAmt = 0.00
    private var netPaidAmount = 0.00
    private lateinit var myAppDatabase: MyAppDatabase
    private var returnAmount: Double? = 0.00
    private var glCodeString = ""
    private var alertDialog: AlertDialog? = null

    private lateinit var parentLayout: ConstraintLayout
    private lateinit var listHeaderLinearLayout: LinearLayout
    private lateinit var customerNameTextView: TextView
    private lateinit var signatureImageView: ImageView
    private lateinit var listLayout: ScrollView
    private var customerSearchTextView: TextView? = null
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
    private var isReceiptDetail: Boolean? = false
    private var isReceiptSummary: Boolean? = false
    private lateinit var productImage: LinearLayout
    private lateinit var totalLayoutTotalOutStandingTextView: TextView
    private lateinit var totalLayoutCreditAmountTextView: TextView
    private lateinit var totalLayoutPaidAmountTextView: TextView
    private lateinit var totalLayoutRemainingOutstandingTextView: TextView

    private var receiptListCount: Int = 0

    private var isFromAddPayment: Boolean = false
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

    private var cashcollectionPosition: Int = 0


    private var bottomLayout: LinearLayout? = null
    private var isSaveBtnEnable = false
    private var rootLayout: ViewGroup? = null
    private var customerAlertDialog: AlertDialog? = null
    private var paymodeTotal: Double = 0.0
    private var tabLayout: TabLayout? = null
    private lateinit var splitLayout: LinearLayout
    private lateinit var splitArrow: ImageView
    private lateinit var iSalesOrderPresenter: ISalesOrderListingPresenter
    private var salesReturnArrayList: ArrayList<CreditNoteResponseModel>? = ArrayList()
    private lateinit var salesReturnAmount: TextView
    /**
     * Read and cleared only by onItemSelected, so it has to be set before the spinner selection it
     * is meant to affect.
     */
    private var isSelectedInApiResponse = false
    private var paymodeCount: Int = 0
    private lateinit var salesReturnCredit: TextView
    private lateinit var saveLayout: LinearLayout
    private lateinit var salesReturnAllCheckbox: CheckBox
    private lateinit var salesReturnListView: ListView
    private var salesReturnProgrammaticallyChecked: Boolean = false
    private var salesReturnTempList: ArrayList<CreditNoteResponseModel>? = ArrayList()
    private var salesReturnSelectedTempList: ArrayList<CreditNoteResponseModel>? = ArrayList()
    /**
     * Minus one means no checkbox position is held.
     */
    private var checkboxSelectedPosition: Int = -1
    private val dialogResponseModelArrayList = ArrayList<DialogResponseModel>()
    private var customerSearchResponseModelArrayList: java.util.ArrayList<CustomerSearchResponseModel>? =
        java.util.ArrayList()
    private lateinit var location: Location
    private var imageModelArrayList: ArrayList<ImageModel>? = ArrayList()
    internal var tranNumber = ""
    private var menu_2: Menu? = null
    private var cashCollectionRequestModel: ArrayList<CashCollectionRequestModel>? = ArrayList()
    /**
     * Request code checked when the image upload result comes back. It must stay distinct from
     * other request codes used by this activity.
     */
    private val IMAGE_UPLOAD_RESULT = 4
    private var customerLatitude: String = ""
    private var customerLongitude: String = ""
    private var paymodeRemarks: EditText? = null

    private val textViewsList = ArrayList<TextView>()
    private var lastSelectedTextViewPosition = -1

    internal var invoiceItemDetailList = ArrayList<SalesOrderSingleRowResponseModel>()

    internal var receiptList = ArrayList<ReceiptDetailResponseModel>()




    private var keyboardListenersAttached = false
    private var selectedPaymode: ArrayList<PaymentModeResponeModel> = ArrayList()


    /**
     * Completion of a print job ends the screen, so nothing may run after printing that still
     * needs this activity.
     */
    override fun onCompleted() {
        finishActivity()
    }
    /**
     * Keeps the caller's list instance rather than a copy, so later changes to that list show up
     * here.
     */
    override fun getBankType(bankTypeResponseModelList: ArrayList<BankTypeResponseModel>) {
        this.bankTypeResponseModelList = bankTypeResponseModelList
    }
    /**
     * The position indexes paymentMethodList directly, so the spinner's items must keep the same
     * order and count as that list or the lookup goes out of bounds.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        this.paymentModeSpinnerSelectedPosition = position
        // Cheque details are cleared unless the paymode needs a reference number and
        // the selection was not made while applying the API response
        if (paymentMethodList[position].needReferenceNo != null) {
            // The double-bang cannot throw here because the enclosing check has already ruled out
            // null. A true isSelectedInApiResponse forces the reset even for a paymode that needs
            // a reference number.
            if (!paymentMethodList[position].needReferenceNo!! || isSelectedInApiResponse) {
                // These reset values match the field initialisers, so a cleared paymode looks the
                // same as one never selected. checkAmountString is not part of this reset.
                bankCodeString = "0"
                checkNumberString = ""
                checkDateString = ""

            }

        } else {
            bankCodeString = "0"
            checkNumberString = ""
            checkDateString = ""

        }


        // The flag is one-shot: it only affects the single selection that follows its being set,
        // and every later selection goes back to the normal rule.
        this.isSelectedInApiResponse = false




    }

    /**
     * Runs on every layout pass of the attached tree, so the bottom layout's visibility is set
     * again each time, not just when the keyboard opens or closes.
     */
    private val keyboardLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            // The visible frame leaves out the system bars, so heightDiff is above zero even with
            // no keyboard. For example, a root view 2000 px high and a visible frame 1200 px high
            // give 800 and count as keyboard shown, while 2000 and 1900 give 100 and count as
            // hidden. The double-bang throws if a layout pass happens before rootLayout is
            // assigned.
            val heightDiff = rootLayout!!.rootView.height - r.height()
            if (heightDiff > 500) { // Assuming a 500 pixels as a threshold for keyboard height
                // Keyboard is shown
                Log.d("onShowKeyboard", "onShowKeyboard")
                // The bottom layout is removed from layout while the keyboard is up and made
                // visible again in the branch below once the difference drops to 500 or less.
                bottomLayout?.visibility = View.GONE
            } else {
                // Keyboard is hidden
                bottomLayout?.visibility = View.VISIBLE

                Log.d("onHideKeyboard", "onHideKeyboard")
            }
        }
    }

}
