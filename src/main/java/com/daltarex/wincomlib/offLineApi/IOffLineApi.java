/*
 * Single-method callback that receives one boolean result from offline API work.
 */
package com.daltarex.wincomlib.offLineApi;

public interface IOffLineApi {
    void offLineResult(boolean isDownload);
}
