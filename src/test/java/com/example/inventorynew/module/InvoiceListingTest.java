package com.example.inventorynew.module;

import static com.example.inventorynew.module.Listings.action;
import static com.example.inventorynew.module.Listings.actions;
import static com.example.inventorynew.module.Listings.confirm;
import static com.example.inventorynew.module.Listings.newDocument;
import static com.example.inventorynew.module.Listings.open;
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

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.printPreview.view.TransactionPrintPreview;
import com.example.inventorynew.R;
import com.example.inventorynew.module.invoice.view.InvoiceListingActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/** The invoice listing and the POD invoice / delivery order listings (one screen, opened by their tiles). */
public class InvoiceListingTest extends AppTest {

    @Before
    public void logIn() {
        Listings.login();
    }

    private static ListView list(Activity screen) {
        return screen.findViewById(R.id.invoice_list);
    }

    private static Activity invoices(int rows) {
        Activity screen = open(InvoiceListingActivity.class, R.string.NAVIGATE_FROM_INVOICE);
        search(screen, 2025, 12, 1, 2026, 12, 31);
        rows(list(screen), rows);
        return screen;
    }

    @Test
    public void listsInvoicesInTheRangeByCustomerAndByDay() {
        Activity screen = invoices(5);
        screen.findViewById(R.id.customer_code).performClick();
        pick("Customer", 1);
        screen.findViewById(R.id.search_btn).performClick();
        List<String> eastside = rows(list(screen), 2);
        assertTrue(eastside.toString(), eastside.toString().contains("INV-02904") && eastside.toString().contains("INV-02903"));

        // the date strip lists one day of the range
        screen.findViewById(R.id.customer_code).performClick();
        search(screen, 2026, 1, 1, 2026, 1, 31);
        RecyclerView days = screen.findViewById(R.id.calender_recycler);
        assertEquals(31, days.getAdapter().getItemCount());
        days.measure(0, 0);
        days.layout(0, 0, 5000, 200);
        days.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(rows(list(screen), 1).get(0).contains("INV-02904"));
        days.findViewHolderForAdapterPosition(5).itemView.performClick();
        Host.waitFor(() -> screen.findViewById(R.id.no_record_text).getVisibility() == View.VISIBLE);

        // a from-date after the to-date finds nothing
        search(screen, 2026, 12, 31, 2025, 12, 1);
        Host.waitFor(() -> list(screen).getAdapter().getCount() == 0 && screen.findViewById(R.id.no_record_text).getVisibility() == View.VISIBLE);
    }

    @Test
    public void createsAnInvoiceThroughTheFlow() {
        Activity screen = invoices(5);
        newDocument(screen, "blue", "Blue Bay Mart", "coffee", "Black Coffee 250g", "2");
        JsonObject invoice = server.store.find("Invoices", "TranNo", "INV3001");
        assertEquals("Blue Bay Mart", Store.str(invoice, "ContactName"));
        assertEquals(16.35, Store.num(invoice, "NetTotal"), 0.001);
        // listed again with the new invoice (dated today)
        search(screen, 2000, 1, 1, 2100, 12, 31);
        assertTrue(rows(list(screen), 6).toString().contains("INV3001"));
    }

    @Test
    public void viewsAnInvoice() {
        Activity screen = invoices(5);
        action(list(screen), "INV-02904", R.string.Inventory_Print_Preview);
        Activity preview = Host.follow(screen);
        assertTrue(preview instanceof TransactionPrintPreview);
        List<String> texts = Host.texts(preview);
        assertTrue(texts.toString(), texts.contains("Invoice") && texts.contains("INV-02904") && texts.contains("Eastside Grocers"));
    }

    @Test
    public void deletesAnInvoiceWhenTheUserMayDelete() {
        DaltarexERP.setShowDeleteOption(false);
        Activity screen = invoices(5);
        assertFalse(actions(list(screen), 0).contains(string(R.string.Inventory_Delete_Invoice)));
        ShadowDialog.getLatestDialog().dismiss();

        DaltarexERP.setShowDeleteOption(true);
        action(list(screen), "INV-02905", R.string.Inventory_Delete_Invoice);
        confirm();
        assertFalse(rows(list(screen), 4).toString().contains("INV-02905"));
        assertEquals("Data deleted successfully", Host.latestToast());
        assertNull(server.store.find("Invoices", "TranNo", "INV-02905"));
    }

    @Test
    public void podListsInvoicesAndDeliveryOrdersToConfirm() {
        Activity invoices = open(InvoiceListingActivity.class, R.string.NAVIGATE_FROM_POD_INVOICE);
        search(invoices, 2026, 1, 1, 2026, 12, 31);
        List<String> toConfirm = rows(list(invoices), 3);
        assertTrue(toConfirm.toString(), toConfirm.toString().contains("INV-02904") && toConfirm.get(0).contains("In-Progress"));
        action(list(invoices), "INV-02904", R.string.Inventory_Print_Preview);
        assertTrue(Host.texts(Host.follow(invoices)).contains("INV-02904"));

        // a delivery whose signature was uploaded is confirmed
        JsonObject signature = new JsonObject();
        signature.addProperty("TranNo", "DO1998");
        signature.add("Images", new JsonParser().parse("[{\"ImageType\":\"SIGNATURE_IMAGE\",\"SlNo\":\"1\"}]"));
        server.store.add("TransactionImages", signature);
        Activity deliveries = open(InvoiceListingActivity.class, R.string.NAVIGATE_FROM_POD_DO);
        search(deliveries, 2026, 11, 1, 2026, 12, 31);
        List<String> dos = rows(list(deliveries), 2);
        assertTrue(dos.toString(), dos.get(0).contains("DO1999") && dos.get(0).contains("In-Progress")
                && dos.get(1).contains("DO1998") && dos.get(1).contains("Completed"));
        action(list(deliveries), "DO1998", R.string.Inventory_Print_Preview);
        List<String> preview = Host.texts(Host.follow(deliveries));
        assertTrue(preview.toString(), preview.contains("DO1998") && preview.contains("Eastside Grocers"));
    }
}
