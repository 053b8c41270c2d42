/*
 * Drives the sales order screens end to end under Robolectric, from login and the landing tile
 * through TransactionActivity and back to the listing. It checks both what the screens show and
 * what the test server's store holds afterwards. The create test builds an order from one searched
 * and one scanned product, fills the summary and saves, then edits and deletes that same order
 * from the listing. The edit test reopens a seeded order, adds a line and checks the saved lines.
 * Steps follow the screens' order: customer step, product step (tab 1), then summary (tab 2), with
 * TfScreens and Listings supplying the gestures and Host the activity handling.
 */
package com.example.inventorynew.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apphost.AppTest;
import apphost.Host;

/** The sales order through the transaction screens, from the landing tile: create, edit, delete. */
public class SalesOrderFlowTest extends AppTest {

    @Test
    public void createSalesOrder() {
        Activity listing = Host.openTile(Host.login("admin", "admin123"), "Sales Order");
        TransactionActivity activity = Listings.plus(listing);
        TfScreens.pickCustomer(activity, "kopi", "Kopi Corner");
        TfScreens.click(activity, R.id.add_product_btn);

        // first product through the product search, 30 pieces typed: a carton of 24 at 27.60 and 6 at 1.20
        TfScreens.searchProduct(activity, "tea", "Green Tea 500ml");
        // Picking the product fills the loose piece price; the carton price does not show here.
        assertEquals("1.20", TfScreens.text(activity, R.id.price));
        TfScreens.type(TfScreens.view(activity, R.id.qty), "30");
        // 30 pieces split as one carton of 24 at 27.60 plus 6 loose at 1.20 (7.20), so 27.60 +
        // 7.20 = 34.80.
        assertEquals(34.80, TfScreens.number(activity, R.id.total), 0.001);
        TfScreens.click(activity, R.id.add_btn);

        // second product by scanning its barcode; a carton of 12 at 86.00 and 3 loose at 7.50
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TfScreens.click(activity, R.id.qr_img);
        Intent scan = Host.nextStarted(activity); // taken, so that no later follow() opens the scanner
        // The scan comes back the way a scanner returns it, in the SCAN_RESULT extra, and the
        // screen then looks the barcode up, so the next line waits for the description rather than
        // reading it at once.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "8880001000028"));
        Host.waitFor(() -> TfScreens.text(activity, R.id.product_description).equals("Black Coffee 250g"));
        TfScreens.type(TfScreens.view(activity, R.id.carton_qty), "1");
        TfScreens.type(TfScreens.view(activity, R.id.loose_qty), "3");
        // Quantity is derived from the two fields: 1 carton of 12 plus 3 loose gives 15, and the
        // total is 86.00 + 3 × 7.50 = 108.50.
        assertEquals(15, TfScreens.number(activity, R.id.qty), 0);
        assertEquals(108.50, TfScreens.number(activity, R.id.total), 0.001);
        TfScreens.click(activity, R.id.add_btn);

        // summary: 34.80 + 108.50, a bill discount of 3.30, 9% tax on the rest
        activity.tabLayout.getTabAt(2).select();
        // The summary recomputes after the typing delay, so its figures are read only after the
        // pause.
        TfScreens.pause();
        // 34.80 + 108.50 = 143.30 before any discount.
        assertEquals(143.30, TfScreens.number(activity, R.id.total), 0.001);
        TfScreens.type(TfScreens.view(activity, R.id.bill_disc_amount), "3.30");
        // 143.30 − 3.30 = 140.00 is the base the tax is taken on.
        assertEquals(140.00, TfScreens.number(activity, R.id.sub_total), 0.001);
        // 9% of 140.00 is 12.60; the wider tolerance accepts a displayed tax rounded within half a
        // cent.
        assertEquals(12.60, TfScreens.number(activity, R.id.tax), 0.006);
        assertEquals(152.60, TfScreens.number(activity, R.id.net_total), 0.001);
        // The embedded quotes are checked verbatim in the stored order below.
        TfScreens.type(TfScreens.view(activity, R.id.remarks), "Ask for \"Ali\"");

        TfScreens.click(activity, R.id.save_layout);
        // Saving asks for confirmation first; only the positive button commits the order.
        TfScreens.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(activity::isFinishing);

        // the listing gets the new order; the server holds it with its lines
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The listing receives the saved header through the extra keyed by this string resource.
        SalesOrderHeaderResponseModel saved = (SalesOrderHeaderResponseModel) shadowOf(activity).getResultIntent()
                .getSerializableExtra(TfScreens.string(R.string.SEND_DATA_TO_SALES_ORDER_LISTING));
        // The number is handed out by the server on save.
        assertEquals("SO1001", saved.getTranNo());
        JsonObject order = server.store.find("SalesOrders", "TranNo", "SO1001");
        assertEquals("13", order.get("ContactID").getAsString());
        assertEquals(152.60, order.get("NetTotal").getAsDouble(), 0.001);
        assertEquals("Ask for \"Ali\"", order.get("Remarks").getAsString());
        JsonArray lines = order.getAsJsonArray("Detail");
        assertEquals(2, lines.size());
        assertEquals("P001", lines.get(0).getAsJsonObject().get("ProductCode").getAsString());
        assertEquals(30, lines.get(0).getAsJsonObject().get("Qty").getAsDouble(), 0);
        assertEquals(34.80, lines.get(0).getAsJsonObject().get("Total").getAsDouble(), 0.001);
        assertEquals("P002", lines.get(1).getAsJsonObject().get("ProductCode").getAsString());
        assertEquals(15, lines.get(1).getAsJsonObject().get("Qty").getAsDouble(), 0);
        assertEquals(108.50, lines.get(1).getAsJsonObject().get("Total").getAsDouble(), 0.001);

        // listed as open, so it can be edited (and stays open) and deleted
        Listings.back(listing, activity);
        ListView orders = listing.findViewById(R.id.sales_order_list);
        // The row must show its Open status before the edit and delete actions are offered on it.
        Host.waitFor(() -> row(orders, "SO1001").contains("Open"));
        Listings.action(orders, "SO1001", R.string.Inventory_Edit_SO);
        Listings.saveFlow(listing);
        // Saving an edit keeps the status at "0", which the listing shows as Open, so the delete
        // that follows is still allowed.
        assertEquals("0", server.store.find("SalesOrders", "TranNo", "SO1001").get("Status").getAsString());
        Host.waitFor(() -> row(orders, "SO1001").contains("Open"));
        Listings.action(orders, "SO1001", R.string.Inventory_Delete_SO);
        Listings.confirm();
        Host.waitFor(() -> "Data deleted successfully".equals(Host.latestToast()));
        // The delete reached the server: the store no longer finds the order.
        assertNull(server.store.find("SalesOrders", "TranNo", "SO1001"));
    }

    @Test
    public void editSalesOrder() {
        Activity listing = Host.openTile(Host.login("admin", "admin123"), "Sales Order");
        // Searches from 1 Nov to 31 Dec 2026, which should list 5 seeded orders.
        Listings.search(listing, 2026, 11, 1, 2026, 12, 31);
        ListView orders = listing.findViewById(R.id.sales_order_list);
        Listings.rows(orders, 5);
        Listings.action(orders, "SO0997", R.string.Inventory_Edit_SO);
        // The edit action starts the transaction screen; follow picks up that started activity.
        TransactionActivity activity = (TransactionActivity) Host.follow(listing);

        // the order's customer and its line come back
        Host.waitFor(() -> TfScreens.text(activity, R.id.customer_name).equals("Eastside Grocers"));
        activity.tabLayout.getTabAt(2).select();
        TfScreens.pause();
        // The seeded order totals 90.00 before anything is added.
        assertEquals(90.00, TfScreens.number(activity, R.id.total), 0.001);

        // one more product, then save: the same number holds both lines
        activity.tabLayout.getTabAt(1).select();
        TfScreens.searchProduct(activity, "chips", "Potato Chips 150g");
        TfScreens.type(TfScreens.view(activity, R.id.qty), "5");
        TfScreens.click(activity, R.id.add_btn);
        activity.tabLayout.getTabAt(2).select();
        TfScreens.pause();
        // The 5 chips add 11.00, so 90.00 + 11.00 = 101.00.
        assertEquals(101.00, TfScreens.number(activity, R.id.total), 0.001);
        TfScreens.click(activity, R.id.save_layout);
        TfScreens.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(activity::isFinishing);

        JsonObject order = server.store.find("SalesOrders", "TranNo", "SO0997");
        JsonArray lines = order.getAsJsonArray("Detail");
        assertEquals(2, lines.size());
        assertEquals("P002", lines.get(0).getAsJsonObject().get("ProductCode").getAsString());
        // The existing line keeps its product and quantity of 12 beside the new one.
        assertEquals(12, lines.get(0).getAsJsonObject().get("Qty").getAsDouble(), 0);
        assertEquals("P003", lines.get(1).getAsJsonObject().get("ProductCode").getAsString());
        assertEquals(11.00, lines.get(1).getAsJsonObject().get("Total").getAsDouble(), 0.001);
        // The edit keeps the order's original date.
        assertEquals("2026-12-03T00:00:00", order.get("TranDate").getAsString());
        assertEquals("0", order.get("Status").getAsString());
        // Editing reuses SO0997, so no new number SO1001 is created.
        assertEquals(null, server.store.find("SalesOrders", "TranNo", "SO1001"));
    }

    /** The listing row that shows the number (empty when none does). */
    private static String row(ListView list, String number) {
        // A listing with no adapter yet counts as holding no rows; each row's texts are joined so
        // one contains() covers number and status.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            String row = String.join(" ", Host.texts(list.getAdapter().getView(i, null, list)));
            if (row.contains(number)) {
                return row;
            }
        }
        // An empty string never contains "Open", so waitFor keeps polling until the row appears.
        return "";
    }
}
