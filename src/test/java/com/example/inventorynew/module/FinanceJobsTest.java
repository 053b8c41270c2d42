/*
 * Runs the finance screens on a phone-sized screen as the admin, who is logged in before each
 * test. The screens covered are overdue, the outstanding summary through to its invoices and print
 * preview, cash collection started from the receipt list, and the receipt list's search, detail,
 * delete and day print. Tests act through the views, then read the server's store by table and
 * number, with balance giving a document's BalanceAmount text. Printing goes to a Zebra printer
 * paired by zebra, whose received text is checked. unpair removes every paired printer after each
 * test, so one test's printer does not carry into the next.
 */
package com.example.inventorynew.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.view.TotalOutstandingDetailActivity;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.view.TotalOutstandingSummary;
import com.daltarex.wincomlib.printPreview.view.TransactionPrintPreview;
import com.example.inventorynew.R;
import com.example.inventorynew.module.cashCollection.view.CashCollectionActivity;
import com.example.inventorynew.module.overdue.view.OverDueActivity;
import com.example.inventorynew.module.receipt.view.ReceiptActivity;
import com.example.inventorynew.module.receipt.view.ReceiptDetailActivity;
import com.google.gson.JsonObject;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;
import com.zebra.sdk.comm.PairedPrinters;
import com.zebra.sdk.printer.PrinterLanguage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/**
 * Cash collection, receipts, overdue and outstanding, through the screens, against the stand-in
 * server, on a phone-sized screen.
 */
@Config(qualifiers = "w360dp-h760dp")
public class FinanceJobsTest extends AppTest {

    /**
     * Set by login before each test, so every test starts from a fresh landing screen.
     */
    private LandingScreen landing;

    @Before
    public void login() {
        landing = Host.login("admin", "admin123");
    }

    @Test
    public void overdueListsInvoicesPastTheirTermsWithDaysAndBalance() {
        // A copy of INV-02904 dated today is added under a new number; it is not yet due, so it
        // must not be listed.
        JsonObject fresh = server.store.find("Invoices", "TranNo", "INV-02904").deepCopy();
        fresh.addProperty("TranNo", "INV-03999");
        fresh.addProperty("TranDate", LocalDate.now() + "T00:00:00");
        server.store.add("Invoices", fresh);

        OverDueActivity screen = (OverDueActivity) Host.openTile(landing, "Overdue");
        RecyclerView list = screen.findViewById(R.id.overdue_list);
        Host.waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> rows = new ArrayList<>();
        // Only the laid-out children are read, which covers these three rows at the configured
        // screen size.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join("|", Host.texts(list.getChildAt(i))));
        }
        // most days first; the paid invoice and the one not yet due are left out
        long blueBay = ChronoUnit.DAYS.between(LocalDate.parse("2026-10-20").plusDays(30), LocalDate.now());
        long eastside = ChronoUnit.DAYS.between(LocalDate.parse("2026-01-05").plusDays(30), LocalDate.now());
        long kopi = ChronoUnit.DAYS.between(LocalDate.parse("2025-12-20").plusDays(14), LocalDate.now());
        assertTrue(rows.get(0), rows.get(0).startsWith("Kopi Corner|INV-02905|20/12/2025|" + kopi + "|109.00"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Eastside Grocers|INV-02904|05/01/2026|" + eastside + "|436.00"));
        assertTrue(rows.get(2), rows.get(2).startsWith("Blue Bay Mart|INV-02981|20/10/2026|" + blueBay + "|750.00"));
        String all = String.join("\n", rows);
        assertFalse(all.contains("INV-02903"));
        assertFalse(all.contains("INV-03999"));
        // INV-02995 is listed only once its due date has passed, so the expectation follows
        // today's date and the test holds on any day it runs.
        assertEquals(LocalDate.now().isAfter(LocalDate.parse("2026-12-28")), all.contains("INV-02995"));
    }

    @Test
    public void totalOutstandingGoesFromCustomersToInvoicesToThePreview() {
        // dashboard_menu opens the dashboard, whose tableRow1 opens the outstanding summary.
        shadowOf(landing).clickMenuItem(com.pellezo.seabizerp.R.id.dashboard_menu);
        Activity dashboard = Host.follow(landing);
        dashboard.findViewById(com.pellezo.seabizerp.R.id.tableRow1).performClick();
        TotalOutstandingSummary summary = (TotalOutstandingSummary) Host.follow(dashboard);
        RecyclerView customers = summary.findViewById(com.daltarex.wincomlib.R.id.outstanding_list);
        Host.waitFor(() -> customers.getAdapter().getItemCount() > 0);
        assertEquals(3, customers.getAdapter().getItemCount());
        // The Eastside row is found among the laid-out rows, and its amount is checked as it is
        // found; if no row matches, eastside stays null and the click below fails.
        View eastside = null;
        for (int i = 0; i < customers.getChildCount(); i++) {
            List<String> row = Host.texts(customers.getChildAt(i));
            if (row.get(0).equals("Eastside Grocers")) {
                eastside = customers.getChildAt(i);
                assertEquals("436.00", row.get(1));
            }
        }
        eastside.performClick();
        TotalOutstandingDetailActivity detail = (TotalOutstandingDetailActivity) Host.follow(summary);
        // The tapped customer's ContactID reaches the detail as a String extra; 12 is Eastside
        // Grocers.
        assertEquals("12", detail.getIntent().getStringExtra("ContactID"));
        RecyclerView invoices = detail.findViewById(com.daltarex.wincomlib.R.id.outstanding_detail_list);
        Host.waitFor(() -> invoices.getAdapter().getItemCount() > 0);
        assertEquals(1, invoices.getAdapter().getItemCount());
        View row = invoices.getChildAt(0);
        assertTrue(Host.texts(row).containsAll(List.of("INV-02904", "436.00", "05/01/2026")));

        // Tapping the invoice's main layout opens the print preview of that invoice, showing its
        // customer, product and amount.
        row.findViewById(com.daltarex.wincomlib.R.id.main_layout).performClick();
        Activity preview = Host.follow(detail);
        assertTrue(preview instanceof TransactionPrintPreview);
        String shown = String.join("\n", Host.texts(preview));
        assertTrue(shown, shown.contains("INV-02904") && shown.contains("Eastside Grocers") && shown.contains("Carton Box Large") && shown.contains("436.00"));
    }

    @Test
    public void collectionFromTheReceiptListPaysInvoicesUsesTheCreditNoteAndIsListed() {
        ReceiptActivity receipts = (ReceiptActivity) Host.openTile(landing, "Receipt");
        CashCollectionActivity collection = collection(receipts);
        RecyclerView invoices = collection.findViewById(R.id.csh_list);
        TextView paymode = collection.findViewById(R.id.cash_type_spinner);
        // Waiting for both invoice rows and for the Cash pay mode ensures the screen has loaded
        // before any amount is entered.
        Host.waitFor(() -> invoices.getChildCount() == 2 && paymode.getText().toString().equals("Cash"));
        assertEquals("Blue Bay Mart", ((TextView) collection.findViewById(R.id.csh_custname)).getText().toString());

        // INV-02981 is paid in full; INV-02995 gets 120, and its balance is 200.00 afterwards, so
        // it was 320.00 before.
        pay(invoices, "INV-02981", "750");
        pay(invoices, "INV-02995", "120");
        // locaton_summary_tab switches to the summary side, where the customer's credit notes are
        // listed.
        collection.findViewById(R.id.locaton_summary_tab).performClick();
        RecyclerView credits = collection.findViewById(R.id.credit_note_list);
        Host.waitFor(() -> credits.getChildCount() == 1);
        assertTrue(Host.texts(credits.getChildAt(0)).contains("CN-03901"));
        credits.getChildAt(0).findViewById(R.id.csh_checkall).performClick();
        Host.idle();
        // The 870.00 paid on the two invoices less the checked credit note gives 815.50, so the
        // note offsets 54.50 and its own balance drops to 0.00.
        assertEquals("815.50", ((TextView) collection.findViewById(R.id.totalpaid_text)).getText().toString());

        // saved with "Print Receipt" on: the receipt of the two invoices and the credit note is printed
        PairedPrinters.PairedPrinter zebra = zebra(receipts);
        collection.findViewById(R.id.save_layout).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        save.findViewById(R.id.checkbox).performClick();
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(collection::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(collection).getResultCode());

        // Receipts are filtered to today's date because the store also holds older receipts;
        // exactly one new receipt must be there.
        List<JsonObject> saved = server.store.rows("Receipts", r -> Store.str(r, "ReceiptDate").equals(Store.iso(LocalDate.now())));
        assertEquals(1, saved.size());
        JsonObject receipt = saved.get(0);
        assertEquals("11", Store.str(receipt, "ContactID"));
        assertEquals("CASH", Store.str(receipt, "PaymodeCode"));
        assertEquals(815.50, Store.num(receipt, "PaidAmount"), 0.001);
        assertEquals("0.00", balance("Invoices", "INV-02981"));
        assertEquals("200.00", balance("Invoices", "INV-02995"));
        assertEquals("0.00", balance("CreditNotes", "CN-03901"));
        String printed = zebra.getReceivedText();
        assertTrue(printed, printed.contains(Store.str(receipt, "ReceiptNo")) && printed.contains("INV-02981") && printed.contains("CN-03901"));

        // The collection's result is passed back by hand through its own intent; the receipt list
        // then reloads to show the new receipt.
        shadowOf(receipts).receiveResult(collection.getIntent(), shadowOf(collection).getResultCode(), shadowOf(collection).getResultIntent());
        ListView listed = receipts.findViewById(R.id.receipt_list);
        Host.waitFor(() -> listed.getChildCount() == 1);
        List<String> row = Host.texts(listed.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(List.of(Store.str(receipt, "ReceiptNo"), "Blue Bay Mart", "815.50", "Cash")));
    }

    @Test
    public void collectionRefusesMoreThanTheBalanceAndAChequeWithoutNumber() {
        CashCollectionActivity collection = collection((ReceiptActivity) Host.openTile(landing, "Receipt"));
        RecyclerView invoices = collection.findViewById(R.id.csh_list);
        TextView paymode = collection.findViewById(R.id.cash_type_spinner);
        Host.waitFor(() -> invoices.getChildCount() == 2 && paymode.getText().length() > 0);

        // 750.01 is one cent more than the 750.00 balance, so the amount is refused with a toast
        // and the row keeps Paid: 0.00.
        pay(invoices, "INV-02981", "750.01");
        assertTrue(Host.latestToast(), Host.latestToast().startsWith("Balance Amount is 750.00"));
        assertTrue(Host.texts(row(invoices, "INV-02981")).contains("Paid: 0.00"));

        collection.findViewById(R.id.locaton_summary_tab).performClick();
        collection.findViewById(R.id.add_payment).performClick();
        ListView modes = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Position 1 of the pay mode dialog opens the cheque's detail dialog, which then becomes
        // the latest dialog.
        modes.performItemClick(null, 1, 0);
        Dialog cheque = ShadowDialog.getLatestDialog();
        assertEquals("Cheque Detail", ((TextView) cheque.findViewById(R.id.title)).getText().toString());
        ((EditText) cheque.findViewById(R.id.bank_code)).setText("DBS");
        ((TextView) cheque.findViewById(R.id.check_date)).setText("1-12-2026");
        ((EditText) cheque.findViewById(R.id.check_amount)).setText("100");
        cheque.findViewById(R.id.ok_txt).performClick();
        // With bank, date and amount filled but no cheque number, OK is refused and no pay mode is
        // added.
        assertEquals("Cheque number is empty", Host.latestToast());
        RecyclerView selectedModes = collection.findViewById(R.id.paymode_recycler_view);
        assertEquals(0, selectedModes.getAdapter().getItemCount());

        ((EditText) cheque.findViewById(R.id.check_no)).setText("100234");
        cheque.findViewById(R.id.ok_txt).performClick();
        assertEquals(1, selectedModes.getAdapter().getItemCount());
    }

    @Test
    public void receiptsAreListedByDatesAndNumberViewedDeletedAndSummedUpForTheDay() {
        ReceiptActivity receipts = (ReceiptActivity) Host.openTile(landing, "Receipt");
        ListView list = receipts.findViewById(R.id.receipt_list);
        // The list first shows no records, so the receipts below appear only through the search.
        Host.waitFor(() -> receipts.findViewById(R.id.no_record_text).getVisibility() == View.VISIBLE);
        shadowOf(receipts).clickMenuItem(R.id.search_btn);
        View search = receipts.findViewById(R.id.search_layout);
        assertEquals(View.VISIBLE, search.getVisibility());
        ((TextView) receipts.findViewById(R.id.start_date)).setText("01/11/2026");
        ((TextView) receipts.findViewById(R.id.end_date)).setText("31/12/2026");
        // This is the search button inside search_layout, not the menu item with the same id.
        search.findViewById(R.id.search_btn).performClick();
        Host.waitFor(() -> list.getChildCount() == 1);
        assertTrue(Host.texts(list.getChildAt(0)).containsAll(List.of("RC4999", "Blue Bay Mart", "450.00", "Cheque")));
        assertEquals("450.00", ((TextView) receipts.findViewById(R.id.total_received)).getText().toString());
        assertTrue(preview(receipts, list).containsAll(List.of("INV-02981", "Black Coffee 250g", "900.00", "1200.00")));

        ((TextView) receipts.findViewById(R.id.start_date)).setText("01/01/2025");
        ((EditText) receipts.findViewById(R.id.location)).setText("RC4998");
        // The widened start date, together with the number typed into the location field, narrows
        // the list to RC4998.
        search.findViewById(R.id.search_btn).performClick();
        Host.waitFor(() -> list.getChildCount() == 1 && Host.texts(list.getChildAt(0)).contains("RC4998"));

        assertTrue(preview(receipts, list).containsAll(List.of("INV-02903", "Potato Chips 150g", "200.00", "218.00")));
        list.performItemClick(list.getChildAt(0), 0, 0);
        choose("Receipt Detail");
        ReceiptDetailActivity detail = (ReceiptDetailActivity) Host.follow(receipts);
        // The detail screen's texts are, in order, the receipt number and its amounts, 218.00
        // being the amount paid.
        assertEquals(List.of("RC4998", "0.00", "0.00", "218.00", "0.00"), Host.texts(detail.findViewById(android.R.id.content)));

        list.performItemClick(list.getChildAt(0), 0, 0);
        choose("Delete Receipt");
        // Deleting removes the receipt, gives INV-02903 its 218.00 balance back, and records the
        // receipt in DeletedReceipts with DeletedBy set to the logged-in user's code 1.
        Host.waitFor(() -> "Data deleted successfully".equals(Host.latestToast()));
        assertEquals(View.VISIBLE, receipts.findViewById(R.id.no_record_text).getVisibility());
        assertEquals(null, server.store.find("Receipts", "ReceiptNo", "RC4998"));
        assertEquals("218.00", balance("Invoices", "INV-02903"));
        assertEquals("1", Store.str(server.store.find("DeletedReceipts", "ReceiptNo", "RC4998"), "DeletedBy"));

        PairedPrinters.PairedPrinter zebra = zebra(receipts);
        receipts.findViewById(R.id.print_img).performClick();
        AlertDialog dates = ShadowAlertDialog.getLatestAlertDialog();
        // The date dialog's view is a LinearLayout whose children 2 and 4 are the from and to
        // fields; giving both the same day prints that day's receipts.
        LinearLayout fields = (LinearLayout) shadowOf(dates).getView();
        ((EditText) fields.getChildAt(2)).setText("30/11/2026");
        ((EditText) fields.getChildAt(4)).setText("30/11/2026");
        dates.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait lasts until the printer has received CPCL's PRINT command, so the job is
        // complete before its text is read.
        Host.waitFor(() -> zebra.getReceivedText().contains("PRINT"));
        String printed = zebra.getReceivedText();
        assertTrue(printed, printed.contains("RC4999") && printed.contains("450.00"));
    }

    /** The texts of the print preview of the listed receipt (the first document it paid). */
    private static List<String> preview(ReceiptActivity receipts, ListView list) {
        // Tapping the row opens its options dialog; Print Preview then starts the preview screen,
        // which Host.follow returns.
        list.performItemClick(list.getChildAt(0), 0, 0);
        choose("Print Preview");
        return Host.texts(Host.follow(receipts));
    }

    /** The device's Zebra printer, paired and chosen in its settings. */
    private static PairedPrinters.PairedPrinter zebra(Activity screen) {
        // Bluetooth is enabled, and the printer type and address are set in DaltarexERP so the app
        // prints to that address; pair registers the same address for CPCL and returns the printer
        // that collects what is sent.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DaltarexERP.setPrinterType(screen.getString(R.string.zebra_3inch_print));
        DaltarexERP.setPrinterAddress("00:11:22:33:44:55");
        return PairedPrinters.pair("00:11:22:33:44:55", PrinterLanguage.CPCL);
    }

    @After
    public void unpair() {
        PairedPrinters.unpairAll();
    }

    /** The receipt list's "+": a new collection for Blue Bay Mart, picked in the customer search. */
    private static CashCollectionActivity collection(ReceiptActivity receipts) {
        // plus_btn is a menu item; the IS_FROM_RECEIPT extra must be true on a collection started
        // from the receipt list.
        shadowOf(receipts).clickMenuItem(R.id.plus_btn);
        CashCollectionActivity collection = (CashCollectionActivity) Host.follow(receipts);
        assertTrue(collection.getIntent().getBooleanExtra("IS_FROM_RECEIPT", false));
        collection.findViewById(R.id.customer_code).performClick();
        // The customer search dialog opens once its data loads, so the wait lasts until the latest
        // alert dialog is titled Customer.
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Customer".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        pick(ShadowAlertDialog.getLatestAlertDialog(), "Blue Bay Mart");
        return collection;
    }

    /** Picks an option in the receipt's options dialog. */
    private static void choose(String option) {
        ListView options = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_list);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            // Each option is compared with equals, so the text must match exactly; if none
            // matches, an AssertionError names the option.
            if (options.getAdapter().getItem(i).equals(option)) {
                options.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError(option + " not offered");
    }

    /** Opens the invoice's row, types the amount and confirms it. */
    private static void pay(RecyclerView invoices, String invoiceNo, String amount) {
        View row = row(invoices, invoiceNo);
        // The arrow opens the row's amount field and done confirms it; idling lets the totals
        // update before the next step.
        row.findViewById(R.id.arrow).performClick();
        ((EditText) row.findViewById(R.id.amount)).setText(amount);
        row.findViewById(R.id.done).performClick();
        Host.idle();
    }

    private static View row(RecyclerView list, String text) {
        // Only the laid-out children are searched, and an AssertionError names the text when no
        // row holds it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not listed");
    }

    /** Taps the customer in the search dialog's list. */
    private static void pick(AlertDialog dialog, String name) {
        // The dialog's view is a LinearLayout with the customer list as its second child; each
        // item is built with getView so that its texts can be compared.
        ListView list = (ListView) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (Host.texts(item).contains(name)) {
                list.performItemClick(item, i, 0);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    private String balance(String table, String tranNo) {
        // The balance is returned as the stored text, such as 0.00, so it is compared as a string
        // with two decimals.
        return Store.str(server.store.find(table, "TranNo", tranNo), "BalanceAmount");
    }
}
