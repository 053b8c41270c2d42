package com.splunk.mint;

import android.app.Application;

/**
 * Stand-in for the Splunk MINT crash-reporting SDK, which no registry serves. Crash reporting is
 * an outside service: starting a session here records and sends nothing.
 */
public class Mint {

    public static void initAndStartSession(Application application, String apiKey) {
    }
}
