/*
 * Holds one captured picture as Base64 text together with a type tag, which stays "P" unless
 * setImageType is called.
 */
package com.daltarex.wincomlib.module.capturedImage.model;

import java.io.Serializable;

public class ImageModel implements Serializable {
    private String bitmap;
    private String imageType = "P";

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }
}
