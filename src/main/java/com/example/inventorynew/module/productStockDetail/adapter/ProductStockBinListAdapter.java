/*
 * Shows bins as deletable rows: the base adapter binds the rows and reports delete taps, and each
 * ProductStockBinListModel adds only its bin name as the row text.
 */
package com.example.inventorynew.module.productStockDetail.adapter;

import android.content.Context;

import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.example.inventorynew.module.productStockDetail.model.ProductStockBinListModel;

import java.util.ArrayList;

/** The chosen bin. */
public class ProductStockBinListAdapter extends DeleteRowListAdapter<ProductStockBinListModel> {

    public ProductStockBinListAdapter(Context context, ArrayList<ProductStockBinListModel> list, IRecyclerViewClick click) {
        super(context, list, click);
    }

    @Override
    String text(ProductStockBinListModel item) {
        return item.getBinName();
    }
}
