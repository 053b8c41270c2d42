package com.example.inventorynew.module.commonTransaction.transactionUpdateQuantityDialog.presenter;

import com.example.inventorynew.module.commonTransaction.transactionUpdateQuantityDialog.view.ITransactionUpdateQuantityView;
import com.daltarex.wincomlib.common.Validation;

public class TransactionUpdateQuantityPresenter implements ITransactionUpdateQuantityPresenter {
    private ITransactionUpdateQuantityView iSalesOrderAddProductView;

    public TransactionUpdateQuantityPresenter(ITransactionUpdateQuantityView iSalesOrderAddProductView) {
        this.iSalesOrderAddProductView = iSalesOrderAddProductView;
    }

    /**
     * Splits the total qty into carton and loose qty and recalculates the totals.
     *
     * @param qty      : total qty
     * @param packSize : units per carton
     * @param which    : 1 when the total qty was edited
     */
    @Override
    public void qtyTextChangeListner(Double cartoQty, Double unitQty, Double cartonPrice, Double unitPrice, Double qty, Double tax_varitaion, String type, Double discountvalue, Double packSize, int which) {
        // Only which == 1, meaning the total qty was edited, splits and recalculates. Any other
        // value does nothing.
        if (which == 1) {
            // Comparing boxed Doubles unboxes them, so a null qty or packSize throws. Example: qty
            // 25 and packSize 12 give cartonCount floor(25 / 12) = 2 and remainder 1. cartonCount is
            // floored here, so the carton figure shown is the whole-carton count.
            if (qty > packSize) {
                double cartonCount = Math.floor(qty / packSize);
                // Get the remainder
                double ra = qty % packSize;
                iSalesOrderAddProductView.updatecartonAndLosseQty(Validation.getValueInZeroDigit(cartonCount), Validation.getValueInTwoDigit(ra));
                cartoQty = cartonCount;
                unitQty = ra;
            } else if (qty.equals(packSize)) {
                double cartonCount = qty / packSize;
                iSalesOrderAddProductView.updatecartonAndLosseQty(Validation.getValueInZeroDigit(cartonCount), "0");
                cartoQty = cartonCount;
                unitQty = 0.0;
            } else {
                iSalesOrderAddProductView.updatecartonAndLosseQty("0", Validation.getValueInTwoDigit(qty));
                cartoQty = 0.0;
                unitQty = qty;
            }
            calculateTotal(cartoQty, unitQty, cartonPrice, unitPrice, qty, tax_varitaion, type, discountvalue);
        }
    }

    /**
     * @param cartonPrice            : carton price
     * @param cartoQty               : carton qty
     * @param tax_varitaion          : tax value
     * @param saveItemClickPackSize  : units per carton
     * @param pdpLose                : loose price
     * @param looseQty               : loose qty
     */
    @Override
    public void cartonORlooseQtyTextChange(Double cartonPrice, Double cartoQty, Double tax_varitaion, Double saveItemClickPackSize, Double pdpLose, Double looseQty, String type, Double discountvalue1) {
        // Example: 2 cartons × 12 per carton + 3 loose = 27 total.
        Double finalValue_cartoQty = cartoQty * saveItemClickPackSize;
        Double finalAns = finalValue_cartoQty + looseQty;

        String ansValueSetToEditTextLoose = Validation.getValueInTwoDigit(finalAns);
        iSalesOrderAddProductView.updateQty(ansValueSetToEditTextLoose);
        calculateTotal(cartoQty, looseQty, cartonPrice, pdpLose, finalAns, tax_varitaion, type, discountvalue1);
    }

    /**
     * @param cartoQty      : carton qty
     * @param unitQty       : unit qty
     * @param cartonPrice   : carton price
     * @param unitPrice     : loose price
     * @param finalvaluePs  : total qty
     * @param tax_varitaion : tax percentage
     */
    private void calculateTotal(Double cartoQty, Double unitQty, Double cartonPrice, Double unitPrice, Double finalvaluePs, Double tax_varitaion, String type, Double discountvalue) {

        Double totalValueLineWise;
        Double totalValueLineWiseFinal;
        // A zero carton price prices the whole qty at the unit price. Otherwise cartons and loose
        // units are priced separately. Example: 27 × 1.5 = 40.5, less a discount of 0.5, gives
        // 40.0.
        if (cartonPrice == 0) {
            totalValueLineWise = finalvaluePs * unitPrice;
            totalValueLineWiseFinal = totalValueLineWise - discountvalue;
        } else {
            Double totalValueOnlyCaption = cartoQty * cartonPrice;
            Double totalValueOnlyLoose = unitQty * unitPrice;
            totalValueLineWise = totalValueOnlyCaption + totalValueOnlyLoose;
            totalValueLineWiseFinal = totalValueLineWise - discountvalue;
        }


        // Tax is a percentage of the discounted total: 40.0 × 7 / 100 = 2.8.
        Double txValue = (totalValueLineWiseFinal * tax_varitaion) / 100;
        // A null type throws NullPointerException in this String switch. Any unknown type reports
        // zero tax.
        switch (type) {
            case "I":
                // tax inclusive: net stays the discounted line total
                iSalesOrderAddProductView.totalUpdate(Validation.getValueInTwoDigit(totalValueLineWiseFinal),
                        Validation.getValueInFourDigit(txValue),
                        Validation.getValueInTwoDigit(totalValueLineWiseFinal), Validation.getValueInTwoDigit(totalValueLineWise));
                break;
            case "E": {
                // tax exclusive: tax is added on top
                Double totalValueNet = totalValueLineWiseFinal + txValue;
                // Example: 40.0 + 2.8 = 42.8 net.
                iSalesOrderAddProductView.totalUpdate(Validation.getValueInTwoDigit(totalValueLineWiseFinal), Validation.getValueInFourDigit(txValue),
                        Validation.getValueInTwoDigit(totalValueNet), Validation.getValueInTwoDigit(totalValueLineWise));
                break;
            }
            default:
                iSalesOrderAddProductView.totalUpdate(Validation.getValueInTwoDigit(totalValueLineWiseFinal),
                        "0.00",
                        Validation.getValueInTwoDigit(totalValueLineWiseFinal), Validation.getValueInTwoDigit(totalValueLineWise));
                break;
        }
    }
}
