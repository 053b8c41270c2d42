package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's CombinedData (its v2 API), which no registry serves: x labels
 * shared by one bar data and one line data. Its data sets are the bar sets followed by the line
 * sets.
 */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {

    private BarData mBarData;
    private LineData mLineData;

    public CombinedData(List<String> xVals) {
        super(xVals);
    }

    public void setData(BarData data) {
        mBarData = data;
    }

    public void setData(LineData data) {
        mLineData = data;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public LineData getLineData() {
        return mLineData;
    }

    /** Sets are added to the bar or line data, which this object only refers to. */
    @Override
    public void addDataSet(DataSet<? extends Entry> dataSet) {
        throw new UnsupportedOperationException("add the set to the BarData or LineData");
    }

    @Override
    public List<DataSet<? extends Entry>> getDataSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (mBarData != null) {
            sets.addAll(mBarData.getDataSets());
        }
        if (mLineData != null) {
            sets.addAll(mLineData.getDataSets());
        }
        return sets;
    }
}
