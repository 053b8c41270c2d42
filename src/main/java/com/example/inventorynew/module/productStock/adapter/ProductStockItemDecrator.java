/*
 * Adds a 2-pixel gap below each item of the RecyclerView it decorates by setting only the bottom
 * offset.
 */
package com.example.inventorynew.module.productStock.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProductStockItemDecrator extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom=2;

    }
}
