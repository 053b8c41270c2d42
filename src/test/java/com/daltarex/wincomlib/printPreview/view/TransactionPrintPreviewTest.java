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
import android.widget.TextView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.commonAPICalls.printerSettings.PrinterSeetingsAPICall;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.pdf.PDFActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zebra.sdk.comm.PairedPrinters;
import com.zebra.sdk.printer.PrinterLanguage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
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
import java.util.concurrent.atomic.AtomicBoolean;

import apphost.AppTest;
import apphost.Host;

public class TransactionPrintPreviewTest extends AppTest {

    private static final String PRINTER = "00:11:22:33:44:55";

    /** A saved document as the single-document endpoints answer it (GetSingleSo / GetSingleSI). */
    private static ArrayList<SalesOrderSingleRowResponseModel> document(String tranNo) {
        String json = "[{TranNo:'" + tranNo + "',TranDate:'05/03/2026',ContactCode:'C001',ContactName:'Blue Bay Mart',"
                + "Address1:'8 Bay Street',Address2:'',Address3:'',Country:'Singapore',Postalcode:'018900',Remarks:'',"
                + "Total:'40.80',ItemDiscount:'0',BillDiscount:'0.00',SubTotal:'40.80',Tax:'3.67',NetTotal:'44.47',"
                + "Detail:[{ProductCode:'P001',ProductName:'Green Tea 500ml',Qty:'24',Price:'1.20',Total:'28.80',ItemDiscount:'0'},"
                + "{ProductCode:'P002',ProductName:'Oolong Tea 500ml',Qty:'10',Price:'1.20',Total:'12.00',ItemDiscount:'0'}]}]";
        return new Gson().fromJson(json, new TypeToken<ArrayList<SalesOrderSingleRowResponseModel>>() {
        }.getType());
    }

    private static TransactionPrintPreview preview(String navigateFrom, String tranNo) {
        Intent intent = new Intent()
                .putExtra("SALES_EDITSO_MODEL", document(tranNo))
                .putExtra("NAVIGATE_FROM", navigateFrom);
        return Host.start(TransactionPrintPreview.class, intent);
    }

    @Before
    public void printer() {
        PairedPrinters.unpairAll();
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
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void salesOrderPrintsOnTheZebraPrinter() {
        DaltarexERP.setPrinterType("Zebra 3 inch");
        PairedPrinters.PairedPrinter zebra = PairedPrinters.pair(PRINTER, PrinterLanguage.CPCL);
        AtomicBoolean settings = new AtomicBoolean();
        new PrinterSeetingsAPICall(() -> settings.set(true)).getPrintSettingsData();
        Host.waitFor(settings::get);

        print(preview("NAVIGATE_FROM_SALES_ORDER", "SO-1001"));
        Host.waitFor(() -> zebra.getReceivedText().contains("44.47"));

        String sent = zebra.getReceivedText();
        for (String part : new String[]{"SO-1001", "C001", "Blue Bay Mart", "Green Tea", "Oolong Te", "28.80", "12.00", "40.80", "3.67"}) {
            assertTrue(part + " in " + sent, sent.contains(part));
        }
    }

    @Test
    public void noPrinterAtTheAddressIsReported() {
        DaltarexERP.setPrinterType("Zebra 3 inch");

        print(preview("NAVIGATE_FROM_SALES_ORDER", "SO-1001"));
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains(PRINTER));
    }

    @Test
    public void invoicePrintsOnTheGenericPrinter() throws Exception {
        DaltarexERP.setPrinterType("Generic 3 inch");
        InputStream sink = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            try {
                sink.transferTo(out);
            } catch (Exception ignored) {
            }
        });
        reader.start();

        print(preview("NAVIGATE_FROM_INVOICE", "INV-2001"));
        Host.waitFor(() -> "Printed successfully".equals(Host.latestToast()));
        reader.join(5000);

        String sent = new String(out.toByteArray(), StandardCharsets.US_ASCII);
        for (String part : new String[]{"INV-2001", "Blue Bay Mart", "Green Tea 500ml", "Oolong Tea 500ml", "28.80", "44.47"}) {
            assertTrue(part + " in " + sent, sent.contains(part));
        }
    }

    @Test
    public void invoicePreviewShowsItsLinesAndItsPdfIsShared() throws Exception {
        TransactionPrintPreview screen = preview("NAVIGATE_FROM_INVOICE", "INV-2001");
        List<String> shown = Host.texts(screen);
        for (String part : new String[]{"Invoice", "INV-2001", "Blue Bay Mart", "Green Tea 500ml", "Oolong Tea 500ml", "28.80", "40.80", "3.67", "44.47"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }

        screen.findViewById(R.id.pdf).performClick();
        PDFActivity pdf = (PDFActivity) Host.follow(screen);
        assertEquals("PDF Created", Host.latestToast());
        String file = new String(Files.readAllBytes(new File(pdf.getFilesDir(), "test.pdf").toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(file.startsWith("%PDF-1.4") && file.trim().endsWith("%%EOF"));
        for (String part : new String[]{"(INV-2001)", "(Blue Bay Mart)", "(Green Tea 500ml)", "(28.80)", "(44.47)"}) {
            assertTrue(part, file.contains(part));
        }

        click(pdf, "Next");
        androidx.appcompat.app.AlertDialog choose = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        choose.getListView().performItemClick(null, 1, 1);
        Intent chooser = Host.nextStarted(pdf);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("content://com.pellezo.seabizerp.provider/files/test.pdf"), share.getData());
    }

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
