/*
 * Supplies an AdapterView with one row per saved BaseURLDB entry, showing its baseURL with a
 * delete icon. getView inflates url_list_row only when no view is recycled, keeps the row's
 * widgets in a ViewHolder stored as the view's tag, and then restyles and rebinds the row on every
 * call. Callers swap in a new backing list through notifyDataSetChange.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.daltarex.wincomlib.R
import com.daltarex.wincomlib.DaltarexERP
import com.daltarex.wincomlib.common.CheckBoxPosition
import com.daltarex.wincomlib.database.baseURLList.BaseURLDB

/**
 * Lists saved base URLs; the row matching DaltarexERP.getBaseUrl() is highlighted, and delete taps
 * go to the hosting context, which must implement CheckBoxPosition.
 */
class BaseURLAdapter (context: Context, list: ArrayList<BaseURLDB>) : BaseAdapter() {

    var context: Context? = null
    var list = ArrayList<BaseURLDB>()

    init {
        this.context = context
        this.list = list
    }

    override fun getItem(position: Int): BaseURLDB {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val vh: ViewHolder
        val view: View?
        if (convertView == null) {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            vh = ViewHolder()
            view = inflater.inflate(R.layout.url_list_row, parent, false)
            vh.baseURLEditText = view.findViewById(R.id.textview)
            vh.deleteImage = view.findViewById(R.id.delete)
            vh.parentLayout = view.findViewById(R.id.parent_layout)
            view.tag = vh
        } else {
            // A recycled row already carries its ViewHolder in the tag, so findViewById is
            // skipped.
            vh = convertView.tag as ViewHolder
            view = convertView
        }

        // Highlight the row holding the base URL currently in use
        if (getItem(position).baseURL == DaltarexERP.getBaseUrl()) {
            vh.parentLayout?.setBackgroundResource(R.drawable.toolbar_gradient_bg)
            vh.baseURLEditText?.setTextColor(context?.resources?.getColor(R.color.white)!!)
        } else {
            // Both colours are set on every call because a recycled row may still show the
            // highlight from its earlier position.
            vh.parentLayout?.setBackgroundResource(R.drawable.listbg_patch)
            vh.baseURLEditText?.setTextColor(context?.resources?.getColor(R.color.black)!!)
        }

        vh.baseURLEditText?.text = getItem(position).baseURL
        // With a single entry the delete icon is hidden, so the list can never be emptied from
        // this row.
        vh.deleteImage?.visibility = if (list.size == 1) View.GONE else View.VISIBLE

        // The hosting context handles deletion of the entry at this position
        vh.deleteImage?.setOnClickListener {
            (context as CheckBoxPosition).position(position)
        }

        return view!!
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every visible row from the
     * new list.
     */
    fun notifyDataSetChange(list: ArrayList<BaseURLDB>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Cached widget references for one inflated row, filled once in getView.
     */
    class ViewHolder {
        var baseURLEditText: TextView? = null
        var deleteImage: ImageView? = null
        var parentLayout: LinearLayout? = null
    }
}
