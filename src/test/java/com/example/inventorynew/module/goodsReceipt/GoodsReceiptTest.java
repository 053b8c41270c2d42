/*
 * Tests receiving goods through the transaction flow and the goods receipt listing. One creates a
 * receipt from a supplier, checks that saving without an invoice number is refused, then checks
 * stock, the stored receipt and the listing's new row. The other searches the listing in two date
 * ranges and opens one receipt's preview. step, pick and save are local helpers, while landing,
 * server, pause, find, text and stock are inherited from InventoryTest.
 */
package com.example.inventorynew.module.goodsReceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.InventoryTest;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import apphost.Host;
import erp.Store;

public class GoodsReceiptTest extends InventoryTest {

    /** The transaction flow's view of that id (its frame holds the step in front). */
    private static View step(Activity flow, int id) {
        // The flow must have a frame_layout; an id not inside the frame falls back to the whole
        // activity.
        View found = flow.findViewById(R.id.frame_layout).findViewById(id);
        return found != null ? found : flow.findViewById(id);
    }

    /** Taps the row of the list that shows the text. */
    private static void pick(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (Host.texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                // The item click gets no row view and uses the position as its id.
                list.performItemClick(null, i, i);
                Host.idle();
                return;
            }
        }
        throw new AssertionError(text + " not offered");
    }

    /** The summary's save and its confirmation. */
    private static void save(Activity flow) {
        step(flow, R.id.save_layout).performClick();
        Host.idle();
        // Assumes tapping save showed a confirmation dialog; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    @Test
    public void receiveGoodsFromASupplier() {
        Activity listing = Host.openTile(landing, "Receive Goods");
        ((TextView) listing.findViewById(R.id.start_date)).setText("01/01/2000");
        ((TextView) listing.findViewById(R.id.end_date)).setText("31/12/2099");
        // The wide date range set above keeps the new receipt inside the listing's range when the
        // flow returns.
        shadowOf(listing).clickMenuItem(R.id.plus_btn);
        TransactionActivity flow = (TransactionActivity) Host.follow(listing);
        Host.waitFor(() -> step(flow, R.id.common_search_layout).getVisibility() == View.VISIBLE);
        ((EditText) step(flow, R.id.customer_code)).setText("fresh");
        // Lets the supplier list filter after its typing delay.
        pause();
        pick((ListView) step(flow, R.id.listview), "Fresh Farms Supply");
        Host.waitFor(() -> ((TextView) step(flow, R.id.customer_name)).getText().toString().equals("Fresh Farms Supply"));
        step(flow, R.id.add_product_btn).performClick();
        Host.idle();

        // The search icon is clicked on every poll until the product dialog is showing.
        Host.waitFor(() -> {
            step(flow, R.id.search_img).performClick();
            Host.idle();
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        pick(find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), ListView.class), "Green Tea 500ml");
        Host.waitFor(() -> ((TextView) step(flow, R.id.product_description)).getText().toString().equals("Green Tea 500ml"));
        EditText qty = (EditText) step(flow, R.id.qty);
        // A tap before focus and typing, as TfScreens.touch does, here with zero timestamps.
        qty.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        qty.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        qty.requestFocus();
        qty.setText("24");
        pause();
        step(flow, R.id.add_btn).performClick();
        Host.idle();
        flow.tabLayout.getTabAt(2).select();
        pause();
        // The first save has no invoice number, so it is refused with a toast and the flow stays
        // open.
        save(flow);
        assertEquals("Enter invoice number", Host.latestToast());
        ((EditText) step(flow, R.id.invoice_no)).setText("FF-889");
        // With the invoice number filled, the same save goes through and finishes the flow.
        save(flow);
        Host.waitFor(flow::isFinishing);
        // The receipt's 24 pieces are counted in P001's stock at HQ.
        assertEquals(504, stock("P001", "HQ"), 0);
        JsonObject received = server.store.find("GoodsReceipts", "TranNo", "GR6001");
        assertEquals(24, Store.num(received.getAsJsonArray("Detail").get(0).getAsJsonObject(), "Qty"), 0);
        // 24 pieces are one carton, priced at the product's carton price 27.60, + 9%
        assertEquals(30.08, Store.num(received, "NetTotal"), 0.001);

        // The flow's result is handed back to the listing by hand, with the flow's own intent and
        // result code and no data.
        shadowOf(listing).receiveResult(flow.getIntent(), shadowOf(flow).getResultCode(), null);
        ListView receipts = listing.findViewById(R.id.goods_receipt_list);
        // The new receipt appears as the third row.
        Host.waitFor(() -> receipts.getAdapter().getCount() == 3);
        assertTrue(Host.texts(receipts.getAdapter().getView(2, null, receipts)).containsAll(java.util.Arrays.asList("GR6001", "Fresh Farms Supply")));
    }

    @Test
    public void listInADateRangeAndView() {
        Activity listing = Host.openTile(landing, "Receive Goods");
        ((TextView) listing.findViewById(R.id.start_date)).setText("01/12/2026");
        ((TextView) listing.findViewById(R.id.end_date)).setText("31/12/2026");
        // The dates take effect only when search is tapped.
        listing.findViewById(R.id.search_btn).performClick();
        ListView receipts = listing.findViewById(R.id.goods_receipt_list);
        // Only GR5999 falls within December 2026.
        Host.waitFor(() -> receipts.getAdapter().getCount() == 1);
        View row = receipts.getAdapter().getView(0, null, receipts);
        assertEquals("GR5999", text(row, R.id.transaction_id));
        assertEquals("Pacific Packaging", text(row, R.id.customer_name));
        assertEquals("Open", text(row, R.id.paid_status));

        ((TextView) listing.findViewById(R.id.start_date)).setText("1/11/2026");
        listing.findViewById(R.id.search_btn).performClick();
        Host.waitFor(() -> receipts.getAdapter().getCount() == 2);

        // The order of the two rows is not fixed, so GR5998's position is looked up before tapping
        // it.
        int first = text(receipts.getAdapter().getView(0, null, receipts), R.id.transaction_id).equals("GR5998") ? 0 : 1;
        receipts.performItemClick(null, first, first);
        // The tap opens a preview that shows the receipt's number, supplier, date and amount.
        Activity preview = Host.follow(listing);
        assertTrue(Host.texts(preview).toString(), Host.texts(preview).containsAll(java.util.Arrays.asList("GR5998", "Fresh Farms Supply", "21/11/2026", "61.04")));
    }
}
