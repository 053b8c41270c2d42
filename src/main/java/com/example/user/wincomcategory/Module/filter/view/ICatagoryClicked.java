/*
 * Callback that passes the chosen category position and subcategory position.
 */
package com.example.user.wincomcategory.Module.filter.view;

public interface ICatagoryClicked {
    void categoryClickedPosition(int categoryPos, int subCatPos);
}
