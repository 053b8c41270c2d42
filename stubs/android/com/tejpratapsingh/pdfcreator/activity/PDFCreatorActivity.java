package com.tejpratapsingh.pdfcreator.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.utils.PDFWriter;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PDF creator library, which no registry serves: a screen that builds a document
 * from the header and body views of its subclass, shows its pages, writes them as a PDF and hands
 * the saved file to onNextClicked when Next is pressed.
 */
public abstract class PDFCreatorActivity extends AppCompatActivity {

    private static final int PAGE_GAP = 16;

    private LinearLayout pagesLayout;
    private Button nextButton;
    private File savedPDFFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagesLayout = new LinearLayout(this);
        pagesLayout.setOrientation(LinearLayout.VERTICAL);
        pagesLayout.setPadding(PAGE_GAP, PAGE_GAP, PAGE_GAP, 0);
        HorizontalScrollView horizontalScroll = new HorizontalScrollView(this);
        horizontalScroll.addView(pagesLayout);
        ScrollView scroll = new ScrollView(this);
        scroll.setBackgroundColor(Color.LTGRAY);
        scroll.addView(horizontalScroll);

        nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(v -> onNextClicked(savedPDFFile));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(nextButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * The header of the page at pageIndex (zero-based). It is asked for once per page, for all
     * pages, before any page is drawn.
     */
    protected abstract PDFHeaderView getHeaderView(int pageIndex);

    protected abstract PDFBody getBodyViews();

    protected abstract void onNextClicked(File savedPDFFile);

    /**
     * Lays the header and body out on A4 pages, shows them, and writes them to fileName.pdf in the
     * app's files directory, replacing an earlier one. Runs on the calling (main) thread and
     * reports to the listener before returning.
     */
    protected void createPDF(String fileName, PDFUtil.PDFUtilListener listener) {
        savedPDFFile = null;
        nextButton.setEnabled(false);
        pagesLayout.removeAllViews();
        try {
            List<LinearLayout> pages = buildPages();
            for (LinearLayout page : pages) {
                // Measured again because headers may have changed while later pages were built.
                page.measure(View.MeasureSpec.makeMeasureSpec(PDFUtil.PAGE_WIDTH, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(PDFUtil.PAGE_HEIGHT, View.MeasureSpec.EXACTLY));
                page.layout(0, 0, PDFUtil.PAGE_WIDTH, PDFUtil.PAGE_HEIGHT);
                LinearLayout.LayoutParams pageParams =
                        new LinearLayout.LayoutParams(PDFUtil.PAGE_WIDTH, PDFUtil.PAGE_HEIGHT);
                pageParams.setMargins(0, 0, 0, PAGE_GAP);
                pagesLayout.addView(page, pageParams);
            }

            PDFWriter pdf = new PDFWriter();
            for (LinearLayout page : pages) {
                pdf.newPage();
                pdf.drawView(page, 0, 0);
            }
            File file = new File(getFilesDir(), fileName + ".pdf");
            pdf.writeTo(file);
            savedPDFFile = file;
            nextButton.setEnabled(true);
            listener.pdfGenerationSuccess(file);
        } catch (Exception e) {
            listener.pdfGenerationFailure(e);
        }
    }

    /**
     * Fills pages with the body blocks in order, each page under its own header. A block that does
     * not fit in what is left of a page starts the next one; a page always takes at least one.
     */
    private List<LinearLayout> buildPages() {
        List<PDFView> blocks = getBodyViews().getChildren();
        List<LinearLayout> pages = new ArrayList<>();
        int next = 0;
        do {
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setBackgroundColor(Color.WHITE);
            page.setPadding(PDFUtil.PAGE_MARGIN, PDFUtil.PAGE_MARGIN, PDFUtil.PAGE_MARGIN, PDFUtil.PAGE_MARGIN);

            View header = getHeaderView(pages.size()).getView();
            int used = measureHeight(header);
            page.addView(header);
            boolean empty = true;
            while (next < blocks.size()) {
                View block = blocks.get(next).getView();
                int height = measureHeight(block);
                if (!empty && used + height > PDFUtil.CONTENT_HEIGHT) {
                    break;
                }
                page.addView(block);
                used += height;
                empty = false;
                next++;
            }
            pages.add(page);
        } while (next < blocks.size());
        return pages;
    }

    /**
     * The height the view takes in a page, margins included, measured the way a vertical
     * LinearLayout of the content width measures its children.
     */
    private static int measureHeight(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int widthSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(PDFUtil.CONTENT_WIDTH, View.MeasureSpec.EXACTLY),
                params.leftMargin + params.rightMargin, params.width);
        int heightSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                params.topMargin + params.bottomMargin, params.height);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }
}
