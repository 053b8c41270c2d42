/*
 * Opens print previews of a sales order and an invoice from their listings on a phone-sized
 * screen, and checks what they send to a Bluetooth printer and what goes into the PDF they create
 * and share. preview logs in, opens a listing tile, searches a fixed date range, waits for rows
 * and runs the Print Preview action on one transaction number, returning the preview activity that
 * action starts. Before each test Bluetooth is enabled, the connect permission granted and the
 * printer address stored; Zebra fake pairings are cleared before and after, so a printer answers
 * only in tests that pair one. print presses the printer button and confirms the dialog that
 * follows.
 */
package com.daltarex.wincomlib.printPreview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.pdf.PDFActivity;
import com.example.inventorynew.module.Listings;
import com.zebra.sdk.comm.PairedPrinters;
import com.zebra.sdk.printer.PrinterLanguage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import apphost.AppTest;
import apphost.Host;

/** Previews opened from the listings' Print Preview, on a phone-sized screen: printed, and made a PDF. */
@Config(qualifiers = "w360dp-h760dp")
public class TransactionPrintPreviewTest extends AppTest {

    /**
     * Stored as the app's printer address before each test, and used to pair the Zebra fake or to
     * reach the generic printer's socket.
     */
    private static final String PRINTER = "00:11:22:33:44:55";

    /**
     * Logged in as admin, the preview of the document that the tile's listing (November 2026 to
     * December 2026) opens with its Print Preview action.
     */
    private static TransactionPrintPreview preview(String tile, int list, String tranNo) {
        Activity listing = Host.openTile(Host.login("admin", "admin123"), tile);
        Listings.search(listing, 2026, 11, 1, 2026, 12, 31);
        ListView rows = listing.findViewById(list);
        // The listing's rows load asynchronously; the action can only find the transaction once
        // the adapter exists and holds at least one row.
        Host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        Listings.action(rows, tranNo, com.example.inventorynew.R.string.Inventory_Print_Preview);
        return (TransactionPrintPreview) Host.follow(listing);
    }

    private static TransactionPrintPreview salesOrder(String tranNo) {
        return preview("Sales Order", com.example.inventorynew.R.id.sales_order_list, tranNo);
    }

    private static TransactionPrintPreview invoice(String tranNo) {
        return preview("Invoice", com.example.inventorynew.R.id.invoice_list, tranNo);
    }

    @Before
    public void printer() {
        // Clearing pairings first keeps a printer paired by an earlier test from answering here.
        PairedPrinters.unpairAll();
        // BLUETOOTH_CONNECT is granted so the printing code may open Bluetooth connections.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DaltarexERP.setPrinterAddress(PRINTER);
    }

    @After
    public void unpair() {
        PairedPrinters.unpairAll();
    }

    private static void print(TransactionPrintPreview screen) {
        screen.findViewById(R.id.printer).performClick();
        // The printer button opens a confirmation, and its positive button starts the job.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void salesOrderPrintsOnTheZebraPrinter() {
        DaltarexERP.setPrinterType("Zebra 3 inch");
        // A CPCL printer paired at the stored address receives the job and collects its text.
        PairedPrinters.PairedPrinter zebra = PairedPrinters.pair(PRINTER, PrinterLanguage.CPCL);

        print(salesOrder("SO0996"));
        // The job sends its text over time, so the test waits until 110.74 has arrived before
        // checking the other parts.
        Host.waitFor(() -> zebra.getReceivedText().contains("110.74"));

        String sent = zebra.getReceivedText();
        // Only the first letters of the second product are required here, while the generic
        // invoice test expects full product names.
        for (String part : new String[]{"SO0996", "C001", "Blue Bay Mart", "21 Orchard Link", "Green Tea", "Potato Ch", "57.60", "44.00", "101.60", "9.14"}) {
            assertTrue(part + " in " + sent, sent.contains(part));
        }
    }

    @Test
    public void noPrinterAtTheAddressIsReported() {
        DaltarexERP.setPrinterType("Zebra 3 inch");

        // Nothing is paired, so no printer answers; the test waits for an alert whose message
        // names the address.
        print(salesOrder("SO0996"));
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains(PRINTER));
    }

    @Test
    public void invoicePrintsOnTheGenericPrinter() throws Exception {
        DaltarexERP.setPrinterType("Generic 3 inch");
        // The sink yields what is written to a socket for the same device and UUID, so it is
        // obtained before the print starts.
        InputStream sink = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The reader drains the sink on its own thread until the stream ends; read errors are
        // ignored, and only what arrived is checked.
        Thread reader = new Thread(() -> {
            try {
                sink.transferTo(out);
            } catch (Exception ignored) {
            }
        });
        reader.start();

        print(invoice("INV-02995"));
        Host.waitFor(() -> "Printed successfully".equals(Host.latestToast()));
        // Waits at most 5 seconds for the reader to finish once the success toast has appeared.
        reader.join(5000);

        // Decoded as ASCII; any command bytes around the text do not affect the contains checks.
        String sent = new String(out.toByteArray(), StandardCharsets.US_ASCII);
        for (String part : new String[]{"INV-02995", "Blue Bay Mart", "Green Tea 500ml", "Potato Chips 150g", "264.00", "30.80", "320.00"}) {
            assertTrue(part + " in " + sent, sent.contains(part));
        }
    }

    @Test
    public void invoicePreviewShowsItsLinesAndItsPdfIsShared() throws Exception {
        TransactionPrintPreview screen = invoice("INV-02995");
        // Each expected part must equal one whole text on the screen, since contains is called on
        // the list, not on a joined string.
        List<String> shown = Host.texts(screen);
        for (String part : new String[]{"Invoice", "INV-02995", "Blue Bay Mart", "Green Tea 500ml", "Potato Chips 150g", "264.00", "293.58", "26.42", "320.00"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }

        screen.findViewById(R.id.pdf).performClick();
        PDFActivity pdf = (PDFActivity) Host.follow(screen);
        assertEquals("PDF Created", Host.latestToast());
        // Read as ISO-8859-1 so every byte maps to exactly one char and binary content cannot
        // break the decoding.
        String file = new String(Files.readAllBytes(new File(pdf.getFilesDir(), "test.pdf").toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(file.startsWith("%PDF-1.4") && file.trim().endsWith("%%EOF"));
        // Text written into the PDF appears as parenthesised literal strings, so each expected
        // value is wrapped in parentheses.
        for (String part : new String[]{"(INV-02995)", "(Blue Bay Mart)", "(Green Tea 500ml)", "(264.00)", "(320.00)"}) {
            assertTrue(part, file.contains(part));
        }

        click(pdf, "Next");
        androidx.appcompat.app.AlertDialog choose = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Row 1 of the choice dialog is expected to share the file: the next started intent must
        // be a chooser wrapping an ACTION_SEND.
        choose.getListView().performItemClick(null, 1, 1);
        Intent chooser = Host.nextStarted(pdf);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("content://com.pellezo.seabizerp.provider/files/test.pdf"), share.getData());
        // The file's content URI must be both the intent data and the EXTRA_STREAM extra.
        assertEquals(share.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Breadth-first in child order, clicks the first Button whose text equals the given text;
     * fails if performClick reports no listener, and throws AssertionError when no such button
     * exists.
     */
    private static void click(Activity screen, String text) {
        List<View> views = new ArrayList<>();
        views.add(screen.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.remove(0);
            if (v instanceof Button && text.contentEquals(((TextView) v).getText())) {
                assertTrue(v.performClick());
                return;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    views.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no button " + text);
    }
}
