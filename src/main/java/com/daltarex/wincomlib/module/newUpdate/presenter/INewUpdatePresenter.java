/*
 * Asks for the list of new-update records that match a mode string.
 */
package com.daltarex.wincomlib.module.newUpdate.presenter;

public interface INewUpdatePresenter {
    void getList(String mode);
}
