/*
 * Describes one sort option. Its code and name are fixed at construction, while the select flag
 * changes as the user picks, and a new option starts unselected.
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.Model;

/**
 * One catalogue sort choice: the code sent as OrderBy, the name shown and whether it is chosen.
 */
public class SortModel {
    private final String sortCode;
    private final String sortName;
    /**
     * False by default; only setSelect changes it.
     */
    private boolean select;

    public SortModel(String sortCode, String sortName) {
        this.sortCode = sortCode;
        this.sortName = sortName;
    }

    public String getSortCode() {
        return sortCode;
    }

    public String getSortName() {
        return sortName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
