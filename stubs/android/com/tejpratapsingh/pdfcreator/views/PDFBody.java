package com.tejpratapsingh.pdfcreator.views;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PDF creator library, which no registry serves: the body of the document, a
 * list of blocks that are placed on pages in order. A block is never split across two pages.
 */
public class PDFBody {

    private final List<PDFView> children = new ArrayList<>();

    public void addView(PDFView child) {
        children.add(child);
    }

    public List<PDFView> getChildren() {
        return children;
    }
}
