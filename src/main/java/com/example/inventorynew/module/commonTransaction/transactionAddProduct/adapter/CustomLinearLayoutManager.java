/*
 * Grid layout manager whose smooth scrolling runs at a fixed, density-scaled speed:
 * smoothScrollToPosition builds a one-off LinearSmoothScroller, aims it at the requested adapter
 * position and starts it, while the grid layout itself is inherited unchanged.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends GridLayoutManager {

    public CustomLinearLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Method to implement smooth scrolling.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(
                recyclerView.getContext()) {

            private static final float MILLISECONDS_PER_INCH = 40f;

            @Override
            public PointF computeScrollVectorForPosition(int position) {
                return CustomLinearLayoutManager.this.computeScrollVectorForPosition(position);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Per-pixel scroll time is the inch time over the screen density, e.g. 40 / 160
                // dpi = 0.25 ms per pixel, so on a denser screen each pixel takes less time and
                // one inch takes about the same time everywhere.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
