/*
 * Shows a short toast from anywhere, using DaltarexERP.getApplicationInstance() as the context so
 * no activity is needed.
 */
package com.daltarex.wincomlib.common;

import android.widget.Toast;

import com.daltarex.wincomlib.DaltarexERP;

public class ToastMessage {
    public static void toast( String message)
    {
        Toast.makeText(DaltarexERP.getApplicationInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
