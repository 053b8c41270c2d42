/*
 * Joins user name and password with a colon, Base64-encodes the bytes without line breaks and
 * prefixes "Basic "; for example, "u:p" gives "Basic dTpw".
 */
package com.daltarex.wincomlib.common;

import android.util.Base64;

import com.daltarex.wincomlib.DaltarexERP;

/**
 * The value of the Authorization header that every web call sends: basic authentication with the
 * stored user name and password (both empty before the first login).
 */
public class BasicAuth {

    public static String getAuth() {
        String credentials = DaltarexERP.getUserName() + ":" + DaltarexERP.getPassword();
        return "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
    }
}
