/*
 * Adds a fixed gap below each item of a RecyclerView, using the height passed once to the
 * constructor.
 */
package com.example.inventorynew.module.cashCollection.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CashCollecctionItemDecrator extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;

    public CashCollecctionItemDecrator(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
            RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so the last item gets the gap too and no item gets a top
        // gap.
        outRect.bottom = verticalSpaceHeight;
    }
}
