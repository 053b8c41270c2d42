package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for the chart library's BarDataSet (its v2 API), which no registry serves: a labelled
 * series of bars.
 */
public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}
