/*
 * Checks for a live network connection using the application-wide context, so callers need no
 * Context of their own.
 */
package com.daltarex.wincomlib.common;

import com.daltarex.wincomlib.DaltarexERP;

public class NetworkUtils {

    public static boolean checkNetworkConnection() {
        return NetworkUtilsLib.checkNetworkConnection(DaltarexERP.getApplicationInstance());
    }
}
