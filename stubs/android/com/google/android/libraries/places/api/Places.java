package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Stand-in for the Google Places SDK entry point (the SDK is not served in a version this build
 * can take). No key is checked and no place service is asked: the client answers from the text
 * typed (see PlacesClient).
 */
public final class Places {

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    /**
     * Never throws here, unlike the SDK, which throws IllegalStateException when initialize has
     * not run first.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
