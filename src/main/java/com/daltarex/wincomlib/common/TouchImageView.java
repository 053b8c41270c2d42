/*
 * Keeps its own zoom matrix and scale, which are fed by a pinch detector and by single-finger
 * moves. Both are applied through show(), which switches the view between fit-centre display at 1x
 * and matrix display when zoomed. The scale field decides whether panning is allowed and when the
 * view returns to fit-centre.
 */
package com.daltarex.wincomlib.common;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView the user can zoom with two fingers (1x to 4x) and pan with one while zoomed.
 */
public class TouchImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Current zoom, always between 1 and 4; exactly 1f means unzoomed, because the clamp returns
     * 1f itself.
     */
    private float scale = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new total zoom first and derives the step from it. For example, at
                // scale 3 with a pinch factor of 2, the total 6 is clamped to 4, so the step is
                // 4/3 and scale ends at 4.
                float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
                scale = Math.max(1f, Math.min(4f, scale * factor));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                show();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so a pinch in progress blocks the panning below.
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress() && scale > 1f) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            show();
        }
        // Recorded on every event, including the first touch, so the first move pans by its
        // distance from the touch-down point.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private void show() {
        if (scale == 1f) {
            matrix.reset();
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            // On the first zoom step the fit-centre placement is folded in under the zoom. The
            // image then zooms from where it is shown instead of jumping to its unscaled top-left
            // position.
            if (getScaleType() != ScaleType.MATRIX) {
                Matrix start = new Matrix(getImageMatrix());
                start.postConcat(matrix);
                matrix.set(start);
                setScaleType(ScaleType.MATRIX);
            }
            setImageMatrix(matrix);
        }
    }
}
