package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for the chart library's LineDataSet (its v2 API), which no registry serves: a labelled
 * series drawn as a line with a circle at each point.
 */
public class LineDataSet extends DataSet<Entry> {

    private float mLineWidth = 1f;
    private int mCircleColor = 0xFF4A90C8;
    private float mCircleSize = 4f;
    private int mFillColor = 0xFF4A90C8;
    private boolean mDrawCubic = false;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    /** Radius in dp. */
    public void setCircleSize(float size) {
        mCircleSize = size;
    }

    public float getCircleSize() {
        return mCircleSize;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setDrawCubic(boolean enabled) {
        mDrawCubic = enabled;
    }

    public boolean isDrawCubicEnabled() {
        return mDrawCubic;
    }
}
