/*
 * Receives the dialog's recalculated values as display strings: the carton and loose split, the
 * combined quantity, and the discounted, tax, net and pre-discount totals.
 */
package com.example.inventorynew.module.commonTransaction.transactionUpdateQuantityDialog.view;

import com.daltarex.wincomlib.common.IBaseView;

public interface ITransactionUpdateQuantityView extends IBaseView {
    void updatecartonAndLosseQty(String cartonQty, String looseQty);

    void updateQty(String value);

    void totalUpdate(String subTotal, String tax, String netTotal, String extraTotal);

}
