package com.zebra.sdk.comm;

import android.graphics.Bitmap;

import com.zebra.sdk.printer.PrinterLanguage;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in device for the Zebra SDK stand-in (not part of the SDK): the Bluetooth printers paired
 * with the phone. A test pairs an address with the printer's control language; the printer then
 * keeps every byte, file content and image sent to that address, in order, for the test to read.
 * An address with no paired printer cannot be opened.
 */
public final class PairedPrinters {

    private static final Map<String, PairedPrinter> PRINTERS = new ConcurrentHashMap<>();

    private PairedPrinters() {
    }

    /**
     * Pairs a printer at macAddress ("00:11:22:33:44:55"; "-" separators and case do not matter)
     * and returns it. A null language is a printer whose language cannot be recognised. Pairing an
     * address again replaces the printer there and what it had received.
     */
    public static PairedPrinter pair(String macAddress, PrinterLanguage language) {
        PairedPrinter printer = new PairedPrinter(key(macAddress), language);
        PRINTERS.put(printer.getAddress(), printer);
        return printer;
    }

    /** The printer paired at macAddress, or null when there is none. */
    public static PairedPrinter get(String macAddress) {
        return macAddress == null ? null : PRINTERS.get(key(macAddress));
    }

    public static void unpair(String macAddress) {
        PRINTERS.remove(key(macAddress));
    }

    public static void unpairAll() {
        PRINTERS.clear();
    }

    /** The printer an open connection talks to, or null when the connection is not open. */
    public static PairedPrinter printerOn(Connection connection) {
        if (connection instanceof BluetoothConnection) {
            return ((BluetoothConnection) connection).printer();
        }
        return null;
    }

    private static String key(String macAddress) {
        return macAddress.trim().replace('-', ':').toUpperCase(Locale.ROOT);
    }

    /** One paired printer and everything it has received. */
    public static final class PairedPrinter {

        private final String address;
        private final PrinterLanguage language;
        private final List<byte[]> received = new CopyOnWriteArrayList<>();
        private final List<PrintedImage> images = new CopyOnWriteArrayList<>();

        private PairedPrinter(String address, PrinterLanguage language) {
            this.address = address;
            this.language = language;
        }

        public String getAddress() {
            return address;
        }

        /** The printer's control language; null when it cannot be recognised. */
        public PrinterLanguage getLanguage() {
            return language;
        }

        /** Each write to this printer as it arrived, file contents and image commands included. */
        public List<byte[]> getReceived() {
            List<byte[]> copy = new ArrayList<>();
            for (byte[] data : received) {
                copy.add(data.clone());
            }
            return Collections.unmodifiableList(copy);
        }

        /** All received bytes, in order. */
        public byte[] getReceivedBytes() {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] data : received) {
                all.write(data, 0, data.length);
            }
            return all.toByteArray();
        }

        /** All received bytes read as UTF-8 text. */
        public String getReceivedText() {
            return new String(getReceivedBytes(), StandardCharsets.UTF_8);
        }

        /** The images printed here, in order; their commands are also in the received bytes. */
        public List<PrintedImage> getImages() {
            return Collections.unmodifiableList(new ArrayList<>(images));
        }

        public void clear() {
            received.clear();
            images.clear();
        }

        void receive(byte[] data) {
            received.add(data.clone());
        }

        /** Called by the printer when it renders an image, after the image's bytes were sent. */
        public void imagePrinted(PrintedImage image) {
            images.add(image);
        }
    }

    /** An image as printed: the bitmap at its printed size and where it was placed. */
    public static final class PrintedImage {

        public final Bitmap bitmap;
        public final int x;
        public final int y;
        public final int width;
        public final int height;

        public PrintedImage(Bitmap bitmap, int x, int y, int width, int height) {
            this.bitmap = bitmap;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
