/*
 * Toggles the print options when a print checkbox changes. When checked, it copies the
 * summary/detail radio choice into the activity, shows the receipt and copy-count layouts, and
 * wires plus/minus buttons. Unchecking clears both flags and hides the layouts. The copy count
 * lives in a shared Ref.IntRef, so it persists across clicks and re-checks.
 */
package com.example.inventorynew.module.cashCollection.view

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.example.inventorynew.R
import com.daltarex.wincomlib.DaltarexERP

import kotlin.jvm.internal.Ref

class PrintOptionCheckedListener(var activity: CashCollectionActivity, var radioGroup: RadioGroup,
                                 var receiptLayout: LinearLayout,
                                 var noofprintLayout: LinearLayout,
                                 var eulaLayout: View,
                                 var stwght: Ref.IntRef) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // The radio state is copied only when the box becomes checked, so later radio changes
            // are not seen here.
            activity.isReceiptSummary = radioGroup.findViewById<RadioButton>(R.id.receipt_summary_radio).isChecked
            activity.isReceiptDetail = radioGroup.findViewById<RadioButton>(R.id.receipt_detail_radio).isChecked
            receiptLayout.visibility = View.VISIBLE
            noofprintLayout.visibility = View.VISIBLE
            // The activity keeps this TextView, and the print init listeners later parse the copy
            // count from its text.
            activity.stnumber = eulaLayout.findViewById<TextView>(R.id.stnumber)
            activity.stnumber.text = DaltarexERP.getPrintCopies()
            // copies can be raised up to 3
            eulaLayout.findViewById<Button>(R.id.stupBtn).setOnClickListener {
                if (stwght.element < 3) {
                    // From 2, a click makes the count 3 and shows "3", and further clicks change
                    // nothing.
                    activity.stnumber.text = "" + ++stwght.element
                }
            }
            // copies can be lowered down to 1
            eulaLayout.findViewById<Button>(R.id.stdownBtn).setOnClickListener {
                // From 1, a click is ignored, so the count never drops below 1.
                if (stwght.element > 1) {
                    activity.stnumber.text = "" + --stwght.element
                }
            }
        } else if (!isChecked) {
            // Both flags reset so no receipt type stays selected after unchecking.
            activity.isReceiptDetail = false
            activity.isReceiptSummary = false
            noofprintLayout.visibility = View.GONE
            receiptLayout.visibility = View.GONE
        }
    }

}
