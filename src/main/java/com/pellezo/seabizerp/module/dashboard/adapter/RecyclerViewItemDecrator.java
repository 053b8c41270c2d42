package com.pellezo.seabizerp.module.dashboard.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decration class to show divide line by space
 * **/
public class RecyclerViewItemDecrator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This leaves a 3 pixel gap below and to the right of every item, the last one included.
        // The values are raw pixels, not dp.
        outRect.bottom = 3;
        outRect.right=3;
    }
}
