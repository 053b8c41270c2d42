/*
 * ListView adapter for saved base URLs, where each row shows the URL and a delete icon. Rows are
 * inflated once and reused through a ViewHolder kept in the view's tag. A tap on the delete icon
 * sends the row position to the hosting context, which must implement CheckBoxPosition. The icon
 * is hidden when only one URL remains, so the list can't be emptied from here. notifyDataSetChange
 * swaps in a new list and redraws.
 */
package com.pellezo.seabizerp.module.editURL.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pellezo.seabizerp.R
import com.daltarex.wincomlib.common.CheckBoxPosition
import com.daltarex.wincomlib.database.baseURLList.BaseURLDB

import java.util.ArrayList

class BaseURLAdapter(mContext: Context, baseURLList: ArrayList<BaseURLDB>) : BaseAdapter() {
    var list = ArrayList<BaseURLDB>()
   var context: Context? = null

    init {
        this.context = mContext
        // Keeps the caller's list itself rather than a copy, so changes made to it outside show up
        // on the next redraw.
        this.list = baseURLList
    }

    /**
     * Replaces the list reference before notifying, so getCount and getItem read the new data.
     */
    fun notifyDataSetChange(baseURLList: ArrayList<BaseURLDB>) {
        this.list = baseURLList
        notifyDataSetChanged()
    }
    override fun getItem(position: Int): BaseURLDB {
        return list[position]
    }

    /**
     * Every row reports id 0, so item ids can't tell entries apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var viewHolder: ViewHolder? = null
        val view: View
        if (convertView == null) {
            // Needs a non-null context, because the cast to LayoutInflater fails on null.
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view =  inflater.inflate(R.layout.url_list_row, parent, false)
            viewHolder = ViewHolder()
            viewHolder.baseURLEditText = view.findViewById(R.id.textview) as TextView?
            viewHolder.deleteImage = view.findViewById(R.id.delete) as ImageView?
            view.tag = viewHolder
        } else {
           view = convertView
            // A recycled row always carries the ViewHolder set when it was first inflated.
            viewHolder = view.tag as ViewHolder
        }
        viewHolder.baseURLEditText?.text = getItem(position).baseURL
        // For example, one stored URL hides the icon, while two or more show it on every row.
        viewHolder.deleteImage?.visibility = if(list.size == 1) View.GONE else View.VISIBLE
        // The listener is set again on every bind so that a recycled row reports its current
        // position. Casting the context throws at click time if the host does not implement
        // CheckBoxPosition.
        viewHolder.deleteImage?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                (context as CheckBoxPosition).position(position)
            }
        })
        return view
    }

    /**
     * Caches the row's views so they are looked up once per inflated row.
     */
    class ViewHolder {
        var baseURLEditText: TextView? = null
        var deleteImage : ImageView? = null
    }
}
