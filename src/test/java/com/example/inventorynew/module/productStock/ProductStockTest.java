/*
 * Covers the product screens. The listing holds five products and is filtered by name and by code;
 * from a row you can reach stock at other locations and the detail screen, which handles barcodes,
 * a photo and the bin. Adding a product leads on to adding its barcode. open() must run first,
 * because it sets the products and list fields that row, choose and the tests read. The camera and
 * scanner screens never run; their results are passed back with receiveResult. What was saved is
 * read from the server's store through product().
 */
package com.example.inventorynew.module.productStock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.InventoryTest;
import com.example.inventorynew.module.productStockDetail.ProductStockDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import apphost.Host;
import erp.Store;

public class ProductStockTest extends InventoryTest {

    /**
     * Set by open(). It is the listing screen that choose follows from, and its menu adds a
     * product.
     */
    private Activity products;
    /**
     * The listing's RecyclerView, read by row and by every wait on the product count.
     */
    private RecyclerView list;

    private void open() {
        products = Host.openTile(landing, "Product");
        list = products.findViewById(R.id.list);
        // Five is the full unfiltered listing; later waits return to this count when a search is
        // cleared.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 5);
    }

    private View row(int position) {
        // Always uses view type 0, so all rows are taken to share one layout; the holder is bound
        // fresh rather than taken from the screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Taps the row, then the option of its dialog. */
    private Activity choose(int position, int option) {
        // Tapping a row shows an alert dialog of options. In the tests, option 0 leads to
        // ProductStockDetailActivity and option 1 to the stock at other locations.
        row(position).findViewById(R.id.main_layout).performClick();
        ListView options = ShadowAlertDialog.getLatestAlertDialog().getListView();
        options.performItemClick(options.getChildAt(option), option, option);
        return Host.follow(products);
    }

    @Test
    public void listSearchAndStockAtOtherLocations() {
        open();
        View tea = row(0);
        assertEquals("Green Tea 500ml", text(tea, R.id.productName));
        // Green Tea's 480 units at 24 a carton give 20 cartons and 0 loose, as the next two fields
        // show.
        assertEquals("480.0", text(tea, R.id.Quantity));
        assertEquals("20", text(tea, R.id.carqty));
        assertEquals("0.0", text(tea, R.id.looqty));

        // Typing in the name field filters the listing; the wait covers the asynchronous answer.
        enter(products.getWindow().getDecorView(), R.id.ed_product_name, "coffee");
        Host.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("10", text(row(0), R.id.carqty));
        // The name is cleared, bringing back all five, before the code search, so the two filters
        // aren't combined.
        enter(products.getWindow().getDecorView(), R.id.ed_product_name, "");
        Host.waitFor(() -> list.getAdapter().getItemCount() == 5);
        enter(products.getWindow().getDecorView(), R.id.ed_product_code, "8880001000042");
        Host.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Carton Box Large", text(row(0), R.id.productName));

        // Option 1 of the only row left, Carton Box Large, lists its stock by location.
        Activity others = choose(0, 1);
        ListView locations = others.findViewById(R.id.prod_stock_listview);
        Host.waitFor(() -> locations.getAdapter().getCount() == 3);
        View wh2 = locations.getAdapter().getView(2, null, locations);
        assertEquals("WH2", text(wh2, R.id.txt_location_code));
        // 300 units shown as 6.00 cartons works out to 50 units a carton for this product.
        assertEquals("300.00", text(wh2, R.id.txt_units));
        assertEquals("6.00", text(wh2, R.id.txt_carton_qty));
    }

    @Test
    public void detailAddsABarcodeAndSetsTheBin() {
        open();
        // Option 0 of the first row opens Green Tea's detail; product("P001") later reads that
        // same product back.
        Activity detail = choose(0, 0);
        assertTrue(detail instanceof ProductStockDetailActivity);
        assertEquals("480.0", text(detail, R.id.qty));
        TabLayout tabs = detail.findViewById(R.id.simpleTabLayout);
        // Tab 1 holds the barcodes; Host.idle lets the tab's view be built before scanning.
        tabs.getTabAt(1).select();
        Host.idle();

        // Camera permission is granted before the scans, which go through the barcode_scanner menu
        // item.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan(detail, "8880001000028");
        // This code is refused with the toast and not listed again.
        Host.waitFor(() -> "This barcode already added".equals(Host.latestToast()));
        scan(detail, "9990000000011");
        RecyclerView barcodes = detail.findViewById(R.id.list);
        // The new code joins the one already listed, making two.
        Host.waitFor(() -> barcodes.getAdapter().getItemCount() == 2);
        shadowOf(detail).clickMenuItem(R.id.save_btn);
        // The save is asynchronous; the wait ends once the stored product holds both barcodes.
        Host.waitFor(() -> Store.field(product("P001"), "Barcodes").getAsJsonArray().size() == 2);

        // a photo becomes the product's image
        detail.findViewById(R.id.camera_img).performClick();
        // The camera button starts an image capture intent, which is caught here instead of
        // running a camera.
        Intent camera = shadowOf(detail).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        // A 4 by 4 bitmap under the "data" extra is returned as the photo. The screen stores it as
        // a base64 PNG data URI, which the next check tests.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Host.waitFor(() -> "Image saved successfully".equals(Host.latestToast()));
        assertTrue(Store.str(server.store.find("ProductImages", "ProductCode", "P001"), "ProductImageText").startsWith("data:image/png;base64,"));

        // Tab 2 holds the bin field.
        tabs.getTabAt(2).select();
        Host.idle();
        detail.findViewById(R.id.bin_text).performClick();
        // Tapping the bin field shows a dialog with the two bins the server offers.
        ListView bins = dialogList();
        assertEquals(2, bins.getAdapter().getCount());
        // Picking index 1 shows its name, Aisle 2, and once saved stores its code, B2.
        bins.performItemClick(null, 1, 1);
        assertEquals("Aisle 2", text(detail, R.id.bin_text));
        shadowOf(detail).clickMenuItem(R.id.save_btn);
        // This save finishes the detail screen with RESULT_OK, checked last.
        Host.waitFor(detail::isFinishing);
        assertEquals("B2", Store.str(product("P001"), "BinCode"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void newProductNeedsANameThenTakesABarcode() {
        open();
        shadowOf(products).clickMenuItem(R.id.plus_btn);
        // The add screen is started for a result; its intent is kept so that result can be passed
        // back later.
        Intent addIntent = shadowOf(products).peekNextStartedActivityForResult().intent;
        Activity add = Host.follow(products);
        View form = add.getWindow().getDecorView();
        ((android.widget.EditText) form.findViewById(R.id.customer_code)).setText("P900");
        // Each pick waits for the server-filled dialog and chooses by shown name. Tea is stored as
        // its code, TEA.
        pick(form, R.id.category_edit, "Beverages");
        pick(form, R.id.sub_cat_edit, "Tea");
        pick(form, R.id.UOM_edit, "Pieces");
        ((android.widget.EditText) form.findViewById(R.id.pcs_edit)).setText("12");
        // The first save has no description, so nothing is stored and no Success toast appears;
        // the wait is only for the dialog to close.
        form.findViewById(R.id.save_btn_bottom).performClick();
        Host.waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(product("P900"));
        assertFalse("Success".equals(Host.latestToast()));

        ((android.widget.EditText) form.findViewById(R.id.description)).setText("Jasmine Tea 1l");
        // With the description set, the same save goes through.
        form.findViewById(R.id.save_btn_bottom).performClick();
        Host.waitFor(() -> "Success".equals(Host.latestToast()));
        JsonObject saved = product("P900");
        assertEquals("TEA", Store.str(saved, "SubCategoryCode"));
        // The pieces per carton typed as 12 is stored as the text "12".
        assertEquals("12", Store.str(saved, "PcsPerCarton"));

        // Passing back the add screen's result makes the listing open the barcode screen and
        // reload, now with six products.
        shadowOf(products).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Activity barcode = Host.follow(products);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 6);
        // The barcode is typed, added to the screen's list, then saved; the stored Barcodes array
        // then starts with it.
        enter(barcode.getWindow().getDecorView(), R.id.customer_code, "8889000000017");
        barcode.findViewById(R.id.add_btn_prod_stock).performClick();
        barcode.findViewById(R.id.barcode_save).performClick();
        Host.waitFor(() -> "Data Saved successfully".equals(Host.latestToast()));
        assertEquals("8889000000017", Store.field(product("P900"), "Barcodes").getAsJsonArray().get(0).getAsString());
    }

    private void scan(Activity screen, String code) {
        // Opens the scanner from the menu and answers it with the code under SCAN_RESULT.
        shadowOf(screen).clickMenuItem(R.id.barcode_scanner);
        Intent scan = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    /** Taps the field's search icon and picks the named entry of the list the server gives. */
    private static void pick(View form, int field, String name) {
        View edit = form.findViewById(field);
        // An ACTION_UP at x 100000, far past any field's width, lands at the field's right end,
        // where its search icon is. The dialog opens once the server answers.
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100000, 10, 0));
        ListView entries = dialogList();
        // Entries are matched on the text of their product_name view, and the first equal one is
        // clicked.
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (text(entries.getAdapter().getView(i, null, entries), R.id.product_name).equals(name)) {
                entries.performItemClick(null, i, i);
                return;
            }
        }
        // Fails the test when the server's list doesn't offer the name.
        throw new AssertionError(name + " not offered");
    }

    /** The list of the dialog shown last (once the server's answer has opened it). */
    private static ListView dialogList() {
        // A one-element array lets the lambda keep the ListView it finds, since a lambda can't
        // assign a local variable.
        ListView[] found = {null};
        // Polls until the latest alert dialog exists, is showing and has a ListView in its window;
        // the assignment inside the condition keeps that list.
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && (found[0] = find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), ListView.class)) != null);
        return found[0];
    }

    private JsonObject product(String code) {
        // Looks up the product by ProductCode in the Products table; the new-product test expects
        // null before a valid save.
        return server.store.find("Products", "ProductCode", code);
    }
}
