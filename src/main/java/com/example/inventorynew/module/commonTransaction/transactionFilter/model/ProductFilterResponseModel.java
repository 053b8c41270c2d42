/*
 * Holds the product filter response as a tree: a list of promotions, and a list of departments
 * (Categories), each holding categories (CategoryData) that hold subcategories (SubCategoryData).
 * Each level carries names, codes, image strings and a product count kept as a String. The
 * department, category and subcategory levels also carry boolean selection flags, which the filter
 * adapters read to highlight rows or show badges. Every class implements Serializable and all
 * fields are Strings, booleans or ArrayLists of these nested types, so the whole tree can go
 * through Java serialization.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductFilterResponseModel implements Serializable {

    /**
     * $id is a legal Java identifier; its accessors are named get$id and set$id to match it.
     */
    private String $id;
    /**
     * Both lists stay null until set or deserialized. Getters return the stored reference, so a
     * caller changing a returned list changes this model.
     */
    private ArrayList<PromoNames> PromoNames;
    private ArrayList<Categories> Categories;

    public ArrayList<com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel.PromoNames> getPromoNames() {
        return PromoNames;
    }

    public void setPromoNames(ArrayList<com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel.PromoNames> promoNames) {
        PromoNames = promoNames;
    }

    public ArrayList<com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel.Categories> getCategories() {
        return Categories;
    }

    public void setCategories(ArrayList<com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel.Categories> categories) {
        Categories = categories;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    /**
     * One promotion entry: code, name, type and modify date, all held as Strings with no parsing
     * or validation here.
     */
    public static class PromoNames implements Serializable {

        private String PromoCode;
        private String ModifyDate;
        private String PromoName;
        private String PromoType;
        private String $id;

        public String getPromoCode() {
            return PromoCode;
        }

        public void setPromoCode(String promoCode) {
            PromoCode = promoCode;
        }

        public String getModifyDate() {
            return ModifyDate;
        }

        public void setModifyDate(String modifyDate) {
            ModifyDate = modifyDate;
        }

        public String getPromoName() {
            return PromoName;
        }

        public void setPromoName(String promoName) {
            PromoName = promoName;
        }

        public String getPromoType() {
            return PromoType;
        }

        public void setPromoType(String promoType) {
            PromoType = promoType;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }


    /**
     * One department. FilterDepartmentListAdapter shows it as a row and FilterCategoryListAdapter
     * as a group heading; both read DepartmentName and ProductCount from it.
     */
    public static class Categories implements Serializable{

        private String DepartmentCode;
        private String DepartmentImage;
        private String DepartmentName;
        private String DepartmentType;
        private String CompanyCode;
        private String $id;
        /**
         * isSelect and filterSelect are separate flags, both false by default; filterSelect is the
         * one FilterDepartmentListAdapter reads to show the badge.
         */
        private boolean isSelect;
        /**
         * Children of this department in FilterCategoryListAdapter, whose getChildrenCount calls
         * size() on it, so it must be non-null once the department is in that adapter.
         */
        private ArrayList<CategoryData> CategoryData;
        /**
         * Kept as a String and inserted into labels unchanged, so "12" shows as "(12)" and a null
         * shows as "(null)".
         */
        private String ProductCount;
        private boolean filterSelect;

        public String getProductCount() {
            return ProductCount;
        }

        public void setProductCount(String productCount) {
            ProductCount = productCount;
        }

        public boolean isFilterSelect() {
            return filterSelect;
        }

        public void setFilterSelect(boolean filterSelect) {
            this.filterSelect = filterSelect;
        }

        public String getDepartmentCode() {
            return DepartmentCode;
        }

        public void setDepartmentCode(String departmentCode) {
            DepartmentCode = departmentCode;
        }

        public String getDepartmentImage() {
            return DepartmentImage;
        }

        public void setDepartmentImage(String departmentImage) {
            DepartmentImage = departmentImage;
        }

        /**
         * Returns the live list, so flipping isSelected on an element here is what
         * FilterCategoryListAdapter shows on its next bind.
         */
        public ArrayList<com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel.Categories.CategoryData> getCategoryData() {
            return CategoryData;
        }

        public void setCategoryData(ArrayList<com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel.Categories.CategoryData> categoryData) {
            CategoryData = categoryData;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getDepartmentType() {
            return DepartmentType;
        }

        public void setDepartmentType(String departmentType) {
            DepartmentType = departmentType;
        }

        public String getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(String companyCode) {
            CompanyCode = companyCode;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * One category inside a department, shown as a child row of FilterCategoryListAdapter
         * through its CategoryName and ProductCount.
         */
        public static class CategoryData implements Serializable{

            private String CategoryCode;
            private String CategoryImage;
            private String CategoryName;
            private String $id;
            /**
             * Drives the child row highlight in FilterCategoryListAdapter; starts false, so a
             * newly constructed category shows unselected.
             */
            private boolean isSelected = false;
            /**
             * Third level of the tree; each subcategory carries its own count and selection flag.
             */
            private ArrayList<SubCategoryData> SubCategoryData;
            /**
             * Like the department count, a String shown without parsing.
             */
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

            public String getCategoryImage() {
                return CategoryImage;
            }

            public void setCategoryImage(String categoryImage) {
                CategoryImage = categoryImage;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String categoryName) {
                CategoryName = categoryName;
            }

            /**
             * May be null; nothing in this class creates the list.
             */
            public ArrayList<com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel.Categories.CategoryData.SubCategoryData> getSubCategoryData() {
                return SubCategoryData;
            }

            public void setSubCategoryData(ArrayList<com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel.Categories.CategoryData.SubCategoryData> subCategoryData) {
                SubCategoryData = subCategoryData;
            }

            public String get$id() {
                return $id;
            }

            public void set$id(String $id) {
                this.$id = $id;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * Leaf level: a subcategory with code, name, image string and count, and no further
             * nesting.
             */
            public static class SubCategoryData implements Serializable{

                private String SubCategoryCode;
                private String SubCategoryImage;
                private String SubCategoryName;
                private String $id;
                private String ProductCount;
                /**
                 * Starts false, so a subcategory is unselected until setSelected(true) is called.
                 */
                private boolean isSelected = false;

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

                public String getSubCategoryImage() {
                    return SubCategoryImage;
                }

                public void setSubCategoryImage(String subCategoryImage) {
                    SubCategoryImage = subCategoryImage;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }
            }
        }
    }
}
