/*
 * Shows a print job's progress dialog, error dialogs and long toasts for code running on any
 * thread. Each public method posts a Runnable to the main looper, so the work runs on the UI
 * thread in call order. The progress dialog is one shared instance that is created on first show,
 * reused by updates, and cleared on dismiss. A context that is not an Activity, or an Activity
 * that is finishing, silently drops dialogs, while toasts still appear.
 */
package com.daltarex.wincomlib.printer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.daltarex.wincomlib.R;

/**
 * The progress dialog, error dialogs and toasts of a print job for Printer and PrinterZPL. They
 * call it from their worker threads as well as from the UI thread, so every call is posted to the
 * main looper and runs there in call order. Dialogs need an Activity that is not finishing; with
 * any other context only the toasts appear.
 */
public class UIHelper {

    private final Context context;
    /**
     * Bound to the main looper, so posting from a worker thread still runs the dialog code on the
     * UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Touched only on the main thread.
    private ProgressDialog progressDialog;

    public UIHelper(Context context) {
        this.context = context;
    }

    /**
     * Strings are resolved on the calling thread before posting; only the dialog work is deferred.
     */
    public void showProgressDialog(int titleId, int messageId) {
        showProgressDialog(context.getString(titleId), context.getString(messageId));
    }

    public void showProgressDialog(final String title, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showProgress(title, message);
            }
        });
    }

    /**
     * Changes the message of the open progress dialog, or opens one with that message when none
     * is showing.
     */
    public void updateProgressDialog(final int messageId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setMessage(context.getString(messageId));
                } else {
                    showProgress(null, context.getString(messageId));
                }
            }
        });
    }

    public void dismissProgressDialog() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Cleared even when not showing, so the next showProgress builds a fresh dialog
                // for whatever Activity is current then.
                progressDialog = null;
            }
        });
    }

    public void showErrorDialog(int messageId) {
        showErrorDialog(context.getString(messageId));
    }

    public void showErrorDialog(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = activity();
                // The error is dropped without fallback when no usable Activity exists.
                if (activity == null) {
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        });
    }

    public void showLongToast(final int messageId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The application context lets the toast show even when the Activity is finishing.
                Toast.makeText(context.getApplicationContext(), messageId, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showProgress(String title, String message) {
        Activity activity = activity();
        if (activity == null) {
            return;
        }
        // Reused across calls so updates change one dialog instead of stacking new ones; not
        // cancelable, so only dismissProgressDialog closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        // Guards against calling show on a dialog that is already visible.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /** The context as an Activity that can still show dialogs, else null. */
    private Activity activity() {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            return (Activity) context;
        }
        return null;
    }
}
