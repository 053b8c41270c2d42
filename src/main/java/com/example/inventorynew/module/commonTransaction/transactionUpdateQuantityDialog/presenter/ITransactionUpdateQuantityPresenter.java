/*
 * Two entry points for the quantity dialog. One splits an edited total quantity into cartons and
 * loose units. The other rebuilds the total from edited carton and loose quantities.
 */
package com.example.inventorynew.module.commonTransaction.transactionUpdateQuantityDialog.presenter;

public interface ITransactionUpdateQuantityPresenter {
    void qtyTextChangeListner(Double cartoQty, Double looseQty, Double cartonPrice, Double loosePrice, Double qty, Double tax_varitaion, String type, Double dis, Double packSize, int which);

    void cartonORlooseQtyTextChange(Double cartonPrice, Double cartoQty, Double tax_varitaion, Double packSize, Double pdpLose, Double looseQty, String letter, Double dis);
}
