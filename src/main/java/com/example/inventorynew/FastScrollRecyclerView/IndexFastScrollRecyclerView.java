/*
 * Draws an index bar on the right edge listing the sections of the adapter's SectionIndexer, and
 * turns touches on it into scrolls. A touch that starts inside the bar is intercepted and owned
 * until it ends; each move maps the finger's height to a section, scrolls to that section's first
 * position and redraws. While the finger is down, a centered preview box shows the current section
 * large. Sizes are kept in dp and multiplied by the display density at draw time, and the bar
 * disappears when the adapter offers no sections.
 */
package com.example.inventorynew.FastScrollRecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with an index bar on its right edge listing the adapter's sections (its
 * SectionIndexer, e.g. first letters). Touching a letter scrolls to that section and shows the
 * letter large in a preview box.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float density;
    /**
     * Sizes in dp, multiplied by density when used.
     */
    private int indexTextSize = 12, barCornerRadius = 5, previewPadding = 5, previewTextSize = 50;
    /**
     * Alphas are fractions from 0 to 1, scaled by 255 for Paint.
     */
    private float barMargin = 5, barWidth = 20, barAlpha = 0.6f, previewAlpha = 0.4f;
    private int barColor = Color.BLACK, barTextColor = Color.WHITE, previewColor = Color.BLACK, previewTextColor = Color.WHITE,
            highlightColor = Color.BLACK;
    private boolean barVisible = true, highlightVisible;
    /**
     * -1 until the first touch on the bar; afterwards it keeps the last section touched, even
     * after release.
     */
    private int currentSection = -1;
    /**
     * True from a down inside the bar until the up or cancel; while true, every move goes to the
     * bar.
     */
    private boolean touching;

    public IndexFastScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns an empty array when the adapter is not a SectionIndexer or has no sections, which
     * hides the bar and disables its touch handling.
     */
    private String[] sections() {
        if (getAdapter() instanceof SectionIndexer) {
            Object[] s = ((SectionIndexer) getAdapter()).getSections();
            String[] out = new String[s == null ? 0 : s.length];
            for (int i = 0; i < out.length; i++) {
                out[i] = String.valueOf(s[i]);
            }
            return out;
        }
        return new String[0];
    }

    private RectF barRect() {
        // E.g. density 2 on a 1080 px wide view: width 40, margin 10, so the bar spans x 1030 to
        // 1070, inset 10 px from top and bottom.
        float width = barWidth * density, margin = barMargin * density;
        return new RectF(getWidth() - margin - width, margin, getWidth() - margin, getHeight() - margin);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        String[] sections = sections();
        if (!barVisible || sections.length == 0) {
            return;
        }
        RectF bar = barRect();
        barPaint.setColor(barColor);
        barPaint.setAlpha((int) (255 * barAlpha));
        canvas.drawRoundRect(bar, barCornerRadius * density, barCornerRadius * density, barPaint);
        // Equal slot per section: a 520 px bar with 26 sections gives 20 px each.
        float step = bar.height() / sections.length;
        textPaint.setTextSize(indexTextSize * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < sections.length; i++) {
            textPaint.setColor(highlightVisible && i == currentSection ? highlightColor : barTextColor);
            // Adding a third of the text size moves the baseline down so the glyph sits roughly
            // centered in its slot.
            canvas.drawText(sections[i], bar.centerX(), bar.top + step * i + step / 2 + textPaint.getTextSize() / 3, textPaint);
        }
        // The range check also covers a section list that shrank since the last touch.
        if (touching && currentSection >= 0 && currentSection < sections.length) {
            textPaint.setTextSize(previewTextSize * density);
            // E.g. density 2: text 100 px plus 2×10 px padding gives a 120 px square centered in
            // the view.
            float size = textPaint.getTextSize() + 2 * previewPadding * density;
            RectF preview = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
            barPaint.setColor(previewColor);
            barPaint.setAlpha((int) (255 * previewAlpha));
            canvas.drawRoundRect(preview, 5 * density, 5 * density, barPaint);
            textPaint.setColor(previewTextColor);
            canvas.drawText(sections[currentSection], preview.centerX(), preview.centerY() + textPaint.getTextSize() / 3, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        String[] sections = sections();
        RectF bar = barRect();
        // A gesture is taken only if its down lands inside the bar; once touching, moves outside
        // the bar still select sections.
        if (barVisible && sections.length > 0 && (touching || (e.getActionMasked() == MotionEvent.ACTION_DOWN && bar.contains(e.getX(), e.getY())))) {
            if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                touching = false;
            } else {
                touching = true;
                // E.g. finger 105 px below bar.top with 20 px slots gives section 5; the clamp
                // maps positions above or below the bar to the first or last section.
                int section = (int) ((e.getY() - bar.top) / (bar.height() / sections.length));
                currentSection = Math.max(0, Math.min(sections.length - 1, section));
                // The cast holds because a non-empty section list means the adapter is a
                // SectionIndexer.
                int position = ((SectionIndexer) getAdapter()).getPositionForSection(currentSection);
                // Offset 0 puts the section's first item at the top, while scrollToPosition only
                // brings it into view.
                if (getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    scrollToPosition(position);
                }
            }
            invalidate();
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Intercepting the down inside the bar keeps child views from taking the gesture, so
        // onTouchEvent receives the whole sequence.
        return (barVisible && e.getActionMasked() == MotionEvent.ACTION_DOWN && sections().length > 0 && barRect().contains(e.getX(), e.getY()))
                || super.onInterceptTouchEvent(e);
    }

    /**
     * Only setIndexBarVisibility invalidates; the other setters take effect on the next redraw.
     */
    public void setIndexTextSize(int size) {
        indexTextSize = size;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void setIndexBarColor(String color) {
        barColor = Color.parseColor(color);
    }

    public void setIndexBarCornerRadius(int radius) {
        barCornerRadius = radius;
    }

    public void setIndexBarTransparentValue(float value) {
        barAlpha = value;
    }

    public void setIndexbarMargin(float margin) {
        barMargin = margin;
    }

    public void setIndexbarWidth(float width) {
        barWidth = width;
    }

    public void setPreviewPadding(int padding) {
        previewPadding = padding;
    }

    public void setIndexBarTextColor(String color) {
        barTextColor = Color.parseColor(color);
    }

    public void setPreviewTextSize(int size) {
        previewTextSize = size;
    }

    public void setPreviewColor(String color) {
        previewColor = Color.parseColor(color);
    }

    public void setPreviewTextColor(String color) {
        previewTextColor = Color.parseColor(color);
    }

    public void setPreviewTransparentValue(float value) {
        previewAlpha = value;
    }

    public void setIndexBarVisibility(boolean visible) {
        barVisible = visible;
        invalidate();
    }

    public void setIndexbarHighLateTextColor(String color) {
        highlightColor = Color.parseColor(color);
    }

    public void setIndexBarHighLateTextVisibility(boolean visible) {
        highlightVisible = visible;
    }
}
