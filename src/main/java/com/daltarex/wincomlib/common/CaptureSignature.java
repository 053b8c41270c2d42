/*
 * Hosts a custom drawing view inside the signature_pad frame. Touches build one Path, which onDraw
 * strokes in black on a white background. Save refuses until at least one movement has been drawn
 * after a touch-down. It then renders the view into a bitmap of the view's size and returns it
 * compressed. Clear resets both the path and the signed flag, so Save is blocked again.
 */
package com.daltarex.wincomlib.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.daltarex.wincomlib.R;

import java.io.ByteArrayOutputStream;

/**
 * Signature pad. Save returns the drawn signature as PNG bytes in the "status" extra with
 * RESULT_OK; Clear starts again.
 */
public class CaptureSignature extends BaseActivity {

    private SignaturePad signaturePad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_signature);
        signaturePad = new SignaturePad(this);
        ((FrameLayout) findViewById(R.id.signature_pad)).addView(signaturePad);
        findViewById(R.id.clear_signature_btn).setOnClickListener(v -> signaturePad.clear());
        findViewById(R.id.save_signature_btn).setOnClickListener(v -> {
            // A lone tap only moves the pen, so it never counts as a signature.
            if (!signaturePad.signed) {
                ToastMessage.toast("Please sign before saving");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("status", signaturePad.toPng()));
            finish();
        });
    }

    static class SignaturePad extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean signed;

        SignaturePad(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A touch-down starts a new stroke without joining it to the previous one. Every other
            // action, including the lift, extends the current stroke to the touch point.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
                signed = true;
            }
            invalidate();
            return true;
        }

        void clear() {
            path.reset();
            signed = false;
            invalidate();
        }

        byte[] toPng() {
            // Draws the background too, so the PNG is a white image with black strokes. The view
            // must already be laid out, because a zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        }
    }
}
