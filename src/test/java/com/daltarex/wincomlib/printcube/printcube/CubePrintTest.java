/*
 * Exercises CubePrint directly under Robolectric: a print job is started from the init-completion
 * callback, and the bytes it writes to the Bluetooth socket are read back and checked for line
 * widths, layout and content. setUp grants the connect permission, turns Bluetooth on and stores
 * the company details the header prints. Each print test calls initGenericPrinter, registers the
 * init listener, and inside it starts the job and then registers the completion listener.
 * waitUntil idles the main looper until init completes, readPrinterSide collects the whole job,
 * and a second wait checks that the completion callback fired too. Two further tests cover
 * Bluetooth being off and an address that is not a Bluetooth address.
 */
package com.daltarex.wincomlib.printcube.printcube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CubePrintTest {

    private static final String ADDRESS = "00:11:22:33:44:55";
    /**
     * readPrinterSide creates a socket for ADDRESS and this UUID to reach the sink the job writes
     * to, so the tests rely on both matching what CubePrint uses.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts with the permission granted and the adapter enabled; the Bluetooth-off
        // test turns the adapter off itself.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DaltarexERP.setCompanyName("Harbour Traders");
        DaltarexERP.setAddress1("12 Quay Street");
        DaltarexERP.setPhoneNumber("555 0100");
    }

    @Test
    public void invoiceIsLaidOutFor3InchPaperAndSentOncePerCopy() throws Exception {
        // The printer type string selects the 3-inch layout, whose lines are expected to be at
        // most 48 characters.
        DaltarexERP.setPrinterType(app.getString(R.string.generic_3inch));

        SalesOrderSummaryHeaderRequestModel header = new SalesOrderSummaryHeaderRequestModel();
        // Totals are given as doubles and must print with two decimals, as 40.13 on the net-total
        // line.
        header.setTotal(37.5);
        header.setSubTotal(37.5);
        header.setTax(2.63);
        header.setNetTotal(40.13);
        ArrayList<SalesOrderSummaryHeaderRequestModel> headers = new ArrayList<>();
        headers.add(header);
        ArrayList<SalesOrderSummaryDetailRequestModel> details = new ArrayList<>();
        details.add(detail("Espresso beans 1kg", 2, 12.5, 25));
        details.add(detail("Paper cups", 10, 1.25, 12.5));

        final CubePrint print = new CubePrint(app, ADDRESS);
        final AtomicBoolean initialised = new AtomicBoolean();
        final AtomicBoolean completed = new AtomicBoolean();
        // The init listener is set after initGenericPrinter, yet the test expects it to fire;
        // waitUntil idles the main looper so callbacks queued there can run.
        print.initGenericPrinter();
        print.setInitCompletionListener(new CubePrint.InitCompletionListener() {
            @Override
            public void initCompleted() {
                initialised.set(true);
                // The last argument is the copy count; with 2 the invoice-number line must appear
                // exactly twice in the job.
                print.printInvoice("INV-42", "05/03/2024", "C001", "Blue Bay Cafe", headers, details, 2);
                print.setOnCompletedListener(new CubePrint.OnCompletedListener() {
                    @Override
                    public void onCompleted() {
                        completed.set(true);
                    }
                });
            }
        });
        waitUntil(initialised::get);

        // Blocks until the job closes its stream, so the whole job, all copies included, is read
        // before any assert.
        byte[] job = readPrinterSide();
        waitUntil(completed::get);

        // The job must start with these two bytes before any text, which is why the text is
        // decoded from index 2.
        assertEquals(0x1B, job[0]);
        assertEquals(0x40, job[1]);
        String text = new String(job, 2, job.length - 2, StandardCharsets.US_ASCII);
        for (String line : text.split("\n")) {
            assertTrue("too wide: " + line, line.length() <= 48);
        }
        assertEquals(2, count(text, "Invoice No  : INV-42"));
        // 16 spaces before the 15-character company name match centring in 48 columns: (48 - 15) /
        // 2 = 16.5, rounded down.
        assertTrue(text.contains("\n" + pad(16) + "Harbour Traders\n"));
        assertTrue(text.contains("Cust Name   : Blue Bay Cafe\n"));
        // The item's figures go on a second line exactly 48 wide: 23 spaces, qty 2, 7 spaces,
        // 12.50, 7 spaces, 25.00 (23 + 1 + 7 + 5 + 7 + 5 = 48).
        assertTrue(text.contains("1. Espresso beans 1kg\n" + pad(14) + pad(9) + "2" + pad(7) + "12.50" + pad(7) + "25.00\n"));
        assertTrue(text.contains("2. Paper cups\n"));
        // 24 spaces, the 12-character label, 7 spaces and the 5-character amount fill the 48
        // columns exactly.
        assertTrue(text.contains(pad(24) + "Net Total : " + pad(7) + "40.13\n"));
    }

    @Test
    public void receiptFitsThe70mmPaper() throws Exception {
        // The 70mm type is expected to give lines of at most 42 characters.
        DaltarexERP.setPrinterType(app.getString(R.string.generic_70mm));

        ReceiptDetailResponseModel receipt = new ReceiptDetailResponseModel();
        receipt.setReceiptNo("RC-9");
        receipt.setReceiptDate("2024-03-05");
        receipt.setInvoiceNo("INV-42");
        receipt.setContactCode("C001");
        receipt.setContactName("Blue Bay Cafe");
        receipt.setPaidAmount("40.13");
        receipt.setCreditAmount("0");
        receipt.setBalanceAmount("0");
        ReceiptDetailResponseModel.Paymode paymode = new ReceiptDetailResponseModel.Paymode();
        paymode.setPaymodeName("Cash");
        receipt.setPaymode(paymode);
        ArrayList<ReceiptDetailResponseModel> receipts = new ArrayList<>();
        receipts.add(receipt);

        SalesOrderSingleRowResponseModel invoice = new SalesOrderSingleRowResponseModel();
        SalesOrderSingleRowResponseModel.Detail line = invoice.new Detail();
        line.setProductName("Espresso beans 1kg with a name longer than the paper is wide");
        line.setQty("2");
        line.setPrice("12.5");
        line.setTotal("25");
        ArrayList<SalesOrderSingleRowResponseModel.Detail> lines = new ArrayList<>();
        lines.add(line);
        invoice.setDetail(lines);
        invoice.setSubTotal("25");
        invoice.setTax("1.75");
        invoice.setNetTotal("26.75");
        ArrayList<SalesOrderSingleRowResponseModel> invoices = new ArrayList<>();
        invoices.add(invoice);

        // The address is passed in lower case while readPrinterSide looks the device up in upper
        // case, so the job must reach the same device either way.
        final CubePrint print = new CubePrint(app, ADDRESS.toLowerCase());
        final AtomicBoolean initialised = new AtomicBoolean();
        final AtomicBoolean completed = new AtomicBoolean();
        print.initGenericPrinter();
        print.setInitCompletionListener(new CubePrint.InitCompletionListener() {
            @Override
            public void initCompleted() {
                initialised.set(true);
                print.printReceipt(receipts, "", "", "", 0.0, 1, "", invoices);
                print.setOnCompletedListener(new CubePrint.OnCompletedListener() {
                    @Override
                    public void onCompleted() {
                        completed.set(true);
                    }
                });
            }
        });
        waitUntil(initialised::get);

        String text = new String(readPrinterSide(), StandardCharsets.US_ASCII);
        waitUntil(completed::get);

        // substring(2) skips the two leading bytes of the job before the rows are measured.
        for (String row : text.substring(2).split("\n")) {
            assertTrue("too wide: " + row, row.length() <= 42);
        }
        assertTrue(text.contains("Receipt No  : RC-9\n"));
        // The stored date is expected back in day/month/year order.
        assertTrue(text.contains("Receipt Date: 05/03/2024\n"));
        // "1. " and the first six words make 40 characters; adding " than" would make 45, over the
        // 42 limit, so the name wraps there and the rest is indented three spaces under it.
        assertTrue(text.contains("1. Espresso beans 1kg with a name longer\n   than the paper is wide\n"));
        assertTrue(text.contains("Pay Mode    : Cash\n"));
        assertTrue(text.contains("Paid Amount : " + pad(7) + "40.13\n"));
    }

    @Test
    public void bluetoothOffIsReportedAndInitNeverCompletes() throws Exception {
        // With the adapter off, init must report the error in a toast and never call the listener.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        CubePrint print = new CubePrint(app, ADDRESS);
        final AtomicBoolean initialised = new AtomicBoolean();
        print.setInitCompletionListener(new CubePrint.InitCompletionListener() {
            @Override
            public void initCompleted() {
                initialised.set(true);
            }
        });
        print.initGenericPrinter();

        // waitUntil keeps idling the main looper until some toast has been shown.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Printer error: Bluetooth is off", ShadowToast.getTextOfLatestToast());
        assertFalse(initialised.get());
    }

    @Test(expected = IllegalArgumentException.class)
    public void anAddressThatIsNotBluetoothIsRefused() {
        // A string not in Bluetooth address form must be refused by the constructor itself.
        new CubePrint(app, "printer-1");
    }

    /**
     * Builds a detail line; the price is stored as the wholesale price, which the invoice layout
     * is expected to print.
     */
    private static SalesOrderSummaryDetailRequestModel detail(String name, double qty, double price, double total) {
        SalesOrderSummaryDetailRequestModel detail = new SalesOrderSummaryDetailRequestModel();
        detail.setProductName(name);
        detail.setQty(qty);
        detail.setWholesalePrice(price);
        detail.setTotal(total);
        return detail;
    }

    /** Everything the job wrote to the socket, read until the printer driver closes its stream. */
    private static byte[] readPrinterSide() throws IOException {
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS).createRfcommSocketToServiceRecord(SPP_UUID);
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = sink.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /**
     * Polls every 10 ms, idling the main looper each time so posted callbacks run; fails with
     * "timed out" once 10 seconds pass with the condition still false.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static int count(String text, String part) {
        int count = 0;
        // Restarts the search one past each hit, so overlapping matches are counted too; returns 0
        // when the part never occurs.
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            count++;
        }
        return count;
    }

    /**
     * Returns n spaces, used to spell out the expected padding in layout asserts.
     */
    private static String pad(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(' ');
        }
        return s.toString();
    }
}
