package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.comm.PairedPrinters;

/**
 * Stand-in for the Zebra link-OS SDK's printer factory: asks the printer at the other end of an
 * open connection for its control language and returns a printer that speaks it.
 */
public class ZebraPrinterFactory {

    private ZebraPrinterFactory() {
    }

    public static ZebraPrinter getInstance(Connection connection) throws ConnectionException, ZebraPrinterLanguageUnknownException {
        PairedPrinters.PairedPrinter device = PairedPrinters.printerOn(connection);
        if (device == null) {
            throw new ConnectionException("The connection is not open");
        }
        if (device.getLanguage() == null) {
            throw new ZebraPrinterLanguageUnknownException();
        }
        return new ZebraPrinter(connection, device.getLanguage(), device);
    }
}
