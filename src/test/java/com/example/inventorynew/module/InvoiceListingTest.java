/*
 * Drives the invoice listing and the POD listings the way a user would. Each test opens a landing
 * tile, sets a date range with the shared Listings helpers, and waits for a fixed row count. It
 * then acts on rows through their action dialogs and checks both the screen and the test server's
 * store. Rows are read as joined text, so assertions match document numbers and status words
 * anywhere in a row.
 */
package com.example.inventorynew.module;

import static com.example.inventorynew.module.Listings.action;
import static com.example.inventorynew.module.Listings.actions;
import static com.example.inventorynew.module.Listings.confirm;
import static com.example.inventorynew.module.Listings.newDocument;
import static com.example.inventorynew.module.Listings.pick;
import static com.example.inventorynew.module.Listings.rows;
import static com.example.inventorynew.module.Listings.search;
import static com.example.inventorynew.module.Listings.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.printPreview.view.TransactionPrintPreview;
import com.example.inventorynew.R;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/** The invoice listing and the POD invoice / delivery order listings (one screen), from their landing tiles. */
public class InvoiceListingTest extends AppTest {

    private LandingScreen landing;

    @Before
    public void logIn() {
        // Runs before each test, so every test starts from a fresh login and landing screen.
        landing = Host.login("admin", "admin123");
    }

    private static ListView list(Activity screen) {
        return screen.findViewById(R.id.invoice_list);
    }

    /** The invoice tile's listing of December 2025 to December 2026. */
    private static Activity invoices(LandingScreen landing, int rows) {
        Activity screen = Host.openTile(landing, "Invoice");
        search(screen, 2025, 12, 1, 2026, 12, 31);
        // Waiting for an exact count ties each test to the seeded data: December 2025 to December
        // 2026 lists five invoices.
        rows(list(screen), rows);
        return screen;
    }

    @Test
    public void listsInvoicesInTheRangeByCustomerAndByDay() {
        Activity screen = invoices(landing, 5);
        screen.findViewById(R.id.customer_code).performClick();
        // Position 1 of the Customer pick list; the assertion below expects it to narrow the list
        // to the two Eastside Grocers invoices.
        pick("Customer", 1);
        screen.findViewById(R.id.search_btn).performClick();
        List<String> eastside = rows(list(screen), 2);
        assertTrue(eastside.toString(), eastside.toString().contains("INV-02904") && eastside.toString().contains("INV-02903"));

        // the date strip lists one day of the range
        screen.findViewById(R.id.customer_code).performClick();
        search(screen, 2026, 1, 1, 2026, 1, 31);
        RecyclerView days = screen.findViewById(R.id.calender_recycler);
        // January 2026 has 31 days, so the strip holds one entry per day of the searched range.
        assertEquals(31, days.getAdapter().getItemCount());
        // measure(0, 0) uses unspecified specs, and the 5000 px wide layout gives the horizontal
        // strip room to create holders for positions 4 and 5; without layout,
        // findViewHolderForAdapterPosition returns null.
        days.measure(0, 0);
        days.layout(0, 0, 5000, 200);
        // Position 4 is the fifth day of the range, and only INV-02904 falls on it; position 5 has
        // no invoice and shows the no-record text.
        days.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(rows(list(screen), 1).get(0).contains("INV-02904"));
        days.findViewHolderForAdapterPosition(5).itemView.performClick();
        Host.waitFor(() -> screen.findViewById(R.id.no_record_text).getVisibility() == View.VISIBLE);

        // a from-date after the to-date finds nothing
        search(screen, 2026, 12, 31, 2025, 12, 1);
        // Both an empty adapter and the visible no-record text are awaited, so the rows left from
        // the earlier search cannot satisfy the check.
        Host.waitFor(() -> list(screen).getAdapter().getCount() == 0 && screen.findViewById(R.id.no_record_text).getVisibility() == View.VISIBLE);
    }

    @Test
    public void createsAnInvoiceThroughTheFlow() {
        Activity screen = invoices(landing, 5);
        // Customer found by "blue", product found by "coffee", quantity 2, saved through the "+"
        // flow.
        newDocument(screen, "blue", "Blue Bay Mart", "coffee", "Black Coffee 250g", "2");
        JsonObject invoice = server.store.find("Invoices", "TranNo", "INV3001");
        assertEquals("Blue Bay Mart", Store.str(invoice, "ContactName"));
        // A net of 16.35 against a line total of 15.00 is a ratio of 1.09, the same as 436.00 to
        // 400.00 in the seeded INV-02904; 15.00 for quantity 2 means 7.50 each.
        assertEquals(16.35, Store.num(invoice, "NetTotal"), 0.001);
        assertEquals(15.00, Store.num(invoice.getAsJsonArray("Detail").get(0).getAsJsonObject(), "Total"), 0.001);
        // P002 is expected to stand at 118 once the invoice's 2 units are taken.
        assertEquals(118, Store.num(server.store.find("Stock", "ProductCode", "P002"), "Qty"), 0);
        // listed again with the new invoice (dated today)
        search(screen, 2000, 1, 1, 2100, 12, 31);
        assertTrue(rows(list(screen), 6).toString().contains("INV3001"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void viewsEveryInvoice() {
        Activity screen = invoices(landing, 5);
        // Each entry holds a number, customer, product and two amounts, all of which the print
        // preview must show along with the title "Invoice". The test runs on the 360 by 760 dp
        // screen its qualifiers set.
        String[][] invoices = {{"INV-02981", "Blue Bay Mart", "Black Coffee 250g", "900.00", "1200.00"},
                {"INV-02995", "Blue Bay Mart", "Green Tea 500ml", "264.00", "320.00"},
                {"INV-02903", "Eastside Grocers", "Potato Chips 150g", "200.00", "218.00"},
                {"INV-02904", "Eastside Grocers", "Carton Box Large", "400.00", "436.00"},
                {"INV-02905", "Kopi Corner", "Green Tea 500ml", "100.00", "109.00"}};
        for (String[] invoice : invoices) {
            action(list(screen), invoice[0], R.string.Inventory_Print_Preview);
            // Host.follow gives the activity the listing started, which must be the print preview.
            Activity preview = Host.follow(screen);
            assertTrue(preview instanceof TransactionPrintPreview);
            List<String> texts = Host.texts(preview);
            assertTrue(texts.toString(), texts.contains("Invoice") && texts.containsAll(List.of(invoice)));
        }
    }

    @Test
    public void deletesAnInvoiceWhenTheUserMayDelete() {
        Activity screen = invoices(landing, 5);
        action(list(screen), "INV-02905", R.string.Inventory_Delete_Invoice);
        // Answers the delete confirmation with Yes; the list then reloads with four rows.
        confirm();
        assertFalse(rows(list(screen), 4).toString().contains("INV-02905"));
        assertEquals("Data deleted successfully", Host.latestToast());
        assertNull(server.store.find("Invoices", "TranNo", "INV-02905"));

        // once the role's delete switch is taken away, the next login offers no delete
        server.store.remove("Permissions", p -> Store.str(p, "RoleId").equals("1") && Store.str(p, "MenuCode").equals("SA_ID"));
        Activity again = invoices(Host.login("admin", "admin123"), 4);
        // Only row 0's action labels are read; no action is chosen.
        assertFalse(actions(list(again), 0).contains(string(R.string.Inventory_Delete_Invoice)));
    }

    @Test
    public void podListsInvoicesAndDeliveryOrdersToConfirm() {
        Activity invoices = Host.openTile(landing, "POD Invoice");
        search(invoices, 2026, 1, 1, 2026, 12, 31);
        List<String> toConfirm = rows(list(invoices), 3);
        // Three 2026 invoices await confirmation, and the first row shows In-Progress.
        assertTrue(toConfirm.toString(), toConfirm.toString().contains("INV-02904") && toConfirm.get(0).contains("In-Progress"));
        action(list(invoices), "INV-02904", R.string.Inventory_Print_Preview);
        assertTrue(Host.texts(Host.follow(invoices)).contains("INV-02904"));

        // a delivery whose signature was uploaded is confirmed
        JsonObject signature = new JsonObject();
        signature.addProperty("TranNo", "DO1998");
        // The SIGNATURE_IMAGE entry stored for DO1998 in TransactionImages is what the assertions
        // below expect to turn that delivery order Completed, while DO1999 has none and stays
        // In-Progress.
        signature.add("Images", new JsonParser().parse("[{\"ImageType\":\"SIGNATURE_IMAGE\",\"SlNo\":\"1\"}]"));
        server.store.add("TransactionImages", signature);
        Activity deliveries = Host.openTile(landing, "POD Delivery");
        search(deliveries, 2026, 11, 1, 2026, 12, 31);
        List<String> dos = rows(list(deliveries), 2);
        assertTrue(dos.toString(), dos.get(0).contains("DO1999") && dos.get(0).contains("In-Progress")
                && dos.get(1).contains("DO1998") && dos.get(1).contains("Completed"));
        action(list(deliveries), "DO1998", R.string.Inventory_Print_Preview);
        List<String> preview = Host.texts(Host.follow(deliveries));
        assertTrue(preview.toString(), preview.contains("DO1998") && preview.contains("Eastside Grocers"));
    }
}
