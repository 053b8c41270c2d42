package com.example.inventorynew.module.goodsReceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.InventoryTest;
import com.example.inventorynew.module.goodsReceipt.view.GoodsReceiptListingActivty;

import org.junit.Test;

import apphost.Host;

public class GoodsReceiptTest extends InventoryTest {

    @Test
    public void listInADateRangeAndView() {
        Activity listing = Host.start(GoodsReceiptListingActivty.class,
                new Intent().putExtra("NAVIGATE_FROM", "NAVIGATE_FROM_GRA"));
        ((TextView) listing.findViewById(R.id.start_date)).setText("01/12/2026");
        ((TextView) listing.findViewById(R.id.end_date)).setText("31/12/2026");
        listing.findViewById(R.id.search_btn).performClick();
        ListView receipts = listing.findViewById(R.id.goods_receipt_list);
        Host.waitFor(() -> receipts.getAdapter().getCount() == 1);
        View row = receipts.getAdapter().getView(0, null, receipts);
        assertEquals("GR5999", text(row, R.id.transaction_id));
        assertEquals("Pacific Packaging", text(row, R.id.customer_name));
        assertEquals("Open", text(row, R.id.paid_status));

        ((TextView) listing.findViewById(R.id.start_date)).setText("1/11/2026");
        listing.findViewById(R.id.search_btn).performClick();
        Host.waitFor(() -> receipts.getAdapter().getCount() == 2);

        int first = text(receipts.getAdapter().getView(0, null, receipts), R.id.transaction_id).equals("GR5998") ? 0 : 1;
        receipts.performItemClick(null, first, first);
        Activity preview = Host.follow(listing);
        assertTrue(Host.texts(preview).toString(), Host.texts(preview).containsAll(java.util.Arrays.asList("GR5998", "Fresh Farms Supply", "21/11/2026", "61.04")));
    }
}
