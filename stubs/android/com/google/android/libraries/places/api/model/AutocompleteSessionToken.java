package com.google.android.libraries.places.api.model;

/** Stand-in for the Places session token (it groups a user's queries; nothing is billed here). */
public class AutocompleteSessionToken {

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
