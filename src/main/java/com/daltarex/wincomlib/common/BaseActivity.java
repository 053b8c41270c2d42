/*
 * Gives every screen one lazily built progress dialog and one slot for the online/offline prompt,
 * and a new prompt always dismisses the previous one first. The static offLineDialog builds the
 * prompt and sends the answer to whichever IBaseView it is given, so fragments can reuse it while
 * handling the answers themselves. Yes stores the chosen offline flag in DaltarexERP, and No
 * changes nothing. Location is read once from the last known fixes, and no updates are requested.
 */
package com.daltarex.wincomlib.common;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daltarex.wincomlib.DaltarexERP;

/**
 * Base of the app's screens: the progress dialog, the online / offline switch dialogs and the
 * current location.
 */
public class BaseActivity extends AppCompatActivity implements IBaseView {

    /**
     * Created on the first showProgress and reused afterwards, so repeated calls never stack
     * dialogs.
     */
    private ProgressDialog progressDialog;
    private AlertDialog offLineDialog;

    @Override
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        // Skipped while the activity is finishing, because its window is going away. The isShowing
        // check turns a second call into a no-op.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideOffLineDialog() {
        if (offLineDialog != null && offLineDialog.isShowing()) {
            offLineDialog.dismiss();
        }
    }

    @Override
    public void convertToOffLineDialog(boolean conversionStatus) {
        convertToOffLineDialog(conversionStatus, null);
    }

    /**
     * conversionStatus true offers to work offline (no network), false offers to go back online
     * (the server answers again).
     */
    @Override
    public void convertToOffLineDialog(boolean conversionStatus, Object objData) {
        // Dismisses any prompt still on screen, so only one is ever open and the field always
        // holds the latest one.
        hideOffLineDialog();
        offLineDialog = offLineDialog(this, this, conversionStatus);
    }

    @Override
    public void offlineDialog() {
        hideOffLineDialog();
        offLineDialog = new AlertDialog.Builder(this)
                .setMessage("You are working offline.")
                .setPositiveButton("OK", null)
                .show();
    }

    @Override
    public void onLineOffLineClickListener(boolean toOffLine) {
        // Yes on a prompt built with toOffLine true turns offline mode on; with false it turns
        // offline mode off.
        DaltarexERP.setIsOffline(toOffLine);
    }

    /**
     * Declining leaves the offline flag as it was.
     */
    @Override
    public void onLineOffLineCancelClickListener() {
    }

    /**
     * Hands the last known position (GPS, else network) to the callback, or null when there is
     * none or location permission is not granted.
     */
    public void getCurrentLocationLatLng(ICurrentLocationLatLng iCurrentLocationLatLng) {
        Location location = null;
        // Either fine or coarse permission is enough. With neither, no provider is queried and the
        // callback receives null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // GPS returns null when it has no cached fix, so the network provider's last fix is
            // tried next. If both are null, null is passed on.
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
        iCurrentLocationLatLng.getCurrentLocation(location);
    }

    /**
     * The dialog cannot be cancelled, so the user must answer Yes or No. The button lambdas call
     * the given view rather than this activity, which is how BaseFragment receives the answers.
     */
    static AlertDialog offLineDialog(Context context, IBaseView view, boolean toOffLine) {
        return new AlertDialog.Builder(context)
                .setMessage(toOffLine ? "No network. Switch to offline mode?" : "The server is reachable. Switch to online mode?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> view.onLineOffLineClickListener(toOffLine))
                .setNegativeButton("No", (dialog, which) -> view.onLineOffLineCancelClickListener())
                .show();
    }
}
