/*
 * Binds a list of ReceiptResponseModel objects to list rows, choosing between two row layouts by
 * the isTab flag given to the constructor. The tab layout shows the receipt date plus a cheque
 * block that appears only when a cheque number is present. The other layout splits the date into a
 * month-year part and a day part and hides the paid-status label. Lookups after the layout branch
 * run for both layouts, and a holder field whose id is not found stays null, so its safe-call
 * setText does nothing. Callers replace the data with notifyDataSetChanged(list), which swaps the
 * list reference and redraws.
 */
package com.example.inventorynew.module.receipt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.example.inventorynew.R
import com.daltarex.wincomlib.common.Validation
import com.daltarex.wincomlib.commonModelClass.ReceiptResponseModel

import java.util.ArrayList

class ReceiptAdapter:BaseAdapter{
    var list: ArrayList<ReceiptResponseModel> = ArrayList()
    var context: Context? = null
    /**
     * Nullable but read with !! in getView, so it must be set before the first row is drawn; the
     * constructor sets it.
     */
    var isTab:Boolean? = null

    constructor(context: Context,list:ArrayList<ReceiptResponseModel>,isTab:Boolean){
        this.context = context
        this.list = list
        this.isTab = isTab
    }

    /**
     * Stores the caller's list by reference, then asks the base adapter to redraw, so later edits
     * to that list show on the next refresh.
     */
    fun notifyDataSetChanged(list: ArrayList<ReceiptResponseModel>){
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItem(i: Int): ReceiptResponseModel {
        return list[i]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Caches a row's child views so a recycled row skips the lookups; fields that belong only to
     * the other layout stay null.
     */
    class ViewHolder {
        var dateTextView: TextView? = null
        var customerIDTextView: TextView? = null
        var customerNameTextView : TextView? = null
        var dateDayTextView: TextView? = null
        var paidStatusTextView: TextView? = null
        var paymodeTextView: TextView? = null
        var creditLayout: LinearLayout? = null
        var balanceText: TextView? = null
        var balanceTextView: TextView? = null
        var paymodeLayout:LinearLayout? = null
        var netTotalHeadingText: TextView? = null
        var netTotalTextView: TextView? = null
        var chequeDetailLayout: LinearLayout? = null
        var chequeDate: TextView? = null
        var chequeNo: TextView? = null
        var remarks: TextView? = null
        var bankName: TextView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        // Inflation and lookups happen only for a new row; a recycled row reuses the holder kept
        // in its tag, which matches the row's layout only while isTab is left unchanged after rows
        // exist.
        if (convertView == null) {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            holder = ViewHolder()
            if (isTab!!) {
                convertView = inflater.inflate(R.layout.receipt_landscape_row, parent, false)
                holder.chequeDetailLayout = convertView.findViewById(R.id.check_detail_layout)
                holder.chequeDate = convertView.findViewById(R.id.cheque_date)
                holder.chequeNo = convertView.findViewById(R.id.cheque_number)
                holder.remarks = convertView.findViewById(R.id.remarks)
                holder.bankName = convertView.findViewById(R.id.bank_name)
            }else{
                convertView = inflater.inflate(R.layout.invoice_listing_row, parent, false)
                holder.dateDayTextView = convertView.findViewById(R.id.date_day)
                holder.creditLayout = convertView.findViewById(R.id.credit_amt_layout)
                holder.paymodeLayout = convertView.findViewById(R.id.paymode_layout)
                // Done once at inflation: the credit section is forced visible and the total
                // heading is relabelled for receipts.
                holder.creditLayout?.setVisibility(View.VISIBLE)
                holder.paidStatusTextView = convertView.findViewById(R.id.paid_status)
                holder.balanceText = convertView.findViewById(R.id.balance_text_View)
                holder.netTotalHeadingText = convertView.findViewById(R.id.net_total_textview)
                holder.netTotalHeadingText?.setText("Paid Amount")
            }
            holder.paymodeTextView = convertView.findViewById(R.id.paymode)
            holder.dateTextView = convertView.findViewById(R.id.date)
            holder.customerIDTextView = convertView.findViewById(R.id.transaction_id)
            holder.customerNameTextView = convertView.findViewById(R.id.customer_name)
            holder.balanceTextView = convertView.findViewById(R.id.credit)
            holder.netTotalTextView = convertView.findViewById(R.id.net_balance)
            convertView.setTag(holder)
        } else {
            holder = convertView.tag as ViewHolder
        }
        // Binding runs for every row, new or recycled, so the cheque block's visibility is set in
        // both branches.
        val `object` = getItem(position)
        if (isTab!!) {
            holder.dateTextView?.setText(Validation.dateFromatter(`object`.receiptDate))
            // An empty cheque number counts as no cheque: chequeNo "" hides the block, while
            // chequeNo "123" shows it, with a null or empty bank name or remarks shown as "-".
            if (`object`.chequeNo != null && `object`.chequeNo!!.length > 0){
                holder.chequeDetailLayout?.setVisibility(View.VISIBLE)
                holder.chequeNo?.setText(`object`.chequeNo)
                holder.chequeDate?.setText(Validation.dateFromatter(`object`.chequeDate))
                holder.bankName?.setText(if (`object`.bankName.isNullOrEmpty()) "-" else `object`.bankName)
                holder.remarks?.setText(if (`object`.remarks.isNullOrEmpty()) "-" else `object`.remarks)
            }else{
                // Must be hidden explicitly, because a recycled row may still show the previous
                // receipt's cheque block.
                holder.chequeDetailLayout?.setVisibility(View.GONE)
            }
        }else{
            holder.dateTextView?.setText(Validation.getMonthAndYearFromDate(`object`.receiptDate))
            holder.dateDayTextView?.setText(Validation.getDayFromDate(`object`.receiptDate))
            holder.paidStatusTextView?.setVisibility(View.GONE)

        }
        // These fields are bound for both layouts, and the amounts are passed to setText as they
        // are, without formatting here.
        holder.customerNameTextView?.setText(`object`.contactName)
        holder.customerIDTextView?.setText(`object`.receiptNo)
        holder.balanceTextView?.setText(`object`.creditAmount)
        holder.netTotalTextView?.setText(`object`.paidAmount)
        holder.paymodeTextView?.setText(`object`.paymodeName)

        return convertView
    }
}
