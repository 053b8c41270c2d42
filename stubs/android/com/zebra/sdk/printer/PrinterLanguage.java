package com.zebra.sdk.printer;

/**
 * Stand-in for the Zebra link-OS SDK's printer control languages: the two the app tells apart.
 */
public enum PrinterLanguage {
    /**
     * The SDK's PrinterLanguage also has LINE_PRINT, which this stub lacks, so a line-print
     * printer cannot be represented here.
     */
    ZPL,
    CPCL
}
