/*
 * Declares the settings presenter's single operation, which steps a count held as text.
 */
package com.pellezo.seabizerp.module.settings.presenter;

public interface ISettingsPresenter {

    /**
     * The print-copies count after one step up or down; it never goes below 1.
     */
    String plusMinusValidation(String value, boolean isPlus);
}
