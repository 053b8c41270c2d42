package com.daltarex.wincomlib.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB;
import com.zebra.sdk.comm.PairedPrinters;
import com.zebra.sdk.printer.PrinterLanguage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PrinterTest {

    private static final String ADDRESS = "00:11:22:33:44:55";

    private Activity activity;

    @Before
    public void setUp() {
        PairedPrinters.unpairAll();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DaltarexERP.setCompanyName("Harbour Traders");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        PairedPrinters.unpairAll();
    }

    @Test
    public void receiptSummaryLabelIsSentToThePairedPrinter() throws Exception {
        PairedPrinters.PairedPrinter zebra = PairedPrinters.pair(ADDRESS, PrinterLanguage.CPCL);
        Printer printer = new Printer(activity, ADDRESS);
        final AtomicInteger completions = new AtomicInteger();
        printer.setOnCompletionListener(new Printer.OnCompletionListener() {
            @Override
            public void onCompleted() {
                completions.incrementAndGet();
            }
        });

        printer.printReceiptSummary("RC-1", "05/03/2024", collection("INV-7", "2024-03-04", "100.00", "40.00"), 1, "Cash");
        waitUntil(() -> completions.get() > 0);

        String sent = zebra.getReceivedText();
        assertTrue(sent.startsWith("! U1 setvar \"device.languages\" \"zpl\""));
        assertTrue(sent.contains("RECEIPT SUMMARY"));
        assertTrue(sent.contains("T 5 0 190 "));
        assertTrue(sent.contains(" RC-1\r\n"));
        assertTrue(sent.contains(" INV-7\r\n"));
        assertTrue(sent.contains(" 04/03/2024\r\n"));
        assertTrue(sent.contains(" 40.00\r\n"));
        assertTrue(sent.contains(" Cash\r\n"));
        assertTrue(sent.trim().endsWith("PRINT"));
        assertEquals(0, zebra.getImages().size());
    }

    @Test
    public void noPrinterAtTheAddressShowsTheConnectionError() throws Exception {
        Printer printer = new Printer(activity, "00:11:22:33:44:66");
        final AtomicInteger completions = new AtomicInteger();
        printer.setOnCompletionListener(new Printer.OnCompletionListener() {
            @Override
            public void onCompleted() {
                completions.incrementAndGet();
            }
        });

        printer.printReceiptSummary("RC-1", "05/03/2024", collection("INV-7", "2024-03-04", "100.00", "40.00"), 1, "Cash");
        waitUntil(() -> completions.get() > 0);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(shadowOf(dialog).getMessage().toString().contains("00:11:22:33:44:66"));
    }

    private static ArrayList<CashCollectionDB> collection(String tranNo, String tranDate, String netTotal, String paid) {
        CashCollectionDB row = new CashCollectionDB();
        row.TranNo = tranNo;
        row.TranDate = tranDate;
        row.NetTotal = netTotal;
        row.paidBalance = paid;
        row.creditBalance = "0.00";
        ArrayList<CashCollectionDB> rows = new ArrayList<>();
        rows.add(row);
        return rows;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
