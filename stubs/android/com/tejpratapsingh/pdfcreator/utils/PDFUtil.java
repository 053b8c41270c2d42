package com.tejpratapsingh.pdfcreator.utils;

import android.content.Context;
import android.graphics.Color;
import android.print.PDFPrint;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.File;

/**
 * Stand-in for the PDF creator library, which no registry serves: page geometry and the
 * HTML-to-PDF conversion. Pages are A4 in points (1/72 inch), one view pixel to one point.
 */
public class PDFUtil {

    public static final int PAGE_WIDTH = 595;
    public static final int PAGE_HEIGHT = 842;
    public static final int PAGE_MARGIN = 20;
    public static final int CONTENT_WIDTH = PAGE_WIDTH - 2 * PAGE_MARGIN;
    public static final int CONTENT_HEIGHT = PAGE_HEIGHT - 2 * PAGE_MARGIN;

    private static final int HTML_TEXT_SIZE = 12;

    public interface PDFUtilListener {

        void pdfGenerationSuccess(File savedPDFFile);

        void pdfGenerationFailure(Exception exception);
    }

    /**
     * Writes the text of the HTML, wrapped to the page width, to pdfFile and reports the result.
     * Lines are never cut in half at a page break.
     */
    public static void generatePDFFromHTML(Context context, File pdfFile, String html,
                                           PDFPrint.OnPDFPrintListener listener) {
        try {
            // Only what Html.fromHtml turns into text and spans reaches the PDF, so CSS and images
            // are lost here, unlike the library, which prints the HTML through a WebView.
            Spanned text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(HTML_TEXT_SIZE);
            StaticLayout layout = StaticLayout.Builder
                    .obtain(text, 0, text.length(), paint, CONTENT_WIDTH)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build();

            PDFWriter pdf = new PDFWriter();
            int line = 0;
            do {
                int top = layout.getLineTop(line);
                int end = line;
                while (end < layout.getLineCount()
                        && (end == line || layout.getLineBottom(end) - top <= CONTENT_HEIGHT)) {
                    end++;
                }
                pdf.newPage();
                pdf.drawLines(layout, line, end, PAGE_MARGIN, PAGE_MARGIN - top, HTML_TEXT_SIZE, Color.BLACK);
                line = end;
            } while (line < layout.getLineCount());

            pdf.writeTo(pdfFile);
            listener.onSuccess(pdfFile);
        } catch (Exception e) {
            listener.onError(e);
        }
    }
}
