package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the PDF creator library, which no registry serves: a row that lays its children
 * out side by side.
 */
public class PDFHorizontalView extends PDFView {

    public PDFHorizontalView(Context context) {
        super(new LinearLayout(context));
        getView().setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public LinearLayout getView() {
        return (LinearLayout) super.getView();
    }

    public void addView(PDFView child) {
        getView().addView(child.getView());
    }
}
