/*
 * Screen for managing the server base URLs kept in the local database and for switching the app to
 * one of them. A typed URL is given a trailing slash, checked against the in-memory list, then
 * sent to the presenter. Only after the presenter reports success is it stored and the list
 * reloaded. Tapping a row makes it the active base URL and restarts from the splash screen, while
 * the adapter's position callback drives a delete confirmation. The active URL can be neither
 * reselected nor deleted.
 */
package com.pellezo.seabizerp.module.editURL.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.app.AlertDialog
import com.pellezo.seabizerp.R
import com.pellezo.seabizerp.module.editURL.adapter.BaseURLAdapter
import com.pellezo.seabizerp.module.editURL.presenter.EditURLPresenter
import com.pellezo.seabizerp.module.editURL.presenter.IEditURLPresenter
import com.pellezo.seabizerp.module.splashScreen.view.SplashActivity
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.common.CheckBoxPosition
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.database.MyAppDatabase
import com.daltarex.wincomlib.database.baseURLList.BaseURLDB

class EditURLActivity : BaseActivity(), CheckBoxPosition, View.OnClickListener,
    AdapterView.OnItemClickListener, IEditURLView {
    private var myAppDatabase: MyAppDatabase? = null
    var baseUrlEditText: EditText? = null
    private var iEditURLPresenter: IEditURLPresenter? = null
    private var baseUrlListView: ListView? = null
    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val baseUrlArrayList: ArrayList<BaseURLDB> = ArrayList()
    private var baseURLAdapter: BaseURLAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate: portrait on phones, landscape on tablets.
        requestedOrientation =
            if (!Validation.isTabletScreen(this))
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_url)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = "Add URL"
        iEditURLPresenter = EditURLPresenter(this)
        myAppDatabase = MyAppDatabase.getDataBaseInstance()

        baseURLAdapter = BaseURLAdapter(this, baseUrlArrayList)

        val addBtn: Button = findViewById(R.id.url_add_btn)
        addBtn.setOnClickListener(this)

        baseUrlEditText = findViewById(R.id.base_url_edit_text)
        baseUrlListView = findViewById(R.id.url_list)

        baseUrlListView?.onItemClickListener = this
        baseUrlListView?.adapter = baseURLAdapter

        // Must run after the adapter is created, because it refreshes the adapter with the loaded
        // rows.
        checkBaseUrlList()

        // Pre-fills the scheme on first touch and moves the cursor to the end
        baseUrlEditText?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                if (baseUrlEditText?.text.toString().isEmpty()) {
                    val initialURL = "https://"
                    baseUrlEditText?.setText(initialURL)
                    // Delayed because returning false lets the EditText handle the touch itself,
                    // which can put the cursor at the touch point; the 50 ms post moves it after
                    // that.
                    Handler().postDelayed({
                        baseUrlEditText?.let { it.setSelection(baseUrlEditText?.text.toString().length) }
                    }, 50)
                }
                return false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun checkBaseUrlList() {
        // Reads the stored URLs; when there are none, the currently configured base URL is
        // inserted and the list is read again, so a first visit shows at least the active URL.
        var list = myAppDatabase?.iBaseURLDB()?.getBaseURLList()
        if (list?.size == 0) {
            val url = DaltarexERP.getBaseUrl()
            addURLToLocalDB(url)

            list?.addAll(myAppDatabase?.iBaseURLDB()?.getBaseURLList()!!)
        }
        baseUrlArrayList.clear()
        baseUrlArrayList.addAll(list!!)
        baseURLAdapter?.notifyDataSetChange(baseUrlArrayList)
    }

    private fun addURLToLocalDB(url: String) {
        val baseURLDB = BaseURLDB()
        baseURLDB.baseURL = url
        myAppDatabase?.iBaseURLDB()?.insertBaseURL(baseURLDB)
    }

    private fun checkUrlExisit(url: String): Boolean {
        for (baseURL in baseUrlArrayList) {
            if (baseURL.baseURL.equals(url, true)) {
                return true
            }
        }
        return false
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.url_add_btn) {
            var url = baseUrlEditText?.text.toString()
            if (url.isEmpty())
                ToastMessage.toast("Enter the url")
            else {
                if (!url.endsWith("/")) {
                    url = "$url/"
                }
                if (!checkUrlExisit(url)) {
                    iEditURLPresenter?.validateURL(url)
                } else {
                    ToastMessage.toast("URL is already exist")
                }
            }
        }
    }

    /**
     * Called through CheckBoxPosition with a row index; the row is deleted only from the dialog's
     * Yes button.
     */
    override fun position(position: Int) {
        val alertDialog = AlertDialog.Builder(this)
        val builder = SpannableStringBuilder()
        val length: Int = baseUrlArrayList[position].baseURL!!.length
        val text = "Are you sure to delete \n" + baseUrlArrayList[position].baseURL + " url?"
        val str1 = SpannableString(text)
        // Highlights the URL, which starts after the 24-character prefix
        str1.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.spannable_text)),
            24,
            length + 24,
            0
        )
        builder.append(str1)
        alertDialog.setMessage(builder).setPositiveButton(
            "Yes"
        ) { dialog, _ ->
            if (baseUrlArrayList[position].baseURL == DaltarexERP.getBaseUrl()) {
                ToastMessage.toast("Currently using this url, Kindly change the url and delete")
            } else {
                myAppDatabase?.iBaseURLDB()?.deleteRowFromBaseURLDB(baseUrlArrayList[position])
                checkBaseUrlList()
            }
            dialog.dismiss()
        }
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (baseUrlArrayList[position].baseURL != null && baseUrlArrayList[position].baseURL == DaltarexERP.getBaseUrl()) {
            ToastMessage.toast("Currently using this url, Kindly select another url")
        } else {
            // Saves the new base URL, then finishAffinity removes the existing activities so the
            // app restarts from the splash screen against the new server.
            DaltarexERP.setBaseUrl(baseUrlArrayList[position].baseURL)
            startActivity(Intent(this, SplashActivity::class.java))
            finishAffinity()
        }
    }

    override fun validationSuccess(url: String) {
        // Runs only after the server accepted the URL; it saves the URL, reloads the list and
        // clears the input for the next entry.
        addURLToLocalDB(url)
        checkBaseUrlList()
        baseUrlEditText?.setText("")
    }
}
