/*
 * Fills the chart marker's text view with the touched value, then places the marker so that its
 * bottom centre sits on the touched point.
 */
package com.daltarex.wincomlib.common;

import android.content.Context;
import android.widget.TextView;

import com.daltarex.wincomlib.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.Locale;

/**
 * Chart marker shared by the dashboard charts: shows the touched entry's value, with two decimals,
 * centred above the touched point.
 */
public class ToolTip extends MarkerView {

    private final TextView tvContent;

    public ToolTip(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Uses the device locale, so the decimal separator may be a comma; for example, 3.14159 is
        // shown as 3.14.
        tvContent.setText(String.format(Locale.getDefault(), "%.2f", e.getVal()));
    }

    @Override
    public int getXOffset() {
        // Moving left by half the width centres the marker horizontally over the point.
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset() {
        // Moving up by the full height puts the marker above the point rather than over it.
        return -getHeight();
    }
}
