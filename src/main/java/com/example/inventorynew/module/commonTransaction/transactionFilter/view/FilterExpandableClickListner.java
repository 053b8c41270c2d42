/*
 * Callback for a click on a nested item, identified by its group, child and sub-child positions.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.view;

public interface FilterExpandableClickListner {

    void onChildClick(int groupPosition, int childPosition, int subChildPosition);
}
