/*
 * Room entity for the TblCategories table, where each row holds one department with its code,
 * name, company code and product count, plus the whole category tree beneath it. The categories
 * and their subcategories are not separate tables. The list of CategoryData, each holding its own
 * list of SubCategoryData, goes through OffLineTypeConverters when the row is written and is
 * rebuilt from it when the row is read.
 */
package com.daltarex.wincomlib.offLineDataBase.master.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.daltarex.wincomlib.offLineDataBase.OffLineTypeConverters;

import java.util.ArrayList;

@Entity(tableName = "TblCategories")
public class TblCategories {

    /**
     * An id of 0 tells Room to generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id=0;
    private String DepartmentCode;

    /**
     * Product counts are text at the department, category and subcategory levels, so callers must
     * parse them before any arithmetic.
     */
    private String ProductCount;

    public String getProductCount() {
        return ProductCount;
    }

    public void setProductCount(String productCount) {
        ProductCount = productCount;
    }

    /**
     * Room cannot store a list in a column directly, so this annotation makes it use
     * OffLineTypeConverters for the nested list; the getter carries the same annotation.
     */
    @TypeConverters(OffLineTypeConverters.class)
    private ArrayList<CategoryData> CategoryData;
    private String DepartmentName;
    private String CompanyCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }
    @TypeConverters(OffLineTypeConverters.class)
    public ArrayList<CategoryData> getCategoryData() {
        return CategoryData;
    }

    /**
     * Stores the list reference as given, so later changes to that list change this object's data
     * until it is written.
     */
    public void setCategoryData(ArrayList<CategoryData> categoryData) {
        CategoryData = categoryData;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    /**
     * One category inside the department's list; it is not an entity, has no table of its own and
     * exists only inside the converted CategoryData column.
     */
    public static class CategoryData {
        private String CategoryCode;
        private String CategoryName;
        /**
         * Left null until setSubCategoryData is called; no constructor creates an empty list.
         */
        private ArrayList<SubCategoryData> SubCategoryData;
        private String $id;
        private String ProductCount;


        public String getProductCount() {
            return ProductCount;
        }

        public void setProductCount(String productCount) {
            ProductCount = productCount;
        }

        public String getCategoryCode() {
            return CategoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            CategoryCode = categoryCode;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        public ArrayList<SubCategoryData> getSubCategoryData() {
            return SubCategoryData;
        }

        public void setSubCategoryData(ArrayList<SubCategoryData> subCategoryData) {
            SubCategoryData = subCategoryData;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }

        /**
         * One subcategory inside a category; like its parent it lives only inside the converted
         * column of the TblCategories row.
         */
        public static class SubCategoryData {
            private String ProductCount;
            private String SubCategoryName;
            private String $id;
            private String SubCategoryCode;

            public String getProductCount() {
                return ProductCount;
            }

            public void setProductCount(String productCount) {
                ProductCount = productCount;
            }

            public String getSubCategoryName() {
                return SubCategoryName;
            }

            public void setSubCategoryName(String subCategoryName) {
                SubCategoryName = subCategoryName;
            }

            public String get$id() {
                return $id;
            }

            public void set$id(String $id) {
                this.$id = $id;
            }

            public String getSubCategoryCode() {
                return SubCategoryCode;
            }

            public void setSubCategoryCode(String subCategoryCode) {
                SubCategoryCode = subCategoryCode;
            }
        }
    }
}
