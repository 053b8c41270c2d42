package com.tejpratapsingh.pdfcreator.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the PDF creator library, which no registry serves: makes the files that generated
 * documents are written to.
 */
public class FileManager {

    private static final FileManager INSTANCE = new FileManager();

    private FileManager() {
    }

    public static FileManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates a new, empty file with a unique name and the given extension (without the dot) in
     * the app's cache directory when inCacheDir is true, else in its files directory.
     */
    public File createTempFile(Context context, String extension, boolean inCacheDir) {
        File dir = inCacheDir ? context.getCacheDir() : context.getFilesDir();
        try {
            return File.createTempFile("temp_", "." + extension, dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
