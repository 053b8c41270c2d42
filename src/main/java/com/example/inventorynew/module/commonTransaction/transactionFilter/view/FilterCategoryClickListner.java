/*
 * Callback for a click on a child row, identified by its group position and its child position.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.view;

public interface FilterCategoryClickListner {

    void onChildClick(int groupPosition, int childPosition);
}
