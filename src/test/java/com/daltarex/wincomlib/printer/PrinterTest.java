/*
 * Prints from the product and receipt screens opened by the landing tiles to a Zebra printer fake
 * and checks the commands it receives. setUp logs in with Bluetooth on and the printer type and
 * address stored. Each printing test pairs a fake at the address in the printer language its
 * output is tested with, and pairings are cleared before and after every test so a printer answers
 * only when a test pairs one. The receipt test prints twice to check that the second job is
 * complete, and the last test pairs nothing and expects the connection error dialog.
 */
package com.daltarex.wincomlib.printer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.R;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;
import com.zebra.sdk.comm.PairedPrinters;
import com.zebra.sdk.printer.PrinterLanguage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import apphost.AppTest;
import apphost.Host;

/** Printing on the Zebra printer from the screens the landing tiles open. */
public class PrinterTest extends AppTest {

    private static final String ADDRESS = "00:11:22:33:44:55";

    private LandingScreen landing;

    /** Logs in with Bluetooth on and the Zebra printer at ADDRESS chosen in the printer settings. */
    @Before
    public void setUp() {
        PairedPrinters.unpairAll();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        landing = Host.login("admin", "admin123");
        // The type is read from the same string resource the app uses, so it matches whatever that
        // resource holds.
        DaltarexERP.setPrinterType(landing.getString(R.string.zebra_3inch_print));
        DaltarexERP.setPrinterAddress(ADDRESS);
    }

    @After
    public void tearDown() {
        PairedPrinters.unpairAll();
    }

    @Test
    public void productListPrintsWithEachProductsStock() {
        PairedPrinters.PairedPrinter zebra = PairedPrinters.pair(ADDRESS, PrinterLanguage.CPCL);
        Activity products = Host.openTile(landing, "Product");
        RecyclerView list = products.findViewById(R.id.list);
        // The product list loads asynchronously; the print starts only once all five products are
        // shown.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 5);
        shadowOf(products).clickMenuItem(R.id.print_btn);
        // The test treats PRINT as the end of the job, so waiting for it means the whole job has
        // arrived; the last assert requires nothing after it.
        Host.waitFor(() -> zebra.getReceivedText().contains("PRINT"));
        String sent = zebra.getReceivedText();
        assertTrue(sent, sent.contains("Stock Report") && sent.contains(" Green Tea 500ml\r\n") && sent.contains(" 480\r\n"));
        assertTrue(sent, sent.trim().endsWith("PRINT"));
    }

    /** The summary asked for on the receipt listing's print button, for 30 November 2026. */
    private static void printSummary(Activity receipts) {
        receipts.findViewById(R.id.print_img).performClick();
        AlertDialog dates = ShadowAlertDialog.getLatestAlertDialog();
        // The date fields are found by position in the dialog's layout: children 2 and 4 hold the
        // from and to dates.
        LinearLayout fields = (LinearLayout) shadowOf(dates).getView();
        ((EditText) fields.getChildAt(2)).setText("30/11/2026");
        ((EditText) fields.getChildAt(4)).setText("30/11/2026");
        dates.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void dailyReceiptSummaryPrintsWholeAgainAfterAJob() {
        PairedPrinters.PairedPrinter zebra = PairedPrinters.pair(ADDRESS, PrinterLanguage.ZPL);
        Activity receipts = Host.openTile(landing, "Receipt");
        for (int job = 1; job <= 2; job++) {
            // Clearing the received text before each job means the second pass checks only what
            // the second job sent.
            zebra.clear();
            printSummary(receipts);
            Host.waitFor(() -> zebra.getReceivedText().contains("PRINT"));
            String sent = zebra.getReceivedText();
            assertTrue(sent, sent.contains("RECEIPT SUMMARY") && sent.contains(" RC4999\r\n") && sent.contains(" 450.00\r\n") && sent.contains(" Cheque\r\n"));
            // Waiting for the success toast lets each job finish before the loop starts the next
            // one.
            Host.waitFor(() -> "Printed successfully".equals(Host.latestToast()));
        }
    }

    @Test
    public void noPrinterAtTheAddressShowsTheConnectionError() {
        printSummary(Host.openTile(landing, "Receipt"));
        // With nothing paired the job cannot connect, and the error dialog must name the address.
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("no printer answers at " + ADDRESS));
    }
}
