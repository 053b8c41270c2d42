/*
 * Drives two flows end to end against the test server on a 360 by 760 dp screen. The first opens a
 * new invoice, goes to its third tab, and checks that the signature pad refuses an empty save and
 * returns PNG bytes after one drawn stroke. The second takes three camera photos on a new receipt
 * and deletes the second. It then hands the result back to the collection screen, pays one
 * invoice, and checks that the receipt's image upload holds the first and third photos in order.
 */
package com.daltarex.wincomlib.module.capturedImage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.common.CaptureSignature;
import com.daltarex.wincomlib.common.TypeConvertor;
import com.daltarex.wincomlib.module.capturedImage.model.ImageModel;
import com.daltarex.wincomlib.module.capturedImage.sharedPreference.SharedPreference;
import com.daltarex.wincomlib.module.capturedImage.view.CapturedImageListingActivty;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/** A signature on the transaction summary, and photos taken on a collection and uploaded with its receipt. */
@Config(qualifiers = "w360dp-h760dp")
public class CaptureAndUploadTest extends AppTest {

    @Test
    public void signatureIsReturnedAsPng() {
        Activity invoices = Host.openTile(Host.login("admin", "admin123"), "Invoice");
        shadowOf(invoices).clickMenuItem(R.id.plus_btn);
        TransactionActivity flow = (TransactionActivity) Host.follow(invoices);
        // Tab index 2 is the third tab; idling after selecting it lets its content load before the
        // signature button is looked up under frame_layout.
        flow.tabLayout.getTabAt(2).select();
        Host.idle();
        flow.findViewById(R.id.frame_layout).findViewById(R.id.signature_btn).performClick();
        CaptureSignature pad = (CaptureSignature) Host.follow(flow);
        pad.findViewById(R.id.save_signature_btn).performClick();
        assertEquals("Please sign before saving", Host.latestToast());
        assertFalse(pad.isFinishing());

        // The events go to the first child of the pad container, timed at 0, 10 and 20 ms, and
        // form a single down, move and up stroke.
        View surface = ((ViewGroup) pad.findViewById(R.id.signature_pad)).getChildAt(0);
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 30, 0));
        pad.findViewById(R.id.save_signature_btn).performClick();

        assertTrue(pad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        // The status extra holds the image bytes; 0x89 followed by "PNG" is the start of the
        // standard PNG signature.
        byte[] png = shadowOf(pad).getResultIntent().getByteArrayExtra("status");
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(png, 4));
    }

    @Test
    public void photosTakenOnACollectionAreUploadedWithItsReceipt() {
        // Granted up front, so the camera button can start the capture intent without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity receipts = Host.openTile(Host.login("admin", "admin123"), "Receipt");
        shadowOf(receipts).clickMenuItem(R.id.plus_btn);
        Activity collection = Host.follow(receipts);
        collection.findViewById(R.id.camera_img).performClick();
        CapturedImageListingActivty photos = (CapturedImageListingActivty) Host.follow(collection);
        List<String> taken = new ArrayList<>();
        // Each round returns a bitmap of a different width, 40, 50 or 60 by 30 px, so the saved
        // photos differ. It records the text of the newest saved image from the shared preference.
        for (int width : new int[]{40, 50, 60}) {
            photos.findViewById(R.id.add_image_btn).performClick();
            Intent camera = shadowOf(photos).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            shadowOf(photos).receiveResult(camera, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888)));
            // The saved list is read back after each result, and its last entry is the photo just
            // taken.
            ArrayList<ImageModel> kept = TypeConvertor.getAsModel(new SharedPreference(photos).getSaveImage());
            taken.add(kept.get(kept.size() - 1).getBitmap());
        }
        Host.idle();
        GridView grid = photos.findViewById(R.id.captured_image_grid);
        // Deleting grid child 1 removes the second photo, leaving taken[0] and taken[2] for the
        // upload.
        grid.getChildAt(1).findViewById(R.id.delete_img).performClick();
        photos.findViewById(R.id.image_done_btn).performClick();
        assertTrue(photos.isFinishing());
        // The test passes the photo screen's result to the collection screen itself with
        // receiveResult.
        shadowOf(collection).receiveResult(photos.getIntent(), shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());

        // Blue Bay Mart pays 120.00 of INV-02995; the receipt is saved, then its photos uploaded (no position here)
        collection.findViewById(R.id.customer_code).performClick();
        // The customer picker is an AlertDialog titled Customer, and its list is child 1 of the
        // dialog's custom view.
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Customer".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        ListView customers = (ListView) ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(1);
        // Rows are built through getView and the matching one is clicked by its position, without
        // relying on laid-out children.
        for (int i = 0; i < customers.getAdapter().getCount(); i++) {
            View item = customers.getAdapter().getView(i, null, customers);
            if (Host.texts(item).contains("Blue Bay Mart")) {
                customers.performItemClick(item, i, 0);
            }
        }
        RecyclerView invoices = collection.findViewById(R.id.csh_list);
        // The two invoice rows are awaited, and the one whose texts include INV-02995 is chosen.
        Host.waitFor(() -> invoices.getChildCount() == 2);
        View row = Host.texts(invoices.getChildAt(0)).contains("INV-02995") ? invoices.getChildAt(0) : invoices.getChildAt(1);
        // The arrow opens the row for entry, 120 is typed, and done confirms it before the save.
        row.findViewById(R.id.arrow).performClick();
        ((EditText) row.findViewById(R.id.amount)).setText("120");
        row.findViewById(R.id.done).performClick();
        collection.findViewById(R.id.save_layout).performClick();
        // The positive button confirms the save. The photos upload after it, so the test waits for
        // a TransactionImages row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> !server.store.rows("TransactionImages", t -> true).isEmpty());

        JsonObject saved = server.store.rows("TransactionImages", t -> true).get(0);
        // The receipt is found through the upload's TranNo, which links the two records; the
        // amount is compared within 0.001.
        assertEquals(120, Store.num(server.store.find("Receipts", "ReceiptNo", Store.str(saved, "TranNo")), "PaidAmount"), 0.001);
        assertEquals("NAVIGATE_FROM_FINANCE_RECEIPT", Store.str(saved, "TranModule"));
        assertEquals("false", Store.str(saved, "GPSStatus"));
        assertEquals(2, saved.getAsJsonArray("Images").size());
        // SlNo counts from 1, and image i carries taken photo i*2, that is 0 and then 2, the first
        // and third photos.
        for (int i = 0; i < 2; i++) {
            JsonObject image = saved.getAsJsonArray("Images").get(i).getAsJsonObject();
            assertEquals(String.valueOf(i + 1), Store.str(image, "SlNo"));
            assertEquals(taken.get(i * 2), Store.str(image, "ProductImageText"));
        }
    }
}
