/*
 * Keeps a local list of server base URLs and lets the user add one, delete an unused one or switch
 * the app to another. Rows from MyAppDatabase are copied into baseUrlArrayList, which the
 * BaseURLAdapter also shows. Each change is written to the database first, and then
 * checkBaseUrlList reloads that list and refreshes the adapter. A new entry goes to the
 * presenter's validateURL, and validationSuccess stores it. Choosing a row makes it the
 * DaltarexERP base URL and restarts the app from its splash screen.
 */
package com.daltarex.wincomlib.module.editURL.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import com.daltarex.wincomlib.R
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.CheckBoxPosition
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.database.MyAppDatabase
import com.daltarex.wincomlib.database.baseURLList.BaseURLDB
import com.daltarex.wincomlib.database.baseURLList.IBaseURLDB
import unnamed.BaseURLAdapter
import unnamed.EditURLPresenter
import unnamed.IEditURLPresenter
import unnamed.IEditURLView

class EditURLActivity : BaseActivity(), CheckBoxPosition, View.OnClickListener, AdapterView.OnItemClickListener,
    IEditURLView {
    private var presenter: IEditURLPresenter? = null
    private var baseURLAdapter: BaseURLAdapter? = null
    var baseUrlEditText: EditText? = null
    private var baseUrlListView: ListView? = null
    private var myAppDatabase: MyAppDatabase? = null
    /**
     * The adapter shares this list, so it is cleared and refilled in place rather than replaced.
     * Row positions from list clicks and from the delete callback index into it.
     */
    private val baseUrlArrayList = ArrayList<BaseURLDB>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_url)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Add URL"
        presenter = EditURLPresenter(this)
        myAppDatabase = MyAppDatabase.getDataBaseInstance()
        baseURLAdapter = BaseURLAdapter(this, baseUrlArrayList)
        val addUrlBtn = findViewById<Button>(R.id.url_add_btn)
        addUrlBtn.setOnClickListener(this)
        baseUrlEditText = findViewById(R.id.base_url_edit_text)
        baseUrlListView = findViewById(R.id.url_list)
        baseUrlListView?.onItemClickListener = this
        baseUrlListView?.adapter = baseURLAdapter
        checkBaseUrlList()
        // Returning false leaves the touch to the EditText's normal handling. The cursor move is
        // posted 50 ms later so it runs after that handling, which may place the cursor elsewhere.
        // The prefill happens only while the field is empty, so typed text is never overwritten.
        baseUrlEditText?.setOnTouchListener { view, motionEvent ->
            if (baseUrlEditText?.text.toString().isEmpty()) {
                baseUrlEditText?.setText("http://")
                val runnable = Runnable {
                    baseUrlEditText?.setSelection(baseUrlEditText?.text.toString().length)
                }
                val handler = Handler()
                handler.postDelayed(runnable, 50)
            }
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When the table is empty, it is seeded with the current DaltarexERP base URL, so that URL is
     * listed on first use. The rows are then read again before being copied into baseUrlArrayList.
     */
    private fun checkBaseUrlList() {
        var baseURLList = myAppDatabase?.iBaseURLDB()?.baseURLList
        if (baseURLList != null && baseURLList.size == 0) {
            val baseUrl = DaltarexERP.getBaseUrl()
            addURLToLocalDB(baseUrl)
            baseURLList.addAll(myAppDatabase?.iBaseURLDB()?.baseURLList!!)
        }
        baseUrlArrayList.clear()
        baseUrlArrayList.addAll(baseURLList!!)
        baseURLAdapter?.notifyDataSetChange(baseUrlArrayList)
    }

    private fun addURLToLocalDB(url: String) {
        val baseURLDB = BaseURLDB()
        baseURLDB.baseURL = url
        myAppDatabase?.iBaseURLDB()?.insertBaseURL(baseURLDB)
    }

    private fun checkUrlExisit(url: String): Boolean {
        for (baseUrl in baseUrlArrayList) {
            if (baseUrl.baseURL.equals(url, true)) {
                return true
            }
        }
        return false
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.url_add_btn -> {
                var inputURL = baseUrlEditText?.text.toString()
                if (inputURL.isEmpty()) {
                    ToastMessage.toast("Enter the url")
                } else {
                    if (!inputURL.endsWith("/")) {
                        inputURL = "$inputURL/"
                    }
                    if (!checkUrlExisit(inputURL))
                        presenter?.validateURL(inputURL)
                    else
                        ToastMessage.toast("URL is already exist")
                }
            }
        }
    }

    /**
     * This CheckBoxPosition callback receives an index into baseUrlArrayList and asks for
     * confirmation before deleting that row.
     */
    override fun position(position: Int) {
        val builder = AlertDialog.Builder(this)
        val dialogMsg = SpannableStringBuilder()
        val deleteMsg = "Are you sure to delete \n${baseUrlArrayList.get(position).baseURL} url?"
        val colorPrimary = SpannableString(deleteMsg)
        val length = baseUrlArrayList.get(position).baseURL.length
        colorPrimary.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.spannable_text)),
            24,
            24 + length,
            0
        )
        dialogMsg.append(colorPrimary)
        builder.setMessage(dialogMsg)
            .setPositiveButton(
                "Yes",
                DialogInterface.OnClickListener { di, i ->
                    // check weather the url is already using
                    val baseURLDB = baseUrlArrayList.get(position)
                    // The URL in active use cannot be deleted, and the dialog is dismissed either
                    // way.
                    if (baseURLDB.baseURL == DaltarexERP.getBaseUrl()) {
                        ToastMessage.toast("Currently using this url, Kindly change the url and delete")
                    } else {
                        myAppDatabase?.iBaseURLDB()?.deleteRowFromBaseURLDB(baseUrlArrayList.get(position))
                        // Reloading from the database drops the deleted row from both the list and
                        // the adapter.
                        checkBaseUrlList()
                    }
                    di.dismiss()
                })
            .setNegativeButton("No",
                DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface.dismiss()
                }).show()
    }

    override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, id: Long) {
        val baseURLDB = baseUrlArrayList.get(p2)
        // Selecting the URL already in use only shows a toast.
        if (baseURLDB?.baseURL != null)
            if (baseUrlArrayList.get(p2).baseURL == DaltarexERP.getBaseUrl()) {
                ToastMessage.toast("Currently using this url, Kindly select another url")
                return
            }
        // The package com.thisITERP uses a fixed splash class path, and any other package looks
        // the class up under its own name. Class.forName throws ClassNotFoundException if no class
        // exists under that name.
        DaltarexERP.setBaseUrl(baseUrlArrayList.get(p2).baseURL)
        var intent: Intent
        if (packageName == "com.thisITERP"){
            intent = Intent(this,  Class.forName("com.daltarex.module.splashScreen.view.SplashActivity") )
        }
        else{
            intent = Intent(this, Class.forName(packageName+".module.splashScreen.view.SplashActivity") )
        }
        // setIntent makes getIntent return the splash intent. finishAffinity then closes this
        // task's activities, so the app starts again from the splash screen with the new base URL.
        setIntent(intent)
        startActivity(getIntent())
        finishAffinity()
    }

    /**
     * Once a URL is accepted, it is stored, the shown list is reloaded and the input is cleared
     * for the next entry.
     */
    override fun validationSuccess(url: String) {
        addURLToLocalDB(url)
        checkBaseUrlList()
        baseUrlEditText?.setText("")
    }
}
