package com.github.mikephil.charting.highlight;

/**
 * Stand-in for the chart library's Highlight (its v2 API), which no registry serves: which data
 * set and x index the user touched.
 */
public class Highlight {

    private final int mXIndex;
    private final int mDataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        mXIndex = xIndex;
        mDataSetIndex = dataSetIndex;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
