package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's YAxis (its v2 API), which no registry serves: the settings of
 * the left or right value axis.
 */
public class YAxis {

    /** The axis a data set is scaled against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mDependency;
    private boolean mEnabled = true;
    private boolean mDrawGridLines = true;
    private int mGridColor = 0xFFC0C0C0;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }
}
