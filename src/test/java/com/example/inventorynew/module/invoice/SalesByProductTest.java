/*
 * Prints the invoice listing's per-product sales report to a paired Zebra printer under
 * Robolectric and checks the text the printer received. The test enables Bluetooth, pairs a CPCL
 * printer at the address set in DaltarexERP's printer settings, picks the range through date
 * picker dialogs and taps print. unpair runs after each test so the pairing does not carry into
 * other tests.
 */
package com.example.inventorynew.module.invoice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;

import com.daltarex.wincomlib.DaltarexERP;
import com.example.inventorynew.R;
import com.example.inventorynew.module.InventoryTest;
import com.zebra.sdk.comm.PairedPrinters;
import com.zebra.sdk.printer.PrinterLanguage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apphost.Host;

public class SalesByProductTest extends InventoryTest {

    @After
    public void unpair() {
        // Clears the pairing made in the test so later tests start without it.
        PairedPrinters.unpairAll();
    }

    private static void pickDate(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 11 is December and the range is 1/12/2025 to
        // 31/12/2025, as checked below.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    @Test
    public void invoiceListingPrintsTheRangesSalesPerProduct() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PairedPrinters.PairedPrinter zebra = PairedPrinters.pair("00:11:22:33:44:55", PrinterLanguage.CPCL);
        DaltarexERP.setPrinterType("Zebra 3 inch");
        DaltarexERP.setPrinterAddress("00:11:22:33:44:55");

        Activity invoices = Host.openTile(landing, "Invoice");
        pickDate(invoices, R.id.start_date, 2025, 11, 1);
        pickDate(invoices, R.id.end_date, 2025, 11, 31);
        shadowOf(invoices).clickMenuItem(R.id.print_btn);
        // The printed text is checked only once it includes PRINT.
        Host.waitFor(() -> zebra.getReceivedText().contains("PRINT"));
        String sent = zebra.getReceivedText();
        assertTrue(sent, sent.contains("Invoice By Product") && sent.contains("1/12/2025") && sent.contains("31/12/2025"));
        // Dec 2025: 50 of P001 (100.00, 2 cartons of 24 and 2) and 100 of P003 (200.00, 5 cartons of 20); each
        // row prints sub total, cartons, loose and qty on lines of their own
        assertTrue(sent, sent.matches("(?s).*Green Tea 500ml\\r\\n[^\\r]* 100\\.00\\r\\n[^\\r]* 2\\r\\n[^\\r]* 2\\r\\n[^\\r]* 50\\.00\\r\\n"
                + "[^\\r]* Potato Chips 150g\\r\\n[^\\r]* 200\\.00\\r\\n[^\\r]* 5\\r\\n[^\\r]* 0\\r\\n[^\\r]* 100\\.00\\r\\n.*"));
        // The totals row sums both products: 100.00 + 200.00 = 300.00, 2 + 5 = 7 cartons, 2 + 0 =
        // 2 loose and 50 + 100 = 150 pieces.
        assertTrue(sent, sent.matches("(?s).*Total\\r\\n.*300\\.00\\r\\n[^\\r]* 7\\r\\n[^\\r]* 2\\r\\n[^\\r]* 150\\r\\n.*"));
    }
}
