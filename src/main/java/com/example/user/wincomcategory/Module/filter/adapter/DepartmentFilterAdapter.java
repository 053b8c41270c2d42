/*
 * Reuses the transaction screen's department adapter for the filter screen. It passes the click
 * listener a second time, cast to Context, so only a listener that is also a Context works; any
 * other listener makes the constructor throw ClassCastException.
 */
package com.example.user.wincomcategory.Module.filter.adapter;

import android.content.Context;

import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.DepartmentAdapter;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.FilterListClickListner;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.FilterResponseModel;

import java.util.ArrayList;

/**
 * The filter screen's departments: the transaction catalogue's department rows. The listener is
 * the filter screen, whose context the rows use.
 */
public class DepartmentFilterAdapter extends DepartmentAdapter {
    public DepartmentFilterAdapter(ArrayList<FilterResponseModel.Department> list, FilterListClickListner listener, boolean isLandscape) {
        super(list, listener, isLandscape, (Context) listener);
    }
}
