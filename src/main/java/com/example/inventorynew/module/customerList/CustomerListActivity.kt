/*
 * Shows a searchable, alphabetically indexed list of customers and sends a chosen customer to a
 * detail, transaction or cash-collection screen. The customer presenter delivers customers to
 * getCustomerID, and sortList copies them into mainList, the full set, and into customerIDList,
 * the set the adapter shows. Each keystroke in the search box rebuilds customerIDList from
 * mainList. Tapping a row opens an action dialog. The transaction actions set navigateString and
 * ask the presenter for the customer's detail, and getCustomerDetail stores that detail in
 * app-wide settings before it starts the transaction screen.
 */
package com.example.inventorynew.module.customerList

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.inventorynew.FastScrollRecyclerView.IndexFastScrollRecyclerView
import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.view.CashCollectionActivity
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity
import com.example.inventorynew.module.commonTransaction.transactionCustomer.model.CurrencyResponseModel
import com.example.inventorynew.module.commonTransaction.transactionCustomer.presenter.ITransactionCustomerFragmentPresenter
import com.example.inventorynew.module.commonTransaction.transactionCustomer.presenter.TransactionCustomerFragmentPresenter
import com.example.inventorynew.module.commonTransaction.transactionCustomer.view.ITransactionCustomerFragmentView
import com.example.inventorynew.module.customerDetail.view.CustomerDetailActivity
import com.example.inventorynew.module.invoice.model.UserListResponseModel
import com.example.inventorynew.module.invoice.presenter.IUserListPresenter
import com.example.inventorynew.module.invoice.presenter.UserListPresenter
import com.example.inventorynew.module.invoice.view.IGetUserList
import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.View.CatalogAddCustomer
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.OffLineMode
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick

class CustomerListActivity : BaseActivity(), ITransactionCustomerFragmentView, IRecyclerViewClick
    , IGetUserList {
    // Holds the rows currently shown, possibly filtered. The adapter is built from it, and
    // clickPosition indexes into it, so its order must match the screen.
    private var customerIDList = ArrayList<CustomerSearchResponseModel>()
    // Holds the full sorted customer set that search filters from. Only sortList rewrites it, so
    // clearing the search text restores exactly this list.
    private var mainList = ArrayList<CustomerSearchResponseModel>()
    private var alphabetRecyclerView: IndexFastScrollRecyclerView? = null
    var adapter: CustomerListAdapter? = null
    private var searchEditText: EditText? = null
    private var iSalesOrderCustomerFragmentPresenter: ITransactionCustomerFragmentPresenter? = null
    private var isLandscape: Boolean = false
    // Matches the add-customer screen's result in onActivityResult, so only that screen's success
    // triggers a reload.
    private val REQUEST_CODE = 1
    private var searchLayout: ConstraintLayout? = null
    // Written by the action dialog just before the detail request. It is read later, when the
    // getCustomerDetail callback builds the transaction intent, so the callback uses whichever
    // action was chosen last.
    private var navigateString = ""
    // Stays empty until the presenter calls getCurrencyList. getCustomerDetail looks up the
    // customer's currency by index in this list.
    private var currencyResponseModelArrayList = ArrayList<CurrencyResponseModel>()
    // Starts as the signed-in user's ID and is replaced by userListClickResult. Every customer
    // fetch, online or offline, passes the current value.
    private var userID = DaltarexERP.getUserId_2()
    private var iUserListPresenter: IUserListPresenter? = null
    private var userListResponseModelArrayList: ArrayList<UserListResponseModel> =
        java.util.ArrayList()
    private var userText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is fixed before super.onCreate: phones get portrait and tablets get
        // landscape. The same tablet check sets isLandscape, which is passed to the adapter.
        requestedOrientation =
            if (!Validation.isTabletScreen(this@CustomerListActivity)) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {

                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        isLandscape = Validation.isTabletScreen(this@CustomerListActivity)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.list_with_alphaindex)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Customer List")
        iUserListPresenter = UserListPresenter(this@CustomerListActivity)
        iSalesOrderCustomerFragmentPresenter =
            TransactionCustomerFragmentPresenter(this@CustomerListActivity)
        // First load of customers. The result arrives asynchronously through getCustomerID, not as
        // a return value.
        iSalesOrderCustomerFragmentPresenter?.getCustomerID(
            getString(R.string.inventory_customer),
            userID
        )
        searchEditText = findViewById(R.id.search_txt)
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Rebuilds the visible list from mainList on every change instead of narrowing the
                // previous result, so deleting characters widens the match again.
                customerIDList.clear()
                if (charSequence.toString().isEmpty()) {

                    customerIDList.addAll(mainList)
                } else {

                    // A row matches if the text occurs anywhere in its name or its code, ignoring
                    // case. For example, "ab" matches the name "Abbott" and also the code "CAB1".
                    val listWithValue =
                        mainList.filter {
                            it.contactName.contains(charSequence.toString(), ignoreCase = true) ||
                                    it.contactCode.contains(charSequence.toString(), ignoreCase = true)
                        }
                    customerIDList.addAll(listWithValue)
                }
                adapter?.notifyData(customerIDList)
            }

            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

        })
        alphabetRecyclerView =
            findViewById(R.id.alphabet_index_listView)
        // Creates the adapter over customerIDList and configures the index bar and preview. Later
        // updates reach the adapter through notifyData with that same list.
        seprateAlphaValue()
        searchLayout = findViewById(R.id.filter_layout)
        userText = findViewById(R.id.user_search_txt)
        userText?.setText(DaltarexERP.getUserName())
        // On ACTION_DOWN it opens the user picker, using the cached user list when there is one.
        // Otherwise it fetches the list first, and usersList opens the picker when the data
        // arrives. Returning true consumes the press, and other motion events return false.
        userText?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // Reuse the loaded user list, otherwise fetch it first
                if (!userListResponseModelArrayList.isNullOrEmpty() && userListResponseModelArrayList.isNotEmpty()) {
                    iUserListPresenter?.userSearchSearch(
                        this@CustomerListActivity,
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
        // Reruns the customer fetch for the current userID. Picking another user takes effect only
        // after this press.
        findViewById<Button>(R.id.search_btn).setOnClickListener {
            iSalesOrderCustomerFragmentPresenter?.getCustomerID(
                getString(R.string.inventory_customer),
                userID
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.add_menu, menu)
        return true
    }

    // Home closes the screen, the add item opens the add-customer screen for a result, and the
    // search item toggles the filter bar. Every branch still falls through to the superclass.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when {
            item?.itemId == android.R.id.home -> {
                finish()
            }

            item?.itemId == R.id.add_btn -> {
                // The add screen receives the base URL, the company tax code and a menu code as
                // extras under these exact keys.
                startActivityForResult(
                    Intent(this, CatalogAddCustomer::class.java)
                        .putExtra("isFromERP", DaltarexERP.getBaseUrl())
                        .putExtra("CompanyTaxCode", DaltarexERP.getTaxCode())
                        .putExtra("MenuCode", "MA_CUST"), REQUEST_CODE
                )
            }

            item?.itemId == R.id.search_btn -> {
                if (searchLayout?.visibility == View.VISIBLE)
                    searchLayout?.visibility = View.GONE
                else searchLayout?.visibility = View.VISIBLE
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only after a successful return from the add screen, so a newly added customer
        // appears in the list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            iSalesOrderCustomerFragmentPresenter?.getCustomerID(
                getString(R.string.inventory_customer),
                userID
            )
        }
    }

    // Uses only the first element of the detail list. It copies that customer's code, ID, name,
    // currency, credit limit and tax settings into app-wide settings. The credit limit is parsed
    // to a double and then formatted to two decimals.
    override fun getCustomerDetail(customerDetaillList: ArrayList<CustomerDetailResponseModel>?) {
        val model = customerDetaillList?.get(0)
        DaltarexERP.setContactCode(model?.contactCode)
        DaltarexERP.setContactId(model?.contactID)
        DaltarexERP.setContactName(model?.contactName)
        DaltarexERP.setCustomerCurrencyCode(model?.currencyCode)
        DaltarexERP.setCreditLimit(Validation.getValueInTwoDigit(Validation.convertStringToDouble(model?.creditLimit)))
        DaltarexERP.setTaxTypePerCustomer(model?.taxType)
        DaltarexERP.setCustomerTaxCode(model?.taxCode)
        // getcurrencyRate returns an index into currencyResponseModelArrayList for the customer's
        // currency code. The index picks both the name and the rate below.
        val position = iSalesOrderCustomerFragmentPresenter?.getcurrencyRate(
            currencyResponseModelArrayList,
            DaltarexERP.getCustomerCurrencyCode()
        )
        // A result of -1 is treated as no match, and the currency name and rate are stored as
        // empty strings.
        if (position == -1) {
            DaltarexERP.setCustomerCurrencyRate("")
            DaltarexERP.setCustomerCurrencyName("")
        } else {
            DaltarexERP.setCustomerCurrencyName(position?.let { currencyResponseModelArrayList.get(it).currencyName })
            DaltarexERP.setCustomerCurrencyRate(position?.let { currencyResponseModelArrayList.get(it).currencyRate })
        }
        // Besides navigateString, the intent carries the whole detail list and a flag that tells
        // the transaction screen to open the product screen directly.
        var transactionIntent = Intent(this@CustomerListActivity, TransactionActivity::class.java)
        transactionIntent.putExtra(
            getString(R.string.NAVIGATE_FROM),
            navigateString
        )
        transactionIntent.putExtra(
            getString(R.string.CUSTOMER_DETAIL_LIST),
            customerDetaillList
        )
        transactionIntent.putExtra(getString(R.string.OPEN_PRODUCT_SCREEN_DIRECTLY), true)
        startActivity(transactionIntent)
    }

    override fun getCurrencyList(currencyResponseModelArrayList: java.util.ArrayList<CurrencyResponseModel>?) {
        this.currencyResponseModelArrayList = currencyResponseModelArrayList!!
    }

    // Replaces the list's contents instead of the reference, so the adapter keeps pointing at the
    // same list object. sortList then rebuilds both lists.
    override fun getCustomerID(customerID: java.util.ArrayList<CustomerSearchResponseModel>?) {
        customerIDList.clear()
        customerIDList.addAll(customerID!!)
        sortList()

    }

    fun seprateAlphaValue() {
        alphabetRecyclerView?.layoutManager = LinearLayoutManager(this@CustomerListActivity)
        adapter = CustomerListAdapter(customerIDList, this@CustomerListActivity, isLandscape)
        alphabetRecyclerView?.setIndexTextSize(12)
        alphabetRecyclerView?.setIndexBarColor("#33334c")
        alphabetRecyclerView?.setIndexBarCornerRadius(0)
        alphabetRecyclerView?.setIndexBarTransparentValue(0.4f)
        alphabetRecyclerView?.setIndexbarMargin(0f)
        alphabetRecyclerView?.setIndexbarWidth(40f)
        alphabetRecyclerView?.setPreviewPadding(0)
        alphabetRecyclerView?.setIndexBarTextColor("#FFFFFF")
        alphabetRecyclerView?.setPreviewTextSize(60)
        alphabetRecyclerView?.setPreviewColor("#33334c")
        alphabetRecyclerView?.setPreviewTextColor("#FFFFFF")
        alphabetRecyclerView?.setPreviewTransparentValue(0.6f)
        alphabetRecyclerView?.setIndexBarVisibility(true)
        alphabetRecyclerView?.setIndexbarHighLateTextColor("#33334c")
        alphabetRecyclerView?.setIndexBarHighLateTextVisibility(true)
        alphabetRecyclerView?.adapter = adapter
    }

    fun sortList() {
        // Sorts by contact name, ignoring case. For example, "apple", "Banana" and "cherry" stay
        // in that order instead of capitals sorting first.
        val listSortedBy =
            customerIDList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.contactName })
        //Main List
        mainList.clear()
        // Both lists receive the full sorted set. Any search text already typed is not reapplied,
        // so every customer shows until the next keystroke.
        mainList.addAll(listSortedBy)

        customerIDList.clear()
        customerIDList.addAll(listSortedBy)
        adapter?.notifyData(customerIDList)
    }

    override fun clickPosition(position: Int) {
        // The position refers to customerIDList, the filtered list, so it matches the row the user
        // actually tapped.
        val transNoString: String? = customerIDList.get(position).contactName
        val contactID: String? = customerIDList.get(position).contactID

        dialog(transNoString!!, contactID!!)

    }

    // Builds a list dialog of actions for one customer. Each string's index in arrayList is the
    // case number handled in the click listener, so reordering the strings means changing the when
    // branches and the position check to match.
    private fun dialog(transNoString: String, contactID: String) {

        val builder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(this@CustomerListActivity)
        val view = layoutInflater.inflate(R.layout.customer_search_dialog, null)
        builder.setView(view)


        builder.setTitle(transNoString)
        val alertDialog: AlertDialog = builder.create()
        var arrayList: ArrayList<String> = ArrayList<String>()
        arrayList.add("View Detail")
        arrayList.add("Sales Order")
        arrayList.add("Delivery Order")
        arrayList.add("Invoice")
        arrayList.add("Sales Return")
        arrayList.add("Cash Collection")


        val search: SearchView = view.findViewById(R.id.dialog_search)
        search.visibility = View.GONE
        val line: View = view.findViewById(R.id.line)
        line.visibility = View.VISIBLE
        val mList: ListView = view.findViewById(R.id.dialog_list)
        // The search view in the shared dialog layout is hidden and a divider line is shown,
        // because this list of actions is fixed and short.
        mList.divider =
            resources.getDrawable(android.R.drawable.divider_horizontal_textfield)
        mList.dividerHeight = 1
        mList.adapter =
            ArrayAdapter(
                this@CustomerListActivity,
                android.R.layout.simple_list_item_1,
                android.R.id.text1,
                arrayList
            )
        mList.onItemClickListener =
            AdapterView.OnItemClickListener { parent, itemView, position, id ->
                when (position) {
                    0 -> {
                        var transactionIntent = Intent(
                            this@CustomerListActivity,
                            CustomerDetailActivity::class.java
                        )
                        transactionIntent.putExtra("contactID", contactID)
                        startActivity(transactionIntent)
                    }

                    1 -> {
                        navigateString = getString(R.string.NAVIGATE_FROM_SALES_ORDER)
                    }

                    2 -> {
                        navigateString = getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER)
                    }

                    3 -> {
                        navigateString = getString(R.string.NAVIGATE_FROM_INVOICE)
                    }

                    4 -> {
                        navigateString = getString(R.string.NAVIGATE_FROM_SALES_RETURN)
                    }

                    5 -> {
                        val intent = Intent(this@CustomerListActivity, CashCollectionActivity::class.java)
                        intent.putExtra("contactID", contactID)
                        startActivity(intent)
                    }
                }
                // Positions 1 to 4 are transactions and need the customer's detail, which returns
                // through getCustomerDetail. Positions 0 and 5 instead start their screens
                // directly with contactID.
                if (position != 0 && position != 5) {
                    iSalesOrderCustomerFragmentPresenter?.getCustomerDetail(
                        contactID,
                        navigateString
                    )
                }
                // The dialog is hidden after any choice, including those that start another
                // screen.
                alertDialog.hide()
            }
        alertDialog.window!!.setBackgroundDrawableResource(com.example.inventorynew.R.color.white)
        alertDialog.show()
    }

    // Caches the fetched users so later touches on the user field skip the fetch, then opens the
    // picker right away.
    override fun usersList(usersList: ArrayList<UserListResponseModel>?) {
        userListResponseModelArrayList = usersList!!
        iUserListPresenter!!.userSearchSearch(this, userListResponseModelArrayList)
    }

    // Updates the displayed user name and the ID that later customer fetches use. The list itself
    // does not reload here.
    override fun userListClickResult(userName: String?, userId: String?) {
        userText?.setText(userName)
        userID = userId
    }

    // Switching online asks the presenter to load online customer data. Switching offline asks for
    // offline data for the current userID.
    override fun onLineOffLineClickListener(toOffLine: Boolean) {
        super.onLineOffLineClickListener(toOffLine)
        if (!toOffLine)
            iSalesOrderCustomerFragmentPresenter?.setOnLineCustomerData()
        else
            iSalesOrderCustomerFragmentPresenter?.setOffLineCustomerData(
                getString(R.string.inventory_customer),
                userID
            )
    }

    override fun onLineOffLineCancelClickListener() {
        super.onLineOffLineCancelClickListener()
        // When the switch is cancelled, offline data is reloaded only if the mode is OFFLINE or
        // BOTH and the offline flag is currently set.
        if (DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline() ||
            DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()
        ) {
            iSalesOrderCustomerFragmentPresenter?.setOffLineCustomerData(
                getString(R.string.inventory_customer),
                userID
            )
        }

    }

    override fun clearAllData() {
    }

}
