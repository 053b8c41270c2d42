/*
 * Lists CreditNoteResponseModel items as rows showing transaction number, net total, paid amount
 * and date, with a tick image whose state follows each item's isImageSelect flag. Taps on the tick
 * are not handled here: they go to the hosting Context, which must implement
 * CashCollectionClickPosition. Selection changes are therefore made outside and reach the rows
 * through notifyDataSetChanged(list).
 */
package com.example.inventorynew.module.cashCollection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.inventorynew.R
import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel

import java.util.ArrayList

class SalesReturnAdapter(context: Context, list: ArrayList<CreditNoteResponseModel>) :
    BaseAdapter() {

    var list: ArrayList<CreditNoteResponseModel> = ArrayList()
    var context: Context? = null

    init {
        this.context = context
        this.list = list
    }

    /**
     * Overload that takes a list; the inner call has no argument, so it resolves to BaseAdapter's
     * own notifyDataSetChanged rather than back to this method.
     */
    fun notifyDataSetChanged(list: ArrayList<CreditNoteResponseModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = this.list.size

    override fun getItem(position: Int): CreditNoteResponseModel = this.list[position]

    /**
     * All rows report id 0.
     */
    override fun getItemId(position: Int): Long = 0

    class ViewHolder {
        var invoiceNumber: TextView? = null
        var amount: TextView? = null
        var credit: TextView? = null
        var checkBox: ImageView? = null
        var linearLayout: LinearLayout? = null
        var returnsDate: TextView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView: View? = convertView
        val viewHolder: ViewHolder

        // A new row looks up its six views once and stores them in the tag; recycled rows reuse
        // them, so every field below must be set again for each position.
        if (convertView == null) {
            val vi = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = vi.inflate(R.layout.cash_collection_return_listing_row, parent, false)

            viewHolder = ViewHolder()
            viewHolder.invoiceNumber = convertView.findViewById(R.id.invoice_no)
            viewHolder.amount = convertView.findViewById(R.id.paid_net_total)
            viewHolder.credit = convertView.findViewById(R.id.paid_balance)
            viewHolder.checkBox = convertView.findViewById(R.id.csh_checkall)
            viewHolder.linearLayout = convertView.findViewById(R.id.parent_layout)
            viewHolder.returnsDate = convertView.findViewById(R.id.return_date)
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }

        val item = getItem(position)
        viewHolder.invoiceNumber?.text = item.tranNo
        viewHolder.amount?.text = item.netTotal
        viewHolder.credit?.text = item.paidAmount
        viewHolder.returnsDate?.text = item.tranDate

        // Both branches set the image and the background, so a row recycled from a selected item
        // is reset when it shows an unselected one.
        if (item.isImageSelect) {
            viewHolder.checkBox?.setImageResource(R.drawable.ic_cash_select_active)
            viewHolder.linearLayout?.background =
                context?.resources?.getDrawable(R.drawable.ic_rectangle_yellow)
        } else {
            viewHolder.checkBox?.setImageResource(R.drawable.ic_cash_select)
            viewHolder.linearLayout?.background =
                context?.resources?.getDrawable(R.color.white)
        }
        // The hosting context is told which row was tapped
        viewHolder.checkBox?.setOnClickListener(object : View.OnClickListener {
            // A new listener is attached on each bind, capturing this position and replacing the
            // one left by the row's previous item; false is passed on as is.
            override fun onClick(v: View?) {
                (context as CashCollectionClickPosition).position(position, false)
            }

        })

        return convertView!!
    }

}
