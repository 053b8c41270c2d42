/*
 * Drives the purchase-order and invoice flows through the app's screens as far as the batch screen
 * of a product that has batches. It checks how weight barcodes become weights on that screen, and
 * what the server's store holds after saving. Both tests log in, open a tile, pick a contact and
 * search the product; Host.follow then hands over the batch screen that the transaction started.
 * The private scan helper types a barcode into that screen and reads back the weight the screen
 * filled in. The first test reads the same barcode before and after a layout is saved, so the
 * change in weight shows that the saved layout is the one in use.
 */
package com.example.inventorynew.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/** Batches and weight barcodes of a received product (purchase order) and of a sold one (invoice), from their tiles. */
public class BatchWeightTest extends AppTest {

    @Test
    public void batchProductAsksForBatchesAndItsWeightBarcodeIsRead() {
        // Listings.plus takes the tile's list screen and returns the new transaction screen, which
        // every later step works on.
        TransactionActivity activity = Listings.plus(Host.openTile(Host.login("admin", "admin123"), "Purchase Order"));
        TfScreens.pickCustomer(activity, "fresh", "Fresh Farms Supply");
        TfScreens.click(activity, R.id.add_product_btn);
        TfScreens.searchProduct(activity, "salmon", "Fresh Salmon Fillet");

        // the product has batches: the batch screen opens, its weight read from the barcode by the product's layout
        HaveBatchDialogActivity batches = (HaveBatchDialogActivity) Host.follow(activity);
        // One weight barcode layout is already loaded for the product before any is set here, and
        // that layout is what reads 1.25 from the code below.
        assertEquals(1, batches.weightBarcodeDetailArrayList.size());
        // The weight is parsed from screen text into a double, so it is compared with a small
        // tolerance rather than exactly.
        assertEquals(1.25, scan(batches, "2100005012508"), 0.0001);

        // a layout set on the settings tab is saved for the product and supplier, and reads the next barcode
        batches.tabLayout.getTabAt(1).select();
        // Tab 1 is the settings tab; idling lets its page be built before its views are looked up.
        Host.idle();
        EditText barcode = TfScreens.view(batches, R.id.barcode);
        barcode.setText("2100005012508");
        // The caret position in the barcode text is taken when each button is tapped, so the
        // selection must be set before each click: 7 marks where the weight starts and 12 where it
        // ends.
        barcode.setSelection(7);
        TfScreens.click(batches, R.id.weight_start_btn);
        barcode.setSelection(12);
        TfScreens.click(batches, R.id.weight_end_btn);
        TfScreens.click(batches, R.id.minus_btn);
        TfScreens.click(batches, R.id.save_button);
        // Saving is confirmed only by this toast, so the test waits for it before reading the
        // store.
        Host.waitFor(() -> "Barcode added successfully".equals(Host.latestToast()));
        // The saved row is found by product code P005 and must carry the supplier picked above as
        // ContactID 21, the start position 7 and two decimal places.
        JsonObject layout = server.store.find("WeightBarcodes", "ProductCode", "P005");
        assertEquals("21", layout.get("ContactID").getAsString());
        assertEquals("7", layout.get("WeightBarcodeStartsOn").getAsString());
        assertEquals("2", layout.get("WeightBarcodeDecimalPoints").getAsString());
        // The same barcode now gives 12.50 instead of 1.25, which shows the newly saved layout
        // reads it, not the earlier one.
        assertEquals(12.50, scan(batches, "2100005012508"), 0.0001);
    }

    @Test
    public void scannedWeightLabelKeepsItsBatchOnTheInvoice() {
        Activity invoices = Host.openTile(Host.login("admin", "admin123"), "Invoice");
        TransactionActivity activity = Listings.plus(invoices);
        TfScreens.pickCustomer(activity, "east", "Eastside Grocers");
        TfScreens.click(activity, R.id.add_product_btn);
        TfScreens.searchProduct(activity, "salmon", "Fresh Salmon Fillet");
        HaveBatchDialogActivity batches = (HaveBatchDialogActivity) Host.follow(activity);

        // the camera reads the label: its row is saved at once with its batch, expiry and weight
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TfScreens.click(batches, R.id.scan_weight_barcode);
        Intent scan = Host.nextStarted(batches);
        // The started scanner intent is answered with RESULT_OK and a SCAN_RESULT extra, the way a
        // barcode scanner returns its reading.
        shadowOf(batches).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "2100005012508"));
        Host.idle();
        TfScreens.click(batches, R.id.save_img);
        // The batch screen was started for a result, and Robolectric does not deliver results
        // between activities, so its result code and intent are passed back to the transaction
        // screen by hand.
        Intent back = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(back, shadowOf(batches).getResultCode(), shadowOf(batches).getResultIntent());
        Host.idle();
        TfScreens.click(activity, R.id.add_btn);
        Listings.save(activity);
        Host.waitFor(activity::isFinishing);

        // INV3001 is the number the server gives the first invoice saved; the first entry of its
        // BatchDetail is the scanned label's row.
        JsonObject batch = server.store.find("Invoices", "TranNo", "INV3001").getAsJsonArray("BatchDetail").get(0).getAsJsonObject();
        assertEquals("SAL1", Store.str(batch, "BatchNo"));
        // The expiry date is accepted in any of three day orders, since the stored format depends
        // on how the app writes dates; on failure the message shows the actual value.
        assertTrue(Store.str(batch, "ExpiryDate"), Store.str(batch, "ExpiryDate").matches("(31-12-2026|12/31/2026|2026-12-31).*"));
        assertEquals(35.5, Store.num(batch, "WeightQty"), 0.001);
    }

    /** Enters a barcode on the batch list as a scanner does, and gives the weight the screen read. */
    private static double scan(HaveBatchDialogActivity batches, String code) {
        // This is the list's barcode_weight field, not the settings tab's barcode field.
        // IME_ACTION_NEXT fires the editor action a scanner's enter would, and idling lets the
        // screen fill the weight before it is read.
        EditText barcode = TfScreens.view(batches, R.id.barcode_weight);
        barcode.setText(code);
        barcode.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        Host.idle();
        String weight = TfScreens.text(batches, R.id.weight_qty_edittext);
        // An empty weight means the barcode was not read; failing here with the text gives a
        // clearer message than the NumberFormatException parseDouble would throw.
        assertTrue(weight, !weight.isEmpty());
        return Double.parseDouble(weight);
    }
}
