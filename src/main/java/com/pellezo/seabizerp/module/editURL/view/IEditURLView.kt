/*
 * View callbacks for the URL screen; validationSuccess receives the URL the server accepted.
 */
package com.pellezo.seabizerp.module.editURL.view

import com.daltarex.wincomlib.common.IBaseView

interface IEditURLView : IBaseView {
    fun validationSuccess(url: String)
}
