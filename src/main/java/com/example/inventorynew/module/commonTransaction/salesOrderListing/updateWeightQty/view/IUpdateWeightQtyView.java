/*
 * Declares the callbacks through which this screen learns whether saving the edited weights
 * succeeded or failed.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.view;

import com.daltarex.wincomlib.common.IBaseView;

public interface IUpdateWeightQtyView extends IBaseView
{
    void onSuccess();
    void onFailure();
}
