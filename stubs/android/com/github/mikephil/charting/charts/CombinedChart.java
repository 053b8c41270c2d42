package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

/**
 * Stand-in for the chart library's CombinedChart view (its v2 API), which no registry serves:
 * keeps its CombinedData and draws the bars, then the lines over them.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Only bars and lines are drawn here; the library's combined chart also draws scatter,
        // candle and bubble data.
        CombinedData data = getData();
        if (data.getBarData() != null) {
            drawBars(canvas, data.getBarData());
        }
        if (data.getLineData() != null) {
            drawLines(canvas, data.getLineData());
        }
    }
}
