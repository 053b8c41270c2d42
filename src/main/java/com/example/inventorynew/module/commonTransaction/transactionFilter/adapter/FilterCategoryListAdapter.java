/*
 * Backs a two-level ExpandableListView of filter data. Each group is one Categories entry (a
 * department) and each child is one CategoryData entry inside it. Rows show a name with its
 * product count and turn yellow when the group is expanded or the child is flagged selected. Child
 * taps bypass the list's own handling: the child's TextView forwards group, child and the stored
 * department index to the Context, which must implement FilterExpandableClickListner. New data
 * arrives through notifyDataInExpandableList.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionFilter.view.FilterExpandableClickListner;

import java.util.ArrayList;

public class FilterCategoryListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Groups come from this list and children from each entry's getCategoryData(). Both must be
     * non-null, since size() and get() are called on them directly.
     */
    private ArrayList<ProductFilterResponseModel.Categories> categoryDataList;
    /**
     * Never used for layout; it is only handed back unchanged in the child click callback.
     */
    private int departmentPositions;

    public FilterCategoryListAdapter(Context context, ArrayList<ProductFilterResponseModel.Categories> categoryDataList, int departmentPositions) {
        this.context = context;
        this.categoryDataList = categoryDataList;
        this.departmentPositions = departmentPositions;
    }

    /**
     * Replaces data and department index together, so later child clicks report the department
     * that matches the new data, then rebinds every visible row.
     */
    public void notifyDataInExpandableList (ArrayList<ProductFilterResponseModel.Categories> categoryDataList, int departmentPositions) {
        this.categoryDataList = categoryDataList;
        this.departmentPositions = departmentPositions;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return this.categoryDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.categoryDataList.get(groupPosition).getCategoryData().size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return this.categoryDataList.get(groupPosition).getDepartmentName();
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return this.categoryDataList.get(groupPosition).getCategoryData().get(childPosition).getCategoryName();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child reports id 0; hasStableIds returning false tells the list not to
        // rely on these ids.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String categoryName = getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.filter_list_group, null);
        }

        TextView listTitleTextView = (TextView) convertView.findViewById(R.id.listTitle);
        RelativeLayout parentLayout = (RelativeLayout) convertView.findViewById(R.id.parent_layout);
        // Label is the department name plus the ProductCount string, e.g. name "Dairy" and count
        // "12" give "Dairy (12)".
        listTitleTextView.setText(categoryName + " (" + categoryDataList.get(groupPosition).getProductCount() + ")");
        // Recycled views keep their old styling, so both branches set arrow rotation, text color
        // and background: expanded turns the arrow to 270 with black text on the yellow drawable,
        // collapsed turns it to 90 on white.
        if (isExpanded) {
            convertView.findViewById(R.id.arrow_icon).setRotation(270);
            listTitleTextView.setTextColor(context.getResources().getColor(R.color.black));
            parentLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_yellow_filter));
        } else {
            convertView.findViewById(R.id.arrow_icon).setRotation(90);
            listTitleTextView.setTextColor(context.getResources().getColor(R.color.toolbar_bottom));
            parentLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String expandedListText = getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.filter_list_item, null);
        }

        TextView expandedListTextView = (TextView) convertView.findViewById(R.id.expandedListItem);
        RelativeLayout parentLayout = (RelativeLayout) convertView.findViewById(R.id.child_layout);
        expandedListTextView.setText(expandedListText + " (" + categoryDataList.get(groupPosition).getCategoryData().get(childPosition).getProductCount() + ")");
        // Highlight follows the CategoryData isSelected flag, so a change shows only after that
        // flag is set and the adapter rebinds.
        if (categoryDataList.get(groupPosition).getCategoryData().get(childPosition).isSelected()) {
            expandedListTextView.setTextColor(context.getResources().getColor(R.color.black));
            parentLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_yellow_filter));
        } else {
            expandedListTextView.setTextColor(context.getResources().getColor(R.color.toolbar_bottom));
            parentLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        }
        // A new listener is attached on each bind, so a recycled view always reports the positions
        // it now shows. The cast throws ClassCastException if the Context does not implement
        // FilterExpandableClickListner.
        expandedListTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FilterExpandableClickListner) FilterCategoryListAdapter.this.context).onChildClick(groupPosition, childPosition,departmentPositions);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // False keeps the list's own child-click handling out; taps arrive only through the
        // TextView listener above.
        return false;
    }
}
