/*
 * Read-only screen for one receipt that another screen has already loaded. The launching intent
 * must carry the receipt as a serializable extra under "receiptModel", and its number and deposit,
 * debit, paid and credit amounts are copied into text views once in onCreate. The action bar up
 * arrow closes the screen.
 */
package com.example.inventorynew.module.receipt.view

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import com.example.inventorynew.R
import com.daltarex.wincomlib.common.BaseActivity
import com.daltarex.wincomlib.commonModelClass.ReceiptResponseModel

class ReceiptDetailActivity : BaseActivity() {

    /**
     * Stays null if the extra is missing, in which case every field below is shown blank.
     */
    var  receiptResponseModel: ReceiptResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.receipt_detail)
        val supportActionBar: androidx.appcompat.app.ActionBar? = supportActionBar

        if (supportActionBar != null) {
            supportActionBar.title = "Receipt Detail"
        }// showing the back button in action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The `!!` on extras throws if the intent has no extras bundle at all, while a bundle
        // without "receiptModel" only yields null through the nullable cast.
        if(intent != null){
            receiptResponseModel = intent.extras!!.getSerializable("receiptModel") as ReceiptResponseModel?
        }
        // With a null model each safe call passes null, which a TextView shows as empty text.
        findViewById<TextView>(R.id.receipt_txt).text = receiptResponseModel?.receiptNo
        findViewById<TextView>(R.id.deposit_amt_txt).text = receiptResponseModel?.depositAmount
        findViewById<TextView>(R.id.debit_amt_txt).text = receiptResponseModel?.debitAmount
        findViewById<TextView>(R.id.paid_amount_txt).text = receiptResponseModel?.paidAmount
        findViewById<TextView>(R.id.credit_amount_txt).text = receiptResponseModel?.creditAmount
    }
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            // android.R.id.home is the up arrow enabled above, and finishing returns to the
            // previous screen.
            if(item.getItemId() == android.R.id.home){
                finish()
            }
        }

        // Still delegates so other menu items get the default handling.
        return super.onOptionsItemSelected(item)
    }
}
