/*
 * Declares a single onSave callback on top of the IBaseView contract.
 */
package com.example.inventorynew.module.customerDetail.view;

import com.daltarex.wincomlib.common.IBaseView;

public interface ISaveSalesMan extends IBaseView {
    void onSave();
}
