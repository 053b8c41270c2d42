/*
 * Drives invoice picking end to end. A dated search lists two invoices, and the one numbered
 * INV-02905 is opened. Its single line is then picked by carton, by a typed quantity and by the
 * tick, and the save is checked against the invoice in the server's store. Each screen is reached
 * with Host.follow from the one that started it. Each finished screen's result is passed back with
 * receiveResult so the screen below sees it.
 */
package com.example.inventorynew.module.invoicePickingList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.InventoryTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apphost.Host;
import erp.Store;

public class InvoicePickingTest extends InventoryTest {

    /**
     * Builds and binds a fresh holder for the position, using the adapter's own view type, so a
     * row's texts can be read whether or not the list has laid it out.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Opens the field's date picker, sets the date and confirms it. DatePickerDialog months are
     * zero-based, so 11 is the twelfth month, and the two calls in the test span its first to
     * thirty-first day. Host.idle lets the confirmed date reach the screen before the next step.
     */
    private static void pickDate(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    @Test
    public void pickAnInvoiceWhole() {
        Activity listing = Host.openTile(landing, "Invoice Picking");
        pickDate(listing, R.id.start_date, 2025, 11, 1);
        pickDate(listing, R.id.end_date, 2025, 11, 31);
        listing.findViewById(R.id.search_btn).performClick();
        RecyclerView invoices = listing.findViewById(R.id.picking_list);
        // The search is answered asynchronously, so the test polls until both invoices are listed.
        Host.waitFor(() -> invoices.getAdapter().getItemCount() == 2);
        // The order of the two invoices isn't assumed: kopi is 0 if the first row carries
        // INV-02905 and 1 otherwise.
        int kopi = text(row(invoices, 0), R.id.transaction_id).equals("INV-02905") ? 0 : 1;
        shownRow(invoices, kopi).findViewById(R.id.listing_row_layout).performClick();

        Activity pick = Host.follow(listing);
        assertEquals("Kopi Corner", text(pick, R.id.customer_name));
        RecyclerView lines = pick.findViewById(R.id.recycler_view);
        assertEquals(1, lines.getAdapter().getItemCount());
        // the carton field opens with the focus, so a carton typed there counts at once
        shownRow(lines, 0).findViewById(R.id.card_view).performClick();
        Activity carton = Host.follow(pick);
        ((EditText) carton.findViewById(R.id.carton_quantity)).setText("1");
        carton.findViewById(R.id.add_button).performClick();
        // Robolectric doesn't deliver a finished screen's result by itself, so the carton screen's
        // code and data are passed to the picking screen here. One carton counts as 24.00 for this
        // line.
        shadowOf(pick).receiveResult(carton.getIntent(), shadowOf(carton).getResultCode(), shadowOf(carton).getResultIntent());
        assertEquals("24.00", text(pick, R.id.total_picked_qty));

        shownRow(lines, 0).findViewById(R.id.card_view).performClick();
        Activity dialog = Host.follow(pick);
        assertEquals("50", text(dialog, R.id.ordered_qty));
        // The quantity field is touched before typing, unlike the carton field, which opens
        // focused.
        dialog.findViewById(R.id.quantity).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        enter(dialog.getWindow().getDecorView(), R.id.quantity, "30");
        dialog.findViewById(R.id.add_button).performClick();
        shadowOf(pick).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // The typed 30 replaces the earlier 24 rather than adding to it, so the total reads 30.00.
        assertEquals("30.00", text(pick, R.id.total_picked_qty));

        // the tick picks the rest of the line
        shownRow(lines, 0).findViewById(R.id.right_arrow).performClick();
        // 50.00 matches the ordered 50 shown in the dialog: the tick fills the remaining 20 on top
        // of the 30.
        assertEquals("50.00", text(pick, R.id.total_picked_qty));
        pick.findViewById(R.id.save_layout).performClick();
        Host.waitFor(pick::isFinishing);
        // After the save, the stored invoice's IsScan reads 2.
        assertEquals(2, Store.num(server.store.find("Invoices", "TranNo", "INV-02905"), "IsScan"), 0);
        shadowOf(listing).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), null);
        // Waits for the listing to refresh after the result: both rows are still there and the
        // picked invoice's status view has a background.
        Host.waitFor(() -> invoices.getAdapter().getItemCount() == 2 && shownRow(invoices, kopi).findViewById(R.id.status_view).getBackground() != null);
        // The first Detail line of the stored invoice carries the full 50 as ScannedQty.
        assertEquals("50", Store.str(Store.field(server.store.find("Invoices", "TranNo", "INV-02905"), "Detail").getAsJsonArray().get(0).getAsJsonObject(), "ScannedQty"));
    }
}
