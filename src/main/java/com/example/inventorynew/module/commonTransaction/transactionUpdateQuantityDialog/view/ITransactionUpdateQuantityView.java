package com.example.inventorynew.module.commonTransaction.transactionUpdateQuantityDialog.view;

import com.daltarex.wincomlib.common.IBaseView;

public interface ITransactionUpdateQuantityView extends IBaseView {
    void updatecartonAndLosseQty(String cartoneValue, String loseValue);

    void updateQty(String value);

    /**
     * All four amounts arrive already formatted as strings.
     */
    void totalUpdate(String finalValue, String textTexValue, String totalValue, String grossValue);

}
