package com.daltarex.wincomlib.module.settingsInfo.presenter;

/**
 * Presenter contract for pushing offline sales orders and the next prefix to the server.
 */
public interface ISaveOffLineData {
    /**
     * This @Override method is used to call the api to update online
     *
     */
    void saveSalesOrder();
    /**
     * This @Override method is used to update the next prefix
     * @param prefix - Prefix String
     */
    void updateNextPrefix(String prefix);
}
