/*
 * Lets the user narrow a product list by one department and, optionally, one category in it, and
 * by one stock option, then returns the choice to the caller through setResult. Earlier choices
 * arrive as intent extras and are matched against the loaded data to preselect rows. Stock options
 * are built locally in onCreate. The category tree comes back later from the presenter into
 * getFilterDetails, which is also where the category adapter and the filter-type adapter are
 * created. A left-hand list with two entries, Department and Stock, switches which panel is
 * visible. Selection lives in position fields that index categoryDetailsHeaderList and
 * stockResponseModelArrayList, and the click handlers keep these fields in step with the models'
 * selected flags.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.view;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionFilter.adapter.FilterCategoryListAdapter;
import com.example.inventorynew.module.commonTransaction.transactionFilter.adapter.FilterDepartmentListAdapter;
import com.example.inventorynew.module.commonTransaction.transactionFilter.adapter.FilterStockAdapter;
import com.example.inventorynew.module.commonTransaction.transactionFilter.adapter.IStockClickListner;
import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionFilter.model.StockFilterResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionFilter.presenter.FilterPresenter;
import com.example.inventorynew.module.commonTransaction.transactionFilter.presenter.IFilterPresenter;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.Validation;

import java.util.ArrayList;

/**
 * Acts as the presenter's view and as the listener for category children, stock rows, the
 * filter-type list and both buttons.
 */
public class FilterActivity extends BaseActivity implements FilterExpandableClickListner, View.OnClickListener, AdapterView.OnItemClickListener, IFilterView, IStockClickListner {

    /**
     * A value of -1 means nothing is chosen. The parent position indexes
     * categoryDetailsHeaderList, and the child position indexes that group's category data, so the
     * child only means something while the parent is set. The department position 0 is handed to
     * the filter-type adapter as its initial entry.
     */
    private int lastSelectedParentPosition = -1, lastSelectedChildPosition = -1, lastSelectedDepartmentPosition = 0;
    /**
     * Holds the group last expanded, either by the user or when restoring from the extras; it is
     * collapsed when a different group opens.
     */
    private int lastExpandPosition = -1;
    /**
     * Stays null until the presenter delivers data; until then the selection positions stay -1, so
     * Apply falls back to "0" codes.
     */
    private ArrayList<ProductFilterResponseModel.Categories> categoryDetailsHeaderList;
    private IFilterPresenter iFilterPresenter;
    /**
     * Filled by addFilterTypes with Department at index 0 and Stock at index 1; onItemClick and
     * the clear button index these two entries directly.
     */
    private ArrayList<ProductFilterResponseModel.Categories> filterTypeList = new ArrayList<>();

    private ProductFilterResponseModel productFilterResponseModel = new ProductFilterResponseModel();

    private int currentDepartmentPositon = 0;
    /**
     * isExpandProgrammatically is set just before a restoring expandGroup, so the expand listener
     * skips its clean-up once and keeps the preselected child.
     */
    private boolean isProgrammaticallyCollaps = false, isExpandProgrammatically;

    private ExpandableListView expandableListView;
    private FilterCategoryListAdapter expandableListAdapter;
    private ListView departmentListView;
    private FilterDepartmentListAdapter filterDepartmentListAdapter;
    /**
     * These hold the codes passed in by the caller; filterStockCode is emptied after addStockData
     * has used it.
     */
    public String filterDeptCode = "", filterCatCode = "", filterSubCatCode = "", filterStockCode = "";
    private FilterStockAdapter stockAdapter;
    private RecyclerView stockRecyclerView;
    /**
     * Index of the chosen stock option, or -1 for none; index 0 is the All option.
     */
    private int stockLastSelectedPosition = -1;
    private ArrayList<StockFilterResponseModel> stockResponseModelArrayList = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Category Filter");
        }

        // Any of these extras may be missing and then read as null. findDeptPosition and
        // addStockData tolerate that before they compare.
        filterDeptCode = getIntent().getStringExtra("deptCode");
        filterCatCode = getIntent().getStringExtra("categoryCode");
        filterSubCatCode = getIntent().getStringExtra("subCategoryCode");
        filterStockCode = getIntent().getStringExtra("stockString");

        expandableListView = findViewById(R.id.expandable_listview);
        departmentListView = findViewById(R.id.department_list);
        stockRecyclerView = findViewById(R.id.stock_recycler_view);
        // Created before addStockData, because addStockData notifies this adapter.
        stockAdapter = new FilterStockAdapter(this, stockResponseModelArrayList);

        stockRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        stockRecyclerView.setAdapter(stockAdapter);

        addStockData();
        iFilterPresenter = new FilterPresenter(this);
        // Starts the load. getFilterDetails is called back later, so the category list and the
        // filter-type adapter do not exist until then.
        iFilterPresenter.getFilterDetails();
        moveArrowToRight();
        departmentListView.setOnItemClickListener(this);
        findViewById(R.id.apply_filter).setOnClickListener(this);
        findViewById(R.id.clear_filter).setOnClickListener(this);

        /*Only one group is kept expanded at a time; this is handled programmatically below.
         */
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Returning false keeps the default expand and collapse behaviour, which in turn
                // fires the two listeners below.
                return false;
            }
        });

        /*
        The expand and collapse listeners together collapse the previously expanded group
         and clear the selected child when another group is expanded.
         */
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Skipped when expandGroup came from getFilterDetails, so the restored child
                // selection is kept.
                if (!isExpandProgrammatically) {
                    // Unselects the child that was chosen under the previously open group before
                    // the newly tapped group takes over.
                    if (lastSelectedChildPosition != -1 && lastSelectedParentPosition != -1) {
                        categoryDetailsHeaderList.get(lastSelectedParentPosition).getCategoryData().get(lastSelectedChildPosition).setSelected(false);
                        expandableListAdapter.notifyDataInExpandableList(categoryDetailsHeaderList, lastSelectedParentPosition);
                    }
                    lastSelectedChildPosition = -1;

                    // collapseGroup fires onGroupCollapse, which resets lastSelectedParentPosition
                    // to -1. That is why the new group is recorded only after this step.
                    if (lastExpandPosition != -1 && lastExpandPosition != groupPosition) {
                        expandableListView.collapseGroup(lastExpandPosition);
                    }
                    lastSelectedParentPosition = groupPosition;
                    lastExpandPosition = groupPosition;
                }
                // The flag covers a single expansion and is cleared on every call.
                isExpandProgrammatically = false;
            }
        });
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Any collapse clears both the parent and the child selection, so Apply afterwards
                // sends "0" for both the department and the category.
                if (lastSelectedChildPosition != -1 && lastSelectedParentPosition != -1) {
                    categoryDetailsHeaderList.get(lastSelectedParentPosition).getCategoryData().get(lastSelectedChildPosition).setSelected(false);
                    expandableListAdapter.notifyDataInExpandableList(categoryDetailsHeaderList, lastSelectedParentPosition);
                }
                lastSelectedParentPosition = -1;
                lastSelectedChildPosition = -1;

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaves through back navigation without calling setResult in this method.
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /*Moves the group indicator arrow of the expandable listview to the right edge of the list item.
     */
    private void moveArrowToRight() {
        // Below API 18 the absolute bounds method is used; newer levels use the relative variant,
        // which measures from the start edge. Both methods put the arrow in the last 50dp of the
        // display width. For example, a 1080px display at density 3 gives 150px, so the bounds are
        // 930 to 1080.
        if (Build.VERSION.SDK_INT < 18) {

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());

            expandableListView.setIndicatorBounds(width - px, width);

        } else {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            expandableListView.setIndicatorBoundsRelative(width - px, width);
        }
    }

    @Override
    public void onChildClick(int parentGroupPosistion, int childPosition, int index) {

        // Single choice across all groups. With no selection, the tapped child becomes selected.
        // Tapping the selected child clears it, and tapping any other child moves the selection.
        // For example, with group 1 child 2 selected, tapping group 1 child 3 unselects 2 and
        // selects 3.
        if (lastSelectedChildPosition == -1) {

            lastSelectedParentPosition = parentGroupPosistion;
            lastSelectedChildPosition = childPosition;
            categoryDetailsHeaderList.get(parentGroupPosistion).getCategoryData().get(childPosition).setSelected(true);

        } else {
            if (lastSelectedParentPosition == parentGroupPosistion && lastSelectedChildPosition == childPosition) {
                // Only the child is cleared, so Apply still returns this group's department code
                // with category "0".
                lastSelectedChildPosition = -1;
                categoryDetailsHeaderList.get(parentGroupPosistion).getCategoryData().get(childPosition).setSelected(false);

            } else {
                categoryDetailsHeaderList.get(lastSelectedParentPosition).getCategoryData().get(lastSelectedChildPosition).setSelected(false);
                lastSelectedParentPosition = parentGroupPosistion;
                lastSelectedChildPosition = childPosition;
                categoryDetailsHeaderList.get(parentGroupPosistion).getCategoryData().get(childPosition).setSelected(true);

            }
        }
        expandableListAdapter.notifyDataInExpandableList(categoryDetailsHeaderList, parentGroupPosistion);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.apply_filter) {
            Intent intent = new Intent();
            // With no group, deptCode is "0" and filterPosition is -1. With no child, categoryCode
            // is "0". subCategoryCode is always "0".
            intent.putExtra("deptCode", lastSelectedParentPosition != -1 ? categoryDetailsHeaderList.get(lastSelectedParentPosition).getDepartmentCode() : "0");
            intent.putExtra("categoryCode", lastSelectedChildPosition != -1 ? categoryDetailsHeaderList.get(lastSelectedParentPosition).getCategoryData().get(lastSelectedChildPosition).getCategoryCode() : "0");
            intent.putExtra("subCategoryCode", "0");
            intent.putExtra("filterList", categoryDetailsHeaderList);
            intent.putExtra("filterPosition", lastSelectedParentPosition);
            // With no stock choice, "2" (the All option's id) is sent and isClearFilter is true.
            // Choosing All explicitly also sends "2", but with isClearFilter false.
            intent.putExtra("stockString", stockLastSelectedPosition == -1 ? "2" : stockResponseModelArrayList.get(stockLastSelectedPosition).getStockId());
            intent.putExtra("isClearFilter", stockLastSelectedPosition != -1 ? false : true);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.clear_filter) {

            //clearing stock filter
            stockLastSelectedPosition = -1;
            if (stockResponseModelArrayList != null)
                for (int i = 0; i < stockResponseModelArrayList.size(); i++)
                    stockResponseModelArrayList.get(i).setSelect(false);

            stockAdapter.notifyRatingItem(stockResponseModelArrayList);

            //clearing category filter
            if (lastSelectedParentPosition != -1) {
                categoryDetailsHeaderList.get(lastSelectedParentPosition).setSelect(false);
                if (lastSelectedChildPosition != -1)
                    categoryDetailsHeaderList.get(lastSelectedParentPosition).getCategoryData().get(lastSelectedChildPosition).setSelected(false);
                expandableListAdapter.notifyDataInExpandableList(categoryDetailsHeaderList, lastSelectedParentPosition);
                expandableListView.collapseGroup(lastSelectedParentPosition);
            }
            lastSelectedParentPosition = -1;
            lastSelectedChildPosition = -1;

            //clearing filter type selection
            filterStockCode = "";
            // The adapter exists only after data has loaded, which is also when filterTypeList
            // gains its two entries; this check therefore guards the direct reads of indexes 0 and
            // 1.
            if (filterDepartmentListAdapter != null) {
                filterTypeList.get(0).setFilterSelect(false);
                filterTypeList.get(1).setFilterSelect(false);
                filterDepartmentListAdapter.notifyDepartmentList(filterTypeList);
            }

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is Department and shows the category tree; any other position shows the stock
        // options.
        if (position == 0) {
            expandableListView.setVisibility(View.VISIBLE);
            stockRecyclerView.setVisibility(View.GONE);
        } else {
            stockRecyclerView.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
        }

        // Both markers are recomputed from the current selections. Stock counts as active only for
        // a choice other than index 0, the All option.
        filterTypeList.get(0).setFilterSelect(lastSelectedParentPosition != -1);
        filterTypeList.get(1).setFilterSelect(stockLastSelectedPosition != -1 && stockLastSelectedPosition != 0);

        filterDepartmentListAdapter.notifyDepartmentList(filterTypeList, position);
    }

    @Override
    public void getFilterDetails(ProductFilterResponseModel productFilterResponseModel) {
        // Replaces the model created with the activity; every handler that indexes
        // categoryDetailsHeaderList works on this delivered list from now on.
        this.productFilterResponseModel = productFilterResponseModel;
        categoryDetailsHeaderList = this.productFilterResponseModel.getCategories();
        // Must run before the adapter is built, because the adapter receives
        // lastSelectedParentPosition as its initially selected group.
        findDeptPosition();
        expandableListAdapter = new FilterCategoryListAdapter(this, categoryDetailsHeaderList, lastSelectedParentPosition);
        expandableListView.setAdapter(expandableListAdapter);
        if (lastSelectedParentPosition != -1) {
            // Set so the expand listener keeps the child that findDeptPosition selected.
            isExpandProgrammatically = true;
            expandableListView.expandGroup(lastSelectedParentPosition);
        }

        // The filter types are built only here, so the Department count covers the departments
        // just loaded.
        addFilterTypes();
        filterDepartmentListAdapter = new FilterDepartmentListAdapter(this, filterTypeList, lastSelectedDepartmentPosition);
        departmentListView.setAdapter(filterDepartmentListAdapter);

    }

    private void addFilterTypes() {
        ProductFilterResponseModel.Categories categories = new ProductFilterResponseModel.Categories();
        categories.setDepartmentName("Department");
        int productCount = 0;
        if (categoryDetailsHeaderList != null) {
            for (int i = 0; i < categoryDetailsHeaderList.size(); i++) {
                // Department shows the total of every department's product count as converted by
                // Validation.convertStringToInteger; for example, "12" and "8" give "20".
                int pc = Validation.convertStringToInteger(categoryDetailsHeaderList.get(i).getProductCount());
                productCount = productCount + pc;
            }
        }
        categories.setProductCount(productCount + "");
        categories.setFilterSelect(lastSelectedParentPosition != -1);

        ProductFilterResponseModel.Categories categoriesStock = new ProductFilterResponseModel.Categories();
        categoriesStock.setDepartmentName("Stock");
        // Stock carries no count. Its marker is on only when a preselected option other than All
        // exists.
        categoriesStock.setFilterSelect(stockLastSelectedPosition != -1 && stockLastSelectedPosition != 0);

        filterTypeList.add(categories);
        filterTypeList.add(categoriesStock);
    }

    /**
     * Finds the department whose code equals filterDeptCode. It stops there if no category code
     * was passed; otherwise it stops at the first matching category. If a department has no
     * matching category, the child position stays -1 and the search goes on, so a later department
     * with the same code would replace the parent.
     */
    private void findDeptPosition() {
        for (int i = 0; i < categoryDetailsHeaderList.size(); i++)
            if (categoryDetailsHeaderList.get(i).getDepartmentCode().equals(filterDeptCode)) {
                lastSelectedParentPosition = i;
                lastExpandPosition = i;
                if (filterCatCode == null || filterCatCode.isEmpty())
                    return;
                for (int j = 0; j < categoryDetailsHeaderList.get(i).getCategoryData().size(); j++)
                    if (categoryDetailsHeaderList.get(i).getCategoryData().get(j).getCategoryCode().equals(filterCatCode)) {
                        categoryDetailsHeaderList.get(i).getCategoryData().get(j).setSelected(true);
                        lastSelectedChildPosition = j;
                        return;

                    }
            }

    }

    private void addStockData() {
        // Builds the three stock options locally rather than loading them.
        StockFilterResponseModel stockFilterResponseModel = new StockFilterResponseModel();
        stockFilterResponseModel.setStockName("All");
        stockFilterResponseModel.setStockId("2");
        StockFilterResponseModel stockFilterResponseModel3 = new StockFilterResponseModel();
        stockFilterResponseModel3.setStockName("Show only out of stock");
        stockFilterResponseModel3.setStockId("0");
        StockFilterResponseModel stockFilterResponseModel2 = new StockFilterResponseModel();
        stockFilterResponseModel2.setStockName("Show only available item");
        stockFilterResponseModel2.setStockId("1");
        // Added in this order, so indexes 0, 1 and 2 hold the ids "2", "1" and "0"; list index and
        // id therefore differ.
        stockResponseModelArrayList.add(stockFilterResponseModel);
        stockResponseModelArrayList.add(stockFilterResponseModel2);
        stockResponseModelArrayList.add(stockFilterResponseModel3);

        // The passed stock code is preselected only when the caller did not report a cleared
        // filter; for example, stockString "1" selects index 1, the available-items option.
        if (filterStockCode != null && !filterStockCode.isEmpty() && !getIntent().getBooleanExtra("isClearFilter", false))
            for (int i = 0; i < stockResponseModelArrayList.size(); i++)
                if (filterStockCode.equals(stockResponseModelArrayList.get(i).getStockId())) {
                    stockResponseModelArrayList.get(i).setSelect(true);
                    stockLastSelectedPosition = i;
                    break;
                }
        stockAdapter.notifyRatingItem(stockResponseModelArrayList);
        // Emptied so the passed code serves only this initial preselection.
        filterStockCode = "";
    }

    @Override
    public void stockClickPosition(int position) {
        // Same toggle as onChildClick. The first tap selects a row. Tapping the selected row flips
        // it off and resets the position to -1. Tapping another row moves the selection there.
        if (stockLastSelectedPosition == -1) {
            stockResponseModelArrayList.get(position).setSelect(true);
            stockLastSelectedPosition = position;
        } else {
            if (stockLastSelectedPosition == position) {
                stockResponseModelArrayList.get(position).setSelect(!stockResponseModelArrayList.get(position).isSelect());
                stockLastSelectedPosition = stockResponseModelArrayList.get(position).isSelect() ? position : -1;
            } else {
                stockResponseModelArrayList.get(position).setSelect(true);
                stockResponseModelArrayList.get(stockLastSelectedPosition).setSelect(false);
                stockLastSelectedPosition = position;
            }
        }
        stockAdapter.notifyRatingItem(stockResponseModelArrayList);
    }
}
