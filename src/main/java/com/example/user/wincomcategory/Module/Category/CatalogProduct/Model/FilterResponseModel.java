/*
 * Holds the department list of the catalogue filter tree and is Serializable. Each department
 * reuses the transaction filter's category row, including its nested category and sub-category
 * data.
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.Model;

import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The catalogue's department / category / sub-category tree (LoadHomePageData). A department is
 * the transaction filter's department row (its CategoryData and SubCategoryData included).
 */
public class FilterResponseModel implements Serializable {
    private ArrayList<Department> Department;

    public ArrayList<Department> getDepartment() {
        return Department;
    }

    public void setDepartment(ArrayList<Department> department) {
        Department = department;
    }

    /**
     * isSelected and setSelected only read and write the inherited select flag, so either pair of
     * names sees and changes the same state.
     */
    public static class Department extends ProductFilterResponseModel.Categories {
        public boolean isSelected() {
            return isSelect();
        }

        public void setSelected(boolean selected) {
            setSelect(selected);
        }
    }
}
