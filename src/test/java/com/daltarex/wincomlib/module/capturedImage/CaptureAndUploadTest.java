package com.daltarex.wincomlib.module.capturedImage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.CaptureSignature;
import com.daltarex.wincomlib.common.TypeConvertor;
import com.daltarex.wincomlib.commonModelClass.ProductImagePathModel;
import com.daltarex.wincomlib.module.capturedImage.model.ImageModel;
import com.daltarex.wincomlib.module.capturedImage.presenter.CaptureImageListingPresenter;
import com.daltarex.wincomlib.module.capturedImage.sharedPreference.SharedPreference;
import com.daltarex.wincomlib.module.capturedImage.view.CapturedImageListingActivty;
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView;
import com.daltarex.wincomlib.module.capturedImage.view.ILocationProvider;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

public class CaptureAndUploadTest extends AppTest {

    @Test
    public void signatureIsReturnedAsPng() {
        CaptureSignature pad = Host.start(CaptureSignature.class);
        pad.findViewById(R.id.save_signature_btn).performClick();
        assertEquals("Please sign before saving", Host.latestToast());
        assertFalse(pad.isFinishing());

        View surface = ((ViewGroup) pad.findViewById(R.id.signature_pad)).getChildAt(0);
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 30, 0));
        pad.findViewById(R.id.save_signature_btn).performClick();

        assertTrue(pad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        byte[] png = shadowOf(pad).getResultIntent().getByteArrayExtra("status");
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(png, 4));
    }

    /** Stands where the transaction summary does: after a save it uploads the photos with the position. */
    public static class SummaryScreen extends BaseActivity implements ICapturedImageListingView, ILocationProvider {
        String tranNo;
        Boolean uploaded;

        @Override
        public void getLocationDetail(String lat, String longi, String address1, String address2, String status) {
            new CaptureImageListingPresenter(this).uploadImageAndLocation(this, DaltarexERP.getBaseUrl(),
                    TypeConvertor.getAsModel(new SharedPreference(this).getSaveImage()), address1, address2, lat, longi,
                    "NAVIGATE_FROM_SALES_ORDER", DaltarexERP.getCompanyCode(), DaltarexERP.getModifyUser(), status,
                    DaltarexERP.getCompanyName(), tranNo, 0f, "2026-03-05", "3");
        }

        @Override
        public void onSuccessImageUpload(boolean status) {
            uploaded = status;
        }

        @Override
        public void successImageSave() {
        }

        @Override
        public void getProductImagePath(ArrayList<ProductImagePathModel> model) {
        }
    }

    @Test
    public void photosAreKeptAndUploadedWithThePosition() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        CapturedImageListingActivty photos = Host.start(CapturedImageListingActivty.class);
        List<String> taken = new ArrayList<>();
        for (int width : new int[]{40, 50, 60}) {
            photos.findViewById(R.id.add_image_btn).performClick();
            Intent camera = shadowOf(photos).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            shadowOf(photos).receiveResult(camera, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888)));
            ArrayList<ImageModel> kept = TypeConvertor.getAsModel(new SharedPreference(photos).getSaveImage());
            taken.add(kept.get(kept.size() - 1).getBitmap());
        }
        Host.idle();
        GridView grid = photos.findViewById(R.id.captured_image_grid);
        grid.getChildAt(1).findViewById(R.id.delete_img).performClick();
        photos.findViewById(R.id.image_done_btn).performClick();

        assertTrue(photos.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        ArrayList<ImageModel> kept = TypeConvertor.getAsModel(new SharedPreference(photos).getSaveImage());
        assertEquals(2, kept.size());
        assertEquals(taken.get(0), kept.get(0).getBitmap());
        assertEquals(taken.get(2), kept.get(1).getBitmap());

        // The position as LocationProviderClass hands it on (Play services' fused location does not
        // run under Robolectric, so the host gives it here).
        SummaryScreen summary = Host.start(SummaryScreen.class);
        summary.tranNo = "SO-1001";
        summary.getLocationDetail("1.2950", "103.8500", "8 Bay Street", "Singapore 018900", "true");
        Host.waitFor(() -> summary.uploaded != null);

        assertTrue(summary.uploaded);
        JsonObject saved = server.store.find("TransactionImages", "TranNo", "SO-1001");
        assertEquals("NAVIGATE_FROM_SALES_ORDER", Store.str(saved, "TranModule"));
        assertEquals("1.2950", Store.str(saved, "Latitude"));
        assertEquals("103.8500", Store.str(saved, "Longitude"));
        assertEquals("8 Bay Street", Store.str(saved, "Address1"));
        assertEquals("true", Store.str(saved, "GPSStatus"));
        assertEquals(2, saved.getAsJsonArray("Images").size());
        for (int i = 0; i < 2; i++) {
            JsonObject image = saved.getAsJsonArray("Images").get(i).getAsJsonObject();
            assertEquals(String.valueOf(i + 1), Store.str(image, "SlNo"));
            assertEquals(kept.get(i).getBitmap(), Store.str(image, "ProductImageText"));
        }
    }
}
