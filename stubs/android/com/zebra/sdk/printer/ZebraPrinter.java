package com.zebra.sdk.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.comm.PairedPrinters;
import com.zebra.sdk.graphics.internal.ZebraImageAndroid;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Zebra link-OS SDK's printer, made by ZebraPrinterFactory for one open
 * connection: sends file contents as they are and renders images as one-bit graphics in the
 * printer's language (ZPL ^GFA field or CPCL EG command), written to the connection.
 */
public class ZebraPrinter {

    private final Connection connection;
    private final PrinterLanguage language;
    private final PairedPrinters.PairedPrinter device;

    /**
     * In the SDK, ZebraPrinter is an interface with separate implementations per language, and
     * instances come from ZebraPrinterFactory. This stub is one class that picks ZPL or CPCL
     * output in printImage from the language it was built with.
     */
    ZebraPrinter(Connection connection, PrinterLanguage language, PairedPrinters.PairedPrinter device) {
        this.connection = connection;
        this.language = language;
        this.device = device;
    }

    public PrinterLanguage getPrinterControlLanguage() {
        return language;
    }

    /** Sends the file at filePath to the printer byte for byte. */
    public void sendFileContents(String filePath) throws ConnectionException {
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(filePath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                contents.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new ConnectionException("Could not read " + filePath + ": " + e.getMessage(), e);
        }
        connection.write(contents.toByteArray());
    }

    /**
     * Prints the image at (x, y) scaled to width × height dots; a width or height below 1 keeps the
     * image's own size in that direction. Dark opaque pixels print black. insideFormat false sends
     * a whole label, true only the graphic for a format already open.
     */
    public void printImage(ZebraImageAndroid image, int x, int y, int width, int height, boolean insideFormat) throws ConnectionException {
        Bitmap source = image.getBitmap();
        int w = width > 0 ? width : source.getWidth();
        int h = height > 0 ? height : source.getHeight();
        Bitmap bitmap = (w == source.getWidth() && h == source.getHeight()) ? source : Bitmap.createScaledBitmap(source, w, h, true);

        int bytesPerRow = (w + 7) / 8;
        String hex = monochromeHex(bitmap, w, h, bytesPerRow);
        int total = bytesPerRow * h;
        String command;
        if (language == PrinterLanguage.ZPL) {
            command = "^FO" + x + "," + y + "^GFA," + total + "," + total + "," + bytesPerRow + "," + hex + "^FS";
            if (!insideFormat) {
                command = "^XA" + command + "^XZ";
            }
        } else {
            command = "EG " + bytesPerRow + " " + h + " " + x + " " + y + " " + hex + "\r\n";
            if (!insideFormat) {
                command = "! 0 200 200 " + (y + h) + " 1\r\n" + command + "PRINT\r\n";
            }
        }
        connection.write(command.getBytes(StandardCharsets.US_ASCII));
        device.imagePrinted(new PairedPrinters.PrintedImage(bitmap, x, y, w, h));
    }

    /** Rows of one-bit pixels, most significant bit first, 1 for a dark opaque pixel. */
    private static String monochromeHex(Bitmap bitmap, int w, int h, int bytesPerRow) {
        int[] row = new int[w];
        StringBuilder hex = new StringBuilder(bytesPerRow * h * 2);
        for (int j = 0; j < h; j++) {
            bitmap.getPixels(row, 0, w, 0, j, w, 1);
            for (int b = 0; b < bytesPerRow; b++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int i = b * 8 + bit;
                    if (i < w && isDark(row[i])) {
                        value |= 0x80 >> bit;
                    }
                }
                hex.append(Character.toUpperCase(Character.forDigit(value >> 4, 16)));
                hex.append(Character.toUpperCase(Character.forDigit(value & 0xF, 16)));
            }
        }
        return hex.toString();
    }

    private static boolean isDark(int pixel) {
        if (Color.alpha(pixel) < 128) {
            return false;
        }
        int luminance = (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000;
        return luminance < 128;
    }
}
