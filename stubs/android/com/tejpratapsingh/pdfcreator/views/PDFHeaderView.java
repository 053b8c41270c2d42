package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

/**
 * Stand-in for the PDF creator library, which no registry serves: the block drawn at the top of
 * one page, its children stacked top to bottom.
 */
public class PDFHeaderView extends PDFView {

    public PDFHeaderView(Context context) {
        super(new LinearLayout(context));
        getView().setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public LinearLayout getView() {
        return (LinearLayout) super.getView();
    }

    public void addView(PDFView child) {
        getView().addView(child.getView());
    }
}
