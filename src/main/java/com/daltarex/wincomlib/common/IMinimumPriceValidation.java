/*
 * Callbacks for a minimum price check: change the price, or store the data after the check.
 */
package com.daltarex.wincomlib.common;

public interface IMinimumPriceValidation {

    void changePrice();

    void addDataInDBAfterConditionCheck();
}
