/*
 * Tests the quick invoice screen reached from its own launcher entry. One test picks a customer
 * and two products through search dialogs, checks the net total on screen, saves, and then checks
 * the stored invoice and its row in the invoice listing. Another checks that saving with no lines
 * is refused and stores nothing. A third removes one role permission and checks which line fields
 * are enabled. The helpers drive the search dialog, add a line by loose quantity and tap a field's
 * end icon with touch events.
 */
package com.example.inventorynew.module;

import static com.example.inventorynew.module.TfScreens.dialog;
import static com.example.inventorynew.module.TfScreens.find;
import static com.example.inventorynew.module.TfScreens.pause;
import static com.example.inventorynew.module.TfScreens.pick;
import static com.example.inventorynew.module.TfScreens.type;
import static com.example.inventorynew.module.TfScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.invoice2GoSummary.Invoice2GoSummaryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;

import org.junit.Test;

import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/** The quick invoice (its own launcher entry): a customer, products, Save, then the invoice listing. */
public class QuickInvoiceTest extends AppTest {

    @Test
    public void aCustomerAndTwoProductsAreSavedAsAnInvoice() {
        LandingScreen landing = Host.login("admin", "admin123");
        Invoice2GoSummaryActivity quick = (Invoice2GoSummaryActivity) Host.launch("Quick invoice");

        // No tap comes before this pick, so the customer search dialog must already be in front
        // when the screen starts.
        pickFromDialog("eastside", "Eastside Grocers");
        Host.waitFor(() -> "Eastside Grocers".equals(text(quick, R.id.customer_name)));

        // the product step opens its search itself; the next product through the code field's icon
        pickFromDialog("tea", "Green Tea 500ml");
        add(quick, "Green Tea 500ml", "10");
        // The second product has no dialog of its own, so the code field's end icon is tapped to
        // open the search again.
        tapEndIcon(view(quick, R.id.product_code));
        pickFromDialog("box", "Carton Box Large");
        add(quick, "Carton Box Large", "5");
        view(quick, R.id.txt_checkout).performClick();
        Host.idle();

        // The stored SubTotal is 16.50, so the net total of 17.99 carries 1.49 on top of the two
        // lines, matching the stored NetTotal below.
        assertEquals("17.99", text(quick, R.id.net_total));

        quick.findViewById(R.id.save_btn).performClick();
        Host.waitFor(quick::isFinishing);
        assertEquals("Data saved successfully", Host.latestToast());
        // The saved invoice is taken as the table's last row; contact ID 12 is the customer picked
        // above.
        List<JsonObject> invoices = server.store.rows("Invoices", i -> true);
        JsonObject invoice = invoices.get(invoices.size() - 1);
        assertEquals("12", Store.str(invoice, "ContactID"));
        JsonArray lines = invoice.getAsJsonArray("Detail");
        assertEquals(2, lines.size());
        assertEquals("P001", Store.str(lines.get(0).getAsJsonObject(), "ProductCode"));
        assertEquals(10, Store.num(lines.get(0).getAsJsonObject(), "Qty"), 0);
        assertEquals("P004", Store.str(lines.get(1).getAsJsonObject(), "ProductCode"));
        assertEquals(5, Store.num(lines.get(1).getAsJsonObject(), "Qty"), 0);
        assertEquals(16.50, Store.num(invoice, "SubTotal"), 0.001);
        assertEquals(17.99, Store.num(invoice, "NetTotal"), 0.001);

        Activity listing = Host.openTile(landing, "Invoice");
        ListView list = listing.findViewById(R.id.invoice_list);
        String number = Store.str(invoice, "TranNo");
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Every listing row is rendered and its texts joined; the last row holding the invoice
        // number is kept, so if no row shows it, row stays empty and the assert fails.
        String row = "";
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String texts = String.join(" ", Host.texts(list.getAdapter().getView(i, null, list)));
            row = texts.contains(number) ? texts : row;
        }
        assertTrue(row, row.contains("Eastside Grocers " + number) && row.contains("Total  17.99"));
    }

    @Test
    public void anEmptyInvoiceIsNotSaved() {
        Host.login("admin", "admin123");
        Invoice2GoSummaryActivity quick = (Invoice2GoSummaryActivity) Host.launch("Quick invoice");
        pickFromDialog("eastside", "Eastside Grocers");
        Host.waitFor(() -> "Eastside Grocers".equals(text(quick, R.id.customer_name)));
        // The invoice count is taken before the save, so the test can show that no row was added
        // and that the screen stays open.
        int invoices = server.store.rows("Invoices", i -> true).size();
        quick.findViewById(R.id.save_btn).performClick();
        Host.idle();
        assertEquals("Product list is empty", Host.latestToast());
        assertEquals(invoices, server.store.rows("Invoices", i -> true).size());
        assertFalse(quick.isFinishing());
    }

    @Test
    public void itemDiscountAndFreeQuantityFollowTheirOwnSwitches() {
        // the role may give free quantities but not edit the item discount
        server.store.remove("Permissions", p -> Store.str(p, "RoleId").equals("1") && Store.str(p, "MenuCode").equals("SA_EID"));
        Host.login("admin", "admin123");
        Invoice2GoSummaryActivity quick = (Invoice2GoSummaryActivity) Host.launch("Quick invoice");
        pickFromDialog("eastside", "Eastside Grocers");
        pickFromDialog("tea", "Green Tea 500ml");
        Host.waitFor(() -> "Green Tea 500ml".equals(TfScreens.text(quick, R.id.product_description)));
        assertFalse(view(quick, R.id.discount).isEnabled());
        assertTrue(view(quick, R.id.foc_qty).isEnabled());
    }

    /**
     * Reads a TextView's current text; a missing id or a view of another type would throw.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** In the search dialog in front: types the search and picks the row. */
    private static void pickFromDialog(String search, String name) {
        // The dialog in front is searched for its text field and its list; the pause after typing
        // gives the filter time before the row is picked by name.
        AlertDialog dialog = dialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(search);
        pause();
        pick(find(dialog.getWindow().getDecorView(), ListView.class), name);
    }

    /** Once the product shows: types the quantity as loose pieces and adds the line. */
    private static void add(Activity quick, String name, String qty) {
        // Waits until the description shows this product, so the quantity is not typed while the
        // previous product is still loaded.
        Host.waitFor(() -> name.equals(TfScreens.text(quick, R.id.product_description)));
        type(view(quick, R.id.loose_qty), qty);
        view(quick, R.id.add_btn).performClick();
        Host.idle();
    }

    private static void tapEndIcon(EditText field) {
        // A down and an up at x 10000, past any field width on this screen, land on the field's
        // trailing icon area rather than on its text.
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10000, 0, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10000, 0, 0));
        Host.idle();
    }
}
