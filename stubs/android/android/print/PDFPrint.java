package android.print;

import java.io.File;

/**
 * Stand-in for the HTML printing helper that the PDF creator library ships, which no registry
 * serves. Only its result callback is used; the work is done by PDFUtil.generatePDFFromHTML.
 */
public class PDFPrint {

    public interface OnPDFPrintListener {

        void onSuccess(File file);

        void onError(Exception exception);
    }
}
