/*
 * Callbacks that report whether saving a customer's location succeeded or failed.
 */
package com.example.inventorynew.module.customerDetail.view;

import com.daltarex.wincomlib.common.IBaseView;

public interface ISaveCustomerLocationView extends IBaseView {
    void customerLocationSaveSuccess();

    void customerLocationSaveFailure();
}
