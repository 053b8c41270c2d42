/*
 * Adds image-upload result and save-completion callbacks to the product image path view.
 */
package com.daltarex.wincomlib.module.capturedImage.view;

public interface ICapturedImageListingView extends IGetProductImageView {

    void onSuccessImageUpload(boolean status);

    void successImageSave();

}
