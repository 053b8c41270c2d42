/*
 * Runs once the printer has initialised and prints the activity's receiptList with
 * invoiceItemDetailList. The copy count is read from the on-screen counter, and the other
 * arguments are fixed blanks and 0.0. On print completion it notifies the activity and shows a
 * success toast.
 */
package com.example.inventorynew.module.cashCollection.view

import com.example.inventorynew.R
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.printcube.printcube.CubePrint

class ReceiptCountInitListener(var activity: CashCollectionActivity, var print: CubePrint) : CubePrint.InitCompletionListener {
    override fun initCompleted() {
        var receiptLinkedHashMap = activity.receiptList


        // The count is parsed from the text shown by stnumber, not from a stored integer.
        var copyPrint: Int = Validation.convertStringToInteger(activity.stnumber.text.toString())
        print.printReceipt(receiptLinkedHashMap, "", "",
                "", 0.0, copyPrint, "", activity.invoiceItemDetailList)

        print.setOnCompletedListener(object : CubePrint.OnCompletedListener {
            // The activity is notified first, and then the success toast is shown.
            override fun onCompleted() {
                activity.onCompleted()
                ToastMessage.toast(activity.resources.getString(R.string.printed_successfully))
            }
        })
    }

}
