package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's LineData (its v2 API), which no registry serves: line data
 * sets.
 */
public class LineData extends ChartData<LineDataSet> {

    public LineData() {
        super();
    }
}
