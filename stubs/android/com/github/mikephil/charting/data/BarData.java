package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for the chart library's BarData (its v2 API), which no registry serves: bar data sets,
 * drawn side by side in each x slot.
 */
public class BarData extends ChartData<BarDataSet> {

    public BarData() {
        super();
    }

    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
