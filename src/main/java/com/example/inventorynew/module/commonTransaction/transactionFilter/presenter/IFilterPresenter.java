/*
 * Contract the filter screen uses to request its category tree.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.presenter;

public interface IFilterPresenter  {

    void getFilterDetails();
}
