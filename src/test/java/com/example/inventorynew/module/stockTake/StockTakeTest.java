/*
 * Counts stock in the single listed stock take. One product is found by typed code and counted in
 * cartons and loose units; a second is found by scanned barcode and counted as a typed total. The
 * summary tab is then checked and one line deleted. The take screen is started with the listing's
 * own intent, so it receives the TRANS_NO the listing chose. Each stored line is read back from
 * the server's take numbered 1 through countedLine. Waits cover the server's answers between
 * steps.
 */
package com.example.inventorynew.module.stockTake;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.example.inventorynew.R;
import com.example.inventorynew.module.InventoryTest;
import com.example.inventorynew.module.stockTake.stockTakeFragmentActivity.StockTakeFragmentActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import apphost.Host;
import erp.Store;

public class StockTakeTest extends InventoryTest {

    @Test
    public void countTwoProductsThenDeleteALine() {
        Activity listing = Host.openTile(landing, "Stock Take");
        ListView takes = listing.findViewById(R.id.stock_take_list);
        Host.waitFor(() -> takes.getAdapter().getCount() == 1);
        // Tapping the take shows a dialog whose first option starts the take screen; its intent is
        // caught rather than run.
        takes.performItemClick(null, 0, 0);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0);
        Intent next = Host.nextStarted(listing);
        assertEquals("1", next.getStringExtra("TRANS_NO"));
        // Started with that caught intent, so it opens take 1.
        FragmentActivity take = (FragmentActivity) Host.start(StockTakeFragmentActivity.class, next);
        View screen = take.getWindow().getDecorView();

        // typed code: 2 cartons and 3 loose of 24 a carton
        enter(screen, R.id.product_code, "P001");
        Host.waitFor(() -> text(screen, R.id.product_description).equals("Green Tea 500ml"));
        // The balance shows P001's 480 on hand before counting.
        assertEquals("480.0", text(screen, R.id.balance_qty));
        // Each quantity field is touched before it is typed into.
        screen.findViewById(R.id.carton_qty).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 0, 0, 0));
        enter(screen, R.id.carton_qty, "2");
        screen.findViewById(R.id.loose_qty).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 0, 0, 0));
        enter(screen, R.id.loose_qty, "3");
        // 2 cartons of 24 plus 3 loose gives 48 + 3 = 51.
        assertEquals("51.00", text(screen, R.id.qty));
        screen.findViewById(R.id.stock_take_add_btn).performClick();
        Host.waitFor(() -> "Data added successfully".equals(Host.latestToast()));

        // scanned barcode of P002: the scan screen's result
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scan screen never runs; its result is passed back with the code under SCAN_RESULT.
        shadowOf(take).clickMenuItem(R.id.barcode_scanner);
        Intent scan = shadowOf(take).getNextStartedActivity();
        shadowOf(take).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "8880001000028"));
        Host.waitFor(() -> text(screen, R.id.product_description).equals("Black Coffee 250g"));
        screen.findViewById(R.id.qty).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 0, 0, 0));
        enter(screen, R.id.qty, "30");
        // The typed 30 is shown back as 2 whole cartons.
        assertEquals("2", text(screen, R.id.carton_qty));
        screen.findViewById(R.id.stock_take_add_btn).performClick();
        // The first add already left this toast, so the cleared product code is what shows that
        // the second add has finished.
        Host.waitFor(() -> text(screen, R.id.product_code).isEmpty() && Host.latestToast().equals("Data added successfully"));

        JsonObject line = countedLine("P002");
        assertEquals(30, Store.num(line, "NewQty"), 0);
        // The line keeps the counted 30 beside the 120 on hand when the take began.
        assertEquals(120, Store.num(line, "QtyOnBeginStockTake"), 0);

        // a second count of P001 adds to the first
        enter(screen, R.id.product_code, "P001");
        // Entering P001 again shows the 51 already counted, which a new count adds to.
        Host.waitFor(() -> text(screen, R.id.stock_take_qty).equals("51.0"));

        pause();
        ((TabLayout) take.findViewById(R.id.simpleTabLayout)).getTabAt(1).select();
        Host.idle();
        ListView summary = take.findViewById(R.id.summary_list_view);
        assertEquals(2, summary.getAdapter().getCount());
        View row = summary.getAdapter().getView(0, null, summary);
        // The summary's order isn't assumed: the Black Coffee row is taken from position 0, or
        // else 1.
        if (!text(row, R.id.product_name).equals("Black Coffee 250g")) {
            row = summary.getAdapter().getView(1, null, summary);
        }
        assertEquals("Black Coffee 250g", text(row, R.id.product_name));
        assertEquals("30", text(row, R.id.qty));

        // Deleting asks for confirmation; the positive button removes the line from the summary
        // and from the stored take.
        row.findViewById(R.id.delete_image).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> summary.getAdapter().getCount() == 1);
        assertEquals("Green Tea 500ml", text(summary.getAdapter().getView(0, null, summary), R.id.product_name));
        assertEquals(null, countedLine("P002"));
    }

    private JsonObject countedLine(String productCode) {
        // Walks take 1's Detail lines and returns the first whose ProductCode matches, or null
        // when none is stored.
        for (com.google.gson.JsonElement e : Store.field(server.store.find("StockTakes", "StockCountNo", "1"), "Detail").getAsJsonArray()) {
            if (Store.str(e.getAsJsonObject(), "ProductCode").equals(productCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
