/*
 * Shows a short toast with a context the caller supplies, unlike ToastMessage.
 */
package com.daltarex.wincomlib.common;

import android.content.Context;
import android.widget.Toast;

public class ToastMessageCommon {

    public static void toast( Context context, String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
