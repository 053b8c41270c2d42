/*
 * Feeds an ExpandableListView with categories as groups and their sub-categories as children,
 * matching each category to its children by the category's name in the map. Group and child rows
 * both show the name with a product count in parentheses, as in "Snacks (12)". A tap on either
 * text sends group and child positions to the ICatagoryClicked listener, with -1 as the child
 * position for a category tap. notifyData swaps the list and the map together and redraws, so the
 * two must describe the same categories.
 */
package com.example.user.wincomcategory.Module.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.FilterResponseModel;
import com.example.user.wincomcategory.Module.filter.view.ICatagoryClicked;
import com.example.user.wincomcategory.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A department's categories, each opening to its sub-categories (looked up by category name).
 * Tapping a category's name picks the category (sub-category -1), tapping a sub-category picks it.
 */
public class CatagoryExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Fixes the group order; the group positions passed to the listener index into this list.
     */
    private ArrayList<FilterResponseModel.Department.CategoryData> categoryList;
    /**
     * Keyed by category name, so two categories with the same name share one child list.
     */
    private HashMap<String, ArrayList<FilterResponseModel.Department.CategoryData.SubCategoryData>> subCategoryMap;
    private final ICatagoryClicked iCatagoryClicked;

    public CatagoryExpandableAdapter(Context context, ArrayList<FilterResponseModel.Department.CategoryData> categoryList,
                                     HashMap<String, ArrayList<FilterResponseModel.Department.CategoryData.SubCategoryData>> subCategoryMap,
                                     ICatagoryClicked iCatagoryClicked) {
        this.context = context;
        this.categoryList = categoryList;
        this.subCategoryMap = subCategoryMap;
        this.iCatagoryClicked = iCatagoryClicked;
    }

    /**
     * Replaces both collections at once and then asks the list to redraw. The listener receives
     * positions only, so positions reported after this call refer to the new data.
     */
    public void notifyData(ArrayList<FilterResponseModel.Department.CategoryData> categoryList,
                           HashMap<String, ArrayList<FilterResponseModel.Department.CategoryData.SubCategoryData>> subCategoryMap) {
        this.categoryList = categoryList;
        this.subCategoryMap = subCategoryMap;
        notifyDataSetChanged();
    }

    /**
     * Looks up the group's children by its category name. A missing key gives an empty list, so a
     * category without sub-categories shows zero children instead of failing. Example: if the map
     * has only "Drinks", the group "Snacks" yields size 0.
     */
    private ArrayList<FilterResponseModel.Department.CategoryData.SubCategoryData> subCategories(int groupPosition) {
        ArrayList<FilterResponseModel.Department.CategoryData.SubCategoryData> list = subCategoryMap.get(categoryList.get(groupPosition).getCategoryName());
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getGroupCount() {
        return categoryList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return subCategories(groupPosition).size();
    }

    @Override
    public FilterResponseModel.Department.CategoryData getGroup(int groupPosition) {
        return categoryList.get(groupPosition);
    }

    @Override
    public FilterResponseModel.Department.CategoryData.SubCategoryData getChild(int groupPosition, int childPosition) {
        return subCategories(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions and are declared unstable, so they follow the current order of
        // the list after every notifyData.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Rows are recycled. Text and click listener are set on every call, so a reused view never
        // keeps another group's label or click target.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.filter_list_group, parent, false);
        }
        TextView title = convertView.findViewById(R.id.listTitle);
        title.setText(getGroup(groupPosition).getCategoryName() + " (" + getGroup(groupPosition).getProductCount() + ")");
        // The listener sits on the title text, not on the whole row view.
        title.setOnClickListener(v -> iCatagoryClicked.categoryClickedPosition(groupPosition, -1));
        convertView.findViewById(R.id.arrow_icon).setRotation(isExpanded ? 270 : 90);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.filter_list_item, parent, false);
        }
        TextView name = convertView.findViewById(R.id.expandedListItem);
        name.setText(getChild(groupPosition, childPosition).getSubCategoryName() + " (" + getChild(groupPosition, childPosition).getProductCount() + ")");
        // Captures this call's positions. Because the view is recycled, the listener is replaced
        // each time a row is bound.
        name.setOnClickListener(v -> iCatagoryClicked.categoryClickedPosition(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
