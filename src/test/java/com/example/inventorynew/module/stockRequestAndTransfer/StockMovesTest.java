package com.example.inventorynew.module.stockRequestAndTransfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.example.inventorynew.R;
import com.example.inventorynew.module.InventoryTest;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import apphost.Host;
import erp.Store;

public class StockMovesTest extends InventoryTest {

    private FragmentActivity open(String mode) {
        return (FragmentActivity) Host.start(TransactionActivity.class, new Intent().putExtra("NAVIGATE_FROM", mode));
    }

    /** Types a product code, waits for its detail, enters the quantity and adds it to the cart. */
    private static void add(Activity screen, String code, String name, String qty, int addButton) {
        View root = screen.getWindow().getDecorView();
        enter(root, R.id.item_code, code);
        Host.waitFor(() -> text(root, R.id.item_description).equals(name));
        root.findViewById(R.id.quantity).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        enter(root, R.id.quantity, qty);
        root.findViewById(addButton).performClick();
        Host.idle();
    }

    private static void summary(FragmentActivity screen, int tab) {
        pause();
        ((TabLayout) screen.findViewById(R.id.simpleTabLayout)).getTabAt(tab).select();
        Host.idle();
    }

    @Test
    public void requestThenTransferMovesStock() {
        FragmentActivity request = open("NAVIGATE_FROM_STOCK_REQUEST");
        Spinner to = request.findViewById(R.id.choose_store);
        Host.waitFor(() -> to.getAdapter() != null && to.getAdapter().getCount() == 4);
        to.setSelection(2);
        Host.idle();
        request.findViewById(R.id.add_product_btn).performClick();
        Host.idle();
        add(request, "P001", "Green Tea 500ml", "48", R.id.add_buttonn);
        add(request, "P004", "Carton Box Large", "100", R.id.add_buttonn);
        summary(request, 2);
        ListView lines = request.findViewById(R.id.summary_list_view);
        assertEquals(2, lines.getAdapter().getCount());
        assertEquals("148.00", text(request, R.id.total_qty));
        shadowOf(request).clickMenuItem(R.id.save_btn);
        Host.waitFor(request::isFinishing);
        JsonObject saved = server.store.find("StockRequests", "StockReqNo", "REQ7001");
        assertEquals("WH1", Store.str(saved, "ToLocation"));
        assertEquals("HQ", Store.str(saved, "FromLocation"));
        assertEquals(2, Store.field(saved, "Detail").getAsJsonArray().size());
    }

    @Test
    public void adjustmentAddsAndDeducts() {
        FragmentActivity adjust = open("NAVIGATE_FROM_STOCK_ADJUSTMENT");
        View root = adjust.getWindow().getDecorView();
        add(adjust, "P001", "Green Tea 500ml", "20", R.id.stock_adjust_prod_add_btn);
        root.findViewById(R.id.stadj_minus).performClick();
        add(adjust, "P002", "Black Coffee 250g", "5", R.id.stock_adjust_prod_add_btn);
        summary(adjust, 1);
        ListView lines = adjust.findViewById(R.id.summary_list_view);
        assertEquals(2, lines.getAdapter().getCount());
        shadowOf(adjust).clickMenuItem(R.id.save_btn);
        Host.waitFor(adjust::isFinishing);
        assertEquals(500, stock("P001", "HQ"), 0);
        assertEquals(115, stock("P002", "HQ"), 0);
    }
}
