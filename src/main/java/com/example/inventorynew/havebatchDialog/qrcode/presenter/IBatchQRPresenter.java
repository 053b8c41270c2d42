/*
 * One call carries the whole layout as strings, each part given by its start and end positions,
 * with the date parts split into day, month and year starts and keyed by product code and contact
 * id.
 */
package com.example.inventorynew.havebatchDialog.qrcode.presenter;

/**
 * Saves a product's weight-barcode layout: the positions of the weight, batch number, expiry and
 * production dates within the barcode.
 */
public interface IBatchQRPresenter {
    void updateQR(String weightStartOn, String weightEndsOn, String decimalPoint, String batchStartOn,
                  String batchEndsOn, String expireDateDDStartOn, String expireDateMMStartOn,
                  String expireDateYYStartOn, String expireDateYYEndsON, String productionDateDDStartOn,
                  String productionDateMMStartOn, String productionDateYYStartsOn,
                  String productionDateYYEndsOn, String productCode, String contactId);
}
