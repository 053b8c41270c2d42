/*
 * Contract the view uses to ask for a server URL to be checked.
 */
package com.pellezo.seabizerp.module.editURL.presenter

interface IEditURLPresenter {
    fun validateURL(url: String)
}
