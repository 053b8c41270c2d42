/*
 * Screen contract the presenter notifies when the server accepts a layout.
 */
package com.example.inventorynew.havebatchDialog.qrcode.view;

import com.daltarex.wincomlib.common.IBaseView;

public interface IBatchQRView extends IBaseView {
    void qrSuccess();
}
