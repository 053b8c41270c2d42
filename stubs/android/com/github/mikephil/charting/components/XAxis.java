package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's XAxis (its v2 API), which no registry serves: the settings of
 * the label axis.
 */
public class XAxis {

    /** Where the labels sit relative to the plot. */
    public enum XAxisPosition {
        /**
         * The library's enum also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
         */
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private int mGridColor = 0xFFC0C0C0;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }
}
