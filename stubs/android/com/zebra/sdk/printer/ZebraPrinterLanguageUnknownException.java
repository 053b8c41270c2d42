package com.zebra.sdk.printer;

/**
 * Stand-in for the Zebra link-OS SDK's failure to recognise a printer's control language.
 */
public class ZebraPrinterLanguageUnknownException extends Exception {

    public ZebraPrinterLanguageUnknownException() {
        super("Unknown printer language");
    }
}
