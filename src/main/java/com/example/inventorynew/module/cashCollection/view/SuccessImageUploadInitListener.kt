/*
 * Runs once the printer has initialised and prints a cash-collection receipt summary. It gathers
 * the transaction number, today's date, the selected invoices, the copy count and the payment mode
 * name from the activity. When printing completes, it notifies the activity and shows a success
 * toast.
 */
package com.example.inventorynew.module.cashCollection.view

import com.example.inventorynew.R
import com.daltarex.wincomlib.common.ToastMessage
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.printcube.printcube.CubePrint

class SuccessImageUploadInitListener(var activity: CashCollectionActivity, var print: CubePrint) : CubePrint.InitCompletionListener {
    override fun initCompleted() {
        val tran_number = activity.tranNumber
        // The printed date is the current date in slash format, not a stored transaction date.
        val date = Validation.calenderCurrentDateSlashFormat()
        val invoiceList = activity.selectedList
        // Copies come from the counter text shown in stnumber.
        val copyPrint = Validation.convertStringToInteger(activity.stnumber.text.toString())
        val paymenMode = activity.paymodeName
        print.printCashCollectionReceiptSummary(tran_number, date, invoiceList, copyPrint, paymenMode)
        print.setOnCompletedListener(object : CubePrint.OnCompletedListener {
            override fun onCompleted() {
                activity.onCompleted()
                ToastMessage.toast(activity.resources.getString(R.string.printed_successfully))
            }
        })
    }

}
