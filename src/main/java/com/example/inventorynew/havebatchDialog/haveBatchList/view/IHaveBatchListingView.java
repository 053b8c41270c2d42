/*
 * Callbacks the presenter uses to deliver a barcode weight or report that the lookup failed.
 */
package com.example.inventorynew.havebatchDialog.haveBatchList.view;

import com.daltarex.wincomlib.common.IBaseView;

public interface IHaveBatchListingView extends IBaseView {
    void getWeight(String weight);
    void getWeightFailed();
}
