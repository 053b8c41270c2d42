/*
 * Contract for the captured-image presenter. It uploads the captured images together with the
 * address, coordinates, GPS status, distance and transaction details, and saves or fetches a
 * product's image by product code.
 */
package com.daltarex.wincomlib.module.capturedImage.presenter;

import android.content.Context;

import com.daltarex.wincomlib.module.capturedImage.model.ImageModel;

import java.util.ArrayList;

public interface ICaptureImageListingPresenter {

    void uploadImageAndLocation(Context context, String companyUrl, ArrayList<ImageModel> capturedImageList,
                                String address1, String address2, String latitude, String longitude,
                                String tranModule, String companyCode, String createUser, String gpsStatus,
                                String companyName, String tranNo, float distance, String tranDate, String contactId);

    void saveProductImageFromProductStock(String imageData, String productCode);

    void getProductImageFromProductStock(String productCode);
}
