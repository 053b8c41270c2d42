/*
 * Shows a two-level filter picker and returns the user's choice as department, category and
 * subcategory codes. Departments come in through the intent. Choosing one makes seprateData
 * rebuild categoryData and subcatagoryList, and both adapters are then refreshed. Choosing a
 * category or subcategory in the expandable list comes back through categoryClickedPosition, which
 * sets a RESULT_OK intent and finishes. deptLastSelectedPosition is the shared index into
 * departmentList from which every returned code is read.
 */
package com.example.user.wincomcategory.Module.filter.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.FilterListClickListner;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.FilterResponseModel;
import com.example.user.wincomcategory.Module.filter.adapter.CatagoryExpandableAdapter;
import com.example.user.wincomcategory.Module.filter.adapter.DepartmentFilterAdapter;
import com.example.user.wincomcategory.R;
import com.daltarex.wincomlib.common.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class CatalogFilterActivity extends BaseActivity implements View.OnClickListener, FilterListClickListner, ICatagoryClicked {
    private ExpandableListView expandableListView;
    private CatagoryExpandableAdapter expandableListAdapter;
    /**
     * Filled from the "DEPARTMENTLIST" extra; once onCreate drops index 0, positions here match
     * the department adapter rows and deptLastSelectedPosition.
     */
    private ArrayList<FilterResponseModel.Department> departmentList = new ArrayList<>();
    private TextView noRecordText;
    private RecyclerView departmentListView;
    private DepartmentFilterAdapter filterDepartmentListAdapter;
    private int currentDepartmentPositon = 0;
    /**
     * Holds only the current department's categories; it is cleared before each refill because
     * seprateData only appends.
     */
    private ArrayList<FilterResponseModel.Department.CategoryData> categoryData = new ArrayList<>();
    /**
     * Maps category name to its subcategories; two categories with the same name share one key,
     * and the later put wins.
     */
    private HashMap<String, ArrayList<FilterResponseModel.Department.CategoryData.SubCategoryData>> subcatagoryList = new HashMap<>();
    /**
     * Starts at 0 to match the first department, which onCreate marks as selected.
     */
    private int deptLastSelectedPosition = 0;
    /**
     * "0" stands for no choice at that level and is what gets returned for levels the user did not
     * pick.
     */
    private String deptCode = "0", categoryCode = "0", subCategoryCode = "0";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog_filter);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("FILTER");
        expandableListView = findViewById(R.id.expandable_listview);
        departmentListView = findViewById(R.id.department_list);
        noRecordText = findViewById(R.id.no_record_txt);
        findViewById(R.id.apply_filter).setOnClickListener(this);
        findViewById(R.id.clear_filter).setOnClickListener(this);
        departmentList = (ArrayList<FilterResponseModel.Department>) getIntent().getSerializableExtra("DEPARTMENTLIST");
        // Drops the first received department before anything is shown, so the extra must hold at
        // least two entries or the get(0) below throws.
        departmentList.remove(0);
        departmentList.get(0).setSelected(true);
        // Must run before the expandable adapter is built so it opens on the first department's
        // categories.
        seprateData(0);
        deptCode = departmentList.get(0).getDepartmentCode();
        filterDepartmentListAdapter = new DepartmentFilterAdapter(departmentList, CatalogFilterActivity.this, false);
        departmentListView.setLayoutManager(new LinearLayoutManager(CatalogFilterActivity.this));
        departmentListView.setItemAnimator(new DefaultItemAnimator());
        departmentListView.setAdapter(filterDepartmentListAdapter);
        expandableListAdapter = new CatagoryExpandableAdapter(this, categoryData, subcatagoryList, this);
        expandableListView.setAdapter(expandableListAdapter);

        // An empty category list shows the no-record text instead of the expandable list.
        if ((categoryData == null && subcatagoryList == null) || categoryData.size() == 0 || subcatagoryList.size() == 0) {
            expandableListView.setVisibility(View.GONE);
            noRecordText.setVisibility(View.VISIBLE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
            noRecordText.setVisibility(View.GONE);
        }
    }

    private void setFilterResult(String departmentCode, String categoryCode, String subCategoryCode) {
        Intent intent = new Intent();

        intent.putExtra("deptCode", departmentCode);
        intent.putExtra("categoryCode", categoryCode);
        intent.putExtra("subCategoryCode", subCategoryCode);


        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar up arrow acts as back, which finishes without setting a result.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void filterItemClick(int position) {
        if (deptLastSelectedPosition != -1) {
            departmentList.get(deptLastSelectedPosition).setSelected(false);
            deptLastSelectedPosition = position;
            departmentList.get(deptLastSelectedPosition).setSelected(true);
        } else {
            departmentList.get(position).setSelected(true);
            deptLastSelectedPosition = position;
        }
        // Both collections are emptied first; otherwise the new department's categories would be
        // appended to the old ones.
        categoryData.clear();
        subcatagoryList.clear();
        seprateData(position);
        if ((categoryData == null && subcatagoryList == null) || categoryData.size() == 0 || subcatagoryList.size() == 0) {
            expandableListView.setVisibility(View.GONE);
            noRecordText.setVisibility(View.VISIBLE);


            // A department without categories is applied as the filter right away
            deptCode = departmentList.get(deptLastSelectedPosition).getDepartmentCode();
            // Codes are returned with "0" for category and subcategory, so the caller filters by
            // department alone.
            returnIntentCode(deptCode, "0", "0");
            finish();
        } else {
            expandableListView.setVisibility(View.VISIBLE);
            noRecordText.setVisibility(View.GONE);
        }
        // Runs even on the finishing path, keeping the adapters in step with the cleared and
        // rebuilt data.
        expandableListAdapter.notifyData(categoryData, subcatagoryList);
        filterDepartmentListAdapter.notifyDataSetChange(departmentList, false);
    }

    /**
     * Copies one department's categories into categoryData in order and maps each category name to
     * a fresh list of its subcategories. A category with null or empty subcategories still gets an
     * empty list. Example: categories A with two subcategories and B with null give categoryData
     * [A, B] and map {A: [2 items], B: []}.
     */
    private void seprateData(int position) {
        if (departmentList.get(position).getCategoryData() != null && departmentList.get(position).getCategoryData().size() > 0) {

            categoryData.addAll(departmentList.get(position).getCategoryData());
            for (int i = 0; i < departmentList.get(position).getCategoryData().size(); i++) {
                ArrayList<FilterResponseModel.Department.CategoryData.SubCategoryData> scd = new ArrayList<>();
                if (departmentList.get(position).getCategoryData().get(i).getSubCategoryData() != null && departmentList.get(position).getCategoryData().get(i).getSubCategoryData().size() > 0) {
                    scd.addAll(departmentList.get(position).getCategoryData().get(i).getSubCategoryData());
                }
                subcatagoryList.put(departmentList.get(position).getCategoryData().get(i).getCategoryName(), scd);
            }
        }
    }

    @Override
    public void categoryClickedPosition(int categoryPosition, int subCatPosition) {
        deptCode = departmentList.get(deptLastSelectedPosition).getDepartmentCode();
        categoryCode = departmentList.get(deptLastSelectedPosition).getCategoryData().get(categoryPosition).getCategoryCode();
        if (subCatPosition != -1) {
            subCategoryCode = departmentList.get(deptLastSelectedPosition).getCategoryData().get(categoryPosition).getSubCategoryData().get(subCatPosition).getSubCategoryCode();
        } else
            subCategoryCode = "0";
        returnIntentCode(deptCode, categoryCode, subCategoryCode);
        finish();
    }

    /**
     * Only sets the result; callers call finish(). The caller must read the "DEPTCODE",
     * "CATEGROYCOE" and "SUBCATEGORYCODE" keys exactly as written.
     */
    void returnIntentCode(String deptt_code, String category_code, String subCategoryCode) {
        Intent intent = new Intent();

        intent.putExtra("DEPTCODE", deptt_code);
        intent.putExtra("CATEGROYCOE", category_code);
        intent.putExtra("SUBCATEGORYCODE", subCategoryCode);


        setResult(RESULT_OK, intent);
    }
}
