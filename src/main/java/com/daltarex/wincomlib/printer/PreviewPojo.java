/*
 * Holds the copy count as one static string shared across the process, starting empty.
 */
package com.daltarex.wincomlib.printer;

/**
 * The number of copies chosen on the print preview; empty until one is chosen there.
 */
public class PreviewPojo {

    private static String nofcopies = "";

    public static String getNofcopies() {
        return nofcopies;
    }
}
