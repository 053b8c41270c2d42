package com.tejpratapsingh.pdfcreator.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the PDF creator library, which no registry serves: writes plain PDF 1.4 itself
 * (the platform's PdfDocument needs native code), A4 pages of Helvetica text and filled
 * rectangles in uncompressed content streams. Positions are in page units from the top left.
 */
public class PDFWriter {

    private final List<StringBuilder> pages = new ArrayList<>();

    public void newPage() {
        pages.add(new StringBuilder());
    }

    /** Draws a laid-out view tree at (x, y): coloured backgrounds as rectangles, visible text as text. */
    public void drawView(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getBackground() instanceof ColorDrawable) {
            rect(x, y, view.getWidth(), view.getHeight(), ((ColorDrawable) view.getBackground()).getColor());
        }
        if (view instanceof TextView && ((TextView) view).getLayout() != null) {
            TextView t = (TextView) view;
            drawLines(t.getLayout(), 0, t.getLayout().getLineCount(), x + t.getTotalPaddingLeft(),
                    y + t.getTotalPaddingTop(), t.getTextSize(), t.getCurrentTextColor());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                drawView(child, x + child.getLeft(), y + child.getTop());
            }
        }
    }

    /** Draws the lines [from, to) of a text layout whose top left is at (x, y). */
    public void drawLines(Layout layout, int from, int to, float x, float y, float size, int color) {
        for (int i = from; i < to; i++) {
            String line = escape(layout.getText().subSequence(layout.getLineStart(i), layout.getLineEnd(i)));
            if (line.trim().isEmpty()) {
                continue;
            }
            page().append(String.format(Locale.ROOT, "%s BT /F1 %.2f Tf %.2f %.2f Td (%s) Tj ET\n", fill(color), size,
                    x + layout.getLineLeft(i), PDFUtil.PAGE_HEIGHT - y - layout.getLineBaseline(i), line));
        }
    }

    public void rect(float x, float y, float width, float height, int color) {
        if (Color.alpha(color) != 0) {
            page().append(String.format(Locale.ROOT, "%s %.2f %.2f %.2f %.2f re f\n", fill(color), x,
                    PDFUtil.PAGE_HEIGHT - y - height, width, height));
        }
    }

    /** Writes the pages to the file, replacing its contents. */
    public void writeTo(File file) throws IOException {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages.size(); i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PDFUtil.PAGE_WIDTH + " " + PDFUtil.PAGE_HEIGHT
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + pages.get(i).length() + " >>\nstream\n" + pages.get(i) + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xrefOffset = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xrefOffset + "\n%%EOF\n");
        try (OutputStream stream = new FileOutputStream(file)) {
            out.writeTo(stream);
        }
    }

    private StringBuilder page() {
        return pages.get(pages.size() - 1);
    }

    private static String fill(int color) {
        return String.format(Locale.ROOT, "%.3f %.3f %.3f rg", Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
    }

    /** A PDF string body: Latin-1 only, control characters dropped, ( ) \ escaped. */
    private static String escape(CharSequence text) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '(' || c == ')' || c == '\\') {
                s.append('\\').append(c);
            } else if (c >= 0x20) {
                s.append(c > 0xFF ? '?' : c);
            }
        }
        return s.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
