/*
 * Backs a flat list of departments, one row per Categories entry. The row at selectedPosition is
 * highlighted yellow with black text and the rest are transparent. A badge appears on any
 * department whose filterSelect flag is set. Only the first row adds the product count to its
 * label. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;

import java.util.ArrayList;

public class FilterDepartmentListAdapter extends BaseAdapter {
    private Context context;
    private int selectedPosition;
    private ArrayList<ProductFilterResponseModel.Categories> departmentList;

    public FilterDepartmentListAdapter(Context context, ArrayList<ProductFilterResponseModel.Categories> departmentList, int selectedPosition) {
        this.context = context;
        this.departmentList = departmentList;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Swaps data and moves the highlight; the one-argument overload below keeps the current
     * selectedPosition, for updates where only flags or counts changed.
     */
    public void notifyDepartmentList(ArrayList<ProductFilterResponseModel.Categories> departmentList, int selectedPosition) {
        this.departmentList = departmentList;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void notifyDepartmentList(ArrayList<ProductFilterResponseModel.Categories> departmentList) {
        this.departmentList = departmentList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.departmentList.size();
    }

    @Override
    public String getItem(int position) {
        return this.departmentList.get(position).getDepartmentName();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row looks up its three child views once and stores them in the tag; a recycled row
        // reads them back, so the tag must always hold this ViewHolder.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new FilterDepartmentListAdapter.ViewHolder();
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.filter_list_row, parent, false);
            holder.departmentName = (TextView) convertView.findViewById(R.id.department_name);
            holder.parentLayout = (RelativeLayout) convertView.findViewById(R.id.parent_layout);
            holder.countText = (TextView) convertView.findViewById(R.id.count);

            convertView.setTag(holder);
        } else {
            holder = (FilterDepartmentListAdapter.ViewHolder) convertView.getTag();
        }

        // Both branches reset background and text color because a recycled row may carry the other
        // state.
        if (selectedPosition == position) {
            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_yellow_filter));
            holder.departmentName.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.parentLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            holder.departmentName.setTextColor(context.getResources().getColor(R.color.toolbar_bottom));
        }
        // Badge visibility depends on filterSelect alone; its drawable is reapplied on every bind.
        holder.countText.setVisibility(departmentList.get(position).isFilterSelect() ? View.VISIBLE : View.GONE);
        holder.countText.setBackground(context.getResources().getDrawable(R.drawable.filter_green_circle));
        // Only position 0 shows the count, with two spaces before the bracket, e.g. name "X" and
        // count "40" give "X  (40)"; other rows show the bare name.
        if (position == 0) {
            holder.departmentName.setText(getItem(position) + "  (" + departmentList.get(position).getProductCount() + ")");
        } else {
            holder.departmentName.setText(getItem(position));
        }
        return convertView;
    }

    class ViewHolder {
        TextView departmentName;
        TextView countText;
        RelativeLayout parentLayout;
    }
}
