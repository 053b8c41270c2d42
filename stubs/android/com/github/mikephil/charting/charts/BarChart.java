package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

/**
 * Stand-in for the chart library's BarChart view (its v2 API), which no registry serves: keeps
 * its BarData and draws it as plain grouped bars.
 */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Plain bars only; MPAndroidChart also draws value labels by default.
        drawBars(canvas, getData());
    }
}
