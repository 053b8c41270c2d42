package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's Entry (its v2 API), which no registry serves: one value at an
 * x index, the index pointing into the chart data's x labels.
 */
public class Entry {

    private final float mVal;
    private final int mXIndex;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public float getVal() {
        return mVal;
    }

    public int getXIndex() {
        return mXIndex;
    }
}
