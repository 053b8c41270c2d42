package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's BarEntry (its v2 API), which no registry serves: one bar's
 * value at an x index.
 */
public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
