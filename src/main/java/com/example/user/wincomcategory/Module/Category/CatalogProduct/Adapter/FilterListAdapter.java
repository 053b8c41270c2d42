/*
 * Gives the catalogue a department strip by reusing DepartmentAdapter unchanged. The constructor
 * passes the FilterResponseModel.Department list, the FilterListClickListner, the landscape flag
 * and the Context straight through and adds nothing else.
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter;

import android.content.Context;

import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.DepartmentAdapter;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.FilterResponseModel;

import java.util.ArrayList;

/**
 * The catalogue's department strip: the transaction catalogue's department adapter.
 */
public class FilterListAdapter extends DepartmentAdapter {
    public FilterListAdapter(ArrayList<FilterResponseModel.Department> list, FilterListClickListner listener, boolean isLandscape, Context context) {
        super(list, listener, isLandscape, context);
    }
}
