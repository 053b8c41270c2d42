/*
 * Configures log4j when the class first loads, sending DEBUG-level output to logcat and to a
 * size-rolled file on external storage; getLogger then hands out named loggers.
 */
package com.daltarex.wincomlib;

import android.os.Environment;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Log4jHelper {

    /**
     * Shared by the static initializer and any later configure call, which reapplies settings to
     * this same object.
     */
    private final static LogConfigurator mLogConfigrator = new LogConfigurator();

    static {
        configureLog4j();

    }

    private static void configureLog4j()
    {
        String fileName = Environment.getExternalStorageDirectory() + "/erplogfile.log";
        String filePattern = "%d - [%c] - %p : %m%n";
        int maxBackupSize = 10;
        // Rolls the file at 1,048,576 bytes (1 MiB), keeping up to 10 backups.
        long maxFileSize = 1024 * 1024;

        configure(fileName, filePattern , maxBackupSize , maxFileSize);
    }

    public static void configure ( String fileName,String filePattern,int maxBackupSize, long maxFileSize)
    {
        mLogConfigrator.setRootLevel(Level.DEBUG);
        mLogConfigrator.setFileName(fileName);
        mLogConfigrator.setMaxFileSize(maxFileSize);
        mLogConfigrator.setFilePattern(filePattern);
        mLogConfigrator.setMaxBackupSize(maxBackupSize);
        mLogConfigrator.setUseLogCatAppender(true);

        mLogConfigrator.configure();

    }

    public static Logger getLogger(String name)
    {
        // Calling this static method loads the class first, so the configuration is already
        // applied.
        Logger log = Logger.getLogger(name);
        return log;
    }


}
