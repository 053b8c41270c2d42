package com.zebra.sdk.graphics.internal;

import android.graphics.Bitmap;

/**
 * Stand-in for the Zebra link-OS SDK's wrapper of an Android bitmap handed to printImage.
 */
public class ZebraImageAndroid {

    private final Bitmap bitmap;

    public ZebraImageAndroid(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
