/*
 * A process-wide static option. getHidePrice returns an empty string, never null, because the
 * field starts empty and the class has no setter.
 */
package com.daltarex.wincomlib.common;

/**
 * Form options held for the running app. Nothing sets hidePrice yet, so prices are printed.
 */
public class FormSetterGetter {

    private static String hidePrice = "";

    public static String getHidePrice() {
        return hidePrice;
    }
}
