package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the PDF creator library, which no registry serves: an image cell.
 */
public class PDFImageView extends PDFView {

    public PDFImageView(Context context) {
        super(new ImageView(context));
    }

    @Override
    public ImageView getView() {
        return (ImageView) super.getView();
    }

    public void setImageScale(ImageView.ScaleType scaleType) {
        getView().setScaleType(scaleType);
    }

    public void setImageResource(int resId) {
        getView().setImageResource(resId);
    }
}
