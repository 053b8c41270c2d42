package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the PDF creator library, which no registry serves: a full-width rule, one unit
 * high unless given another layout.
 */
public class PDFLineSeparatorView extends PDFView {

    public PDFLineSeparatorView(Context context) {
        super(new View(context));
        setLayout(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public PDFLineSeparatorView setBackgroundColor(int color) {
        getView().setBackgroundColor(color);
        return this;
    }
}
