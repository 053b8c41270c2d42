/*
 * Loads the saved photo list from SharedPreference through TypeConvertor and shows it in a grid.
 * Camera capture goes through a permission check, then the permission result, then the activity
 * result. Every add or delete goes through keepList, which writes the whole list back, refreshes
 * the adapter and sets RESULT_OK; the done button only finishes.
 */
package com.daltarex.wincomlib.module.capturedImage.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.DeleteButtonClick;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.TypeConvertor;
import com.daltarex.wincomlib.module.capturedImage.adapter.CaptureImageListingAdapter;
import com.daltarex.wincomlib.module.capturedImage.model.ImageModel;
import com.daltarex.wincomlib.module.capturedImage.sharedPreference.SharedPreference;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * The photos kept for the transaction being made (SharedPreference saveImage): add with the
 * camera, delete. Every change is kept at once and answers RESULT_OK, so the caller reloads the
 * list it uploads with the transaction.
 */
public class CapturedImageListingActivty extends BaseActivity implements DeleteButtonClick {

    /**
     * Request code for the camera's activity result. It is kept apart from the permission request
     * code below so each callback can recognise its own request.
     */
    private static final int CAMERA_REQUEST = 1;
    private static final int MY_CAMERA_REQUEST_CODE = 100;
    /**
     * Shared with the adapter and written back to preferences in full after every change.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    private CaptureImageListingAdapter adapter;
    private SharedPreference sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captured_image_listing);
        sharedPreference = new SharedPreference(this);
        // A null result is replaced by an empty list, so the grid and later adds always have a
        // list to work on.
        imageModelArrayList = TypeConvertor.getAsModel(sharedPreference.getSaveImage());
        if (imageModelArrayList == null) {
            imageModelArrayList = new ArrayList<>();
        }
        adapter = new CaptureImageListingAdapter(this, imageModelArrayList);
        ((GridView) findViewById(R.id.captured_image_grid)).setAdapter(adapter);
        findViewById(R.id.add_image_btn).setOnClickListener(v -> {
            // The camera is launched at once when permission is held; otherwise the permission
            // result below launches it once granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
            }
        });
        findViewById(R.id.image_done_btn).setOnClickListener(v -> finish());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_REQUEST_CODE) {
            // An empty grantResults array is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
            } else {
                ToastMessage.toast("camera permission denied");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an output URI the camera returns a thumbnail Bitmap in the "data" extra.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // Only a successful capture for this request gets here; a cancelled one leaves the
            // list untouched.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect. The bytes then become
            // Base64 text, so the image fits in the string-stored list.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            ImageModel imageModel = new ImageModel();
            // Base64.DEFAULT inserts line breaks into the encoded text.
            imageModel.setBitmap(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
            imageModelArrayList.add(imageModel);
            keepList();
        }
    }

    @Override
    public void deleteButtonClick(int position) {
        // position indexes the same list the adapter was given, so it must be a position the grid
        // shows.
        imageModelArrayList.remove(position);
        keepList();
    }

    /**
     * Writes the full list, not just the change, so preferences always match the grid. RESULT_OK
     * is set on the first change and stays set, so the caller sees RESULT_OK even if the user then
     * backs out, and RESULT_CANCELED only when nothing changed.
     */
    private void keepList() {
        sharedPreference.setSaveImage(TypeConvertor.getAsString(imageModelArrayList));
        adapter.notifyImageList(imageModelArrayList);
        setResult(RESULT_OK);
    }
}
