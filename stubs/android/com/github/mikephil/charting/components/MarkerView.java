package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for the chart library's MarkerView (its v2 API), which no registry serves: a view
 * inflated from a layout that a chart draws next to the touched entry. Subclasses fill it in
 * refreshContent and place it with the offsets.
 */
public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        measureAndLayout();
    }

    /** Called by the chart with the touched entry before the marker is drawn. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    /** Horizontal shift, in pixels, from the touched point to the marker's left edge. */
    public abstract int getXOffset();

    /** Vertical shift, in pixels, from the touched point to the marker's top edge. */
    public abstract int getYOffset();

    /** Sizes the marker to its content; the chart calls this after refreshContent. */
    public void measureAndLayout() {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker with the touched point at (posX, posY) before the offsets. */
    public void draw(Canvas canvas, float posX, float posY) {
        float x = posX + getXOffset();
        float y = posY + getYOffset();
        canvas.translate(x, y);
        draw(canvas);
        canvas.translate(-x, -y);
    }
}
