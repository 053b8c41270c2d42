/*
 * Marks the settings screen as a base view; it adds no callbacks of its own.
 */
package com.pellezo.seabizerp.module.settings.view;

import com.daltarex.wincomlib.common.IBaseView;

public interface ISettingsView extends IBaseView {
}
