package com.tejpratapsingh.pdfcreator.views.basic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the PDF creator library, which no registry serves: the common base of its views.
 * Each one wraps a plain Android view that is laid out in a page and drawn into the PDF.
 */
public abstract class PDFView {

    private final View view;

    protected PDFView(View view) {
        this.view = view;
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return view;
    }

    public void setLayout(LinearLayout.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
    }
}
