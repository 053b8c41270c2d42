/*
 * A chart view that keeps its data, axes and marker and paints bars and lines itself. Unlike
 * MPAndroidChart, it draws no axis labels, legend or description text. It puts every data set on
 * one value scale, whatever axis the set is tied to. Touch only highlights a slot on release, with
 * no drag or pinch zoom.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in base for the chart library's bar and combined chart views (its v2 API), which no
 * registry serves. It keeps the data, description, axes and marker it is given, draws plain bars
 * and lines on a single value scale (no labels or legend), and shows the marker for a tapped x
 * slot.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    private static final int SHADOW_COLOR = 0xFFE6E6E6;
    private static final int GRID_LINES = 4;

    private T mData;
    private String mDescription = "";
    private int mGridBackgroundColor = 0xFFF0F0F0;
    private boolean mDrawGridBackground = true;
    private boolean mDrawBarShadow = false;
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final XAxis mXAxis = new XAxis();
    private MarkerView mMarkerView;
    private Highlight mHighlight;
    private Entry mHighlightEntry;

    private float mPhaseX = 1f;
    private float mPhaseY = 1f;
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final Path mPath = new Path();
    private float mYMin;
    private float mYMax;
    private int mSlotCount;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
    }

    public T getData() {
        return mData;
    }

    /**
     * The description is kept but never drawn, whereas MPAndroidChart paints it in a corner of the
     * chart.
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setMarkerView(MarkerView markerView) {
        mMarkerView = markerView;
    }

    public MarkerView getMarkerView() {
        return mMarkerView;
    }

    /** The tapped slot, or null when nothing is highlighted. */
    public Highlight getHighlight() {
        return mHighlight;
    }

    /** Grows the values from zero to full height over the given time. */
    public void animateY(int durationMillis) {
        if (mAnimatorY != null) {
            mAnimatorY.cancel();
        }
        mAnimatorY = startPhase(durationMillis, false);
    }

    /** Reveals the x slots from left to right and grows the values, each over its own time. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        if (mAnimatorX != null) {
            mAnimatorX.cancel();
        }
        mAnimatorX = startPhase(durationMillisX, true);
        animateY(durationMillisY);
    }

    private ValueAnimator startPhase(int durationMillis, final boolean xPhase) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = (Float) animation.getAnimatedValue();
                if (xPhase) {
                    mPhaseX = phase;
                } else {
                    mPhaseY = phase;
                }
                invalidate();
            }
        });
        animator.start();
        return animator;
    }

    /** Draws the chart's own kind of data; the scale and plot area are set when this runs. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepare()) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mPaint);
        }
        drawGridLines(canvas);
        if (mData == null) {
            return;
        }
        drawData(canvas);
        if (mMarkerView != null && mHighlightEntry != null) {
            mMarkerView.draw(canvas, slotCenter(mHighlightEntry.getXIndex()), yPixel(mHighlightEntry.getVal()));
        }
    }

    private void drawGridLines(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
                continue;
            }
            mPaint.setColor(axis.getGridColor());
            // Always four equal intervals and only horizontal lines; MPAndroidChart spaces grid
            // lines by the axis label count and also draws x-axis grid lines.
            for (int i = 0; i <= GRID_LINES; i++) {
                float y = mContent.bottom - mContent.height() * i / GRID_LINES;
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
    }

    /** Bars of each slot sit side by side, one per data set, in the set's colours. */
    protected void drawBars(Canvas canvas, BarData data) {
        int setCount = data.getDataSetCount();
        if (setCount == 0) {
            return;
        }
        float slot = slotWidth();
        float barWidth = slot * 0.8f / setCount;
        float zero = yPixel(0f);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < setCount; i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getYVals().get(j);
                if (!isRevealed(e)) {
                    continue;
                }
                float left = mContent.left + e.getXIndex() * slot + slot * 0.1f + i * barWidth;
                if (mDrawBarShadow) {
                    mPaint.setColor(SHADOW_COLOR);
                    canvas.drawRect(left, mContent.top, left + barWidth, mContent.bottom, mPaint);
                }
                float y = yPixel(e.getVal());
                mPaint.setColor(set.getColor(j));
                canvas.drawRect(left, Math.min(y, zero), left + barWidth, Math.max(y, zero), mPaint);
            }
        }
    }

    /** Each line runs through the slot centres, with a circle at every point. */
    protected void drawLines(Canvas canvas, LineData data) {
        float density = getResources().getDisplayMetrics().density;
        for (LineDataSet set : data.getDataSets()) {
            mPath.reset();
            boolean first = true;
            float prevX = 0f;
            float prevY = 0f;
            for (Entry e : set.getYVals()) {
                if (!isRevealed(e)) {
                    continue;
                }
                float x = slotCenter(e.getXIndex());
                float y = yPixel(e.getVal());
                if (first) {
                    mPath.moveTo(x, y);
                    first = false;
                } else if (set.isDrawCubicEnabled()) {
                    float midX = (prevX + x) / 2f;
                    mPath.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    mPath.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            mPaint.setColor(set.getColor());
            canvas.drawPath(mPath, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getCircleColor());
            for (Entry e : set.getYVals()) {
                if (isRevealed(e)) {
                    canvas.drawCircle(slotCenter(e.getXIndex()), yPixel(e.getVal()), set.getCircleSize() * density, mPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightAt(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry in the tapped slot nearest the tap, or clears the highlight. */
    private void highlightAt(float x, float y) {
        mHighlight = null;
        mHighlightEntry = null;
        if (prepare() && mContent.contains(x, y)) {
            int xIndex = (int) ((x - mContent.left) / slotWidth());
            float best = Float.MAX_VALUE;
            int setIndex = 0;
            for (DataSet<? extends Entry> set : mData.getDataSets()) {
                Entry e = set.getEntryForXIndex(xIndex);
                if (e != null && Math.abs(yPixel(e.getVal()) - y) < best) {
                    best = Math.abs(yPixel(e.getVal()) - y);
                    mHighlight = new Highlight(xIndex, setIndex);
                    mHighlightEntry = e;
                }
                setIndex++;
            }
        }
        if (mMarkerView != null && mHighlightEntry != null) {
            mMarkerView.refreshContent(mHighlightEntry, mHighlight);
            mMarkerView.measureAndLayout();
        }
        invalidate();
    }

    /** Sets the plot area, the value range (always including zero) and the slot count. */
    private boolean prepare() {
        float margin = 8f * getResources().getDisplayMetrics().density;
        mContent.set(getPaddingLeft() + margin, getPaddingTop() + margin,
                getWidth() - getPaddingRight() - margin, getHeight() - getPaddingBottom() - margin);
        if (mContent.width() <= 0f || mContent.height() <= 0f) {
            return false;
        }
        mYMin = 0f;
        mYMax = 0f;
        mSlotCount = 1;
        if (mData != null) {
            mSlotCount = Math.max(1, mData.getXValCount());
            for (DataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getEntryCount() > 0) {
                    mYMin = Math.min(mYMin, set.getYMin());
                    mYMax = Math.max(mYMax, set.getYMax());
                    mSlotCount = Math.max(mSlotCount, set.getXIndexMax() + 1);
                }
            }
        }
        if (mYMax == mYMin) {
            mYMax = mYMin + 1f;
        }
        return true;
    }

    private float slotWidth() {
        return mContent.width() / mSlotCount;
    }

    private float slotCenter(int xIndex) {
        return mContent.left + (xIndex + 0.5f) * slotWidth();
    }

    private float yPixel(float val) {
        return mContent.bottom - (val * mPhaseY - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private boolean isRevealed(Entry e) {
        return e.getXIndex() < mSlotCount * mPhaseX;
    }
}
