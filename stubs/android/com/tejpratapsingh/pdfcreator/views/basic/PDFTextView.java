package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for the PDF creator library, which no registry serves: a text cell. Sizes are in page
 * units (pixels of the page, points in the PDF), so a page looks the same on any screen density.
 */
public class PDFTextView extends PDFView {

    public enum PDF_TEXT_SIZE {
        SMALL(10), P(12), H3(16), HEADER(20);

        private final int size;

        PDF_TEXT_SIZE(int size) {
            this.size = size;
        }
    }

    public PDFTextView(Context context, PDF_TEXT_SIZE textSize) {
        super(new TextView(context));
        getView().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.size);
        getView().setTextColor(Color.BLACK);
    }

    @Override
    public TextView getView() {
        return (TextView) super.getView();
    }

    public void setText(CharSequence text) {
        getView().setText(text);
    }
}
