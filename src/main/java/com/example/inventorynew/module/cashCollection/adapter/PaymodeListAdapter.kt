/*
 * Spinner adapter that lists payment modes by their paymodeName in a cash_collection_spinner_row,
 * caching each row's TextView in a ViewHolder stored on the view tag. notifyDataSetChange replaces
 * the backing list and asks the attached view to redraw.
 */
package com.example.inventorynew.module.cashCollection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.example.inventorynew.R
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel

import java.util.ArrayList

class PaymodeListAdapter(context: Context, list: ArrayList<PaymentModeResponeModel>) :
    BaseAdapter() {

    var list: ArrayList<PaymentModeResponeModel> = ArrayList()
    var context: Context? = null

    init {
        this.context = context
        this.list = list
    }

    /**
     * Keeps the passed list itself, not a copy, and refreshes at once so the count and rows match
     * the new data.
     */
    fun notifyDataSetChange(list: ArrayList<PaymentModeResponeModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = this.list.size

    override fun getItem(position: Int): PaymentModeResponeModel = this.list[position]

    /**
     * Ids are always 0, so no two rows differ by id.
     */
    override fun getItemId(position: Int): Long = 0

    class ViewHolder {
        var cashTypeText: TextView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView: View? = convertView
        val viewHolder: ViewHolder

        // Inflation and the findViewById lookup happen once per new row; a recycled row reuses the
        // holder from its tag and only gets its text reset.
        if (convertView == null) {
            val vi = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = vi.inflate(R.layout.cash_collection_spinner_row, parent, false)

            viewHolder = ViewHolder()
            viewHolder.cashTypeText = convertView.findViewById(R.id.cash_type)
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        viewHolder.cashTypeText?.text = getItem(position).paymodeName
        return convertView!!
    }

}
