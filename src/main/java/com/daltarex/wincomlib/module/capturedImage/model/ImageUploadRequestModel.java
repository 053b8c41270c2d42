/*
 * Carries one image entry of an upload request; Gson serializes it by field name, so SlNo,
 * ProductImageText and ImageType are the exact JSON keys sent, and renaming a field changes what
 * the server receives.
 */
package com.daltarex.wincomlib.module.capturedImage.model;

public class ImageUploadRequestModel {

    private String SlNo;
    private String ProductImageText;
    private String ImageType;


    public String getSlNo() {
        return SlNo;
    }

    public void setSlNo(String slNo) {
        SlNo = slNo;
    }

    public String getProductImageText() {
        return ProductImageText;
    }

    public void setProductImageText(String productImageText) {
        ProductImageText = productImageText;
    }

    public String getImageType() {
        return ImageType;
    }

    public void setImageType(String imageType) {
        ImageType = imageType;
    }
}
