/*
 * Tests stock requests, transfers and adjustments, each started from a listing screen opened off a
 * landing tile and checked against the in-test server's stock. The first test raises a request
 * from HQ to WH1, signs in as the storekeeper there and turns the request into a transfer. It then
 * checks stock at both ends, the closed request and how quantities split into cartons and loose
 * pieces. The second checks that editing a batch product's summary row opens that product's
 * batches, and the third that an adjustment adds one product and deducts another. The helpers form
 * one flow: create opens the document, add fills lines, tab moves to the summary and save hands
 * the result back to the listing.
 */
package com.example.inventorynew.module.stockRequestAndTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.module.InventoryTest;
import com.example.inventorynew.module.commonTransaction.transactionFilter.view.FilterActivity;
import com.example.inventorynew.module.stockRequestAndTransfer.stockRequestAddProductDilaog.StockRequestAddProductUpdateDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import apphost.Host;
import erp.Store;

/** Stock request, transfer and adjustment, from their landing tiles' listing screens. */
public class StockMovesTest extends InventoryTest {


    /**
     * The listing's plus menu item starts the new document; the cast lets tab and save take the
     * screen.
     */
    private static FragmentActivity create(Activity listing) {
        shadowOf(listing).clickMenuItem(R.id.plus_btn);
        return (FragmentActivity) Host.follow(listing);
    }

    /** Types a product code, waits for its detail, enters the quantity and adds it to the cart. */
    private static void add(Activity screen, String code, String name, String qty, int addButton) {
        View root = screen.getWindow().getDecorView();
        enter(root, R.id.item_code, code);
        Host.waitFor(() -> text(root, R.id.item_description).equals(name));
        // A bare down event, with zero times and coordinates, reaches the quantity field before
        // typing, as a tap would.
        root.findViewById(R.id.quantity).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        enter(root, R.id.quantity, qty);
        root.findViewById(addButton).performClick();
        Host.idle();
    }

    private static void tab(FragmentActivity screen, int tab) {
        pause();
        ((TabLayout) screen.findViewById(R.id.simpleTabLayout)).getTabAt(tab).select();
        Host.idle();
    }

    /** Saves the summary; the listing that opened the flow gets its result and lists again. */
    private static void save(Activity listing, FragmentActivity flow) {
        // Once the flow is finishing, its result code is handed to the listing through
        // receiveResult with the flow's own intent and no data, so the listing reloads as it would
        // after a real return.
        shadowOf(flow).clickMenuItem(R.id.save_btn);
        Host.waitFor(flow::isFinishing);
        shadowOf(listing).receiveResult(flow.getIntent(), shadowOf(flow).getResultCode(), null);
    }

    private static Spinner toLocation(Activity flow) {
        Spinner to = flow.findViewById(R.id.choose_store);
        // Waits until the destination spinner holds its four entries, so the fixed positions the
        // tests select point at loaded locations.
        Host.waitFor(() -> to.getAdapter() != null && to.getAdapter().getCount() == 4);
        return to;
    }

    /** The stored lines' carton and loose quantities, as "code carton+loose" in line order. */
    private static String split(JsonObject document, String carton, String loose) {
        // Builds e.g. "P001 2+0, P003 1+0": each Detail line's product code, then the carton and
        // loose fields the caller names, cast to long so 2.0 prints as 2.
        StringBuilder lines = new StringBuilder();
        for (com.google.gson.JsonElement e : document.getAsJsonArray("Detail")) {
            JsonObject l = e.getAsJsonObject();
            lines.append(lines.length() == 0 ? "" : ", ").append(Store.str(l, "ProductCode")).append(' ')
                    .append((long) Store.num(l, carton)).append('+').append((long) Store.num(l, loose));
        }
        return lines.toString();
    }

    @Test
    public void requestApprovedIntoATransferMovesTheStock() {
        // Position 1 is the requesting location itself and is refused with a toast; position 2 is
        // accepted.
        Activity requests = Host.openTile(landing, "Stock Request");
        FragmentActivity request = create(requests);
        Spinner to = toLocation(request);
        to.setSelection(1);
        Host.idle();
        request.findViewById(R.id.add_product_btn).performClick();
        assertEquals("Stock request not allowed for same location", Host.latestToast());
        to.setSelection(2);
        Host.idle();
        request.findViewById(R.id.add_product_btn).performClick();
        Host.idle();
        // 48 of P001 and 20 of P003 give the summary's total quantity of 68.00.
        add(request, "P001", "Green Tea 500ml", "48", R.id.add_buttonn);
        add(request, "P003", "Potato Chips 150g", "20", R.id.add_buttonn);
        tab(request, 2);
        assertEquals(2, ((ListView) request.findViewById(R.id.summary_list_view)).getAdapter().getCount());
        assertEquals("68.00", text(request, R.id.total_qty));
        save(requests, request);
        ListView listed = requests.findViewById(R.id.invoice_list);
        Host.waitFor(() -> listed.getAdapter().getCount() == 1);
        assertTrue(listed.getAdapter().getItem(0).toString(), listed.getAdapter().getItem(0).toString().matches("REQ7001 .* HQ > WH1"));
        // A request moves no stock, so HQ's P001 stays at 480; the stored split works out as 48 at
        // 24 a carton, which is 2+0, and 20 at 20 a carton, which is 1+0.
        assertEquals(480, stock("P001", "HQ"), 0);
        // a typed quantity is stored split into cartons (24 and 20 a carton) and loose
        assertEquals("P001 2+0, P003 1+0", split(server.store.find("StockRequests", "StockReqNo", "REQ7001"), "ReqCQty", "ReqLQty"));

        // the asked location's storekeeper turns the request into a transfer to the location that asked
        LandingScreen warehouse = Host.login("store1", "store123");
        // The storekeeper sees the one open request; tapping it shows two actions, and the second
        // (index 1) opens the transfer with the requesting location preset as destination.
        Activity asked = Host.openTile(warehouse, "Stock Request");
        ListView open = asked.findViewById(R.id.invoice_list);
        Host.waitFor(() -> open.getAdapter() != null && open.getAdapter().getCount() == 1);
        open.performItemClick(null, 0, 0);
        ListView actions = find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), ListView.class);
        assertEquals(2, actions.getAdapter().getCount());
        actions.performItemClick(null, 1, 1);
        FragmentActivity transfer = (FragmentActivity) Host.follow(asked);
        assertEquals("Head Office", toLocation(transfer).getSelectedItem());
        transfer.findViewById(R.id.add_product_btn).performClick();
        Host.idle();

        // a product of the cart tapped on the filter's grid, with no product searched, opens its row
        shadowOf(transfer).clickMenuItem(R.id.ic_filter);
        // The filter screen is started by hand from the intent the transfer asked for, applied
        // with nothing searched, and its result fed back, which makes the grid list five products.
        Intent toFilter = Host.nextStarted(transfer);
        Activity filter = Host.start(FilterActivity.class, toFilter);
        filter.findViewById(R.id.apply_filter).performClick();
        shadowOf(transfer).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        RecyclerView grid = transfer.findViewById(R.id.product_recycler_view);
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 5);
        // Tapping the first tile's parent layout must start the add/update dialog for that row.
        shownRow(grid, 0).findViewById(R.id.parent_layout).performClick();
        Intent row = Host.nextStarted(transfer);
        assertEquals(StockRequestAddProductUpdateDialog.class.getName(), row.getComponent().getClassName());
        tab(transfer, 2);
        assertEquals(2, ((ListView) transfer.findViewById(R.id.summary_list_view)).getAdapter().getCount());
        save(asked, transfer);

        // WH1 sends the requested 48 and 20: P001 goes from 480 to 528 at HQ and leaves 192 at
        // WH1; P003 ends with 220 at HQ and 40 at WH1.
        assertEquals(192, stock("P001", "WH1"), 0);
        assertEquals(528, stock("P001", "HQ"), 0);
        assertEquals(40, stock("P003", "WH1"), 0);
        assertEquals(220, stock("P003", "HQ"), 0);
        JsonObject closed = server.store.find("StockRequests", "StockReqNo", "REQ7001");
        // Status "1" marks the request closed, and its TransferNo leads to the transfer, which is
        // stored with the same carton split and listed as WH1 > HQ.
        assertEquals("1", Store.str(closed, "Status"));
        assertEquals("P001 2+0, P003 1+0", split(server.store.find("Transfers", "TransferNo", Store.str(closed, "TransferNo")), "CQty", "LQty"));
        Activity transfers = Host.openTile(warehouse, "Transfer");
        ListView moves = transfers.findViewById(R.id.invoice_list);
        Host.waitFor(() -> moves.getAdapter() != null && moves.getAdapter().getCount() == 1);
        assertTrue(moves.getAdapter().getItem(0).toString().matches(Store.str(closed, "TransferNo") + " .* WH1 > HQ"));
    }

    @Test
    public void aBatchRowEditedFromTheSummaryOpensItsOwnBatches() {
        // The destination is set to position 2 before any product can be added.
        FragmentActivity transfer = create(Host.openTile(landing, "Transfer"));
        toLocation(transfer).setSelection(2);
        Host.idle();
        transfer.findViewById(R.id.add_product_btn).performClick();
        Host.idle();
        View root = transfer.getWindow().getDecorView();
        enter(root, R.id.item_code, "P005");
        Host.waitFor(() -> text(root, R.id.item_description).equals("Fresh Salmon Fillet"));
        // Entering P005 starts the batch screen; it is started by hand, saved as it stands and its
        // result fed back before the line is added.
        Intent toBatches = Host.nextStarted(transfer);
        HaveBatchDialogActivity batches = Host.start(HaveBatchDialogActivity.class, toBatches);
        batches.findViewById(R.id.save_img).performClick();
        shadowOf(transfer).receiveResult(toBatches, shadowOf(batches).getResultCode(), shadowOf(batches).getResultIntent());
        transfer.findViewById(R.id.add_buttonn).performClick();
        add(transfer, "P001", "Green Tea 500ml", "5", R.id.add_buttonn);

        // the salmon row's edit, after another product was searched, opens the salmon's batches
        tab(transfer, 2);
        ListView summary = transfer.findViewById(R.id.summary_list_view);
        // The edit icon of summary row 0, the P005 line, comes first, then the edit_product menu;
        // the started screen's productCode must be P005 even though P001 was the last product
        // searched.
        summary.getAdapter().getView(0, null, summary).findViewById(R.id.edit_image).performClick();
        pause();
        shadowOf(transfer).clickMenuItem(R.id.edit_product);
        assertEquals("P005", Host.nextStarted(transfer).getStringExtra("productCode"));
    }

    @Test
    public void adjustmentAddsAndDeducts() {
        Activity adjustments = Host.openTile(landing, "Stock Adjust");
        FragmentActivity adjust = create(adjustments);
        // P001 is added in the default direction; stadj_minus then switches the next line, P002,
        // to a deduction, so the order of these steps decides the sign.
        add(adjust, "P001", "Green Tea 500ml", "20", R.id.stock_adjust_prod_add_btn);
        adjust.findViewById(R.id.stadj_minus).performClick();
        add(adjust, "P002", "Black Coffee 250g", "5", R.id.stock_adjust_prod_add_btn);
        tab(adjust, 1);
        assertEquals(2, ((ListView) adjust.findViewById(R.id.summary_list_view)).getAdapter().getCount());
        save(adjustments, adjust);
        ListView listed = adjustments.findViewById(R.id.invoice_list);
        Host.waitFor(() -> listed.getAdapter().getCount() == 1);
        // Both adjustment lines are stored as loose only, 0+20 and 0+5, with no carton split.
        java.util.List<JsonObject> saved = server.store.rows("StockAdjustments", a -> true);
        assertEquals("P001 0+20, P002 0+5", split(saved.get(saved.size() - 1), "CQty", "LQty"));
        // P001 ends 20 above the 480 HQ starts with, and P002's deducted five leave it at 115.
        assertEquals(500, stock("P001", "HQ"), 0);
        assertEquals(115, stock("P002", "HQ"), 0);
    }
}
