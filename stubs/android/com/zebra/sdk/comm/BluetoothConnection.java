package com.zebra.sdk.comm;

/**
 * Stand-in for the Zebra link-OS SDK's Bluetooth connection to a printer MAC address. The printer
 * at the other end is the one paired in {@link PairedPrinters}: opening an address with no paired
 * printer fails, and every write is handed to that printer, which keeps it.
 */
public class BluetoothConnection implements Connection {

    private final String macAddress;
    private volatile PairedPrinters.PairedPrinter printer;

    public BluetoothConnection(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public void open() throws ConnectionException {
        if (printer != null) {
            return;
        }
        PairedPrinters.PairedPrinter paired = PairedPrinters.get(macAddress);
        if (paired == null) {
            throw new ConnectionException("Could not connect to device: no printer answers at " + macAddress);
        }
        printer = paired;
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        PairedPrinters.PairedPrinter current = printer;
        if (current == null) {
            throw new ConnectionException("The connection to " + macAddress + " is not open");
        }
        current.receive(data);
    }

    @Override
    public void close() throws ConnectionException {
        printer = null;
    }

    /** The printer this connection talks to while it is open, else null. */
    PairedPrinters.PairedPrinter printer() {
        return printer;
    }
}
