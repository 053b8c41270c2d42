/*
 * Hands the step rule to the library's Validation and returns the result as a string for a text
 * field.
 */
package com.pellezo.seabizerp.module.settings.presenter;

import com.daltarex.wincomlib.common.Validation;
import com.pellezo.seabizerp.module.settings.view.ISettingsView;

public class SettingsPresenter implements ISettingsPresenter {

    private ISettingsView iSettingsView;

    public SettingsPresenter(ISettingsView iSettingsView) {
        this.iSettingsView = iSettingsView;
    }

    @Override
    public String plusMinusValidation(String value, boolean isPlus) {
        // String.valueOf turns the library's numeric result back into the text the view shows.
        return String.valueOf(Validation.plusMinusValidation(value, isPlus));
    }
}
